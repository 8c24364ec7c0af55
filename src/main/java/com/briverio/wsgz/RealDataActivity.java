/*
 * Shows one station's latest water-quality readings, fetched from a SOAP web service, and plays
 * live video from a network camera through HCNetSDK and the PlayM4 Player. On start, initView
 * reads the intent extras and calls connectWeb. Its callback hands the result to updata, which
 * parses it with parseSoapObject and builds table rows in lists and the upload-time label. updata
 * then posts message 0 to handlerWebservice, whose updateUI binds the rows to the ListView.
 * Pull-to-refresh repeats the request after two seconds. The video button runs SDK init, login and
 * preview, and the real-play callback feeds processRealData, which decodes onto m_osurfaceView
 * until the back key stops the player and cleans up the SDK.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.Adapter.RealDataListAdapter;
import com.briverio.WebService.UpdateWCSInfo;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.pulldown.PullDownElasticImp;
import com.briverio.pulldown.PullDownScrollView;
import com.briverio.view.PlaySurfaceView;
import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.MediaPlayer.PlayM4.Player;
import org.ksoap2.serialization.SoapObject;

public class RealDataActivity extends Activity implements PullDownScrollView.RefreshListener {
	// Video
	private static PlaySurfaceView[] playView = new PlaySurfaceView[4];
	private String VideoUrl;
	private String VideoPort;
	private String PName;
	private String myId;
	/**
	 * Raw "parameterNumb" text from the last record parseSoapObject read; updata parses it as an
	 * int for every record and adds four extra rows only when it equals 9.
	 */
	private String parameterNumb;
	private String tempUpdateTime;
	private PullDownScrollView mPullDownScrollView;
	private ListView listview;
	private Uri mUri;
	private List<UpdateWCSInfo> updatewcsinfos;
	private List<UpdateWCSInfo> GetUpdateWCS;
	private ImageButton videoPlayBtn;
	/**
	 * Table rows for the adapter: row 0 is the header and every later row is name, rounded value,
	 * unit and class (or a dash); updata clears it before rebuilding.
	 */
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
	private ArrayList<String> list1;
	private ArrayList<String> list2;
	private ArrayList<String> list3;
	private ArrayList<String> list4;
	private ArrayList<String> list5;
	private ArrayList<String> list6;
	private ArrayList<String> list7;
	private ArrayList<String> list8;
	private ArrayList<String> list9;
	private SurfaceView m_osurfaceView = null;
	private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = null;
	/**
	 * Login handle from NET_DVR_Login_V30; -1 means not logged in, and loginHik uses the sign to
	 * decide between login and logout.
	 */
	private int m_iLogID = -1;
	private int m_iPlayID = -1;
	private int m_iPlaybackID = -1;
	/**
	 * Decoder port taken from Player on the first system-header packet; -1 means none is held, and
	 * processRealData opens a new stream only while it is -1.
	 */
	private int m_iPort = -1;
	private int m_iStartChan = 0;
	/**
	 * Channel count and first channel filled by loginDevice; the click handler uses the count to
	 * choose single- or multi-channel handling.
	 */
	private int m_iChanNum = 0;
	private final String TAG = "realDataActivity";
	private boolean m_bTalkOn = false;
	private boolean m_bPTZL = false;
	private boolean m_bMultiPlay = false;
	/**
	 * Gates both the preview start in the click handler and all decoding in processRealData.
	 */
	private boolean m_bNeedDecode = true;
	private String m_oUser = "admin";
	private String m_oPsd = "CAMERA_PASSWORD";
	private String m_oPort;
	private TextView myUpdateTime;
	private ImageView img_show_temp;
	/**
	 * Age of the latest upload split into days, hours and minutes by updata; a failed date parse
	 * leaves the previous values.
	 */
	private long days;
	private long hours;
	private long minutes;
	private boolean netFault = false;

	/**
	 * initView already starts the web request, so the pull-down view is wired after the first
	 * fetch has begun; failures while wiring it are only printed.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.realdata_layout);
		
		initView();
		try {
			mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
			mPullDownScrollView.setRefreshListener(this);
			mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The intent extras must be read before connectWeb, because the request sends myId and the
	 * video fields are needed later by loginDevice.
	 */
	private void initView() {
		listview = (ListView) findViewById(R.id.listview);
		myUpdateTime = (TextView) findViewById(R.id.myUpdateTime);
        //SDK
		m_osurfaceView = (SurfaceView) findViewById(R.id.Sur_Player);
		TextView stationName = (TextView) findViewById(R.id.stationName);
		img_show_temp = (ImageView)findViewById(R.id.Img_yotan);
		videoPlayBtn = (ImageButton) findViewById(R.id.video_play_btn);
		videoPlayBtn.setOnClickListener(Preview_Listener);
		Intent intent = getIntent(); 
		myId = intent.getStringExtra("myId");
		PName = intent.getStringExtra("STName");	
		VideoUrl = intent.getStringExtra("videourl");
		m_oPort = intent.getStringExtra("videoPort");
		stationName.setText(PName);
			
		connectWeb();
	}

	
	/**
	 * Sends a single "Id" parameter to the GetUpdateWCS operation; a null result shows an error
	 * toast and leaves the existing table as it was.
	 */
	private void connectWeb() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Id", myId);
		/*调用方法WebServiceUtils.callWebService是一个回调方法
		 *用于联网后得到WebService返回的数据
		 */	
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetUpdateWCS", map, new WebServiceUtils.WebServiceCallBack() {
					public void callBack(SoapObject result) {
						if (result != null) {
							updata(result);	
						} else {
							Toast.makeText(RealDataActivity.this, "获取WebService数据错误",
									Toast.LENGTH_SHORT).show();
							return;
						}	

					}

		});	
		
	}

	/**
	 * Rebuilds the whole table from scratch for each response; each record appends its own group
	 * of rows after the single header, so several records give repeated groups.
	 */
	protected void updata(SoapObject dataSoapObject) {
		GetUpdateWCS = parseSoapObject(dataSoapObject);
		lists.clear();
		ArrayList<String> title = new ArrayList<String>();
		title.add("检测项目");
		title.add("最新值");
		title.add("单    位");
		title.add("水质类别");
		lists.add(title);
		for (UpdateWCSInfo sensorInfo : GetUpdateWCS) {
			list1 = new ArrayList<String>();
			list2 = new ArrayList<String>();
			list3 = new ArrayList<String>();
			list4 = new ArrayList<String>();
			list5 = new ArrayList<String>();
			list6 = new ArrayList<String>();
			list7 = new ArrayList<String>();
			list8 = new ArrayList<String>();
			list9 = new ArrayList<String>();
			// Stations reporting 9 parameters get permanganate, ammonia nitrogen, total phosphorus
			// and ORP rows first; the five common rows (oxygen, conductivity, turbidity, pH,
			// temperature) follow for every record.
			if(Integer.parseInt(parameterNumb) == 9){
				list6.add("高锰酸盐");
				float mn;
				try {
					// A missing field makes toString throw, and bad text makes parseFloat throw;
					// both are caught and the reading becomes 0, which lands in the best class for
					// these upper-bounded limits.
					mn = Float.parseFloat(sensorInfo.getCOD().toString());
				} catch (Exception e) {
					e.printStackTrace();
					mn = 0;
				}
				BigDecimal b1  = new BigDecimal(mn); 			
				// Display value is rounded half-up to two places via BigDecimal, e.g. 3.456 shows
				// as 3.46, and with the unrounded 3.456 (above 2, at most 4) the row gets class Ⅱ.
				String iMn1 = String.valueOf(b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
				list6.add(iMn1);
				list6.add("mg/L");
				// classification uses the unrounded value
				if(mn <= 2){
					list6.add("Ⅰ类");
				}
				else if(mn > 2 && mn <= 4){
					list6.add("Ⅱ类");
				}
				else if(mn > 4 && mn <= 6){
					list6.add("Ⅲ类");
				}
				else if(mn > 6 && mn <= 10){
					list6.add("Ⅳ类");
				}
				else if(mn > 10 && mn <= 15){
					list6.add("Ⅴ类");
				}
				else{
					list6.add("劣Ⅴ类");
				}		
				lists.add(list6);
				list7.add("氨    氮");
				double a;
				try {
					a = Float.parseFloat(sensorInfo.getNH3().toString());
				} catch (Exception e) {
					e.printStackTrace();
					a = 0;
				}
				
				BigDecimal b2  = new BigDecimal(a);
				String iA = String.valueOf(b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
				list7.add(iA);
				list7.add("mg/L");
				// Each class is an upper limit checked in ascending order, so the first limit the
				// value does not exceed wins; e.g. 0.8 is above 0.5 but not above 1, giving class
				// Ⅲ.
				if(a <= 0.15){
					list7.add("Ⅰ类");
				}
				else if(a > 0.15 && a <= 0.5){
					list7.add("Ⅱ类");
				}
				else if(a > 0.5 && a <= 1){
					list7.add("Ⅲ类");
				}
				else if(a > 1 && a <= 1.5){
					list7.add("Ⅳ类");
				}
				else if(a > 1.5 && a <= 2){
					list7.add("Ⅴ类");
				}
				else{
					list7.add("劣Ⅴ类");
				}		
				lists.add(list7);
				list8.add("总    磷 ");
				double yl;
				try {
					yl = Float.parseFloat(sensorInfo.getTP().toString());
				} catch (Exception e) {
					e.printStackTrace();
					yl = 0;
				}
				
				BigDecimal b3  = new BigDecimal(yl);
				String iYl = String.valueOf(b3.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
				list8.add(iYl);
				list8.add("mg/L");
				// Same ladder with phosphorus limits; e.g. 0.25 is above 0.2 but not above 0.3,
				// giving class Ⅳ.
				if(yl <= 0.02){
					list8.add("Ⅰ类");
				}
				else if(yl > 0.02 && yl <= 0.1){
					list8.add("Ⅱ类");
				}
				else if(yl > 0.1 && yl <= 0.2){
					list8.add("Ⅲ类");
				}
				else if(yl > 0.2 && yl <= 0.3){
					list8.add("Ⅳ类");
				}
				else if(yl > 0.3 && yl <= 0.4){
					list8.add("Ⅴ类");
				}
				else{
					list8.add("劣Ⅴ类");
				}		
				lists.add(list8);
				list9.add("氧化还原电位");
				float yh;
				try {
					yh = Float.parseFloat(sensorInfo.getORP().toString());
				} catch (Exception e) {
					e.printStackTrace();
					yh = 0;
				}				
				BigDecimal b4  = new BigDecimal(yh);
				yh = b4.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
				String iYh = String.valueOf(yh);
				list9.add(iYh);
				list9.add("mv");
				// Redox potential has no class and gets a dash placeholder in the fourth column.
				list9.add("——");							
				lists.add(list9);				
			}	
			list5.add("溶解氧");	
						
			float ad;
			try {
				ad = Float.parseFloat(sensorInfo.getRJY().toString());
			} catch (Exception e) {
				e.printStackTrace();
				ad = 0;
			}
			double b  = ad;
			String r1 = String.valueOf(new BigDecimal(b).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
			list5.add(r1);
			list5.add("mg/L");
			// Dissolved oxygen is graded the other way: higher is better, so the limits are lower
			// bounds; e.g. 6.5 gives class Ⅱ, and a parse failure (0) falls to the worst class.
			if(b >= 7.5){
				list5.add("Ⅰ类");	
			}
			else if(ad >= 6 && b < 7.5){
				list5.add("Ⅱ类");
			}
			else if(ad >= 5 && ad < 6){
				list5.add("Ⅲ类");
			}
			else if(ad >= 3 && ad < 5){
				list5.add("Ⅳ类");
			}
			else if(ad >= 2 && ad < 3){
				list5.add("Ⅴ类");
				
			}
			else{
				list5.add("劣Ⅴ类");
			}
			lists.add(list5);			
			// Conductivity, turbidity, pH and temperature carry no class, only a dash; pH also has
			// no unit.
			list4.add("电导率");
			float c;
			try {
				c = Float.parseFloat(sensorInfo.getDDL().toString());
			} catch (Exception e) {
				e.printStackTrace();
				c = 0;
			}
			BigDecimal b5  = new BigDecimal(c); 
			c = b5.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String ic = String.valueOf(c);
			list4.add(ic);
			list4.add("μS/cm");
			list4.add("-");	
			lists.add(list4);
			System.out.println(list4.toString());
			list2.add("浊度");
			
			float ig;
			try {
				ig = Float.parseFloat(sensorInfo.getZD().toString());
			} catch (Exception e) {
				e.printStackTrace();
				ig = 0;
			}
			BigDecimal b6  = new BigDecimal(ig); 
			ig = b6.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String il = String.valueOf(ig);
			list2.add(il);
			list2.add("NTU");
			list2.add("-");	
			lists.add(list2);
			System.out.println(list2.toString());
			list1.add("PH值");

			float h;
			try {
				h = Float.parseFloat(sensorInfo.getPH().toString());
			} catch (Exception e) {
				e.printStackTrace();
				h = 0;
			}				
			BigDecimal b7  = new BigDecimal(h);
			h = b7.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String ih = String.valueOf(h);
			list1.add(ih);
			list1.add("-");
			list1.add("-");	
			System.out.println(list1.toString());
			lists.add(list1);
			list3.add("温度");
			float ts;
			try {
				ts = Float.parseFloat(sensorInfo.getTemp().toString());
			} catch (Exception e) {
				e.printStackTrace();
				ts = 0;
			}
			BigDecimal b8  = new BigDecimal(ts); 
			ts = b8.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String it = String.valueOf(ts);
			list3.add(it);
			list3.add("℃");
			list3.add("-");	
			lists.add(list3);
			System.out.println(list3.toString());
			
			String ymdsj = null;

			// A null timestamp uses a fixed fallback text so the age calculation still runs.
			if(sensorInfo.getTIMESTAMP() != null){
				ymdsj = sensorInfo.getTIMESTAMP().toString();
			}
			else{
				ymdsj = "2016-02-13T12:59:03.593+08:00";
			}
			// A value like "yyyy-MM-ddTHH:mm:ss.SSS+08:00" becomes "yyyy-MM-dd HH:mm:ss.SSS" by
			// dropping the offset; StrToDate then parses only the leading seconds-precision part
			// in the device's default time zone.
			String ymdsj2 = ymdsj.replace("T", " ");
			StringTokenizer st = new StringTokenizer(ymdsj2,"+");	
			String ymdsj3 = st.nextToken();
			tempUpdateTime = "数据上传时间："+ymdsj3;	
			
			try {
				Date date1 = StrToDate(ymdsj3);
				// Now is formatted and reparsed with the same pattern, so both dates are cut to
				// whole seconds and read in the same zone before subtracting.
				Date date= new Date(System.currentTimeMillis());
				SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss ");
				String time_strandsj=formatter.format(date);
				Date date2 = StrToDate(time_strandsj);
				Long timeLong = date2.getTime()-date1.getTime();
				
				// Example: a gap of 90,061,000 ms is 1 day (86,400,000), leaving 3,661,000 ms,
				// which is 1 hour and then 1 minute.
				days = timeLong/(24*60*60*1000);
				hours = (timeLong-days*(24*60*60*1000))/(60*60*1000);
				minutes = Math.abs((timeLong-days*(24*60*60*1000)-hours*(60*60*1000))/(60*1000));
				System.out.println(days+"天"+hours+"小时"+minutes+"分");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Data counts as current only if under a day and an hour old and at most 15 minutes;
			// e.g. 14 minutes gives false, 1 hour 2 minutes gives true.
			if(days <= 0 && hours <= 0 && minutes <= 15){				
				netFault = false;				
			}
			else{
				netFault = true;
			}
			try {
				// A non-numeric or missing NetStatus is caught and printed so the loop goes on to
				// the next record.
				if(Integer.parseInt(sensorInfo.getNetStatus().toString()) != 0 ){
					boolean fault = netFault;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}		
		}	
		
		// Sent once after all records, so the views are touched by updateUI through the handler,
		// which was created with the activity on the main thread.
		handlerWebservice.sendEmptyMessage(0);
	
	}

 	
	/**
	 * Builds a new formatter on each call; on a ParseException it returns null, and updata's
	 * caught exception then leaves the age fields unchanged.
	 */
	public static Date StrToDate(String str) { 
	    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
	    Date date = null;
		try {
			date = format.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		} 
	    
	    return date; 
	} 
	/**
	 * Walks GetUpdateWCSResult, then its property 1, then that object's property 0, whose children
	 * are the records; an empty property 1 yields an empty list, so updata adds only the header.
	 */
	private List<UpdateWCSInfo> parseSoapObject(SoapObject dataSoapObject) {
		updatewcsinfos = new ArrayList<UpdateWCSInfo>();

		SoapObject Return0 = (SoapObject) dataSoapObject.getProperty("GetUpdateWCSResult");
		SoapObject wwLogoDT = (SoapObject) Return0.getProperty(1); 

		if (wwLogoDT.getPropertyCount() == 0) {
			return updatewcsinfos;
		} else {
			SoapObject dgreadentity = (SoapObject) wwLogoDT.getProperty(0);
			
			
			if (updatewcsinfos.size() > 0) {
				updatewcsinfos.clear();
			}

			for (int i = 0; i < dgreadentity.getPropertyCount(); i++) {
				SoapObject s_deail = (SoapObject) dgreadentity.getProperty(i);

				UpdateWCSInfo updatewcsinfo = new UpdateWCSInfo();
				try {
					updatewcsinfo.setTIMESTAMP(s_deail.getProperty("TIMESTAMP").toString());
					parameterNumb = s_deail.getProperty("parameterNumb").toString();
					updatewcsinfo.setPH(s_deail.getProperty("PH").toString());				
					updatewcsinfo.setZD(s_deail.getProperty("ZD").toString());
					updatewcsinfo.setTemp(s_deail.getProperty("Temp").toString());
					updatewcsinfo.setDDL(s_deail.getProperty("DDL").toString());
					updatewcsinfo.setRJY(s_deail.getProperty("RJY").toString());
					updatewcsinfo.setNetStatus(s_deail.getProperty("NetStatus").toString());
					updatewcsinfo.setCOD(s_deail.getProperty("COD").toString());
					updatewcsinfo.setNH3(s_deail.getProperty("NH3").toString());
					updatewcsinfo.setTP(s_deail.getProperty("TP").toString());
					updatewcsinfo.setORP(s_deail.getProperty("ORP").toString());
								
				} catch (Exception e) {
					e.printStackTrace();
				} finally {

					// Added in finally, so a record whose later fields are missing is still kept
					// with the fields read before the failure.
					updatewcsinfos.add(updatewcsinfo);
				}
			}
		}
		return updatewcsinfos;
	}

	
	  /**
	   * Message 0 refreshes the table; message 1 shows the camera-login failure toast.
	   */
	  Handler handlerWebservice = new Handler() { 
	        public void handleMessage(Message msg) { 
	              
	            switch (msg.what) { 
	            case 0: 
	                updateUI(); 
	                break; 
	      
	            case 1: 
	                Toast.makeText(RealDataActivity.this, "摄像头登录失败！请确认摄像头已联网?", Toast.LENGTH_SHORT).show();
	                break; 
		      }          	  
	        }} ;
	//SDK功能
	private View.OnClickListener Preview_Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A failed SDK init closes the activity.
			if (!initeSdk()) {
				finish();
				return;
			}		
			// loginHik toggles: a second press logs out and resets m_iLogID to -1, which the check
			// below turns into showing the play button again.
			loginHik();
		         			
				try {

					System.out.println(VideoUrl);
					System.out.println(m_oPort);

					if (m_iLogID < 0) {
						videoPlayBtn.setVisibility(View.VISIBLE);
						img_show_temp.setVisibility(View.VISIBLE);
						Log.e(TAG, "please login on device first");
						return;
					}	
	//控制通道相关					
					if (m_bNeedDecode) {
						// With m_bMultiPlay false, multi-channel devices also go to
						// startSinglePreview; single-channel devices toggle on whether a play
						// handle exists.
						if (m_iChanNum > 1)// 预览通道数大于1视为多通道
						{
							if (!m_bMultiPlay) {
								startSinglePreview();
							} else {
								stopSinglePreview();
							}

					}
						else
						{
							if (m_iPlayID < 0) {
								startSinglePreview();
							} else {
								stopSinglePreview();
							}
						}
					// The button and placeholder image are hidden after the start or stop call,
					// even if that call failed.
					videoPlayBtn.setVisibility(View.GONE);					
					img_show_temp.setVisibility(View.GONE);
					}
				} catch (Exception err) {
					Log.e(TAG, "error: " + err.toString());
				}

		}
	};
	
	private boolean initeSdk() {
		if (!HCNetSDK.getInstance().NET_DVR_Init()) {
			Log.e(TAG, "HCNetSDK init is failed!");
			return false;
		}

		HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, "/mnt/sdcard/sdklog/",
				true);
		return true;
	}
	//摄像头登录
private void loginHik(){
	try {
		if (m_iLogID < 0) {
			// login on the device
			m_iLogID = loginDevice();
			if (m_iLogID < 0) {
				Toast.makeText(RealDataActivity.this, "摄像头登录失败！请确认摄像头已联网?", Toast.LENGTH_SHORT).show();
				Log.e(TAG, "This device logins failed!");
				return;
			}
			// get instance of exception callback and set
			ExceptionCallBack oexceptionCbf = getExceptiongCbf();
			if (oexceptionCbf == null) {
				Log.e(TAG, "ExceptionCallBack object is failed!");
				return;
			}

			if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(
					oexceptionCbf)) {
				Log.e(TAG, "NET_DVR_SetExceptionCallBack is failed!");
				return;
			}

			Log.i(TAG,
					"Login sucess ****************************1***************************");
		} else {
			// already logged in: log out
			if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)) {
				Log.e(TAG, " NET_DVR_Logout is failed!");
				return;
			}
			m_iLogID = -1;
		}		
		
	} catch (Exception err) {
		Log.e(TAG, "error: " + err.toString());
	}
}
	/**
	 * Returns the SDK user ID, or -1 on failure, and records which channels to preview.
	 */
	private int loginDevice() {
		// get instance
		m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
		if (null == m_oNetDvrDeviceInfoV30) {
			Log.e(TAG, "HKNetDvrDeviceInfoV30 new is failed!");
			return -1;
		}
		String DVRIPAddress = VideoUrl; //摄像头IP
		String portS = m_oPort.toString(); //摄像头端口号
		int DVRPortNumber = Integer.parseInt(portS);//登录端口
		String DVRUserName = m_oUser.toString();//登录用户名
		String DVRPassword = m_oPsd.toString();//登录密码
		int lUserID = HCNetSDK.getInstance().NET_DVR_Login_V30(DVRIPAddress,
				DVRPortNumber, DVRUserName, DVRPassword, m_oNetDvrDeviceInfoV30);

		if (lUserID < 0) {
			Log.e(TAG, "NET_DVR_Login is failed!" + "Err:"
					+ HCNetSDK.getInstance().NET_DVR_GetLastError());
			return -1;
		}

		// Analog channels are preferred; with none, the IP channel count is built from a low and a
		// high byte, e.g. 4 low and 1 high give 4 + 256 = 260.
		if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {
			m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
			m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
		} else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0) {
			m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
			m_iChanNum = m_oNetDvrDeviceInfoV30.byIPChanNum
					+ m_oNetDvrDeviceInfoV30.byHighDChanNum * 256;
		}

		Log.i(TAG, "NET_DVR_Login is Successful!");

		return lUserID;
	}

	/**
	 * The callback only prints the exception type; no state changes when the device reports an
	 * error.
	 */
	private ExceptionCallBack getExceptiongCbf() {
		ExceptionCallBack oExceptionCbf = new ExceptionCallBack() {
			public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
				System.out.println("recv exception, type:" + iType);
			}
		};
		return oExceptionCbf;
	}

	/**
	 * Previews only m_iStartChan in blocking mode; the returned handle goes to m_iPlayID, and a
	 * negative handle leaves preview off.
	 */
	private void startSinglePreview() {
		if (m_iPlaybackID >= 0) {
			Log.i(TAG, "Please stop palyback first");
			return;
		}
		RealPlayCallBack fRealDataCallBack = getRealPlayerCbf();
		if (fRealDataCallBack == null) {
			Log.e(TAG, "fRealDataCallBack object is failed!");
			return;
		}
		Log.i(TAG, "m_iStartChan:" + m_iStartChan);

		NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
		previewInfo.lChannel = m_iStartChan;
		previewInfo.dwStreamType = 1; // substream
		previewInfo.bBlocked = 1;
		m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID,
				previewInfo, fRealDataCallBack);
		if (m_iPlayID < 0) {
			Log.e(TAG, "NET_DVR_RealPlay is failed!Err:"
					+ HCNetSDK.getInstance().NET_DVR_GetLastError());
			return;
		}

		Log.i(TAG,
				"NetSdk Play sucess ***********************3***************************");

	}

	private void startMultiPreview() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		for (int i = 0; i < 4; i++) {
			if (playView[i] == null) {
				playView[i] = new PlaySurfaceView(this);
				playView[i].setParam(dm.widthPixels);

				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				// Row is i / 2 and column is i % 2: views 0 and 1 get a bottom margin of one view
				// height and views 2 and 3 get 0, while the left margin is 0 or one view width.
				params.bottomMargin = playView[i].getCurHeight() - i / 2
						* playView[i].getCurHeight();
				params.leftMargin = (i % 2) * playView[i].getCurWidth();
				params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

				this.addContentView(playView[i], params);
			}

			playView[i].startPreview(m_iLogID, m_iStartChan + i);
		}

		// Only the first view's handle is kept as the activity's play ID.
		m_iPlayID = playView[0].m_iPreviewHandle;
	}

	/**
	 * Assumes startMultiPreview created all four views; an empty slot would throw here.
	 */
	private void stopMultiPreview() {
		for (int i = 0; i < 4; i++) {
			playView[i].stopPreview();
		}
		m_iPlayID = -1;
	}

	/**
	 * Stops the network stream first and only then the decoder; if the SDK stop fails, the handle
	 * is kept so a later call can retry.
	 */
	private void stopSinglePreview() {
		if (m_iPlayID < 0) {
			Log.e(TAG, "m_iPlayID < 0");
			return;
		}

		if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)) {
			Log.e(TAG,
					"StopRealPlay is failed!Err:"
							+ HCNetSDK.getInstance().NET_DVR_GetLastError());
			return;
		}

		m_iPlayID = -1;
		stopSinglePlayer();
	}

	/**
	 * Stop, close stream, then free port: a false result ends the sequence and keeps m_iPort,
	 * while a thrown exception is swallowed and the next step is still tried.
	 */
	private void stopSinglePlayer() {
		Player.getInstance().stopSound();
		// player stop play
		try {
			if (!Player.getInstance().stop(m_iPort)) {
				Log.e(TAG, "stop is failed!");
				return;
			}
		} catch (Exception e) {
			// ignore
		}
		try {
			if (!Player.getInstance().closeStream(m_iPort)) {
				Log.e(TAG, "closeStream is failed!");
				return;
			}
		} catch (Exception e) {
			// ignore
		}
		try {
			if (!Player.getInstance().freePort(m_iPort)) {
				Log.e(TAG, "freePort is failed!" + m_iPort);
				return;
			}
		} catch (Exception e) {
			// ignore
		}
		m_iPort = -1;

	}

	/**
	 * Routes every packet to processRealData with view number 1 and stream mode 0.
	 */
	private RealPlayCallBack getRealPlayerCbf() {
		RealPlayCallBack cbf = new RealPlayCallBack() {
			public void fRealDataCallBack(int iRealHandle, int iDataType,
					byte[] pDataBuffer, int iDataSize) {
				// player channel 1, real-time stream mode
				processRealData(1, iDataType, pDataBuffer, iDataSize, 0);
			}
		};
		return cbf;
	}
	/**
	 * The first system-header packet claims a port, opens a stream with that header and a 2 * 1024
	 * * 1024 = 2,097,152-byte buffer, draws to m_osurfaceView and starts sound; later headers are
	 * ignored while a port is held.
	 */
	public void processRealData(int iPlayViewNo, int iDataType,
			byte[] pDataBuffer, int iDataSize, int iStreamMode) {
		if (m_bNeedDecode) {
			if (HCNetSDK.NET_DVR_SYSHEAD == iDataType) {
				if (m_iPort >= 0) {
					return;
				}
				m_iPort = Player.getInstance().getPort();
				if (m_iPort == -1) {
					Log.e(TAG, "getPort is failed with: "
							+ Player.getInstance().getLastError(m_iPort));
					return;
				}
				Log.i(TAG, "getPort succ with: " + m_iPort);
				if (iDataSize > 0) {
					if (!Player.getInstance().setStreamOpenMode(m_iPort,
							iStreamMode)) // set stream mode
					{
						Log.e(TAG, "setStreamOpenMode failed");
						return;
					}
					if (!Player.getInstance().openStream(m_iPort, pDataBuffer,
							iDataSize, 2 * 1024 * 1024)) // open stream
					{
						Log.e(TAG, "openStream failed");
						return;
					}
					if (!Player.getInstance().play(m_iPort,
							m_osurfaceView.getHolder())) {
						Log.e(TAG, "play failed");
						return;
					}
					if (!Player.getInstance().playSound(m_iPort)) {
						Log.e(TAG,
								"playSound failed with error code:"
										+ Player.getInstance().getLastError(
												m_iPort));
						return;
					}
				}
			} else {
				// Other packets are fed to the decoder; on failure the retry loop runs only while
				// m_iPlaybackID is at least 0, up to 4000 tries 10 ms apart, about 40 seconds.
				if (!Player.getInstance().inputData(m_iPort, pDataBuffer,
						iDataSize)) {
					// retry while playback is active until the input succeeds
					for (int i = 0; i < 4000 && m_iPlaybackID >= 0
							&& !Player.getInstance().inputData(m_iPort,
									pDataBuffer, iDataSize); i++) {
						Log.e(TAG,
								"inputData failed with: "
										+ Player.getInstance().getLastError(
												m_iPort));
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}

		}
	}

	/**
	 * Frees the decoder port and then shuts down the SDK; after stopSinglePlayer has succeeded the
	 * port is already -1 here.
	 */
	public void Cleanup() {
		// release player resource
		Player.getInstance().freePort(m_iPort);
		m_iPort = -1;
		// release net SDK resource
		HCNetSDK.getInstance().NET_DVR_Cleanup();
	}

	/**
	 * Returns true for every key, so all key presses are consumed; only back stops playback,
	 * cleans up and closes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			img_show_temp.setVisibility(View.VISIBLE);
			stopSinglePlayer();
			Cleanup();		
			finish();
			
			}
		return true;
	}	
	
	/**
	 * Builds a new adapter each time over the shared lists, so the rows shown are those from the
	 * latest updata.
	 */
	protected void updateUI() {	
		myUpdateTime.setText(tempUpdateTime);

		RealDataListAdapter adapter = new RealDataListAdapter(RealDataActivity.this,lists ,20);
		
		listview.setAdapter(adapter);		
		
	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		// Waits 2000 ms, reissues the request and closes the pull indicator at once, before the
		// response arrives.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				connectWeb();
				mPullDownScrollView.finishRefresh("");
			}
		}, 2000);

	}



}
