/*
 * Stand-in for the Hikvision HCNetSDK (a camera device's native SDK that no registry serves): live stream data.
 */
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int realHandle, int dataType, byte[] buffer, int bufferSize);
}
