/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): what a device tells at log-in.
 */
package com.company.NetSDK;

public class NET_DEVICEINFO {
    public int byChanNum;

    @Override
    public String toString() {
        return "NET_DEVICEINFO{channels=" + byChanNum + "}";
    }
}
