/*
 * Shows sites with pending work, grouped by street and fetched over SOAP from one web service, and
 * opens a detail screen for the chosen site. onCreate reads the siteType and index extras, then
 * requests the overdue and unprocessed counts and the unprocessed site list. Each SOAP callback
 * posts to mHandler, which either refreshes the count labels (message 1) or rebuilds the street
 * and site lists (message 0). Every list load clears all shared lists, fills list_Data, then
 * analysisData groups it into parallel street and site lists that the click listeners index into.
 * Tapping the count panels switches between the unprocessed and overdue lists, and search filters
 * list_Data by name.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.UndoBean;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeSet;

import org.ksoap2.serialization.SoapObject;

public class SubmitActivity extends Activity {

    private EditText edt_search;
    private Button btn_search;
    private ListView lv_area, lv_site, lv_search;
    /**
     * list_area holds distinct street names in first-seen order; list_search and list_search_str
     * hold the search hits as beans and as their names, position for position.
     */
    private ArrayList<String> list_area, list_search_str;
    /**
     * list_Data is the raw row list from the last load; search runs over it, so it can include
     * rows that analysisData leaves out.
     */
    private ArrayList<UndoBean> list_Data, list_search;
    private SelectListAdapter mAdapter, sAdapter, searchAdapter;
    /**
     * list_site.get(i) holds the site beans of street list_area.get(i), and list_site_str.get(i)
     * holds their names in the same order, so one index serves all three lists.
     */
    private ArrayList<ArrayList<UndoBean>> list_site;
    private ArrayList<ArrayList<String>> list_site_str;
    /**
     * These sets only detect duplicates; the order shown on screen comes from the lists.
     */
    private TreeSet<String> set_area, set_site;
    /**
     * overdue and untreated hold the count strings from the last getCountNumByMonth reply and are
     * read by iniText.
     */
    private String siteType, overdue, untreated;
    private TextView stationName, tv_untreated, tv_overdue;
    /**
     * areaNum is the position of the last tapped street, used to pick the site bean when a site
     * row is tapped; index selects the request parameters in the switches below.
     */
    private int areaNum, index;
    private LinearLayout ll_overdue, ll_undo;

    /**
     * Created during construction on the main thread, so the SOAP callbacks route all view changes
     * through it; message 0 follows every list load and message 1 follows a count reply.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateUI();
                    // Closes the dialog shown by getUndoData or getOverdueData; both callbacks
                    // send message 0 on success, on parse failure and on a null result, so the
                    // dialog is closed on each of these paths.
                    MyLoadingDialog.getInstance(SubmitActivity.this).dismiss();
                    break;
                case 1:
                    iniText();
                    break;
            }
        }
    };

    private void iniText() {
        tv_overdue.setText(overdue);
        tv_untreated.setText(untreated);
    }

    /**
     * Resets to the street view after a load: clears the search box, hides the site and search
     * lists, and binds a fresh adapter over list_area. The listeners are set again on each call
     * and read the lists as analysisData left them.
     */
    private void updateUI() {
        //清空搜索框数据
        edt_search.setText("");
        lv_search.setVisibility(View.GONE);
        lv_site.setVisibility(View.GONE);
        lv_area.setVisibility(View.VISIBLE);
        //创建列表适配器类（街道）
        mAdapter = new SelectListAdapter(this, list_area);
        lv_area.setAdapter(mAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.setSelectedPosition((int) id);
                mAdapter.notifyDataSetInvalidated();
                // Kept so the site listener knows which street's list_site entry to read.
                areaNum = position;
                // list_site_str is built in the same loop order as list_area, so the street
                // position is also the index of that street's site names.
                sAdapter = new SelectListAdapter(SubmitActivity.this, list_site_str.get(position));
                lv_site.setAdapter(sAdapter);
                lv_site.setVisibility(View.VISIBLE);
            }
        });
        lv_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter.setSelectedPosition((int) id);
                sAdapter.notifyDataSetInvalidated();
                // sAdapter shows list_site_str.get(areaNum), which matches list_site.get(areaNum)
                // position for position, so the tapped row maps to its bean.
                jumpActivity(list_site.get(areaNum).get(position));
            }
        });
    }

    /**
     * Opens DetailsActivity with the site's name as STName and its id as siteId.
     */
    private void jumpActivity(UndoBean undoBean) {
        Intent intent = new Intent();
        intent.putExtra("STName", undoBean.getName());
        intent.putExtra("siteId", undoBean.getSiteID());
        intent.setClass(this, DetailsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_submit);
        initView();
        // initView must come first, because intData writes stationName and the request callbacks
        // use the other views.
        intData();
        initListener();
    }

    @Override
    protected void onRestart() {
        // Reloads the counts and the unprocessed list whenever the screen comes back, for example
        // from DetailsActivity; this also returns to the unprocessed list if the overdue list was
        // showing.
        super.onRestart();
        getProcessNum();
        getUndoData();
    }

    private void initView() {
        ll_overdue = findViewById(R.id.ll_submit_overdue);
        ll_undo = findViewById(R.id.ll_submit_undo);
        stationName = findViewById(R.id.stationName);
        edt_search = findViewById(R.id.edt_search);
        btn_search = findViewById(R.id.btn_search);
        lv_area = findViewById(R.id.lv_area);
        lv_site = findViewById(R.id.lv_site);
        lv_search = findViewById(R.id.lv_search);
        tv_untreated = findViewById(R.id.tv_submit_untreated);
        tv_overdue = findViewById(R.id.tv_submit_overdue);

    }

    private void intData() {
        // getExtras() is used without a null check, so the launching intent must carry extras;
        // index is read as an int and drives every request switch.
        siteType = getIntent().getExtras().getString("siteType");
        index = getIntent().getExtras().getInt("index");
        stationName.setText("上报归档");
        list_site_str = new ArrayList<>();
        list_search = new ArrayList<>();
        list_Data = new ArrayList<>();
        list_area = new ArrayList<>();
        set_area = new TreeSet<String>();
        set_site = new TreeSet<String>();
        list_site = new ArrayList<>();
        list_search_str = new ArrayList<>();
        // The lists must exist before these calls, since getUndoData clears them and its callback
        // fills them.
        getProcessNum();
        getUndoData();
    }

    /**
     * webservice获取未处理数据
     */
    private void getUndoData() {
        MyLoadingDialog.getInstance(this).show();
        // Clearing before the request makes a reload replace the previous rows rather than append
        // to them; search results from the previous load are dropped too.
        clearList();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        // Index 21 and 23 add a dept, author 1 and the stored company number; 22 adds only dept 1;
        // any other value sends just Validate and StreetNumber.
        switch (index) {
            case 21:
                map.put("dept", "2");
                map.put("author", "1");
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
            case 22:
                map.put("dept", "1");
                break;
            case 23:
                map.put("dept", "3");
                map.put("author", "1");
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
        }
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "getUnProcessSiteByDept", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        // The rows sit under property 1 of the result element and then under its
                        // property 0; each row yields one UndoBean from SiteID, ErrCodeList, name
                        // and streetName. A failed cast or lookup throws into the catch below.
                        SoapObject soap = (SoapObject) ((SoapObject) result.getProperty("getUnProcessSiteByDeptResult")).getProperty(1);
                        SoapObject groupSoap = (SoapObject) soap.getProperty(0);
                        for (int i = 0; i < groupSoap.getPropertyCount(); i++) {
                            SoapObject obj = (SoapObject) groupSoap.getProperty(i);
                            list_Data.add(new UndoBean(obj.getProperty("SiteID").toString(),
                                    obj.getProperty("ErrCodeList").toString(),
                                    obj.getProperty("name").toString(),
                                    obj.getProperty("streetName").toString()));
                        }
                        // Grouping runs only if every row parsed; an exception leaves list_Data
                        // partly filled and the street list empty.
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Sent in finally so the list is redrawn and the dialog closed even when
                        // parsing fails.
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    Log.i("========", "数据为空");
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * 获取逾期数据
     */
    private void getOverdueData() {
        MyLoadingDialog.getInstance(this).show();
        clearList();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        // Unlike getUndoData, no StreetNumber is sent and author is 7; index 22 sends only
        // sitetype.
        switch (index) {
            case 21:
                map.put("dept", "2");
                map.put("author", "7");
                map.put("sitetype", siteType);
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
            case 22:
                map.put("sitetype", siteType);
                break;
            case 23:
                map.put("dept", "3");
                map.put("author", "7");
                map.put("sitetype", siteType);
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
        }
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "getOverdurSiteBydept", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        SoapObject soap = (SoapObject) ((SoapObject) result.getProperty("getOverdurSiteBydeptResult")).getProperty(1);
                        SoapObject groupSoap = (SoapObject) soap.getProperty(0);
                        for (int i = 0; i < groupSoap.getPropertyCount(); i++) {
                            SoapObject obj = (SoapObject) groupSoap.getProperty(i);
                            // Overdue rows carry no ErrCodeList, so an empty string fills that
                            // field of the bean.
                            list_Data.add(new UndoBean(obj.getProperty("SiteID").toString(),
                                    "",
                                    obj.getProperty("name").toString(),
                                    obj.getProperty("streetName").toString()));
                        }
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    Log.i("========", "数据为空");
                    mHandler.sendEmptyMessage(0);
                }
            }
        });

    }

    /**
     * Resets every shared list and both dedupe sets; analysisData depends on empty sets, or names
     * from the previous load would count as duplicates.
     */
    private void clearList() {
        list_Data.clear();
        list_area.clear();
        list_search.clear();
        list_search_str.clear();
        list_site.clear();
        list_site_str.clear();
        set_area.clear();
        set_site.clear();
    }

    /**
     * 获取逾期、未处理数量
     */
    private void getProcessNum() {
        // The current device date, formatted as yyyy-MM-dd, is sent as myMonth.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        switch (index) {
            case 21:
                map.put("myMonth", time);
                map.put("siteType", siteType);
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
            case 22:
                map.put("myMonth", time);
                map.put("siteType", siteType);
                break;
            case 23:
                map.put("myMonth", time);
                map.put("siteType", siteType);
                map.put("operationCompanyID", SPUtils.getInstance().getString(Constant.CompanyNumber));
                break;
        }

        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "getCountNumByMonth", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        SoapObject soap = (SoapObject) ((SoapObject) result.getProperty("getCountNumByMonthResult")).getProperty(1);
                        SoapObject groupSoap = (SoapObject) soap.getProperty(0);
                        // Each pass reads the row at property 0, so the labels end up with the
                        // first row's unProcess and overdueSum; with no rows, the previous values
                        // stay.
                        for (int i = 0; i < groupSoap.getPropertyCount(); i++) {
                            SoapObject obj = (SoapObject) groupSoap.getProperty(0);
                            untreated = obj.getProperty("unProcess").toString();
                            overdue = obj.getProperty("overdueSum").toString();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Message 1 is sent even when parsing failed, so iniText then shows
                        // whatever values were held before.
                        mHandler.sendEmptyMessage(1);
                    }
                } else {
                    // On a null result no message is sent, and the labels keep their text.
                    Log.i("========", "数据为空");
                }
            }
        });
    }

    /**
     * Builds the street and site lists from list_Data. Example: rows A/X, B/Y, C/X, D/0 give
     * list_area [X, Y] and list_site [[A, C], [B]]; D is skipped because street "0" is excluded.
     * Streets keep first-seen order and are not sorted, since the TreeSets only test for
     * duplicates.
     */
    private void analysisData() {
        for (UndoBean u : list_Data) {
            if (!u.getStreetName().equals("0")) {
                if (set_area.add(u.getStreetName())) {
                    list_area.add(u.getStreetName());
                }
            }
        }
        for (int j = 0; j < list_area.size(); j++) {
            list_site_str.add(new ArrayList<>());
            list_site.add(new ArrayList<>());
            for (UndoBean u : list_Data) {
                if (u.getStreetName().equals(list_area.get(j))) {
                    // set_site spans all streets, so a site name already placed under an earlier
                    // street is not listed again under a later one, and a name repeated within one
                    // street appears once.
                    if (set_site.add(u.getName())) {
                        list_site.get(j).add(u);
                        list_site_str.get(j).add(u.getName());
                    }
                }
            }
        }
    }

    private void initListener() {
        ll_overdue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOverdueData();
            }
        });
        ll_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUndoData();
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchAdapter.setSelectedPosition((int) id);
                searchAdapter.notifyDataSetInvalidated();
                // list_search matches list_search_str position for position, so the tapped row
                // maps back to its bean.
                jumpActivity(list_search.get(position));
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_search.clear();
                list_search_str.clear();
                // All space characters are removed, inner ones included, before a plain substring
                // match against each name.
                String content = edt_search.getText().toString().replace(" ", "");
                if (content.equals("")) {
                    Toast.makeText(SubmitActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    lv_area.setVisibility(View.VISIBLE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.GONE);
                } else {
                    // Searches all loaded rows, including street "0" rows and repeated names that
                    // the street lists leave out; an empty hit list still replaces the street
                    // view.
                    for (UndoBean undoBean : list_Data) {
                        if (undoBean.getName().contains(content)) {
                            list_search.add(undoBean);
                            list_search_str.add(undoBean.getName());
                        }
                    }
                    searchAdapter = new SelectListAdapter(SubmitActivity.this, list_search_str);
                    lv_search.setAdapter(searchAdapter);
                    lv_area.setVisibility(View.GONE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
