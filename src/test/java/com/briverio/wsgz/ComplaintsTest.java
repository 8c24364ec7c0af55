/*
 * Exercises the complaint list, its result screen and the complaint form against the test server.
 * It checks both the rows shown on screen and what lands in the Complaints and Uploads tables. The
 * form tests share openForm, which fixes the device location and fills the name and title, leaving
 * the content and photo to each test. Pictures come from takePicture and are deleted in a finally
 * block, so a failed wait does not leave the file behind.
 */
package com.briverio.wsgz;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briverio.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComplaintsTest extends ServerTestCase {

    /**
     * Inflates a fresh row view for the position and reads one TextView's text from it.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheComplaintsAndAHandledOnesResult() throws Exception {
        // Clears one seeded complaint's time before the list loads. The list must still show both
        // rows: row 0 unhandled, row 1 handled.
        server.db().createStatement().executeUpdate("UPDATE Complaints SET complaintTime = NULL WHERE complaintTitle = '河面漂浮垃圾'");
        ComplainPublicAllActivity activity = Robolectric.buildActivity(ComplainPublicAllActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.LV_complain);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("排污口异味", rowText(list, 0, R.id.tv_title));
        assertEquals("未处理", rowText(list, 0, R.id.complainResult));
        assertEquals("已处理", rowText(list, 1, R.id.complainResult));

        // Clicking the handled row starts ComplainResultActivity. Its fields fill after a server
        // reply, so the handler's name is waited for before the phone and result are compared.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ComplainResultActivity result = Robolectric.buildActivity(ComplainResultActivity.class, intent).setup().get();
        TextView person = result.findViewById(R.id.txt_comp_person);
        waitFor(() -> person.getText().length() > 0);
        assertEquals("赵六", person.getText().toString());
        assertEquals("13800000011", ((TextView) result.findViewById(R.id.txt_person_phone)).getText().toString());
        assertEquals("已安排保洁人员清理", ((TextView) result.findViewById(R.id.txt_result)).getText().toString());
    }

    private ComplainantActivity openForm() {
        // Sets the device position and address, then waits until the form's address field shows
        // text before typing into the other fields.
        placeDeviceAt(30.05, 119.95, "富春街道江滨西大道");
        ComplainantActivity activity = Robolectric.buildActivity(ComplainantActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.complainantAddress)).getText().length() > 0);
        ((EditText) activity.findViewById(R.id.etcomplainant)).setText("王五");
        ((EditText) activity.findViewById(R.id.etcomplaintRiver)).setText("岸边堆放建筑垃圾");
        return activity;
    }

    @Test
    public void formSendsThePictureAndTheComplaint() throws Exception {
        ComplainantActivity activity = openForm();
        ((EditText) activity.findViewById(R.id.etcomplaintContent)).setText("大源溪岸边有建筑垃圾");
        File photo = takePicture(activity, R.id.btn_complaintphoto, "cameraPhotoName", 150 * 1024);
        try {
            activity.findViewById(R.id.btn_complaint).performClick();
            // The complaint row can appear before the uploads end. The test also waits for the
            // ComplainantActivity.down thread to finish before counting Uploads rows.
            waitForValue("SELECT COUNT(*) FROM Complaints WHERE complaintTitle = '岸边堆放建筑垃圾'", "1");
            waitFor(() -> !threadIn("ComplainantActivity.down"));
        } finally {
            photo.delete();
        }
        // Two upload rows are expected. The new complaint keeps the located address and process
        // state 0.
        assertEquals("2", query("SELECT COUNT(*) FROM Uploads"));
        assertEquals("富春街道江滨西大道", query("SELECT complaintAddress FROM Complaints WHERE complaintTitle = '岸边堆放建筑垃圾'"));
        assertEquals("0", query("SELECT processstate FROM Complaints WHERE complaintTitle = '岸边堆放建筑垃圾'"));

        // A freshly loaded list now has three rows, with the new complaint first.
        ComplainPublicAllActivity list = Robolectric.buildActivity(ComplainPublicAllActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.LV_complain);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        assertEquals("岸边堆放建筑垃圾", rowText(rows, 0, R.id.tv_title));
    }

    @Test
    public void aPhotoTheServerCannotStoreSendsNoComplaintAndSaysSo() throws Exception {
        ComplainantActivity activity = openForm();
        ((EditText) activity.findViewById(R.id.etcomplaintContent)).setText("大源溪岸边有建筑垃圾");
        File photo = takePicture(activity, R.id.btn_complaintphoto, "cameraPhotoName", 1024);
        // Dropping Uploads makes the photo store fail on the server. The form must show the
        // failure toast and send no complaint.
        server.db().createStatement().execute("DROP TABLE Uploads");
        try {
            activity.findViewById(R.id.btn_complaint).performClick();
            waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            photo.delete();
        }
        // Lets the server settle before checking that no complaint row was written.
        server.awaitQuiet(300);
        assertEquals("0", query("SELECT COUNT(*) FROM Complaints WHERE complaintTitle = '岸边堆放建筑垃圾'"));
    }

    @Test
    public void formWithAnEmptyFieldSendsNothing() throws Exception {
        ComplainantActivity activity = openForm();
        // With the content field empty, submit must send nothing. The sleep gives any stray
        // request time to reach the server before both counts are read.
        activity.findViewById(R.id.btn_complaint).performClick();
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("2", query("SELECT COUNT(*) FROM Complaints"));
        assertEquals("0", query("SELECT COUNT(*) FROM Uploads"));
        assertTrue(activity.findViewById(R.id.complaintphoto) != null);
    }
}
