/*
 * Opens the site list for several index values and checks the area groups it shows, then taps
 * sites and follows the screen each tap starts: live data lists, a rain chart, analysis rows and
 * camera screens. Camera logins and PTZ commands are read from the recording collections of
 * INetSDK and HCNetSDK, which fresh empties before each test because they outlive a single test.
 * Every path runs open, then tap, then a Robolectric build of the started screen, then data or
 * rows to read what it shows, with waitFor covering the server replies.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.activity.HKVideoActivity;
import com.briverio.activity.HandleContentActivity;
import com.company.NetSDK.INetSDK;
import com.hikvision.netsdk.HCNetSDK;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SiteListTest extends ServerTestCase {

    @Before
    public void fresh() {
        // These collections are static or singleton state and survive from test to test; clearing
        // them keeps the containsValue checks to logins made by the current test.
        INetSDK.logins.clear();
        HCNetSDK.getInstance().logins.clear();
        HCNetSDK.getInstance().ptzCommands.clear();
        // At authority 2 the camera tour buttons work; the tour test drops it to 0 to see the
        // refusal.
        SPUtils.getInstance().put(Constant.Authority, "2");
    }

    private ExpandableListView open(int index) {
        // The index extra chooses which sites the list shows; eachIndexListsItsSitesByArea pins
        // the groups for each value used here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteListActivity.class).putExtra("index", index);
        SiteListActivity activity = Robolectric.buildActivity(SiteListActivity.class, intent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.listview);
        // Groups arrive with the server reply, so the list is returned only once the adapter has
        // at least one.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    private static List<String> groups(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            names.add(list.getExpandableListAdapter().getGroup(i).toString());
        }
        return names;
    }

    /** Taps a site and returns the screen it starts. */
    private static Intent tap(ExpandableListView list, int group, int child) {
        // Expanding first makes the child a visible row with a flat list position for the click to
        // use.
        list.expandGroup(group);
        // A freshly built child view, with no view to reuse, serves as the clicked row.
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        list.performItemClick(row, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        // Started activities queue up across the application. This returns the oldest one not yet
        // read, which is this click's screen only if earlier starts were already read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row reads as label=value; a row labelled 累计流量 showing 1200.0 gives 累计流量=1200.0,
            // the form the assertions look for.
            texts.add(((TextView) row.findViewById(R.id.text1)).getText() + "=" + ((TextView) row.findViewById(R.id.text2)).getText());
        }
        return texts;
    }

    private static ListView data(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.listview);
        // The check is at least, not exactly, the given count, so a screen may show more rows than
        // the test reads.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
        return list;
    }

    @Test
    public void eachIndexListsItsSitesByArea() {
        // Index 0, 12 and 16 share the same two areas, as do 11 and 17; 13 has a single group.
        assertEquals("[新登镇, 东洲街道]", groups(open(0)).toString());
        assertEquals("[东洲街道, 富春街道]", groups(open(11)).toString());
        assertEquals("[新登镇, 东洲街道]", groups(open(12)).toString());
        assertEquals("[东洲街道标清设备]", groups(open(13)).toString());
        assertEquals("[新登镇, 大源镇]", groups(open(14)).toString());
        assertEquals("[新登镇, 东洲街道]", groups(open(16)).toString());
        assertEquals("[东洲街道, 富春街道]", groups(open(17)).toString());
        assertEquals("[富春街道]", groups(open(18)).toString());
    }

    @Test
    public void sitesWithoutACurrentRainfallOrAnAreaNumberStillList() throws Exception {
        server.db().createStatement().executeUpdate("DELETE FROM RealWeatherData WHERE SiteID = 241");
        server.db().createStatement().executeUpdate("UPDATE RtuInfo SET AreaId = NULL WHERE Id = 202");
        // After removing site 241's current rainfall and RTU 202's area number, index 16 and index
        // 12 still list the same number of groups.
        assertEquals("[新登镇, 东洲街道]", groups(open(16)).toString());
        assertEquals(2, groups(open(12)).size());
    }

    @Test
    public void farmSitesOpenTheirDataWithTheCameraOfTheirMaker() {
        ExpandableListView list = open(14);
        // Group 0 of index 14 opens the Dahua farm screen. Its camera logs in without any click,
        // and the login is recorded as ip:port:user.
        Intent dahua = tap(list, 0, 0);
        assertEquals(DAHUARealDataActivity.class.getName(), dahua.getComponent().getClassName());
        DAHUARealDataActivity dh = Robolectric.buildActivity(DAHUARealDataActivity.class, dahua).setup().get();
        List<String> dhRows = rows(data(dh, 4));
        // The first argument prints every row on failure. The check passes when a row's value text
        // starts 12.5 followed by a comma.
        assertTrue(dhRows.toString(), dhRows.toString().contains("=12.5,"));
        waitFor(() -> INetSDK.logins.containsValue("10.0.2.221:37777:admin"));

        // Group 1 is a Hikvision site, whose camera logs in only after the play button is clicked.
        Intent hik = tap(list, 1, 0);
        assertEquals(NYWRYDataActivity.class.getName(), hik.getComponent().getClassName());
        NYWRYDataActivity hk = Robolectric.buildActivity(NYWRYDataActivity.class, hik).setup().get();
        List<String> hkRows = rows(data(hk, 4));
        assertTrue(hkRows.toString(), hkRows.contains("累计流量=1200.0"));
        assertTrue("a missing reading falls back to 0", hkRows.contains("运行电流=0.0"));
        hk.findViewById(R.id.video_play_btn).performClick();
        waitFor(() -> HCNetSDK.getInstance().logins.containsValue("10.0.2.222:8000:admin"));
    }

    @Test
    public void pumpStationRainGaugeWaterQualityAndCameraScreensShowTheirData() throws Exception {
        // Site 251 gets pump flow 120.5, so the pump screen has a known value to show.
        server.db().createStatement().executeUpdate("UPDATE RealZJJTSBZData SET PumpFlow1 = '120.5' WHERE SiteID = 251");
        Intent pump = tap(open(17), 1, 0);
        assertEquals(DAHUAZJJDataActivity.class.getName(), pump.getComponent().getClassName());
        DAHUAZJJDataActivity zjj = Robolectric.buildActivity(DAHUAZJJDataActivity.class, pump).setup().get();
        List<String> pumpRows = rows(data(zjj, 5));
        assertTrue(pumpRows.toString(), pumpRows.toString().contains("120.5"));
        waitFor(() -> INetSDK.logins.containsValue("10.0.2.251:37777:admin"));

        Intent rain = tap(open(16), 0, 0);
        Locale.setDefault(Locale.GERMANY); // writes decimals with a comma
        try {
            // The screen is built under the German locale; the chart must still get its three
            // points.
            RainfallActivity gauge = Robolectric.buildActivity(RainfallActivity.class, rain).setup().get();
            LineChartView chart = gauge.findViewById(R.id.lineChart);
            waitFor(() -> chart.getLineChartData().getLines().size() > 0 && chart.getLineChartData().getLines().get(0).getValues().size() == 3);
        } finally {
            // Resets to US rather than to the earlier default, so later tests in the same run
            // format with US rules.
            Locale.setDefault(Locale.US);
        }

        Intent station = tap(open(0), 0, 0);
        assertEquals(RealDataActivity.class.getName(), station.getComponent().getClassName());
        RealDataActivity quality = Robolectric.buildActivity(RealDataActivity.class, station).setup().get();
        List<String> qualityRows = rows(data(quality, 9));
        assertTrue(qualityRows.toString(), qualityRows.toString().contains("7.2"));

        Intent analysis = tap(open(3), 0, 0);
        // Index 3 is checked only through the started intent's extras: site 11 and the index
        // passed on.
        assertEquals("11", analysis.getStringExtra("siteId"));
        assertEquals(3, analysis.getIntExtra("index", 0));

        Intent pipe = tap(open(18), 0, 0);
        AnalysisActivity pressure = Robolectric.buildActivity(AnalysisActivity.class, pipe).setup().get();
        ListView pipeRows = pressure.findViewById(R.id.lv_analysis);
        waitFor(() -> pipeRows.getAdapter() != null && pipeRows.getAdapter().getCount() == 3);
        // Pressure and flow rows read 压力=0.35 and 流量=42.6 in the same label=value form.
        assertTrue(rows(pipeRows).toString(), rows(pipeRows).containsAll(List.of("压力=0.35", "流量=42.6")));

        Intent tower = tap(open(11), 1, 0);
        assertEquals(IndustryActivity.class.getName(), tower.getComponent().getClassName());
        Robolectric.buildActivity(IndustryActivity.class, tower).setup();
        // No waitFor here: the Dahua login has to be recorded by the time setup returns.
        assertTrue(INetSDK.logins.containsValue("10.0.2.232:37777:admin"));
    }

    @Test
    public void hikvisionPumpStationShowsItsPumpReadingsAndPlaysItsCamera() {
        Intent pump = tap(open(17), 0, 0);
        assertEquals(ZhuJianRealDataActivity.class.getName(), pump.getComponent().getClassName());
        ZhuJianRealDataActivity station = Robolectric.buildActivity(ZhuJianRealDataActivity.class, pump).setup().get();
        List<String> pumpRows = rows(data(station, 5));
        // The exact entry =80.0 means a row with an empty label and the value 80.0, since rows
        // joins the two with =.
        assertTrue(pumpRows.toString(), pumpRows.contains("=80.0"));
        station.findViewById(R.id.video_play_btn).performClick();
        waitFor(() -> HCNetSDK.getInstance().logins.containsValue("10.0.2.252:8000:admin"));
    }

    @Test
    public void stationTourShowsTheStationsCameraTourButtonsForUsersWithTheRightAndHandsItsSnapshotToTheTaskForm() throws Exception {
        SPUtils.getInstance().put(Constant.Authority, "0");
        Intent station = tap(open(1), 0, 0);
        assertEquals(XunHangActivity.class.getName(), station.getComponent().getClassName());
        XunHangActivity tour = Robolectric.buildActivity(XunHangActivity.class, station).setup().get();
        // The tour screen logs its Hikvision camera in during setup, while the farm screen waits
        // for a play click.
        assertTrue(HCNetSDK.getInstance().logins.containsValue("10.0.0.11:8000:admin"));
        tour.findViewById(R.id.bt_xunhang).performClick();
        // Authority is read at click time, so after it is raised to 2 the same screen sends
        // commands.
        assertEquals("你是普通用户，没有操作权限！", ShadowToast.getTextOfLatestToast());
        SPUtils.getInstance().put(Constant.Authority, "2");
        tour.findViewById(R.id.bt_xunhang).performClick();
        tour.findViewById(R.id.bt_xunan).performClick();
        // The refused click recorded nothing; the two allowed clicks recorded one cruise command
        // each, in click order.
        assertEquals("[1:cruise37:1, 1:cruise38:1]", HCNetSDK.getInstance().ptzCommands.toString());

        // m_iPort is a private field of HKVideoActivity read on the tour screen, so it is reached
        // by reflection. The wait ends once it is 0 or more.
        Field port = HKVideoActivity.class.getDeclaredField("m_iPort");
        port.setAccessible(true);
        waitFor(() -> {
            try {
                return port.getInt(tour) >= 0;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked exception, so it becomes a test failure.
                throw new AssertionError(e);
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tour.findViewById(R.id.bt_capture3).performClick();
        confirmHandOver();
        // After the hand-over is confirmed, the tour screen starts the task form with the site's
        // area and the picture name in picName.
        Intent task = shadowOf(tour).getNextStartedActivity();
        assertEquals("新登镇", task.getStringExtra("Area"));
        HandleContentActivity form = Robolectric.buildActivity(HandleContentActivity.class, task).setup().get();
        ((CheckBox) form.findViewById(R.id.cb_handle_left1)).setChecked(true);
        form.findViewById(R.id.btn_signIn).performClick();
        // The test passes once one task for site 11 carries the picture name the tour passed on,
        // so that name has to reach the server unchanged.
        waitForValue("SELECT COUNT(*) FROM Tasks WHERE SiteId = 11 AND WaitAssignedImg = '" + task.getStringExtra("picName") + "'", "1");
    }
}
