/*
 * Changes the user's password in two web-service round trips: the old password is checked with
 * ValidateUsername, and only a "true" answer leads to ModifyPWD with the new password. Both
 * callbacks post to mHandler. Message 0 continues after the check, and message 1 shows a dialog
 * that sends the user to MainActivity to log in again. m_loginflag comes from the launching intent
 * and is handed back to AboutActivity on cancel or Back. The OK click stores the inputs in fields
 * that the later service calls read.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.utils.ToastUtils;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.AboutActivity;
import com.briverio.wsgz.MainActivity;
import com.briverio.wsgz.R;

import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

/**
 * <pre>
 *     desc   : 修改密码
 * </pre>
 */

public class ResetActivity extends Activity {

    private TextView tv_station;
    private Button btn_cancel, btn_ok;
    private EditText edt_userName, edt_psw, edt_npsw, edt_rpsw;
    private String userName, psw, npsw, rpsw;
    /**
     * Read from the launching intent in initData and passed back to AboutActivity on cancel or
     * Back; it holds -1 only until initData runs.
     */
    private int m_loginflag = -1;
    /**
     * Text of the ValidateUsername answer, starting as "false"; mHandler compares it against
     * "true".
     */
    private String loginResult="false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.activity_reset);

        initView();
        initData();
        inirListener();
    }

    private void initView() {
        tv_station = (TextView) findViewById(R.id.stationName);
        btn_cancel = (Button) findViewById(R.id.btn_reset_cancel);
        btn_ok = (Button) findViewById(R.id.btn_reset_ok);

        edt_userName = (EditText) findViewById(R.id.edt_change_username);
        edt_psw = (EditText) findViewById(R.id.edt_change_psw);
        edt_npsw = (EditText) findViewById(R.id.edt_change_npsw);
        edt_rpsw = (EditText) findViewById(R.id.edt_change_rpsw);

    }

    private void initData() {
        // The launching intent must carry extras; if they exist but lack m_loginflag, getInt
        // returns 0.
        m_loginflag = getIntent().getExtras().getInt("m_loginflag");
        tv_station.setText("修改密码");

        // Prefills the user name saved under Constant.UserName; the field stays editable, and the
        // OK click reads whatever it then holds.
        edt_userName.setText(SPUtils.getInstance().getString(Constant.UserName));
    }

    private void inirListener() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userName = edt_userName.getText().toString();
                psw = edt_psw.getText().toString();
                npsw = edt_npsw.getText().toString();
                rpsw = edt_rpsw.getText().toString();
                // Each check returns on failure, so only the first problem is shown; spaces are
                // rejected before emptiness, so the empty checks below only ever see text with no
                // spaces.
                if (userName.contains(" ")){
                    ToastUtils.showLong(ResetActivity.this, "用户名中不能有空格，请重新输入");
                    return;
                }
                else if (psw.contains(" ")){
                    ToastUtils.showLong(ResetActivity.this, "原密码中不能有空格，请重新输入");
                    return;
                }
                else if (npsw.contains(" ")){
                    ToastUtils.showLong(ResetActivity.this, "新密码中不能有空格，请重新输入");
                    return;
                }
                else if (rpsw.contains(" ")){
                    ToastUtils.showLong(ResetActivity.this, "验证密码中不能有空格，请重新输入");
                    return;
                }
                else if (userName.replace(" ", "").equals("")) {
                    ToastUtils.showLong(ResetActivity.this, "用户名不能为空，请重新输入");
                    return;
                } else if (psw.replace(" ", "").equals("")) {
                    ToastUtils.showLong(ResetActivity.this, "原密码不能为空，请重新输入");
                    return;
                } else if (npsw.replace(" ", "").equals("")) {
                    ToastUtils.showLong(ResetActivity.this, "新密码不能为空，请重新输入");
                    return;
                } else if (rpsw.replace(" ", "").equals("")) {
                    ToastUtils.showLong(ResetActivity.this, "验证密码不能为空，请重新输入");
                    return;
                } else if (!rpsw.equals(npsw)) {
                    ToastUtils.showLong(ResetActivity.this, "新密码和验证密码不相同，请重新输入");
                    return;
                }
                // 先校验原密码
                checkPSW();
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to AboutActivity with the same m_loginflag this screen received, then
                // finishes this activity.
                Intent intent = new Intent();
                intent.putExtra("m_loginflag", m_loginflag);
                intent.setClass(ResetActivity.this, AboutActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 更改密码
     */
    private void resetPSW() {

        // Sends the values stored on the last OK click; these keys differ in case from the ones in
        // checkPSW's map and are sent exactly as written.
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "YOUR_VALIDATE_KEY");
        map.put("userName", userName);
        map.put("password", npsw);
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "ModifyPWD", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                // Any non-null reply counts as success and is only logged; a null reply posts no
                // message, so no dialog appears.
                if (result != null) {
                    Log.i("=========", result.toString());
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    private void checkPSW(){

        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("pass", psw);
        map.put("validate", "YOUR_VALIDATE_KEY");
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "ValidateUsername", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                // A null reply posts nothing, so the screen stays as it is with no message shown.
                if (result != null) {
                    Log.i("=========", result.toString());
                    try {
                        // If the property is missing or cannot be read, loginResult keeps its
                        // previous value, and finally still posts message 0 so the handler
                        // evaluates it.
                        loginResult = result.getProperty("ValidateUsernameResult").toString();
                    } catch (Exception e) {

                    } finally {
                        mHandler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }


    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("系统提示");
        builder.setMessage("修改成功，请重新登录");
        // Not cancelable, so the user can leave only through the button, which moves on to
        // MainActivity.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // After a successful change, MainActivity is opened with flag 0 rather than the
                // flag this screen received.
                intent.putExtra("m_loginflag", 0);
                intent.setClass(ResetActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens AboutActivity with the current m_loginflag and finishes this screen; the
        // event is still passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("m_loginflag", m_loginflag);
            intent.setClass(this, AboutActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Built while the activity is constructed on the UI thread, so messages posted from the
     * service callbacks are handled on that thread, where toasts and dialogs may be shown.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Only the exact string "true" starts the reset; "True", or a "false" left in
                    // place, shows the error toast. Either way, the loading dialog is dismissed
                    // next.
                    if (loginResult.equals("true")) resetPSW();
                    else
                        ToastUtils.showShort(ResetActivity.this,"原用户名或密码有误，请重新输入");
                    MyLoadingDialog.getInstance(ResetActivity.this).dismiss();
                    break;

                case 1:
                    // Message 1 is posted only by resetPSW's callback, after a non-null reply.
                    showUpdateDialog();
                    break;

                default:
                    break;
            }
        }
    };
}
