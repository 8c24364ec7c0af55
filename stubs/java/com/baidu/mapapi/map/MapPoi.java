/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): a point of interest on the map.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
