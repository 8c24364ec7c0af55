/*
 * Holds one site indicator as a name and a value, both strings and null until set.
 */
package com.briverio.WebService;

/**
 * 站点指标：名称和值
 */
public class WCSInfo {
    private String NAME;
    private String VALUE;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
