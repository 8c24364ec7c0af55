/*
 * Shows sites fetched from a server as a two-pane picker. onCreate binds the views, then initData
 * chooses the department from the "action" extra, and getHttpInfo requests that department's site
 * list. The response is grouped by street name into weatherGroupBeanMap: street names fill the
 * left list, and the sites of the selected street fill the right list, held in rightBean. A text
 * search filters the full site list into a third list that replaces both panes. Tapping a site
 * calls jumpActivity, which opens a video or analysis screen, or an alert when neither applies.
 */
package com.briverio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briverio.Adapter.WeatherGroupLeftAdapter;
import com.briverio.Adapter.WeatherGroupRightAdapter;
import com.briverio.bean.WeatherGroupBean;
import com.briverio.wsgz.AnalysisActivity;
import com.briverio.wsgz.R;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeatherGroupActivity extends AppCompatActivity {

    private LinearLayout ll_all;
    private ListView lv_area;
    private ListView lv_site;
    private ListView lv_search;
    private TextView tv_sitelist_title;
    private String action;
    List<Map<String,List<String>>> infoList = new ArrayList<>();
    /**
     * Sites of the currently selected street. It is replaced together with
     * weatherGroupRightAdapter, so a row position in lv_site indexes this same list.
     */
    List<WeatherGroupBean.DataBean> rightBean;
    /**
     * Maps each street name to that street's sites and is rebuilt on each successful response. A
     * site with a null street name lands under the null key, which HashMap allows.
     */
    Map<String,List<WeatherGroupBean.DataBean>> weatherGroupBeanMap;
    /**
     * Street names in the map's key iteration order, not the server's order. Row i of lv_area is
     * resolved through leftName.get(i).
     */
    private ArrayList<String> leftName;
    private WeatherGroupLeftAdapter weatherGroupLeftAdapter;
    WeatherGroupRightAdapter weatherGroupRightAdapter;
    private EditText et_search;
    private Button btn_search;
    /**
     * Every site from the last successful response, ungrouped. The search button filters this list
     * and does nothing while it is still null.
     */
    List<WeatherGroupBean.DataBean> dataManageList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_weather_group);
        // initView must run before initData, because initData writes to tv_sitelist_title and
        // getHttpInfo's callback sets adapters on the list views found there.
        initView();
        initData();
        initListener();
    }

    private void initData() {
       // The "action" extra picks the department: exactly "weather" selects one title and one site
       // query, and any other value selects the other pair.
       action = getIntent().getStringExtra("action");
        if (action.equals("weather")){
            tv_sitelist_title.setText("气象局");
        }else {
            tv_sitelist_title.setText("住建");
        }
        getHttpInfo();
    }

    private void getHttpInfo() {
        String url = "http://203.0.113.10:8092/" ;
        // The two branches differ only in the deptList query value.
        String sub = action.equals("weather") ? "/api/getSite?deptList=8" : "/api/getSite?deptList=5";
        url = url + sub;
        GetRequest getRequest = EasyHttp.get(url);

        // The accessToken and timeStamp options are switched on for this request. The result
        // arrives as the raw response string and is parsed in onSuccess.
        getRequest.accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>(){

                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so the lists stay empty and the user sees no
                        // message.
                        Log.d("", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            Gson gson = new Gson();

                            //解析json数据
                            WeatherGroupBean weatherGroupBean = gson.fromJson(s, WeatherGroupBean.class);
                            // An unsuccessful payload is ignored, leaving the previous map, lists
                            // and adapters in place.
                            if(weatherGroupBean.isSuccess()) {

                                weatherGroupBeanMap = new HashMap<>();


                                dataManageList = weatherGroupBean.getData();
                                // Groups sites by street name in one pass. For example, sites A on
                                // street X, B on Y and C on X give {X: [A, C], Y: [B]}, with each
                                // list keeping response order.
                                for(WeatherGroupBean.DataBean site : dataManageList) {
                                    String street = site.getStreetName();
                                    if(weatherGroupBeanMap.containsKey(street)) {
                                        List dataBeans = weatherGroupBeanMap.get(street);
                                        dataBeans.add(site);
                                    } else {
                                        List dataBeans = new ArrayList<WeatherGroupBean.DataBean>();
                                        dataBeans.add(site);
                                        weatherGroupBeanMap.put(street, dataBeans);
                                    }
                                }
                                weatherGroupLeftAdapter = new WeatherGroupLeftAdapter(WeatherGroupActivity.this, weatherGroupBeanMap);

                                // Collects the keys in iteration order so that a row position can
                                // be turned back into a street name.
                                Iterator iterator = weatherGroupBeanMap.keySet().iterator();
                                leftName = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    List<WeatherGroupBean.DataBean> value = weatherGroupBeanMap.get(key);
                                    leftName.add(key);
                                }
                                // Preselects the first street and shows its sites straight away.
                                // If the response has no sites, leftName.get(0) throws, the catch
                                // below prints it, and lv_site gets no adapter.
                                weatherGroupLeftAdapter.setSelectedPosition(0);
                                lv_area.setAdapter(weatherGroupLeftAdapter);
                                rightBean = getRightBean(leftName.get(0));
                                // 900 is passed through unchanged; it is the same value
                                // jumpActivity puts in the index extra.
                                weatherGroupRightAdapter = new WeatherGroupRightAdapter(WeatherGroupActivity.this, rightBean, 900);
                                lv_site.setAdapter(weatherGroupRightAdapter);
                            }
                        } catch (Exception e) {
                            // Any parse or data error is printed and otherwise swallowed.
                            e.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Returns the map's own list for the street equal to str, not a copy, or null when no key
     * matches. TextUtils.equals also matches two nulls, so a null street name finds the null-key
     * group.
     */
    private List<WeatherGroupBean.DataBean> getRightBean(String str){
        List<WeatherGroupBean.DataBean> rightBeen = null;

        for(String key : weatherGroupBeanMap.keySet()) {
            if(TextUtils.equals(str, key)) {
                rightBeen = weatherGroupBeanMap.get(key);
            }
        }

        return rightBeen;

    }

    /**
     * Chooses the target screen from the site's flags. With hasVideoFlg 1, it needs videoNetStatus
     * 1 and then picks HKVideoActivity for either of the two camFactory values checked, or
     * DHVideoActivity otherwise. Without video, it needs hasDataFlg 1 to open AnalysisActivity.
     * Any other combination shows the offline alert. For example, hasVideoFlg 0 with hasDataFlg 1
     * opens AnalysisActivity, while hasVideoFlg 1 with videoNetStatus 0 shows the alert even if
     * data exists.
     */
    private void jumpActivity(WeatherGroupBean.DataBean bean) {
        Intent intent = new Intent();
        // The extras are filled before the branch, so every target activity receives the same set.
        // Area is the literal string "NULL", not a null value.
        intent.putExtra("Area", "NULL");
        intent.putExtra("STName", bean.getSiteName());
        intent.putExtra("siteId", bean.getSiteId());
        intent.putExtra("port", bean.getCamPhonePort());
        intent.putExtra("index", 900);
        if (bean.getHasVideoFlg()==1) {
            if (bean.getVideoNetStatus()==1) {
                if (bean.getCamFactory().equals("HAIKANG") || bean.getCamFactory().equals("HAIKANGDVR")) {
                    intent.setClass(WeatherGroupActivity.this, HKVideoActivity.class);
                } else {
                    intent.setClass(WeatherGroupActivity.this, DHVideoActivity.class);
                }
                startActivity(intent);
            }else{
                showUpdateDialog(1);
            }
        } else {
            if (bean.getHasDataFlg()==1) {
                intent.setClass(this, AnalysisActivity.class);
                startActivity(intent);
            } else
                showUpdateDialog(1);
        }
    }
    /**
     * Shows a modal notice. actionPos 1 gives the offline message used by jumpActivity, 2 gives
     * the empty-input message, and any other value shows only the title.
     */
    private void showUpdateDialog(int actionPos) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("系统提示");

        switch (actionPos){
            case 1:
                alertDialog.setMessage("该站点已离线，请于运营商联系");
                break;
            case 2:
                alertDialog.setMessage("输入内容不能为空");
                break;
        }

        // The dialog is not cancelable, so back presses and outside taps are ignored. The empty OK
        // listener still closes it, because AlertDialog buttons dismiss the dialog by default.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertDialog.create().show();
    }

    private void initView() {
        lv_area = (ListView) findViewById(R.id.lv_area);
        lv_site = (ListView) findViewById(R.id.lv_site);
        lv_search = (ListView) findViewById(R.id.lv_search);
        et_search = (EditText) findViewById(R.id.edt_search);
        btn_search = (Button) findViewById(R.id.btn_search);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);

        // Filters dataManageList by case-sensitive substring match on site name. For example,
        // typing "East" against "East Gate" and "Northeast" keeps only "East Gate". Matches
        // replace the two-pane layout with lv_search, while no match or empty input restores the
        // panes. Before any response has arrived, a non-empty query changes nothing.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(et_search.getText().toString())){
                    if(dataManageList!=null && dataManageList.size()>0){
                        List<WeatherGroupBean.DataBean> temp = new ArrayList<>();
                        for(WeatherGroupBean.DataBean dataBean : dataManageList){
                            if(dataBean.getSiteName().contains(et_search.getText().toString())){
                                temp.add(dataBean);
                            }
                        }
                        if(temp.size()>0){
                            lv_search.setVisibility(View.VISIBLE);
                            ll_all.setVisibility(View.GONE);
                            // A separate local adapter is used here, so the field adapter and
                            // rightBean stay tied to lv_site.
                            WeatherGroupRightAdapter weatherGroupRightAdapter = new WeatherGroupRightAdapter(WeatherGroupActivity.this,temp, 900);
                            lv_search.setAdapter(weatherGroupRightAdapter);
                        }else{
                            ll_all.setVisibility(View.VISIBLE);
                            lv_search.setVisibility(View.GONE);
                            return;
                        }
                    }
                }else{
                    ll_all.setVisibility(View.VISIBLE);
                    lv_search.setVisibility(View.GONE);
                    return;
                }
            }
        });

        tv_sitelist_title = (TextView) findViewById(R.id.tv_sitelist_title);

        // Switches the right list to the tapped street: rightBean and a new adapter are replaced
        // together, then the left adapter's highlight moves. A tap before any data arrives throws
        // on the null leftName and is caught here, so nothing changes.
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    rightBean = getRightBean(leftName.get(i));
                    weatherGroupRightAdapter = new WeatherGroupRightAdapter(WeatherGroupActivity.this, rightBean, 900);
                    lv_site.setAdapter(weatherGroupRightAdapter);
                    weatherGroupLeftAdapter.setSelectedPosition(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        lv_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The highlight is set and the list invalidated before leaving. The tapped row's
                // site is then read from rightBean, the list backing this adapter.
                weatherGroupRightAdapter.setSelectedPosition(i);
                weatherGroupRightAdapter.notifyDataSetInvalidated();
                jumpActivity(rightBean.get(i));
            }
        });


    }

    private void initListener() {

    }

}
