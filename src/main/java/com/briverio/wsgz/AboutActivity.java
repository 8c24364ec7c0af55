/*
 * Shows the account and app-version screen. On creation it binds views, starts an asynchronous
 * fetch of update information, and reads the login flag from the launching intent. If signed in,
 * it fills in the user's name, department and role from shared preferences; otherwise it shows
 * only the login entry. A successful fetch stores its result in info and goes through handler1 on
 * the main thread, which sets currentVersion and the check row's label. Tapping the check row
 * opens the upgrade dialog only once currentVersion is set and differs from the installed version,
 * and the navigation rows and back key forward m_loginflag to the next screen.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.activity.RecordActivity;
import com.briverio.activity.ResetActivity;
import com.briverio.update.UpdateInfo;
import com.briverio.update.UpdateInfoService;
import com.briverio.update.UpdateService;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;

public class AboutActivity extends Activity {
    private RelativeLayout rl_check;
    private TextView tv_check;
    //更新部分
    private int m_loginflag = -1;
    /**
     * Installed versionName, read once in initData and compared against currentVersion.
     */
    private String version;
    /**
     * Version reported by the update feed; it is null until handler1 runs, which keeps the check
     * row inert before the fetch completes.
     */
    private String currentVersion;
    /**
     * Update record from the feed, written on the UI thread by the fetch callback and read later
     * by handler1 and the dialog.
     */
    private UpdateInfo info;
    private TextView tv_version;
    private TextView tv_username;
    private TextView tv_realname;
    private TextView tv_dept;
    private TextView tv_level;
    private LinearLayout ll_login;
    private LinearLayout ll_switch;
    private LinearLayout ll_change;
    private LinearLayout ll_record;
    private LinearLayout ll_message;
    private LinearLayout ll_orbit;
    private TextView tv_station;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about_layout);
        // Views must be bound before initData touches them, and listeners are attached last.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        rl_check = (RelativeLayout) findViewById(R.id.rl_mine_check);
        tv_check = (TextView) findViewById(R.id.tv_mine_check);
        tv_version = (TextView) findViewById(R.id.tv_login_version);
        tv_username = (TextView) findViewById(R.id.tv_login_username);
        tv_realname = (TextView) findViewById(R.id.tv_login_realname);
        tv_dept = (TextView) findViewById(R.id.tv_login_dept);
        tv_level = (TextView) findViewById(R.id.tv_login_level);
        //登录
        tv_station = (TextView) findViewById(R.id.stationName);
        ll_login = (LinearLayout) findViewById(R.id.ll_mine_login);
        ll_change = (LinearLayout) findViewById(R.id.ll_mine_change);
        ll_switch = (LinearLayout) findViewById(R.id.ll_mine_switch);
        ll_record = (LinearLayout) findViewById(R.id.ll_mine_record);
        ll_message = (LinearLayout) findViewById(R.id.ll_mine_message);
        ll_orbit = (LinearLayout) findViewById(R.id.ll_mine_orbit);
    }

    private void initData() {
        //更新信息
        new UpdateInfoService("http://203.0.113.10:8001/plugins/AppUpdate/WSGZCloudUpdate.txt", new UpdateInfoService.CallBack() {
            @Override
            public void onSuccess(final UpdateInfo info) {
                AboutActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AboutActivity.this.info = info;
                        handler1.sendEmptyMessage(0);
                    }
                });
            }

            // A failed fetch changes nothing: currentVersion stays null, the label keeps its
            // layout text, and taps on the check row are ignored.
            @Override
            public void onError(String error) {

            }
        });

        PackageManager packageManager = getPackageManager();
        try {
            m_loginflag = getIntent().getExtras().getInt("m_loginflag");
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Signed in shows the record, message, switch-account and change-password rows and hides
        // login; the else branch is the exact mirror.
        if (m_loginflag == 1) {
            ll_record.setVisibility(View.VISIBLE);
            ll_message.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
            ll_switch.setVisibility(View.VISIBLE);
            ll_change.setVisibility(View.VISIBLE);
            tv_realname.setText(SPUtils.getInstance().getString(Constant.RealName));
            tv_username.setText(SPUtils.getInstance().getString(Constant.UserName));
            // The stored department code is converted to an int and mapped to a fixed name, so a
            // stored "4" selects case 4; a code with no matching case leaves tv_dept with its
            // layout text.
            switch (TypeChange.stringToInt(SPUtils.getInstance().getString(Constant.Dept))) {
                case 1:
                    tv_dept.setText("治水办");
                    break;
                case 2:
                    tv_dept.setText("农办");
                    break;
                case 3:
                    tv_dept.setText("农林局");
                    break;
                case 4:
                    tv_dept.setText("水利局");
                    break;
                case 5:
                    tv_dept.setText("住建局");
                    break;
                case 6:
                    tv_dept.setText("环保局");
                    break;
                case 7:
                    tv_dept.setText("经信局");
                    break;
                case 8:
                    tv_dept.setText("气象局");
                    break;
                case 9:
                    tv_dept.setText("水务集团");
                    break;
                case 10:
                    tv_dept.setText("城管局");
                    break;
                case 11:
                    tv_dept.setText("交通局");
                    break;
                case 12:
                    tv_dept.setText("城建局");
                    break;
                case 13:
                    tv_dept.setText("公安局");
                    break;
                case 14:
                    tv_dept.setText("未知");
                    break;
                case 15:
                    tv_dept.setText("监控中心");
                    break;
            }
            // Authority codes 0 to 2 map to the three role names; any other code leaves tv_level
            // unchanged.
            switch (TypeChange.stringToInt(SPUtils.getInstance().getString(Constant.Authority))) {
                case 0:
                    tv_level.setText("普通管理员");
                    break;
                case 1:
                    tv_level.setText("部门管理员");
                    break;
                case 2:
                    tv_level.setText("系统管理员");
                    break;
            }
        } else {
            ll_record.setVisibility(View.GONE);
            ll_message.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
            ll_switch.setVisibility(View.GONE);
            ll_change.setVisibility(View.GONE);
        }
        // Set after both branches, so the header text and version label do not depend on login
        // state.
        tv_station.setText("用户管理");
        tv_version.setText("版本号:" + version);
    }

    private void initListener() {
        rl_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅在已获取到更新信息且版本不同时提示升级
                if (currentVersion != null && !version.equals(currentVersion)) showUpdateDialog();
            }
        });
        // Login and switch-account rows behave identically: both open loginActivity with the same
        // flag and finish this screen.
        ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("m_loginflag", m_loginflag);
                intent.setClass(AboutActivity.this, loginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ll_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("m_loginflag", m_loginflag);
                intent.setClass(AboutActivity.this, loginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The change-password path goes to ResetActivity and also finishes this screen, removing
        // it from the back stack.
        ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("m_loginflag", m_loginflag);
                intent.setClass(AboutActivity.this, ResetActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Unlike the other rows, the record screen opens without the login flag and without
        // finishing this one, so back returns here.
        ll_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AboutActivity.this, RecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//重写该方法实现按返回键时的操作
        // Back is turned into an explicit launch of MainActivity carrying m_loginflag, after which
        // this screen finishes; the key event is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //按下的是BACK
            Intent intent = new Intent();
            intent.putExtra("m_loginflag", m_loginflag);
            intent.setClass(AboutActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Built with the no-argument constructor while the activity is being constructed on the main
     * thread, so handleMessage runs there; its only trigger is the fetch callback's empty message.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //版本检测
            currentVersion = info.getVersion();
            // Exact string comparison: installed "1.2" against a feed value of "1.3" gives the
            // get-latest label, while identical strings give the up-to-date label.
            if (version.equals(currentVersion)) {
                tv_check.setText("已经是最新版本");
            } else {
                tv_check.setText("点击获取最新版");
            }
        }
    };

    /**
     * Reached only from the check row once currentVersion is known; setCancelable(false) means the
     * dialog closes only through its two buttons.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(android.R.drawable.ic_dialog_info);
        dialog.setTitle("请升级APP至版本" + currentVersion);
        dialog.setMessage(info.getDescription());
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The download service is started only while external storage is mounted;
                        // otherwise a short toast asks for an SD card and nothing is downloaded.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Intent intent = new Intent(AboutActivity.this,
                                    UpdateService.class);
                            // app_name is passed as the string resource id, an int, not as the
                            // resolved text.
                            intent.putExtra("app_name", R.string.app_name);
                            // 下载路径
                            intent.putExtra("downurl", "http://203.0.113.10:8001/plugins/AppUpdate/WSGZCloud.apk");
                            startService(intent);// 启动服务更新应用
                        } else {
                            ToastUtils.showShort(AboutActivity.this, "SD卡不可用，请插入SD卡");
                        }
                    }
                });
        // Cancel only dismisses the dialog; tapping the check row again reopens it.
        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
