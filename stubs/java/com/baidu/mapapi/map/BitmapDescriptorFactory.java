/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): makes marker icons from drawables.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
