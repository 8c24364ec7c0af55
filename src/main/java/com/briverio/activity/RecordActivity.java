/*
 * Shows the current user's login records for a date range that the user picks. Two buttons hold
 * the start and end dates as display text, and both start at today's date. getRecord turns that
 * text into query dates, calls a SOAP service and fills recordList in the callback. The callback
 * then posts message 0 to mHandler, which rebuilds the list adapter and hides the progress dialog.
 * TimeNum tells the shared date dialog which button to write to.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.RecordListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.RecordBean;
import com.briverio.wsgz.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

public class RecordActivity extends Activity {
    private Button btn_start,btn_end,btn_search;
    private ListView lv_record;
    private TextView tv_title;
    private ProgressDialog progressDialog;
    private ArrayList<RecordBean> recordList;
    private RecordListAdapter mAdapter;
    /**
     * These fields are read once, when the activity is built. mm is 1-based for display, so the
     * dialog gets mm-1 because DatePickerDialog counts months from 0.
     */
    final Calendar calendar = Calendar.getInstance();//建一个Calendar类的日历
    int yy = calendar.get(Calendar.YEAR);//年
    int mm = calendar.get(Calendar.MONTH)+1;//月
    int dd = calendar.get(Calendar.DATE);//日
    /**
     * Both callback branches send message 0, including a failed or null result, so the spinner is
     * always dismissed and the list shows whatever rows were gathered, even just the header.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                updateUI();
                progressDialog.dismiss();
            }
        }
    };

    private void updateUI() {
        // A new adapter is built on each refresh. Position 1 is the first record after the header
        // row that getRecord places at index 0.
        mAdapter= new RecordListAdapter(this,recordList);
        lv_record.setAdapter(mAdapter);
        mAdapter.setSelectedPosition(1);
        mAdapter.notifyDataSetInvalidated();
    }
    /**
     * This is 1 when the start button opened the dialog and 2 for the end button. The listeners
     * set it just before calling showDPD.
     */
    private int TimeNum;
    private void showDPD() {
        // The dialog always opens on today's date, not on the date the button already shows.
        DatePickerDialog dpd = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based. For example, picking month index 2, day 5
                        // becomes "03" and "05", which gives year年03月05日.
                        month +=1;
                        String mm,dd;
                        if (month<10){
                            mm="0"+month;
                        }else {
                            mm=month+"";
                        }
                        if (dayOfMonth<10){
                            dd="0"+dayOfMonth;
                        }else {
                            dd=dayOfMonth+"";
                        }
                        // Any value other than 1 writes to the end button.
                        if (TimeNum==1){
                            btn_start.setText(year+"年"+mm+"月"+dd+"日");
                        }else {
                            btn_end.setText(year+"年"+mm+"月"+dd+"日");
                        }
                    }
                }, yy, mm-1, dd){

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                //按年、月、日的顺序重新排列选择器
                LinearLayout pickers = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (pickers != null) {
                    NumberPicker monthPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker dayPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    NumberPicker yearPicker = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    pickers.removeAllViews();
                    if (yearPicker != null) {
                        pickers.addView(yearPicker);
                    }
                    if (monthPicker != null) {
                        pickers.addView(monthPicker);
                    }
                    if (dayPicker != null) {
                        pickers.addView(dayPicker);
                    }
                }
            }
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
            }
        };
        dpd.setTitle("请选择时间");
        dpd.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initView must run before initData, because setTime writes into the buttons and getRecord
        // reads them. The first query runs as soon as the screen opens.
        setContentView(R.layout.activity_record);
        initView();
        initData();
        initListener();
    }

    public void initView() {
        btn_start = (Button) findViewById(R.id.btn_record_start);
        btn_end = (Button) findViewById(R.id.btn_record_end);
        btn_search = (Button) findViewById(R.id.btn_record_search);
        lv_record = (ListView) findViewById(R.id.lv_record);
        tv_title = (TextView) findViewById(R.id.stationName);
        tv_title.setText("登录记录");
        //正在加载的对话框
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("加载中···");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void initData() {
        recordList = new ArrayList<>();
        setTime();
        //获取记录
        getRecord();

    }
    private void setTime() {
        String mum,dum;
        // This zero-pads the same way onDateSet does, so all button text has the same fixed shape
        // that getRecord relies on.
        if (mm<10){
            mum="0"+mm;
        }else {
            mum=mm+"";
        }
        if (dd<10){
            dum="0"+dd;
        }else {
            dum=dd+"";
        }
        // Both ends are set to today, so the first query covers a single day.
        btn_start.setText(yy+"年"+mum+"月"+dum+"日");
        btn_end.setText(yy+"年"+mum+"月"+dum+"日");
    }

    private void getRecord() {
        progressDialog.show();
        // The list is cleared on every search, and a header row goes in as its first element.
        recordList.clear();
        recordList.add(new RecordBean("用户名","登录时间","系统名称"));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", SPUtils.getInstance().getString(Constant.UserName));
        // Button text such as year年03月05日 becomes year-03-05 when the Chinese date markers are
        // swapped for dashes.
        map.put("starTime",btn_start.getText().toString().replace("年","-").replace("月","-").replace("日",""));
        map.put("endTime",btn_end.getText().toString().replace("年","-").replace("月","-").replace("日",""));
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetLoginLogByUserName", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        // The records sit under the result property, then child index 1, then that
                        // child's index 0. Each child of that node is one login row.
                        SoapObject detail = (SoapObject)result.getProperty("GetLoginLogByUserNameResult");
                        SoapObject object = (SoapObject)detail.getProperty(1);
                        object = (SoapObject)object.getProperty(0);
                        for (int i = 0; i < object.getPropertyCount(); i++) {
                            //获取每个SoapObject实体
                            SoapObject sbj = (SoapObject) object.getProperty(i);
                            String UserName = sbj.getProperty("UserName").toString();
                            // The service time looks like dateTtime+08:00. The T becomes a space
                            // and that offset suffix is removed.
                            String LoginTime = sbj.getProperty("LoginTime").toString().replace("T"," ").replace("+08:00","");
                            String osName = sbj.getProperty("osName").toString();
                            recordList.add(new RecordBean(UserName,LoginTime,osName));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    public void initListener() {
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeNum = 1;
                showDPD();
            }
        });
        btn_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeNum = 2;
                showDPD();
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search runs again using whatever dates the two buttons show right now.
                getRecord();
            }
        });
    }
}
