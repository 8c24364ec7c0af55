/*
 * Holds one history point as two or three strings whose meaning depends on their position and on
 * the caller.
 */
package com.briverio.bean;

/**
 * 历史数据点，按位置存放两到三个值
 */
public class CommonBean {
    private String type1;
    private String type2;
    private String type3;

    /**
     * Leaves type3 null, so getType3 returns null for two-value points.
     */
    public CommonBean(String type1, String type2) {
        this.type1 = type1;
        this.type2 = type2;
    }

    public CommonBean(String type1, String type2, String type3) {
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public String getType3() {
        return type3;
    }
}
