/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): a point in time.
 */
package com.company.NetSDK;

public class NET_TIME {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;
}
