/*
 * Tests NaviListActivty, which lists site categories and sites and turns a site click into a route
 * from the device's position, set with placeDeviceAt, to the site's stored coordinates. With no
 * map app, the route opens as an ACTION_VIEW intent carrying origin and destination. With the
 * package the test installs, it opens an intent on the bdapp scheme. A blank search shows a toast,
 * a text search fills lv_search, and clearing the text brings back the category and site lists.
 */
package com.briverio.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.wsgz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends ServerTestCase {

    @Test
    public void categoriesSitesSearchAndNavigationFromHere() {
        SPUtils.getInstance().put(Constant.StreetNumber, "3");
        placeDeviceAt(30.05, 119.95, null);
        NaviListActivty navi = Robolectric.buildActivity(NaviListActivty.class).setup().get();
        ListView categories = navi.findViewById(R.id.lv_area);
        ListView sites = navi.findViewById(R.id.lv_site);
        waitFor(() -> categories.getAdapter() != null && sites.getAdapter() != null && sites.getAdapter().getCount() == 2);
        // Nine categories are listed while the site list holds the two sites.
        assertEquals(9, categories.getAdapter().getCount());

        sites.performItemClick(null, 0, 0);
        Intent web = shadowOf(navi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The origin is the position placed above, and the destination is the first site's
        // latitude,longitude.
        assertTrue(web.getDataString(), web.getDataString().contains("origin=30.05,119.95&destination=29.88,119.78"));

        navi.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) navi.findViewById(R.id.edt_search)).setText("养殖 场");
        navi.findViewById(R.id.btn_search).performClick();
        ListView found = navi.findViewById(R.id.lv_search);
        assertEquals(2, found.getAdapter().getCount());
        found.performItemClick(null, 1, 1);
        assertTrue(shadowOf(navi).getNextStartedActivity().getDataString().contains("destination=29.83,119.93"));

        ((EditText) navi.findViewById(R.id.edt_search)).setText("");
        navi.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.VISIBLE, sites.getVisibility());
        assertEquals(View.GONE, found.getVisibility());
    }

    @Test
    public void anInstalledMapAppABlankCoordinateAndLeaving() throws Exception {
        // A blank SiteLat on site 201 makes the first site's click fail with a toast and start
        // nothing.
        server.db().createStatement().executeUpdate("UPDATE SiteInfo SET SiteLat = '' WHERE SiteId = 201");
        placeDeviceAt(30.05, 119.95, null);
        ActivityController<NaviListActivty> controller = Robolectric.buildActivity(NaviListActivty.class).setup();
        NaviListActivty navi = controller.get();
        ListView sites = navi.findViewById(R.id.lv_site);
        waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getCount() == 2);
        sites.performItemClick(null, 0, 0);
        assertEquals("跳转失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(navi).getNextStartedActivity());

        // Once the map package is installed, the second site opens in that app through the bdapp
        // scheme.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(navi.getPackageManager()).installPackage(baidu);
        sites.performItemClick(null, 1, 1);
        assertEquals("bdapp", shadowOf(navi).getNextStartedActivity().getScheme());

        // After teardown and two seconds of idle time, nothing is left scheduled on the main
        // looper.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
