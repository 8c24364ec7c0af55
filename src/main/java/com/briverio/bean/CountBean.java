/*
 * Pairs an area name with its station count, both stored as strings.
 */
package com.briverio.bean;

/**
 * 片区及其站点数
 */
public class CountBean {
    private String area;
    private String count;

    public CountBean(String area, String count) {
        this.area = area;
        this.count = count;
    }
}
