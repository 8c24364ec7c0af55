/*
 * Shows the stations of one kind as a two-level list, areas first and then the stations in the
 * chosen area, and opens a screen for the station the user picks. onCreate reads the "index" and
 * "typeId" extras, then getListData and getTotal call SOAP services whose callbacks fill shared
 * lists and post to mHandler. Message 0 rebuilds the area list and resets the view, and message 1
 * fills the three counters. The total, online and offline tabs each reload the lists from a
 * different service, and the search button filters whatever list_Data holds at that moment.
 * jumpActivity sends a picked station to a target activity chosen by index.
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

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectExListAdapter;
import com.briverio.Adapter.SelectListAdapter;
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

public class MyNewSiteActivity extends Activity {
	/**
	 * Tab rows for all, online and offline stations; the selected one gets the highlight color and
	 * the other two go white.
	 */
	private LinearLayout ll_offline, ll_online,ll_total, ll_top;
	private TextView stationName, tv_total, tv_online, tv_offline;
	private EditText edt_search;
	private Button btn_search;
	private ListView lv_area, lv_site,lv_search;
	/**
	 * list_area and list_ex are parallel: entry i is an area name and the RiverGrade of the first
	 * station seen in that area.
	 */
	private ArrayList<String> list_area,list_ex;
	/**
	 * Entry i holds the stations whose area equals list_area.get(i).
	 */
	private ArrayList<ArrayList<MySiteInfo>> list_site;
	/**
	 * Used only to skip areas that were already added; list order comes from list_area, not from
	 * this sorted set.
	 */
	private TreeSet<String> set_area;
	/**
	 * list_Data holds every station from the last load; list_search holds the stations whose names
	 * match the last search.
	 */
	private ArrayList<MySiteInfo> list_Data, list_search;
	private SelectExListAdapter mAdapter;
	private SelectListAdapter siteAdapter;
	private SelectSubListAdapter sAdapter, searchAdapter;
	/**
	 * areaNum is the area row clicked last, and the station list reads it. index picks the page
	 * title and the target screen.
	 */
	private int areaNum, index;
	private String typeId,inputContent,total, online, offline;
	/**
	 * Names only, parallel to list_site, for the adapter used when index is 6.
	 */
	private ArrayList<ArrayList<String>> strSite;

	/**
	 * Created while the activity is constructed, so handleMessage runs on that thread's looper.
	 * Service callbacks post here instead of touching views themselves.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Sent after every list load, including one that failed or returned null, so the
			// loading dialog is always dismissed.
			case 0:
				updateUI();
				resetList();
				MyLoadingDialog.getInstance(MyNewSiteActivity.this).dismiss();
				break;
			// Sent by getTotal once the totals are parsed or parsing fails.
			case 1:
				initTotal();
				break;
			default:
				break;
			}
		}
	};

	private void initTotal() {
		// Leaves the counters as they were if parsing never set total.
		if(total != null && !total.equals("")){
			tv_total.setText(total);
			tv_online.setText(online);
			tv_offline.setText(offline);
		}
	}

	private void updateUI() {
		// A new adapter over the current list_area and list_ex is built for each load, so a tab
		// switch shows the new areas.
		mAdapter = new SelectExListAdapter(this, list_area,list_ex);
		lv_area.setAdapter(mAdapter);
		lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter's selected row follows the row id, and invalidating redraws the
				// highlight.
				mAdapter.setSelectedPosition((int) id);
				mAdapter.notifyDataSetInvalidated();
				// Remembered so that a later station click looks up the same area's list.
				areaNum = position;
				// When index is 6 the names-only adapter from strSite is used; for other values
				// the full MySiteInfo list and index go to the sub-list adapter.
				if (index == 6) {
					siteAdapter = new SelectListAdapter(MyNewSiteActivity.this,
							strSite.get(position));
					lv_site.setAdapter(siteAdapter);
					lv_site.setVisibility(View.VISIBLE);
				} else {
					sAdapter = new SelectSubListAdapter(MyNewSiteActivity.this,
							list_site.get(position),index);
					lv_site.setAdapter(sAdapter);
					lv_site.setVisibility(View.VISIBLE);
				}
			}
		});
		lv_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (index == 6) {
					siteAdapter.setSelectedPosition((int) id);
					siteAdapter.notifyDataSetInvalidated();
				} else {
					sAdapter.setSelectedPosition((int) id);
					sAdapter.notifyDataSetInvalidated();
				}
				// This works for both adapters because strSite.get(i) and list_site.get(i) hold
				// the same stations in the same order.
				jumpActivity(list_site.get(areaNum).get(position));
			}
		});
	}

	/**
	 * Every target gets the same extras, including index and typeId. Index 0 and 1 check the video
	 * status and pick one of two activities by camera factory. Index 2 opens CheckReportActivity,
	 * 3 checks HasDataFlg first, and 6 opens SignInActivity. For any other index nothing starts.
	 */
	private void jumpActivity(MySiteInfo siteInfo) {
		Intent intent = new Intent();
		intent.putExtra("Area", siteInfo.getArea());
		intent.putExtra("STName", siteInfo.getName());
		intent.putExtra("siteId", siteInfo.getSiteId());
		intent.putExtra("port", siteInfo.getCamPhonePort());
		intent.putExtra("index", index);
		intent.putExtra("typeId", typeId);
		switch (index) {
		case 0:
			// A VideoNetStatus of "0" shows the offline dialog and nothing is started.
			if(siteInfo.getVideoNetStatus().equals("0")){
				showUpdateDialog(1);
			}else{
				// Any CamFactory value other than this exact string goes to the other vendor's
				// activity.
				if(siteInfo.getCamFactory().equals("HAIKANG")){
					intent.setClass(MyNewSiteActivity.this, HKVideoActivity.class);
				}else{
					intent.setClass(MyNewSiteActivity.this, DHVideoActivity.class);
				}
				startActivity(intent);
			}
			break;
		case 1:
			if(siteInfo.getVideoNetStatus().equals("0")){
				showUpdateDialog(1);
			}else{
				if(siteInfo.getCamFactory().equals("HAIKANG")){
					intent.setClass(MyNewSiteActivity.this, HKXunHangActivity.class);
				}else{
					intent.setClass(MyNewSiteActivity.this, DHXunHangActivity.class);
				}
				startActivity(intent);
			}
			break;
		case 2:
			intent.setClass(this,CheckReportActivity.class);
			startActivity(intent);
			break;
		case 3:
			// Here the gate is HasDataFlg, not the video status, so a station without data gets
			// the same offline message.
			if(siteInfo.getHasDataFlg().equals("0")){
				showUpdateDialog(1);
			}else{
				intent.setClass(this, AnalysisActivity.class);
				startActivity(intent);
			}
			break;
		case 6:
			intent.setClass(this, SignInActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Type 1 is the offline message and type 2 is the empty search message; any other value shows
	 * a title with no message. The button only closes the dialog, and it can't be cancelled any
	 * other way.
	 */
	private void showUpdateDialog(int type) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("系统提示");
		switch (type) {
		case 1:
			builder.setMessage("该站点已离线，请与运营商联系");
			break;
		case 2:
			builder.setMessage("输入内容不能为空");
			break;
		default:
			break;
		}
		builder.setCancelable(false);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
		});
		builder.create().show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mysite);
		// initView has to run before initData, because initData calls initStationName, which
		// writes to ll_top and stationName.
		initView();
		initData();
		initListener();
	}

	/**
	 * 恢复初始显示状态
	 */
	private void resetList() {
		// Runs after every load, so an old search result or station list never stays on screen
		// above new data.
		edt_search.setText("");
		lv_area.setVisibility(View.VISIBLE);
		lv_site.setVisibility(View.GONE);
		lv_search.setVisibility(View.GONE);
	}

	private void initListener() {
		ll_total.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_total.setBackgroundColor(0xffccffff);
				ll_online.setBackgroundResource(R.color.white);
				ll_offline.setBackgroundResource(R.color.white);
				// Each tab calls clearList through its loader, so the area and station lists start
				// empty before the new request.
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
		lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				searchAdapter.setSelectedPosition((int) id);
				searchAdapter.notifyDataSetInvalidated();
				// position indexes list_search, which the adapter built by the last search shows.
				jumpActivity(list_search.get(position));
			}
		});
		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cleared before filtering, so results don't build up over repeated searches.
				list_search.clear();
				// Every space is removed, so "a b" matches names that contain "ab", and input of
				// only spaces counts as empty.
				inputContent = edt_search.getText().toString().replace(" ", "");
				if (inputContent.equals("")) {
					lv_area.setVisibility(View.VISIBLE);
					lv_site.setVisibility(View.GONE);
					lv_search.setVisibility(View.GONE);
					showUpdateDialog(2);
				} else {
					// Substring match over the stations of the current tab only; for example, on
					// the online tab offline stations are never found.
					for (MySiteInfo siteInfo : list_Data) {
						if (siteInfo.getName().contains(inputContent)) {
							list_search.add(siteInfo);
						}
					}
					searchAdapter = new SelectSubListAdapter(MyNewSiteActivity.this,
							list_search,index);
					lv_search.setAdapter(searchAdapter);
					lv_area.setVisibility(View.GONE);
					lv_site.setVisibility(View.GONE);
					lv_search.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void initView() {
		ll_offline = (LinearLayout) findViewById(R.id.ll_site_offline);
		ll_online = (LinearLayout) findViewById(R.id.ll_site_online);
		ll_total = (LinearLayout) findViewById(R.id.ll_site_total);
		ll_top = (LinearLayout) findViewById(R.id.ll_mysite_top);
		stationName = (TextView) findViewById(R.id.tv_sitelist_title);
		tv_total = (TextView) findViewById(R.id.tv_sitelist_total);
		tv_online = (TextView) findViewById(R.id.tv_sitelist_online);
		tv_offline = (TextView) findViewById(R.id.tv_sitelist_offline);
		edt_search = (EditText) findViewById(R.id.edt_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		lv_area = (ListView) findViewById(R.id.lv_area);
		lv_site = (ListView) findViewById(R.id.lv_site);
		lv_search = (ListView) findViewById(R.id.lv_search);
		// The total tab starts highlighted, matching the first call getListData makes in initData.
		ll_total.setBackgroundColor(0xffccffff);
	}

	/**
	 * Hides the station list and empties every list that analysisData fills. list_search is left
	 * alone, and the next search clears it.
	 */
	private void clearList(){
		lv_site.setVisibility(View.GONE);
		list_ex.clear();
		strSite.clear();
		list_Data.clear();
		list_area.clear();
		set_area.clear();
		list_site.clear();
	}
	
	/**
	 * The lists have to exist before getListData, because its callback fills them. getExtras()
	 * must not be null, since the "index" and "typeId" extras are read without a check.
	 */
	private void initData() {
		list_ex = new ArrayList<String>();
		strSite = new ArrayList<ArrayList<String>>();
		list_search = new ArrayList<MySiteInfo>();
		list_Data = new ArrayList<MySiteInfo>();
		list_area = new ArrayList<String>();
		set_area = new TreeSet<String>();
		list_site = new ArrayList<ArrayList<MySiteInfo>>();
		index = getIntent().getExtras().getInt("index");
		initStationName();
		typeId = TypeChange.intToString(getIntent().getExtras().getInt("typeId"));
		// Two requests start together, and each callback posts its own message, so the order they
		// finish in does not matter.
		getListData();
		getTotal();
	}
	
	/**
	 * The totals come from the first level of the result, like the station lists. If there is more
	 * than one row, the loop keeps only the last row's values.
	 */
	private void getTotal() {
		MyLoadingDialog.getInstance(MyNewSiteActivity.this).show();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Validate", "YOUR_VALIDATE_KEY");
		map.put("typeId", typeId);
		map.put("StreetNumber", SPUtils.getInstance().getString(
				Constant.StreetNumber));
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetSiteCountByTyepId", map,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								SoapObject members = (SoapObject) ((SoapObject) ((SoapObject) result
										.getProperty("GetSiteCountByTyepIdResult"))
										.getProperty(1)).getProperty(0);
								for (int i = 0; i < members.getPropertyCount(); i++) {
									SoapObject valueList = (SoapObject) members
											.getProperty(i);

									total = valueList.getProperty("tote")
											.toString();
									online = valueList.getProperty("onlineCount")
											.toString();
									offline = valueList.getProperty("disOnLineConut")
											.toString();
								}
							} catch (Exception e) {
							} finally {
								// Posted even when parsing throws, but not when result is null.
								mHandler.sendEmptyMessage(1);
							}
						}
					}
		});
	}
	
	/**
	 * For an index with no case, the title and top row stay as the layout set them. Index 6 hides
	 * the tab row, so only the full list can be shown there.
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
		}
	}

	/**
	 * The three loaders differ only in the service method and the result property name. Each
	 * clears the lists, shows the loading dialog, adds one MySiteInfo per returned row, groups the
	 * rows by area and posts message 0.
	 */
	private void getListData() {
		clearList();
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Validate", "YOUR_VALIDATE_KEY");
		map.put("typeId", typeId);
		map.put("StreetNumber", SPUtils.getInstance().getString(
				Constant.StreetNumber));
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetSiteInfoByTyepId", map,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						// A null result skips parsing, but message 0 is still posted so the dialog
						// closes.
						if (result != null) {
							try {
								// The rows are read at child 0 of property 1 of the result
								// property; any other shape throws and falls to the catch.
								SoapObject members = (SoapObject) ((SoapObject) ((SoapObject) result
										.getProperty("GetSiteInfoByTyepIdResult"))
										.getProperty(1)).getProperty(0);
								for (int i = 0; i < members.getPropertyCount(); i++) {
									SoapObject valueList = (SoapObject) members
											.getProperty(i);
									// If one field is missing, getProperty throws and the whole
									// load stops at that row, keeping the rows already added.
									list_Data.add(new MySiteInfo(valueList
											.getProperty("Id").toString(),
											valueList.getProperty("Name")
													.toString(), valueList
													.getProperty("HasVideoFlg")
													.toString(), valueList
													.getProperty("HasDataFlg")
													.toString(), valueList
													.getProperty(
															"VideoNetStatus")
													.toString(), valueList
													.getProperty("DataNetStatus")
													.toString(),valueList.getProperty("CamFactory")
													.toString(),valueList.getProperty("Area")
													.toString(),valueList.getProperty("CamPhonePort")
													.toString(),
													valueList.getProperty("RiverGrade").toString()));
								}
								// Grouping runs only after every row has been added, so each area
								// list is complete.
								analysisData();
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(0);
							}
						} else {
							Log.i("========", "");
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	/**
	 * Same flow as getListData but calls getDisOnlineSite, so only offline stations are grouped.
	 */
	private void getOffListData() {
		clearList();
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Validate", "YOUR_VALIDATE_KEY");
		map.put("typeId", typeId);
		map.put("StreetNumber", SPUtils.getInstance().getString(
				Constant.StreetNumber));
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"getDisOnlineSite", map, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								SoapObject members = (SoapObject) ((SoapObject) ((SoapObject) result
										.getProperty("getDisOnlineSiteResult"))
										.getProperty(1)).getProperty(0);
								for (int i = 0; i < members.getPropertyCount(); i++) {
									SoapObject valueList = (SoapObject) members
											.getProperty(i);
									list_Data.add(new MySiteInfo(valueList
											.getProperty("Id").toString(),
											valueList.getProperty("Name")
													.toString(), valueList
													.getProperty("HasVideoFlg")
													.toString(), valueList
													.getProperty("HasDataFlg")
													.toString(), valueList
													.getProperty(
															"VideoNetStatus")
													.toString(), valueList
													.getProperty("DataNetStatus")
													.toString(),valueList.getProperty("CamFactory")
													.toString(),valueList.getProperty("Area")
													.toString(),valueList.getProperty("CamPhonePort")
													.toString(),valueList.getProperty("RiverGrade")
													.toString()));
								}
								analysisData();
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(0);
							}
						} else {
							Log.i("========", "");
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	/**
	 * Same flow as getListData but calls getOnlineSite, so only online stations are shown.
	 */
	private void getOnListData() {
		clearList();
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Validate", "YOUR_VALIDATE_KEY");
		map.put("typeId", typeId);
		map.put("StreetNumber", SPUtils.getInstance().getString(
				Constant.StreetNumber));
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"getOnlineSite", map, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								SoapObject members = (SoapObject) ((SoapObject) ((SoapObject) result
										.getProperty("getOnlineSiteResult"))
										.getProperty(1)).getProperty(0);
								for (int i = 0; i < members.getPropertyCount(); i++) {
									SoapObject valueList = (SoapObject) members
											.getProperty(i);
									list_Data.add(new MySiteInfo(valueList
											.getProperty("Id").toString(),
											valueList.getProperty("Name")
													.toString(), valueList
													.getProperty("HasVideoFlg")
													.toString(), valueList
													.getProperty("HasDataFlg")
													.toString(), valueList
													.getProperty(
															"VideoNetStatus")
													.toString(), valueList
													.getProperty("DataNetStatus")
													.toString(),valueList.getProperty("CamFactory")
													.toString(),valueList.getProperty("Area")
													.toString(),valueList.getProperty("CamPhonePort")
													.toString(),valueList.getProperty("RiverGrade")
													.toString()));
								}
								analysisData();
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(0);
							}
						} else {
							Log.i("========", "");
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	/**
	 * Makes one list entry per distinct area, in the order each area first appears, and skips the
	 * area "0". Then it collects each area's stations in list_data order. For example, areas B, A,
	 * B, 0 give list_area [B, A], list_ex holding the grades of the first and second stations, and
	 * list_site [[s0, s2], [s1]], with the area-0 station left out of every group.
	 */
	private void analysisData(){
		for (MySiteInfo site : list_Data) {
			// set_area.add returns false for an area already seen, so each area is added once and
			// only the first station's grade is kept.
			if (!site.getArea().equals("0") && set_area.add(site.getArea())) {
				list_area.add(site.getArea());
				list_ex.add(site.getRiverGrade());
			}
		}
		// Every area scans all stations, so the cost is areas times stations.
		for (int i = 0; i < list_area.size(); i++) {
			list_site.add(new ArrayList<MySiteInfo>());
			strSite.add(new ArrayList<String>());
			for (MySiteInfo site : list_Data) {
				if (site.getArea().equals(list_area.get(i))) {
					list_site.get(i).add(site);
					strSite.get(i).add(site.getName());
				}
			}
		}
		Log.i("=============list_site", list_site.toString());
	}

}
