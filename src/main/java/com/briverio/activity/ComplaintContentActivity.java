/*
 * Shows one complaint passed in as intent extras, together with the current user's sign-in state.
 * intData fills the text views, loads the picture when one is given, and calls a SOAP service with
 * the stored user name. The returned dates go into list_signIn, and a handler message makes initUI
 * mark the label as signed in when today's date is among them. Tapping the picture opens it in a
 * popup, and tapping the label opens SignInActivity.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.utils.DateHelper;
import com.briverio.wsgz.R;
import com.briverio.wsgz.SignInActivity;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * 投诉信息显示
 */
public class ComplaintContentActivity extends Activity {
    private PopupWindow mPopupWindow;
    private TextView tv_title, tv_num, tv_time, tv_name, tv_content;
    private ImageView iv_pic;
    private String compNum, compTime, compName, compContent, compPic;
    private List<String> list_signIn;
    private TextView tv_sign;

    /**
     * The handler is created while the activity is constructed, so it is bound to the main
     * thread's looper and initUI runs there whatever thread sends message 0.
     */
    Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                initUI();
            }
        }
    };

    private void initUI() {
        // Today's date, formatted by getDataString_2, must equal an Expr1 value exactly; any
        // difference in format leaves the label at 签到.
        if (list_signIn.contains(DateHelper.getInstance().getDataString_2(new Date()))) {
            tv_sign.setText("已签入");
        } else {
            tv_sign.setText("签到");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_complaint_content);
        initView();
        intData();
        initListener();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_complaintC_title);
        tv_num = (TextView) findViewById(R.id.tv_compC_compNum);
        tv_time = (TextView) findViewById(R.id.tv_compC_compTime);
        tv_name = (TextView) findViewById(R.id.tv_compC_compName);
        tv_content = (TextView) findViewById(R.id.tv_compC_compContent);
        iv_pic = (ImageView) findViewById(R.id.iv_compC_pic);
        tv_sign = (TextView) findViewById(R.id.tv_complaintC_sign_in);
    }


    private void intData() {
        list_signIn = new ArrayList<>();
        // This relies on the caller setting extras; ComplaintActivity sets all five keys. compPic
        // must not be null, because it is compared with equals below.
        compNum = getIntent().getExtras().getString("compNum");
        compTime = getIntent().getExtras().getString("compTime");
        compName = getIntent().getExtras().getString("compName");
        compContent = getIntent().getExtras().getString("compContent");
        compPic = getIntent().getExtras().getString("compPic");

        tv_title.setText("投诉处理单");
        tv_num.setText(compNum);
        tv_content.setText(compContent);
        tv_name.setText(compName);
        tv_time.setText(compTime);
        // An empty path or "0" hides the image view, matching the list screen's no-picture rule.
        if (compPic.equals("") || compPic.equals("0")) {
            iv_pic.setVisibility(View.GONE);
        } else {
            iv_pic.setVisibility(View.VISIBLE);
            BitmapUtils url = new BitmapUtils(this);
            url.configDefaultLoadingImage(R.drawable.img_loading);
            url.configDefaultLoadFailedImage(R.drawable.img_failed);
            url.display(iv_pic, compPic);
        }
        getSignInInfo();
    }


    private void initListener() {
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplaintContentActivity.this, SignInActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取签入信息
     */
    private void getSignInInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The user name comes from SPUtils under Constant.UserName, so it reflects whatever was
        // stored there earlier.
        map.put("signName", SPUtils.getInstance().getString(Constant.UserName));
        WebServiceUtils.callWebService("http://203.0.113.30:8001/YHWeb/YHService.asmx", "getSignInfo", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        // The reply is walked as getSignInfoResult, then its property 1, then that
                        // object's property 0, whose children are the rows. A missing property or
                        // wrong type throws, is caught below, and leaves list_signIn empty.
                        SoapObject detail = (SoapObject) result.getProperty("getSignInfoResult");
                        SoapObject diffgram = (SoapObject) detail.getProperty(1);
                        SoapObject DocumentElement = (SoapObject) diffgram.getProperty(0);

                        for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                            SoapObject officeSoap = (SoapObject) DocumentElement.getProperty(i);
                            list_signIn.add(officeSoap.getProperty("Expr1").toString());
                            // The message is sent once per row, so n rows rerun initUI n times
                            // with a growing list. Zero rows never send it, and the label keeps
                            // its text.
                            myhandler.sendEmptyMessage(0);
                        }
                    } catch (Exception e) {
                        System.out.println("获取各指标数据错误");
                    }
                } else {
                    System.out.println("获取数据失败");
                }
            }
        });
    }


    /**
     * 显示popwindow
     */
    private void showPopupWindow(View view) {
        // The popup loads compPic again into its own view, with the same placeholders as the
        // inline image.
        View contentview = getLayoutInflater().inflate(R.layout.pop_image, null);
        ImageView mimage = (ImageView) contentview.findViewById(R.id.iv_compC_image);
        BitmapUtils url = new BitmapUtils(this);
        url.configDefaultLoadingImage(R.drawable.img_loading);
        url.configDefaultLoadFailedImage(R.drawable.img_failed);
        url.display(mimage, compPic);
        // A new popup is created on each tap. The fourth argument makes it focusable, and the
        // background drawable together with outside-touchable lets a touch outside dismiss it.
        mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_grey));
        // 设置好参数之后再show
        mPopupWindow.showAsDropDown(view, 10, 10);
    }
}
