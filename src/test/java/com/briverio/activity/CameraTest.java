/*
 * Drives the camera screens and the task form under Robolectric against the server's data.
 * DHVideoActivity and DHXunHangActivity log in through INetSDK, and HKVideoActivity and
 * HKXunHangActivity log in through HCNetSDK. Both SDKs keep the logins and PTZ commands they
 * receive in public collections that the tests read, and INetSDK also keeps playback channels. PTZ
 * buttons are refused with a toast while Constant.Authority is "0" and are accepted at "2". A
 * snapshot leads to HandleContentActivity, whose submissions are checked as rows in the server's
 * Tasks table and as an SMS intent.
 */
package com.briverio.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.wsgz.R;
import com.company.NetSDK.INetSDK;
import com.hikvision.netsdk.HCNetSDK;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CameraTest extends ServerTestCase {

    /**
     * Empties the SDK collections so that index-based checks such as ptzCommands.get(0), and the
     * login counts, only see what the current test caused.
     */
    @Before
    public void fresh() {
        INetSDK.logins.clear();
        INetSDK.ptzCommands.clear();
        INetSDK.playbacks.clear();
        HCNetSDK.getInstance().ptzCommands.clear();
        // Every test starts at authority "0", and tests that need PTZ raise it themselves.
        // RealName is what the form's Tasks rows are later matched against as PushUserName.
        SPUtils.getInstance().put(Constant.Authority, "0");
        SPUtils.getInstance().put(Constant.RealName, "张三");
    }

    /**
     * Builds the launch intent that every camera screen reads. The port extra can join several
     * ports with ';', e.g. "37777;37778": the first login uses 37777, and the second radio button
     * moves the login to 37778. Tests override single extras by putting them again on the returned
     * intent.
     */
    private static Intent site(Class<?> screen, String siteId, String port) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Area", "新登镇").putExtra("STName", "渌渚江新登段").putExtra("siteId", siteId)
                .putExtra("port", port).putExtra("index", 0).putExtra("typeId", "7");
    }

    /**
     * Dispatches one MotionEvent at (1,1) with both its down time and event time set to now. The
     * buttons react to the raw action, so the tour test sends a lone ACTION_DOWN and a command is
     * still recorded.
     */
    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }

    /**
     * A DOWN followed by an UP; on the HCNetSDK screen this records a start command and then a
     * stop command.
     */
    private static void press(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    @Test
    public void dahuaVideoPlaysTheServersCameraWithPtzBySnapshotAndPlayback() throws Exception {
        // The login map value has the form ip:port:user and is built from site 101 and the first
        // of its two ports. It is waited for rather than asserted at once, and the stream thread
        // must finish before any button is pressed.
        DHVideoActivity activity = Robolectric.buildActivity(DHVideoActivity.class, site(DHVideoActivity.class, "101", "37777;37778")).setup().get();
        waitFor(() -> INetSDK.logins.containsValue("10.0.1.101:37777:admin"));
        waitFor(() -> !threadIn("DHVideoActivity$")); // the thread that starts the stream ends

        // The first press at authority "0" shows that a refusal adds nothing to ptzCommands; after
        // authority is raised, the same press records one command.
        press(activity.findViewById(R.id.bt_up1));
        assertEquals("你是普通用户，没有操作权限！", ShadowToast.getTextOfLatestToast());
        assertTrue(INetSDK.ptzCommands.isEmpty());
        SPUtils.getInstance().put(Constant.Authority, "2");
        press(activity.findViewById(R.id.bt_up1));
        assertEquals("0:0:start", INetSDK.ptzCommands.get(0));

        // Storage is reported as mounted before the capture, and the test then expects a .bmp file
        // to exist on disk at the form's picPath.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.bt_capture1).performClick();
        confirmHandOver();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandleContentActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getStringExtra("picName").endsWith(".bmp"));
        assertTrue(new File(form.getStringExtra("picPath")).isFile());

        // The playback entry sits in a PopupWindow held in the private field mPopupWindow, so
        // after the title menu opens it, the test reaches the entry by reflection.
        activity.findViewById(R.id.ll_title_menu).performClick();
        Field popup = DHVideoActivity.class.getDeclaredField("mPopupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(activity)).getContentView().findViewById(R.id.rl_pop_backplay).performClick();
        Intent playback = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimePlayBackActivity.class.getName(), playback.getComponent().getClassName());
        // A controller is kept, not just the activity, so the playback screen can be taken through
        // pause, stop and destroy at the end.
        ActivityController<TimePlayBackActivity> playing =
                Robolectric.buildActivity(TimePlayBackActivity.class, playback).setup();
        TimePlayBackActivity player = playing.get();
        player.findViewById(R.id.btn_begincallback).performClick();
        waitFor(() -> ((SeekBar) player.findViewById(R.id.sb_pb_time)).getMax() == 86399); // 00:00:00 to 23:59:59, in seconds
        assertEquals(Integer.valueOf(19), INetSDK.playbacks.get(0));
        // The login count is taken just before teardown; destroying the playback screen must
        // remove exactly one login.
        int logins = INetSDK.logins.size();
        playing.pause().stop().destroy();
        assertEquals(logins - 1, INetSDK.logins.size());
    }

    @Test
    public void dahuaVideoWithOneChannelOnTwoPortsPlaysTheSecondPort() throws Exception {
        // Site 211 is rewritten to one channel, '5', on two ports. Launched at index 13 with that
        // channel, the screen logs in on 37777 first, and the second radio button logs in again on
        // 37778.
        server.db().createStatement().executeUpdate("UPDATE SiteInfo SET CamChannelID = '5', CamPhonePort = '37777;37778' WHERE SiteId = 211");
        Intent intent = site(DHVideoActivity.class, "211", "37777;37778").putExtra("index", 13).putExtra("channalID", "5");
        DHVideoActivity activity = Robolectric.buildActivity(DHVideoActivity.class, intent).setup().get();
        waitFor(() -> INetSDK.logins.containsValue("10.0.2.211:37777:admin"));
        activity.findViewById(R.id.rb_video_dh2).performClick();
        waitFor(() -> INetSDK.logins.containsValue("10.0.2.211:37778:admin"));
    }

    @Test
    public void dahuaTourStartsStopsAndSwitchesCamera() {
        // Authority is raised before setup so the tour buttons act: the start records one command
        // and the stop records a second.
        SPUtils.getInstance().put(Constant.Authority, "2");
        ActivityController<DHXunHangActivity> controller =
                Robolectric.buildActivity(DHXunHangActivity.class, site(DHXunHangActivity.class, "101", "37777;37778")).setup();
        DHXunHangActivity activity = controller.get();
        waitFor(() -> INetSDK.logins.containsValue("10.0.1.101:37777:admin"));
        touch(activity.findViewById(R.id.bt_xunhang), MotionEvent.ACTION_DOWN);
        assertEquals("0:13:start", INetSDK.ptzCommands.get(0));
        touch(activity.findViewById(R.id.bt_xunan), MotionEvent.ACTION_DOWN);
        assertEquals(2, INetSDK.ptzCommands.size());

        // Switching to the second port logs in on 37778. Once the switching thread has ended,
        // pausing the screen adds a third PTZ command.
        activity.findViewById(R.id.rb_xunhang_hk2).performClick();
        waitFor(() -> INetSDK.logins.containsValue("10.0.1.101:37778:admin"));
        waitFor(() -> !threadIn("DHXunHangActivity$"));
        controller.pause();
        assertEquals(3, INetSDK.ptzCommands.size());
    }

    @Test
    public void hikvisionScreensLogInPlayRefusePtzAndOfferTheTaskForm() {
        HKVideoActivity video = Robolectric.buildActivity(HKVideoActivity.class, site(HKVideoActivity.class, "102", "8000")).setup().get();
        // Nothing is pressed until the HCNetSDK login is present and m_iPort is non-negative.
        waitFor(() -> HCNetSDK.getInstance().logins.containsValue("10.0.1.102:8000:admin") && video.m_iPort >= 0);

        press(video.findViewById(R.id.bt_left1));
        assertEquals("你是普通用户，没有操作权限！", ShadowToast.getTextOfLatestToast());
        SPUtils.getInstance().put(Constant.Authority, "2");
        // A full press records a start and then a stop, as entries 0 and 1.
        press(video.findViewById(R.id.bt_left1));
        assertEquals("1:23:start", HCNetSDK.getInstance().ptzCommands.get(0));
        assertEquals("1:23:stop", HCNetSDK.getInstance().ptzCommands.get(1));

        video.findViewById(R.id.bt_capture1).performClick();
        confirmHandOver();
        Intent form = shadowOf(video).getNextStartedActivity();
        assertTrue(new File(form.getStringExtra("picPath")).isFile());

        // The tour screen is built in the same test, so its command lands at index 2, after the
        // video screen's start and stop. It is pressed with performClick once m_iLogID is
        // non-negative.
        HKXunHangActivity tour = Robolectric.buildActivity(HKXunHangActivity.class, site(HKXunHangActivity.class, "102", "8000")).setup().get();
        waitFor(() -> tour.m_iLogID >= 0);
        tour.findViewById(R.id.bt_xunhang).performClick();
        assertEquals("1:cruise37:1", HCNetSDK.getInstance().ptzCommands.get(2));
    }

    @Test
    public void taskFormSendsTheChosenProblemsAndUrgency() throws Exception {
        Intent intent = new Intent().putExtra("siteType", "7").putExtra("Area", "新登镇")
                .putExtra("STName", "渌渚江新登段").putExtra("siteId", "101");
        HandleContentActivity form = Robolectric.buildActivity(HandleContentActivity.class, intent).setup().get();
        waitFor(() -> true);
        ((CheckBox) form.findViewById(R.id.cb_handle_left1)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rbt_urgent_h)).setChecked(true);
        ((TextView) form.findViewById(R.id.etkzgqk)).setText("河面有垃圾");
        form.findViewById(R.id.btn_signIn).performClick();
        // This clause picks the current user's newest row for site 101 by Id DESC, so rows the
        // site already holds don't affect the three column checks. Left box 1 gives code "1017",
        // and the urgent radio button gives urgency "1".
        String latest = " FROM Tasks WHERE SiteId = 101 AND PushUserName = '张三' ORDER BY Id DESC";
        waitForValue("SELECT COUNT(*) FROM Tasks WHERE SiteId = 101", "2");
        assertEquals("1017", query("SELECT TOP 1 ErrCodeList" + latest));
        assertEquals("1", query("SELECT TOP 1 UrgencyId" + latest));
        assertEquals("1", query("SELECT TOP 1 JbType" + latest));
        // After the submit, the form starts an SMS intent addressed to the site's contact, with a
        // non-empty body.
        Intent sms = shadowOf(form).getNextStartedActivity();
        assertEquals("smsto:13800000052", sms.getDataString());
        assertFalse(sms.getStringExtra("sms_body").isEmpty());

        ((TextView) form.findViewById(R.id.edt_handleC_content)).setText("还有油污");
        form.findViewById(R.id.btn_signIn).performClick();
        form.findViewById(R.id.btn_signIn).performClick();
        waitForValue("SELECT COUNT(*) FROM Tasks WHERE SiteId = 101 AND ErrCodeList = '1017,9999'", "2");

        ((CheckBox) form.findViewById(R.id.cb_handle_right4)).setChecked(true);
        assertTrue(((TextView) form.findViewById(R.id.etkzgqk)).getText().toString().endsWith("问题8"));
    }

    @Test
    public void snapshotTaskFormSendsTheCodesOfItsOwnProblems() throws Exception {
        // When picture extras are present, left box 4 and right box 3 are sent as "1004,1008":
        // comma-joined, with the left code first.
        Intent intent = new Intent().putExtra("siteType", "7").putExtra("Area", "新登镇").putExtra("STName", "渌渚江新登段")
                .putExtra("siteId", "101").putExtra("picName", "snap.bmp").putExtra("picPath", "/mnt/sdcard/snap.bmp");
        HandleContentActivity form = Robolectric.buildActivity(HandleContentActivity.class, intent).setup().get();
        ((CheckBox) form.findViewById(R.id.cb_handle_left4)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_handle_right3)).setChecked(true);
        form.findViewById(R.id.btn_signIn).performClick();
        waitForValue("SELECT TOP 1 ErrCodeList FROM Tasks WHERE SiteId = 101 ORDER BY Id DESC", "1004,1008");
    }

    @Test
    public void taskFormWithoutItsContactsLetsGoOfTheLoadingDialogAndStillOpensTheMessage() {
        Intent intent = new Intent().putExtra("siteType", "7").putExtra("Area", "新登镇")
                .putExtra("STName", "渌渚江新登段").putExtra("siteId", "101");
        // Offline, the form cannot load its contacts, yet its loading dialog must close, and a
        // submit still opens an SMS intent with an empty address, "smsto:".
        goOffline();
        HandleContentActivity form = Robolectric.buildActivity(HandleContentActivity.class, intent).setup().get();
        waitForLoadingToEnd();
        ((CheckBox) form.findViewById(R.id.cb_handle_left1)).setChecked(true);
        form.findViewById(R.id.btn_signIn).performClick();
        assertEquals("smsto:", shadowOf(form).getNextStartedActivity().getDataString());
    }
}
