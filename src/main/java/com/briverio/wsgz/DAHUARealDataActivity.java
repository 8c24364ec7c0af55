/*
 * Shows one station's camera feed beside three numeric readings fetched from a web service.
 * onCreate sets up the camera network SDK, then calls initView, which wires the buttons, logs in
 * to the device on a background thread and sends the web query for the site named in the launch
 * intent. Tapping the preview button after login binds the PlaySDK port to a surface and, on a
 * worker thread, opens the live stream, whose data callback feeds that port. Capture saves a frame
 * from the same port, and the PTZ buttons send commands while held. The web reply is parsed into
 * rows and posted through a Handler so updateUI can rebuild the list; the login handle, stream
 * handle and play port are static and shared by every instance and by the worker threads.
 */
package com.briverio.wsgz;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.company.NetSDK.CB_fMessageCallBack;
import com.company.NetSDK.CB_fRealDataCallBackEx;
import com.company.NetSDK.CB_fRealPlayDisConnect;
import com.company.NetSDK.CFG_CAP_ALARM_INFO;
import com.company.NetSDK.CFG_DSPENCODECAP_INFO;
import com.company.NetSDK.DEV_PLAY_RESULT;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.LOG_SET_PRINT_INFO;
import com.company.NetSDK.NET_DEVICEINFO;
import com.company.NetSDK.NET_PARAM;
import com.company.NetSDK.SDKDEV_DSP_ENCODECAP_EX;
import com.company.PlaySDK.IPlaySDK;
import com.briverio.Adapter.RealDataListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.UpdateWCSInfo;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.DeviceDisConnect;
import com.briverio.bean.DeviceReConnect;
import com.briverio.bean.DeviceSubDisConnect;
import com.briverio.utils.ToolKits;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * The UI fields are per instance, but the SDK handles below are static, so a second instance would
 * share and overwrite them.
 */
@SuppressLint("InflateParams")
@SuppressWarnings({ "unused", "unchecked", "deprecation" })
public class DAHUARealDataActivity extends Activity {

	static FileOutputStream m_Fout;
	static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO(); 
	static int m_schedule;
	static boolean m_speedCtrl;
	
	// Claimed once when the class loads, then reused by every preview, capture and onDestroy.
	static int nPort = IPlaySDK.PLAYGetFreePort();
	// Nonzero only after RealPlayEx succeeds; capture saves nothing while it is 0.
	static long lRealHandle = 0;
	static NET_DEVICEINFO deviceInfo;
	// Set by the login thread; 0 means the login failed or has not returned yet, and the preview
	// button checks this.
	static long m_loginHandle = 0;
	// Copied from stEncodeCapNew when preview starts; a value of 0 makes the preview run the
	// capability query.
	static int nStreaMask;

	private Button bt_up;
	private Button bt_down;
	private Button bt_left;
	private Button bt_rigth;
	private Button bt_up_left;
	private Button bt_up_rigth;
	private Button bt_down_left;
	private Button bt_down_rigth;
	private Button bt_zoom_In;
	private Button bt_zoom_Out;
	private Button bt_capture;
	private Button bt_auto;

	private LinearLayout ll_data;
	private LinearLayout ll_operation;
	private ListView listview;
	private ImageButton videoPlayBtn;
	private ImageView img_show_temp;

	private String SQL;
	private List<UpdateWCSInfo> GetUpdateWCS;
	private List<UpdateWCSInfo> updatewcsinfos;
	// Rows for the list adapter: a header of four empty strings, then three rows per record, each
	// holding an empty string, a rounded value, an empty string and a suffix.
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
	private String myId, PName;

	Resources res;
	Button m_btLogin;
	private SoundPool sp;
	private int music;
	private int nSpecCap = 20;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android rejects the window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.realdata_layout);

		// Called before any other INetSDK call here, so the native calls that follow have their
		// libraries.
		INetSDK.LoadLibrarys();
		res = this.getResources();
		LOG_SET_PRINT_INFO setLog = new LOG_SET_PRINT_INFO();
		setLog.bSetFilePath = true;
		String logPath = "/mnt/sdcard/sdk_log.log";
		// Copies logPath.length() bytes into the fixed buffer; that equals the byte count only
		// because the path is ASCII.
		System.arraycopy(logPath.getBytes(), 0, setLog.szLogFilePath, 0, logPath.length());
		INetSDK.LogOpen(setLog);
		INetSDK.Init(new DeviceDisConnect());
		// Sets the login connect wait time and try count; nWaittime below sets a 3000 ms general
		// network wait.
		INetSDK.SetConnectTime(4000, 3);
		NET_PARAM stPram = new NET_PARAM();
		stPram.nWaittime = 3000;
		INetSDK.SetNetworkParam(stPram);
		// initView starts the login and the web query, so it must run after the SDK setup above.
		initView();
		
		// sound played when a snapshot is taken
		sp = new  SoundPool(10,AudioManager.STREAM_SYSTEM,5);		
		// Loading is asynchronous; music is the id that Capture_Listener passes to play.
		music = sp.load(this, R.raw.mycapture, 1);
	}

	// Runs on the Handler's looper after updata fills lists. With only the header row (size 1) or
	// no rows, the readings panel is hidden and the operation panel shown; one record gives 1 + 3
	// = 4 rows and keeps the readings panel.
	protected void updateUI() {
		// A new adapter is built on each refresh rather than updating the old one.
		RealDataListAdapter adapter = new RealDataListAdapter(this, lists, 30);
		listview.setAdapter(adapter);
		Log.i("-----------", lists.toString());
		if (lists.size() <= 1) {
			ll_data.setVisibility(View.GONE);
			ll_operation.setVisibility(View.VISIBLE);
		}
	}

	private void initView() {
		ll_operation = (LinearLayout) findViewById(R.id.ll_operation);
		ll_data = (LinearLayout) findViewById(R.id.ll_datalist);
		bt_up = (Button) findViewById(R.id.bt_up);
		bt_down = (Button) findViewById(R.id.bt_down);
		bt_left = (Button) findViewById(R.id.bt_left);
		bt_rigth = (Button) findViewById(R.id.bt_rigth);
		bt_up_left = (Button) findViewById(R.id.bt_up_left);
		bt_up_rigth = (Button) findViewById(R.id.bt_up_rigth);
		bt_down_left = (Button) findViewById(R.id.bt_down_left);
		bt_down_rigth = (Button) findViewById(R.id.bt_down_rigth);
		bt_zoom_In = (Button) findViewById(R.id.bt_zoom_In);
		bt_zoom_Out = (Button) findViewById(R.id.bt_zoom_Out);
		bt_capture = (Button) findViewById(R.id.bt_capture);
		bt_auto = (Button) findViewById(R.id.bt_auto);
		// All PTZ buttons share one touch listener, which picks the command by view id.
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
		bt_capture.setOnClickListener(Capture_Listener);

		listview = (ListView) findViewById(R.id.listview);
		TextView stationName = (TextView) findViewById(R.id.stationName);
		deviceInfo = new NET_DEVICEINFO();
		Integer nError = new Integer(0);

		// reconnect callbacks for dropped device connections
		INetSDK.SetAutoReconnect(new DeviceReConnect());
		INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());
		Intent intent = getIntent();
		// The launch intent supplies the site id for the web query, the station name, and the
		// camera address, port and credentials.
		myId = intent.getStringExtra("myId");
		PName = intent.getStringExtra("STName");
		String videourl = intent.getStringExtra("videourl");
		String videoPhonePort = intent.getStringExtra("videoPhonePort");
		String videoPhoneLoginName = intent.getStringExtra("myCamUser");
		String videoPhonePwdword = intent.getStringExtra("myCamPass");
		stationName.setText(PName);
		int  port;

		// A missing or non-numeric port returns here, before the login thread starts, before the
		// preview button gets its listener and before connectWeb runs.
		try{
			port	= Integer.parseInt(videoPhonePort);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		final int loginPort = port;
		// LoginEx runs on its own thread so the UI does not wait on the network; m_loginHandle
		// stays 0 until it returns, so a preview tap before then takes the not-logged-in branch.
		new Thread(new Runnable() {
			public void run() {
				m_loginHandle = INetSDK.LoginEx(videourl, loginPort, videoPhoneLoginName, videoPhonePwdword, nSpecCap, null, deviceInfo, nError);
			}
		}).start();
		img_show_temp = (ImageView) findViewById(R.id.Img_yotan);
		videoPlayBtn = (ImageButton) findViewById(R.id.video_play_btn);
		videoPlayBtn.setOnClickListener(Preview_Listener);
		connectWeb();
	}

	private View.OnClickListener Capture_Listener = new View.OnClickListener() {

		@SuppressLint("SdCardPath")
		public void onClick(View v) {
			try {
				sp.play(music, 1, 1, 0, 0, 1);
				if (0 != lRealHandle) {
					
					String timeName;
					// hh is the 12-hour clock; removing the dashes and colons leaves fourteen
					// digits, from the year down to the seconds, for the file name.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss");
					timeName = sdf.format(new Date());
					timeName = timeName.replace("-", "");
					timeName = timeName.replace(":", "");
					// Without mounted external storage, the capture is dropped and only logged.
					if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						Log.v("CaptureActivity", "SD card is not avaiable/writeable right now.");
						return;
					}
					// The directory and its parents are created before the capture call writes
					// into it.
					File dir = new File("/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/");
				 		dir.mkdirs();
						 
					String root_path = "/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/";
					String fileName = root_path + "IMG" + timeName + ".bmp";

					// Grabs the current decoded frame from the play port into a .bmp file;
					// whatever the call returns, the handler ends here.
					if (0 != IPlaySDK.PLAYCatchPicEx(nPort, fileName, 0)) {
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	};
	private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {

			String userName = "";
			try {
				// If reading the stored user name throws, it stays empty. Commands are sent only
				// when the name is empty or equals "demo_user"; any other name gets an empty
				// toast.
				userName = SPUtils.getInstance().getString(Constant.UserName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (userName.equals("") || userName.equals("demo_user")) {
				try {
					
					// Each button id maps to a command code sent on channel 0 with parameters 0
					// and 5; every command path returns PTZControl's false.
					if (v.getId() == R.id.bt_up) {
						return PTZControl(event, 0, 0, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_down) {
						return PTZControl(event, 0, 1, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_rigth) {
						return PTZControl(event, 0, 3, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_left) {
						return PTZControl(event, 0, 2, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_up_left) {
						return PTZControl(event, 0, 32, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_up_rigth) {
						return PTZControl(event, 0, 33, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_down_left) {
						return PTZControl(event, 0, 34, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_down_rigth) {
						return PTZControl(event, 0, 35, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_zoom_In) {
						return PTZControl(event, 0, 4, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_zoom_Out) {
						return PTZControl(event, 0, 5, (byte) 0, (byte) 5);
					} else if (v.getId() == R.id.bt_auto) {
						// bt_auto only shows a toast and sends no command, then falls through to
						// the final return false.
						Toast.makeText(DAHUARealDataActivity.this, "",
								Toast.LENGTH_SHORT).show();
					} else {
						return false;
					}
				} catch (Exception e) {
					
				}
			} else {
				Toast.makeText(
						DAHUARealDataActivity.this,
						"",
						Toast.LENGTH_SHORT).show();
			}
			return false;
		}
	};

	// Sends the command on press and again on release with the stop flag set, so the camera moves
	// only while the button is held; moves and other actions send nothing. Returning false leaves
	// the event to the Button, which consumes ACTION_DOWN and so keeps getting later events,
	// including the ACTION_UP this listener needs.
	private boolean PTZControl(MotionEvent event, int channel, int Command, byte lParam1, byte lParam2) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
			// press starts the movement, release stops it
			INetSDK.SDKPTZControl(m_loginHandle, channel, Command, lParam1, lParam2, (byte) 0, action == MotionEvent.ACTION_UP);
		}
		return false;
	}
	private View.OnClickListener Preview_Listener = new View.OnClickListener() {
		public void onClick(View button) {
			try {	
				// Login still pending or failed: the play button and placeholder image stay
				// visible so the user can tap again.
				if (m_loginHandle == 0) { // login failed
					videoPlayBtn.setVisibility(View.VISIBLE);
					img_show_temp.setVisibility(View.VISIBLE);
					return;
				}
				if (m_loginHandle != 0) {
					videoPlayBtn.setVisibility(View.GONE);
					img_show_temp.setVisibility(View.GONE);
					
					// This reads the field stEncodeCapNew; the local of the same name further down
					// is a separate object.
					nStreaMask = stEncodeCapNew.dwStreamCap;
					m_PlayView = (SurfaceView) findViewById(R.id.Sur_Player);	
					holder = m_PlayView.getHolder();
					// Binds the play port to the surface when the surface is created;
					// StartRealPlay on the worker thread also passes m_PlayView to PLAYPlay.
					holder.addCallback(new SurfaceHolder.Callback() {
								
					public void surfaceCreated(SurfaceHolder holder) {
						Log.d("[playsdk]surface", "surfaceCreated");
						IPlaySDK.InitSurface(nPort, m_PlayView);
					}

			  		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
							Log.d("[playsdk]surface", "surfaceChanged");
							}

	 				public void surfaceDestroyed(SurfaceHolder holder) {
							Log.d("[playsdk]surface", "surfaceDestroyed");		 
						} 
					});
							
						// RealPlayEx and the PlaySDK opening calls run off the main thread. The
						// data callback is set only after the stream and the play port are ready,
						// so no data arrives before the port is open.
						new Thread(new Runnable() {
							public void run() {
								// Prepared so that code run on this thread that needs a Looper,
								// such as the error message in StartRealPlay, has one.
								Looper.prepare();
										if (StartRealPlay( 0)) {
										m_callback = new TestRealDataCallBackEx();
										if (lRealHandle != 0) {
											// feed the real-time stream into PlaySDK
											INetSDK.SetRealDataCallBackEx(lRealHandle, m_callback, 1);
										}														
									}
								// Quitting before loop() lets loop() deliver any messages already
								// queued on this thread and then return, so the thread ends.
								Looper.myLooper().quitSafely();
								Looper.loop();
							}
						}).start();				
			
						// With no stream capability known, the device state query runs first with
						// a 1000 wait; only when it returns false is the DspEncodeCap config read
						// into a new local structure.
						if(nStreaMask == 0) {			
							SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
							CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
							if( INetSDK.QueryDevState(m_loginHandle, 45, stEncodeCapOld, 1000) == false) { 
								if(ToolKits.GetDevConfig("DspEncodeCap", stEncodeCapNew, m_loginHandle, 0, 71680)) {
									int streamCap = stEncodeCapNew.dwStreamCap;
								}
							} else {
								int streamCap = stEncodeCapOld.dwStreamCap;
							}
						}

				} else {
					ToolKits.showErrorMessage(DAHUARealDataActivity.this, "");
				}
			} catch (Exception e) {}
		}
	};

	// Builds the query by appending myId, sends it with an empty validation value to
	// GetFYDatabyStr, and hands the reply to updata; a null reply shows the operation panel
	// instead.
	private void connectWeb() {
		SQL = "Select Flow_Unit,Flow_Total,ElectricalDegree from RealFarmData where SiteID="+myId;
		String softToken = "";
		try {
			softToken = new String("".toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		HashMap<String, String> WSPropertyList = new HashMap<String, String>();
		WSPropertyList.put("Validate", softToken);
		WSPropertyList.put("myStr", SQL);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx","GetFYDatabyStr",WSPropertyList ,new WebServiceUtils.WebServiceCallBack() {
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

	// Rebuilds lists with the header row plus three rows per parsed record, in order: Flow_Unit,
	// Flow_Total, then ElectricalDegree. It then posts message 0 so updateUI runs on the Handler's
	// looper rather than on the web callback's thread.
	protected void updata(SoapObject result) {
		GetUpdateWCS = parseSoapObject(result);
		// Clearing first stops repeated replies from stacking rows.
		lists.clear();
		ArrayList<String> arrayList1 = new ArrayList<String>();
		arrayList1.add("");
		arrayList1.add("");
		arrayList1.add("");
		arrayList1.add("");
		lists.add(arrayList1);
		for (UpdateWCSInfo info : GetUpdateWCS) {
			list1 = new ArrayList<String>();
			list2 = new ArrayList<String>();
			list3 = new ArrayList<String>();
			list4 = new ArrayList<String>();
			list5 = new ArrayList<String>();
			list6 = new ArrayList<String>();
			list7 = new ArrayList<String>();
			list8 = new ArrayList<String>();
			list9 = new ArrayList<String>();
			list5.add("");
			float ss = 0;
			String stringss = "0";
			// A value that is missing or not a float leaves ss at 0, which is shown as "0.0".
			try {
				ss = Float.parseFloat(info.getSSLL().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Rounds the float's exact binary value half-up to two places, then goes back to float
			// for printing: 0.125f becomes "0.13", while 3.1f, stored just under 3.1, rounds to
			// 3.10 and prints as "3.1".
			stringss = String.valueOf(new BigDecimal(ss).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list5.add(stringss + "");
			list5.add("");
			list5.add("\ufffd\ufffd");
			lists.add(list5);

			list4.add("");
			float lj = 0;
			String stringlj = "0";
			try {
				lj = Float.parseFloat(info.getLJLL().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			stringlj = String.valueOf(new BigDecimal(lj).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list4.add(stringlj + "");
			list4.add("");
			list4.add("-");
			lists.add(list4);
			System.out.println(list4.toString());

			list3.add("");
			float ddss = 0;
			String daidians = "0";
			try {
				ddss = Float.parseFloat(info.getElectric().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			daidians = String.valueOf(new BigDecimal(ddss).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list3.add(daidians + "");
			list3.add("");
			list3.add("-");
			lists.add(list3);
			System.out.println(list3.toString());
		}
		handlerWebservice.sendEmptyMessage(0);
	}

	// Walks the reply from the result, to property 1 (the diffgram), to its property 0 (the data
	// set), and turns each child row into an UpdateWCSInfo by column name; an empty diffgram gives
	// an empty list. A row missing a column is still added by the finally block, with the fields
	// set before the exception.
	private List<UpdateWCSInfo> parseSoapObject(SoapObject soapObject) {

		updatewcsinfos = new ArrayList<UpdateWCSInfo>();
		SoapObject bodyOut = null;
		bodyOut = (SoapObject) soapObject.getProperty("GetFYDatabyStrResult");
		SoapObject diffgram = (SoapObject) bodyOut.getProperty(1);
		if (diffgram.getPropertyCount() == 0) {
			return updatewcsinfos;
		} else {
			SoapObject newDataSet = (SoapObject) diffgram.getProperty(0);
			if (updatewcsinfos.size() > 0) {
				updatewcsinfos.clear();
			}
			for (int i = 0; i < newDataSet.getPropertyCount(); i++) {
				SoapObject tableInfo = (SoapObject) newDataSet.getProperty(i);
				UpdateWCSInfo info = new UpdateWCSInfo();
				try {
					info.setSSLL(tableInfo.getProperty("Flow_Unit").toString());
					info.setLJLL(tableInfo.getProperty("Flow_Total").toString());
					info.setElectric(tableInfo.getProperty("ElectricalDegree")
							.toString());
				} catch (Exception e) {
					e.printStackTrace(); 
				} finally {
					updatewcsinfos.add(info);
				}
			}
		}
		return updatewcsinfos;
	}
	// Opens the live stream on channel 0, then the local play port. If a PlaySDK step fails, it
	// undoes the port steps already taken and returns false, leaving lRealHandle set.
	public boolean StartRealPlay(int nStreamType) {
		lRealHandle = INetSDK.RealPlayEx(m_loginHandle, 0, nStreamType); // channel 0
		if (lRealHandle == 0) {
			ToolKits.showErrorMessage(DAHUARealDataActivity.this, "RealPlayEx failed");
			return false;
		}
 
		// Opens the port in stream mode with a 2 * 1024 * 1024 = 2,097,152-byte buffer; a 0 return
		// from these PlaySDK calls counts as failure.
		boolean bOpenStream = IPlaySDK.PLAYOpenStream(nPort, null, 0, 2 * 1024 * 1024) == 0 ? false: true;
		if (bOpenStream) {
			boolean bPlay = IPlaySDK.PLAYPlay(nPort, m_PlayView) == 0 ? false: true;
			if (bPlay) {
				boolean bPlayShare = IPlaySDK.PLAYPlaySoundShare(nPort) == 0 ? false: true;
				if (!bPlayShare) {
					IPlaySDK.PLAYStop(nPort);
					IPlaySDK.PLAYCloseStream(nPort);
					return false;
				}
				// -1 means no volume has been recorded: the first successful start saves the
				// port's volume, and later starts restore it.
				if (-1 == nCurVolume) {
					nCurVolume = IPlaySDK.PLAYGetVolume(nPort);
				} else {
					IPlaySDK.PLAYSetVolume(nPort, nCurVolume);
				}
				return true;
			} else {
				IPlaySDK.PLAYCloseStream(nPort);
				return false;
			}
		}
		return false;
	}

	// Ensures path exists, replaces any existing file with an empty one, and returns false only
	// when mkdirs or createNewFile reports failure; an exception from either is printed and the
	// method goes on. path and fileName are joined with no separator, so path needs its trailing
	// slash.
	public static boolean createFile(String path, String fileName) {
		File dirFile = new File(path);
		
		if (!dirFile.exists()) {
			try {
				if (!dirFile.mkdirs()) {
					ToolKits.writeLog("App can't create path " + path);
					return false;
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		File file = new File(path+fileName);
	
		if (file.exists()) {
			file.delete();
		}
		
		try{
		if (!file.createNewFile()) {
			ToolKits.writeLog("App can't create file " +  path + fileName);
			return false;
		}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return true;
	}
	
	
	private int nCurVolume = -1;
	private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
	private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
	private SurfaceHolder holder;
	SurfaceView m_PlayView;
	// Replaced with a new instance on each successful preview start.
	TestRealDataCallBackEx m_callback = new TestRealDataCallBackEx();

	// Created with the no-argument constructor while the activity is built on the main thread, so
	// handleMessage runs there; any message refreshes the list.
	Handler handlerWebservice = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			updateUI();
		}

	};

	@Override
	protected void onDestroy() {
		// The SDK is cleaned up before the play port is stopped and closed.
		INetSDK.Cleanup();
		IPlaySDK.PLAYStop(nPort);
		IPlaySDK.PLAYCloseStream(nPort);
		super.onDestroy();
	}

	// Logs every command code it gets; for 12295 it casts the event object to DEV_PLAY_RESULT and
	// logs its result code and play handle, and it always returns true.
	class Test_CB_fMessageCallBack implements CB_fMessageCallBack {
		@Override
		public boolean invoke(int lCommand, long lLoginID, Object pStuEvent, String pBuf, int dwBufLen) {
			ToolKits.writeLog("Event: " + lCommand);
			if (12295 == lCommand) {
				DEV_PLAY_RESULT result = (DEV_PLAY_RESULT) pStuEvent;
				ToolKits.writeLog("ResultCode: "+result.dwResultCode+", PlayHandle: "+result.lPlayHandle);
			}
			return true;
		}
	}

	// Implements both callback interfaces: the data callback drops everything, and the disconnect
	// callback only writes a log line.
	public class TestRealDataAndDisConn implements CB_fRealDataCallBackEx, CB_fRealPlayDisConnect {
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param) {
		}

		public void invoke(long lRealHandle, int dwEvent) {
			ToolKits.writeLog("TestpfAudioDataCallBack");
		}
	}

	// passes received video data to PlaySDK
	public class TestRealDataCallBackEx implements CB_fRealDataCallBackEx {
		/**
		 * Only data type 0 reaches the play port, and the full array length is passed rather than
		 * dwBufSize.
		 */
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param){

			if (dwDataType == 0) {
				IPlaySDK.PLAYInputData(nPort, pBuffer, pBuffer.length);
			}
		}
	}

	
	
	}
