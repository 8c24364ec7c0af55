/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): device messages.
 */
package com.company.NetSDK;

public interface CB_fMessageCallBack {
    boolean invoke(int command, long loginHandle, Object buffer, String ip, int port);
}
