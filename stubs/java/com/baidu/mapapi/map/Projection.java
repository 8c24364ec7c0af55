/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): turns points into screen pixels around the map's centre, 2^zoom pixels a degree.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final double centerLat;
    private final double centerLng;
    private final double scale;
    private final int halfWidth;
    private final int halfHeight;

    Projection(View view, MapStatus status) {
        centerLat = status == null ? 0 : status.target.latitude;
        centerLng = status == null ? 0 : status.target.longitude;
        scale = Math.pow(2, status == null ? 12 : status.zoom);
        halfWidth = view.getWidth() / 2;
        halfHeight = view.getHeight() / 2;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(halfWidth + (point.longitude - centerLng) * scale),
                (int) Math.round(halfHeight - (point.latitude - centerLat) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(centerLat - (point.y - halfHeight) / scale, centerLng + (point.x - halfWidth) / scale);
    }
}
