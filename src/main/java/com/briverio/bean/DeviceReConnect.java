/*
 * Receives the device SDK's reconnect callback and only logs the device's address and port.
 */
package com.briverio.bean;

import com.briverio.utils.ToolKits;
import com.company.NetSDK.CB_fHaveReConnect;

/**
 * 大华设备连接状态回调
 */
public class DeviceReConnect implements CB_fHaveReConnect {

    @Override
    public void invoke(long loginHandle, String ip, int port) {
        ToolKits.writeLog("Device " + ip + ":" + port + " reconnected");
    }
}
