/*
 * Covers the patrol hub and its site pickers, per-site camera routing, the patrol report form and
 * the water-quality readings screen, all against the test server. Before each test, zhangsan and
 * street number 3 are stored in preferences. Pickers are reached from the hub grid: openPicker
 * checks the hub's platform summary, clicks a cell and waits for six area rows, and openArea
 * clicks one area so its sites load. Offline cases capture their intents first and end with
 * waitForLoadingToEnd.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.activity.DHVideoActivity;
import com.briverio.activity.HKVideoActivity;
import com.briverio.activity.WaterOfficeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PatrolTest extends ServerTestCase {

    /**
     * Runs before each test, so every screen reads the same user and street number.
     */
    @Before
    public void user() {
        SPUtils.getInstance().put(Constant.UserName, "zhangsan");
        SPUtils.getInstance().put(Constant.StreetNumber, "3");
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * The grid index picks the picker: cell 0 leads to the manual patrol list and cell 2 to the
     * report sites used below.
     */
    private MySiteActivity openPicker(int index) {
        WaterOfficeActivity hub = Robolectric.buildActivity(WaterOfficeActivity.class).setup().get();
        // The summary comes from the server, so it is waited for by its prefix before the exact
        // counts (5 total, 4 online, 1 offline) are compared.
        waitFor(() -> text(hub, R.id.tvShow).startsWith("平台总数"));
        assertEquals("平台总数 5 个，在线数量 4 个,离线数量 1 个", text(hub, R.id.tvShow));
        ((GridView) hub.findViewById(R.id.gridView)).performItemClick(null, index, index);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        MySiteActivity picker = Robolectric.buildActivity(MySiteActivity.class, intent).setup().get();
        ListView areas = picker.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 6);
        return picker;
    }

    private static void openArea(MySiteActivity picker, int position) {
        ListView areas = picker.findViewById(R.id.lv_area);
        // Clicks the area row with a freshly inflated view of that row as the clicked view.
        areas.performItemClick(areas.getAdapter().getView(position, null, areas), position, position);
    }

    @Test
    public void manualPatrolListsSitesByAreaFiltersSearchesAndOpensTheCamerasScreen() {
        MySiteActivity picker = openPicker(0);
        // The picker totals three sites with two online. The area rows start with 省级 and include
        // 新登镇 at 1 and 大源镇 at 5.
        assertEquals("3", text(picker, R.id.tv_sitelist_total));
        assertEquals("2", text(picker, R.id.tv_sitelist_online));
        ListView areas = picker.findViewById(R.id.lv_area);
        assertEquals("省级", rowText(areas, 0, R.id.tv_msitelist_river_nor_item));
        assertEquals("新登镇", rowText(areas, 1, R.id.tv_msitelist_river_nor_item));
        assertEquals("大源镇", rowText(areas, 5, R.id.tv_msitelist_river_nor_item));

        // The first site's screen depends on the area. Area 1 opens DHVideoActivity, area 3 opens
        // HKVideoActivity with siteId 102, and area 5's site is offline and only shows an alert.
        openArea(picker, 1);
        ListView sites = picker.findViewById(R.id.lv_site);
        sites.performItemClick(null, 0, 0);
        assertEquals(DHVideoActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        openArea(picker, 3);
        sites.performItemClick(null, 0, 0);
        Intent hk = shadowOf(picker).getNextStartedActivity();
        assertEquals(HKVideoActivity.class.getName(), hk.getComponent().getClassName());
        assertEquals("102", hk.getStringExtra("siteId"));
        openArea(picker, 5);
        sites.performItemClick(null, 0, 0);
        assertEquals("该站点已离线，请与运营商联系", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // The offline filter leaves two area rows and the online filter four. Each is waited for
        // because the list reloads.
        picker.findViewById(R.id.ll_site_offline).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 2);
        picker.findViewById(R.id.ll_site_online).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 4);

        ((EditText) picker.findViewById(R.id.edt_search)).setText("北支江");
        picker.findViewById(R.id.btn_search).performClick();
        ListView found = picker.findViewById(R.id.lv_search);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
    }

    @Test
    public void patrolReportSendsTheAnswersTextPositionAndPhoto() throws Exception {
        // Fixes the device address so the report's cRptaddress can be compared with it later.
        placeDeviceAt(29.88, 119.77, "新登镇渌渚江边");
        MySiteActivity picker = openPicker(2);
        openArea(picker, 1);
        ((ListView) picker.findViewById(R.id.lv_site)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        CheckReportActivity report = Robolectric.buildActivity(CheckReportActivity.class, intent).setup().get();
        waitFor(() -> true);
        ((EditText) report.findViewById(R.id.etmyxjr)).setText("张三");
        ((EditText) report.findViewById(R.id.etxh8)).setText("河面有少量漂浮物");
        ((RadioButton) report.findViewById(R.id.RG1RB1)).setChecked(true);
        ((RadioButton) report.findViewById(R.id.RG2RB2)).setChecked(true);
        // Submitting before any photo is refused with a toast, and nothing is sent.
        report.findViewById(R.id.btn_update).performClick();
        assertEquals("你还没有拍照，请先拍照吧！", ShadowToast.getTextOfLatestToast());

        // Registers MediaStoreProvider under the MediaStore authority before the photo button is
        // used.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        report.findViewById(R.id.btn_makephoto).performClick();
        // An OK result with no picture URI is fed back first, then takePicture attaches a 4 KB
        // photo. A later cancelled capture must keep that photo, since the submit below has to
        // store it.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK, new Intent()); // no picture URI
        File photo = takePicture(report, R.id.btn_makephoto, "photopath", 4096);
        report.findViewById(R.id.btn_makephoto).performClick();
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        try {
            report.findViewById(R.id.btn_update).performClick();
            // Waits for one upload and one report, then for the CheckReportActivity.down thread to
            // end before the report's columns are read.
            waitForValue("SELECT COUNT(*) FROM Uploads", "1");
            waitForValue("SELECT COUNT(*) FROM CheckReports", "1");
            waitFor(() -> !threadIn("CheckReportActivity.down"));
        } finally {
            photo.delete();
        }
        assertEquals("渌渚江新登段", query("SELECT PName FROM CheckReports"));
        assertEquals("河面有少量漂浮物", query("SELECT photodescribe FROM CheckReports"));
        assertEquals("新登镇渌渚江边", query("SELECT cRptaddress FROM CheckReports"));
        // The report's photoPath must equal the stored upload's file name, which links the two
        // rows.
        assertEquals(query("SELECT filename FROM Uploads"), query("SELECT photoPath FROM CheckReports"));
    }

    @Test
    public void waterQualityShowsReadingsAndA15PointHistoryOrTheEmptyState() throws Exception {
        WaterOfficeActivity hub = Robolectric.buildActivity(WaterOfficeActivity.class).setup().get();
        ((GridView) hub.findViewById(R.id.gridView)).performItemClick(null, 3, 3);
        MyNewSiteActivity picker = Robolectric.buildActivity(MyNewSiteActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ListView areas = picker.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        // Finds the area by its label instead of a fixed position. If no row matches, the index
        // runs past the adapter and getView fails.
        int area = 0;
        while (!rowText(areas, area, R.id.tv_msitelist_nor_item).equals("新登镇")) {
            area++;
        }
        areas.performItemClick(areas.getAdapter().getView(area, null, areas), area, area);
        ((ListView) picker.findViewById(R.id.lv_site)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(picker).getNextStartedActivity();
        // The first site in that area has id 111.
        assertEquals("111", intent.getStringExtra("siteId"));

        AnalysisActivity readings = Robolectric.buildActivity(AnalysisActivity.class, intent).setup().get();
        ListView rows = readings.findViewById(R.id.lv_analysis);
        LineChartView chart = readings.findViewById(R.id.chart_analysis_line);
        // The list and the chart fill separately, so the wait needs both: more than one row and a
        // first line holding 15 points.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1
                && chart.getLineChartData().getLines().size() > 0 && chart.getLineChartData().getLines().get(0).getValues().size() == 15);
        assertEquals(15, chart.getLineChartData().getLines().get(0).getValues().size());

        // Copies the intent and points it at site 241 with index 16. That site yields an empty
        // list, but the chart data must still be set.
        Intent empty = new Intent(intent).putExtra("siteId", "241").putExtra("STName", "新登雨量站").putExtra("index", 16);
        AnalysisActivity none = Robolectric.buildActivity(AnalysisActivity.class, empty).setup().get();
        ListView noRows = none.findViewById(R.id.lv_analysis);
        waitFor(() -> noRows.getAdapter() != null && ((LineChartView) none.findViewById(R.id.chart_analysis_line)).getLineChartData() != null);
        assertEquals(0, noRows.getAdapter().getCount());

        // With site 111's live rows removed and its history cut to Seq ≤ 5, a fresh screen plots
        // just 5 points. The 15 above therefore came from a longer history.
        server.db().createStatement().executeUpdate("DELETE FROM RealData WHERE SiteId = 111");
        server.db().createStatement().executeUpdate("DELETE FROM HistData WHERE SiteId = 111 AND Seq > 5");
        AnalysisActivity fewer = Robolectric.buildActivity(AnalysisActivity.class, intent).setup().get();
        LineChartView fewerChart = fewer.findViewById(R.id.chart_analysis_line);
        waitFor(() -> fewerChart.getLineChartData().getLines().size() > 0 && fewerChart.getLineChartData().getLines().get(0).getValues().size() == 5);
    }

    @Test
    public void sitePickersAndReadingsLetGoOfTheirLoadingDialogWhenTheNetworkIsDown() {
        WaterOfficeActivity hub = Robolectric.buildActivity(WaterOfficeActivity.class).setup().get();
        GridView cells = hub.findViewById(R.id.gridView);
        cells.performItemClick(null, 0, 0);
        // Both picker intents are captured from grid cells 0 and 3 while still online.
        Intent sites = shadowOf(hub).getNextStartedActivity();
        cells.performItemClick(null, 3, 3);
        Intent quality = shadowOf(hub).getNextStartedActivity();
        // The readings intent is built by hand with the siteId, STName and index extras.
        Intent readings = new Intent(RuntimeEnvironment.getApplication(), AnalysisActivity.class)
                .putExtra("siteId", "111").putExtra("STName", "新登水质站").putExtra("index", 3);
        // Goes offline only after the hub clicks. Each screen in turn must then release its
        // loading dialog before the next one is built.
        goOffline();
        Robolectric.buildActivity(MySiteActivity.class, sites).setup();
        waitForLoadingToEnd();
        Robolectric.buildActivity(MyNewSiteActivity.class, quality).setup();
        waitForLoadingToEnd();
        Robolectric.buildActivity(AnalysisActivity.class, readings).setup();
        waitForLoadingToEnd();
    }
}
