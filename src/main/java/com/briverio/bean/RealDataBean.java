/*
 * Holds one set of current readings for Do, cod, nh3 and tp as strings. The constructor takes them
 * in that order, and no value is parsed or checked.
 */
package com.briverio.bean;

public class RealDataBean {
    private String Do;
    private String cod;
    private String nh3;
    private String tp;

    public RealDataBean(String Do, String cod, String nh3, String tp) {
        this.Do = Do;
        this.cod = cod;
        this.nh3 = nh3;
        this.tp = tp;
    }

    public String getDo() {
        return Do;
    }

    public void setDo(String Do) {
        this.Do = Do;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getNh3() {
        return nh3;
    }

    public void setNh3(String nh3) {
        this.nh3 = nh3;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
