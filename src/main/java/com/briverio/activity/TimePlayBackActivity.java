/*
 * Plays back recorded video from a network device over a chosen date and time range, drawing it on
 * a SurfaceView through a play-library port. onCreate binds the views, reads the channel and
 * station name from the intent, loads and starts the network SDK, opens a stream on the static
 * port and logs in. The start button parses the date and time texts into NET_TIME values and
 * starts time playback. The data callback appends each stream packet to a file and feeds it to the
 * port, while a one-second Timer moves the seek bar to the played seconds. The position callback
 * sets the bar's maximum and stops playback at the end marker; StopPlayBack and onDestroy release
 * the handle, file, port and login.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.company.NetSDK.CB_fDataCallBack;
import com.company.NetSDK.CB_fDownLoadPosCallBack;
import com.company.NetSDK.CB_fMessageCallBack;
import com.company.NetSDK.DEV_PLAY_RESULT;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.LOG_SET_PRINT_INFO;
import com.company.NetSDK.NET_DEVICEINFO;
import com.company.NetSDK.NET_TIME;
import com.company.PlaySDK.IPlaySDK;
import com.briverio.bean.DeviceDisConnect;
import com.briverio.bean.DeviceReConnect;
import com.briverio.bean.DeviceSubDisConnect;
import com.briverio.utils.ToolKits;
import com.briverio.utils.TypeChange;
import com.briverio.wsgz.R;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TimePlayBackActivity extends Activity{
	private SurfaceView m_PlayView;//图像窗口
	private SurfaceHolder holder;
	private TextView m_vBeginTime;
	private TextView m_vEndTime;
	private Button m_btBeginCallback;
	private SeekBar m_sbPbByTime;
	private Button m_btSetBeginTime,m_btSetEndTime;
	private TextView m_tvBeginHMS, m_tvEndHMS;
	private Button m_btBeginHMS, m_btEndHMS;
	private Button m_btPause;
	private Button m_btFast;
	private Button m_btSlow;
	private Button m_btNormal;
	private Resources res;//获取界面文字信息
	/**
	 * Taken once when the class loads and shared by every instance; every play-library call in
	 * this class uses this port.
	 */
	static int nPort = IPlaySDK.PLAYGetFreePort();
	/**
	 * Static and shared by TestfDataCallBack, which writes it, and StopPlayBack, which closes it
	 * and sets it to null; null is what makes BeginCallBack build a fresh callback that reopens
	 * the file.
	 */
	static FileOutputStream m_Fout;
	/**
	 * True while playing; the pause button flips it only when PLAYPause reports success.
	 */
	private boolean m_zPlay = true;
	private Timer mTimer;
	private ProgressUpdateTask mTimerTask;
	/**
	 * Zero means no playback is running, and every playback control and the seek bar check it
	 * before acting.
	 */
	static long lPlaybackHandle = 0;//按时间回放句柄
	private TextView stationName;
	private String PName;//场站名称

	/**
	 * Built during field initialisation, so its constructor opens m_Fout once when the activity is
	 * created.
	 */
	TestfDataCallBack m_callback = new TestfDataCallBack();
	private boolean bPlaySdkOpen = false;//播放开关开启
	/**
	 * Speed labels indexed by nSpeedCur: index 6 is "1X", each successful fast or slow call moves
	 * one step, and the index is kept within 0 to 12.
	 */
	private String[] strSpeed = {"1/64X", "1/32X", "1/16X", "1/8X", "1/4X", 
								 "1/2X", "1X", "2X", "4X",  "8X",  "16X",
								 "32X",  "64X"};
	private int nSpeedCur = 6;
	private String strIp;//ip
	private String strPort;//端口
	private String strUser;//用户名
	private String strPassword;//密码
	private String strChannel;//通道
	private long m_loginHandle = 0;//登录句柄
	/**
	 * Set in BeginCallBack from the chosen range, e.g. 10:00:00 to 10:30:00 gives 1800.
	 */
	private int playSeconds;// 回放时长（秒），进度条的最大值
	boolean bRecordFlag = false;//录像标志
	private NET_DEVICEINFO deviceInfo;
	
	Calendar dateAndTime=Calendar.getInstance(Locale.CHINA);
	
	DateFormat fmtDateAndTime=DateFormat.getDateTimeInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.activity_backplay);
		initView();
		initData();
		initSdk();
		initListener();
	}
	
	/**
	 * The order matters: the native libraries load before Init, the port is opened before playing,
	 * and login runs only after the port is ready.
	 */
	private void initSdk() {
		INetSDK.LoadLibrarys();
		res = this.getResources();		
		//打开日志,可选
		LOG_SET_PRINT_INFO setLog = new LOG_SET_PRINT_INFO();
		setLog.bSetFilePath = true;
		String logPath = "/mnt/sdcard/sdk_log.log";
		byte []temp = logPath.getBytes();
		// The path is plain ASCII, so its character count equals its byte count in the fixed-size
		// array.
		System.arraycopy(temp, 0, setLog.szLogFilePath, 0, logPath.length());		
		INetSDK.LogOpen(setLog);
		
		//SDK初始化
		INetSDK.Init(new DeviceDisConnect());
		INetSDK.SetConnectTime(1000, 3);
		INetSDK.SetOptimizeMode(1, null);
		
		holder = m_PlayView.getHolder();
		holder.addCallback(new SurfaceHolder.Callback() {
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Log.d("[playsdk]surface", "surfaceChanged");
			}
			
			// Runs each time the surface is created again, e.g. after returning to the activity,
			// so the port keeps drawing into the new surface.
			public void surfaceCreated(SurfaceHolder holder) {
				Log.d("[playsdk]surface", "surfaceCreated");
				IPlaySDK.InitSurface(nPort, m_PlayView);//重新绘制窗口
			}
			
			public void surfaceDestroyed(SurfaceHolder holder) {
				Log.d("[playsdk]surface", "surfaceDestroyed");				
			}			
		});		
		
		//打开播放库
		int nOpenResult = IPlaySDK.PLAYOpenStream(nPort, null, 0, 1024 * 1024 * 2);
		IPlaySDK.PLAYSetStreamOpenMode(nPort, 1);//设置流打开模式
		// Each failure undoes the earlier steps in reverse and returns before bPlaySdkOpen is set
		// and before login, so BeginCallBack then does nothing.
		if(0 == nOpenResult) {
			return;
		}
		if(0 == IPlaySDK.PLAYPlay(nPort, m_PlayView)) {
			IPlaySDK.PLAYCloseStream(nPort);
			return;
		}
		
		if(0 == IPlaySDK.PLAYPlaySoundShare(nPort)) {
			IPlaySDK.PLAYStop(nPort);
			IPlaySDK.PLAYCloseStream(nPort);
			return;
		}
		bPlaySdkOpen = true;//此标志置true,表示已经创建了播放库端口
		
        //登陆
        loginSDK();		
	}

	
	/**
	 * The reconnect, sub-connection and message callbacks are registered before LoginEx so they
	 * apply to this login.
	 */
	private void loginSDK() {
    	deviceInfo = new NET_DEVICEINFO();
		int nError = 0;
		Integer intLanError = new Integer(0);
		//登陆设备，参数：pchDVRIP-IP, wDVRPort-端口，pchUserName-用户名，
		//pchPassword-密码，error-登陆错误码
		//登陆之前可选调用必要的接口
		INetSDK.SetAutoReconnect(new DeviceReConnect());//断线重连回调
		INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());//子连接断线回调
		INetSDK.SetDVRMessCallBack(new Test_CB_fMessageCallBack());//消息回调
		// A port text that is not a number ends login here, leaving m_loginHandle at 0.
		try {
			nError = Integer.parseInt(strPort);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		m_loginHandle = INetSDK.LoginEx(strIp, 
								nError, 
								strUser,                
								strPassword, 
								20, 
								null, 
								deviceInfo, 
								intLanError);
		Log.i("===========", strIp + "," + strPort + "," + strUser);
		Log.i("========", m_loginHandle+"");
	}

	private void initView() {
		m_PlayView = (SurfaceView)findViewById(R.id.view_PlayWindow);
 		m_vBeginTime = (TextView) findViewById(R.id.begintime_value);
		m_vEndTime = (TextView) findViewById(R.id.endtime_value);
		m_btBeginCallback = (Button) findViewById(R.id.btn_begincallback);
		m_sbPbByTime = (SeekBar) findViewById(R.id.sb_pb_time);
		m_btSetBeginTime = (Button) findViewById(R.id.set_begin_time_btn);
		m_tvBeginHMS = (TextView) findViewById(R.id.tv_begin_time_HMS);
		m_btBeginHMS = (Button) findViewById(R.id.bt_begin_time_HMS);
		m_btSetEndTime = (Button) findViewById(R.id.set_end_time_btn);
		m_tvEndHMS = (TextView) findViewById(R.id.tv_end_time_HMS);
		m_btEndHMS = (Button) findViewById(R.id.bt_end_time_HMS);
		m_btPause = (Button) findViewById(R.id.bt_pb_time_pause);
		m_btFast = (Button) findViewById(R.id.bt_pb_time_fast);
		m_btSlow = (Button) findViewById(R.id.bt_pb_time_slow);
		m_btNormal = (Button) findViewById(R.id.bt_pb_time_normal);
		stationName=(TextView)findViewById(R.id.stationName);
		
	}
	
	private void initData() {
		m_sbPbByTime.setVisibility(View.INVISIBLE);	
		// Month is two digits and day unpadded, in the same dash layout that the date listeners
		// write and getPlaybackTime splits.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-d");
		m_vEndTime.setText(sdf.format(dateAndTime.getTime()));
		m_vBeginTime.setText(sdf.format(dateAndTime.getTime()));
		strIp="203.0.113.10";
		strPort="38888";
		strUser="admin";
		strPassword="YOUR_PASSWORD";
		// The intent must carry extras; "channel" is later parsed by TypeChange.stringToInt for
		// the playback call.
		strChannel=getIntent().getExtras().getString("channel");
		PName=getIntent().getExtras().getString("pName");
		stationName.setText(PName);
	}
	
	private void initListener()
	{
		m_btBeginCallback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BeginCallBack();
			}
		});
		
		m_btSetBeginTime.setOnClickListener(new Button.OnClickListener()
        {

			public void onClick(View v) {
				new DatePickerDialog(TimePlayBackActivity.this, begin,
						dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
						dateAndTime.get(Calendar.DAY_OF_MONTH)).show();
				
			}
        	
        });
        
        m_btBeginHMS.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {
				new TimePickerDialog(
                        TimePlayBackActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            public void onTimeSet(TimePicker view,
                            		int hourOfDay, int minute) {
                            	// The text is built unpadded, e.g. hour 9 and minute 5 give
                            	// "9:5:00", which getPlaybackTime splits on ":" and parses back.
                            	m_tvBeginHMS.setText(hourOfDay + ":" + minute + ":00");
                            }
                        },
                        dateAndTime.get(Calendar.HOUR_OF_DAY),
                        dateAndTime.get(Calendar.MINUTE), true).show();
			}
        	
        });
        
        m_btSetEndTime.setOnClickListener(new Button.OnClickListener()
        {

			public void onClick(View v) {
				new DatePickerDialog(TimePlayBackActivity.this, end,
						dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
						dateAndTime.get(Calendar.DAY_OF_MONTH)).show();
			}
        	
        });
        
        m_btEndHMS.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {
				new TimePickerDialog(
                        TimePlayBackActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            public void onTimeSet(TimePicker view,
                            		int hourOfDay, int minute) {
                            	m_tvEndHMS.setText(hourOfDay + ":" + minute + ":00");
                            }
                        },
                        dateAndTime.get(Calendar.HOUR_OF_DAY),
                        dateAndTime.get(Calendar.MINUTE), true).show();
			}
        	
        });
		
		m_sbPbByTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {

			}
			
			// Only user drags seek; the timer's setProgress calls arrive with fromUser false, so
			// they don't trigger a seek. Progress is seconds from the range start: at 30 the
			// device seeks there, the port clock is set to 30000 ms and both buffers are reset.
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if(fromUser) {
					if(0 != lPlaybackHandle) {
						if(INetSDK.SeekPlayBack(lPlaybackHandle, progress, -1)) {
							IPlaySDK.PLAYSetPlayedTimeEx(nPort, progress * 1000);
							IPlaySDK.PLAYResetBuffer(nPort, 1);
							IPlaySDK.PLAYResetBuffer(nPort, 3);
						}
					}
				}
				
			}
		});
		
		// Toggles pause; the label and m_zPlay change only when the play library reports success.
		m_btPause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(0 != lPlaybackHandle) {
					if(m_zPlay) {
						if(IPlaySDK.PLAYPause(nPort, (short)1) != 0) {
							m_btPause.setText("播放");
							m_zPlay = false;
						}
					} else {
						if(IPlaySDK.PLAYPause(nPort, (short) 0) != 0) {
							m_btPause.setText("暂停");
							m_zPlay = true;
						}
					}
				}
			}
		});
		
		// The index moves only if PLAYFast succeeds and is below the top, e.g. from 6 ("1X") one
		// press shows "2X".
		m_btFast.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(0 != lPlaybackHandle) {
					if(IPlaySDK.PLAYFast(nPort) != 0) {
						if(nSpeedCur < (strSpeed.length - 1)) {
							nSpeedCur++;
							ToolKits.showMessage(v.getContext(), strSpeed[nSpeedCur]);
						}
					}
				}
			}
		});
		
		m_btSlow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(0 != lPlaybackHandle) {
					if(IPlaySDK.PLAYSlow(nPort) != 0) {
						if(nSpeedCur > 0) {
							nSpeedCur--;
							ToolKits.showMessage(v.getContext(), strSpeed[nSpeedCur]);
						}
					}
				}
			}
		});
		
		// Calls PLAYPlay again to return to normal speed, which also resumes from pause, so the
		// label, flag and speed index "1X" are reset together.
		m_btNormal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(0 != lPlaybackHandle) {
					if(IPlaySDK.PLAYPlay(nPort, m_PlayView) != 0) {
						m_btPause.setText("暂停");
						m_zPlay = true;
						nSpeedCur = 6;
						ToolKits.showMessage(v.getContext(), strSpeed[nSpeedCur]);
					}
				}
			}
		});
		
	}
	
	DatePickerDialog.OnDateSetListener begin = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// DatePicker months are zero-based, so 1 is added, e.g. month 0 is written as 1.
			m_vBeginTime.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
		}
				
	};
		
	DatePickerDialog.OnDateSetListener end = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			m_vEndTime.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
		}
				
	};


	/**
	 * Splits the "y-M-d" and "H:m:s" texts into the two NET_TIME values; text not in that shape
	 * makes parseInt or the array index throw, and nothing here catches it.
	 */
	private void getPlaybackTime(NET_TIME netBeginTime, NET_TIME netEndTime) {
		String strBeginDay = m_vBeginTime.getText().toString();
		String strBeginHMS = m_tvBeginHMS.getText().toString();
		String strEndDay = m_vEndTime.getText().toString();
		String strEndHMS = m_tvEndHMS.getText().toString();
		String strTempBeginDay[] = strBeginDay.split("-");
		String strTempBeginHMS[] = strBeginHMS.split(":");
		String strTempEndDay[] = strEndDay.split("-");
		String strTempEndHMS[] = strEndHMS.split(":");
		netBeginTime.dwYear = Integer.parseInt(strTempBeginDay[0]);
		netBeginTime.dwMonth = Integer.parseInt(strTempBeginDay[1]);
		netBeginTime.dwDay = Integer.parseInt(strTempBeginDay[2]);
		netBeginTime.dwHour = Integer.parseInt(strTempBeginHMS[0]);
		netBeginTime.dwMinute = Integer.parseInt(strTempBeginHMS[1]);
		netBeginTime.dwSecond = Integer.parseInt(strTempBeginHMS[2]);
		netEndTime.dwYear = Integer.parseInt(strTempEndDay[0]);
		netEndTime.dwMonth = Integer.parseInt(strTempEndDay[1]);
		netEndTime.dwDay = Integer.parseInt(strTempEndDay[2]);
		netEndTime.dwHour = Integer.parseInt(strTempEndHMS[0]);
		netEndTime.dwMinute = Integer.parseInt(strTempEndHMS[1]);
		netEndTime.dwSecond = Integer.parseInt(strTempEndHMS[2]);
	}

	/**
	 * Runs on the Timer's thread every second and converts played milliseconds to whole seconds,
	 * e.g. 65400 becomes 65.
	 */
	private class ProgressUpdateTask extends TimerTask {
		@Override
		public void run() {
			if(!bPlaySdkOpen) return;
			if((null != m_sbPbByTime)) {
				int nPlayPosition = (IPlaySDK.PLAYGetPlayedTimeEx(nPort) / 1000);
				m_sbPbByTime.setProgress(nPlayPosition);
			}
		}
	}
	
	/**
	 * Cancels the old timer and stops any current playback before starting a new one, so only one
	 * handle and one progress task exist at a time.
	 */
	private void BeginCallBack(){
		if(null != mTimer) {
			mTimer.cancel();
			mTimer = null;
		}
		if(0 != lPlaybackHandle) {
			StopPlayBack();
		}
		if(!bPlaySdkOpen) return;
		
		//按时间回放，参数：m_loginHandle-登陆句柄，通道号，开始时间，结束时间，
		//进度回调，数据回调
		NET_TIME netBeginTime = new NET_TIME();
		NET_TIME netEndTime = new NET_TIME();
		getPlaybackTime(netBeginTime, netEndTime);
		Calendar begin = Calendar.getInstance(), end = Calendar.getInstance();
		begin.set(netBeginTime.dwYear, netBeginTime.dwMonth - 1, netBeginTime.dwDay, netBeginTime.dwHour, netBeginTime.dwMinute, netBeginTime.dwSecond);
		end.set(netEndTime.dwYear, netEndTime.dwMonth - 1, netEndTime.dwDay, netEndTime.dwHour, netEndTime.dwMinute, netEndTime.dwSecond);
		// Seconds between the two times, used as the seek bar maximum so progress and seek values
		// are seconds from the range start.
		playSeconds = (int) ((end.getTimeInMillis() - begin.getTimeInMillis()) / 1000);
		// m_Fout is null only after a StopPlayBack, so a new callback reopens the file; on the
		// first run the callback built with the activity is reused.
		if (null == m_Fout) {
			m_callback = new TestfDataCallBack();
		}
		TestDownLoadPosCallBack pos = new TestDownLoadPosCallBack();
		lPlaybackHandle = INetSDK.PlayBackByTimeEx(m_loginHandle, 
													TypeChange.stringToInt(strChannel), 
													netBeginTime, 
													netEndTime, 
													pos, 
													m_callback);
		
		if(0 == lPlaybackHandle) {
			return;
		}
		
		Log.d("[SDK]surface", "PlayBackByTimeEx");
		
		m_sbPbByTime.setVisibility(View.VISIBLE);
		m_sbPbByTime.incrementProgressBy(1);
		
		// Resets the port clock to zero and clears both buffers so progress starts from the new
		// range.
		IPlaySDK.PLAYSetPlayedTimeEx(nPort, 0);
		IPlaySDK.PLAYResetBuffer(nPort, 1);
		IPlaySDK.PLAYResetBuffer(nPort, 3);
		
		mTimer = new Timer();
		mTimerTask = new ProgressUpdateTask();
		// The first update runs at once, then every 1000 ms.
		mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
	}
	
	public class TestDownLoadPosCallBack implements CB_fDownLoadPosCallBack {
		@Override
		public void invoke(long lPlayHandle, int dwTotalSize,int dwDownLoadSize) {
			// Sets the maximum again on every position report, from the playSeconds computed in
			// BeginCallBack.
			m_sbPbByTime.setMax(playSeconds);
			//-1 表示回放结束
			if(-1 == dwDownLoadSize) {
				// An SDK download size of -1 is the end marker; StopPlayBack then runs on a new
				// thread instead of inside the SDK's callback.
				new Thread(new Runnable() {
					public void run() {
						if(0 != lPlaybackHandle) {
							StopPlayBack();
						}
					}		
		       	 }).start();

			}
		}
	}
	
	public class TestfDataCallBack implements CB_fDataCallBack {
		 private String filePath = "/mnt/sdcard/NetSDK/";
		 private String fileDav = "callback.dav";
		 private boolean bCreate = false;
		 private String strFileName;
		 
		 /**
		  * Opens the file in append mode, so each playback adds to the same callback.dav rather
		  * than replacing it.
		  */
		 public TestfDataCallBack() {
			 if(DHVideoActivity.createFile(filePath, fileDav)) {
				 strFileName = filePath + fileDav;
				 try {
					m_Fout = new FileOutputStream(strFileName, true); 
					if(null != m_Fout) {	
						bCreate = true;
					} else {
						bCreate = false;	
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			 }
		 }
		
		@Override
		public int invoke(long lRealHandle, int dwDataType, byte[] buffer, int dwBufSize) {
			// Only data type 0 is written to the file and passed to the port; other types are
			// dropped and return 0.
			if(dwDataType == 0){			
				if(null != m_Fout) {
					try {
						m_Fout.write(buffer);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}				
				// Returns the play library's result for the input.
				return IPlaySDK.PLAYInputData(nPort, buffer, buffer.length);
			}
			return 0;
		}
	}

	/**
	 * Logs every device event; for event code 12295 the param is read as a DEV_PLAY_RESULT and its
	 * result code and handle are logged.
	 */
	class Test_CB_fMessageCallBack implements CB_fMessageCallBack {
		@Override
		public boolean invoke(int eventEype, long loginHandle, Object param,
				String dvrSerial, int nSequence) {
			ToolKits.writeLog("Event: " + eventEype);
			if(12295 == eventEype) {
				DEV_PLAY_RESULT lpPlayResult = (DEV_PLAY_RESULT)param;
				
				ToolKits.writeLog("ResultCode: " + lpPlayResult.dwResultCode + ", PlayHandle: " + lpPlayResult.lPlayHandle);
			}
			
			// Returns true for every event.
			return true;
		}
	}
	
	/**
	 * Clearing the handle makes later checks skip playback actions. It also closes the shared
	 * m_Fout, and the next playback opens it again through a new TestfDataCallBack.
	 */
	public void StopPlayBack(){
		INetSDK.StopPlayBack(lPlaybackHandle);
		lPlaybackHandle = 0;
		try {
			if(null != m_Fout) {
				m_Fout.close();
				m_Fout = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops playback first, then releases the port only if initSdk opened it, logs out and finally
	 * cancels the progress timer.
	 */
	@Override
	protected void onDestroy() {
		if(0 != lPlaybackHandle) {
			StopPlayBack();
		}
		if(bPlaySdkOpen) {
			IPlaySDK.PLAYStopSoundShare(nPort);
			IPlaySDK.PLAYStop(nPort);
			IPlaySDK.PLAYCloseStream(nPort);
			bPlaySdkOpen = false;
		}
		INetSDK.Logout(m_loginHandle);
		super.onDestroy();
		if(null != mTimer) {
			mTimer.cancel();
			mTimer = null;
		}
	}
	
	
}
