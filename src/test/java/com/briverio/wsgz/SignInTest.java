/*
 * Drives the sign-in screen, the tracking service and its receiver, and the complaint screens
 * against the test server, then checks the server's SignIn and Uploads tables with SQL. Each test
 * starts from atThisPlace, which sets the user name and the device position. Most tests reach the
 * sign-in screen through open, which waits for the address and types the message that later
 * queries use to find the row. The tracking test feeds the intents that the screen and the
 * receiver start to one service controller, in the order they were started.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.activity.ComplaintActivity;
import com.briverio.activity.ComplaintContentActivity;
import com.briverio.service.SignInReceiver;
import com.briverio.service.SignInService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends ServerTestCase {
    /**
     * Formatted once per test instance; todayOnCalendar looks up the calendar view tagged with
     * this same yyyy-MM-dd text.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private Application app;

    @Before
    public void atThisPlace() {
        app = RuntimeEnvironment.getApplication();
        // Sign-in rows are written under this name, and the rows the tests insert by hand use
        // 'zhangsan' too, so they belong to the same user.
        SPUtils.getInstance().put(Constant.UserName, "zhangsan");
        placeDeviceAt(30.05, 119.95, "富春街道江滨西大道");
    }

    private SignInActivity open() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        settleReplies();
        // The address text fills in later than setup, so the assertions below wait for it.
        waitFor(() -> ((TextView) activity.findViewById(R.id.TxtAddress)).getText().length() > 0);
        // Longitude comes first: the position 30.05, 119.95 set in atThisPlace reads as
        // 119.95,30.05, the same text later expected in the Track column.
        assertEquals("119.95,30.05", ((TextView) activity.findViewById(R.id.TxtLocation)).getText().toString());
        ((EditText) activity.findViewById(R.id.etkzgqk)).setText("今日巡河");
        // The message typed just before this return is what the queries use to tell this sign-in's
        // row from the others.
        return activity;
    }

    private View todayOnCalendar(SignInActivity activity) {
        // The view tagged with today's date in the calendar popup; a background on it shows that
        // today has been marked.
        return activity.findViewById(R.id.popupwindow_calendar).findViewWithTag(today);
    }

    @Test
    public void signInThenSignOutSendsTheTrackTheServiceGathered() throws Exception {
        SignInActivity activity = open();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The first camera result carries an empty Intent; the screen has to get past it and still
        // take the real picture made next.
        activity.findViewById(R.id.btn_photo).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()); // no picture URI
        File photo = takePicture(activity, R.id.btn_photo, "cameraPhotoName", 2048);
        try {
            activity.findViewById(R.id.btn_signIn).performClick();
            waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Deleted even when the wait fails, so no picture file is left behind for the next
            // test.
            photo.delete();
        }
        assertEquals("今日巡河", query("SELECT SignInMsg FROM SignIn WHERE SignOutTime IS NULL"));
        assertEquals("富春街道江滨西大道", query("SELECT SignInAddress FROM SignIn WHERE SignOutTime IS NULL"));
        // Exactly one upload row with tag '0' for the single photo.
        assertEquals("1", query("SELECT COUNT(*) FROM Uploads WHERE tag = '0'"));
        assertNotNull(todayOnCalendar(activity).getBackground());

        // Sign-in starts SignInService with stop set to start. The receiver and sign-out starts
        // below come from the same queue, and each call takes the oldest one not yet read.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SignInService.class.getName(), start.getComponent().getClassName());
        assertEquals("start", start.getStringExtra("stop"));
        ServiceController<SignInService> service = Robolectric.buildService(SignInService.class, start).create().startCommand(0, 1);
        waitFor(() -> true);

        // The receiver needs nothing from its Intent: an empty one makes it start the service
        // again with stop set to continue.
        new SignInReceiver().onReceive(app, new Intent());
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals("continue", again.getStringExtra("stop"));

        // An open sign-in from yesterday for the same user. It still has no SignOutTime after
        // sign-out, so sign-out leaves rows from other days open.
        server.db().createStatement().execute("INSERT INTO SignIn(SignInName, SignInTime, SignInMsg) VALUES ('zhangsan', DATEADD(DAY, -1, CURRENT_TIMESTAMP), '忘记签退')");
        activity.findViewById(R.id.btn_signOut).performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("stop", stop.getStringExtra("stop"));
        // The stop command goes to the same service instance, which then writes the track it
        // gathered: the one fixed position, longitude first.
        service.withIntent(stop).startCommand(0, 2);
        waitForValue("SELECT Track FROM SignIn WHERE SignInMsg = '今日巡河'", "119.95,30.05");
        assertNull(query("SELECT SignOutTime FROM SignIn WHERE SignInMsg = '忘记签退'"));
        // Stopping leaves no alarm, unlike the restart without a command in
        // trackingRestartedWithoutItsCommandGoesOn.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void aSignInTheServerDoesNotTakeCanBeSentAgain() throws Exception {
        SignInActivity activity = open();
        File photo = takePicture(activity, R.id.btn_photo, "cameraPhotoName", 2048);
        goOffline();
        try {
            activity.findViewById(R.id.btn_signIn).performClick();
            waitForLoadingToEnd();
        } finally {
            photo.delete();
        }
        // The button is enabled again after the failure, which is what lets the same sign-in be
        // sent again. Both the sign-in and the upload report their failure.
        waitFor(() -> activity.findViewById(R.id.btn_signIn).isEnabled());
        assertTrue(ShadowToast.showedToast("签入失败"));
        assertTrue(ShadowToast.showedToast("上传失败"));
    }

    @Test
    public void trackingRestartedWithoutItsCommandGoesOn() {
        // The Intent has no stop extra; the service still schedules its alarm, so tracking goes
        // on.
        Robolectric.buildService(SignInService.class, new Intent(app, SignInService.class)).create().startCommand(0, 1);
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void complaintListLetsGoOfItsDialogWhenTheNetworkIsDown() {
        goOffline();
        Robolectric.buildActivity(ComplaintActivity.class).setup();
        // There is no assertion: the test passes when waitForLoadingToEnd returns after the failed
        // request.
        waitForLoadingToEnd();
    }

    @Test
    public void signInWithoutAPhotoSendsNothing() throws Exception {
        SignInActivity activity = open();
        activity.findViewById(R.id.btn_signIn).performClick();
        assertEquals("你还没有拍照，请先拍照吧！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        // The server starts with one SignIn row, so a count of 1 means the click added none, and
        // no tracking service was started.
        assertEquals("1", query("SELECT COUNT(*) FROM SignIn"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void complaintListOpensADetailThatShowsTheSignIn() throws Exception {
        ComplaintActivity list = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_complaint);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("河道漂浮物", ((TextView) first.findViewById(R.id.tv_item_theme)).getText().toString());
        assertEquals("富阳区", ((TextView) first.findViewById(R.id.tv_item_area)).getText().toString());

        // Clicking the row opens the detail with the complaint number in compNum.
        rows.performItemClick(first, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("TS20261201", intent.getStringExtra("compNum"));
        ComplaintContentActivity detail = Robolectric.buildActivity(ComplaintContentActivity.class, intent).setup().get();
        TextView label = detail.findViewById(R.id.tv_complaintC_sign_in);
        waitFor(() -> label.getText().length() > 0);
        // With no open sign-in for the user, the label offers 签到 (sign in).
        assertEquals("签到", label.getText().toString());

        server.db().createStatement().execute("INSERT INTO SignIn(SignInName, SignInTime) VALUES ('zhangsan', CURRENT_TIMESTAMP)");
        // A second detail screen is built because the label is filled in when the screen sets up;
        // after the new open sign-in it reads 已签入 and opens the sign-in screen on click.
        ComplaintContentActivity signed = Robolectric.buildActivity(ComplaintContentActivity.class, intent).setup().get();
        TextView signedLabel = signed.findViewById(R.id.tv_complaintC_sign_in);
        waitFor(() -> "已签入".equals(signedLabel.getText().toString()));
        signedLabel.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(signed).getNextStartedActivity().getComponent().getClassName());
    }
}
