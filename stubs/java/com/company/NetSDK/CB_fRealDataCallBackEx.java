/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): live stream data.
 */
package com.company.NetSDK;

public interface CB_fRealDataCallBackEx {
    void invoke(long realHandle, int dataType, byte[] buffer, int bufferSize, int param);
}
