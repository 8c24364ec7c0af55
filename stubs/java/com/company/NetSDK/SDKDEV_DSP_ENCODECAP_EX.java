/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): encoding capability.
 */
package com.company.NetSDK;

public class SDKDEV_DSP_ENCODECAP_EX {
    public int dwStreamCap;
}
