/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): called when a device reconnects.
 */
package com.company.NetSDK;

public interface CB_fHaveReConnect {
    void invoke(long loginHandle, String ip, int port);
}
