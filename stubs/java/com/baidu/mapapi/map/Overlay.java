/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): something drawn on the map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
