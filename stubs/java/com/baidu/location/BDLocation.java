/*
 * Stand-in for the Baidu location SDK (a device service that no registry serves): a position fix. The address is what the Android Location carries as its extra "address", if any.
 */
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String address;

    public BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        address = location.getExtras() == null ? null : location.getExtras().getString("address");
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return address;
    }
}
