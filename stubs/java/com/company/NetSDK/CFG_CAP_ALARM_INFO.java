/*
 * Stand-in for the Dahua NetSDK (a camera device's native SDK that no registry serves): alarm capability.
 */
package com.company.NetSDK;

public class CFG_CAP_ALARM_INFO {
}
