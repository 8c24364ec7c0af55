/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): log settings.
 */
package com.company.NetSDK;

public class LOG_SET_PRINT_INFO {
    public boolean bSetFilePath;
    public byte[] szLogFilePath = new byte[260];
}
