/*
 * Holds one rain and water-level history point: hourly and daily rainfall, hourly and daily water
 * level, and the acquisition time, all as strings.
 */
package com.briverio.bean;

/**
 * 雨量水位历史数据点
 */
public class WaterLevelBean {
    private String hourRainVal;
    private String dayRainVal;
    private String hourWaterLevel;
    private String dayWaterLevel;
    private String acquisitionTime;

    /**
     * The four readings come first, in the order hour rain, day rain, hour level, day level, then
     * the time. All are Strings, so a swapped argument still compiles.
     */
    public WaterLevelBean(String hourRainVal, String dayRainVal, String hourWaterLevel, String dayWaterLevel, String acquisitionTime) {
        this.hourRainVal = hourRainVal;
        this.dayRainVal = dayRainVal;
        this.hourWaterLevel = hourWaterLevel;
        this.dayWaterLevel = dayWaterLevel;
        this.acquisitionTime = acquisitionTime;
    }

    public String getHourRainVal() {
        return hourRainVal;
    }

    public String getDayRainVal() {
        return dayRainVal;
    }

    public String getHourWaterLevel() {
        return hourWaterLevel;
    }

    public String getDayWaterLevel() {
        return dayWaterLevel;
    }

    public String getAcquisitionTime() {
        return acquisitionTime;
    }
}
