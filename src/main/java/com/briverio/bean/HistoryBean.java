/*
 * Holds one timestamped reading of Do, NH3, TP, COD and ORP, all stored as unvalidated strings set
 * by the constructor.
 */
package com.briverio.bean;

public class HistoryBean {
    private String Do;
    private String NH3;
    private String TP;
    private String COD;
    private String ORP;
    private String TimeStamp;

    /**
     * The first parameter is named aDo and is stored into the field Do. Callers must pass the
     * values in this order, ending with the timestamp.
     */
    public HistoryBean(String aDo, String NH3, String TP, String COD, String ORP, String timeStamp) {
        Do = aDo;
        this.NH3 = NH3;
        this.TP = TP;
        this.COD = COD;
        this.ORP = ORP;
        TimeStamp = timeStamp;
    }

    public String getDo() {
        return Do;
    }

    public void setDo(String aDo) {
        Do = aDo;
    }

    public String getNH3() {
        return NH3;
    }

    public void setNH3(String NH3) {
        this.NH3 = NH3;
    }

    public String getTP() {
        return TP;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }

    public String getCOD() {
        return COD;
    }

    public void setCOD(String COD) {
        this.COD = COD;
    }

    public String getORP() {
        return ORP;
    }

    public void setORP(String ORP) {
        this.ORP = ORP;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
