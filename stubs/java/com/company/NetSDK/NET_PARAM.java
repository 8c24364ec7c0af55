/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): network settings.
 */
package com.company.NetSDK;

public class NET_PARAM {
    public int nWaittime;
}
