/*
 * Covers the operation and task screens for a profile that is put into SPUtils before each test.
 * OperationActivity opens or refuses its grid cells by department and authority. HandInActivity
 * shows task counts, HandleActivity picks a site for the task form, the statistics screens draw
 * column charts, and SubmitActivity lists sites by tab. MyProcessActivity and DetailsActivity
 * finish, refuse or delay a task. Answers are checked as changes in the server's Tasks and Uploads
 * tables, and the offline test expects each screen it builds to close its loading dialog.
 */
package com.briverio.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.wsgz.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import lecho.lib.hellocharts.view.ColumnChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OperationsTest extends ServerTestCase {

    /**
     * The starting profile is Dept "1", Authority "0" and CompanyNumber "0"; tests that need other
     * access change one value.
     */
    @Before
    public void user() {
        SPUtils.getInstance().put(Constant.UserName, "zhangsan");
        SPUtils.getInstance().put(Constant.RealName, "张三");
        SPUtils.getInstance().put(Constant.StreetNumber, "3");
        SPUtils.getInstance().put(Constant.Dept, "1");
        SPUtils.getInstance().put(Constant.Authority, "0");
        SPUtils.getInstance().put(Constant.CompanyNumber, "0");
    }

    /**
     * Builds OperationActivity, clicks one cell and returns the started intent, or null when the
     * cell was refused.
     */
    private static Intent hubCell(int cell) {
        OperationActivity hub = Robolectric.buildActivity(OperationActivity.class).setup().get();
        ((GridView) hub.findViewById(R.id.gridView)).performItemClick(null, cell, cell);
        return shadowOf(hub).getNextStartedActivity();
    }

    private static Intent open(Class<?> screen, int index, String siteType) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("index", index).putExtra("siteType", siteType);
    }

    /**
     * Worked through: at Dept "1" and Authority "0", cells 0 and 1 are refused with different
     * toasts and cell 2 gives index 22. Dept "3" then opens cell 1 with index 23, and Authority
     * "2" opens cell 0 with index 21. Each toast is read straight after its own click.
     */
    @Test
    public void operationHubLetsOnlyTheRightDepartmentsIn() {
        assertEquals(null, hubCell(0));
        assertEquals("你不属于住建或农办部门", ShadowToast.getTextOfLatestToast());
        assertEquals(null, hubCell(1));
        assertEquals("你不属于农林部门", ShadowToast.getTextOfLatestToast());
        assertEquals(22, hubCell(2).getIntExtra("index", 0));
        SPUtils.getInstance().put(Constant.Dept, "3");
        assertEquals(23, hubCell(1).getIntExtra("index", 0));
        SPUtils.getInstance().put(Constant.Authority, "2");
        assertEquals(21, hubCell(0).getIntExtra("index", 0));
    }

    @Test
    public void handInHubCountsAndItsSitePickerOpensTheTaskFormAndStatistics() {
        // Built from cell 2's intent, so the screen gets index 22. The wait keys on the submit
        // label, and the other two labels are read once it has its final text.
        HandInActivity hub = Robolectric.buildActivity(HandInActivity.class, hubCell(2)).setup().get();
        waitFor(() -> text(hub, R.id.tv_handin_submit).equals("处理中:2个 逾期:1个"));
        assertEquals("源态:3个", text(hub, R.id.tv_handin_analysis));
        assertTrue(text(hub, R.id.tv_handin_check).startsWith("在线:2个 离线:1个"));

        hub.findViewById(R.id.ll_handin_handle).performClick();
        HandleActivity picker = Robolectric.buildActivity(HandleActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ListView areas = picker.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2 && text(picker, R.id.handle_process_count).length() > 0);
        assertTrue(text(picker, R.id.handle_process_count).contains("2"));
        // Area row 0's view is passed to the click. Its first site opens the task form with
        // siteType "7".
        areas.performItemClick(areas.getAdapter().getView(0, null, areas), 0, 0);
        ((ListView) picker.findViewById(R.id.lv_site)).performItemClick(null, 0, 0);
        Intent form = shadowOf(picker).getNextStartedActivity();
        assertEquals(HandleContentActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("7", form.getStringExtra("siteType"));
        // The count link opens HandleAnalysisActivity, whose second column chart gets columns once
        // the reply arrives.
        picker.findViewById(R.id.ll_handle_Count).performClick();
        Intent stats = shadowOf(picker).getNextStartedActivity();
        HandleAnalysisActivity charts = Robolectric.buildActivity(HandleAnalysisActivity.class, stats).setup().get();
        ColumnChartView processed = charts.findViewById(R.id.chart_analysis_column2);
        waitFor(() -> processed.getColumnChartData().getColumns().size() > 0);
    }

    @Test
    public void statisticsDrawAChartPerCompanyForADateRange() throws Exception {
        HandleAnalysisCopyActivity stats = Robolectric.buildActivity(HandleAnalysisCopyActivity.class, open(HandleAnalysisCopyActivity.class, 23, "3")).setup().get();
        ListView charts = stats.findViewById(R.id.lv_chart_value);
        settleReplies(); // the screen's own first load (this month) lands before the search
        ((TextView) stats.findViewById(R.id.btn_handle_AStart)).setText("2020年1月1日");
        stats.findViewById(R.id.btn_handle_Asearch).performClick();
        waitFor(() -> charts.getAdapter() != null && charts.getAdapter().getCount() == 1);
        View row = charts.getAdapter().getView(0, null, charts);
        ColumnChartView chart = row.findViewById(R.id.chart_view);
        assertEquals(3, chart.getColumnChartData().getColumns().size());
        assertTrue(chart.getColumnChartData().getAxisXBottom().hasLines());

        // The list is measured and laid out at 720x1000, searched again, then laid out at 900 high
        // before the reply arrives. The wait checks that a relayout during a pending request still
        // ends with one row.
        charts.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        charts.layout(0, 0, 720, 1000);
        stats.findViewById(R.id.btn_handle_Asearch).performClick();
        charts.layout(0, 0, 720, 900); // the list lays out again before the reply lands
        waitFor(() -> charts.getAdapter().getCount() == 1);
    }

    @Test
    public void archiveListsInProgressAndOverdueSitesAndOpensATask() {
        // With CompanyNumber "3", the archive shows two areas, one untreated and zero overdue. The
        // overdue tab still narrows the list to one area, whose first site opens DetailsActivity
        // for site 103.
        SPUtils.getInstance().put(Constant.CompanyNumber, "3");
        SubmitActivity archive = Robolectric.buildActivity(SubmitActivity.class, open(SubmitActivity.class, 22, "7")).setup().get();
        ListView areas = archive.findViewById(R.id.lv_area);
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2 && text(archive, R.id.tv_submit_untreated).length() > 0);
        assertEquals("1", text(archive, R.id.tv_submit_untreated));
        assertEquals("0", text(archive, R.id.tv_submit_overdue));
        archive.findViewById(R.id.ll_submit_overdue).performClick();
        waitFor(() -> areas.getAdapter().getCount() == 1);
        areas.performItemClick(areas.getAdapter().getView(0, null, areas), 0, 0);
        ((ListView) archive.findViewById(R.id.lv_site)).performItemClick(null, 0, 0);
        Intent task = shadowOf(archive).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("103", task.getStringExtra("siteId"));
        assertEquals("大源溪大源段", task.getStringExtra("STName"));
    }

    /**
     * Switches MyProcessActivity to its in-progress tab and waits until it holds exactly
     * `inProgress` rows. It then clicks each row until the started intent names siteId, builds
     * DetailsActivity from that intent and checks that the title shows the STName extra. If no row
     * matches, it throws AssertionError; a wrong count makes the wait fail instead.
     */
    private DetailsActivity openTask(String siteId, int inProgress) {
        MyProcessActivity mine = Robolectric.buildActivity(MyProcessActivity.class).setup().get();
        ListView done = mine.findViewById(R.id.lv_process_ok);
        waitFor(() -> done.getAdapter() != null);
        ((RadioButton) mine.findViewById(R.id.rb_process_ing)).setChecked(true);
        ListView list = mine.findViewById(R.id.lv_process);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == inProgress);
        for (int i = 0; i < inProgress; i++) {
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(mine).getNextStartedActivity();
            if (siteId.equals(intent.getStringExtra("siteId"))) {
                DetailsActivity task = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
                assertEquals(intent.getStringExtra("STName"), text(task, R.id.stationName));
                return task;
            }
        }
        throw new AssertionError("no task for site " + siteId);
    }

    @Test
    public void myTasksListsBothStatesAndAnswersChangeTheServer() throws Exception {
        MyProcessActivity mine = Robolectric.buildActivity(MyProcessActivity.class).setup().get();
        ListView done = mine.findViewById(R.id.lv_process_ok);
        // The done list starts with one task for this user.
        waitFor(() -> done.getAdapter() != null && done.getAdapter().getCount() == 1);

        DetailsActivity finish = openTask("101", 4);
        TextView content = finish.findViewById(R.id.tv_details_content);
        waitFor(() -> content.getText().toString().contains("岸边垃圾"));
        ((RadioButton) finish.findViewById(R.id.rb_details_deal)).setChecked(true);
        ((EditText) finish.findViewById(R.id.edt_details_content)).setText("已清理");
        // The photo is 150 * 1024 = 153600 bytes, and it is deleted in finally whether or not the
        // status change arrives.
        File photo = takePicture(finish, R.id.btn_details_photo, "photoName", 150 * 1024);
        try {
            finish.findViewById(R.id.btn_details_signIn).performClick();
            // The finish answer sets Status "4". The Describe text and an ImagePath equal to the
            // first upload's filename follow, along with two Uploads rows.
            waitForValue("SELECT Status FROM Tasks WHERE SiteId = 101", "4");
        } finally {
            photo.delete();
        }
        assertEquals("已清理", query("SELECT Describe FROM Tasks WHERE SiteId = 101"));
        assertEquals(query("SELECT TOP 1 filename FROM Uploads"), query("SELECT ImagePath FROM Tasks WHERE SiteId = 101"));
        assertEquals("2", query("SELECT COUNT(*) FROM Uploads"));
        // The thread matched by DetailsActivity.down must end before the next screen is built.
        waitFor(() -> !threadIn("DetailsActivity.down"));

        // An older status-3 row for site 103, dated 40 days back, lets the refusal be told apart
        // from it. Afterwards two rows have status 3, exactly one carries the newest upload's
        // filename, and the inserted row keeps its description.
        server.db().createStatement().execute("INSERT INTO Tasks(SiteId, InsertDate, UrgencyId, Status, Describe, ImagePath)"
                + " VALUES (103, DATEADD(DAY, -40, CURRENT_TIMESTAMP), 1, 3, '道路中断', 'earlier.jpg')");
        DetailsActivity untreated = openTask("103", 3);
        ((RadioButton) untreated.findViewById(R.id.rb_details_no)).setChecked(true);
        ((EditText) untreated.findViewById(R.id.edt_details_content)).setText("无法进入现场");
        File second = takePicture(untreated, R.id.btn_details_photo, "photoName", 1024);
        try {
            untreated.findViewById(R.id.btn_details_signIn).performClick();
            waitForValue("SELECT COUNT(*) FROM Tasks WHERE SiteId = 103 AND Status = 3", "2");
            waitForValue("SELECT COUNT(*) FROM Tasks WHERE SiteId = 103 AND ImagePath = (SELECT TOP 1 filename FROM Uploads ORDER BY Id DESC)", "1");
        } finally {
            second.delete();
        }
        assertEquals("道路中断", query("SELECT Describe FROM Tasks WHERE SiteId = 103 AND ImagePath = 'earlier.jpg'"));

        // Spinner position 2 is stored as DelayDays "3". The looper is idled so the selection
        // takes effect before the submit.
        DetailsActivity delay = openTask("201", 2);
        ((RadioButton) delay.findViewById(R.id.rb_details_more)).setChecked(true);
        ((Spinner) delay.findViewById(R.id.spinner_day)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        delay.findViewById(R.id.btn_details_signIn).performClick();
        waitForValue("SELECT DelayDays FROM Tasks WHERE SiteId = 201", "3");
        // The loading dialog must also close after this last answer.
        waitForLoadingToEnd();
    }

    @Test
    public void aFailedPhotoUploadLeavesTheTaskOpen() throws Exception {
        DetailsActivity finish = openTask("101", 4);
        ((RadioButton) finish.findViewById(R.id.rb_details_deal)).setChecked(true);
        ((EditText) finish.findViewById(R.id.edt_details_content)).setText("已清理");
        File photo = takePicture(finish, R.id.btn_details_photo, "photoName", 1024);
        server.db().createStatement().execute("DROP TABLE Uploads"); // the server can't store the photo
        try {
            finish.findViewById(R.id.btn_details_signIn).performClick();
            // The short sleep lets the upload thread start before the wait looks for its absence;
            // without it, the check could pass before the thread exists.
            Thread.sleep(100);
            waitFor(() -> !threadIn("DetailsActivity.uploadImage"));
        } finally {
            photo.delete();
        }
        // After server.awaitQuiet(300), site 101's task is still status "2", so a failed upload
        // leaves the task unanswered.
        server.awaitQuiet(300);
        assertEquals("2", query("SELECT Status FROM Tasks WHERE SiteId = 101"));
    }

    @Test
    public void taskScreensLetGoOfTheirLoadingDialogWhenTheNetworkIsDown() {
        // The hub intent is taken while still online. Every screen built after goOffline,
        // including the overdue tab and a DetailsActivity built from a bare intent, must close its
        // loading dialog.
        Intent handIn = hubCell(2);
        goOffline();
        Robolectric.buildActivity(HandInActivity.class, handIn).setup();
        waitForLoadingToEnd();
        Robolectric.buildActivity(HandleActivity.class, open(HandleActivity.class, 22, "7")).setup();
        waitForLoadingToEnd();
        SubmitActivity archive = Robolectric.buildActivity(SubmitActivity.class, open(SubmitActivity.class, 22, "7")).setup().get();
        waitForLoadingToEnd();
        archive.findViewById(R.id.ll_submit_overdue).performClick();
        waitForLoadingToEnd();
        Robolectric.buildActivity(MyProcessActivity.class).setup();
        waitForLoadingToEnd();
        Intent task = new Intent().putExtra("siteId", "101").putExtra("STName", "渌渚江新登段");
        Robolectric.buildActivity(DetailsActivity.class, task).setup();
        waitForLoadingToEnd();
    }
}
