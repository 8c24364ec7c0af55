/*
 * Shows a pump station screen. It logs into a network camera through INetSDK, plays the camera's
 * live stream through IPlaySDK, sends pan, tilt and zoom commands, takes snapshots, and lists
 * real-time pump readings fetched from a SOAP web service. onCreate loads and initialises the SDK
 * before initView starts both the background login and the web query, so every camera action
 * depends on the static login handle that the login thread fills in. Preview runs StartRealPlay on
 * a worker thread and registers a data callback that feeds each stream chunk into the shared play
 * port. On the data side, the SOAP reply is parsed into rows in lists, and an empty message to the
 * handler makes updateUI rebuild the list adapter.
 */
package com.briverio.wsgz;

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

public class DAHUAZJJDataActivity extends Activity {
	
	
	SurfaceView m_PlayView;
	Button m_btLogin;
	private Button bt_up;
	private Button bt_down;
	private Button bt_left;
	private Button bt_rigth;
	private Button bt_up_left;
	private Button bt_up_rigth;
	private Button bt_down_left;
	private Button bt_down_rigth;
	private Button bt_zoom_Out;
	private Button bt_zoom_In;
	private Button bt_auto;
	private Button bt_capture;

	private ListView listview;

	private ImageView img_show_temp;
	 Resources res;
	private ImageButton videoPlayBtn;    //视频播放按钮
	private LinearLayout ll_operation;  //操作布局
	private LinearLayout ll_data;  //数据布局
	
	/**
	 * Written by the login thread started in initView; zero means the login has not returned or
	 * failed, which the preview listener treats as not ready. Static, so every instance of the
	 * activity shares it.
	 */
	static long m_loginHandle = 0;
	
	/**
	 * Output structure that LoginEx fills with the device description; it is recreated in initView
	 * before the login thread starts.
	 */
	static NET_DEVICEINFO deviceInfo; 
	
	/**
	 * Rows for the data list: each row holds four strings and the first row is a header. updata
	 * clears and refills it, and updateUI hands it to the adapter.
	 */
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
    private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
    private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();  
    /**
     * Passed to LoginEx as its capability argument.
     */
    private int nSpecCap = 20;//TODO:根据设备能力集设置
    
	/**
	 * Copied from stEncodeCapNew.dwStreamCap when preview starts; a value of zero triggers the
	 * encode capability query in the preview listener.
	 */
	static int nStreaMask;
	static boolean m_speedCtrl = false;
	/**
	 * A value of -1 means no volume has been captured yet. The first successful StartRealPlay
	 * reads the player volume into it, and later calls apply the stored value instead.
	 */
	private int nCurVolume = -1;
	
	private String PName;
	private String myId;
	
	/**
	 * One playback port taken when the class loads and shared by every user of it: the data
	 * callback, the surface setup, snapshots and onDestroy all address this same port.
	 */
	static int nPort = IPlaySDK.PLAYGetFreePort();
	
	/**
	 * Data callback registered for the live view; the preview thread replaces it with a new
	 * instance each time playback starts.
	 */
	TestRealDataCallBackEx m_callback = new TestRealDataCallBackEx();
	
	static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
	static int m_schedule = 0;


	/**
	 * Receives live stream packets for a real-play handle. Only packets of data type 0 are fed
	 * into the player port; every other type is dropped.
	 */
	public class TestRealDataCallBackEx implements CB_fRealDataCallBackEx{
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer,  int dwBufSize, int nParam) {
			if (dwDataType == 0) {
				IPlaySDK.PLAYInputData(nPort, pBuffer, pBuffer.length);


			}
		}
	}


    private SurfaceHolder holder;
    /**
     * Handle of the current live view, zero when none is open; the capture listener does nothing
     * while it is zero.
     */
    static long lRealHandle = 0;
   static FileOutputStream m_Fout;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.realdata_layout);
		// The native libraries must be loaded before any of the INetSDK calls below.
		INetSDK.LoadLibrarys(); // 加载库
		res = this.getResources();        //获取资源
		
		LOG_SET_PRINT_INFO setLog = new LOG_SET_PRINT_INFO();
	        {
	        	// 设置日志路径，日志权限，若设置该项参数，则SDK日志信息会输出到指定日志文件中
	        	setLog.bSetFilePath = true;
	        	String logPath = "/mnt/sdcard/sdk_log.log";
	        	// Copies the path's bytes into the SDK's fixed buffer; for this ASCII path the
	        	// character count equals the byte count.
	        	System.arraycopy(logPath.getBytes(), 0, setLog.szLogFilePath, 0, logPath.length());       	      
	        }
	        INetSDK.LogOpen(setLog);//LogOpen 只有在SetLog 为true 的时候才会打开
		// Init must come before the connection settings and before initView, which registers more
		// callbacks and starts the login; DeviceDisConnect is the disconnect callback handed to
		// Init.
		INetSDK.Init(new DeviceDisConnect());// SDK初始化
		
		INetSDK.SetConnectTime(4000, 3);// 设置连接设备的超时时间和尝试次数
		NET_PARAM stuNetParam = new  NET_PARAM ();
		// Wait time in milliseconds used by the SDK's network operations.
		stuNetParam.nWaittime  = 3000; 	       
		INetSDK.SetNetworkParam(stuNetParam);   // 设置登录设备超时时间和尝试次数，以及设置网络连接的子连接方式
		
		initView();
	       // 初始化声音
                sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
                music = sp.load(this, R.raw.mycapture, 1); // 把你的音乐文件加载到SoundPool对象中
	}

                private SoundPool sp; // 声明一个SoundPool
                private int music; // 定义一个整型用load（）；来设置suondID

	
    /**
     * Built during field initialisation on the main thread, so handleMessage runs there; the
     * message content is ignored and every message simply triggers updateUI.
     */
    Handler handlerWebservice = new Handler(){
    	
    	public void handleMessage(Message msg) {
			
    		updateUI();
		}
    };


	/**
	 * Creates a new adapter on each call, passing 30 as its third argument. If lists holds no more
	 * than the header row, the data panel is hidden and the operation panel is shown instead.
	 */
	protected void updateUI() {
		
			RealDataListAdapter adapter = new RealDataListAdapter(this, lists, 30);
			listview.setAdapter(adapter);
			if (lists.size() <= 1) {
				ll_data.setVisibility(View.GONE);
				ll_operation.setVisibility(View.VISIBLE);
			}
	}

	/**
	 * 初始化控件
	 */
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
		
		// Every direction, zoom and auto button shares one touch listener, which chooses the
		// command from the view id.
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
		TextView txt_stationName=(TextView) findViewById(R.id.stationName);
		
		deviceInfo = new NET_DEVICEINFO();
		
		// Error out-parameter handed to LoginEx.
		Integer nError = new Integer(0);
		
		// Reconnect and sub-connection callbacks are registered before the login thread starts, so
		// they are already in place when the connection is made.
		INetSDK.SetAutoReconnect(new DeviceReConnect());
		
		INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());
		
		Intent intent = getIntent();
	    myId = intent.getStringExtra("myId");
		PName = intent.getStringExtra("STName");
		
		 String videoip = intent.getStringExtra("videourl");
	     String videoPhonePort = intent.getStringExtra("videoPhonePort");
	     String videousename = intent.getStringExtra("myCamUser");
	     String videoupass = intent.getStringExtra("myCamPass");
		
	     txt_stationName.setText(PName);

			int video_port = 0;
	     try {
			// If the port extra is missing or not numeric, initView returns here, so the snapshot
			// surface image, the play button listener and the web query are never set up.
			video_port =Integer.parseInt(videoPhonePort);
			
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
			final int port = video_port;
			// The login runs off the main thread because LoginEx returns only after connecting,
			// which can take up to the 4000 ms by 3 attempts set in onCreate. Until it returns,
			// m_loginHandle stays 0.
			new Thread(new Runnable() {
				public void run() {
					m_loginHandle = INetSDK.LoginEx(videoip, port, videousename, videoupass, nSpecCap, null, deviceInfo, nError);
				}
			}).start();
			
			
		img_show_temp = (ImageView) findViewById(R.id.Img_yotan);

		videoPlayBtn = (ImageButton) findViewById(R.id.video_play_btn);
		videoPlayBtn.setOnClickListener(Preview_Listener);
		
		// Starts the pump data query; its result reaches the screen later through
		// handlerWebservice.
		connectWeb(this, myId, lists, handlerWebservice);
	}

	/**
	 * Reads the saved user name, leaving it empty if that fails. Only an empty name or one
	 * specific operator name may drive the camera; any other user gets a toast. The listener
	 * returns false, so it never consumes the touch.
	 */
	private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent event) {

			String userName = "";
			try {
				userName = SPUtils.getInstance().getString(Constant.UserName).toString();
			} catch (Exception e1) {

				e1.printStackTrace();
			}

			if (userName.equals("") || userName.equals("operator01")) {
				try {
					// Command codes by button: up 0, down 1, left 2, right 3, the four diagonals
					// 32 to 35, zoom in 4 and zoom out 5. All use channel 0 and speed byte 5.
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

						Toast.makeText(DAHUAZJJDataActivity.this, "", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception localException) {
				}
			} else {
				Toast.makeText(DAHUAZJJDataActivity.this,
						"", Toast.LENGTH_SHORT).show();

			}
			return false;
		}
	};

	/**
	 * Sends a command only on press and release. The last argument is true on ACTION_UP, so a
	 * press and its release send the same command, differing only in that flag; move events send
	 * nothing. Always returns false.
	 */
	private boolean PTZControl(MotionEvent event, int channel, int param2, byte param3, byte param4) {
		
		int evenType = event.getAction();
		if (evenType == MotionEvent.ACTION_DOWN || evenType == MotionEvent.ACTION_UP){
			INetSDK.SDKPTZControl(m_loginHandle, channel, param2, param3, param4, (byte)0, evenType == MotionEvent.ACTION_UP);
		}else{
			return false;
		}
		
		return false;
	}

	/**
	 * 获取点击事件
	 */
	private View.OnClickListener Capture_Listener = new View.OnClickListener() {

		public void onClick(View paramView) {
			try {
                                    // The shutter sound plays on every tap, even when no live view
                                    // is open.
                                    sp.play(music, 1, // 左耳道音量【0~1】
                                            1, // 右耳道音量【0~1】
                                            0, // 播放优先级【0表示最低优先级】
                                            0, // 循环模式【0表示循环一次，-1表示一直循环，其他表示数字+1表示当前数字对应的循环次数】
                                            1); // 播放速度【1是正常，范围从0~2】

				// A snapshot is taken only while a live view handle exists.
				if (0 != lRealHandle) {
					// After the dashes and colons are stripped, this pattern leaves 14 digits in
					// yyyyMMddhhmmss order, which form the image name, as in IMG followed by those
					// digits and .bmp.
					SimpleDateFormat mformat = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss");
			        String dateString = mformat.format(new Date());
			        dateString = dateString.replace("-", "");
			        dateString = dateString.replace(":", "");
			    	String sDirPath = "";
			    	String sFilePath = "";
					// Writes only when external storage is mounted; otherwise it logs and returns
					// without capturing.
					if (Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {
						File root = new File("/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/");
						root.mkdirs();						
						sDirPath = "/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/";
						sFilePath = sDirPath + "IMG" + dateString + ".bmp";
						// Grabs the current frame from the shared play port into the bitmap file,
						// using format argument 0.
						if(0!=IPlaySDK.PLAYCatchPicEx(nPort, sFilePath, 0)){
				    		return;
						}	
					} else {
						Log.v("CaptureActivity",
								"SD card is not avaiable/writeable right now.");
						return;
					}
					
				} else {
					return;
				}
				return;
			} catch (Exception paramrErr) {
				paramrErr.printStackTrace();
			}

		}

	};

	/**
	 * 监听getPreview
	 */
	private View.OnClickListener Preview_Listener = new View.OnClickListener() {

		public void onClick(View paramView) {

			try {
				// Before the login thread has produced a handle, the placeholder image and play
				// button stay visible and nothing is started.
				if (m_loginHandle == 0) {
					videoPlayBtn.setVisibility(View.VISIBLE);
					img_show_temp.setVisibility(View.VISIBLE);
					return;
				}
				if (0 != m_loginHandle) {
					// Hides the placeholder so the SurfaceView underneath becomes visible.
					videoPlayBtn.setVisibility(View.GONE);
					img_show_temp.setVisibility(View.GONE);
					nStreaMask = stEncodeCapNew.dwStreamCap;
					m_PlayView = (SurfaceView) findViewById(R.id.Sur_Player);
					holder = m_PlayView.getHolder();

	                // The player can draw only once the surface exists, so InitSurface binds the
	                // shared port to the view in surfaceCreated.
	                holder.addCallback(new SurfaceHolder.Callback() { 
	        			@Override 
	        			public void surfaceCreated(SurfaceHolder arg0) { 
	        				Log.d("[playsdk]surface", "surfaceCreated");
	        				IPlaySDK.InitSurface(nPort, m_PlayView);
	        		        
	        			} 
	        			@Override 
	        			public void surfaceDestroyed(SurfaceHolder arg0) { 
	        				Log.d("[playsdk]surface", "surfaceDestroyed");
	        				
	        			} 
	        			@Override 
	        			public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) { 
	        				Log.d("[playsdk]surface", "surfaceChanged");
	        				
	        			} 
	                });
	                // Live view starts on a worker thread with a Looper prepared. When
	                // StartRealPlay succeeds and a handle exists, the data callback is registered
	                // with flag 1, so packets reach TestRealDataCallBackEx and then the player.
	                new Thread(new Runnable()
	    			{         
	    	            public void run() 
	    	            { 
	    	                Looper.prepare(); // 初始化Looper
	    	                if (StartRealPlay(0))
	    	                {
	    	                    
								m_callback = new TestRealDataCallBackEx();
	                        	if (0 != lRealHandle) {
	                        		INetSDK.SetRealDataCallBackEx(lRealHandle, m_callback, 1);
	    		            	}
	    	                	
	    	                }
	    	            
	    	                Looper.myLooper().quitSafely();
	    	                Looper.loop();  // 进入消息循环
	    	            } 
	    	        }).start();
				
					// When no stream capability is known, the device is asked directly: first
					// through QueryDevState type 45 with a 1000 ms wait, and if that fails through
					// the DspEncodeCap config with a 71680-byte buffer.
					if (nStreaMask == 0) {
						SDKDEV_DSP_ENCODECAP_EX stEncodeCapTmpOld = new SDKDEV_DSP_ENCODECAP_EX();
						CFG_DSPENCODECAP_INFO stEncodeCapTmpNew = new CFG_DSPENCODECAP_INFO();
						boolean success = INetSDK.QueryDevState(m_loginHandle, 45, stEncodeCapTmpOld, 1000);
						if (success){
							int dwStreamCap = stEncodeCapTmpOld.dwStreamCap;
						}else{
							String strTemp = "DspEncodeCap";
							success = ToolKits.GetDevConfig(strTemp, stEncodeCapTmpNew, m_loginHandle, 0, 71680);
							if (success){
								int dwStreamCap = stEncodeCapTmpNew.dwStreamCap;
							}
						}	
					}
					return;
				}
			
				ToolKits.showErrorMessage(DAHUAZJJDataActivity.this, "");				
				return;
			} catch (Exception paramrErr) {
			}
		}
	};
	
	/** 泵站实时数据：查询后填入 lists 并通知 handler 刷新（海康版本 ZhuJianRealDataActivity 共用） */
	static void connectWeb(final Activity activity, String myId, final ArrayList<ArrayList<String>> lists, final Handler handlerWebservice) {

		String siteId;
		try {
			siteId = String.valueOf(Long.parseLong(myId.trim()));
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		String SQL = "Select PumpTime1,PumpStatus1,PumpFlow1,PumpTime2,PumpStatus2,PumpFlow2,GateStatus,PumpdownTime,PutIntoLevel,UltrasonicLevel,"
				+ "CurrentVal,NetStatus,AcquisitionTime from RealZJJTSBZData where SiteID=" + siteId;


		String Validate = "";
		try {
			Validate = new String("".toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", Validate);
		params.put("myStr", SQL);
		String url = "http://203.0.113.10:8001/YHWeb/YHService.asmx";  //服务器的地址+端口号（外网或者内网）
		WebServiceUtils.callWebService(url, "GetFYDatabyStr", params, new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
				if (result != null) {
					updata(result, lists, handlerWebservice);
				} else {

					Toast.makeText(activity,"",Toast.LENGTH_SHORT).show();

				}
			}
		});

	}

	/**
	 * Rebuilds lists from the reply: a four-cell header row, then eleven four-cell rows per record
	 * with the value in the second cell. A value that fails to parse stays 0.
	 */
	private static void updata(SoapObject object, ArrayList<ArrayList<String>> lists, Handler handlerWebservice) {
		ArrayList<String> list1,list2,list3,list4,list5,list6,list7,list8,list9,list10,list11;
		List<UpdateWCSInfo> GetUpdateWCS = parseSoapObject(object);

		lists.clear();
		ArrayList<String> list_title = new ArrayList<String>();
		list_title.add("");
		list_title.add("");
		list_title.add("");
		list_title.add("");
		lists.add(list_title);
		for (UpdateWCSInfo node : GetUpdateWCS) {
			list1 = new ArrayList<String>();
			list2 = new ArrayList<String>();
			list3 = new ArrayList<String>();
			list4 = new ArrayList<String>();
			list5 = new ArrayList<String>();
			list6 = new ArrayList<String>();
			list7 = new ArrayList<String>();
			list8 = new ArrayList<String>();
			list9 = new ArrayList<String>();
			list10 = new ArrayList<String>();
			list11 = new ArrayList<String>();
			
			list1.add("");
			float PumpTime1 = 0;
			try {
				PumpTime1 = Float.parseFloat( node.getPumpTime1().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Rounds to two decimals with HALF_UP, then passes through float, so "3.456" shows as
			// "3.46", "2.50" as "2.5" and an unparsable value as "0.0". The other decimal rows use
			// the same treatment.
			String pumpTime1 =String.valueOf( new BigDecimal(PumpTime1).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list1.add(pumpTime1);
			list1.add("");
			list1.add("\ufffd\ufffd");
			lists.add(list1);
			
			list2.add("");
			int PumpStatus1 = 0;
			try {
				PumpStatus1 = Integer.parseInt( node.getPumpStatus1().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String str_pumpStatus1 = String.valueOf(PumpStatus1);
			// Status 0, status 1 and any other value each map to a fixed label; an unparsable
			// status counts as 0.
			if(str_pumpStatus1.equals( "0")){
				str_pumpStatus1 = "";
			}
			else if(str_pumpStatus1.equals( "1")){
				str_pumpStatus1 = "\ufffd\ufffd\ufffd\ufffd";
			}
			else{
				str_pumpStatus1 = "\ufffd\ufffd\ufffd\ufffd";
			}
			
			list2.add(str_pumpStatus1);
			list2.add("");
			list2.add("");
			lists.add(list2);
			
			list3.add("");
			double PumpFlow1 = 0;
			try {
				PumpFlow1 = Double.parseDouble( node.getPumpFlow1().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String pumpFlow1 =String.valueOf( new BigDecimal(PumpFlow1).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list3.add(pumpFlow1);
			list3.add("");
			list3.add("\ufffd\ufffd");
			lists.add(list3);
			
			list4.add("");
			float PumpTime2 = 0;
			try {
				PumpTime2 = Float.parseFloat( node.getPumpTime2().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String pumpTime2 =String.valueOf( new BigDecimal(PumpTime2).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list4.add(pumpTime2);
			list4.add("");
			list4.add("");
			lists.add(list4);
			
			list5.add("");
			int PumpStatus2 = 0;
			try {
				PumpStatus2 = Integer.parseInt( node.getPumpStatus2().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String str_pumpStatus2 = String.valueOf(PumpStatus2);
			if(str_pumpStatus2.equals( "0")){
				str_pumpStatus2 = "";
			}
			else if(str_pumpStatus2.equals( "1")){
				str_pumpStatus2 = "\ufffd\ufffd\ufffd\ufffd";
			}
			else{
				str_pumpStatus2 = "\ufffd\ufffd\ufffd\ufffd";
			}
			list5.add(str_pumpStatus2);
			list5.add("\ufffd\ufffd");
			list5.add("\ufffd\ufffd");
			lists.add(list5);
			
			list6.add("");
			double PumpFlow2 = 0;
			try {
				PumpFlow2 = Double.parseDouble( node.getPumpFlow2().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String pumpFlow2 =String.valueOf( new BigDecimal(PumpFlow2).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list6.add(pumpFlow2);
			list6.add("");
			list6.add("");
			lists.add(list6);
			
			list7.add("");
			int PumpdownTime = 0;
			try {
				PumpdownTime = Integer.parseInt( node.getPumpdownTime().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Pump-down time is shown as a plain integer without rounding.
			String pumpdownTime =String.valueOf( PumpdownTime);
			list7.add(pumpdownTime);
			list7.add("");
			list7.add("");
			lists.add(list7);
			
			list8.add("");
			double putIntoLevel = 0;
			try {
				putIntoLevel = Double.parseDouble( node.getPutIntoLevel().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String PutIntoLevel =String.valueOf( new BigDecimal(putIntoLevel).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list8.add(PutIntoLevel);
			list8.add("");
			list8.add("");
			lists.add(list8);
			
			list9.add("");
			double UltrasonicLevel = 0;
			try {
				UltrasonicLevel = Double.parseDouble( node.getUltrasonicLevel().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String ultrasonicLevel =String.valueOf( new BigDecimal(UltrasonicLevel).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list9.add(ultrasonicLevel);
			list9.add("");
			list9.add("");
			lists.add(list9);
			
			list10.add("\ufffd\ufffd\ufffd\ufffd");
			double CurrentVal = 0;
			try {
				CurrentVal = Double.parseDouble( node.getCurrentVal().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			String currentVal =String.valueOf( new BigDecimal(CurrentVal).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue());
			list10.add(currentVal);
			list10.add("");
			list10.add("\ufffd\ufffd");
			lists.add(list10);
			
			list11.add("");
			int GateStatus = 0;
			try {
				GateStatus = Integer.parseInt( node.getGateStatus().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Gate status is shown as the raw integer, not mapped to a label.
			String gateStatus =String.valueOf( GateStatus);
			
			list11.add(gateStatus);
			list11.add("");
			list11.add("");
			lists.add(list11);
		}
		//这里使用sendEmptyMessage方法发送信息
		handlerWebservice.sendEmptyMessage(0);
	}
	
	/**
	 * Walks the reply: GetFYDatabyStrResult, then its child at index 1. If that child is empty, an
	 * empty list is returned; otherwise its first child holds one entry per record. A record with
	 * a missing field keeps whatever setters ran before the exception, and finally still adds it,
	 * so the output has one entry for each record entry.
	 */
	private static List<UpdateWCSInfo> parseSoapObject(SoapObject soapObject) {
		List<UpdateWCSInfo> updatewcsinfos = new ArrayList<UpdateWCSInfo>();

		/**
		 * 这里开始解析
		 */
		SoapObject result = (SoapObject) soapObject.getProperty("GetFYDatabyStrResult"); // Result为调用的WebService的方法名呦！

		SoapObject objDevice = (SoapObject) result.getProperty(1);

		if (objDevice.getPropertyCount() == 0) {
			return updatewcsinfos;
		}

		SoapObject objDeviceList = (SoapObject) objDevice.getProperty(0);

		if (updatewcsinfos.size() > 0){
			updatewcsinfos.clear();
		}
		for (int j = 0; j < objDeviceList.getPropertyCount(); j++) {
			SoapObject vessel = (SoapObject) objDeviceList.getProperty(j);
			UpdateWCSInfo mobility = new UpdateWCSInfo();

			try {


				mobility.setPumpTime1(vessel.getProperty("PumpTime1").toString());
				mobility.setPumpStatus1(vessel.getProperty("PumpStatus1").toString());
				mobility.setPumpFlow1(vessel.getProperty("PumpFlow1").toString());

				mobility.setPumpTime2(vessel.getProperty("PumpTime2").toString());
				mobility.setPumpStatus2(vessel.getProperty("PumpStatus2").toString());
				mobility.setPumpFlow2(vessel.getProperty("PumpFlow2").toString());

				mobility.setGateStatus(vessel.getProperty("GateStatus").toString());
				mobility.setPumpdownTime(vessel.getProperty("PumpdownTime").toString());
				mobility.setPutIntoLevel(vessel.getProperty("PutIntoLevel").toString());
				mobility.setUltrasonicLevel(vessel.getProperty("UltrasonicLevel").toString());
				mobility.setCurrentVal(vessel.getProperty("CurrentVal").toString());
				mobility.setNetStatus(vessel.getProperty("NetStatus").toString());
				mobility.setAcquisitionTime(vessel.getProperty("AcquisitionTime").toString());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				updatewcsinfos.add(mobility);
			}
		}
		return updatewcsinfos;
	}




	/**
	 * Opens the live view with type 0 on the given channel, then opens the player in stream mode
	 * with a 2*1024*1024 = 2097152 byte buffer, starts playback on the view and enables shared
	 * sound. A player step that fails undoes the player steps before it: a failed play closes the
	 * stream, and a failed sound start stops and closes it.
	 */
	public boolean StartRealPlay(int channelid)
	{
		int nChannel = channelid;
		int bSuccess = 1;
		lRealHandle = INetSDK.RealPlayEx(m_loginHandle, 0, nChannel);
		if (0 == lRealHandle) {
			ToolKits.showErrorMessage(this, "RealPlayEx failed");
			return false;
		}

		bSuccess = IPlaySDK.PLAYOpenStream(nPort, null, 0, 2*1024*1024);
		if (0 == bSuccess)
		{
			return false;
		}
		bSuccess = IPlaySDK.PLAYPlay(nPort, m_PlayView);
		if (0 == bSuccess)
		{
			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}
	
		bSuccess = IPlaySDK.PLAYPlaySoundShare(nPort);
		if (0 == bSuccess)
		{
			IPlaySDK.PLAYStop(nPort);
			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}
		else 
		{
			if (-1 == nCurVolume)
				nCurVolume = IPlaySDK.PLAYGetVolume(nPort);
			else
				IPlaySDK.PLAYSetVolume(nPort, nCurVolume);
		}

		return true;
	}
	

    /**
     * Creates the directory if it is absent, deletes any existing file of that name and creates an
     * empty one. The two strings are joined directly, so filePath needs its trailing separator, as
     * in "/sdcard/x/" plus "a.txt". Returns false when mkdirs or createNewFile reports failure.
     */
    public static boolean createFile(String filePath, String strFile)
    {
    	File file;
    	/** 创建路径 */
    	file = new File(filePath);
    	if (false == file.exists())
    	{
            try {
				if (false == file.mkdirs())
				{
					ToolKits.writeLog("App can't create path " + filePath);
				    return false;
				}
            } catch (Exception e) {
				e.printStackTrace();
            }
    	}
    	/** 创建文件 */
        file = new File(filePath + strFile);
        if (!(false == file.exists()))
        {
                file.delete();
        }

        try {
			if (false == file.createNewFile())
			{
				ToolKits.writeLog("App can't create file " + filePath + strFile);
			    return false;
			}
        } catch (Exception e) {
			e.printStackTrace();
        }

        return true;
    }
	
	class Test_CB_fMessageCallBack implements CB_fMessageCallBack{

        /**
         * Logs every event code. Code 12295 carries a DEV_PLAY_RESULT whose result code and play
         * handle are logged; the callback returns true for every code.
         */
        public boolean invoke(int lCommand, long lLoginID, Object pBuf, String dwBufLen, int dwUser) {
        	ToolKits.writeLog("Event: " + lCommand); 
 	        switch(lCommand){
 	           case 12295: // 设备回复启动预览结果
 	        	   DEV_PLAY_RESULT devresult = (DEV_PLAY_RESULT)pBuf;
 	        	   ToolKits.writeLog("ResultCode: " + devresult.dwResultCode + ", PlayHandle: "+ devresult.lPlayHandle); 
 		           break;
 	            default:
 		           break;
 	         }
            return true;
        }
    }

	
	@Override
    protected void onDestroy() {
		
	    // Releases the SDK, then stops the shared play port and closes its stream before the
	    // activity finishes.
	    INetSDK.Cleanup();	    
	    IPlaySDK.PLAYStop(nPort);
		IPlaySDK.PLAYCloseStream(nPort);
        super.onDestroy();
    }
	
	/**
	 * Combined data and disconnect callback: data packets are ignored, and a disconnect only
	 * writes a log line.
	 */
	public class TestRealDataAndDisConn implements CB_fRealDataCallBackEx,CB_fRealPlayDisConnect
	{
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer,  int dwBufSize, int nParam) 
		{
			
		}

		public void invoke(long m_RealHandle, int dwResult)
		{			
		    ToolKits.writeLog("TestpfAudioDataCallBack");
		}
	}

}
