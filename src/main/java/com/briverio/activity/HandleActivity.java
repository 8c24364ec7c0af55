/*
 * Lists the sites of one type grouped by area, so the user can pick a site and open
 * HandleContentActivity with that site's details, or find sites by name instead. intData reads
 * siteType, shows the current month and starts two SOAP requests. GetSiteInfoByTyepId fills
 * list_Data, analysisData splits it into list_area and list_site, and handler message 0 then
 * builds the area list. getCountNumByMonth sets processNum, and message 1 shows it. Clicking an
 * area fills lv_site with that area's sites, and clicking a site or a search result calls
 * jumpActivity.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectListAdapter;
import com.briverio.Adapter.SelectSubListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.WebService.WebServiceUtils.WebServiceCallBack;
import com.briverio.bean.MySiteInfo;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeSet;

import org.ksoap2.serialization.SoapObject;

/**
 * 巡查交办
 */
public class HandleActivity extends Activity {
	private TextView tv_time, tv_processNum, stationName;
	private LinearLayout ll_count;
	private EditText edt_search;
	private Button btn_search;
	private String siteType, processNum;// 站点类型
	/**
	 * list_Data holds every parsed site, including those left out of the area grouping;
	 * list_search holds the matches of the latest search.
	 */
	private ArrayList<MySiteInfo> list_search, list_Data;
	private ArrayList<String> list_area;
	/**
	 * set_area only detects the first sighting of an area, while list_area keeps areas in order of
	 * first appearance; list_site.get(i) holds the sites of list_area.get(i).
	 */
	private TreeSet<String> set_area;
	private ArrayList<ArrayList<MySiteInfo>> list_site;
	private ListView lv_search, lv_area, lv_site;
	private SelectListAdapter mAdapter;
	private SelectSubListAdapter sAdapter, searchAdapter;
	/**
	 * Index in list_site of the area clicked last, read by the site list's click handler.
	 */
	private int areaNum;

	/**
	 * Created without a Looper argument, so it is bound to the thread that builds the activity;
	 * message 0 follows the site list request and message 1 the count request.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				updateUI();
				MyLoadingDialog.getInstance(HandleActivity.this).dismiss();
				break;
			case 1:
				initTime();
				
				break;

			default:
				break;
			}

		};
	};

	/**
	 * Despite its name it only shows processNum, which stays null if the count request failed
	 * before setting it.
	 */
	private void initTime() {
		tv_processNum.setText(processNum);
	}

	private void updateUI() {
		// Built only after analysisData has run, so the adapter and click handlers see the grouped
		// lists.
		mAdapter = new SelectListAdapter(HandleActivity.this, list_area);
		lv_area.setAdapter(mAdapter);
		lv_area.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mAdapter.setSelectedPosition((int) id);
				mAdapter.notifyDataSetInvalidated();
				// Kept so that a later click in lv_site looks up the same group that lv_site is
				// showing.
				areaNum = position;
				sAdapter = new SelectSubListAdapter(HandleActivity.this,
						list_site.get(position), 2);
				lv_site.setAdapter(sAdapter);
				lv_site.setVisibility(View.VISIBLE);
			}
		});

		lv_site.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				sAdapter.setSelectedPosition((int) id);
				sAdapter.notifyDataSetInvalidated();
				// position is counted within the chosen area's group, not within list_Data.
				jumpActivity(list_site.get(areaNum).get(position));

			}
		});

	}

	private void jumpActivity(MySiteInfo info) {
		Intent intent = new Intent();
		intent.putExtra("siteType", siteType);
		intent.putExtra("Area", info.getArea());
		intent.putExtra("STName", info.getName());
		intent.putExtra("siteId", info.getSiteId());
		intent.setClass(HandleActivity.this, HandleContentActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handle);
		initView();
		intData();
		initListener();

	}

	private void initView() {
		tv_time = (TextView) findViewById(R.id.tv_handle_time);
		stationName = (TextView) findViewById(R.id.stationName);
		ll_count = (LinearLayout) findViewById(R.id.ll_handle_Count);
		edt_search = (EditText) findViewById(R.id.edt_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		lv_area = (ListView) findViewById(R.id.lv_area);
		lv_site = (ListView) findViewById(R.id.lv_site);
		lv_search = (ListView) findViewById(R.id.lv_search);
		tv_processNum = (TextView) findViewById(R.id.handle_process_count);
	}

	private void intData() {
		siteType = getIntent().getExtras().getString("siteType");
		stationName.setText("巡查交办");
		list_search = new ArrayList<>();
		list_Data = new ArrayList<>();
		list_area = new ArrayList<>();
		set_area = new TreeSet<>();
		list_site = new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		String timesString = sdf.format(new Date());
		// Replacing "-" with 年 and appending 月 turns the yyyy-MM text into a year-年 month-月 label;
		// the month keeps its leading zero.
		tv_time.setText(timesString.replace("-", "年") + "月");
		getlistData();
		getProcessNum();
	}

	private void getProcessNum() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Today's full date in yyyy-MM-dd form is sent as myMonth.
		String timesString = sdf.format(new Date());
		// 请求参数
		HashMap<String, String> propertyData = new HashMap<String, String>();
		propertyData.put("Validate", "YOUR_VALIDATE_KEY");
		propertyData.put("myMonth", timesString);
		propertyData.put("siteType", siteType);

		WebServiceUtils.callWebService("http://203.0.113.1:8001/YHWeb/YHService.asmx",
				"getCountNumByMonth", propertyData, new WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								// Same response path as the site list: named result, child at
								// index 1, its first child, then the rows. Message 1 is sent only
								// when the result is non-null, so a null result leaves the count
								// label unchanged.
								SoapObject soap = (SoapObject) ((SoapObject) result
										.getProperty("getCountNumByMonthResult")).getProperty(1);// 这个是获取第几组
								SoapObject dataSoapObject = (SoapObject) soap
										.getProperty(0);
								for (int property_i = 0; property_i < dataSoapObject
										.getPropertyCount(); property_i++) {
									SoapObject soapObject = (SoapObject) dataSoapObject
											.getProperty(0);
									processNum = soapObject.getProperty(
											"CountNum").toString();
								}
							}catch (Exception e){
								e.printStackTrace();
							}finally {
								mHandler.sendEmptyMessage(1);
							}
						}
					}
				});
	}

	private void getlistData() {
		// Dismissed by message 0, which both the null and non-null branches send, the latter
		// through finally.
		MyLoadingDialog.getInstance(this).show();
		// 请求参数
		HashMap<String, String> propertyData = new HashMap<String, String>();
		propertyData.put("Validate", "YOUR_VALIDATE_KEY");
		propertyData.put("typeId", siteType);
		propertyData.put("StreetNumber",
				SPUtils.getInstance().getString(Constant.StreetNumber));

		WebServiceUtils.callWebService("http://203.0.113.1:8001/YHWeb/YHService.asmx",
				"GetSiteInfoByTyepId", propertyData,
				new WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {

								SoapObject soap = (SoapObject) ((SoapObject) result
										.getProperty("GetSiteInfoByTyepIdResult")).getProperty(1);// 这个是获取第几组
								SoapObject dataSoapObject = (SoapObject) soap
										.getProperty(0);
								for (int property_i = 0; property_i < dataSoapObject
										.getPropertyCount(); property_i++) {
									SoapObject soapObject = (SoapObject) dataSoapObject
											.getProperty(property_i);
									// Each row must hold all nine properties; a missing one
									// throws, rows added before it stay in list_Data, but
									// analysisData is skipped and the area list stays empty.
									list_Data.add(new MySiteInfo(soapObject
											.getProperty("Id").toString(),
											soapObject.getProperty("Name")
													.toString(),
											soapObject.getProperty(
													"HasVideoFlg")
													.toString(),
											soapObject.getProperty(
													"HasDataFlg")
													.toString(),
											soapObject.getProperty(
													"VideoNetStatus")
													.toString(),
											soapObject.getProperty(
													"DataNetStatus")
													.toString(),
											soapObject.getProperty(
													"CamFactory")
													.toString(),
											soapObject.getProperty("Area")
													.toString(),
											soapObject.getProperty(
													"CamPhonePort")
													.toString()));

								}

								// Runs inside the callback before message 0 is posted, so updateUI
								// already sees the grouped lists.
								analysisData();

							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								mHandler.sendEmptyMessage(0);
							}
						} else {
							mHandler.sendEmptyMessage(0);
						}

					}
				});

	}

	private void analysisData() {
		int i = 0;
		for (MySiteInfo info : list_Data) {
			String Area = info.getArea();
			// Areas "0" and "垃圾分类" are left out of the area list but stay in list_Data, so search
			// still finds them. Example: sites in areas A, B, A, 0 give list_area [A, B] and
			// list_site [[first, third], [second]].
			if (!Area.equals("0") && !Area.equals("垃圾分类")) {
				if (set_area.add(info.getArea())) {
					list_area.add(info.getArea());
				}
			}
		}

		// Each area scans the whole of list_Data, so the work grows with areas times sites.
		for (i = 0; i < list_area.size(); i++) {
			list_site.add(new ArrayList<MySiteInfo>());

			for (MySiteInfo info : list_Data) {
				if (info.getArea().equals(list_area.get(i))) {
					list_site.get(i).add(info);
				}
			}
		}
		Log.i("===============list_site", list_site.toString());
	}

	private void initListener() {
		ll_count.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HandleActivity.this,
						HandleAnalysisActivity.class).putExtra("siteType", siteType));

			}
		});

		lv_search.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				searchAdapter.setSelectedPosition((int) id);
				searchAdapter.notifyDataSetInvalidated();
				jumpActivity(list_search.get(position));

			}
		});

		btn_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				list_search.clear();
				// All spaces are removed before matching; empty input shows a toast and brings
				// back the area list.
				String input = edt_search.getText().toString().replace(" ", "");
				if (input.equals("")) {
					Toast.makeText(HandleActivity.this, "请输入搜索内容",
							Toast.LENGTH_SHORT).show();
					lv_area.setVisibility(View.VISIBLE);
					lv_site.setVisibility(View.GONE);
					lv_search.setVisibility(View.GONE);
				} else {
					for (MySiteInfo info : list_Data) {
						// Plain substring match, so "ab" matches a site named "xaby".
						if (info.getName().contains(input)) {
							list_search.add(info);
						}
					}
					// A new adapter is built for each search, replacing the earlier one.
					searchAdapter = new SelectSubListAdapter(
							HandleActivity.this, list_search, 2);
					lv_search.setAdapter(searchAdapter);
					lv_area.setVisibility(View.GONE);
					lv_site.setVisibility(View.GONE);
					lv_search.setVisibility(View.VISIBLE);
				}

			}
		});
	}
}
