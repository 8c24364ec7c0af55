/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): playback progress; done is -1 at the end.
 */
package com.company.NetSDK;

public interface CB_fDownLoadPosCallBack {
    void invoke(long playHandle, int totalSize, int downLoadSize);
}
