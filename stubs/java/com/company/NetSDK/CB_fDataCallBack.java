/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): playback stream data.
 */
package com.company.NetSDK;

public interface CB_fDataCallBack {
    int invoke(long realHandle, int dataType, byte[] buffer, int bufferSize);
}
