/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): encoding capability (config form).
 */
package com.company.NetSDK;

public class CFG_DSPENCODECAP_INFO {
    public int dwStreamCap;
}
