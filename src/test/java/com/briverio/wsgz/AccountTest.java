/*
 * Drives the login, password-change, records, about and home screens through Robolectric against
 * the ServerTestCase server. It checks each screen's effect on SPUtils preferences, on server
 * tables such as LoginLog and Users, and on the next activity or service started. Tests that need
 * a signed-in user put the user name into preferences first, while openLogin clears them. Replies
 * arrive in the background, so checks go through waitFor or waitForValue before asserting. After a
 * dialog button click, the main looper is idled so posted work runs before the started intent is
 * read.
 */
package com.briverio.wsgz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;
import com.briverio.activity.RecordActivity;
import com.briverio.activity.ResetActivity;
import com.briverio.update.UpdateService;
import com.briverio.view.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ServerTestCase {

    /**
     * Clears every saved preference before building the login screen, so no earlier login's user
     * or real name carries over. The m_loginflag extra of -1 is the state these login tests start
     * from.
     */
    private loginActivity openLogin() {
        SPUtils.getInstance().clear();
        return Robolectric.buildActivity(loginActivity.class,
                new Intent().putExtra("m_loginflag", -1)).setup().get();
    }

    /**
     * Fills both fields and clicks login. A successful or rejected login only shows up after the
     * server replies, so callers that expect a reply wait on its effects.
     */
    private void logIn(loginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.EditTextUser)).setText(name);
        ((EditText) activity.findViewById(R.id.EditTextPassWord)).setText(password);
        activity.findViewById(R.id.BtnLogin).performClick();
    }

    @Test
    public void rightPasswordOpensHomeAndStoresTheUser() throws Exception {
        loginActivity activity = openLogin();
        logIn(activity, "zhangsan", "123456");
        // MainActivity is started only after the reply, so the intent is peeked until present and
        // only then consumed with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login passes flag 1 on to the home screen.
        assertEquals(1, next.getIntExtra("m_loginflag", -1));
        // The real name may be saved after the intent starts, so it is waited for on its own. The
        // department and user name are then expected to be saved as well.
        waitFor(() -> "张三".equals(SPUtils.getInstance().getString(Constant.RealName)));
        assertEquals("1", SPUtils.getInstance().getString(Constant.Dept));
        assertEquals("zhangsan", SPUtils.getInstance().getString(Constant.UserName));
        // Waits for this user's LoginLog count to reach 3, then checks that the newest row, by
        // highest Id, records Android as the OS name.
        waitForValue("SELECT COUNT(*) FROM LoginLog WHERE UserName = 'zhangsan'", "3");
        assertEquals("Android", query("SELECT TOP 1 osName FROM LoginLog WHERE UserName = 'zhangsan' ORDER BY Id DESC"));
    }

    @Test
    public void wrongPasswordShowsTheAlert() {
        loginActivity activity = openLogin();
        logIn(activity, "zhangsan", "wrong");
        // A rejected password shows a CustomDialog and starts no activity.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyNameShakesAndSendsNothing() {
        loginActivity activity = openLogin();
        logIn(activity, "", "123456");
        // An empty user name is refused before any request. The field gets an animation and no
        // dialog is ever created, so these checks need no waiting.
        assertNotNull(activity.findViewById(R.id.EditTextUser).getAnimation());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Stores zhangsan as the current user and opens the change screen with flag 1. It then types
     * the old password, puts the same new password in both new-password fields and submits.
     */
    private ResetActivity openReset(String oldPassword, String newPassword) {
        SPUtils.getInstance().put(Constant.UserName, "zhangsan");
        ResetActivity activity = Robolectric.buildActivity(ResetActivity.class,
                new Intent().putExtra("m_loginflag", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.edt_change_psw)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.edt_change_npsw)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.edt_change_rpsw)).setText(newPassword);
        activity.findViewById(R.id.btn_reset_ok).performClick();
        return activity;
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        openReset("wrong", "654321");
        // A wrong old password gives the error toast and leaves the stored password at 123456.
        waitFor(() -> "原用户名或密码有误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", query("SELECT Password FROM Users WHERE UserName = 'zhangsan'"));

        ResetActivity activity = openReset("123456", "654321");
        // ProgressDialog is an AlertDialog subclass shown while the request runs, so the wait
        // excludes it and only ends on the confirmation dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("654321", query("SELECT Password FROM Users WHERE UserName = 'zhangsan'"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click. After a password change MainActivity receives
        // flag 0, not 1.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("m_loginflag", -1));
    }

    @Test
    public void recordsLetGoOfTheirDialogWhenTheNetworkIsDown() {
        // With the server unreachable, the only check is that the search still dismisses its
        // loading dialog.
        goOffline();
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        activity.findViewById(R.id.btn_record_search).performClick();
        waitForLoadingToEnd();
    }

    @Test
    public void recordsListTheLogRowsBetweenTwoDates() {
        SPUtils.getInstance().put(Constant.UserName, "zhangsan");
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The start button holds a formatted date label. Setting it to 7 × 86400000 ms before now
        // widens the search window to the past week.
        SimpleDateFormat label = new SimpleDateFormat("yyyy年MM月dd日");
        ((Button) activity.findViewById(R.id.btn_record_start)).setText(label.format(new Date(System.currentTimeMillis() - 7 * 86400000L)));
        activity.findViewById(R.id.btn_record_search).performClick();
        ListView list = activity.findViewById(R.id.lv_record);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // The search must return exactly two rows; row 1's text2 shows the user name.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("zhangsan", ((TextView) row.findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void updateCheckComparesTheServerVersionWithTheApp() {
        // Opens the about screen with flag 0. The update check runs by itself and fills
        // tv_mine_check when the server answers, so that text is waited for.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class,
                new Intent().putExtra("m_loginflag", 0)).setup().get();
        TextView check = activity.findViewById(R.id.tv_mine_check);
        waitFor(() -> check.getText().length() > 0);
        assertEquals("点击获取最新版", check.getText().toString());
        assertEquals("版本号:1.0", ((TextView) activity.findViewById(R.id.tv_login_version)).getText().toString());
        activity.findViewById(R.id.rl_mine_check).performClick();
        // Clicking the check row shows the update dialog, and ll_mine_login is visible on this
        // screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_mine_login).getVisibility());

        // External storage is marked mounted before the download is confirmed. The file is then
        // expected under the service's external files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // Robolectric does not run a started service by itself. It is built from the captured
        // intent and given one start command with flags 0 and start id 1.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1).get();
        // The APK is named after the app_name string. Once the file has content, the service
        // starts an install activity with the package-archive MIME type.
        File apk = new File(service.getExternalFilesDir(null), activity.getString(R.string.app_name) + ".apk");
        waitFor(() -> apk.length() > 0);
        waitFor(() -> shadowOf(service).peekNextStartedActivity() != null);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void accountScreensLeadBackAndForth() {
        // Home grid cell 0 opens AboutActivity and passes flag 1 on.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("m_loginflag", 1)).setup().get();
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(1, mine.getIntExtra("m_loginflag", -1));

        // Reuses the captured intent so AboutActivity sees the same flag.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, mine).setup().get();
        about.findViewById(R.id.ll_mine_switch).performClick();
        Intent login = shadowOf(about).getNextStartedActivity();
        assertEquals(loginActivity.class.getName(), login.getComponent().getClassName());
        about.findViewById(R.id.ll_mine_record).performClick();
        assertEquals(RecordActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // The back key on the about screen starts MainActivity.
        about.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // The login screen built from the switch intent returns to AboutActivity on exit, keeping
        // flag 1.
        loginActivity form = Robolectric.buildActivity(loginActivity.class, login).setup().get();
        form.findViewById(R.id.BtnExit).performClick();
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("m_loginflag", -1));
    }
}
