/*
 * Describes one site with its id, name, availability flags, network statuses, camera details, area
 * and river grade, all held as strings. The fields are public and also have getters and setters,
 * so both access paths read and write the same values.
 */
package com.briverio.bean;

public class MySiteInfo {

    public String SiteId;
    public String Name;
    /**
     * Flags and statuses are strings here, whereas WeatherGroupActivity compares its site flags
     * with the number 1. Code moving values between the two must convert them.
     */
    public String HasVideoFlg;
    public String HasDataFlg;
    public String VideoNetStatus;
    public String DataNetStatus;
    public String CamFactory;      //摄像头厂家, 如 HAIKANG 海康威视
    public String Area;
    public String CamPhonePort;
    public String RiverGrade;       //地表水水质级别

    /**
     * This ten-argument form differs from the nine-argument form below only in also setting
     * RiverGrade.
     */
    public MySiteInfo(String siteId, String name, String hasVideoFlg, String hasDataFlg, String videoNetStatus, String dataNetStatus, String camFactory, String area, String camPhonePort, String riverGrade) {

        SiteId = siteId;
        Name = name;
        HasVideoFlg = hasVideoFlg;
        HasDataFlg = hasDataFlg;
        VideoNetStatus = videoNetStatus;
        DataNetStatus = dataNetStatus;
        CamFactory = camFactory;
        Area = area;
        CamPhonePort = camPhonePort;
        RiverGrade = riverGrade;
    }

    /**
     * RiverGrade stays null here until setRiverGrade is called.
     */
    public MySiteInfo(String siteId, String name, String hasVideoFlg, String hasDataFlg, String videoNetStatus, String dataNetStatus, String camFactory, String area, String camPhonePort) {
        SiteId = siteId;
        Name = name;
        HasVideoFlg = hasVideoFlg;
        HasDataFlg = hasDataFlg;
        VideoNetStatus = videoNetStatus;
        DataNetStatus = dataNetStatus;
        CamFactory = camFactory;
        Area = area;
        CamPhonePort = camPhonePort;
    }

    public String getRiverGrade() {
        return RiverGrade;
    }

    public void setRiverGrade(String riverGrade) {
        RiverGrade = riverGrade;
    }

    public String getCamPhonePort() {
        return CamPhonePort;
    }

    public void setCamPhonePort(String camPhonePort) {
        CamPhonePort = camPhonePort;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getHasVideoFlg() {
        return HasVideoFlg;
    }

    public void setHasVideoFlg(String hasVideoFlg) {
        HasVideoFlg = hasVideoFlg;
    }

    public String getHasDataFlg() {
        return HasDataFlg;
    }

    public void setHasDataFlg(String hasDataFlg) {
        HasDataFlg = hasDataFlg;
    }

    public String getVideoNetStatus() {
        return VideoNetStatus;
    }

    public void setVideoNetStatus(String videoNetStatus) {
        VideoNetStatus = videoNetStatus;
    }

    public String getDataNetStatus() {
        return DataNetStatus;
    }

    public void setDataNetStatus(String dataNetStatus) {
        DataNetStatus = dataNetStatus;
    }

    public String getCamFactory() {
        return CamFactory;
    }

    public void setCamFactory(String camFactory) {
        CamFactory = camFactory;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }
}
