/*
 * Receives sub-connection state changes from the device SDK and logs the operate handle with
 * online or offline.
 */
package com.briverio.bean;

import com.briverio.utils.ToolKits;
import com.company.NetSDK.CB_fSubDisConnect;

/**
 * 大华设备连接状态回调
 */
public class DeviceSubDisConnect implements CB_fSubDisConnect {

    @Override
    public void invoke(int interfaceType, boolean online, long operateHandle, long loginHandle) {
        ToolKits.writeLog("Sub connection " + operateHandle + (online ? " online" : " offline"));
    }
}
