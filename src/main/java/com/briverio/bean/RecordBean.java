/*
 * Holds one record of a username, an OS name and an add time as strings, all set through the
 * single three-argument constructor in that order.
 */
package com.briverio.bean;

public class RecordBean {
    private String username;
    private String osName;
    private String Addtime;


    public RecordBean(String username, String osName, String addtime) {
        this.username = username;
        this.osName = osName;
        Addtime = addtime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }
}
