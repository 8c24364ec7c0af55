/*
 * Shows a live camera feed for one station and lets the user steer the camera and save snapshots.
 * onCreate loads and sets up the network SDK, then initView logs into the device with the host,
 * port and credentials carried by the launching Intent and wires the buttons. Tapping play
 * registers the drawing surface and starts real play on a worker thread; the returned stream
 * handle gets a data callback that pushes stream data into the shared play port, which the capture
 * button later snapshots. The login handle, stream handle and play port are static, so every
 * instance shares them, and onDestroy tears down the SDK and the port.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.briverio.Constant;
import com.briverio.bean.DeviceDisConnect;
import com.briverio.bean.DeviceReConnect;
import com.briverio.bean.DeviceSubDisConnect;
import com.briverio.utils.ToolKits;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工业控制界面
 */
public class IndustryActivity extends Activity {
    private SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
    /**
     * Its dwStreamCap is copied into nStreaMask when playback starts.
     */
    private CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
    Resources res;

    /**
     * Filled in by LoginEx in initView with the device's details.
     */
    static NET_DEVICEINFO deviceInfo;
    // handle of the sdk after successful login
    static long m_loginHandle;
    /**
     * Set from stEncodeCapNew on each play tap; zero makes the play handler query the device's
     * encode capability.
     */
    static int nStreaMask;
    // alarm info
    static CFG_CAP_ALARM_INFO stCfgCapAlarm = new CFG_CAP_ALARM_INFO();
    static int m_schedule;
    static FileOutputStream m_Fout;
    static boolean m_speedCtrl = false;

    // play port
    static int nPort = IPlaySDK.PLAYGetFreePort();
    SurfaceView m_PlayView;
    // realplay handle
    static long lRealHandle = 0;
    /**
     * Passed to LoginEx as its capability argument.
     */
    private int nSpecCap = 20;
    /**
     * -1 means no volume has been recorded yet; the first successful StartRealPlay records the
     * port's volume and later starts restore it.
     */
    private int nCurVolume = -1;

    Button m_btLogin;
    private ImageButton videoPlayBtn;
    private Button bt_up, bt_down, bt_left, bt_rigth, bt_auto;
    private Button bt_up_left, bt_up_rigth, bt_down_left, bt_down_rigth;
    private Button bt_zoom_In, bt_zoom_Out, bt_capture;
    private ImageView img_show_temp;
    private SurfaceHolder holder;
    private String PName;
    private SoundPool sp;//声明一个SoundPool
    private int music;//定义一个整型用load（）；来设置suondID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK libraries must be loaded and the log opened before Init and the connection
        // settings, because initView logs in right after.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_industry);

        INetSDK.LoadLibrarys();
        res = IndustryActivity.this.getResources();

        LOG_SET_PRINT_INFO setLog = new LOG_SET_PRINT_INFO();
        setLog.bSetFilePath = true;
        String LogPath = "/mnt/sdcard/sdk_log.log";
        // Copies the path's bytes into the fixed byte buffer the log setup reads.
        System.arraycopy(LogPath.getBytes(), 0, setLog.szLogFilePath, 0, LogPath.length());
        INetSDK.LogOpen(setLog);
        INetSDK.Init(new DeviceDisConnect());
        INetSDK.SetConnectTime(4000, 3);
        NET_PARAM stuNetParam = new NET_PARAM();
        stuNetParam.nWaittime = 3000;
        INetSDK.SetNetworkParam(stuNetParam);
        initView();

        //初始化声音池
        sp = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        music = sp.load(this, R.raw.mycapture, 1);
    }

    private void initView() {
        TextView STName = (TextView) findViewById(R.id.stationName);
        deviceInfo = new NET_DEVICEINFO();
        // Receives the login error through LoginEx.
        Integer error = new Integer(0);
        // set disconnect and re-connect callback function
        INetSDK.SetAutoReconnect(new DeviceReConnect());
        INetSDK.SetSubconnCallBack(new DeviceSubDisConnect());

        Intent intent = getIntent();
        PName = intent.getStringExtra("STName");
        String IP = intent.getStringExtra("videourl");
        String videoPort = intent.getStringExtra("videoPhonePort");
        int port = 0;
        String UserName = intent.getStringExtra("myCamUser");
        String PassWord = intent.getStringExtra("myCamPass");

        STName.setText(PName);
        try {
            // If the port extra is missing or not a number, initView returns here: no login is
            // tried, the buttons get no listeners and m_loginHandle keeps its old static value.
            port = Integer.parseInt(videoPort);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Returns zero when the login fails, which the play handler checks.
        m_loginHandle = INetSDK.LoginEx(IP, port, UserName, PassWord, nSpecCap, null, deviceInfo, error);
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
        img_show_temp = (ImageView) findViewById(R.id.Img_play);

        // All the direction and zoom buttons share one touch listener that branches on the view
        // ID, so press and release can both be seen.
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

        videoPlayBtn = (ImageButton) findViewById(R.id.btn_play);
        videoPlayBtn.setOnClickListener(Preview_Listener);
    }

    /**
     * With no login the play button and placeholder image stay visible; otherwise they are hidden
     * and playback is set up.
     */
    private View.OnClickListener Preview_Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (0==m_loginHandle) {
                    videoPlayBtn.setVisibility(View.VISIBLE);
                    img_show_temp.setVisibility(View.VISIBLE);
                } else if (m_loginHandle != 0) {
                    videoPlayBtn.setVisibility(View.GONE);
                    img_show_temp.setVisibility(View.GONE);
                    nStreaMask = stEncodeCapNew.dwStreamCap;
                    m_PlayView = (SurfaceView) findViewById(R.id.view_PlayWindow);
                    holder = m_PlayView.getHolder();
                    // The play SDK can draw only after the surface exists, so the port is bound to
                    // the view in surfaceCreated rather than here.
                    holder.addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder holder) {
                            Log.d("[playsdk]surface", "surfaceCreated");
                            IPlaySDK.InitSurface(nPort, m_PlayView);
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                            Log.d("[playsdk]surface", "surfaceChanged");
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder holder) {
                            Log.d("[playsdk]surface", "surfaceDestroyed");
                        }
                    });
                    // Real play runs on its own thread, so the device calls stay off the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // StartRealPlay can show an error message, which needs a Looper on
                            // this thread.
                            Looper.prepare();
                            if (StartRealPlay(0)) { //开始播放
                                // Registered only after real play succeeds, since the callback
                                // needs a non-zero stream handle.
                                m_callback = new TestRealDataCallBackEx();
                                if (lRealHandle != 0) {
                                    INetSDK.SetRealDataCallBackEx(lRealHandle, m_callback, 1);
                                }
                            }
                            // Asking to quit before loop lets loop handle what is already queued,
                            // such as a pending error toast, and then return so the thread ends.
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    }).start();

                    // When no stream capability is known, the device is asked first through
                    // QueryDevState and, if that fails, through the DspEncodeCap config.
                    if (nStreaMask == 0) {
                        SDKDEV_DSP_ENCODECAP_EX stEncodeCapOld = new SDKDEV_DSP_ENCODECAP_EX();
                        CFG_DSPENCODECAP_INFO stEncodeCapNew = new CFG_DSPENCODECAP_INFO();
                        boolean bRet = INetSDK.QueryDevState(m_loginHandle,
                                45, stEncodeCapOld, 1000);
                        if (bRet) {
                            int streamCap = stEncodeCapOld.dwStreamCap;
                        } else {
                            bRet = ToolKits.GetDevConfig("DspEncodeCap", stEncodeCapNew, m_loginHandle, 0, 0x00011800);
                            if (bRet) {
                                int streamCap = stEncodeCapNew.dwStreamCap;
                            }
                        }
                    }

                } else {
                    ToolKits.showErrorMessage(IndustryActivity.this, "");
                }
            } catch (Exception e) {
            }
        }
    };

    private View.OnClickListener Capture_Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The shutter sound plays on every tap, even when no stream is running.
                sp.play(music, 1, 1, 0, 0, 1);

                if (0!=lRealHandle) {
                    //snapshot
                    // filename
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-hh:mm:ss");
                    String filename = format.format(new Date());
                    filename = filename.replace("-","");
                    filename = filename.replace(":","");
                    //capture
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Log.v("CaptureActivity", "SD card is not avaiable/writeable right now.");
                        return;
                    }
                    File file = new File("/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/");
                    file.mkdirs();
                    String picpath = "/sdcard/\ufffd\ufffd\u02ee\u01bd\u0328\u037c\ufffd\ufffd/" + "IMG" + filename + ".bmp";
                    // The picture is taken from the decoded image on the shared play port.
                    if (IPlaySDK.PLAYCatchPicEx(nPort, picpath, 0) != 0) {
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Reads the signed-in user name from shared preferences; if the read fails, the name stays
     * empty.
     */
    private View.OnTouchListener PTZ_Listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            String UserName = "";
            try {
                UserName = SPUtils.getInstance().getString(Constant.UserName).toString();
            
            } catch (Exception e) {
                e.printStackTrace();
            }
            // only an empty or the privileged user name may move the camera
            if(UserName.equals("")||UserName.equals("user01")){
                try {
                    if (v.getId() == R.id.bt_up1) {
                        // Each button maps to a fixed command code on channel 0 with param 0 and
                        // speed 5; PTZControl turns press and release into start and stop.
                        return PTZControl(event, 0, 0, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_down1) {
                        return PTZControl(event, 0, 1, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_rigth1) {
                        return PTZControl(event, 0, 3, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_left1) {
                        return PTZControl(event, 0, 2, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_up_left1) {
                        return PTZControl(event, 0, 32, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_up_rigth1) {
                        return PTZControl(event, 0, 33, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_down_left1) {
                        return PTZControl(event, 0, 34, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_down_rigth1) {
                        return PTZControl(event, 0, 35, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_zoom_In1) {
                        return PTZControl(event, 0, 4, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_zoom_Out1) {
                        return PTZControl(event, 0, 5, (byte) 0, (byte) 5);
                    } else if (v.getId() == R.id.bt_auto1) {
                        // The auto button sends no command, it only shows a toast.
                        Toast.makeText(IndustryActivity.this, "", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            } else{
                Toast.makeText(IndustryActivity.this, "", Toast.LENGTH_SHORT).show();
            }

            // Returning false leaves the event to the button's own handling.
            return false;
        }
    };

    /**
     * Only ACTION_DOWN and ACTION_UP send a command: down starts the motion and up stops it, so
     * the camera moves while the button is held. Move and cancel events are ignored. It always
     * returns false, so a clickable button still handles the gesture itself and keeps getting it
     * through to ACTION_UP.
     */
    private boolean PTZControl(MotionEvent event, int _channel, int _command, byte param, byte speed) {
        int nAction = event.getAction();
        if (nAction != MotionEvent.ACTION_DOWN && nAction != MotionEvent.ACTION_UP) {
            return false;
        }
        boolean bStop;
        if (nAction == MotionEvent.ACTION_UP) {
            bStop = true;
        } else {
            bStop = false;
        }
        // PTZ control
        INetSDK.SDKPTZControl(m_loginHandle, _channel, _command, param, speed, (byte) 0, bStop);
        return false;
    }


    /**
     * The data overload ignores all data; the disconnect overload only writes a log line.
     */
    public class TestRealDataAndDisConn implements CB_fRealDataCallBackEx, CB_fRealPlayDisConnect {
        @Override
        public void invoke(long lRealHandle, int dwDataType, byte[] buffer, int dwBufSize, int param) {
        }

        @Override
        public void invoke(long lHandle, int dwEventType) {
            ToolKits.writeLog("TestpfAudioDataCallBack");
        }
    }

    /**
     * Passes type-0 data from the device into the play port; other types are dropped.
     */
    public class TestRealDataCallBackEx implements CB_fRealDataCallBackEx {
        @Override
        public void invoke(long realHandle, int dataType, byte[] buffer, int bufferSize, int param) {
            if (dataType == 0) {   //decstream
                // Pushes buffer.length bytes, not the bufferSize argument.
                IPlaySDK.PLAYInputData(nPort, buffer, buffer.length);
            }
        }
    }

    // real play.
    public boolean StartRealPlay(int channel) {
        // The second argument is 0 and the channel comes from the caller; play and every snapshot
        // depend on the handle stored here.
        lRealHandle = INetSDK.RealPlayEx(m_loginHandle, 0, channel);
        if (lRealHandle == 0) {
            ToolKits.showErrorMessage(IndustryActivity.this, "RealPlayEx failed");
            return false;
        }

        // Each play call is mapped to 1 on success (non-zero return) and 0 on failure. The stream
        // is opened with a 2 MiB buffer (2 * 1024 * 1024 = 2097152 bytes); if it fails, false is
        // returned without undoing RealPlayEx.
        int bRet = IPlaySDK.PLAYOpenStream(nPort, null, 0, 2 * 1024 * 1024) == 0 ? 0 : 1;
        if (bRet != 0) {

            bRet = IPlaySDK.PLAYPlay(nPort, m_PlayView) == 0 ? 0 : 1;
            if (bRet != 0) {
                // If sound can't be started, play is stopped and the stream is closed before false
                // is returned, so the port is released.
                bRet = IPlaySDK.PLAYPlaySoundShare(nPort) == 0 ? 0 : 1;
                if (bRet == 0) {
                    IPlaySDK.PLAYStop(nPort);
                    IPlaySDK.PLAYCloseStream(nPort);
                    return false;
                } else {
                    if (-1 == nCurVolume) {
                        nCurVolume = IPlaySDK.PLAYGetVolume(nPort);
                    } else {
                        IPlaySDK.PLAYSetVolume(nPort, nCurVolume);
                    }
                    return true;
                }
            } else {
                IPlaySDK.PLAYCloseStream(nPort);
                return false;
            }

        }
        return false;
    }

    /**
     * Built at construction and replaced by a new instance each time play starts.
     */
    TestRealDataCallBackEx m_callback = new TestRealDataCallBackEx();

    /**
     * The file path is destFileDir joined straight to destFileName, so the directory needs its
     * trailing separator: "/a/" and "b.bmp" give "/a/b.bmp". A file already at that path is
     * deleted and then created again empty.
     */
    public static boolean createFile(String destFileDir, String destFileName) {
        File dir = new File(destFileDir);
        if (!dir.exists()) {// 判断目录是否存在
            try {
                // Returns false only when mkdirs reports failure; an exception is printed and the
                // method goes on.
                if (!dir.mkdirs()) {// 创建目标目录
                    ToolKits.writeLog("App can't create path " + destFileDir);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File file = new File(destFileDir + destFileName);
        if (file.exists()) {// 判断目标文件是否存在
            // 如果目标文件所在目录存在并且存在目标文件先删除目标文件
            file.delete();
        }

        try {
            // createNewFile returns false if the file still exists, which is logged and reported
            // as false.
            if (!file.createNewFile()) {
                ToolKits.writeLog("App can't create file " + destFileDir + destFileName);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Tears down the SDK, then stops and closes the shared play port; because the port is
        // static, any other instance using it loses it too.
        INetSDK.Cleanup();
        IPlaySDK.PLAYStop(nPort);
        IPlaySDK.PLAYCloseStream(nPort);

        super.onDestroy();
    }

    /**
     * Logs every event it receives; for command 12295 it casts the payload to DEV_PLAY_RESULT and
     * logs its result code and play handle. It always returns true.
     */
    class Test_CB_fMessageCallBack implements CB_fMessageCallBack {
        @Override
        public boolean invoke(int lCommand, long lLoginID, Object pStuEvent, String pBuffer, int dwBufLen) {
            ToolKits.writeLog("Event: " + lCommand);
            // device play result event
            if (12295 == lCommand) {
                DEV_PLAY_RESULT stuResult = (DEV_PLAY_RESULT) pStuEvent;
                ToolKits.writeLog("ResultCode: " + stuResult.dwResultCode + ", PlayHandle: " + stuResult.lPlayHandle);
            }
            return true;
        }
    }
}
