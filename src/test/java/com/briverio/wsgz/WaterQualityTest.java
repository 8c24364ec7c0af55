/*
 * Checks the river water quality report, the river ranking and the operation log against the test
 * server. The report tests pick a month through the screen's date dialog with pickMonth and then
 * press search. The ranking test refreshes with a pull gesture made of raw touch events. Each
 * check waits for a list or a table to reach the expected count, because the data arrive from the
 * server after the click.
 */
package com.briverio.wsgz;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briverio.ServerTestCase;
import com.briverio.utils.OperationRecordUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WaterQualityTest extends ServerTestCase {

    private static String rowText(ListView list, int position, int id) {
        // Builds a new row with no view to reuse, so the text comes only from binding that
        // position.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void pickMonth(RiverQualityActivity activity, int year, int month) {
        activity.findViewById(R.id.sssx_bbdy_cx_sbrq).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so the 1-based month is lowered by one: pickMonth(2024,
        // 3) sets 15 March 2024.
        dialog.updateDate(year, month - 1, 15);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click, so the chosen date is in place before search
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportListsLastMonthThenThePickedMonth() throws Exception {
        // Report 2 loses its TP, NH3 and CODMn readings; the reused row below has to show them in
        // black.
        server.db().createStatement().executeUpdate("UPDATE RiverWaterQualityMReport SET TP = NULL, NH3 = NULL, CODMn = NULL WHERE ID = 2");
        RiverQualityActivity activity = Robolectric.buildActivity(RiverQualityActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.LVreport);
        // With no month picked yet, the screen loads last month's report, which has two rows here.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("渌渚江", rowText(list, 0, R.id.TVcomplain));
        // Row 0's view is handed back as the view to reuse for row 1. A colour set on row 0 would
        // carry over unless binding sets black for the missing values.
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        for (int value : new int[]{R.id.TV_TP_Value, R.id.TV_NH3_Value, R.id.TV_CODMn_Value}) {
            assertEquals(Color.BLACK, ((TextView) reused.findViewById(value)).getCurrentTextColor());
        }

        pickMonth(activity, 2024, 3);
        activity.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("大源溪", rowText(list, 0, R.id.TVcomplain));
        assertEquals("混浊", rowText(list, 0, R.id.TV_rivertype_Value));
    }

    @Test
    public void aMonthWithNoRowsAndNoMonthShowTheirMessages() {
        RiverQualityActivity activity = Robolectric.buildActivity(RiverQualityActivity.class).setup().get();
        activity.findViewById(R.id.btnsearch).performClick();
        // Searching before a month is picked only shows the message asking for a period.
        assertEquals("你还没有选择上报周期，请选择上报周期", ShadowToast.getTextOfLatestToast());

        // January 2020 has no report rows, so the search ends in the no-results message.
        pickMonth(activity, 2020, 1);
        activity.findViewById(R.id.btnsearch).performClick();
        waitFor(() -> "没有查询到相关信息，请选择查询周期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rankingListsByRankAndRefreshesOnPull() throws Exception {
        RiverRankingActivity activity = Robolectric.buildActivity(RiverRankingActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.river_ranking);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("渌渚江", rowText(list, 0, R.id.TVrivername));
        assertEquals("大源溪", rowText(list, 2, R.id.TVrivername));

        // A fourth river is added so the refresh shows in the count.
        server.db().createStatement().execute("INSERT INTO reportQuality VALUES (4, '新桥江', 'Ⅴ类', '污浊')");
        View pull = activity.findViewById(R.id.refresh_root);
        long t = SystemClock.uptimeMillis();
        // A press near the top, a short move, then a long drag to y 1000 and the release make a
        // pull long enough to refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 20, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 1000, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 1000, 0));
        waitFor(() -> list.getAdapter().getCount() == 4);
        // The new river sorts after the three existing ones, at position 3.
        assertEquals("新桥江", rowText(list, 3, R.id.TVrivername));
    }

    @Test
    public void operationRecordAddsALogRow() throws Exception {
        // The log text carries single quotes, and the row has to store it as sent.
        new OperationRecordUtils().ConnectWebService("zhangsan", "2026-12-17 10:00:00", "查看'水质排名'");
        waitForValue("SELECT OperationLog FROM PhoneOperationLog WHERE UserName = 'zhangsan'", "查看'水质排名'");
    }
}
