/*
 * Lets the user pick a site and start turn-by-turn navigation to it. initData starts one
 * getLonLatByTypeId request per category (nine in area and TypeId, matched by index), and each
 * request fills the inner lists of llbList and siteList at that index. Each finished request posts
 * message 0, and updateUI rebuilds the category list, reselects category 0 and rebuilds totalList,
 * which the name search reads. The Baidu location client refreshes the start point every second.
 * Choosing a site or a search hit calls jumpActivity, which opens the Baidu Map app, else the Amap
 * app, else Baidu's web navigation.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.LatlngBean;
import com.briverio.utils.ToastUtils;
import com.briverio.wsgz.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

public class NaviListActivty extends Activity{

	private TextView stationName;
	private EditText edt_search;
	private Button btn_search;
	private ListView list_area,list_site,list_search;
	private SelectListAdapter areaAdapter,siteAdapter,searchAdapter;

	/**
	 * Matched by index with TypeId: entry i names the category whose type id is TypeId[i].
	 */
	private String[] area=new String[]{"农村生活污水站","工业污染源","农业污染源","水质监测站","气象站","高空瞭望","管网测压站","雨量站","住建泵站"};
	private ArrayList<String> areaList,searchListStr;
	/**
	 * One inner list per category in area order; siteList holds the same sites' names in the same
	 * order, so a position in list_site indexes both.
	 */
	private ArrayList<ArrayList<LatlngBean>> llbList;
	private ArrayList<LatlngBean> searchList,totalList;
	private ArrayList<ArrayList<String>> siteList;
	private ArrayList<String> typeList;
	private String[] TypeId=new String[]{"1","2","3","7","8","9","10","11","15"};
	private String inputContent;
	/**
	 * Index of the category whose sites list_site is showing, used to map a site tap back into
	 * llbList.
	 */
	private int areaNum;

	//地图
	public LocationClient mLocationClient = null;
	/**
	 * Built during construction; initLocation registers it with the client.
	 */
	public BDLocationListener myListener = new MyLocationListener();
	// 导航路线相关
	private String startAddress, endAddress, startLat, startLng, endLat, endLng;
	/**
	 * The start values stay null until the listener receives its first location fix.
	 */
	private LatLng targetLatlng, localLatlng;

	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				updateUI();
			}
		}
	};

	/**
	 * Runs once for each category request that returns a non-null result, up to nine times. Each
	 * run resets the selection to category 0, and clearing totalList before the rebuild keeps
	 * earlier runs from leaving duplicates.
	 */
	private void updateUI() {
		areaAdapter = new SelectListAdapter(this,areaList);
		list_area.setAdapter(areaAdapter);
		// Needs areaAdapter, which is assigned just above.
		onItemClick(0);
		// 每次数据返回都会重建汇总列表，避免重复
		totalList.clear();
		for (int i = 0; i < llbList.size(); i++) {
			for (LatlngBean latlngBean : llbList.get(i)) {
				totalList.add(latlngBean);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handle); 
		initView();  
		initData();
		initLocation();
		initListener();
	}

	/**
	 * With a 1000 ms scan span and bd09ll coordinates, the listener gets repeated fixes until
	 * onDestroy stops the client.
	 */
	private void initLocation() {
		// 定位
		mLocationClient = new LocationClient(getApplicationContext());// 声明LocationClient类
		mLocationClient.registerLocationListener(myListener);// 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
		option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
		option.setScanSpan(1000);// 设置发起定位请求的间隔，单位ms
		option.setIsNeedAddress(true);// 设置需要地址信息
		option.setOpenGps(true);// 设置使用gps
		option.setLocationNotify(true);// 设置gps有效时输出GPS结果
		option.setIgnoreKillProcess(false);// stop时不忽略杀死定位进程
		option.SetIgnoreCacheException(false);// 设置不忽略缓存异常
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	private void initView() {
		stationName = (TextView) findViewById(R.id.stationName);
		edt_search = (EditText) findViewById(R.id.edt_search);
		btn_search = (Button) findViewById(R.id.btn_search);
		list_area = (ListView) findViewById(R.id.lv_area);
		list_search = (ListView) findViewById(R.id.lv_search);
		list_site = (ListView) findViewById(R.id.lv_site);
		stationName.setText("电子导航");
	}

	/**
	 * The inner lists are created before any request because getSiteData keeps them by reference
	 * and its callback adds rows to them.
	 */
	private void initData(){
		searchListStr = new ArrayList<>();
		totalList = new ArrayList<>();
		searchList = new ArrayList<>();
		llbList = new ArrayList<>();
		siteList = new ArrayList<>();
		areaList = new ArrayList<>();
		typeList = new ArrayList<>();

		for (int i = 0; i < area.length; i++) {
			areaList.add(area[i]);
			llbList.add(new ArrayList<LatlngBean>());
			siteList.add(new ArrayList<String>());
		}

		for (int i = 0; i < TypeId.length; i++) {
			typeList.add(TypeId[i]);
			// llbList.get(i) and siteList.get(i) rely on area having at least as many entries as
			// TypeId; both have nine.
			getSiteData(TypeId[i],llbList.get(i),siteList.get(i));
		}
	}

	/**
	 * Fills llb and slist in place, one entry per returned site, with the name added to both so
	 * their positions stay matched.
	 */
	private void getSiteData(String TypeId, final ArrayList<LatlngBean> llb, final ArrayList<String> slist) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "YOUR_VALIDATE_KEY");
		params.put("typeId", TypeId);
		// The street number comes from shared preferences under Constant.StreetNumber.
		params.put("StreetNumber", SPUtils.getInstance().getString(Constant.StreetNumber));
		// 环境webservice地址
		String METHOD_NAME = "getLonLatByTypeId";
		String webServiceURL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		WebServiceUtils.callWebService(webServiceURL, METHOD_NAME, params,
				new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
				if (result != null) {
					try {
						// The same nesting as the other service calls: the method name plus
						// Result, then child 1, then child 0, whose children are the sites.
						SoapObject detail = (SoapObject) result.getProperty(METHOD_NAME + "Result");
						detail = (SoapObject) detail.getProperty(1);
						detail = (SoapObject) detail.getProperty(0);
						for (int i = 0; i < detail.getPropertyCount(); i++) {
							SoapObject data = (SoapObject) detail.getProperty(i);
							llb.add(new LatlngBean(data.getProperty("SiteID").toString(), data.getProperty("Name").toString(),
									data.getProperty("SiteLon").toString(), data.getProperty("SiteLat").toString()));
							slist.add(data.getProperty("Name").toString());
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// A failed parse still posts a refresh, so the sites added before the
						// failure are shown; a null result posts nothing.
						mHandler.sendEmptyMessage(0);
					}
				}else {
					Log.i("========", "数据为空");
				}
			}
		});
	}

	private void initListener(){
		list_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NaviListActivty.this.onItemClick(position);
			}
		});

		list_site.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				siteAdapter.setSelectedPosition(position);
				siteAdapter.notifyDataSetInvalidated();
				// The position counts within the currently shown category, chosen by areaNum.
				jumpActivity(llbList.get(areaNum).get(position));
			}
		});

		btn_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchList.clear();
				searchListStr.clear();
				// All spaces are removed, so "A B" searches for "AB".
				inputContent=edt_search.getText().toString().replace(" ","");

				// totalList stays empty until a category request succeeds, so early searches only
				// show a toast.
				if (totalList.size()==0||totalList==null){
					ToastUtils.showShort(NaviListActivty.this,"数据还未加载完毕");
				}else {
					if (inputContent.equals("")){
						ToastUtils.showShort(NaviListActivty.this,"请输入搜索内容");
					}else {
						for (LatlngBean latBean:totalList){
							if (latBean.getName().contains(inputContent)){
								searchList.add(latBean);
								searchListStr.add(latBean.getName());
							}
						}
					}
				}

				// The search view hides the area and site lists; an empty search shows them again.
				searchAdapter = new SelectListAdapter(NaviListActivty.this,searchListStr);
				list_search.setAdapter(searchAdapter);
				// An empty query or unloaded data leaves searchListStr empty, so a non-empty query
				// can show an empty result list.
				int browse = inputContent.equals("") ? View.VISIBLE : View.GONE;
				list_area.setVisibility(browse);
				list_site.setVisibility(browse);
				list_search.setVisibility(browse == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});

		list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				searchAdapter.setSelectedPosition(position);
				searchAdapter.notifyDataSetInvalidated();
				jumpActivity(searchList.get(position));
			}
		});
	}

	/**
	 * Highlights the category and shows its site names, and it records the index that later site
	 * taps rely on.
	 */
	private void onItemClick(int position){
		areaAdapter.setSelectedPosition(position);
		areaAdapter.notifyDataSetInvalidated();
		siteAdapter = new SelectListAdapter(NaviListActivty.this,siteList.get(position));
		areaNum=position;
		list_site.setAdapter(siteAdapter);
	}

	private void jumpActivity(LatlngBean llb){
		endAddress=llb.getName();
		endLat=llb.getSiteLat();
		endLng=llb.getSiteLon();
		try {
			// A coordinate that is not a number stops the jump here, before any app or web page
			// opens.
			targetLatlng=new LatLng(Double.valueOf(endLat),Double.valueOf(endLng));
		} catch (NumberFormatException e) {
			ToastUtils.showShort(NaviListActivty.this, "跳转失败");
			return;
		}

		Intent intent = new Intent();
		//百度
		if (isInstallByread("com.baidu.BaiduMap")){
			try {
				Intent intent1 = Intent
						.parseUri("intent://map/direction?origin=" + "latlng:"
								+ startLat + "," + startLng + "|name:"
								+ startAddress + "&destination=latlng:"
								+ endLat + "," + endLng + "|name:"
								+ endAddress
								+ "&mode=driving&src=Name|AppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
				startActivity(intent1);
			} catch (Exception e) {
				ToastUtils.showShort(NaviListActivty.this, "跳转失败");
				e.printStackTrace();
			}
		}else if (isInstallByread("com.autonavi.minimap")){
			//高德
			try {
				// The Amap intent passes only the destination name and coordinates, with no start
				// point.
				intent.setData(Uri.parse("androidamap://navi?sourceApplication=2131623977&poiname=" + endAddress
						+ "&lat=" + endLat + "&lon=" + endLng + "&dev=1&style=2"));

				startActivity(intent);
			} catch (Exception e) {
				ToastUtils.showShort(NaviListActivty.this, "跳转失败");
				e.printStackTrace();
			}
		}else {
			// Without either app, the web navigation uses the LatLng objects and not the strings
			// used above.
			BaiduMapNavigation.openWebBaiduMapNavi(new NaviParaOption().startPoint(localLatlng).endPoint(targetLatlng),this);
		}
	}

	/**
	 * Reports whether a package is installed: a NameNotFoundException from getPackageInfo means it
	 * is not.
	 */
	private boolean isInstallByread(String packageName) {
		try {
			getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the repeating location requests before the activity is torn down.
		mLocationClient.stop();
		super.onDestroy();
	}

	/**
	 * Each fix overwrites the start address and coordinates, so jumpActivity always uses the
	 * latest location received.
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {

			startAddress = location.getAddrStr();
			startLat = "" + location.getLatitude();
			startLng = "" + location.getLongitude();
			localLatlng = new LatLng(location.getLatitude(), location.getLongitude());
		}
	}
}
