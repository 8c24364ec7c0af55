/*
 * Lists published complaints for one district. getdata shows a spinner and sends a GET request,
 * and mprocess parses the response into mlist and filters it into arealist. A message 0 to the
 * weak handler then shows either the empty-state layout or the list, and hides the spinner. bean,
 * mlist and arealist are shared between the callback, the handler, the adapter and the click
 * listener, and a tapped row passes its fields as extras to ComplaintContentActivity.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.briverio.Adapter.CommonAdapter;
import com.briverio.Adapter.ViewHolder;
import com.briverio.bean.ComplaintBean;
import com.briverio.bean.ComplaintProcess;
import com.briverio.utils.DateHelper;
import com.briverio.wsgz.R;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * 投诉公示列表展示
 */
public class ComplaintActivity extends Activity {

    private ListView mlistView;
    private LinearLayout ll_bg;
    private TextView tv_area;
    private ComplaintBean bean;

    /**
     * Message 0 is sent after both success and failure, so the spinner is dismissed either way.
     * After a failure arealist is still empty, so the no-data layout is shown.
     */
    private WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 扫描到数据
            if (msg.what == 0) {
                if (arealist.size() == 0) {
                    ll_bg.setVisibility(View.VISIBLE);
                } else {
                    ll_bg.setVisibility(View.GONE);
                    //更新列表
                    updateList(bean);
                }
                progressDialog.dismiss();
            }
            return false;
        }
    });

    private ProgressDialog progressDialog;
    private ArrayList<ComplaintProcess> mlist;
    private ArrayList<ComplaintProcess> arealist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_complaint);
        initView();
        intData();
        initListener();
    }

    private void initView() {
        ll_bg = (LinearLayout) findViewById(R.id.ll_complaint_no_data);
        mlistView = (ListView) findViewById(R.id.lv_complaint);
        tv_area = (TextView) findViewById(R.id.stationName);
        progressDialog = new ProgressDialog(ComplaintActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Both lists must exist before getdata runs, because the response callback appends to them.
     */
    private void intData() {
        mlist = new ArrayList<>();
        arealist = new ArrayList<>();
        tv_area.setText("投诉公示");
        getdata();
    }

    private void initListener() {
        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mintent = new Intent();
                // position indexes arealist, the same list the adapter was built from, so the row
                // and its extras match. Each field is passed as a string for
                // ComplaintContentActivity to read back.
                mintent.putExtra("compNum", arealist.get(position).getCompNum().toString());
                mintent.putExtra("compTime", arealist.get(position).getCompTime().toString());
                mintent.putExtra("compName", arealist.get(position).getStationName().toString());
                mintent.putExtra("compContent", arealist.get(position).getCompContent().toString());
                mintent.putExtra("compPic", arealist.get(position).getCompPicPath().toString());
                mintent.setClass(ComplaintActivity.this, ComplaintContentActivity.class);
                startActivity(mintent);
            }
        });
    }

    /**
     * 联网获取数据
     */

    private void getdata() {

        // The spinner is shown before the request and dismissed only in the handler's message 0
        // branch.
        progressDialog.show();
        //获取数据并展示
        String url = "http://203.0.113.20:8080/ShuiHuanJingFabu/background/app.htm?timestamp=1484533100810&app_key=YOUR_APP_KEY&app_sign=YOUR_APP_SIGN&method=Get_LastComplaint_List";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.GET, url, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                System.out.println("  请求数据成功" + responseInfo.result);
                // mprocess fills the lists before the message is sent, so the handler sees the
                // finished arealist.
                mprocess(responseInfo.result.toString());
                weakHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                System.out.println("  更新数据请求数据失败");
                weakHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * Each record keeps only its first picture path. compPicPath is split on ';', so a.jpg;b.jpg
     * gives a.jpg, a value without ';' is kept whole, and an empty value yields an empty string,
     * which the adapter treats as no picture. The time field is formatted through DateHelper.
     */
    private void mprocess(String backresult) {
        bean = new Gson().fromJson(backresult, ComplaintBean.class);
        for (int i = 0; i < bean.data.size(); i++) {
            //进行数据解析
            String[] compimg = bean.data.get(i).compPicPath.toString().split(";");
            mlist.add(new ComplaintProcess(bean.data.get(i).compNum.toString(),
                    bean.data.get(i).compRiverName,
                    bean.data.get(i).compTheme.toString(),
                    bean.data.get(i).compContent.toString(),
                    compimg[0],
                    DateHelper.getInstance().getTimeByData(bean.data.get(i).compTime.time),
                    bean.data.get(i).compRiverDistrict.toString()));
        }
        for (ComplaintProcess comp : mlist
                ) {
            // Only records whose district equals 富阳区 exactly reach arealist; every other record
            // stays in mlist alone and is never shown.
            if (comp.getCompRiverDistrict().equals("富阳区")) {
                arealist.add(comp);
            }
        }
        Log.i("======", mlist.toString());
    }

    /**
     * 更新列表
     */

    private void updateList(ComplaintBean bean) {
        // A new adapter is built over arealist on each update, so the list always reflects its
        // current contents.
        mlistView.setAdapter(new CommonAdapter<ComplaintProcess>(this, arealist, R.layout.item_complaint) {
            @Override
            public void convert(ViewHolder holder, ComplaintProcess item) {
                //进行数据填充
                holder.setText(R.id.tv_item_station_name, item.getStationName());
                // The status column always shows the fixed text 已处理, whatever the record holds.
                holder.setText(R.id.tv_item_process, "已处理");
                holder.setText(R.id.tv_item_theme, item.getCompTheme());
                holder.setText(R.id.tv_item_content, item.getCompContent());
                holder.setText(R.id.tv_item_time, item.getCompTime());
                holder.setText(R.id.tv_item_area, item.getCompRiverDistrict());
                // An empty path or "0" means no picture and shows the logo. Any other value is
                // loaded as an image URL, with loading and failure placeholders.
                if (item.getCompPicPath().equals("") || item.getCompPicPath().equals("0")) {
                    holder.setImageResource(R.id.iv_item_complaint, R.drawable.ico_logo);
                } else {
                    BitmapUtils url = new BitmapUtils(ComplaintActivity.this);
                    url.configDefaultLoadingImage(R.drawable.img_loading);
                    url.configDefaultLoadFailedImage(R.drawable.img_failed);
                    url.display(holder.getView(R.id.iv_item_complaint), item.getCompPicPath());
                }
            }
        });
    }
}
