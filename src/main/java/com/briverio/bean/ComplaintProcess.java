/*
 * Holds one complaint's number, station name, theme, content, picture path, time and river
 * district as strings. All seven are set by the single constructor and can be changed through
 * setters.
 */
package com.briverio.bean;

public class ComplaintProcess {
    private String compNum;
    private String StationName;
    private String compTheme;
    private String compContent;
    private String compPicPath;
    /**
     * The time is kept as text, unlike ComplaintBean's split-out time object, so this class does
     * no parsing or formatting of it.
     */
    private String compTime;
    private String compRiverDistrict;

    /**
     * There is no no-arg constructor, so every instance is built with all seven values passed
     * explicitly, and any of them may be null.
     */
    public ComplaintProcess(String compNum, String stationName, String compTheme, String compContent, String compPicPath, String compTime, String compRiverDistrict) {
        this.compNum = compNum;
        StationName = stationName;
        this.compTheme = compTheme;
        this.compContent = compContent;
        this.compPicPath = compPicPath;
        this.compTime = compTime;
        this.compRiverDistrict = compRiverDistrict;
    }

    public String getCompNum() {
        return compNum;
    }

    public void setCompNum(String compNum) {
        this.compNum = compNum;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getCompTheme() {
        return compTheme;
    }

    public void setCompTheme(String compTheme) {
        this.compTheme = compTheme;
    }

    public String getCompContent() {
        return compContent;
    }

    public void setCompContent(String compContent) {
        this.compContent = compContent;
    }

    public String getCompPicPath() {
        return compPicPath;
    }

    public void setCompPicPath(String compPicPath) {
        this.compPicPath = compPicPath;
    }

    public String getCompTime() {
        return compTime;
    }

    public void setCompTime(String compTime) {
        this.compTime = compTime;
    }

    public String getCompRiverDistrict() {
        return compRiverDistrict;
    }

    public void setCompRiverDistrict(String compRiverDistrict) {
        this.compRiverDistrict = compRiverDistrict;
    }
}
