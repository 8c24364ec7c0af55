/*
 * Holds one monitored indicator for display. The value, unit and level are strings passed through
 * unchanged, so formatting and the meaning of the level rest with the caller.
 */
package com.briverio.bean;

/**
 * 一项监测指标：名称、实时值、单位和等级
 */
public class TargetBean {
    private String name;
    private String realdata;
    private String unit;
    private String level;

    public TargetBean(String name, String realdata, String unit, String level) {
        this.name = name;
        this.realdata = realdata;
        this.unit = unit;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public String getRealdata() {
        return realdata;
    }

    public String getUnit() {
        return unit;
    }

    public String getLevel() {
        return level;
    }
}
