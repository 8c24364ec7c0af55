/*
 * Shows a network camera's live video for one station, with pan-tilt-zoom buttons, snapshot
 * capture and a playback popup. onCreate reads the station from the Intent extras. It then starts
 * one of two SOAP calls that fetch the camera's connection data. The reply is posted to mHandler,
 * which on the main thread fills strIp, strPort, strUser, strPassword and nChannelId, then calls
 * loginSDK and startVideo. startVideo opens the stream on a worker thread and routes raw frames
 * through TestRealDataCallBackEx into IPlaySDK on nPort; the static handles m_loginHandle,
 * lRealHandle and nPort are shared by PTZ control, capture and teardown.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.company.NetSDK.CB_fMessageCallBack;
import com.company.NetSDK.CB_fRealDataCallBackEx;
import com.company.NetSDK.CB_fRealPlayDisConnect;
import com.company.NetSDK.CFG_CAP_ALARM_INFO;
import com.company.NetSDK.CFG_DSPENCODECAP_INFO;
import com.company.NetSDK.DEV_PLAY_RESULT;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.LOG_SET_PRINT_INFO;
import com.company.NetSDK.NET_DEVICEINFO;
import com.company.NetSDK.SDKDEV_DSP_ENCODECAP_EX;
import com.company.PlaySDK.IPlaySDK;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.DeviceDisConnect;
import com.briverio.bean.DeviceReConnect;
import com.briverio.bean.DeviceSubDisConnect;
import com.briverio.utils.AuthorityManage;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.ToolKits;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

public class DHVideoActivity extends Activity {
	static FileOutputStream m_Fout;
	SurfaceView m_PlayView;
	Button m_btLogin;

	/**
	 * Login handle from INetSDK.LoginEx. startVideo treats zero as a failed login, and PTZ
	 * commands and teardown pass this value.
	 */
	static long m_loginHandle;
	static NET_DEVICEINFO deviceInfo;
	static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
	/**
	 * Play port taken once, when the class is loaded. Because it is static, every instance of this
	 * screen shares it, and all IPlaySDK calls here (open, play, input, capture, stop) use it.
	 */
	static int nPort = IPlaySDK.PLAYGetFreePort();
	private SurfaceHolder holder;
	Resources res;
	/**
	 * Real-play handle from RealPlayEx. Capture runs only while it is non-zero, and the data
	 * callback is attached only when it is non-zero.
	 */
	static long lRealHandle = 0;
	static boolean m_speedCtrl;
	static int m_schedule;
	static int nStreaMask;
	private Button bt_up;
	private Button bt_down;
	private Button bt_left;
	private Button bt_rigth;
	private Button bt_up_left;
	private Button bt_up_rigth;
	private Button bt_down_left;
	private Button bt_down_rigth;
	private Button bt_auto;
	private Button bt_zoom_In;
	private Button bt_zoom_Out;
	private Button bt_capture;
	private RadioButton rb_dh1;
	private RadioButton rb_dh2;
	private RadioGroup rg_video;
	private TextView stationName;
	private ImageView iv_menu;
	private LinearLayout ll_menu;

	private String strIp;
	private String strPort;
	private String strUser;
	private String strPassword;
	/**
	 * Either 1 or 2, as set by isDouble. When it is 1, the radio handler refuses to switch
	 * cameras.
	 */
	private int videoNum = 1;
	/**
	 * Zero-based channel passed to RealPlayEx and to every PTZ command.
	 */
	private int nChannelId = 0;
	private ListView lv_companyName;
	/**
	 * These lists are filled by splitting semicolon-separated reply fields. Entry 0 of the IP,
	 * user and password lists is always the one used, while ports 0 and 1 choose between the two
	 * views.
	 */
	private ArrayList<String> listIp;
	private ArrayList<String> listPort;
	private ArrayList<String> listUser;
	private ArrayList<String> listChannelId;
	private ArrayList<String> listPsw;
	private ArrayList<String> listCompanyName;
	private ArrayList<String> listCompanyNumber;
	/**
	 * Rows for lv_companyName. Each map has the keys "header" (a one-based row number) and
	 * "second" (the name).
	 */
	private List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
	private ScrollView sv_video_control;
	private LinearLayout ll_rg;
	private LinearLayout ll_list;
	/**
	 * The integer extra "index" held as a string. "13" selects the channel-ID path, and "0" to "3"
	 * make a capture offer the hand-off dialog.
	 */
	private String index;
	private String area;
	private String siteId;
	private String PName;
	private PopupWindow mPopupWindow;

	private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
	private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
	/**
	 * Passed to LoginEx unchanged.
	 */
	private int nSpecCap = 20;
	private String cId;
	private String port;
	private String picName;
	private String picPath;
	private SoundPool sp;
	private int music;
	/**
	 * -1 means the volume has not been read yet. The first successful StartRealPlay stores the
	 * current volume, and later starts apply it again.
	 */
	private int nCurVolume = -1;

	TestRealDataCallBackEx m_callback = new TestRealDataCallBackEx();

	/**
	 * A Handler created with no Looper argument binds to the thread that constructs the activity,
	 * so both web-service replies are handled on the main thread. Message 0 follows
	 * GetCamInfoBySiteId, and message 1 follows getSiteInfoByCamChannelID.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				updateUI();
				// The loading dialog shown in getListData closes only after updateUI has logged in
				// and started the video.
				MyLoadingDialog.getInstance(DHVideoActivity.this).dismiss();
				break;
			case 1:
				updateCompany();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Pairs entry i of listCompanyNumber with entry i of listCompanyName. For example, names A and
	 * B give the rows {header "1", second "A"} and {header "2", second "B"}. It then logs in with
	 * the credentials getCompanyName stored.
	 */
	private void updateCompany() {
		for (int i = 0; i < listCompanyNumber.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("header", listCompanyNumber.get(i).toString());
			map.put("second", listCompanyName.get(i).toString());
			listItems.add(map);
		}
		SimpleAdapter listItemAdapter = new SimpleAdapter(
				DHVideoActivity.this, listItems,
				R.layout.hbitem_m_site, new String[] { "header", "second" },
				new int[] { R.id.tv_msitelist_number, R.id.tv_msitelist_item });
		lv_companyName.setAdapter(listItemAdapter);

		loginSDK();
		startVideo();
	}

	/**
	 * Registered through SetDVRMessCallBack. It logs every event code, and for the code marked
	 * below it casts pBuf to DEV_PLAY_RESULT and logs the result code and play handle. It returns
	 * true for every event.
	 */
	class Test_CB_fMessageCallBack implements CB_fMessageCallBack {

		public boolean invoke(int lCommand, long lLoginID, Object pBuf,
				String strDeviceIP, int nDeviceTyp) {
			ToolKits.writeLog("Event: " + lCommand);
			if (12295 == lCommand) { // 实时预览状态上报
				DEV_PLAY_RESULT alarmData = (DEV_PLAY_RESULT) pBuf;
				ToolKits.writeLog("ResultCode: " + alarmData.dwResultCode
						+ ", PlayHandle: " + alarmData.lPlayHandle);
			}
			return true;
		}
	}

	/**
	 * Implements both the real-data callback, which ignores its data, and the disconnect callback,
	 * which only writes a log line.
	 */
	public class TestRealDataAndDisConn implements CB_fRealDataCallBackEx,
			CB_fRealPlayDisConnect {

		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer,
				int dwBufSize, int param) {
		}

		public void invoke(long lRealHandle, int dwDataType) {
			ToolKits.writeLog("TestpfAudioDataCallBack");
		}
	}

	/**
	 * initView must run first because initData writes stationName and toggles layouts. Login
	 * happens only after a handler message is dequeued, which is after onCreate returns, so
	 * initINetSDK always runs before LoginEx even though it is called last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_industry);

		initView();
		initData();
		initListener();
		initINetSDK();
	}

	/**
	 * Loads the native libraries, turns on SDK file logging, and runs Init with a DeviceDisConnect
	 * handler. restartVideo calls it again after cleanVideo's Cleanup so the SDK is initialised
	 * before the next login.
	 */
	private void initINetSDK() {
		INetSDK.LoadLibrarys();
		res = getResources();
		LOG_SET_PRINT_INFO lpCurrLogInfo = new LOG_SET_PRINT_INFO();
		lpCurrLogInfo.bSetFilePath = true;
		String path = "/mnt/sdcard/sdk_log.log";
		// path.length() counts chars, which equals the byte count only because the path is ASCII.
		// The copy also relies on szLogFilePath being at least that long.
		System.arraycopy(path.getBytes(), 0, lpCurrLogInfo.szLogFilePath, 0,
				path.length());

		INetSDK.LogOpen(lpCurrLogInfo);

		INetSDK.Init(new DeviceDisConnect());

		// 设置连接时间
		int waitTime = 4000; // 等待时间
		int tryTimes = 3; // 连接次数
		INetSDK.SetConnectTime(waitTime, tryTimes);
	}

	/**
	 * Registers the reconnect, sub-connection and message callbacks before logging in with the
	 * current strIp, strPort, strUser and strPassword. deviceInfo is replaced on each call and
	 * filled by LoginEx.
	 */
	private void loginSDK() {
		deviceInfo = new NET_DEVICEINFO();
		Integer error = new Integer(0);

		// 设置断线重连回调函数
		INetSDK.SetAutoReconnect(new DeviceReConnect());
		INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());
		// 设置设备信息回调函数
		DHVideoActivity.Test_CB_fMessageCallBack cb = this.new Test_CB_fMessageCallBack();
		INetSDK.SetDVRMessCallBack(cb);
		int tPort = 0;
		try {
			// If strPort is null or not numeric (for example "abc"), the method returns before
			// LoginEx, so m_loginHandle keeps its previous value.
			tPort = Integer.parseInt(strPort);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		m_loginHandle = INetSDK.LoginEx(strIp, tPort, strUser, strPassword,
				nSpecCap, null, deviceInfo, error);
		Log.i("===========", strIp + "," + strPort + "," + strUser + ","
				+ nChannelId + ",");
		Log.i("=======", nSpecCap + "," + deviceInfo);
		Log.i("========", m_loginHandle + "");
	}

	private void initView() {
		lv_companyName = (ListView) findViewById(R.id.lv_companyName);
		sv_video_control = (ScrollView) findViewById(R.id.sv_video_control);
		ll_rg = (LinearLayout) findViewById(R.id.ll_video_rg);
		ll_list = (LinearLayout) findViewById(R.id.ll_video_list);

		m_PlayView = (SurfaceView) findViewById(R.id.view_PlayWindow);
		stationName = (TextView) findViewById(R.id.stationName);
		bt_up = (Button) findViewById(R.id.bt_up1);
		bt_down = (Button) findViewById(R.id.bt_down1);
		bt_left = (Button) findViewById(R.id.bt_left1);
		bt_rigth = (Button) findViewById(R.id.bt_rigth1);
		bt_up_left = (Button) findViewById(R.id.bt_up_left1);
		bt_up_rigth = (Button) findViewById(R.id.bt_up_rigth1);
		bt_down_left = (Button) findViewById(R.id.bt_down_left1);
		bt_down_rigth = (Button) findViewById(R.id.bt_down_rigth1);
		bt_zoom_In = (Button) findViewById(R.id.bt_zoom_In1);
		bt_zoom_Out = (Button) findViewById(R.id.bt_zoom_Out1);
		bt_capture = (Button) findViewById(R.id.bt_capture1);
		bt_auto = (Button) findViewById(R.id.bt_auto1);
		rb_dh1 = (RadioButton) findViewById(R.id.rb_video_dh1);
		rb_dh2 = (RadioButton) findViewById(R.id.rb_video_dh2);
		rg_video = (RadioGroup) findViewById(R.id.rg_video_dh);
		ll_menu = (LinearLayout) findViewById(R.id.ll_title_menu);

	}

	/**
	 * All eleven PTZ buttons share one touch listener, which tells them apart by view ID.
	 */
	private void initListener() {
		bt_up.setOnTouchListener(PTZ_Listener);
		bt_down.setOnTouchListener(PTZ_Listener);
		bt_left.setOnTouchListener(PTZ_Listener);
		bt_rigth.setOnTouchListener(PTZ_Listener);
		bt_up_left.setOnTouchListener(PTZ_Listener);
		bt_up_rigth.setOnTouchListener(PTZ_Listener);
		bt_down_left.setOnTouchListener(PTZ_Listener);
		bt_down_rigth.setOnTouchListener(PTZ_Listener);
		bt_auto.setOnTouchListener(PTZ_Listener);
		bt_zoom_In.setOnTouchListener(PTZ_Listener);
		bt_zoom_Out.setOnTouchListener(PTZ_Listener);
		ll_menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopupWindow(v);
			}
		});
		bt_capture.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removing the dashes and colons leaves fourteen digits, from year to second,
				// which name both the picture and its path.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd-hh:mm:ss");
				String format = sdf.format(new Date());
				String time = format.replace("-", "").replace(":", "");
				picName = time + ".bmp";
				picPath = "/mnt/sdcard/智水平台图库/IMG" + time + ".bmp";
				// For index 0 to 3, the dialog is offered before the capture below. show() returns
				// at once, so the capture proceeds while the dialog is open.
				if (index.equals("0") || index.equals("1") || index.equals("2")
						|| index.equals("3")) {
					showTipDialog();
				}
				try {

					// The shutter sound plays even when no stream is open.
					sp.play(music, 1, 1, 0, 0, 1);
					// 判断SD卡是否可用
					if (0 != lRealHandle) {
						String storageState = Environment.getExternalStorageState();

						if (!storageState
								.equals(Environment.MEDIA_MOUNTED)) {

							Log.v("CaptureActivity",
									"SD card is not avaiable/writeable right now.");

							return;
						}
						// 创建文件夹
						File mediaStorageDir = new File(picPath).getParentFile();

						mediaStorageDir.mkdirs();
						// 抓图，保存到 picPath
						int ret = IPlaySDK.PLAYCatchPicEx(nPort,
								picPath, 0);
						Log.i("==============", ret + "");

						if (ret != 0) {
							return;

						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Each branch stops playback and cleans up the SDK before changing credentials, then
		// restartVideo initialises, logs in and plays again. The first button uses the first port,
		// and the second button normally uses the second port.
		rg_video.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_video_dh1:
					if (videoNum == 1) {
						ToastUtils.showShort(DHVideoActivity.this, "该站点只有一个视频");
						return;
					}
					if (index.equals("13")) {
						cleanVideo();
						strIp = listIp.get(0);
						strPort = listPort.get(0);
						strUser = listUser.get(0);
						strPassword = listPsw.get(0);
						// A stored "0" is used as it is. Any other value is one-based, so "3"
						// becomes channel 2.
						if (listChannelId.get(0).equals("0")) {
							nChannelId = TypeChange.stringToInt(listChannelId
									.get(0));
						} else {
							nChannelId = TypeChange.stringToInt(listChannelId
									.get(0)) - 1;
						}
						restartVideo();
					} else {
						cleanVideo();
						strIp = listIp.get(0);
						strPort = listPort.get(0);
						strUser = listUser.get(0);
						strPassword = listPsw.get(0);
						restartVideo();
					}

					break;

				case R.id.rb_video_dh2:
					if (videoNum == 1) {
						ToastUtils.showShort(DHVideoActivity.this, "该站点只有一个视频");
						return;
					}
					// For index 13: a channel "0" gives the second port on channel 0, and a single
					// channel ID gives the second port on that channel minus one. Otherwise the
					// first port is used with the second channel ID, so channels ["1","4"] give
					// port listPort[0] and channel 3.
					if (index.equals("13")) {
						cleanVideo();
						strIp = listIp.get(0);
						strUser = listUser.get(0);
						strPassword = listPsw.get(0);
						if (listChannelId.get(0).equals("0")) {
							strPort = listPort.get(1);
							nChannelId = TypeChange.stringToInt(listChannelId
									.get(0));
						} else if (listChannelId.size() == 1) {
							strPort = listPort.get(1);
							nChannelId = TypeChange.stringToInt(listChannelId
									.get(0)) - 1;
						} else {
							strPort = listPort.get(0);
							nChannelId = TypeChange.stringToInt(listChannelId
									.get(1)) - 1;
						}
						restartVideo();
					} else {
						cleanVideo();
						strIp = listIp.get(0);
						strPort = listPort.get(1);
						strUser = listUser.get(0);
						strPassword = listPsw.get(0);
						restartVideo();
					}
					break;

				default:
					break;
				}

			}
		});
	}

	/**
	 * Opens a focusable popup anchored below the menu view, and a tap outside it dismisses it. Its
	 * row starts TimePlayBackActivity with channel "19" and the station name, then closes the
	 * popup.
	 */
	private void showPopupWindow(View background) {
		View view = getLayoutInflater().inflate(R.layout.pop_video, null);

		RelativeLayout idleRight = (RelativeLayout) view
				.findViewById(R.id.rl_pop_backplay);

		idleRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("channel", "19");
				intent.putExtra("pName", PName);
				intent.setClass(DHVideoActivity.this,
						TimePlayBackActivity.class);
				startActivity(intent);
				mPopupWindow.dismiss();
			}
		});
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.showAsDropDown(background);
	}

	/**
	 * Must follow cleanVideo, because Cleanup releases the SDK that initINetSDK sets up again. The
	 * order is init, then login, then play.
	 */
	private void restartVideo() {
		initINetSDK();
		loginSDK();
		startVideo();
	}

	/**
	 * 关闭视屏连接
	 */
	private void cleanVideo() {
		// Playback is stopped before its stream is closed, and only then is the network SDK
		// released.
		IPlaySDK.PLAYStop(nPort);
		IPlaySDK.PLAYCloseStream(nPort);
		INetSDK.Cleanup();
	}

	/**
	 * The SoundPool allows up to ten simultaneous streams, and the shutter sound is loaded once
	 * here. The port extra is split on ";" with spaces removed, so "8000; 8001" becomes
	 * ["8000","8001"].
	 */
	private void initData() {
		sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		music = sp.load(this, R.raw.mycapture, 1);

		listIp = new ArrayList<String>();
		listPort = new ArrayList<String>();
		listUser = new ArrayList<String>();
		listPsw = new ArrayList<String>();
		listChannelId = new ArrayList<String>();
		listCompanyName = new ArrayList<String>();
		listCompanyNumber = new ArrayList<String>();
		index = getIntent().getExtras().getInt("index") + "";
		area = getIntent().getExtras().getString("Area");
		PName = getIntent().getStringExtra("STName").trim();
		stationName.setText(PName);
		siteId = getIntent().getExtras().getString("siteId");
		port = getIntent().getStringExtra("port");
		if (index.equals("13")) {
			cId = getIntent().getStringExtra("channalID");
			String[] split = cId.split(";");
			for (int i = 0; i < split.length; i++) {
				listChannelId.add(split[i].replace(" ", ""));
			}
		}
		String[] split1 = port.split(";");
		for (int i = 0; i < split1.length; i++) {
			listPort.add(split1[i].replace(" ", ""));
		}

		// Stations with index 13 whose area ends with the standard-definition suffix hide the PTZ
		// controls and radio group and show the company list, looked up by channel. All other
		// stations show the controls and are looked up by site.
		if (index.equals("13") && area.endsWith("标清设备")) {
			sv_video_control.setVisibility(View.GONE);
			ll_rg.setVisibility(View.GONE);
			ll_list.setVisibility(View.VISIBLE);
			getCompanyName();
		} else {
			sv_video_control.setVisibility(View.VISIBLE);
			ll_rg.setVisibility(View.VISIBLE);
			ll_list.setVisibility(View.GONE);

			// isDouble reads the port and channel lists from the Intent. It runs before
			// getListData clears and refills those lists from the server, so the radio state
			// reflects the Intent values.
			isDouble();
			getListData();
		}
	}

	/**
	 * The channel number is PName with "通道" removed, so "通道5" gives nChannelId 4. The reply is
	 * read as result, then property 1, then property 0 as the rows; the first row supplies the
	 * credentials, and every row's Name becomes a list entry.
	 */
	private void getCompanyName() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("Validate", "YOUR_VALIDATE_KEY");
		hashMap.put("camChannelID", PName.replace("通道", ""));
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"getSiteInfoByCamChannelID", hashMap,
				new WebServiceUtils.WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								SoapObject getSiteInfoByCamChannelIDResult = (SoapObject) result
										.getProperty("getSiteInfoByCamChannelIDResult");
								SoapObject child = (SoapObject) getSiteInfoByCamChannelIDResult
										.getProperty(1);
								SoapObject child2 = (SoapObject) child
										.getProperty(0);
								SoapObject child3 = (SoapObject) child2
										.getProperty(0);

								strIp = child3.getProperty("CamIP").toString();
								strPort = child3.getProperty("CamPhonePort")
										.toString();
								strPassword = child3.getProperty("CamPass")
										.toString();
								strUser = child3.getProperty("CamUser")
										.toString();
								nChannelId = TypeChange.stringToInt(PName
										.replace("通道", "")) - 1;
								for (int i = 0; i < child2.getPropertyCount(); i++) {
									SoapObject child4 = (SoapObject) child2
											.getProperty(i);
									listCompanyName.add(child4
											.getProperty("Name").toString());
									listCompanyNumber.add((i + 1) + "");
								}
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								// Sent in finally, so updateCompany runs even when parsing throws,
								// using whatever fields are set. A null result sends nothing.
								mHandler.sendEmptyMessage(1);
							}

						} else {
							Log.i("========", "数据为空");
						}
					}
				});
	}

	/**
	 * 是否是双视屏
	 */
	private void isDouble() {
		if (index.equals("13")) {
			if (listChannelId.size() == 1) {
				if (listPort.size() == 1) {
					rb_dh1.setEnabled(false);
					rb_dh2.setEnabled(false);
					videoNum = 1;
				} else {
					rb_dh1.setChecked(true);
					rb_dh1.setEnabled(true);
					rb_dh2.setEnabled(true);
					videoNum = 2;
				}
			} else {
				rb_dh1.setChecked(true);
				rb_dh1.setEnabled(true);
				rb_dh2.setEnabled(true);
				videoNum = 2;
			}
		} else {
			if (listPort.size() == 1) {
				rb_dh1.setEnabled(false);
				rb_dh2.setEnabled(false);
				videoNum = 1;
			} else {
				rb_dh1.setChecked(true);
				rb_dh1.setEnabled(true);
				rb_dh2.setEnabled(true);
				videoNum = 2;
			}
		}
	}

	/**
	 * Channel and port lists are cleared so the server values replace the Intent values. The IP,
	 * user and password lists are not cleared here; they start empty from initData.
	 */
	private void getListData() {
		listChannelId.clear();
		listPort.clear();
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("Validate", "YOUR_VALIDATE_KEY");
		hashMap.put("siteId", siteId);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetCamInfoBySiteId", hashMap,
				new WebServiceUtils.WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								SoapObject getCamInfoBySiteIdResult = (SoapObject) result
										.getProperty("GetCamInfoBySiteIdResult");
								SoapObject child = (SoapObject) getCamInfoBySiteIdResult
										.getProperty(1);
								SoapObject child2 = (SoapObject) child
										.getProperty(0);
								SoapObject child3 = (SoapObject) child2
										.getProperty(0);

								String[] ips = child3.getProperty("CamIP")
										.toString().split(";");
								for (int i = 0; i < ips.length; i++) {
									listIp.add(ips[i].replace(" ", ""));
								}
								String[] ports = child3
										.getProperty("CamPhonePort").toString()
										.split(";");
								for (int i = 0; i < ports.length; i++) {
									listPort.add(ports[i].replace(" ", ""));
								}
								String[] users = child3.getProperty("CamUser")
										.toString().split(";");
								for (int i = 0; i < users.length; i++) {
									listUser.add(users[i].replace(" ", ""));
								}
								String[] psws = child3.getProperty("CamPass")
										.toString().split(";");
								for (int i = 0; i < psws.length; i++) {
									listPsw.add(psws[i].replace(" ", ""));
								}
								if (index.equals("13")) {
									String[] channelIds = child3
											.getProperty("CamChannelID")
											.toString().split(";");
									for (int i = 0; i < channelIds.length; i++) {
										listChannelId.add(channelIds[i]
												.replace(" ", ""));
									}
								}
								// Sent only after every list is filled, inside the try, so
								// updateUI sees complete lists. On a parse error or a null result,
								// the dialog is dismissed instead.
								mHandler.sendEmptyMessage(0);
							} catch (Exception e) {
								e.printStackTrace();
								MyLoadingDialog.getInstance(DHVideoActivity.this).dismiss();
							} finally {
								Log.i("================",
										listChannelId.toString());
							}

						} else {
							Log.i("========", "数据为空");
							MyLoadingDialog.getInstance(DHVideoActivity.this).dismiss();
						}
					}
				});
	}

	/**
	 * 更新数据
	 */
	private void updateUI() {
		Log.i("====update", listChannelId.toString() + listChannelId.size());
		if (index.equals("13")) {
			if (listChannelId.get(0).equals("0")) {
				nChannelId = TypeChange.stringToInt(listChannelId.get(0));
			} else {
				nChannelId = TypeChange.stringToInt(listChannelId.get(0)) - 1;
			}
		} 

		strIp = listIp.get(0);
		strPort = listPort.get(0);
		strUser = listUser.get(0);
		strPassword = listPsw.get(0);
		Log.i("===========", strIp + "," + strPort + "," + strUser + ","
				+ nChannelId + ",");

		loginSDK();
		startVideo();
	}

	
	
	/**
	 * 视频云台控制 up left down
	 */
	private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {

		// Permission is checked on every touch event from index and area. Without permission, a
		// toast appears on each event, including both press and release.
		public boolean onTouch(View v, MotionEvent event) {
			if (AuthorityManage.getInstance().canControl(
					TypeChange.stringToInt(index), area)) {
				try {
					if (v.getId() == R.id.bt_up1) {
						// Direction and zoom buttons use step 5, while auto uses step 1. The
						// listener returns false, so the button still receives its normal touch
						// handling.
						return PTZControl(event, nChannelId, 0, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_down1) {
						return PTZControl(event, nChannelId, 1, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_rigth1) {
						return PTZControl(event, nChannelId, 3, (byte) 0,(byte) 5);

					} else if (v.getId() == R.id.bt_left1) {
						return PTZControl(event, nChannelId, 2, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_up_left1) {
						return PTZControl(event, nChannelId, 32, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_up_rigth1) {
						return PTZControl(event, nChannelId, 33, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_down_left1) {
						return PTZControl(event, nChannelId, 34, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_down_rigth1) {
						return PTZControl(event, nChannelId, 35, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_zoom_In1) {
						return PTZControl(event, nChannelId, 4, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_zoom_Out1) {
						return PTZControl(event, nChannelId, 5, (byte) 0,(byte) 5);
					} else if (v.getId() == R.id.bt_auto1) {
						return PTZControl(event, nChannelId, 10, (byte) 0,(byte) 1);
					}
				} catch (Exception e) {
				}
			} else {
				ToastUtils.showShort(DHVideoActivity.this, "你是普通用户，没有操作权限！");
			}

			return false;
		}

	};

	/*
	 * 云台控制：按下时开始，抬起时停止。
	 * nChannelId 云台控制通道号；nAction 控制类型（0：上 1：下 2：左 3：右 4：放大 5：缩小
	 * 10：自动 32：左上 33：右上 34：左下 35：右下）；lParam1 控制参数；byStep 步长
	 */
	private boolean PTZControl(MotionEvent event,
			int nChannelId, int nAction, byte lParam1, byte byStep) {

		// Only ACTION_DOWN and ACTION_UP send commands; other actions such as ACTION_MOVE send
		// nothing. Value 1 is ACTION_UP, so the last argument is true on release and false on
		// press, which matches the stop-on-release rule above.
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN
				|| action == MotionEvent.ACTION_UP) {
			if (action == 1) {
				INetSDK.SDKPTZControl(m_loginHandle, nChannelId,
						nAction, lParam1, byStep, (byte) 0, true);
			} else {
				INetSDK.SDKPTZControl(m_loginHandle, nChannelId,
						nAction, lParam1, byStep, (byte) 0, false);
			}

		}

		return false;
	}

	/**
	 * Forwards only data type 0 to the play port, passing the array length rather than dwBufSize
	 * as the size.
	 */
	public class TestRealDataCallBackEx implements CB_fRealDataCallBackEx {
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer,
				int dwBufSize, int param) {

			if (dwDataType == 0) {
				IPlaySDK.PLAYInputData(nPort, pBuffer, pBuffer.length);
			}
		}

	}

	/**
	 * 视频连接
	 */
	private void startVideo() {
		// Returns at once when login failed. Each call adds another surface callback that binds
		// nPort to m_PlayView through InitSurface when the surface is created.
		try {
			if (m_loginHandle == 0) {
				return;
			}
			if (m_loginHandle != 0) {
				nStreaMask = stEncodeCapNew.dwStreamCap;

				holder = m_PlayView.getHolder();
				holder.addCallback(new SurfaceHolder.Callback() {

					public void surfaceCreated(SurfaceHolder holder) {
						Log.d("[playsdk]surface", "surfaceCreated");
						IPlaySDK.InitSurface(nPort, m_PlayView);

					}

					public void surfaceChanged(SurfaceHolder holder,
							int format, int width, int height) {
						Log.d("[playsdk]surface", "surfaceChanged");
					}

					public void surfaceDestroyed(SurfaceHolder holder) {
						Log.d("[playsdk]surface", "surfaceDestroyed");
					}
				});

				new Thread(new Runnable() {
					@Override
					public void run() {
						Looper.prepare();

						// Stream type 3 is requested. The data callback is attached with flag 1
						// only after the play port is open, so frames never arrive before
						// PLAYOpenStream.
						if (StartRealPlay(3)) {

							// Each start replaces the stored callback object.
							m_callback = new TestRealDataCallBackEx();

							if (lRealHandle != 0)
								INetSDK.SetRealDataCallBackEx(lRealHandle,
										m_callback, 1);
						}
						Looper.myLooper().quitSafely();
						Looper.loop();
					}
				}).start();

				if (nStreaMask == 0) {
					SDKDEV_DSP_ENCODECAP_EX lpDspEncodeCapEx = new SDKDEV_DSP_ENCODECAP_EX();
					CFG_DSPENCODECAP_INFO dspInfo = new CFG_DSPENCODECAP_INFO();
				}
			} else {
				ToolKits.showErrorMessage(this,
						"登录摄像头失败，请确保现场摄像头网络连接正常");
			}

		} catch (Exception e) {

		}
	}



	/**
	 * Opens real play, then a stream with a buffer of 2 * 1024 * 1024 = 2097152 bytes, then video,
	 * then shared sound. Each later failure undoes the earlier play-port steps in reverse: a
	 * failed play closes the stream, and failed sound stops playback and then closes it.
	 */
	public boolean StartRealPlay(int stream) {
		Log.i("===========", strIp + "," + strPort + "," + strUser + ","
				+ nChannelId + ",");
		lRealHandle = INetSDK.RealPlayEx(m_loginHandle, nChannelId, stream);
		if (0 == lRealHandle) {
			ToolKits.showErrorMessage(this, "RealPlayEx failed");
			return false;

		}

		boolean ret = IPlaySDK.PLAYOpenStream(nPort, null, 0, 2 * 1024 * 1024) == 0 ? false
				: true;
		if (!ret) {
			return false;
		}

		ret = IPlaySDK.PLAYPlay(nPort, m_PlayView) == 0 ? false : true;
		if (!ret) {

			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}

		ret = IPlaySDK.PLAYPlaySoundShare(nPort) == 0 ? false : true;
		if (!ret) {
			IPlaySDK.PLAYStop(nPort);
			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}

		// On the first success, the device's volume is read. Later starts reapply the saved value.
		if (-1 == nCurVolume) {
			nCurVolume = IPlaySDK.PLAYGetVolume(nPort);
		} else {
			IPlaySDK.PLAYSetVolume(nPort, nCurVolume);
		}

		return true;
	}

	/**
	 * Ensures the directory exists, then recreates an empty file at path + name, replacing any
	 * existing one. The name is appended directly, so path needs a trailing separator, as in
	 * "/a/b/" + "c.bmp". It returns false only when mkdirs or createNewFile report failure;
	 * exceptions are printed and it still returns true.
	 */
	public static boolean createFile(String path, String name) {
		File d = new File(path);
		if (!d.exists()) {
			try {
				if (!d.mkdirs()) {
					ToolKits.writeLog("App can't create path " + path);
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		File f = new File(path + name);
		if (f.exists()) {
			f.delete();
		}

		try {
			if (!f.createNewFile()) {
				ToolKits.writeLog("App can't create file " + path + name);
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	
	/**
	 * A dialog that cannot be cancelled. Confirming opens HandleContentActivity with the area,
	 * site, station name and the picture name and path set by the last capture.
	 */
	private void showTipDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(DHVideoActivity.this);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle("系统提示");
		builder.setMessage("是否跳转到河长交办");
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(DHVideoActivity.this,
						HandleContentActivity.class);
				intent.putExtra("Area", area);
				intent.putExtra("siteId", siteId);
				intent.putExtra("STName", PName);
				intent.putExtra("picName", picName);
				intent.putExtra("picPath", picPath);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		builder.create().show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Pressing back sends action 10 with the stop flag on channel 0, then default handling
		// continues.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			INetSDK.SDKPTZControl(m_loginHandle, 0, 10, (byte) 0, (byte) 1,
					(byte) 0, false);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Stops auto-pan on channel 0 before Cleanup, because the command needs the login handle
		// while the SDK is still live. The play port is stopped and its stream closed afterwards.
		INetSDK.SDKPTZControl(m_loginHandle, 0, 10, (byte) 0, (byte) 1,
				(byte) 0, false);
		INetSDK.Cleanup();
		IPlaySDK.PLAYStop(nPort);
		IPlaySDK.PLAYCloseStream(nPort);
		super.onDestroy();
	}

}
