/*
 * Holds a navigation target site. Longitude and latitude stay strings, so callers must parse them
 * before use.
 */
package com.briverio.bean;

/**
 * 导航目标站点：编号、名称、经度、纬度
 */
public class LatlngBean {
    private String siteId;
    private String name;
    private String siteLon;
    private String siteLat;

    /**
     * Takes longitude before latitude, matching the field order.
     */
    public LatlngBean(String siteId, String name, String siteLon, String siteLat) {
        this.siteId = siteId;
        this.name = name;
        this.siteLon = siteLon;
        this.siteLat = siteLat;
    }

    public String getName() {
        return name;
    }

    public String getSiteLat() {
        return siteLat;
    }

    public String getSiteLon() {
        return siteLon;
    }
}
