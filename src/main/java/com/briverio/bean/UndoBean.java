/*
 * Holds one site with pending or overdue items: its id, a list of error codes kept as one string,
 * its name and its street.
 */
package com.briverio.bean;

/**
 * 未处理或逾期的站点
 */
public class UndoBean {
    private String siteID;
    private String errCodeList;
    private String name;
    private String streetName;

    public UndoBean(String siteID, String errCodeList, String name, String streetName) {
        this.siteID = siteID;
        this.errCodeList = errCodeList;
        this.name = name;
        this.streetName = streetName;
    }

    public String getName() {
        return name;
    }

    public String getSiteID() {
        return siteID;
    }

    public String getStreetName() {
        return streetName;
    }
}
