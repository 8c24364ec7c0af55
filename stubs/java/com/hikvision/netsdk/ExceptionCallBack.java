/*
 * Stand-in for the Hikvision HCNetSDK (a camera device's native SDK that no registry serves): device exceptions.
 */
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int type, int userId, int handle);
}
