/*
 * Stand-in for the Hikvision HCNetSDK (a camera device's native SDK that no registry serves): what a device tells at log-in.
 */
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte byChanNum;
    public byte byStartChan;
    public byte byIPChanNum;
    public byte byStartDChan;
    public byte byHighDChanNum;
}
