/*
 * Loads the monitoring sites for one type and one mode, groups them by area under river-grade
 * headers, and lets the user open a site in the screen that matches the mode. The mode comes from
 * the launching intent's "index" extra and the type from its "typeId" extra. Each load runs in two
 * steps: clearList empties the shared collections, a type-wide SOAP call fills list_Data, and
 * then, through a handler message, a street-level call appends more rows. Only after the second
 * step does analysisData build the area groups, and message 0 then draws them. The total, online
 * and offline tabs pick which pair of calls runs, and a name search filters the loaded rows.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.badoo.mobile.util.WeakHandler;
import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectListAdapter;
import com.briverio.Adapter.SelectRiverExListAdapter;
import com.briverio.Adapter.SelectSubListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.activity.DHVideoActivity;
import com.briverio.activity.DHXunHangActivity;
import com.briverio.activity.HKVideoActivity;
import com.briverio.activity.HKXunHangActivity;
import com.briverio.bean.MySiteInfo;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import org.ksoap2.serialization.SoapObject;

public class MySiteActivity extends Activity{

    /**
     * The total, online and offline tabs. The highlighted one shows which pair of web calls filled
     * the lists.
     */
    private LinearLayout ll_offline,ll_total,ll_online,ll_top;
    /**
     * list_area holds area names and grade-header labels in display order, one entry per row of
     * lv_area. list_ex is handed to the area adapter, but no code in this class adds to it.
     */
    private ArrayList<String> list_area, list_ex;
    /**
     * Used by analysisData only to tell whether an area is new. The display order comes from
     * list_Data, not from this sorted set.
     */
    private TreeSet<String> set_area;
    private ListView lv_area, lv_site, lv_search;
    private SelectRiverExListAdapter mAdapter;
    private SelectSubListAdapter sAdapter, searchAdapter;
    /**
     * All site rows from the current load. The type-wide call and the street call both append
     * here, so one site can appear twice.
     */
    private ArrayList<MySiteInfo> list_Data;
    /**
     * Parallel to list_area: entry i holds the sites whose area equals list_area.get(i). Header
     * entries get an empty group.
     */
    private ArrayList<ArrayList<MySiteInfo>> list_site;
    /**
     * Parallel to list_site: the same sites in the same order, but only their names, for the plain
     * list used in mode 6.
     */
    private ArrayList<ArrayList<String>> strSite;
    private TextView tv_total, tv_offline, tv_online, stationName;
    private ArrayList<MySiteInfo> list_search;
    private EditText edt_search;
    private Button btn_search;
    /**
     * Position of the area last tapped in lv_area. The site-list click handler uses it to choose
     * the group.
     */
    private int areaNum;
    private SelectListAdapter siteAdapter;
    /**
     * Mode from the intent. It picks the title, the site adapter and where jumpActivity goes (0,
     * 1, 2, 3 or 6).
     */
    private int index;
    /**
     * typeId is sent with every web call. total, online and offline are filled by getTotal, and
     * inputContent holds the last search text with spaces removed.
     */
    private String typeId,inputContent,total,offline,online;


    /**
     * Message codes: 0 draws the finished lists and closes the loading dialog, 1 shows the counts,
     * and 2, 3 and 4 start the street-level fetch after the type-wide fetch for the total, offline
     * and online tabs.
     */
    private WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    updateUI();
                    resetList();
                    MyLoadingDialog.getInstance(MySiteActivity.this).dismiss();
                    break;
                case 1:
                    initTotal();
                    break;
                case 2:
                    getAnotherData();
                    break;
                case 3:
                    getAnotherDisOnline();
                    break;
                case 4:
                    getAnotherOnline();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Runs on message 1. The counts are written only when getTotal parsed a non-empty total, so a
     * failed parse leaves the labels as they were.
     */
    private void initTotal() {
        if (total != null && !total.equals("")) {
            tv_total.setText(total);
            tv_online.setText(online);
            tv_offline.setText(offline);
        }
    }

    /**
     * Second step of the online tab. It appends the street's online sites to the rows that
     * getOnListData already put in list_Data, then builds the groups and asks for a redraw.
     */
    protected void getAnotherOnline() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("typeId", typeId);
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "getOnlineSiteStreet", params, new WebServiceUtils.WebServiceCallBack() {

                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                // The rows sit two levels under the result element, at child 1 and
                                // then child 0. The same path is used for every call in this
                                // class.
                                SoapObject detail = (SoapObject) result.getProperty("getOnlineSiteStreetResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    // A row with a missing field throws here. The catch keeps any
                                    // rows added before it, and the finally still groups and draws
                                    // them.
                                    list_Data.add(new MySiteInfo(
                                            siteyInfo.getProperty("Id").toString(),
                                            siteyInfo.getProperty("Name").toString(),
                                            siteyInfo.getProperty("HasVideoFlg").toString(),
                                            siteyInfo.getProperty("HasDataFlg").toString(),
                                            siteyInfo.getProperty("VideoNetStatus").toString(),
                                            siteyInfo.getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The street rows may be none; the area groups are built either way.
                                analysisData();
                                // Message 0 draws the lists and is the only place the loading
                                // dialog shown by the tab methods is closed.
                                weakHandler.sendEmptyMessage(0);
                            }
                        } else {
                            // With no result, analysisData is skipped. list_area and the groups
                            // stay as clearList left them, so message 0 draws an empty area list.
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }

    /**
     * Second step of the offline tab, after getOffListData. It appends the street's offline sites
     * to list_Data, then groups and redraws as getAnotherOnline does.
     */
    protected void getAnotherDisOnline() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        params.put("typeId", typeId);
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "getDisOnlineSiteStreet", params, new WebServiceUtils.WebServiceCallBack() {

                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("getDisOnlineSiteStreetResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    list_Data.add(new MySiteInfo(
                                            siteyInfo.getProperty("Id").toString(),
                                            siteyInfo.getProperty("Name").toString(),
                                            siteyInfo.getProperty("HasVideoFlg").toString(),
                                            siteyInfo.getProperty("HasDataFlg").toString(),
                                            siteyInfo.getProperty("VideoNetStatus").toString(),
                                            siteyInfo.getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The street rows may be none; the area groups are built either way.
                                analysisData();
                                weakHandler.sendEmptyMessage(0);
                            }
                        } else {
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }


    /**
     * Second step of the total tab, after getListData. It appends all of the street's sites of
     * this type to list_Data before grouping.
     */
    protected void getAnotherData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        params.put("typeId", typeId);
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "GetSiteInfoByTyepIdstreet", params, new WebServiceUtils.WebServiceCallBack() {

                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("GetSiteInfoByTyepIdstreetResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    list_Data.add(new MySiteInfo(
                                            siteyInfo.getProperty("Id").toString(),
                                            siteyInfo.getProperty("Name").toString(),
                                            siteyInfo.getProperty("HasVideoFlg").toString(),
                                            siteyInfo.getProperty("HasDataFlg").toString(),
                                            siteyInfo.getProperty("VideoNetStatus").toString(),
                                            siteyInfo.getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The street rows may be none; the area groups are built either way.
                                analysisData();
                                weakHandler.sendEmptyMessage(0);
                            }
                        } else {
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(0);
                        }
                    }
                });
    }
    /**
     * Rebuilds the area adapter from list_area after each load and rebinds both click handlers.
     * The site handlers read list_site, so analysisData must have run first.
     */
    private void updateUI() {
        mAdapter = new SelectRiverExListAdapter(MySiteActivity.this, list_area, list_ex);
        lv_area.setAdapter(mAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grade headers are recognised by the text shown in the row, not by position. This
                // only works because analysisData inserts exactly these three labels.
                String text = ((TextView) view.findViewById(R.id.tv_msitelist_river_nor_item)).getText().toString();
                // Grade headers are not selectable
                if (text.equals("省级") || text.equals("区级") || text.equals("乡镇级")) {
                    return;
                }
                // The selected position comes from the adapter's item id, while the group is
                // looked up by list position. The two are assumed to match.
                mAdapter.setSelectedPosition((int) id);
                mAdapter.notifyDataSetInvalidated();
                // This position indexes list_site and strSite directly, because analysisData
                // builds them with one entry per list_area entry.
                areaNum = position;
                // Mode 6 shows only the names from strSite. The other modes pass the full site
                // objects and the mode to the sub-list adapter.
                if (index == 6) {
                    siteAdapter = new SelectListAdapter(MySiteActivity.this, strSite.get(position));
                    lv_site.setAdapter(siteAdapter);
                    lv_site.setVisibility(View.VISIBLE);
                } else {
                    sAdapter = new SelectSubListAdapter(MySiteActivity.this, list_site.get(position), index);
                    lv_site.setAdapter(sAdapter);
                    lv_site.setVisibility(View.VISIBLE);
                }
            }
        });
        lv_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (index == 6) {
                    siteAdapter.setSelectedPosition((int) id);
                    siteAdapter.notifyDataSetInvalidated();
                } else {
                    sAdapter.setSelectedPosition((int) id);
                    sAdapter.notifyDataSetInvalidated();
                }
                // This works in both modes, because strSite.get(areaNum) lists the same sites in
                // the same order as list_site.get(areaNum).
                jumpActivity(list_site.get(areaNum).get(position));
            }
        });
    }

    /**
     * Puts the site's area, name, id, camera port, the mode and typeId on the intent, then picks
     * the target screen by mode. Offline or no-data sites get a dialog instead of a new screen.
     */
    private void jumpActivity(MySiteInfo info) {
        Intent intent = new Intent();
        intent.putExtra("Area", info.getArea());
        intent.putExtra("STName", info.getName());
        intent.putExtra("siteId", info.getSiteId());
        intent.putExtra("port", info.getCamPhonePort());
        intent.putExtra("index", index);
        intent.putExtra("typeId", typeId);
        switch (index) {
            case 0:
                // A VideoNetStatus of "0" means the video link is down, so modes 0 and 1 show the
                // offline dialog instead.
                if (info.getVideoNetStatus().equals("0")) {
                    showUpdateDialog(1);
                } else {
                    // Mode 0 uses the Hikvision-style screen for any factory value that contains
                    // this text. Any other value goes to the other vendor's screen.
                    if (info.getCamFactory().contains("HAIKANG")) {
                        intent.setClass(MySiteActivity.this, HKVideoActivity.class);
                    } else {
                        intent.setClass(MySiteActivity.this, DHVideoActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case 1:
                if (info.getVideoNetStatus().equals("0")) {
                    showUpdateDialog(1);
                } else {
                    // In mode 1 the factory value must match this text exactly. A longer value
                    // that only contains it goes to the other vendor's screen.
                    if (info.getCamFactory().equals("HAIKANG")) {
                        intent.setClass(MySiteActivity.this, HKXunHangActivity.class);
                    } else {
                        intent.setClass(MySiteActivity.this, DHXunHangActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case 2:
                // The report screen opens without any online check.
                intent.setClass(MySiteActivity.this, CheckReportActivity.class);
                startActivity(intent);
                break;
            case 3:
                // Mode 3 needs data: a HasDataFlg of "0" shows the offline dialog.
                if (info.getHasDataFlg().equals("0")) {
                    showUpdateDialog(1);
                } else {
                    intent.setClass(MySiteActivity.this, AnalysisActivity.class);
                    startActivity(intent);
                }
                break;
            case 6:
                // After this, control falls into the default case, which only breaks. Any mode
                // other than 0, 1, 2, 3 and 6 opens nothing.
                intent.setClass(MySiteActivity.this, SignInActivity.class);
                startActivity(intent);
            default:
                break;
        }
    }

    /**
     * Shows a one-button notice. Code 1 gives the site-offline text and code 2 the empty-input
     * text; any other code shows just the title.
     */
    private void showUpdateDialog(int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MySiteActivity.this);
        builder.setTitle("系统提示");
        switch (i) {
            case 1:
                builder.setMessage("该站点已离线，请与运营商联系");
                break;
            case 2:
                builder.setMessage("输入内容不能为空");
                break;
            default:
                break;
        }
        // The dialog can't be dismissed with the back key. The empty button handler relies on the
        // dialog closing itself when the button is tapped.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog mMyDialog = builder.create();
        mMyDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar must be turned off before setContentView. initView must run before
        // initData, because initData writes the title and starts loads whose results need the
        // views.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_mysite);
        initView();
        initData();
        initListener();
    }

    /**
     * Returns to the area view after a load: it empties the search box and hides the site and
     * search lists.
     */
    private void resetList() {
        edt_search.setText("");
        lv_area.setVisibility(View.VISIBLE);
        lv_site.setVisibility(View.GONE);
        lv_search.setVisibility(View.GONE);
    }

    /**
     * Each tab moves the highlight and reloads through its own pair of calls. The counts from
     * getTotal are not fetched again.
     */
    private void initListener() {
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is a raw colour, while the other tabs are reset from a colour
                // resource.
                ll_total.setBackgroundColor(0xffccffff);
                ll_online.setBackgroundResource(R.color.white);
                ll_offline.setBackgroundResource(R.color.white);
                getListData();
            }
        });
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundResource(R.color.white);
                ll_online.setBackgroundColor(0xffccffff);
                ll_offline.setBackgroundResource(R.color.white);
                getOnListData();
            }
        });
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundResource(R.color.white);
                ll_online.setBackgroundResource(R.color.white);
                ll_offline.setBackgroundColor(0xffccffff);
                getOffListData();
            }
        });
        // Search results are separate objects in list_search, so a tap opens exactly the matched
        // site.
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchAdapter.setSelectedPosition((int) id);
                searchAdapter.notifyDataSetInvalidated();
                jumpActivity(list_search.get(position));
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_search.clear();
                // All spaces are removed, so "a b" searches for "ab" and input of only spaces
                // counts as empty.
                inputContent = edt_search.getText().toString().replace(" ", "");
                if (inputContent.equals("")) {
                    lv_area.setVisibility(View.VISIBLE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.GONE);
                    showUpdateDialog(2);
                } else {
                    // A plain substring match on the name over everything in the current load,
                    // including sites whose area is "0" and are therefore not grouped.
                    for (MySiteInfo info : list_Data) {
                        if (info.getName().contains(inputContent)) {
                            list_search.add(info);
                        }
                    }
                    // Drop entries whose name already appears earlier in the list
                    for (int i = 0; i < list_search.size() - 1; i++) {
                        // Keeps the first row for each name: for names X, Y, X, X, i=0 removes
                        // index 3 and then index 2, leaving X, Y. Going backward from the end
                        // means a removal never shifts an index that is still to be checked.
                        for (int j = list_search.size() - 1; j > i; j--) {
                            if (list_search.get(j).getName().equals(list_search.get(i).getName())) {
                                list_search.remove(j);
                            }
                        }
                    }
                    // A new adapter is created for every search, and the search list replaces both
                    // the area and site lists.
                    searchAdapter = new SelectSubListAdapter(MySiteActivity.this, list_search, index);
                    lv_search.setAdapter(searchAdapter);
                    lv_area.setVisibility(View.GONE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Binds the views and highlights the total tab, since initData starts with the total load.
     */
    private void initView() {
        ll_offline = (LinearLayout) this.findViewById(R.id.ll_site_offline);
        ll_online = (LinearLayout) this.findViewById(R.id.ll_site_online);
        ll_total = (LinearLayout) this.findViewById(R.id.ll_site_total);
        ll_top = (LinearLayout) this.findViewById(R.id.ll_mysite_top);
        stationName = (TextView) this.findViewById(R.id.tv_sitelist_title);
        tv_total = (TextView) this.findViewById(R.id.tv_sitelist_total);
        tv_online = (TextView) this.findViewById(R.id.tv_sitelist_online);
        tv_offline = (TextView) this.findViewById(R.id.tv_sitelist_offline);
        edt_search = (EditText) this.findViewById(R.id.edt_search);
        btn_search = (Button) this.findViewById(R.id.btn_search);
        lv_area = (ListView) this.findViewById(R.id.lv_area);
        lv_site = (ListView) this.findViewById(R.id.lv_site);
        lv_search = (ListView) this.findViewById(R.id.lv_search);
        ll_total.setBackgroundColor(0xffccffff);
    }

    /**
     * Must run before every load, because both fetches and analysisData append to these
     * collections. Without it, the rows and groups from the last tab would add up. list_search is
     * left alone until the next search.
     */
    private void clearList() {
        lv_site.setVisibility(View.GONE);
        list_ex.clear();
        strSite.clear();
        list_Data.clear();
        list_area.clear();
        set_area.clear();
        list_site.clear();
    }

    /**
     * The collections are created before any call starts, because the callbacks write into them.
     */
    private void initData() {
        list_ex = new ArrayList<>();
        strSite = new ArrayList<>();
        list_search = new ArrayList<>();
        list_Data = new ArrayList<>();
        list_area = new ArrayList<>();
        set_area = new TreeSet<>();
        list_site = new ArrayList<>();
        // The launching intent must carry extras. A missing "index" or "typeId" key reads as 0.
        index = getIntent().getExtras().getInt("index");
        initStationName();
        // typeId is kept as text because it is sent only as a SOAP parameter.
        typeId = TypeChange.intToString(getIntent().getExtras().getInt("typeId"));
        // Both calls run at once. Each shows the same loading dialog instance, and it closes only
        // on message 0 at the end of the list load.
        getTotal();
        getListData();
    }

    /**
     * Fetches the site counts for this type and street. If the call returns nothing, no message is
     * sent and the count labels are never set.
     */
    private void getTotal() {
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("typeId", typeId);
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "GetSiteCountByTyepId", params, new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("GetSiteCountByTyepIdResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    // Each row overwrites the three values, so with several rows
                                    // only the last one's counts are shown.
                                    total = siteyInfo.getProperty("tote").toString();
                                    online = siteyInfo.getProperty("onlineCount").toString();
                                    offline = siteyInfo.getProperty("disOnLineConut").toString();
                                }
                            } catch (Exception e) {
                            } finally {
                                // Message 1 is sent even after a parse error. initTotal then skips
                                // the labels if total was never set.
                                weakHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the title for each mode. Mode 6 also hides the top bar.
     */
    private void initStationName() {
        switch (index) {
            case 0:
                ll_top.setVisibility(View.VISIBLE);
                stationName.setText("手动巡河");
                break;
            case 1:
                ll_top.setVisibility(View.VISIBLE);
                stationName.setText("一键巡河");
                break;
            case 2:
                ll_top.setVisibility(View.VISIBLE);
                stationName.setText("巡河上报");
                break;
            case 3:
                ll_top.setVisibility(View.VISIBLE);
                stationName.setText("实时水质");
                break;
            case 6:
                ll_top.setVisibility(View.GONE);
                stationName.setText("电子签到");
                break;
            default:
                break;
        }
    }

    /**
     * First step of the total tab: it loads all sites of this type. Message 2 then chains to
     * getAnotherData, even when this call failed.
     */
    private void getListData() {
        // Clearing first lets the two steps append to empty lists.
        clearList();
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("typeId", typeId);
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "GetSiteInfoByTyepId", params, new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("GetSiteInfoByTyepIdResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail
                                            .getProperty(i);
                                    list_Data.add(new MySiteInfo(siteyInfo.getProperty("Id")
                                            .toString(), siteyInfo.getProperty("Name")
                                            .toString(), siteyInfo.getProperty("HasVideoFlg")
                                            .toString(), siteyInfo.getProperty("HasDataFlg")
                                            .toString(), siteyInfo.getProperty("VideoNetStatus")
                                            .toString(), siteyInfo
                                            .getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // analysisData is not called here. Grouping waits for the street
                                // rows, so the list is built once from both calls.
                                weakHandler.sendEmptyMessage(2);
                            }
                        } else {
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(2);
                        }
                    }
                });
    }

    /**
     * First step of the offline tab. Message 3 chains to getAnotherDisOnline in the same way as
     * the total tab.
     */
    private void getOffListData() {
        clearList();
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("typeId", typeId);
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "getDisOnlineSite", params, new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("getDisOnlineSiteResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    list_Data.add(new MySiteInfo(siteyInfo.getProperty("Id")
                                            .toString(), siteyInfo.getProperty("Name")
                                            .toString(), siteyInfo.getProperty("HasVideoFlg")
                                            .toString(), siteyInfo.getProperty("HasDataFlg")
                                            .toString(), siteyInfo.getProperty("VideoNetStatus")
                                            .toString(), siteyInfo
                                            .getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                weakHandler.sendEmptyMessage(3);
                            }
                        } else {
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(3);
                        }
                    }
                });
    }

    /**
     * First step of the online tab. Message 4 chains to getAnotherOnline.
     */
    private void getOnListData() {
        clearList();
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> params = new HashMap<>();
        params.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        params.put("typeId", typeId);
        params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService(
                "http://203.0.113.10:8001/YHWeb/YHService.asmx",
                "getOnlineSite", params, new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject detail = (SoapObject) result.getProperty("getOnlineSiteResult");
                                detail = (SoapObject) detail.getProperty(1);
                                detail = (SoapObject) detail.getProperty(0);
                                for (int i = 0; i < detail.getPropertyCount(); i++) {
                                    SoapObject siteyInfo = (SoapObject) detail.getProperty(i);
                                    list_Data.add(new MySiteInfo(siteyInfo.getProperty("Id")
                                            .toString(), siteyInfo.getProperty("Name")
                                            .toString(), siteyInfo.getProperty("HasVideoFlg")
                                            .toString(), siteyInfo.getProperty("HasDataFlg")
                                            .toString(), siteyInfo.getProperty("VideoNetStatus")
                                            .toString(), siteyInfo
                                            .getProperty("DataNetStatus").toString(),
                                            siteyInfo.getProperty("CamFactory").toString(),
                                            siteyInfo.getProperty("Area").toString(),
                                            siteyInfo.getProperty("CamPhonePort").toString(),
                                            siteyInfo.getProperty("RiverGrade").toString()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                weakHandler.sendEmptyMessage(4);
                            }
                        } else {
                            Log.i("========", "");
                            weakHandler.sendEmptyMessage(4);
                        }
                    }
                });
    }
    /**
     * Builds list_area, list_site and strSite from list_Data. For the rows (A, grade 1), (B, grade
     * 2), (A, grade 1), (C, grade 2), list_area is [header 1, A, header 2, B, C], and the group
     * sizes are 0, 2, 0, 1 and 1.
     */
    private void analysisData() {
        boolean isProvince = true;
        boolean isDistrict = true;
        boolean isTown = true;
        // Collect distinct areas, inserting a grade header before the first area of each river grade
        for (MySiteInfo info : list_Data) {
            // Rows with area "0" go into no group. They can still be found through search.
            if (info.getArea().equals("0")) {
                continue;
            }
            // add returns true only the first time an area is seen, so each area is listed once,
            // at the place where it first appears in list_Data.
            if (set_area.add(info.getArea())) {
                // Each grade header is added once, just before the first new area of that grade.
                // An area of an earlier grade that first shows up later is placed after the later
                // header.
                if (info.getRiverGrade().equals("省级") && isProvince) {
                    list_area.add("省级");
                    isProvince = false;
                }
                if (info.getRiverGrade().equals("区级") && isDistrict) {
                    list_area.add("区级");
                    isDistrict = false;
                }
                if (info.getRiverGrade().equals("乡镇级") && isTown) {
                    list_area.add("乡镇级");
                    isTown = false;
                }
                list_area.add(info.getArea());
            }
        }

        // One group is made per list_area entry, headers included, so the list positions line up
        // with the rows of lv_area.
        for (int i = 0; i < list_area.size(); i++) {
            list_site.add(new ArrayList<MySiteInfo>());
            strSite.add(new ArrayList<String>());
            for (MySiteInfo info : list_Data) {
                // Header labels match no site's area in practice, so their groups stay empty.
                // Sites appended by both calls show up twice within a group.
                if (info.getArea().equals(list_area.get(i))) {
                    list_site.get(i).add(info);
                    strSite.get(i).add(info.getName());
                }
            }
        }
        Log.i("=============list_site", list_site.toString());
    }
}
