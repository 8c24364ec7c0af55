/*
 * Exercises the hub screens that count sites and open SharedSiteActivity from a GridView cell,
 * then the list's tabs, search and item clicks, and WeatherGroupActivity's weather and 'zhujian'
 * lists, all against the server's SiteInfo rows. Each hub's tvShow summary is checked before the
 * cell is clicked. The intent that the hub starts is then used to build the site list, so the
 * hub's extras decide what the list loads.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.wsgz.AnalysisActivity;
import com.briverio.wsgz.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HubsTest extends ServerTestCase {

    @Before
    public void user() {
        SPUtils.getInstance().put(Constant.StreetNumber, "3");
    }

    /**
     * Asks the adapter for a fresh row view with no recycled view and reads one TextView from it,
     * so a row can be checked without the list being laid out.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Waits until tvShow begins with its total prefix, checks the whole summary, clicks grid cell
     * `cell` and returns the intent the hub started, or null if it started none.
     */
    private static <T extends Activity> Intent hubCell(Class<T> hub, String counts, int cell) {
        T activity = Robolectric.buildActivity(hub).setup().get();
        waitFor(() -> text(activity, R.id.tvShow).startsWith("平台总数"));
        assertEquals(counts, text(activity, R.id.tvShow));
        ((GridView) activity.findViewById(R.id.gridView)).performItemClick(null, cell, cell);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sums the site counts of all area rows by stripping every non-digit from each row's count
     * text; a text whose only digit is 3 adds 3. An empty adapter gives 0, and a row with no
     * digits would make parseInt throw.
     */
    private static int siteCount(SharedSiteActivity list) {
        ListView areas = list.findViewById(R.id.lv_area);
        int sites = 0;
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            sites += Integer.parseInt(rowText(areas, i, R.id.tv_msitelist_ex_item).replaceAll("\\D", ""));
        }
        return sites;
    }

    @Test
    public void agricultureHubCountsAndItsSiteListSwitchesTabsSearchesAndOpensSites() {
        // The hub's totals (6 sites = 4 online + 2 offline) cover more sites than cell 0's list,
        // which the next wait expects to hold 2.
        Intent intent = hubCell(AgriculturalBureauActivity.class, "平台总数 6 个，在线数量 4 个,离线数量 2 个", 0);
        SharedSiteActivity list = Robolectric.buildActivity(SharedSiteActivity.class, intent).setup().get();
        ListView areas = list.findViewById(R.id.lv_area);
        // The list counts as ready only when both areas are shown and the total label reads 2, so
        // the tab counts after this come from the same load.
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2 && text(list, R.id.tv_sitelist_total).equals("2"));
        assertEquals("1", text(list, R.id.tv_sitelist_online));
        assertEquals("1", text(list, R.id.tv_sitelist_building));

        // Each tab reloads the areas: online leaves one area holding one site, and the offline and
        // building tabs each leave the same single area.
        list.findViewById(R.id.ll_site_online).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 1 && siteCount(list) == 1);
        list.findViewById(R.id.ll_site_offline).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 1 && rowText(areas, 0, R.id.tv_msitelist_nor_item).equals("东洲街道"));
        list.findViewById(R.id.ll_site_building).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 1 && rowText(areas, 0, R.id.tv_msitelist_nor_item).equals("东洲街道"));

        // The total tab brings back both areas. The search then matches one site, site 201, and
        // clicking it starts DHVideoActivity.
        list.findViewById(R.id.ll_site_total).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 2);
        ((EditText) list.findViewById(R.id.edt_search)).setText("新登");
        list.findViewById(R.id.btn_search).performClick();
        ListView found = list.findViewById(R.id.lv_search);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(DHVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("201", video.getStringExtra("siteId"));

        // Area row 1's own view is passed to the click. That area's first site, 202, opens
        // AnalysisActivity, so the screen a site opens depends on the site, not on the list.
        areas.performItemClick(areas.getAdapter().getView(1, null, areas), 1, 1);
        ((ListView) list.findViewById(R.id.lv_site)).performItemClick(null, 0, 0);
        Intent readings = shadowOf(list).getNextStartedActivity();
        assertEquals(AnalysisActivity.class.getName(), readings.getComponent().getClassName());
        assertEquals("202", readings.getStringExtra("siteId"));
    }

    @Test
    public void environmentHubOpensItsPollutionSourcesWithTheirCameras() {
        // Cell 0 of this hub puts index 13 on the list's intent.
        Intent intent = hubCell(EnvironmentProtectionActivity.class, "平台总数 2 个，在线数量 2 个,离线数量 0 个", 0);
        assertEquals(13, intent.getIntExtra("index", 0));
        SharedSiteActivity list = Robolectric.buildActivity(SharedSiteActivity.class, intent).setup().get();
        ListView areas = list.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        ((EditText) list.findViewById(R.id.edt_search)).setText("印染");
        list.findViewById(R.id.btn_search).performClick();
        ((ListView) list.findViewById(R.id.lv_search)).performItemClick(null, 0, 0);
        assertEquals("富春印染厂", shadowOf(list).getNextStartedActivity().getStringExtra("STName"));
        // Each site of the last area is clicked in turn and the short class names of the started
        // screens are collected. Two distinct names show that that area's sites open different
        // screens.
        int last = areas.getAdapter().getCount() - 1;
        areas.performItemClick(areas.getAdapter().getView(last, null, areas), last, last);
        ListView sites = list.findViewById(R.id.lv_site);
        Set<String> screens = new HashSet<>();
        for (int i = 0; i < sites.getAdapter().getCount(); i++) {
            sites.performItemClick(null, i, i);
            screens.add(shadowOf(list).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertEquals(2, screens.size());
    }

    @Test
    public void siteListLetsGoOfItsLoadingDialogWhenTheNetworkIsDown() {
        // The hub runs online so its intent exists, and only the list is built offline. Its first
        // load and each of the three tabs must close the loading dialog.
        Intent intent = hubCell(AgriculturalBureauActivity.class, "平台总数 6 个，在线数量 4 个,离线数量 2 个", 0);
        goOffline();
        SharedSiteActivity list = Robolectric.buildActivity(SharedSiteActivity.class, intent).setup().get();
        waitForLoadingToEnd();
        for (int tab : new int[]{R.id.ll_site_online, R.id.ll_site_offline, R.id.ll_site_building}) {
            list.findViewById(tab).performClick();
            waitForLoadingToEnd();
        }
    }

    @Test
    public void aWeatherStationWithoutStreetOrCameraShowsInTheFirstGroup() throws Exception {
        // Site 241 loses its Area, yet the weather list still shows it as the first, visible row
        // of lv_site instead of dropping it.
        server.db().createStatement().executeUpdate("UPDATE SiteInfo SET Area = NULL WHERE SiteId = 241");
        Intent weather = new Intent(RuntimeEnvironment.getApplication(), WeatherGroupActivity.class).putExtra("action", "weather");
        WeatherGroupActivity rain = Robolectric.buildActivity(WeatherGroupActivity.class, weather).setup().get();
        ListView sites = rain.findViewById(R.id.lv_site);
        waitFor(() -> sites.getAdapter() != null);
        TextView name = sites.getAdapter().getView(0, null, sites).findViewById(R.id.tv_sitelist_item);
        assertEquals("新登雨量站", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
    }

    @Test
    public void weatherAndHousingListsGroupSitesByStreet() {
        Intent weather = new Intent(RuntimeEnvironment.getApplication(), WeatherGroupActivity.class).putExtra("action", "weather");
        WeatherGroupActivity rain = Robolectric.buildActivity(WeatherGroupActivity.class, weather).setup().get();
        ListView streets = rain.findViewById(R.id.lv_area);
        waitFor(() -> streets.getAdapter() != null && streets.getAdapter().getCount() == 2);
        // Each street row's name and count text are joined into one string; two set entries show
        // that the two rows differ.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(rowText(streets, i, R.id.tv_msitelist_nor_item) + rowText(streets, i, R.id.tv_msitelist_ex_item));
        }
        assertEquals(2, names.size());

        // The 'zhujian' action reuses the same screen for other sites. Its first site starts a
        // screen whose class name ends in VideoActivity, with index 900.
        Intent housing = new Intent(RuntimeEnvironment.getApplication(), WeatherGroupActivity.class).putExtra("action", "zhujian");
        WeatherGroupActivity zj = Robolectric.buildActivity(WeatherGroupActivity.class, housing).setup().get();
        ListView zjStreets = zj.findViewById(R.id.lv_area);
        waitFor(() -> zjStreets.getAdapter() != null && zjStreets.getAdapter().getCount() == 2);
        ListView sites = zj.findViewById(R.id.lv_site);
        waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getCount() > 0);
        sites.performItemClick(null, 0, 0);
        Intent next = shadowOf(zj).getNextStartedActivity();
        assertEquals(900, next.getIntExtra("index", 0));
        assertTrue(next.getComponent().getClassName().endsWith("VideoActivity"));
    }
}
