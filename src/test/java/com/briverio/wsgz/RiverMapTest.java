/*
 * Opens the river map from the home grid and checks the BaiduMap overlays it draws, the info
 * window on a marker tap and the map-type buttons. Unlike the other tests, it runs on the plain
 * Robolectric runner with no test server. Every polyline is scanned for spikes using metres, a
 * flat-earth distance estimate.
 */
package com.briverio.wsgz;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiverMapTest {

    @Test
    public void homeOpensTheMapWithItsRiversMarkersAndInfoWindows() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        // Home grid cell 1 opens RiverMapActivity.
        grid.performItemClick(null, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RiverMapActivity.class.getName(), intent.getComponent().getClassName());

        RiverMapActivity map = Robolectric.buildActivity(RiverMapActivity.class, intent).setup().get();
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.riverbdmap)).getMap();
        List<Marker> markers = new ArrayList<>();
        int lines = 0;
        // Splits overlays by type: markers are kept for tapping, while polylines are counted and
        // checked point by point.
        for (Overlay overlay : baiduMap.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            } else if (overlay instanceof Polyline) {
                lines++;
                List<LatLng> points = ((Polyline) overlay).getPoints();
                // Only interior points have two neighbours, so i runs from 1 to size − 2; lines
                // with fewer than three points are skipped.
                for (int i = 1; i + 1 < points.size(); i++) {
                    // no point lies far off both neighbours while they lie close together (a spike)
                    LatLng before = points.get(i - 1), point = points.get(i), after = points.get(i + 1);
                    // Example: a point 600 m and 700 m from its neighbours while they sit 100 m
                    // apart counts as a spike.
                    boolean spike = metres(before, point) > 500 && metres(point, after) > 500 && metres(before, after) < 250;
                    assertFalse(point.latitude + "," + point.longitude, spike);
                }
            }
        }
        // Fourteen markers and fourteen lines are expected.
        assertEquals(14, markers.size());
        assertEquals(14, lines);

        // Tapping the first marker opens an info window showing the keeper's name, and tapping
        // elsewhere on the map closes it.
        baiduMap.tapMarker(markers.get(0));
        assertNotNull(baiduMap.getInfoWindow());
        TextView keeper = baiduMap.getInfoWindow().getView().findViewById(R.id.marker_text);
        assertEquals("河长甲", keeper.getText().toString());
        baiduMap.tapMap(new LatLng(30, 120));
        assertNull(baiduMap.getInfoWindow());

        // The map starts in satellite mode, and the normal and statellite buttons switch between
        // the two types.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());
        map.findViewById(R.id.normal).performClick();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, baiduMap.getMapType());
        map.findViewById(R.id.statellite).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());
    }

    /**
     * Treats a degree as 111000 m and shrinks longitude by cos of a's latitude, which is close
     * enough over short spans. Example: 0.001° of latitude gives 111 m, and 0.001° of longitude at
     * 30° gives about 96 m.
     */
    private static double metres(LatLng a, LatLng b) {
        double north = (a.latitude - b.latitude) * 111000;
        double east = (a.longitude - b.longitude) * 111000 * Math.cos(Math.toRadians(a.latitude));
        return Math.hypot(north, east);
    }
}
