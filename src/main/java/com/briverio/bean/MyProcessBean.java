/*
 * Holds a process record for a site: id, station name, start time, level and time limit,
 * optionally with company, user and finish time, all as strings. The three constructors set
 * growing prefixes of these fields. Whatever a constructor does not take stays null until a setter
 * fills it.
 */
package com.briverio.bean;

public class MyProcessBean {
    private String SiteId;
    private String StationName;
    private String StartTime;
    private String level;
    private String limitTime;
    private String company;
    private String username;
    private String finishTime;

    /**
     * Leaves company, username and finishTime null.
     */
    public MyProcessBean(String siteId, String stationName, String startTime, String level, String limitTime) {
        SiteId = siteId;
        StationName = stationName;
        StartTime = startTime;
        this.level = level;
        this.limitTime = limitTime;
    }

    /**
     * Adds company and username; finishTime stays null.
     */
    public MyProcessBean(String siteId, String stationName, String startTime, String level, String limitTime, String company, String username) {
        SiteId = siteId;
        StationName = stationName;
        StartTime = startTime;
        this.level = level;
        this.limitTime = limitTime;
        this.company = company;
        this.username = username;
    }

    /**
     * Sets all eight fields. The first five parameters keep the same order as in the shorter
     * constructors.
     */
    public MyProcessBean(String siteId, String stationName, String startTime, String level, String limitTime, String company, String username, String finishTime) {
        SiteId = siteId;
        StationName = stationName;
        StartTime = startTime;
        this.level = level;
        this.limitTime = limitTime;
        this.company = company;
        this.username = username;
        this.finishTime = finishTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }
}
