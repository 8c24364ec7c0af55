/*
 * Shows the sites of one category, picked by the "index" Intent extra, as an area list with the
 * tapped area's sites beside it, plus a name search that replaces both lists. Each of the four
 * tiles (all, online, offline, under construction) clears the shared lists, shows the loading
 * dialog and calls a SOAP method. The callback fills list_Data, analysisData groups it into
 * list_area, list_size and list_site, and a message to weakHandler makes updateUI bind the
 * adapters and close the dialog. Tile counts come from a separate call, except for index 11, where
 * analysisData derives them from the loaded list. Tapping a site passes its fields to a video or
 * analysis screen, or shows a dialog when neither applies.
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
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectExListAdapter;
import com.briverio.Adapter.SelectSubListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.CountBean;
import com.briverio.bean.MySiteInfo;
import com.briverio.utils.SiteInfoHelper;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.AnalysisActivity;
import com.briverio.wsgz.R;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import org.ksoap2.serialization.SoapObject;

/**
 * State lives in fields shared between the UI listeners and the SOAP callbacks; the list fields
 * are created once in initData and are cleared, not replaced, on each load.
 */
public class SharedSiteActivity extends Activity {

    /**
     * Position in list_area of the area tapped last; lv_site's rows index into
     * list_site.get(areaNum), so it must match the adapter bound by that same area tap.
     */
    private int areaNum;
    private TextView stationName;
    private ListView lv_area;
    private ListView lv_site;
    private ListView lv_search;
    /**
     * Row labels for the area list, parallel to list_area: each area's site count as a string,
     * filled by analysisData.
     */
    private ArrayList<String> list_size;
    /**
     * Sorted set used only to detect area names already seen; display order comes from list_area,
     * not from this set.
     */
    private TreeSet<String> set_area;
    /**
     * Every site of the current tile's load, in response order; the search scans this list, so it
     * only covers the selected filter.
     */
    private ArrayList<MySiteInfo> list_Data;
    private SelectSubListAdapter sAdapter;
    private SelectSubListAdapter searchAdapter;
    private EditText edt_search;
    private Button btn_search;
    private ArrayList<String> list_area;
    private LinearLayout ll_top;
    private ArrayList<CountBean> list_area_count;
    private LinearLayout ll_total, ll_online, ll_offline, ll_building;
    private TextView tv_total, tv_online, tv_offline, tv_building;
    /**
     * Category code from the launching Intent; it picks the title, the SOAP method variant, the
     * tile labels, how areas are parsed and how taps are routed.
     */
    private int index;
    private String typeId;
    private TextView name_total, name_online, name_offline, name_building;
    /**
     * Row id of the area tapped last, or list_area's index of a searched site's area; jumpActivity
     * shortens the name for index 13 when it is 0.
     */
    private int mlvlocation;
    /**
     * Shown in the building tile until getTotal replaces it, which happens only for index 12.
     */
    private String building = "—";
    private ArrayList<MySiteInfo> list_search;
    private String inputContent;
    private SelectExListAdapter mAdapter;
    private String total;                    //总数
    private String online;                    //在线
    private String offline;                   //离线

    /**
     * Records which load finished last: 0 for all sites or building sites, 1 for online, 2 for
     * offline, and -1 before any. Only 0 is tested, in updateUI.
     */
    private int start = -1;
    /**
     * One list of sites per entry of list_area, in the same order; a site can appear in several of
     * these lists.
     */
    private ArrayList<ArrayList<MySiteInfo>> list_site;

    /**
     * Receives the end of each SOAP call. Messages 0, 2 and 3 record the load in start, rebind the
     * lists and close the loading dialog; message 1 writes the counts fetched by getTotal into the
     * tiles.
     */
    WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    start = 0;
                    updateUI();
                    MyLoadingDialog.getInstance(SharedSiteActivity.this).dismiss();
                    break;
                case 1:
                        initTotal();
                    break;
                case 2:
                    start = 1;
                    updateUI();
                    MyLoadingDialog.getInstance(SharedSiteActivity.this).dismiss();
                    break;
                case 3:
                    start = 2;
                    updateUI();
                    MyLoadingDialog.getInstance(SharedSiteActivity.this).dismiss();
                    break;
            }
            return false;
        }
    });

    private void initTotal() {
        // Skipped for index 11, whose counts updateUI writes instead, and while total is still
        // null because getTotal never reached the point of setting it.
        if (total != null && index != 11) {
            tv_total.setText(total);
            tv_online.setText(online);
            tv_offline.setText(offline);
            tv_building.setText(building);
        }
    }

    /**
     * Returns to the area list after every reload: empties the search box and hides the site and
     * search lists, whose contents belong to the previous load.
     */
    private void resetList() {
        edt_search.setText("");
        lv_area.setVisibility(View.VISIBLE);
        lv_site.setVisibility(View.GONE);
        lv_search.setVisibility(View.GONE);
    }

    private void updateUI() {
        resetList();
        // Index 11 has no count call, so the counts set by analysisData are shown here, but only
        // after a full load; a filtered load would count just its subset.
        if (index == 11 && start == 0) {
            tv_total.setText(total);
            tv_online.setText(online);
            tv_offline.setText(offline);
        }
        // A new adapter for each load, built on list_area and list_size, which analysisData has
        // just refilled.
        mAdapter = new SelectExListAdapter(SharedSiteActivity.this, list_area, list_size);
        lv_area.setAdapter(mAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The highlight and mlvlocation use the row id, while list_site is indexed by the
                // position i.
                mAdapter.setSelectedPosition((int) l);
                mAdapter.notifyDataSetInvalidated();
                areaNum = i;
                // Binds the tapped area's sites; lv_site stays hidden after each reload until an
                // area is tapped.
                sAdapter = new SelectSubListAdapter(SharedSiteActivity.this, list_site.get(i), index);
                mlvlocation = (int) l;
                lv_site.setAdapter(sAdapter);
                lv_site.setVisibility(View.VISIBLE);
            }
        });
        lv_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sAdapter.setSelectedPosition((int) l);
                sAdapter.notifyDataSetInvalidated();
                // areaNum is the area tapped last, so position i indexes the same list that
                // sAdapter shows.
                jumpActivity(list_site.get(areaNum).get(i));
            }
        });
    }

    /**
     * Builds the extras for the site screen and picks the target from the site's flags. A video
     * site whose video status is "1" opens a video screen chosen by camera factory. A video site
     * with any other status, a non-video site under index 14, and a non-video site without the
     * data flag all get the offline dialog. Any other site opens AnalysisActivity.
     */
    private void jumpActivity(MySiteInfo info) {
        Intent intent = new Intent();
        intent.putExtra("Area", info.getArea());
        intent.putExtra("STName", info.getName());
        intent.putExtra("siteId", info.getSiteId());
        intent.putExtra("typeId", typeId);
        intent.putExtra("port", info.getCamPhonePort());
        intent.putExtra("index", index);
        // For index 13 the STName extra is overwritten and channalID is added from
        // getRiverGrade().
        if (index == 13) {
            Log.i("===========", info.getRiverGrade());
            String name = info.getName();
            // For index 13, list_area's first entry is the area of the fourteen entries that
            // getListData and getOnListData add before any server row. When mlvlocation is 0, only
            // the first four characters of the name are sent, so "通道10 (8)" becomes "通道10".
            if (mlvlocation == 0) {
                name = info.getName().substring(0, 4);
            }
            intent.putExtra("STName", name);
            intent.putExtra("channalID", info.getRiverGrade());
        }
        // Flags are compared with the string "1"; any other value, "0" included, counts as unset.
        if (info.getHasVideoFlg().equals("1")) {
            if (info.getVideoNetStatus().equals("1")) {
                // The two factory values named here go to HKVideoActivity; every other factory
                // goes to DHVideoActivity.
                if (info.getCamFactory().equals("HAIKANG") || info.getCamFactory().equals("HAIKANGDVR")) {
                    intent.setClass(SharedSiteActivity.this, HKVideoActivity.class);
                } else {
                    intent.setClass(SharedSiteActivity.this, DHVideoActivity.class);
                }
                startActivity(intent);
            } else {
                showUpdateDialog(1);
            }
        } else if (index == 14) {
            showUpdateDialog(1);
        } else if (info.getHasDataFlg().equals("1")) {
            intent.setClass(SharedSiteActivity.this, AnalysisActivity.class);
            startActivity(intent);
        } else {
            showUpdateDialog(1);
        }
    }

    /**
     * Condition 1 shows the site-offline message, 2 the empty-search message, and any other value
     * a dialog with only the title. Back presses and outside taps do not close it, and its button
     * does nothing beyond closing it.
     */
    private void showUpdateDialog(int condition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SharedSiteActivity.this);
        builder.setTitle("系统提示");
        switch (condition) {
            case 1:
                builder.setMessage("该站点已离线，请于运营商联系");
                break;

            case 2:
                builder.setMessage("输入内容不能为空");
                break;
            default:
                break;
        }

        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mysite);
        // initView must run first because initData writes the title and tile labels through the
        // views it finds. initData must create the lists before any load, since every load starts
        // with clearList.
        initView();
        initData();
        initListener();
    }

    /**
     * Each tile highlights itself, turns the other three white and reloads with its filter. The
     * reload replaces every list, so area and site selections are lost.
     */
    private void initListener() {
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundColor(0xFFCCFFFF);
                ll_online.setBackgroundResource(R.color.white);
                ll_offline.setBackgroundResource(R.color.white);
                ll_building.setBackgroundResource(R.color.white);
                getListData();
            }
        });
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundResource(R.color.white);
                ll_online.setBackgroundColor(0xFFCCFFFF);
                ll_offline.setBackgroundResource(R.color.white);
                ll_building.setBackgroundResource(R.color.white);
                getOnListData();
            }
        });
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundResource(R.color.white);
                ll_online.setBackgroundResource(R.color.white);
                ll_offline.setBackgroundColor(0xFFCCFFFF);
                ll_building.setBackgroundResource(R.color.white);
                getOffListData();
            }
        });
        ll_building.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_total.setBackgroundResource(R.color.white);
                ll_online.setBackgroundResource(R.color.white);
                ll_offline.setBackgroundResource(R.color.white);
                ll_building.setBackgroundColor(0xFFCCFFFF);
                getBuildingData();
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                searchAdapter.setSelectedPosition((int) l);
                searchAdapter.notifyDataSetInvalidated();
                // Reads list_search, which is not rebuilt until the next search, so the rows shown
                // match this list. The tapped site's area row stands for the area tapped last.
                mlvlocation = list_area.indexOf(list_search.get(i).getArea());
                jumpActivity(list_search.get(i));
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptied before each search so results never build up across searches.
                list_search.clear();
                // Only ASCII spaces are removed, e.g. "Pump 3" becomes "Pump3", which must then
                // occur as a substring of a site name.
                inputContent = edt_search.getText().toString().replace(" ", "");
                // Input made only of spaces counts as empty: the area list is shown again and the
                // empty-input dialog opens.
                if (inputContent.equals("")) {
                    lv_area.setVisibility(View.VISIBLE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.GONE);
                    showUpdateDialog(2);
                } else {

                    // Matching is a case-sensitive substring test on the name, over the current
                    // tile's sites only.
                    for (MySiteInfo s : list_Data) {
                        if (s.getName().contains(inputContent)) {
                            list_search.add(s);
                        }
                    }
                    searchAdapter = new SelectSubListAdapter(SharedSiteActivity.this, list_search, index);
                    lv_search.setAdapter(searchAdapter);
                    lv_area.setVisibility(View.GONE);
                    lv_site.setVisibility(View.GONE);
                    lv_search.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The total tile starts highlighted because initData first loads all sites.
     */
    private void initView() {
        name_total = (TextView) findViewById(R.id.tv_name_total);
        name_online = (TextView) findViewById(R.id.tv_name_online);
        name_offline = (TextView) findViewById(R.id.tv_name_offline);
        name_building = (TextView) findViewById(R.id.tv_name_building);
        ll_building = (LinearLayout) findViewById(R.id.ll_site_building);
        ll_offline = (LinearLayout) findViewById(R.id.ll_site_offline);
        ll_online = (LinearLayout) findViewById(R.id.ll_site_online);
        ll_total = (LinearLayout) findViewById(R.id.ll_site_total);
        ll_top = (LinearLayout) findViewById(R.id.ll_mysite_top);
        stationName = (TextView) findViewById(R.id.tv_sitelist_title);
        tv_total = (TextView) findViewById(R.id.tv_sitelist_total);
        tv_online = (TextView) findViewById(R.id.tv_sitelist_online);
        tv_offline = (TextView) findViewById(R.id.tv_sitelist_offline);
        tv_building = (TextView) findViewById(R.id.tv_sitelist_building);
        edt_search = (EditText) findViewById(R.id.edt_search);
        btn_search = (Button) findViewById(R.id.btn_search);
        lv_area = (ListView) findViewById(R.id.lv_area);
        lv_site = (ListView) findViewById(R.id.lv_site);
        lv_search = (ListView) findViewById(R.id.lv_search);
        ll_total.setBackgroundColor(0xFFCCFFFF);
    }

    /**
     * Empties every list a load fills, so rows from the previous filter are not mixed with new
     * ones; every load calls it before adding anything. The site list is hidden because its
     * adapter points at a list that has just been cleared.
     */
    private void clearList() {
        lv_site.setVisibility(View.GONE);
        list_size.clear();
        list_Data.clear();
        list_area.clear();
        set_area.clear();
        list_site.clear();
        list_search.clear();
    }

    /**
     * Reads index and typeId from the Intent extras, which must be present. The first load starts
     * before the labels are set, but its result arrives later through weakHandler.
     */
    private void initData() {
        list_size = new ArrayList<>();
        list_search = new ArrayList<>();
        list_Data = new ArrayList<>();
        list_area_count = new ArrayList<>();
        list_area = new ArrayList<>();
        set_area = new TreeSet<>();
        list_site = new ArrayList<>();
        index = getIntent().getExtras().getInt("index");
        initStationName();
        // typeId is converted once here, then sent as a string in each request and passed on in
        // jumpActivity.
        typeId = TypeChange.intToString(getIntent().getExtras().getInt("typeId"));
        getListData();
        // Only index 12 shows the building tile and uses the shorter labels.
        if (index == 12) {
            name_total.setText("总数");
            name_online.setText("在线");
            name_offline.setText("离线");
            name_building.setText("在建");
            ll_building.setVisibility(View.VISIBLE);
        } else {
            name_total.setText("站点总数");
            name_online.setText("在线个数");
            name_offline.setText("离线个数");
            name_building.setText("在建个数");
            ll_building.setVisibility(View.GONE);
        }
        // Index 11 gets its counts from analysisData instead.
        if (index != 11) {
            getTotal();
        }
    }

    /**
     * Fetches the tile counts for typeId and the stored street number. The count row is the second
     * child of the result, then the first child twice. A parse error leaves the count fields as
     * they were. Message 1 is sent from finally whenever a response arrives, so the tiles refresh
     * even after a partial parse, and initTotal skips them if total is still null.
     */
    private void getTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("typeId", typeId);
        // The street number stored through SPUtils under Constant.StreetNumber scopes every
        // request in this class.
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetSiteCountByTyepId", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject soapObject) {
                if (soapObject != null) {
                    try {
                        SoapObject result = (SoapObject) soapObject.getProperty("GetSiteCountByTyepIdResult");
                        SoapObject seset = (SoapObject) result.getProperty(1);
                        SoapObject so = (SoapObject) seset.getProperty(0);
                        so = (SoapObject) so.getProperty(0);
                        total = so.getProperty("tote").toString();
                        online = so.getProperty("onlineCount").toString();
                        offline = so.getProperty("disOnLineConut").toString();
                        // The building count is read only for index 12, the only category whose
                        // building tile is visible.
                        if (index == 12) {
                            building = so.getProperty("OnBuildCount").toString();
                        }
                    } catch (Exception e) {

                    } finally {
                        weakHandler.sendEmptyMessage(1);
                    }
                }
            }
        });
    }

    /**
     * An index with no case here leaves the title as set in the layout.
     */
    private void initStationName() {
        switch (index) {
            case 11:
                stationName.setText("水利");
                break;
            case 12:
                stationName.setText("农办");
                break;
            case 13:
                stationName.setText("污染源");
                break;
            case 14:
                stationName.setText("农林");
                break;
            case 16:
                stationName.setText("水位监测");
                break;
            case 17:
                stationName.setText("住建泵站");
                break;
            case 18:
                stationName.setText("水务公司");
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other loads, this one sends no typeId, has no index 11 variant and builds no
     * index 13 channel field. Its end is reported with message 0, the same as the full list, so
     * updateUI treats it as an unfiltered load.
     */
    private void getBuildingData() {
        clearList();
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "getOnBuildSite", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject soapObject) {
                if (soapObject != null) {
                    try {
                        SoapObject result = (SoapObject) soapObject.getProperty("getOnBuildSiteResult");
                        SoapObject seset = (SoapObject) result.getProperty(1);
                        SoapObject so = (SoapObject) seset.getProperty(0);
                        // Each child of the table is one site row. A missing property throws,
                        // which keeps the rows already added but skips analysisData, so the lists
                        // bound afterwards stay empty.
                        for (int i = 0; i < so.getPropertyCount(); i++) {
                            SoapObject soapObject1 = (SoapObject) so.getProperty(i);
                            list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                    soapObject1.getProperty("Name").toString(),
                                    soapObject1.getProperty("HasVideoFlg").toString(),
                                    soapObject1.getProperty("HasDataFlg").toString(),
                                    soapObject1.getProperty("VideoNetStatus").toString(),
                                    soapObject1.getProperty("DataNetStatus").toString(),
                                    soapObject1.getProperty("CamFactory").toString(),
                                    soapObject1.getProperty("Area").toString(),
                                    soapObject1.getProperty("CamPhonePort").toString()));
                        }
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Sent in finally so the loading dialog closes even when parsing throws.
                        weakHandler.sendEmptyMessage(0);
                    }
                } else {
                    // A null response still ends with message 0, so the dialog closes and the
                    // empty lists are bound.
                    Log.i("========", "数据为空");
                    weakHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    //请求离线数据
    private void getOffListData() {
        clearList();
        MyLoadingDialog.getInstance(SharedSiteActivity.this).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("typeId", typeId);
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        // Index 11 uses the method ending in CS; every other index shares one method name.
        String methodName = null;
        if (index == 11) {
            methodName = "getDisOnlineSiteCS";
        } else {
            methodName = "getDisOnlineSite";
        }
        // methodName is assigned twice, so the anonymous callback needs this final copy. The
        // response wraps its data in a property named after the method plus "Result".
        final String finalMethodName = methodName;
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", methodName, map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject soapObject) {
                if (soapObject != null) {
                    try {
                        SoapObject result = (SoapObject) soapObject.getProperty(finalMethodName + "Result");
                        SoapObject seset = (SoapObject) result.getProperty(1);
                        SoapObject so = (SoapObject) seset.getProperty(0);
                        for (int i = 0; i < so.getPropertyCount(); i++) {
                            SoapObject soapObject1 = (SoapObject) so.getProperty(i);
                            // Index 13 rows also carry CamChannelID, passed as the tenth
                            // constructor argument.
                            if (index == 13) {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString(),
                                        soapObject1.getProperty("CamChannelID").toString()));
                            } else {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString()));
                            }
                        }
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Message 3 marks the offline load.
                        weakHandler.sendEmptyMessage(3);
                    }
                } else {
                    Log.i("========", "数据为空");
                    weakHandler.sendEmptyMessage(3);
                }
            }
        });
    }

    //请求在线数据
    private void getOnListData() {
        clearList();
        // For index 13, the same fourteen local entries as in getListData are added first, so
        // their area becomes the first area row, ahead of the server data.
        if (index == 13) {
            String ChannelId = " (8)";
                for (int i = 1; i < 15; i++) {
                    if (i == 13) {
                        ChannelId = " (5)";
                    } else if (i == 14) {
                        ChannelId = " (4)";
                    }
                    list_Data.add(new MySiteInfo("1", "通道" + i + ChannelId, "1", "0", "1",
                            "0", "DAHUA", "标清设备", "37777", "1"));
                }
        }
        MyLoadingDialog.getInstance(SharedSiteActivity.this).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("typeId", typeId);
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        String methodName = null;
        if (index == 11) {
            methodName = "getOnlineSiteCS";
        } else {
            methodName = "getOnlineSite";
        }
        final String finalMethodName = methodName;
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", methodName, map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject soapObject) {
                if (soapObject != null) {
                    try {
                        SoapObject result = (SoapObject) soapObject.getProperty(finalMethodName + "Result");
                        SoapObject seset = (SoapObject) result.getProperty(1);
                        SoapObject so = (SoapObject) seset.getProperty(0);
                        for (int i = 0; i < so.getPropertyCount(); i++) {
                            SoapObject soapObject1 = (SoapObject) so.getProperty(i);
                            if (index == 13) {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString(),
                                        soapObject1.getProperty("CamChannelID").toString()));
                            } else {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString()));
                            }
                        }
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Message 2 marks the online load.
                        weakHandler.sendEmptyMessage(2);
                    }
                } else {
                    Log.i("========", "数据为空");
                    weakHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Loads every site of the category. For index 13, fourteen local channel entries are added
     * ahead of the server rows. Completion, success or not, is reported as message 0.
     */
    private void getListData() {
        clearList();
        // ChannelId is not reset inside the loop, so entries 1 to 12 end in " (8)", entry 13 in "
        // (5)" and entry 14 in " (4)".
        String ChannelId = " (8)";
        if (index == 13) {
            for (int i = 1; i < 15; i++) {
                if (i == 13) {
                    ChannelId = " (5)";
                } else if (i == 14) {
                    ChannelId = " (4)";
                }
                // All fourteen share id "1" and one area name, and have the video flag and video
                // status "1", so tapping one opens a video screen.
                list_Data.add(new MySiteInfo("1", "通道" + i + ChannelId, "1", "0", "1",
                        "0", "DAHUA", "标清设备", "37777", "1"));
            }
        }
        String methodName = null;
        if (index == 11) {
            methodName = "GetSiteInfoByTyepIdCS";
        } else {
            methodName = "GetSiteInfoByTyepId";
        }
        MyLoadingDialog.getInstance(SharedSiteActivity.this).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "VALIDATE_KEY_PLACEHOLDER");
        map.put("typeId", typeId);
        map.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
        final String finalMethodName = methodName;
        // Each load's callback adds to list_Data, so the clearList at the top of the method must
        // run before this call.
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", methodName, map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject soapObject) {
                if (soapObject != null) {
                    try {
                        SoapObject result = (SoapObject) soapObject.getProperty(finalMethodName + "Result");
                        SoapObject seset = (SoapObject) result.getProperty(1);
                        SoapObject so = (SoapObject) seset.getProperty(0);
                        for (int i = 0; i < so.getPropertyCount(); i++) {
                            SoapObject soapObject1 = (SoapObject) so.getProperty(i);
                            if (index == 13) {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString(),
                                        soapObject1.getProperty("CamChannelID").toString()));
                            } else {
                                list_Data.add(new MySiteInfo(soapObject1.getProperty("Id").toString(),
                                        soapObject1.getProperty("Name").toString(),
                                        soapObject1.getProperty("HasVideoFlg").toString(),
                                        soapObject1.getProperty("HasDataFlg").toString(),
                                        soapObject1.getProperty("VideoNetStatus").toString(),
                                        soapObject1.getProperty("DataNetStatus").toString(),
                                        soapObject1.getProperty("CamFactory").toString(),
                                        soapObject1.getProperty("Area").toString(),
                                        soapObject1.getProperty("CamPhonePort").toString()));
                            }
                        }
                        analysisData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        weakHandler.sendEmptyMessage(0);
                    }
                } else {
                    Log.i("========", "数据为空");
                    weakHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Groups list_Data by area in three passes: collect distinct area names in first-seen order,
     * gather each area's sites, then record each area's count.
     */
    private void analysisData() {
        for (MySiteInfo s : list_Data) {
            String area = s.getArea();
            // Area "0" is never listed as an area; a site with that area joins a group only if
            // some area name occurs in its area string.
            if (!area.equals("0")) {
                if (index == 11) {
                    // a site may belong to several comma-separated areas
                    String[] list_a = area.split(",");
                    for (int j = 0; j < list_a.length; j++) {
                        // set_area.add returns false for a name already seen, so list_area keeps
                        // one entry per name in first-seen order. For example, sites with areas
                        // "A", "A,B" and "B" give list_area [A, B].
                        if (set_area.add(list_a[j])) {
                            list_area.add(list_a[j]);
                        }
                    }
                } else {
                    // Other categories treat the whole area string as one name, commas included.
                    if (set_area.add(s.getArea())) {
                        list_area.add(s.getArea());
                    }
                }
            }
        }
        for (int i = 0; i < list_area.size(); i++) {
            list_site.add(new ArrayList<MySiteInfo>());
            for (MySiteInfo s : list_Data) {
                // Membership is a substring test on the area string. With index 11 and list_area
                // [A, B], a site whose area is "A,B" joins both groups, and any area name
                // contained in a longer one also matches.
                if (s.getArea().contains(list_area.get(i))) {
                    list_site.get(i).add(s);
                }
            }
        }
        for (int i = 0; i < list_area.size(); i++) {
            if (index == 13) {
                // For index 13, the first row's label is a fixed string, not its count.
                if (i == 0) {
                    list_size.add("105");
                } else {
                    list_size.add("" + list_site.get(i).size());
                }
            } else {
                list_size.add("" + list_site.get(i).size());
            }
            // Pairs each area name with its site count, in list_area order.
            list_area_count.add(new CountBean(list_area.get(i), "" + list_site.get(i).size()));
        }
        // Index 11 has no count call, so its counts come from the list just loaded; the helper
        // returns them as strings ready for the tiles.
        if (index == 11) {
            total = "" + list_Data.size();
            online = SiteInfoHelper.getInstance().getOnlineNum(list_Data);
            offline = SiteInfoHelper.getInstance().getOfflineNum(list_Data);
        }
    }
}
