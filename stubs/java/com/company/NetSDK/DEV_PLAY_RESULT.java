/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): result of a play request.
 */
package com.company.NetSDK;

public class DEV_PLAY_RESULT {
    public int dwResultCode;
    public long lPlayHandle;
}
