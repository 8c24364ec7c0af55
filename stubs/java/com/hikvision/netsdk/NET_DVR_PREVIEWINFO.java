/*
 * Stand-in for the Hikvision HCNetSDK (a camera device's native SDK that no registry serves): what to preview.
 */
package com.hikvision.netsdk;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
}
