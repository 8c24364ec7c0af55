/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): live play dropped.
 */
package com.company.NetSDK;

public interface CB_fRealPlayDisConnect {
    void invoke(long realHandle, int dataType);
}
