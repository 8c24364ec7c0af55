/*
 * Shows live video from a site's network camera, lets the user pan it and save snapshots. At
 * creation the activity reads the site from the launching Intent, initialises the NetSDK, and asks
 * a SOAP web service for the camera's addresses, ports, users and passwords. The reply fills four
 * parallel lists and posts message 0 to mHandler, which logs in with the first entry of each and
 * starts playback. Playback uses static state that all methods share: m_loginHandle from login,
 * lRealHandle from the real-play call, and one PlaySDK port, nPort, into which the data callback
 * feeds stream bytes. Switching cameras tears down the player and SDK, then re-initialises, logs
 * in again and restarts.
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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import org.ksoap2.serialization.SoapObject;

public class DHXunHangActivity extends Activity {
 private ImageView iv_menu;
 SurfaceView m_PlayView;
 Button m_btLogin;
 private SurfaceHolder holder;
 private TextView stationName;
 private Button bt_capture, bt_xunhang, bt_xunan;
 private RadioGroup rg_video;
 private RadioButton rb_dh1, rb_dh2;
 
 /**
  * Index from the Intent's int extra, kept as a string. The values "0" to "3" open the jump dialog
  * after a snapshot, and the value is parsed back to an int for the control permission check.
  */
 private String index;
 private String area;
 private String PName;
 private String siteId;
 private String typeId;
 private String port;
 /**
  * Either 1 or 2, set by initData from how many ports the Intent's "port" extra holds. The radio
  * listener only switches cameras when it is 2.
  */
 private int videoNum = 1;
 private String strIp,strPort,strUser,strPassword;
 /**
  * Parallel lists filled by splitting ';' separated fields, where the same index across lists
  * forms one login. listPort starts with the Intent's ports, and the web-service ports are
  * appended after them.
  */
 private ArrayList<String> listIp, listPort, listUser, listPsw;
 
 private SoundPool sp; //声音池
 private int music; //定义一个整型用load（）；来设置suondID
 
 private String picName,picPath;
 static int m_schedule;
 static boolean m_speedCtrl;
 static FileOutputStream m_Fout;

	/**
	 * Static, so the handle is shared by every instance. 0 means not logged in, which startVideo
	 * checks before doing anything.
	 */
	static long m_loginHandle = 0; // 用户登陆的ID
	static int nStreaMask = 0;
	static NET_DEVICEINFO deviceInfo; // 设备信息
	static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
	/**
	 * Evaluated once when the class loads, so every instance and every restart reuses this same
	 * player port.
	 */
	static int nPort = IPlaySDK.PLAYGetFreePort(); // 获取一个可用的播放句柄
	/**
	 * Stays 0 until StartRealPlay obtains a real-play handle. The snapshot button captures nothing
	 * while it is 0.
	 */
	static long lRealHandle = 0; // 播放的句柄

	private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();// 获取旧版属性能力集
	private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO(); // 获取新版属性能力集

	private int nSpecCap = 20;	

	/**
	 * -1 marks that no volume has been read yet. StartRealPlay records the first value it reads
	 * and reapplies it on later starts.
	 */
	private int nCurVolume = -1; // 当前播放声音

	Resources res;

	/**
	 * Receives raw stream data and forwards it into nPort. startVideo replaces it with a new
	 * instance once real play has started.
	 */
	TestRealDataCallBackEx m_callback = new TestRealDataCallBackEx();
	
 
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
  setContentView(R.layout.yijianxunhang_layout);
  initView();
  initData();
  // initData needs the views found by initView. initListener runs after initData, so the radio
  // setChecked call in initData triggers no listener.
  initListener();
  
  // The SDK is initialised here, but the login itself waits for the web-service reply, which
  // arrives later through mHandler.
  initINetSDK();
 }
 private void initINetSDK(){
	 // Loads the native libraries before any other NetSDK call made in this method.
	 INetSDK.LoadLibrarys();
	 res = getResources();
		
	// 初始化日志信息
				LOG_SET_PRINT_INFO logInfo = new LOG_SET_PRINT_INFO();
				logInfo.bSetFilePath = true;
				String logPath = "/mnt/sdcard/sdk_log.log";
				// Copies one byte per character, which matches the string's byte length only while
				// the path is plain ASCII.
				System.arraycopy(logPath.getBytes(), 0,logInfo.szLogFilePath, 0, logPath.length());
				
				INetSDK.LogOpen(logInfo);
				
				// 初始化SDK
				INetSDK.Init(new DeviceDisConnect());	
				
				// 设置登陆属性
				INetSDK.SetConnectTime(4000, 3);
 }
 
 private void initView(){
	 iv_menu = (ImageView) findViewById(R.id.iv_title_menu);
	 iv_menu.setVisibility(View.VISIBLE);
	 m_PlayView = (SurfaceView) findViewById(R.id.Sur_Player3);
	 stationName = (TextView) findViewById(R.id.stationName);
	 bt_capture = (Button) findViewById(R.id.bt_capture3);
	 bt_xunhang = (Button) findViewById(R.id.bt_xunhang);
	 bt_xunan = (Button) findViewById(R.id.bt_xunan);
	 
	 rb_dh1 = (RadioButton) findViewById(R.id.rb_xunhang_hk1);
	 rb_dh2 = (RadioButton) findViewById(R.id.rb_xunhang_hk2);
	 rg_video = (RadioGroup) findViewById(R.id.rg_xunhang);
 }
 
 
 private void initData() {
	 
	 sp = new SoundPool(10,AudioManager.STREAM_SYSTEM,5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
	    music = sp.load(this, R.raw.mycapture, 1); //把你的声音素材放到res/raw里，第2个参数即为资源文件，第3个为音乐的优先级
	 
	 listIp = new ArrayList<String>();
	 listPort = new ArrayList<String>();
	 listUser = new ArrayList<String>();
	 listPsw = new ArrayList<String>();

	// getExtras() must not be null. A missing int extra reads as 0, so index and typeId then
	// become "0".
	index = getIntent().getExtras().getInt("index")+"";
	area = getIntent().getExtras().getString("Area");
	PName = getIntent().getStringExtra("STName");
	stationName.setText(PName);	
	siteId = getIntent().getExtras().getString("siteId");
	typeId = getIntent().getExtras().getInt("typeId")+"";
	port  =  getIntent().getStringExtra("port");
		// The "port" extra must be present. For example, "5000; 5001" splits into two entries with
		// the spaces removed, which gives two cameras.
		String[] portList = port.split(";");
		
		for (int i = 0; i < portList.length; i++) {
			listPort.add(portList[i].replace(" ", ""));			
		}
		
		// A single port disables both radios, so no switch is possible. More than one port enables
		// them and preselects the first.
		if (listPort.size()==1) {
			//使单选框不可用
			rb_dh1.setEnabled(false);
			rb_dh2.setEnabled(false);
			videoNum = 1;
		} else {			
			rb_dh1.setChecked(true);
			rb_dh1.setEnabled(true);
			rb_dh2.setEnabled(true);
			videoNum = 2;
		}
		
		
		//获取视频的设置信息
		getListData();
 }
 
 private void initListener(){
	 
	 rg_video.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Both choices reuse the first IP, user and password, and differ only in which port
			// index they take.
			switch (checkedId) {
			case R.id.rb_xunhang_hk1:
				if (videoNum==1) {
					ToastUtils.showShort(DHXunHangActivity.this, "该站点只有一个视频");
				} else {
					// The old stream and SDK session must be torn down before restartVideo
					// re-initialises and logs in with the new settings.
					cleanVideo();
					strIp = listIp.get(0);	
					strPort = listPort.get(0);	
					strUser = listUser.get(0);	
					strPassword = listPsw.get(0);
					restartVideo();
				}
				
				break;

			case R.id.rb_xunhang_hk2:
				if (videoNum==1) {
					ToastUtils.showShort(DHXunHangActivity.this, "该站点只有一个视频");
				} else {					
					cleanVideo();
					strIp = listIp.get(0);	
					strPort = listPort.get(1);	
					strUser = listUser.get(0);	
					strPassword = listPsw.get(0);
					restartVideo();
				}
				
				break;

			}
			
		}
	});
	 
	 bt_capture.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
		
			sp.play(music, 1, 1, 0, 0, 1);//第一个参数为声音ID；第2、3参数为左右声道；
			                         //第四个参数为优先级；第5个是否循环播放， 0为不循环，-1为循环；最后一个为回放速度（0.5-2.0）
			
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());
			// With the pattern's dashes and colons removed, the name is fourteen digits. hh is the
			// 12-hour clock, so a name can repeat within a day, and createFile then replaces the
			// earlier file.
			String time = formatter.format(curDate).replace("-", "").replace(":", "");
			picName = time+".bmp";
			picPath =  "/mnt/sdcard/智水平台图库/"+time+".bmp";

			// For these index values the jump dialog opens before the capture runs, whether or not
			// the capture succeeds.
			if (index.equals("0")||index.equals("1")||index.equals("2")||index.equals("3")) {
				showTipDialog();
			}
			
			try {
				// No live stream exists yet, so there is nothing to capture.
				if (0 == lRealHandle) {

					return;
				}

				if (!createFile("/mnt/sdcard/智水平台图库/", time+".bmp")) {

					return;
				}

				// Saves the frame currently decoded on nPort into the file just prepared. A return
				// of 0 means failure and is not reported.
				int ret = IPlaySDK.PLAYCatchPicEx(nPort,
						"/mnt/sdcard/智水平台图库/"+time+".bmp", 0);

				if (ret == 0) {
					// 捕获图片失败
					return;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
		}
	});
	 
	 //运行指令，不能单机，只能使用Touch事件，当Touch事件按下（ACTION_DOWN）和弹起（ACTION_UP）分别调用SDKPTZControlEx此函数
	 bt_xunan.setOnTouchListener(PTZ_Listener);
	 bt_xunhang.setOnTouchListener(PTZ_Listener);
 }

 
 private void showTipDialog(){
	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle("系统提示");
		builder.setMessage("是否跳转到河长交办");
		// Not cancelable, so the user must choose one of the two buttons.
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Hands over the site and the name and path of the most recent snapshot.
				Intent intent =new Intent(DHXunHangActivity.this, HandleContentActivity.class);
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

			}
		});
		builder.create().show();
 }
 
 
 /**
	 * 云台控制函数，通过Touch事件确定Action动作，按下时开始，弹起时停止
	 */
	protected boolean PTZControlEx(MotionEvent event, int nChannel, int nCommand, byte btParam1, byte btParam2,
			byte btParam3, boolean bStop)
	{
	        int action = event.getAction(); // 得到动作

	        switch (action) {  
	            case MotionEvent.ACTION_DOWN: // 捕获手指触摸按下动作  
	            case MotionEvent.ACTION_UP: // 捕获手指触摸离开动作  
	            	// The stop flag comes from the action: a press starts the motion and a release
	            	// stops it. The bStop argument is not read, and other actions such as a move
	            	// send nothing.
	            	INetSDK.SDKPTZControlEx(m_loginHandle, nChannel, nCommand, btParam1, btParam2, btParam3, action == MotionEvent.ACTION_UP);
	                break;  
	        }  
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
	}
	
	/*
	 * 重新启动视频
	 */
	private void restartVideo(){
		// Must come before login, because cleanVideo called Cleanup and that undoes the earlier
		// initialisation.
		initINetSDK();
		loginSDK();
		startVideo();
	}
	
	/*
	 * 停止播放视频
	 */
	private void cleanVideo(){
		 /* 停止实时监视 */
		IPlaySDK.PLAYStop(nPort);
			/* 关闭实时流式读取 */
		IPlaySDK.PLAYCloseStream(nPort);
		/* 清除初始化 */
		INetSDK.Cleanup();
	}
	
 private void loginSDK()
	{
		// A fresh device-info object is created for each login, and LoginEx fills it with the
		// device's details.
		deviceInfo = new NET_DEVICEINFO(); 
		Integer error = new Integer(0);

		INetSDK.SetAutoReconnect(new DeviceReConnect());
		INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());
		
		int loginPort;
		try {
			// A non-numeric port aborts the login and leaves m_loginHandle at its previous value.
			loginPort = Integer.parseInt(strPort);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Returns 0 on failure, in which case startVideo returns without starting anything.
		m_loginHandle = INetSDK.LoginEx(strIp, loginPort, strUser, strPassword, nSpecCap, null, deviceInfo, error);

	}
 
 

 
 private void startVideo(){
	 try {
		 
		// Without a login nothing starts and no message is shown.
		if (m_loginHandle == 0) {
			return ;
		}
		
		/*
		 * 开始视频
		 */
	 if (m_loginHandle != 0) { // 登录成功后，启动实时监视

			nStreaMask = stEncodeCapNew.dwStreamCap;

			// The callback binds nPort to the view once the surface exists. Each call to
			// startVideo adds another callback to the same holder.
			holder = m_PlayView.getHolder();
			holder.addCallback(new SurfaceHolder.Callback() {
				public void surfaceCreated(SurfaceHolder holder) // 创建一个surface时被调用，该方法在surface渲染线程里被调用。
				{
					Log.d("[playsdk]surface", "surfaceCreated");
					IPlaySDK.InitSurface(nPort, m_PlayView);
				}

				public void surfaceChanged(SurfaceHolder holder, int format,
						int width, int height) {
					Log.d("[playsdk]surface", "surfaceChanged");
				}

				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					Log.d("[playsdk]surface", "surfaceDestroyed");
				}
			});

			// 启动实时监视
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Real play runs off the UI thread, and this thread prepares its own Looper
					// before StartRealPlay runs.
					Looper.prepare();

					if (StartRealPlay(3)) {
						
						// The data callback is registered only after the player port is open and
						// playing, so incoming bytes always have a stream to go into.
						m_callback = new TestRealDataCallBackEx();

						// 设置视频码流数据回调
						if (lRealHandle != 0) {
							INetSDK.SetRealDataCallBackEx(lRealHandle, m_callback, 1);
						}
					}
					
					Looper.myLooper().quitSafely();
					Looper.loop();
				}
			}).start();

			if (nStreaMask == 0) {
				SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();// 获取旧版属性能力集
				CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO(); // 获取新版属性能力集

				if (INetSDK.QueryDevState(m_loginHandle,
						45, stEncodeCapOld, 1000)) { // 获取旧版属性能力集
					int streamCap = stEncodeCapOld.dwStreamCap;
				} else {
					if (ToolKits.GetDevConfig("DspEncodeCap", stEncodeCapNew, m_loginHandle, 0, 71680)) { // 获取新版属性能力集
						int streamCap = stEncodeCapNew.dwStreamCap;
					}
				}

			}
		} else {
			// 提示登录失败，并显示可能原因
			ToolKits.showErrorMessage(this, "登录摄像头失败，请确保现场摄像头网络连接正常");
		}
	} catch (Exception e) {
	}
	 
 }
 
	/**
	 * Follows the same press/release pattern as PTZControlEx, but through SDKPTZControl with the
	 * third byte parameter fixed at 0.
	 */
	private boolean PTZControl(MotionEvent event, int nChannel, int nCommand, byte btParam1, byte btParam2)
	{
		 
	        int action = event.getAction(); // 得到动作

	        switch (action) {  
	            case MotionEvent.ACTION_DOWN: // 捕获手指触摸按下动作  
	            	INetSDK.SDKPTZControl(m_loginHandle, nChannel, nCommand, btParam1, btParam2, (byte) 0, false);
	                break;  
	            case MotionEvent.ACTION_UP: // 捕获手指触摸离开动作  
	            	INetSDK.SDKPTZControl(m_loginHandle, nChannel, nCommand, btParam1, btParam2, (byte) 0, true);
	                break;  
	        }  
			return false;
	}
	
	public boolean StartRealPlay(int nPicCount)
	{
		// Requests the live stream for channel 0 and stores the handle in the shared static field,
		// which the snapshot button and the callback setup both read.
		lRealHandle = INetSDK.RealPlayEx(m_loginHandle, 0, nPicCount);// 实时监视


		if (lRealHandle == 0) {
			ToolKits.showErrorMessage(this, "RealPlayEx failed");
			return false;
		}

		// Opens nPort in stream mode with a 2 MiB buffer (1024 * 1024 * 2 = 2,097,152 bytes).
		// These PlaySDK calls return 0 on failure.
		boolean bOpenRet = IPlaySDK.PLAYOpenStream(nPort, null, 0,1024 * 1024*2) == 0 ? false : true;
		if (!bOpenRet) {
			return false;
		}

		boolean bPlayRet = IPlaySDK.PLAYPlay(nPort, m_PlayView) == 0 ? false : true;
		if (!bPlayRet) {
			// Each later failure undoes the player steps already done, in reverse order. The
			// real-play handle itself is left open.
			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}

		boolean bPlaySoundRet = IPlaySDK.PLAYPlaySoundShare(nPort) == 0 ? false : true;
		if (!bPlaySoundRet) {
			IPlaySDK.PLAYStop(nPort);
			IPlaySDK.PLAYCloseStream(nPort);
			return false;
		}

		if (-1 == nCurVolume) {
			nCurVolume = IPlaySDK.PLAYGetVolume(nPort); // 录像刚开始播放的时候，会先去获取原始声音的大小
		} else {
			IPlaySDK.PLAYSetVolume(nPort, nCurVolume);
		}

		return true;
	}
	
	
	/**
	 * 在指定路径中建立文件
	 */
	public static boolean createFile(String path, String file_name) {
		String file = path;

		File dir = new File(file);

		// A failed mkdirs returns false. An exception here is only printed, and the method carries
		// on.
		if (!dir.exists()) { // 判断文件目录是否存在，不存在就建立
			try {
				if (!dir.mkdirs()) { // 建立目录
					ToolKits.writeLog("App can't create path " + file);
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		file = path + file_name;
		File subFile = new File(file);

		// Deleting first lets createNewFile succeed, since it returns false when the file already
		// exists.
		if (subFile.exists()) { // 如果该文件已经存在，先删除
			subFile.delete();
		}

		try {
			if (!subFile.createNewFile()) { // 创建文件
				ToolKits.writeLog("App can't create file " + file);
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Also reached when createNewFile threw, because that exception is only printed.
		return true;
	}
 
 
 /**
  * Logs each message event code and always returns true. For the play-result event it casts the
  * payload and logs its result code and play handle.
  */
 class Test_CB_fMessageCallBack implements CB_fMessageCallBack 
	{
		@Override
		public boolean invoke(int lCommand, long lLoginID, Object pStuEvent,
				String pBuf, final int dwBufLen)
		{
			ToolKits.writeLog("Event: " + lCommand);

			if (12295 == lCommand) // 该事件携带播放结果
			{
				DEV_PLAY_RESULT playResult = (DEV_PLAY_RESULT) pStuEvent;
				ToolKits.writeLog("ResultCode: " + playResult.dwResultCode + ", PlayHandle: " + playResult.lPlayHandle);
			}

			return true;
		}
	}

 /**
  * Implements both callback interfaces in one class: incoming data is ignored, and a disconnect
  * only writes a log line.
  */
 public class TestRealDataAndDisConn implements CB_fRealDataCallBackEx, CB_fRealPlayDisConnect
	{

		@Override
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param)
		{
		}

		@Override
		public void invoke(long lRealHandle, int dwDataType)
		{
			ToolKits.writeLog("TestpfAudioDataCallBack");
		}

	}
 
	
	private void getListData() {
		// The loading dialog stays up until the handler has logged in, or until the reply is null
		// or fails to parse.
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> params = new HashMap<String, String>();
		
		params.put("Validate", "YOUR_VALIDATE_KEY");
		params.put("siteId", siteId);
		
		String serverUrl = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		String methodName = "GetCamInfoBySiteId";
		
		// The callback walks GetCamInfoBySiteIdResult, then property 1, then property 0, and
		// treats each child of that node as one camera record.
		WebServiceUtils.callWebService(serverUrl, methodName, params, new WebServiceUtils.WebServiceCallBack() {
			
			@Override
			public void callBack(SoapObject result) {
				if (result!=null) {
					try {						
						SoapObject detail = (SoapObject) result.getProperty("GetCamInfoBySiteIdResult");
						
						SoapObject detail2 = (SoapObject) detail.getProperty(1);
						
						SoapObject detail3 = (SoapObject) detail2.getProperty(0);
						
							for (int i = 0; i < detail3.getPropertyCount(); i++) {
								SoapObject detailAdress = (SoapObject) detail3.getProperty(i);
							
								
								String strIp = detailAdress.getProperty("CamIP").toString();
								// Each field may list several values separated by ';'. Spaces are
								// stripped and every value is appended in order.
								String[] ips = strIp.split(";");
								for (int j = 0; j < ips.length; j++) {
									listIp.add(ips[j].replace(" ", ""));			
								}
								
								String strPort = detailAdress.getProperty("CamPhonePort").toString();
								String[] ports = strPort.split(";");
								for (int j = 0; j < ports.length; j++) {
									listPort.add(ports[j].replace(" ", ""));			
								}
								
							
								String strUser = detailAdress.getProperty("CamUser").toString();	
								String[] users = strUser.split(";");
								for (int j = 0; j < users.length; j++) {
									listUser.add(users[j].replace(" ", ""));			
								}
							
								String strPsw = detailAdress.getProperty("CamPass").toString();
								String[] pWord= strPsw.split(";");
								for (int j = 0; j < pWord.length; j++) {
									listPsw.add(pWord[j].replace(" ", ""));
								}
							}
						
						// Login and playback then run through mHandler rather than directly in
						// this callback.
						mHandler.sendEmptyMessage(0);		
						
					} catch (Exception e) {
						e.printStackTrace();
						// A parse error only hides the dialog. The lists may be left partly filled
						// and no video is started.
						MyLoadingDialog.getInstance(DHXunHangActivity.this).dismiss();
					}
				} else {
					MyLoadingDialog.getInstance(DHXunHangActivity.this).dismiss();
				}
			}
		});
		
	}
	
	private void updateUI() {
		// Uses the first entry of each list, and listPort's first entry comes from the Intent. An
		// empty list makes get(0) throw an IndexOutOfBoundsException.
		strIp = listIp.get(0);
		strPort = listPort.get(0);
		strUser = listUser.get(0);
		strPassword = listPsw.get(0);
		
		loginSDK();
		startVideo();			
		
	
	}
	
	/**
	 * Created with the no-argument constructor while the activity is being constructed, so it is
	 * bound to the main thread and message 0 runs updateUI there.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				updateUI();
				MyLoadingDialog.getInstance(DHXunHangActivity.this).dismiss();
				break;
			}
		}
	};
	public class TestRealDataCallBackEx implements CB_fRealDataCallBackEx{

		@Override
		public void invoke(long lRealHandle, int dwDataType, byte[] pBuffer, int size, int nErrCode) {
			 // Only data type 0 is passed to the player. The whole array length is used as the
			 // byte count, not the size argument.
			 if(dwDataType == 0)
			  {
			   IPlaySDK.PLAYInputData(nPort, pBuffer, pBuffer.length);  
			  }
		}
	}
	
	
	private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The check runs on every touch event, so a user without control rights sees the toast
			// on both press and release.
			if (AuthorityManage.getInstance().canControl(TypeChange.stringToInt(index), area)) {
				try {  
				           // Both buttons send the same command on channel 0 with second byte 1,
				           // and differ only in the third byte parameter.
				           if(v.getId()==R.id.bt_xunan){  
				        	   return PTZControlEx(event, 0, 13, (byte) 0, (byte) 1,(byte) 0x60,false);
				           }else if(v.getId()==R.id.bt_xunhang){  
				        	  return PTZControlEx(event, 0, 13, (byte) 0, (byte) 1,(byte) 0x4C,false);
		
				           }  
				        } catch (Exception e) {  
				        	
				        }  
			}else {
				ToastUtils.showShort(DHXunHangActivity.this, "你是普通用户，没有操作权限！");
			}
				
	       
	 		// Also reached when the view is neither button or the control call threw.
	 		return false;
		}
	
	};
	@Override
	protected void onPause()
	{
		super.onPause();

		// Sends bt_xunan's command with its second byte set to 0 instead of 1, using whatever
		// login handle is current.
		INetSDK.SDKPTZControlEx(m_loginHandle, 0, 13, (byte) 0, (byte) 0, (byte) 0x60, false);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键退出时就停止云台旋转
			final int STOP_ROTATE = 10;

			
			// Sent on every back press, before the default handling finishes the activity.
			INetSDK.SDKPTZControl(m_loginHandle, 0, STOP_ROTATE, (byte) 0, (byte) 1, (byte) 0, false);
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy()
	{
		// The command goes out before Cleanup, while the login handle from this session is still
		// in place.
		INetSDK.SDKPTZControl(m_loginHandle, 0, 10, (byte) 0, (byte) 1, (byte) 0, false);
		
		INetSDK.Cleanup();
		IPlaySDK.PLAYStop(nPort);
		IPlaySDK.PLAYCloseStream(nPort);

		super.onDestroy();
	}
	
}
