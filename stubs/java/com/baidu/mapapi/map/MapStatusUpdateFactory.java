/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): makes status updates.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
