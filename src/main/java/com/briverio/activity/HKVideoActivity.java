/*
 * Shows live video from a site's camera through HCNetSDK, with pan-tilt buttons and snapshot
 * capture. onCreate reads the site extras, initialises the SDK, wires the controls and requests
 * the camera list; the reply fills four parallel lists and starts camera 0. startVideo and
 * stopVideo share the login, preview and player-port handles, and every control call uses the
 * current login handle and start channel. Subclasses swap the layout and controls through
 * getLayoutId and initView.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briverio.WebService.WebServiceUtils;
import com.briverio.utils.AuthorityManage;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;

import org.MediaPlayer.PlayM4.Player;
import org.ksoap2.serialization.SoapObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 海康实时视频：按站点取摄像头信息，登录预览，云台控制和抓图（大华版本见 DHVideoActivity）
 */
public class HKVideoActivity extends Activity {
	/**
	 * index and typeId hold the int extras as strings. index drives the control permission check
	 * and decides whether capture offers the hand-off dialog.
	 */
	protected String index, area, PName, siteId, typeId;
	protected SurfaceView m_osurfaceView;
	/**
	 * Each handle is -1 while not held; stopVideo releases only those at 0 or above and then
	 * resets them.
	 */
	protected int m_iLogID = -1;
	protected int m_iPlayID = -1;
	protected int m_iPort = -1;
	protected int m_iStartChan = 1;
	/**
	 * Parallel lists filled from one reply row. Entry i of listIp is camera i, and shorter port,
	 * user or password lists fall back to their last entry.
	 */
	protected final ArrayList<String> listIp = new ArrayList<>();
	protected final ArrayList<String> listPort = new ArrayList<>();
	protected final ArrayList<String> listUser = new ArrayList<>();
	protected final ArrayList<String> listPsw = new ArrayList<>();
	private SoundPool sp;
	private int music;
	private String picName, picPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		music = sp.load(this, R.raw.mycapture, 1);
		// getExtras must not be null. A missing int extra reads as 0, so index becomes "0", and a
		// missing string extra reads as null.
		index = getIntent().getExtras().getInt("index") + "";
		area = getIntent().getExtras().getString("Area");
		PName = getIntent().getStringExtra("STName");
		siteId = getIntent().getExtras().getString("siteId");
		typeId = getIntent().getExtras().getInt("typeId") + "";
		((TextView) findViewById(R.id.stationName)).setText(PName);
		// The SDK is initialised before any login, which startVideo performs once the camera list
		// arrives.
		HCNetSDK.getInstance().NET_DVR_Init();
		initView();
		getListData();
	}

	/**
	 * Subclasses override this, and their layout must also hold stationName, since onCreate sets
	 * its text.
	 */
	protected int getLayoutId() {
		return R.layout.activity_industry;
	}

	/** 绑定视频窗口、云台按钮、抓图按钮和摄像头切换 */
	protected void initView() {
		m_osurfaceView = (SurfaceView) findViewById(R.id.view_PlayWindow);
		// Each pair is a button id and the command code sent to the SDK while that button is held.
		int[][] ptz = {{R.id.bt_up1, 21}, {R.id.bt_down1, 22}, {R.id.bt_left1, 23}, {R.id.bt_rigth1, 24},
				{R.id.bt_up_left1, 25}, {R.id.bt_up_rigth1, 26}, {R.id.bt_down_left1, 27}, {R.id.bt_down_rigth1, 28},
				{R.id.bt_zoom_In1, 11}, {R.id.bt_zoom_Out1, 12}, {R.id.bt_auto1, 39}};
		for (int[] button : ptz) {
			findViewById(button[0]).setOnTouchListener(new PTZListener(button[1]));
		}
		findViewById(R.id.bt_capture1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				capture();
			}
		});
		((RadioGroup) findViewById(R.id.rg_video_dh)).setOnCheckedChangeListener(new CameraListener(R.id.rb_video_dh1));
	}

	/** 切换摄像头：第一个按钮为摄像头1，其余为摄像头2 */
	protected class CameraListener implements RadioGroup.OnCheckedChangeListener {
		private final int firstId;

		public CameraListener(int firstId) {
			this.firstId = firstId;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The first radio button selects camera 0, and any other selects camera 1.
			int camera = checkedId == firstId ? 0 : 1;
			// With too few cameras, including none before the list arrives, only the toast shows
			// and the current video keeps playing.
			if (camera >= listIp.size()) {
				ToastUtils.showShort(HKVideoActivity.this, "该站点只有一个视频");
				return;
			}
			stopVideo();
			startVideo(camera);
		}
	}

	/** 云台控制：按下开始，弹起停止；普通用户无操作权限 */
	protected class PTZListener implements View.OnTouchListener {
		private final int command;

		public PTZListener(int command) {
			this.command = command;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_UP) {
				return false;
			}
			if (!AuthorityManage.getInstance().canControl(TypeChange.stringToInt(index), area)) {
				// The toast shows only on press, so one tap gives one message.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ToastUtils.showShort(HKVideoActivity.this, "你是普通用户，没有操作权限！");
				}
				return false;
			}
			// Command 39 goes through the preset call, once on press, and release sends nothing.
			if (command == 39) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					HCNetSDK.getInstance().NET_DVR_PTZPreset_Other(m_iLogID, m_iStartChan, command, 1);
				}
			} else {
				// Other commands start on press with a last argument of 0 and stop on release with
				// 1.
				HCNetSDK.getInstance().NET_DVR_PTZControl_Other(m_iLogID, m_iStartChan, command,
						event.getAction() == MotionEvent.ACTION_UP ? 1 : 0);
			}
			return false;
		}
	}

	protected void getListData() {
		// The loading dialog is dismissed at the start of the callback, whether or not a reply
		// came.
		MyLoadingDialog.getInstance(this).show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "YOUR_VALIDATE_KEY");
		params.put("siteId", siteId);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetCamInfoBySiteId", params,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						MyLoadingDialog.getInstance(HKVideoActivity.this).dismiss();
						if (result == null) {
							return;
						}
						try {
							// The rows sit under the result's second child and then its first
							// child, and only the first row is read.
							SoapObject rows = (SoapObject) ((SoapObject) ((SoapObject) result
									.getProperty("GetCamInfoBySiteIdResult")).getProperty(1)).getProperty(0);
							SoapObject row = (SoapObject) rows.getProperty(0);
							// split appends, so the lists are not cleared before they are filled.
							split(row.getProperty("CamIP").toString(), listIp);
							split(row.getProperty("CamPhonePort").toString(), listPort);
							split(row.getProperty("CamUser").toString(), listUser);
							split(row.getProperty("CamPass").toString(), listPsw);
							startVideo(0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Splits on semicolons and removes every space, so " A; B " adds "A" and "B".
	 */
	private static void split(String text, ArrayList<String> list) {
		for (String item : text.split(";")) {
			list.add(item.replace(" ", ""));
		}
	}

	/** 登录第 camera 个摄像头并开始预览 */
	protected void startVideo(int camera) {
		NET_DVR_DEVICEINFO_V30 deviceInfo = new NET_DVR_DEVICEINFO_V30();
		// For example, with two addresses but only one port, user and password, camera 1 reuses
		// entry 0 of each through Math.min.
		m_iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(listIp.get(camera),
				TypeChange.stringToInt(listPort.get(Math.min(camera, listPort.size() - 1))),
				listUser.get(Math.min(camera, listUser.size() - 1)), listPsw.get(Math.min(camera, listPsw.size() - 1)),
				deviceInfo);
		if (m_iLogID < 0) {
			ToastUtils.showShort(this, "视频登录失败");
			return;
		}
		// The chosen channel is kept for preview and for every later pan-tilt or tour command.
		m_iStartChan = deviceInfo.byChanNum > 0 ? deviceInfo.byStartChan : deviceInfo.byStartDChan;
		NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
		previewInfo.lChannel = m_iStartChan;
		previewInfo.dwStreamType = 1;
		previewInfo.bBlocked = 1;
		m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(m_iLogID, previewInfo, new RealPlayCallBack() {
			@Override
			public void fRealDataCallBack(int realHandle, int dataType, byte[] buffer, int bufferSize) {
				// The stream header arrives first and opens a player port once; later headers are
				// ignored while a port is held, and data arriving before a port is open is
				// dropped.
				if (dataType == HCNetSDK.NET_DVR_SYSHEAD) {
					if (m_iPort >= 0) {
						return;
					}
					m_iPort = Player.getInstance().getPort();
					// The stream opens with a 2 * 1024 * 1024 = 2,097,152 byte buffer and plays
					// into the surface only if every step succeeds.
					if (m_iPort >= 0 && Player.getInstance().setStreamOpenMode(m_iPort, 0)
							&& Player.getInstance().openStream(m_iPort, buffer, bufferSize, 2 * 1024 * 1024)) {
						Player.getInstance().play(m_iPort, m_osurfaceView.getHolder());
					}
				} else if (m_iPort >= 0) {
					Player.getInstance().inputData(m_iPort, buffer, bufferSize);
				}
			}
		});
		if (m_iPlayID < 0) {
			ToastUtils.showShort(this, "视频播放失败");
		}
	}

	protected void stopVideo() {
		// Release runs in reverse of startup: preview, then player port, then logout. Each handle
		// is reset, so a second call does nothing.
		if (m_iPlayID >= 0) {
			HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID);
			m_iPlayID = -1;
		}
		if (m_iPort >= 0) {
			Player.getInstance().stop(m_iPort);
			Player.getInstance().closeStream(m_iPort);
			Player.getInstance().freePort(m_iPort);
			m_iPort = -1;
		}
		if (m_iLogID >= 0) {
			HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID);
			m_iLogID = -1;
		}
	}

	/** 抓图保存到图库目录，巡河类站点再询问是否跳转到河长交办 */
	protected void capture() {
		// The sound plays before any check, so it also plays when capture fails.
		sp.play(music, 1, 1, 0, 0, 1);
		Player.MPInteger width = new Player.MPInteger();
		Player.MPInteger height = new Player.MPInteger();
		if (m_iPort < 0 || !Player.getInstance().getPictureSize(m_iPort, width, height)) {
			ToastUtils.showShort(this, "抓图失败");
			return;
		}
		// The buffer size follows the frame size, so 1280 x 720 gives 5 * 921,600 + 54 = 4,608,054
		// bytes.
		byte[] picBuf = new byte[5 * width.value * height.value + 54];
		Player.MPInteger size = new Player.MPInteger();
		if (!Player.getInstance().getBMP(m_iPort, picBuf, picBuf.length, size)) {
			ToastUtils.showShort(this, "抓图失败");
			return;
		}
		// Names use the local time to the second, so two captures in one second share a name and
		// the later file replaces the earlier.
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		File dir = new File(Environment.getExternalStorageDirectory(), "智水平台图库");
		dir.mkdirs();
		File file = new File(dir, time + ".bmp");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(picBuf, 0, size.value);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		picName = file.getName();
		picPath = file.getPath();
		// Only index values 0 to 3 offer the hand-off dialog; other sites just save the picture.
		if (index.equals("0") || index.equals("1") || index.equals("2") || index.equals("3")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.setTitle("系统提示");
			builder.setMessage("是否跳转到河长交办");
			builder.setCancelable(false);
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(HKVideoActivity.this, HandleContentActivity.class);
					intent.putExtra("Area", area);
					intent.putExtra("siteId", siteId);
					intent.putExtra("STName", PName);
					intent.putExtra("picName", picName);
					intent.putExtra("picPath", picPath);
					startActivity(intent);
				}
			});
			builder.setNegativeButton("取消", null);
			builder.create().show();
		}
	}

	@Override
	protected void onDestroy() {
		stopVideo();
		super.onDestroy();
	}
}
