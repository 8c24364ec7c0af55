/*
 * Shows one monitoring site's latest readings in a table and streams the site's camera with pan,
 * tilt, zoom and snapshot controls. initView reads the site id and camera settings from the
 * launching intent, and connectWeb queries a SOAP service; parseSoapObject turns the reply into
 * UpdateWCSInfo records, updata builds rows in lists, and a Handler message makes updateUI bind
 * them, falling back to the operation panel when no rows arrive. The play button runs initeSdk and
 * loginHik, then startSinglePreview, whose data callback feeds processRealData to open a decoder
 * port and render onto the surface view. m_iLogID, m_iPlayID and m_iPort hold the session, preview
 * and decoder handles, with -1 meaning none, and the touch, capture and stop paths read them in
 * that order of dependency. Pulling the scroll view down reruns the query after a delay, and the
 * back key tears down the decoder and SDK before finishing.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.MediaPlayer.PlayM4.Player;
import org.ksoap2.serialization.SoapObject;

public class NYWRYDataActivity extends Activity implements
PullDownScrollView.RefreshListener {
	/**
	 * Static, so the four multi-preview views outlive one activity instance and are reused by a
	 * later one; startMultiPreview creates a slot only when it is null.
	 */
	private static PlaySurfaceView[] playView = new PlaySurfaceView[4];
	/**
	 * Table rows for the list adapter: row 0 is the header built in updata, followed by three rows
	 * per record; updateUI treats a size of 1 or less as no data.
	 */
	protected ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();

	private SurfaceView m_osurfaceView = null;
	private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = null;

	/**
	 * Session handle from NET_DVR_Login_V30; -1 means logged out, and the PTZ, preview and toggle
	 * paths all check it first.
	 */
	private int m_iLogID = -1;
	/**
	 * Live-preview handle; -1 means no preview, which makes the play button start one rather than
	 * stop it on a single-channel device.
	 */
	private int m_iPlayID = -1;
	/**
	 * Playback handle; startSinglePreview refuses to start while it is non-negative, and the
	 * inputData retry loop in processRealData runs only while it is.
	 */
	private int m_iPlaybackID = -1;
	/**
	 * Decoder port taken from Player.getPort on the first system-header packet; -1 means none, and
	 * capture, stop and cleanup all address this port.
	 */
	private int m_iPort = -1;
	/**
	 * Channel the PTZ commands and the single preview address, set from the device info in
	 * loginDevice.
	 */
	private int m_iStartChan = 0;
	private int m_iChanNum = 0;
	private final String TAG = "realDataActivity";

	private boolean m_bTalkOn = false;
	private boolean m_bPTZL = false;
	private boolean m_bMultiPlay = false;
	/**
	 * Gates both processRealData and the start/stop branch in Preview_Listener.
	 */
	private boolean m_bNeedDecode = true;
	private TextView myUpdateTime;
	private String VideoUrl;
	private String m_oPort;
	private String VideoPort;
	/**
	 * Both credential defaults are replaced in initView by intent extras, which come back null
	 * when absent.
	 */
	private String m_oUser = "admin";
	private String m_oPsd = "CAMERA_PASSWORD";
	private List<UpdateWCSInfo> updatewcsinfos;
	private List<UpdateWCSInfo> GetUpdateWCS;
	private String tempUpdateTime;
	private String PName;
	private Button bt_up, bt_down, bt_left, bt_rigth, bt_up_left, bt_up_rigth,
	bt_down_left, bt_down_rigth, bt_zoom_In, bt_zoom_Out, bt_auto,
	bt_capture;
	private String myId;
	private ListView listview;
	private String SQL;
	private Uri mUri;
	private ImageButton videoPlayBtn;
	private boolean netFault = false;
	private ImageView img_show_temp;
	private ArrayList<String> list1;
	private ArrayList<String> list2;
	private ArrayList<String> list3;
	private ArrayList<String> list4;
	private ArrayList<String> list5;
	private ArrayList<String> list6;
	private ArrayList<String> list7;
	private ArrayList<String> list8;
	private ArrayList<String> list9;
	private PullDownScrollView mPullDownScrollView;
	/**
	 * Built during field initialisation, so it binds to the thread creating the activity; updata
	 * posts an empty message here so updateUI touches the views on that thread.
	 */
	Handler handlerWebservice = new Handler() {
		public void handleMessage(Message msg) {
			updateUI();
		};
	};
	private long days;
	private long hours;
	private long minutes;
	private LinearLayout ll_operation;
	private LinearLayout ll_data;
	/**
	 * Plays the capture click; music is the sound id returned by load and passed to play in
	 * Capture_Listener.
	 */
	private SoundPool sp;
	private int music;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.realdata_layout);
		// initView also starts the first data query, so the request is already under way before
		// the pull-down listener is attached.
		initView();

		// A missing refresh view or a failing elastic setup is only logged, leaving the screen
		// without pull-to-refresh.
		try {
			mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
			mPullDownScrollView.setRefreshListener(this);
			mPullDownScrollView
			.setPullDownElastic(new PullDownElasticImp(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		// Allows up to 10 simultaneous streams on the system audio stream.
		sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		music = sp.load(this, R.raw.mycapture, 1);

		ll_operation = (LinearLayout) findViewById(R.id.ll_operation);
		ll_data = (LinearLayout) findViewById(R.id.ll_datalist);
		bt_up = ((Button) findViewById(R.id.bt_up));
		bt_down = ((Button) findViewById(R.id.bt_down));
		bt_left = ((Button) findViewById(R.id.bt_left));
		bt_rigth = ((Button) findViewById(R.id.bt_rigth));
		bt_up_left = ((Button) findViewById(R.id.bt_up_left));
		bt_up_rigth = ((Button) findViewById(R.id.bt_up_rigth));
		bt_down_left = ((Button) findViewById(R.id.bt_down_left));
		bt_down_rigth = ((Button) findViewById(R.id.bt_down_rigth));
		bt_zoom_In = ((Button) findViewById(R.id.bt_zoom_In));
		bt_zoom_Out = ((Button) findViewById(R.id.bt_zoom_Out));
		bt_capture = (Button) findViewById(R.id.bt_capture);
		bt_auto = (Button) findViewById(R.id.bt_auto);

		// All eleven PTZ buttons share one touch listener, which tells them apart by view id;
		// capture uses a click listener because it acts once per press.
		bt_up.setOnTouchListener(this.PTZ_Listener);
		bt_down.setOnTouchListener(this.PTZ_Listener);
		bt_left.setOnTouchListener(this.PTZ_Listener);
		bt_rigth.setOnTouchListener(this.PTZ_Listener);
		bt_up_left.setOnTouchListener(this.PTZ_Listener);
		bt_up_rigth.setOnTouchListener(this.PTZ_Listener);
		bt_down_left.setOnTouchListener(this.PTZ_Listener);
		bt_down_rigth.setOnTouchListener(this.PTZ_Listener);
		bt_auto.setOnTouchListener(this.PTZ_Listener);
		bt_zoom_In.setOnTouchListener(this.PTZ_Listener);
		bt_zoom_Out.setOnTouchListener(this.PTZ_Listener);
		bt_capture.setOnClickListener(Capture_Listener);

		listview = (ListView) this.findViewById(R.id.listview);
		this.myUpdateTime = ((TextView) findViewById(R.id.myUpdateTime));
		m_osurfaceView = (SurfaceView) findViewById(R.id.Sur_Player);

		TextView tView = (TextView) findViewById(R.id.stationName);
		img_show_temp = ((ImageView) findViewById(R.id.Img_yotan));

		videoPlayBtn = ((ImageButton) findViewById(R.id.video_play_btn));
		videoPlayBtn.setOnClickListener(Preview_Listener);

		// 获取采集点id
		Intent intent0 = getIntent();
		// myId is the site id connectWeb parses; the remaining extras feed the camera login in
		// loginDevice.
		myId = intent0.getStringExtra("myId");
		PName = intent0.getStringExtra("STName");
		VideoUrl = intent0.getStringExtra("videourl");
		m_oPort = intent0.getStringExtra("videoPhonePort");
		m_oUser = intent0.getStringExtra("myCamUser");
		m_oPsd = intent0.getStringExtra("myCamPass");

		tView.setText(PName);

		// Called after every view is bound, since both the error path and the callback toggle
		// ll_data and ll_operation.
		connectWeb();
	}

	protected void connectWeb() {
		long siteId;
		try {
			// A missing or non-numeric id makes parseLong throw NumberFormatException (null
			// included), so the query is skipped and the operation panel replaces the data list.
			siteId = Long.parseLong(myId);
		} catch (NumberFormatException e) {
			ll_data.setVisibility(View.GONE);
			ll_operation.setVisibility(View.VISIBLE);
			return;
		}
		// The id is embedded as a parsed long, so only digits and a sign reach the query text; the
		// CASE expressions report empty or null flow columns as 0.
		SQL = "Select (case when Flow_Unit='' or Flow_Unit is null then 0 else Flow_Unit end)"
				+ " as Flow_Unit,(case when Flow_Total='' or Flow_Total is null then 0 else Flow_Total end) as Flow_Total,"
				+ "ElectricalDegree from RealFarmData where SiteID=" + siteId;
		String url = "VALIDATE_KEY";
		try {
			// Round-trips the validation value through bytes, encoding with the platform default
			// charset and decoding as UTF-8.
			url = new String("VALIDATE_KEY".toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Validate", url);
		map.put("myStr", SQL);
		String endpoint = "http://203.0.113.1:8001/YHWeb/YHService.asmx";

		// Sends the validation value and query text to GetFYDatabyStr; a null result switches to
		// the operation panel instead of filling the table.
		WebServiceUtils.callWebService(endpoint, "GetFYDatabyStr", map,
				new WebServiceUtils.WebServiceCallBack() {

			@Override
			public void callBack(SoapObject result) {
				if (result != null) {

					updata(result);

				} else {
					ll_data.setVisibility(View.GONE);
					ll_operation.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Rebuilds lists from scratch on every reply: a four-column header, then per record the
	 * instantaneous-flow, total-flow and current rows in that order, each as label, value, unit,
	 * remark. It ends by messaging handlerWebservice so updateUI runs.
	 */
	protected void updata(SoapObject result) {
		this.GetUpdateWCS = parseSoapObject(result);
		lists.clear();
		ArrayList<String> listsTemp0 = new ArrayList<String>();
		listsTemp0.add("检测项目");
		listsTemp0.add("最新值");
		listsTemp0.add("单    位");
		listsTemp0.add("备注");

		lists.add(listsTemp0);

		// An empty record list leaves only the header row, which updateUI takes as no data.
		for (UpdateWCSInfo u : GetUpdateWCS) {

			// 瞬时流量
			list1 = new ArrayList<String>();
			list2 = new ArrayList<String>();
			list3 = new ArrayList<String>();
			list4 = new ArrayList<String>();
			list5 = new ArrayList<String>();
			list6 = new ArrayList<String>();
			list7 = new ArrayList<String>();
			list8 = new ArrayList<String>();
			list9 = new ArrayList<String>();
			list5.add("瞬时流量");

			float sXFc;
			// Any exception while reading or parsing the value sets it to 0, so the row is still
			// shown rather than skipped.
			try {
				sXFc = Float.parseFloat(u.getSSLL().toString());
			} catch (Exception e) {
				e.printStackTrace();
				sXFc = 0;
			}

			// new BigDecimal(float) works on the exact binary value: 2.675f is really
			// 2.67499995..., so HALF_UP to two places gives 2.67, and String.valueOf prints
			// "2.67".
			BigDecimal b = new BigDecimal(sXFc);
			sXFc = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String SXFC = String.valueOf(sXFc);
			list5.add(SXFC);
			list5.add("m3/H");
			list5.add("—");
			// Table order comes from the order of these add calls, not from the list variable
			// numbers.
			lists.add(list5);

			// 累计流量
			list4.add("累计流量");
			float j;
			try {
				j = Float.parseFloat(u.getLJLL().toString());
			} catch (Exception e) {
				e.printStackTrace();
				j = 0;
			}

			BigDecimal b2 = new BigDecimal(j);
			j = b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			String LJLL = String.valueOf(j);
			list4.add(LJLL);
			list4.add("M3");
			list4.add("-");
			lists.add(list4);
			System.out.println(list4.toString());

			// 电流
			list3.add("运行电流");
			float Electric;
			try {
				Electric = Float.parseFloat(u.getElectric().toString());
			} catch (Exception e) {
				e.printStackTrace();
				Electric = 0;
			}
			BigDecimal b3 = new BigDecimal(Electric);
			Electric = b3.setScale(2, BigDecimal.ROUND_HALF_UP)
					.floatValue();
			String electric = String.valueOf(Electric);
			list3.add(electric);
			list3.add("A");
			list3.add("-");
			lists.add(list3);
			System.out.println(list3.toString());
		}
		// Posting through the handler moves the view update onto the handler's thread.
		handlerWebservice.sendEmptyMessage(0);

	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" text; unparseable text is logged and yields null, while a null
	 * str makes parse throw.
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
	 * Expects GetFYDatabyStrResult to hold, at index 1, a container whose first child lists one
	 * row per property; each row becomes one UpdateWCSInfo from its Flow_Unit, Flow_Total and
	 * ElectricalDegree fields. A reply of another shape makes the casts throw, and the exception
	 * propagates to updata.
	 */
	private List<UpdateWCSInfo> parseSoapObject(SoapObject object) {
		updatewcsinfos = new ArrayList<UpdateWCSInfo>();

		SoapObject detail = (SoapObject) object
				.getProperty("GetFYDatabyStrResult");
		SoapObject getAreas = (SoapObject) detail.getProperty(1);
		// No child under index 1 means no rows, so the empty list is returned.
		if (getAreas.getPropertyCount() == 0) {
			return updatewcsinfos;
		} else {
			SoapObject getAreaInfo = (SoapObject) getAreas.getProperty(0);

			if (updatewcsinfos.size() > 0) {
				updatewcsinfos.clear();
			}

			for (int i = 0; i < getAreaInfo.getPropertyCount(); i++) {
				SoapObject item = (SoapObject) getAreaInfo.getProperty(i);
				UpdateWCSInfo infos = new UpdateWCSInfo();
				// If reading a field throws, the finally still adds the record with whichever
				// setters already ran, keeping one record per row.
				try {

					infos.setSSLL(item.getProperty("Flow_Unit").toString());
					infos.setLJLL(item.getProperty("Flow_Total").toString());
					infos.setElectric(item.getProperty("ElectricalDegree")
							.toString());

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					updatewcsinfos.add(infos);
				}

			}
		}

		return updatewcsinfos;
	}

	/**
	 * Each direction and zoom button sends its command code with last argument 0 on ACTION_DOWN
	 * and the same code with 1 on ACTION_UP. Returning true while logged in keeps the button
	 * receiving the rest of the gesture after the down event; returning false when logged out or
	 * on an exception means the later events are not delivered here. bRet only selects the log
	 * line.
	 */
	private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean bRet = true;
			try {
				// Without a session there is no device to send commands to.
				if (m_iLogID >= 0) {
					if (v.getId() == R.id.bt_up) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							Log.d("test", "cansal button ---> cancel");
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 21, 1);

							if (!bRet)
								Log.e(TAG,
										"start TILT_UP failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start TILT_UP succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							Log.d("test", "cansal button ---> down");
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 21, 0);
							if (!bRet)
								Log.e(TAG,
										"start TILT_UP failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start TILT_UP succ");
						}

					}
					if (v.getId() == R.id.bt_down) {

						if (event.getAction() == MotionEvent.ACTION_UP) {

							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 22, 1);

							if (!bRet)
								Log.e(TAG,
										"start TILT_DOWN failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start TILT_DOWN succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 22, 0);
							if (!bRet)
								Log.e(TAG,
										"start TILT_DOWN failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start TILT_DOWN succ");
						}
					}
					if (v.getId() == R.id.bt_left) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 23, 1);
							if (!bRet)
								Log.e(TAG,
										"start PAN_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start PAN_LEFT succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 23, 0);
							if (!bRet)
								Log.e(TAG,
										"start PAN_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start PAN_LEFT succ");
						}
					}
					if (v.getId() == R.id.bt_rigth) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 24, 1);
							if (!bRet)
								Log.e(TAG,
										"start PAN_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start PAN_RIGHT succ");

						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 24, 0);
							if (!bRet)
								Log.e(TAG,
										"start PAN_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start PAN_RIGHT succ");
						}
					}
					if (v.getId() == R.id.bt_up_left) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 25, 1);
							if (!bRet)
								Log.e(TAG,
										"start UP_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start UP_LEFT succ");
						}

						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 25, 0);
							if (!bRet)
								Log.e(TAG,
										"start UP_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start UP_LEFT succ");
						}

					}
					if (v.getId() == R.id.bt_up_rigth) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 26, 1);
							if (!bRet)
								Log.e(TAG,
										"start UP_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start UP_RIGHT succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 26, 0);
							if (!bRet)
								Log.e(TAG,
										"start UP_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start UP_RIGHT succ");
						}

					}
					if (v.getId() == R.id.bt_down_left) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 27, 1);
							if (!bRet)
								Log.e(TAG,
										"start DOWN_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start DOWN_LEFT succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 27, 0);
							if (!bRet)
								Log.e(TAG,
										"start DOWN_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start DOWN_LEFT succ");
						}

					}
					if (v.getId() == R.id.bt_down_rigth) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 28, 1);
							if (!bRet)
								Log.e(TAG,
										"start DOWN_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start DOWN_RIGHT succ");
						}

						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 28, 0);
							if (!bRet)
								Log.e(TAG,
										"start DOWN_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start DOWN_RIGHT succ");
						}

					}
					// The preset button acts on ACTION_DOWN only, sending preset command 39 with
					// index 1 once per press; its release sends nothing.
					if (v.getId() == R.id.bt_auto) {
						event.getAction();
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							int PTZPresetCmd = 39;
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZPreset_Other(m_iLogID,
											m_iStartChan, PTZPresetCmd, 1);
							if (!bRet)
								Log.e(TAG,
										"start GOTO_PRESET failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start GOTO_PRESET succ");
						}
					}

					if (v.getId() == R.id.bt_zoom_In) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 11, 1);

							if (!bRet)
								Log.e(TAG,
										"start PAN_RIGHT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start ZOOM_IN succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 11, 0);

							if (!bRet)
								Log.e(TAG,
										"start PAN_LEFT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start ZOOM_IN succ");
						}
					}

					if (v.getId() == R.id.bt_zoom_Out) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 12, 1);

							if (!bRet)
								Log.e(TAG,
										"start ZOOM_OUT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start ZOOM_OUT succ");
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							bRet = HCNetSDK.getInstance()
									.NET_DVR_PTZControl_Other(m_iLogID,
											m_iStartChan, 12, 0);

							if (!bRet)
								Log.e(TAG,
										"start ZOOM_OUT failed with error code: "
												+ HCNetSDK.getInstance()
														.NET_DVR_GetLastError());
							else
								Log.i(TAG, "start ZOOM_OUT succ");
						}
					}
					// True regardless of bRet, so a failed SDK call still consumes the event.
					return true;
				} else {
					Log.e(TAG, "please login on a device first");
					return false;
				}
			} catch (Exception ex) {
				return false;
			}
		}

	};

	/**
	 * Each click re-initialises the SDK and toggles the session through loginHik: from logged out
	 * it logs in, from logged in it logs out. After a logout m_iLogID is -1, so the play button
	 * and placeholder image reappear and the method returns. With a session it starts a single
	 * preview when none runs and stops it otherwise.
	 */
	private View.OnClickListener Preview_Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// If NET_DVR_Init fails the screen closes, since no camera call can work without it.
			if (!initeSdk()) {
				NYWRYDataActivity.this.finish();
				return;
			}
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
				if (true == m_bNeedDecode) {
					// With several channels the choice follows m_bMultiPlay, which is only ever
					// false here, so startSinglePreview runs; with one channel it follows
					// m_iPlayID.
					if (m_iChanNum > 1) {
						// preview more than a channel
						if (false == m_bMultiPlay) {
							startSinglePreview();
						} else {
							stopSinglePreview();
						}
					} else {
						if (m_iPlayID < 0) {
							startSinglePreview();
						} else {
							stopSinglePreview();
						}
					}
					// Hidden whatever the preview call did, because neither start nor stop reports
					// a result.
					videoPlayBtn.setVisibility(View.GONE);
					img_show_temp.setVisibility(View.GONE);
				}

			} catch (Exception err) {
				Log.e(TAG, "error: " + err.toString());
				return;
			}
		}

	};
	/**
	 * Plays the click, asks the decoder for the frame size on m_iPort, fills a buffer with a BMP
	 * of the current frame and writes it to a file in the external storage folder. Without a
	 * running decoder port getPictureSize fails, so the method returns after the sound.
	 */
	private View.OnClickListener Capture_Listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				sp.play(music, 1.0f, 1.0f, 0, 0, 1.0f);
				Player.MPInteger stWidth = new Player.MPInteger();
				Player.MPInteger stHeight = new Player.MPInteger();
				// picture callback, get capture data
				if (!Player.getInstance().getPictureSize(m_iPort, stWidth,
						stHeight)) {
					Log.e(TAG,
							"getPictureSize failed with error code:"
									+ Player.getInstance()
											.getLastError(m_iPort));
					return;
				}
				// For a 704 x 576 frame this is 5 * 405,504 = 2,027,520 bytes.
				int nSize = 5 * stWidth.value * stHeight.value;
				byte[] picBuf = new byte[nSize];
				Player.MPInteger stSize = new Player.MPInteger();
				if (!Player.getInstance().getBMP(m_iPort, picBuf, nSize,
						stSize)) {
					Log.e(TAG,
							"getBMP failed with error code:"
									+ Player.getInstance()
											.getLastError(m_iPort));
					return;
				}

				// get system time for capture file name
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss");
				String date = sdf.format(new Date());
				// Stripping '-' and ':' leaves a 14-digit yyyyMMddhhmmss stamp, with hh on the
				// 12-hour clock, so files are named IMG, those digits, then .bmp.
				date = date.replace("-", "");
				date = date.replace(":", "");

				// save capture data
				FileOutputStream fos = null;
				// Writes only when external storage is mounted; otherwise the capture is logged
				// and dropped.
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					Log.v("CaptureActivity",
							"SD card is not avaiable/writeable right now.");
					return;
				}
				File mediaStorageDir = new File("/sdcard/智水平台图库/");
				// The mkdirs result is not checked, so an existing folder is simply reused.
				mediaStorageDir.mkdirs();
				String outFilePath = "/sdcard/智水平台图库/" + "IMG" + date + ".bmp";
				try {
					fos = new FileOutputStream(outFilePath);
					// Writes only the stSize.value bytes getBMP reported, not the whole buffer.
					fos.write(picBuf, 0, stSize.value);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					try {
						fos.flush();
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception err) {
				Log.e(TAG, "error: " + err.toString());
			}
		}

	};

	/**
	 * Initialises the network SDK and turns on its file logging with the arguments shown; returns
	 * false only when NET_DVR_Init fails, which Preview_Listener treats as fatal.
	 */
	private boolean initeSdk() {
		// init net sdk
		if (!HCNetSDK.getInstance().NET_DVR_Init()) {
			Log.e(TAG, "HCNetSDK init is failed!");
			return false;
		}
		HCNetSDK.getInstance().NET_DVR_SetLogToFile(3,
				"/mnt/sdcard/sdklog/", true);

		return true;
	}

	/**
	 * Toggles the device session. When logged out it logs in, shows a toast on failure and
	 * registers the exception callback; a registration failure returns with the session still
	 * open. When logged in it logs out and resets m_iLogID to -1, but a failed logout leaves the
	 * handle as it was. Exceptions from loginDevice are logged and leave m_iLogID at -1.
	 */
	private void loginHik() {
		try {
			if (m_iLogID < 0) {
				// login on the device
				m_iLogID = loginDevice();
				if (m_iLogID < 0) {
					Toast.makeText(this, "摄像头登录失败！请确认摄像头已联网?", Toast.LENGTH_SHORT).show();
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
				// whether we have logout
				if (!HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)) {
					Log.e(TAG, " NET_DVR_Logout is failed!");
					return;
				}
				m_iLogID = -1;
			}
		} catch (Exception err) {
			Log.e(TAG, "error: " + err.toString());
		}
		return;
	}

	/**
	 * Logs in with the intent's address, port and credentials and fills m_oNetDvrDeviceInfoV30.
	 * Analog channels take priority; only without them are IP channels used, whose count joins a
	 * low and a high byte: 4 IP channels with a high byte of 1 give 4 + 256 = 260. With neither,
	 * the channel fields keep their earlier values. Returns the session handle, or -1 on failure.
	 */
	private int loginDevice() {
		// get instance
		m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
		if (null == m_oNetDvrDeviceInfoV30) {
			Log.e(TAG, "HKNetDvrDeviceInfoV30 new is failed!");
			return -1;
		}
		// call NET_DVR_Login_v30 to login on
		String strIP = VideoUrl;
		// A non-numeric port throws NumberFormatException and an absent one throws
		// NullPointerException; loginHik catches both.
		int nPort = Integer.parseInt(m_oPort.toString());
		String strUser = m_oUser.toString();
		String strPsd = m_oPsd.toString();
		int iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(strIP, nPort,
				strUser, strPsd, m_oNetDvrDeviceInfoV30);
		if (iLogID < 0) {
			Log.e(TAG,
					"NET_DVR_Login is failed!Err:"
							+ HCNetSDK.getInstance()
									.NET_DVR_GetLastError());
			return -1;
		}
		if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {
			m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
			m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
		} else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0) {
			m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
			m_iChanNum = m_oNetDvrDeviceInfoV30.byIPChanNum
					+ m_oNetDvrDeviceInfoV30.byHighDChanNum * 256;
		}
		Log.i(TAG, "NET_DVR_Login is Successful!");

		return iLogID;
	}

	// ----------------------设置异常消息回调函数
	private ExceptionCallBack getExceptiongCbf() {
		ExceptionCallBack oExceptionCbf = new ExceptionCallBack() {

			public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
				System.out.println("recv exception, type:" + iType);

				return;
			}

		};
		return oExceptionCbf;
	}

	/**
	 * Starts the live stream of m_iStartChan with NET_DVR_RealPlay_V40 and keeps the handle in
	 * m_iPlayID; decoding happens later in the data callback. It refuses while a playback handle
	 * is active, and on failure m_iPlayID holds the negative handle, so the next click tries to
	 * start again.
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
			Log.e(TAG,
					"NET_DVR_RealPlay is failed!Err:"
							+ HCNetSDK.getInstance()
									.NET_DVR_GetLastError());
			return;
		}

		Log.i(TAG,
				"NetSdk Play sucess ***********************3***************************");
	}

	/**
	 * Lays four PlaySurfaceViews out in a two-by-two grid sized from the screen width and starts
	 * channels m_iStartChan to m_iStartChan + 3. With view height h and width w, slots 0 and 1 get
	 * bottom margin h and slots 2 and 3 get 0, while slots 0 and 2 get left margin 0 and slots 1
	 * and 3 get w. m_iPlayID takes the first view's handle so the single-preview checks see a
	 * preview running.
	 */
	private void startMultiPreview() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		for (int i = 0; i < 4; i++) {
			if (playView[i] == null) {
				playView[i] = new PlaySurfaceView(this);
				playView[i].setParam(dm.widthPixels);
				FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				p.bottomMargin = playView[i].getCurHeight()
						- i / 2 * playView[i].getCurHeight();
				p.leftMargin = i % 2 * playView[i].getCurWidth();
				p.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
				addContentView(playView[i], p);
			}
			playView[i].startPreview(m_iLogID, m_iStartChan + i);
		}
		m_iPlayID = playView[0].m_iPreviewHandle;
	}

	/**
	 * Stops all four views and clears m_iPlayID; every slot must already have been filled by
	 * startMultiPreview.
	 */
	private void stopMultiPreview() {
		for (int i = 0; i < 4; i++) {
			playView[i].stopPreview();
		}
		m_iPlayID = -1;
	}

	/**
	 * Stops the network stream first and only then releases the decoder; if NET_DVR_StopRealPlay
	 * fails, m_iPlayID and the port stay as they were.
	 */
	private void stopSinglePreview() {
		if (m_iPlayID < 0) {
			Log.e(TAG, "m_iPlayID < 0");
			return;
		}

		// net sdk stop preview
		if (!HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)) {
			Log.e(TAG,
					"StopRealPlay is failed!Err:"
							+ HCNetSDK.getInstance()
									.NET_DVR_GetLastError());
			return;
		}

		m_iPlayID = -1;
		stopSinglePlayer();
	}

	/**
	 * Releases the decoder in order: stop, close the stream, free the port. A false result returns
	 * early, so m_iPort becomes -1 only when all three succeed, while an exception is swallowed
	 * and the next step still runs.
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
		}
		try {
			if (!Player.getInstance().closeStream(m_iPort)) {
				Log.e(TAG, "closeStream is failed!");
				return;
			}
		} catch (Exception e) {
		}
		try {
			if (!Player.getInstance().freePort(m_iPort)) {
				Log.e(TAG, "freePort is failed!" + m_iPort);
				return;
			}
		} catch (Exception e) {
		}
		m_iPort = -1;
	}

	/**
	 * Routes every SDK data packet into processRealData with view number 1 and stream mode 0.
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
	 * Feeds one SDK packet to the decoder. A type-1 packet obtains a decoder port, opens the
	 * stream with a 2 * 1024 * 1024 = 2,097,152-byte buffer, renders to m_osurfaceView and starts
	 * sound; any other type is pushed with inputData.
	 */
	public void processRealData(int iPlayViewNo, int iDataType,
			byte[] pDataBuffer, int iDataSize, int iStreamMode) {
		if (true == m_bNeedDecode) {
			// data type 1: system header
			if (1 == iDataType) {
				// A port already held means the stream is open, so repeat headers are dropped.
				if (m_iPort >= 0) {
					return;
				}
				m_iPort = Player.getInstance().getPort();
				if (m_iPort == -1) {
					Log.e(TAG,
							"getPort is failed with: "
									+ Player.getInstance()
											.getLastError(m_iPort));
					return;
				}
				Log.i(TAG, "getPort succ with: " + m_iPort);
				// A header with no data still takes a port but opens no stream.
				if (iDataSize > 0) {
					if (!Player.getInstance().setStreamOpenMode(m_iPort,
							iStreamMode)) // set stream mode
					{
						Log.e(TAG, "setStreamOpenMode failed");
						return;
					}
					if (!Player.getInstance().openStream(m_iPort,
							pDataBuffer, iDataSize, 2 * 1024 * 1024)) // open
																		// stream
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
				if (!Player.getInstance().inputData(m_iPort, pDataBuffer,
						iDataSize)) {
					// Retries at most 4000 times with a 10 ms sleep after each failure, about 40
					// seconds in all, and only while m_iPlaybackID is non-negative; otherwise the
					// refused packet is dropped.
					for (int i = 0; i < 4000 && m_iPlaybackID >= 0; i++) {
						if (!Player.getInstance().inputData(m_iPort,
								pDataBuffer, iDataSize))
							Log.e(TAG, "inputData failed with: "
									+ Player.getInstance()
											.getLastError(m_iPort));
						else
							break;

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
	 * Frees whatever port m_iPort holds, which may already be -1 after stopSinglePlayer, then
	 * releases the network SDK.
	 */
	public void Cleanup() {
		// release player resource
		Player.getInstance().freePort(m_iPort);
		m_iPort = -1;

		// release net SDK resource
		HCNetSDK.getInstance().NET_DVR_Cleanup();
	}

	/**
	 * Returns true for every key, so no key reaches the default handling; Back shows the
	 * placeholder image, stops the decoder, cleans up the SDK and finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			img_show_temp.setVisibility(View.VISIBLE);

			stopSinglePlayer();
			Cleanup();
			this.finish();

		}
		return true;
	}

	// 更新数据
	protected void updateUI() {

		// Builds a fresh adapter over lists on each call, passing 30 through to
		// RealDataListAdapter as given.
		RealDataListAdapter adapter = new RealDataListAdapter(this, lists, 30);
		listview.setAdapter(adapter);
		Log.i("-----------", lists.toString());

		// Only the header row means no readings, so the operation panel replaces the data list.
		if (lists.size() <= 1) {
			ll_data.setVisibility(View.GONE);
			ll_operation.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onRefresh(final PullDownScrollView view) {
		// Waits 2000 ms on this thread's queue, then reruns the query and closes the refresh
		// indicator right after connectWeb returns; the new table arrives through the service
		// callback.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				connectWeb();
				mPullDownScrollView.finishRefresh("");

			}
		}, 2000);

	}

}
