/*
 * Holds a company short name and a push count, both as strings, set through either constructor or
 * the setters. The no-arg constructor leaves both null.
 */
package com.briverio.bean;

public class AssignInfoBean {
    private String CompanyShotName;
    private String PushCount;

    public String getCompanyShotName() {
        return CompanyShotName;
    }

    public void setCompanyShotName(String companyShotName) {
        CompanyShotName = companyShotName;
    }

    public String getPushCount() {
        return PushCount;
    }

    public void setPushCount(String pushCount) {
        PushCount = pushCount;
    }

    public AssignInfoBean(String companyShotName, String pushCount) {
        CompanyShotName = companyShotName;
        PushCount = pushCount;
    }

    public AssignInfoBean() {
    }
}
