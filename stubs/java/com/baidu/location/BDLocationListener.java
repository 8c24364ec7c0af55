/*
 * Stand-in for the Baidu location SDK (a device service that no registry serves): receives position fixes.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
