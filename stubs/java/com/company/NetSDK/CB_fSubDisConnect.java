/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): called when a sub-connection drops.
 */
package com.company.NetSDK;

public interface CB_fSubDisConnect {
    void invoke(int interfaceType, boolean online, long operateHandle, long loginHandle);
}
