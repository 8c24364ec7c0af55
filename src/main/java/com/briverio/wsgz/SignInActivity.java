/*
 * Runs a daily sign-in and sign-out screen with a month calendar, a camera photo and location
 * data, all sent to a SOAP web service through WebServiceUtils. onCreate builds the views,
 * registers for location fixes and then asks the service for past sign-out and sign-in dates; each
 * reply row fills a list and sends message 0 to weakHandler, which reruns initUI to set the
 * buttons and mark the calendar. Signing in needs text and a photo (photo, onActivityResult,
 * showPhoto); it then records the day locally, starts SignInService and uploads the record and the
 * image. Signing out stops the service, waits for a broadcast carrying the track and sends it with
 * setSignOut.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.service.SignInService;
import com.briverio.utils.DateHelper;
import com.briverio.utils.ImageBase64Utils;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;
import com.briverio.view.SignCalendar;
import com.ixrozo.sqlit.DBManager;
import com.ixrozo.sqlit.LocationBase;
import com.ixrozo.sqlit.sqlit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SignInActivity extends Activity implements LocationBase.LocationMap {
    private String file1;// 定义上传文件名
    private String ImageName;
    private Uri selectedImage;
    private TextView stationName;
    private LatLng TargetLatLng;
    private SignCalendar calendar;
    private List<String> list_signIn;
    private List<String> list_signOut;
    private List<String> list_record;
    private EditText et;
    private TextView popupwindow_calendar_month;
    /**
     * Static, so the path outlives this instance; it holds the last photo the camera returned with
     * RESULT_OK and is what the sign-in click uploads.
     */
    private static String PhotoName = "";
    private String cameraPhotoName = "";// 相机正在拍的照片，拍好后才成为 PhotoName
    private static final int TAKE_PICTURE = 1;// 宏定义一个值
    private final String NAMESPACE = "http://tempuri.org/";// 名称空间
    private final String METHOD_NAME = "uploadResume";// 要调用的方法名称
    private final String URL = "http://203.0.113.1:8001/YHWeb/YHService.asmx";

    private final String SOAP_ACTION = NAMESPACE + METHOD_NAME;
    Handler handler = null;
    String soapResult = "";
    /**
     * Progress value shown by runnableUi each time it runs.
     */
    private int process = 0;
    private ProgressDialog pBarUpLoadImg;
    private Button btn_photo, btn_signIn, btn_signOut;
    private ImageView photo;
    private int length;
    private int templength;
    private List<String> list = new ArrayList<String>();
    private String date;
    boolean isinput = false;
    private String date1 = null;

    private TextView TxtAddress, TxtLocation;
    private LatLng locationLatLng;
    private String SignInaddress, SigInLong, SigInLat, SigInName, SigInTime,
            SigInMsg, SignInImagePath, siteId, pName;
    private BroadcastReceiver receiver;
    /**
     * Holds "0" until the first track broadcast arrives; the receiver only takes a broadcast while
     * this is still "0".
     */
    private String mRecord = "0";// 运动轨迹
    private double value;
    private String signOutTime = "0";

    /**
     * Web service callbacks send messages here so their UI work runs on this handler's thread: 0
     * rebuilds the button and calendar state, 1 ends an image upload with success; other codes do
     * nothing.
     */
    private WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initUI();
                    break;
                case 1:
                    MyLoadingDialog.getInstance(SignInActivity.this).dismiss();
                    ToastUtils.showLong(SignInActivity.this, "上传成功");
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Posted through handler by showServerice to show the horizontal upload dialog at the current
     * process value.
     */
    Runnable runnableUi = new Runnable() {

        @Override
        public void run() {
            pBarUpLoadImg.show();
            pBarUpLoadImg.setProgress(process);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sign_in_layout);
        Init();
        InitCalendar();
        getSignOutInfo();
        getSignInInfo();
    }

    /**
     * 初始化界面
     */
    protected void initUI() {
        Date time = new Date();
        String data_sign = DateHelper.getInstance().getDataString_2(time);
        // Signed out today wins over signed in today, so both buttons lock; signed in only leaves
        // sign-out open; neither leaves both enabled.
        if (list_signOut.contains(data_sign)) {// 如果日期包括已经完成
            btn_signIn.setText("已签入");
            btn_signIn.setEnabled(false);
            btn_signOut.setText("已签出");
            btn_signOut.setEnabled(false);
        } else if (list_signIn.contains(data_sign)) {// 如果日期包括已经签到
            btn_signIn.setText("已签入");
            btn_signIn.setEnabled(false);
            btn_signOut.setText("签出");
            btn_signOut.setEnabled(true);
            // 开启服务，记录运动轨迹
            Intent intent = new Intent();
            intent.setClass(this, SignInService.class);
            intent.putExtra("stop", "start");
            startService(intent);
        } else {
            btn_signIn.setEnabled(true);
            btn_signOut.setEnabled(true);
        }
        // 日历标记签到状态
        for (String dateTime : list_signIn) {
            calendar.addMark(dateTime, 0);
            calendar.setCalendarDayBgColor(dateTime, R.drawable.bg_sign_today);
        }
    }

    /**
     * 获取签出数据
     */
    private void getSignOutInfo() {
        // Walks the reply as result, then getSignOutInfoResult, then property 1, then property 0,
        // whose children are rows with an Expr1 date; a missing level or wrong cast throws into
        // the catch, leaving list_signOut as it was.
        HashMap<String, String> params = new HashMap<>();
        params.put("signName", SPUtils.getInstance().getString(Constant.UserName));
        WebServiceUtils.callWebService(URL, "getSignOutInfo", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject Jsonobject = (SoapObject) result
                                        .getProperty("getSignOutInfoResult");
                                SoapObject SRboolean = (SoapObject) Jsonobject
                                        .getProperty(1);

                                SoapObject SR = (SoapObject) SRboolean.getProperty(0);

                                for (int j = 0; j < SR.getPropertyCount(); j++) {
                                    SoapObject success = (SoapObject) SR
                                            .getProperty(j);
                                    list_signOut.add(success.getProperty("Expr1")
                                            .toString());
                                    // Sent once per row, so initUI runs once for each date; a
                                    // reply with no rows never triggers it.
                                    weakHandler.sendEmptyMessage(0);
                                }
                            } catch (Exception e) {
                                // 有可能会得到一个空的结果集
                                System.out.println("获取数据失败");
                            }
                        } else {
                            System.out.println("获取数据失败");
                        }
                    }
                });
    }

    /**
     * 获取签到数据
     */
    private void getSignInInfo() {
        // Same reply walk as getSignOutInfo, but for getSignInfo, filling list_signIn.
        HashMap<String, String> params = new HashMap<>();
        params.put("signName", SPUtils.getInstance().getString(Constant.UserName));
        WebServiceUtils.callWebService(URL, "getSignInfo", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject Jsonobject = (SoapObject) result
                                        .getProperty("getSignInfoResult");
                                SoapObject SRboolean = (SoapObject) Jsonobject
                                        .getProperty(1);

                                SoapObject SR = (SoapObject) SRboolean.getProperty(0);

                                for (int j = 0; j < SR.getPropertyCount(); j++) {
                                    SoapObject success = (SoapObject) SR
                                            .getProperty(j);
                                    list_signIn.add(success.getProperty("Expr1")
                                            .toString());
                                    // One message per row here too; with zero rows the buttons
                                    // keep the state Init left them in.
                                    weakHandler.sendEmptyMessage(0);
                                }
                            } catch (Exception e) {
                                // 有可能会得到一个空的结果集
                                System.out.println("获取数据失败");
                            }
                        } else {
                            System.out.println("获取数据失败");
                        }
                    }
                });
    }

    DBManager dbManager;

    /**
     * Also creates dbManager, which add and onDestroy depend on, so this must run before any call
     * to add.
     */
    private void InitCalendar() {
        // 实例化slqit数据库管理类
        dbManager = new DBManager(this);
        // 获取当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        date1 = format.format(new Date(System.currentTimeMillis()));

        popupwindow_calendar_month = (TextView) findViewById(R.id.popupwindow_calendar_month);
        calendar = (SignCalendar) findViewById(R.id.popupwindow_calendar);
        popupwindow_calendar_month.setText(calendar.getCalendarYear() + "年"
                + calendar.getCalendarMonth() + "月");

        if (date != null) {

            // Reads the year before the first dash and the month between the dashes: "2015-11-10"
            // gives years 2015 and month 11.
            int years = Integer.parseInt(date.substring(0, date.indexOf("-")));
            int month = Integer.parseInt(date.substring(date.indexOf("-") + 1,
                    date.lastIndexOf("-")));
            popupwindow_calendar_month.setText(years + "年" + month + "月");
            calendar.showCalendar(years, month);
            calendar.setCalendarDayBgColor(date, R.drawable.calendar_date_focused);
        }

        // Writes three fixed dates into the local table, each with value "true", every time the
        // screen is created.
        add("2015-11-10");
        add("2015-11-02");
        add("2015-12-02");

        if (isinput) {
            btn_signIn.setText("今日已签，明日继续");
            btn_signIn.setEnabled(false);
        }

        // Keeps the title in step when the user pages the calendar to another month.
        calendar.setOnCalendarDateChangedListener(new SignCalendar.OnCalendarDateChangedListener() {
            public void onCalendarDateChanged(int year, int month) {
                popupwindow_calendar_month.setText(year + "年" + month + "月");
            }
        });
    }

    public void Init() {
        list_signIn = new ArrayList<>();
        list_signOut = new ArrayList<>();
        list_record = new ArrayList<>();
        // The stored user name is sent as SignInName with both the sign-in and sign-out records.
        SigInName = SPUtils.getInstance().getString(Constant.UserName).toString();
        stationName = (TextView) findViewById(R.id.stationName);
        TxtAddress = (TextView) findViewById(R.id.TxtAddress);
        TxtLocation = (TextView) findViewById(R.id.TxtLocation);
        et = (EditText) findViewById(R.id.etkzgqk);

        // Registers this activity as the LocationMap, so fixes arrive in getLocation; the
        // LocationBase instance itself is not kept.
        new LocationBase(this);

        stationName.setText("电子签到");
        pBarUpLoadImg = new ProgressDialog(this);
        pBarUpLoadImg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBarUpLoadImg.setTitle("正在上传");
        pBarUpLoadImg.setMessage("请稍候...");
        pBarUpLoadImg.setProgress(0);

        btn_photo = (Button) findViewById(R.id.btn_photo);
        photo = (ImageView) findViewById(R.id.photo);
        btn_signIn = (Button) findViewById(R.id.btn_signIn);
        btn_signOut = (Button) findViewById(R.id.btn_signOut);
        btn_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
            }
        });

        btn_signIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in order: empty text first, then a missing photo; either one stops
                // the sign-in with a toast.
                if (et.length() == 0) {
                    ToastUtils.showShort(SignInActivity.this, "内容不能为空，说点什么吧！");
                    return;
                } else if (photo.getDrawable() == null) {
                    ToastUtils.showShort(SignInActivity.this, "你还没有拍照，请先拍照吧！");
                    return;
                } else {
                    SigInMsg = et.getText().toString();
                    // The calendar's current day is stored locally and highlighted, while
                    // SigInTime uses the device clock.
                    Date time = calendar.getThisday();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    add(format.format(time));
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SigInTime = format1.format(new Date());

                    HashMap<String, String> params = new HashMap<String, String>();
                    calendar.setCalendarDayBgColor(time,
                            R.drawable.bg_sign_today);
                    btn_signIn.setText("已签入");
                    btn_signIn.setEnabled(false);

                    // Created on the click thread so that showServerice can later post runnableUi
                    // back to it.
                    handler = new Handler();
                    // 开启服务，记录运动轨迹
                    Intent intent = new Intent();
                    intent.setClass(SignInActivity.this, SignInService.class);
                    intent.putExtra("stop", "start");
                    startService(intent);
                    SimpleDateFormat tempFormat = new SimpleDateFormat(
                            "yyyyMMddHHmmss");
                    // Names the uploaded image as yyyyMMddHHmmss plus ".jpg"; two sign-ins in the
                    // same second would share a name.
                    ImageName = tempFormat.format(new Date()) + ".jpg";
                    // The record carries ImageName as its image path and uploadImage sends the
                    // file under that same name, so the server can join the two.
                    uploadSignInData();
                    uploadImage(ImageName, PhotoName);
                }
            }
        });
        btn_signOut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The sign-in button's disabled state is the only check that a sign-in happened.
                if (btn_signIn.isEnabled()) {
                    ToastUtils.showShort(SignInActivity.this, "请先签入");
                } else {
                    // 将签出数据保存到服务器
                    Log.i("------", signOutTime);
                    // Takes the track from the first broadcast, unregisters itself so later
                    // broadcasts are ignored, and only then sends the sign-out.
                    receiver = new BroadcastReceiver() {

                        @Override
                        public void onReceive(Context arg0, Intent arg1) {
                            if (mRecord.equals("0")) {
                                mRecord = arg1.getExtras().getString("record");
                                Log.i("---------", mRecord);
                                unregisterReceiver(receiver);
                                setSignOut(mRecord);
                            }
                        }
                    };
                    // 注册广播
                    String mFilterString = "FilterString";
                    // Registered before the service is told to stop, so a broadcast sent right
                    // after the stop request still reaches the receiver.
                    IntentFilter filter = new IntentFilter(mFilterString);
                    registerReceiver(receiver, filter);

                    // The "stop" extra is the same key the sign-in path sets to "start", now
                    // asking SignInService to end recording.
                    Intent intent = new Intent(SignInActivity.this,
                            SignInService.class);
                    intent.putExtra("stop", "stop");
                    startService(intent);
                    // The button locks at once, before the server has answered.
                    btn_signOut.setText("已签出");
                    btn_signOut.setEnabled(false);
                }
            }
        });
    }

    /**
     * 上传图片资料
     */
    private void uploadImage(String imageName, String photoName) {
        // The loading dialog stays up until the callback: a non-null result dismisses it through
        // message 1, a null result dismisses it directly.
        MyLoadingDialog.getInstance(this).show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("filename", imageName);
        // The photo file at photoName is read and sent as a Base64 string by ImageBase64Utils; tag
        // is always "0" here.
        params.put("image", ImageBase64Utils.bitmaptoString(photoName));
        params.put("tag", "0");
        WebServiceUtils.callWebService(URL, "uploadResume", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            weakHandler.sendEmptyMessage(1);
                        } else {
                            MyLoadingDialog.getInstance(SignInActivity.this).dismiss();
                            ToastUtils.showLong(SignInActivity.this, "上传失败");
                        }
                    }
                });
    }

    /**
     * 上传签出数据
     *
     * @param mRecord2
     */
    private void setSignOut(String mRecord2) {
        SimpleDateFormat tempFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // Sign-out time comes from the device clock when the broadcast arrives, not when the
        // button was pressed.
        signOutTime = tempFormat.format(new Date());
        HashMap<String, String> params = new HashMap<>();
        params.put("SignInName", SigInName);
        params.put("SignOutTime", signOutTime);
        // Drops the last character of the track, for example "a;b;" becomes "a;b"; an empty record
        // throws StringIndexOutOfBoundsException.
        params.put("updataLongLat",
                mRecord2.substring(0, mRecord2.length() - 1));
        // The reply is ignored, so a failed sign-out upload gives no message and does not unlock
        // the button.
        WebServiceUtils.callWebService(URL, "SetSignOut", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {

                    }
                });
    }

    /**
     * 根据站点编号获取经纬度
     */
    private void getLatLon() {
        // Looks up the coordinates of site siteId using the same nested reply walk as the date
        // fetches.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Validate", "VALIDATE_TOKEN_PLACEHOLDER");
        params.put("siteId", siteId);
        WebServiceUtils.callWebService(URL, "getSiteLonLatBySiteId", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        if (result != null) {
                            try {
                                SoapObject Jsonobject = (SoapObject) result
                                        .getProperty("getSiteLonLatBySiteIdResult");
                                SoapObject SRboolean = (SoapObject) Jsonobject
                                        .getProperty(1);

                                SoapObject SR = (SoapObject) SRboolean
                                        .getProperty(0);
                                for (int j = 0; j < SR.getPropertyCount(); j++) {
                                    SoapObject success = (SoapObject) SR
                                            .getProperty(j);
                                    float lat = TypeChange
                                            .stringToFloat(success.getProperty(
                                                    "SiteLat").toString());
                                    float lon = TypeChange
                                            .stringToFloat(success.getProperty(
                                                    "SiteLon").toString());
                                    // Overwritten for each row, so with several rows the last one
                                    // wins.
                                    TargetLatLng = new LatLng(lat, lon);
                                }
                            } catch (Exception e) {
                                // 有可能会得到一个空的结果集
                                e.printStackTrace();
                            } finally {
                                weakHandler.sendEmptyMessage(3);
                            }
                        } else {
                            Log.i("========", "数据为空");
                        }
                    }
                });
    }

    /**
     * 上传签到信息
     */
    protected void uploadSignInData() {
        // Sends the location fields set by getLocation; if no fix has arrived yet they are still
        // null.
        SignInImagePath = ImageName;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("SignInName", SigInName);
        params.put("SignInAddress", SignInaddress);
        params.put("SignInLong", SigInLong);
        params.put("SignInLat", SigInLat);
        params.put("SignInTime", SigInTime);
        params.put("SignInMsg", SigInMsg);
        params.put("SignInImagePath", SignInImagePath);
        // Sends the start point as "longitude,latitude", for example "116.4,39.9".
        params.put("updataLongLat", SigInLong + "," + SigInLat);
        WebServiceUtils.callWebService(URL, "SetSignIn", params,
                new WebServiceUtils.WebServiceCallBack() {
                    @Override
                    public void callBack(SoapObject result) {
                        // Only a null result counts as failure and returns the button to "签入"; any
                        // non-null reply is taken as success without reading it.
                        if (result == null) {
                            btn_signIn.setText("签入");
                            btn_signIn.setEnabled(true);
                            ToastUtils.showLong(SignInActivity.this, "签入失败");
                        }
                    }
                });
    }

    public void showServerice(String imageName, String photoName, int tag) {
        // Builds and sends the SOAP request directly with ksoap2 instead of WebServiceUtils;
        // transport.call blocks, and Android rejects network calls on the main thread.
        SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        try {
            // 设置需要调用WebService接口需要传入的三个参数
            rpc.addProperty("filename", photoName);
            rpc.addProperty("image", imageName);
            rpc.addProperty("tag", tag);

            envelope.bodyOut = rpc;
            // dotNet makes ksoap2 encode the envelope the way an ASP.NET .asmx service expects.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(rpc);
        } catch (Exception e) {
            Log.e("Error", "错误1");
        }

        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            // 调用WebService
            transport.call(SOAP_ACTION, envelope);
            // 获取返回的结果
            soapResult = ((SoapObject) envelope.bodyIn).getProperty(0).toString();
            handler.post(runnableUi);
        } catch (Exception e) {
            Log.d("Error", e.getMessage());
        }
    }

    public void photo() {
        // Builds a file name from unpadded clock fields; month 3 and day 7 give "37", so the
        // length varies, and Calendar.HOUR is the 12-hour field.
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR);
        int second = calendar.get(Calendar.SECOND);
        String uploadFileName = String.valueOf(year) + String.valueOf(month)
                + String.valueOf(day) + String.valueOf(hour)
                + String.valueOf(minute) + String.valueOf(second);

        // Remembered as the pending photo; it becomes PhotoName only if the camera returns
        // RESULT_OK.
        cameraPhotoName = new File(Environment.getExternalStorageDirectory(), uploadFileName + ".jpg").getPath();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app to write the full image to this file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                Environment.getExternalStorageDirectory(),
                uploadFileName + ".jpg")));
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAKE_PICTURE) {
            // Some camera apps also return a content Uri; its real path is read from the
            // MediaStore DATA column and replaces the planned file path.
            if (resultCode == RESULT_OK && null != data && null != data.getData()) {
                // 取得返回的Uri
                selectedImage = data.getData();
                // 返回的Uri不是直接的路径，所以需要转换一下
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (null != cursor) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    cameraPhotoName = picturePath;
                    cursor.close();
                }
            }
            // The photo is accepted only on RESULT_OK; after a cancel, PhotoName and the image
            // view keep the previous photo.
            if (resultCode == RESULT_OK) {
                PhotoName = cameraPhotoName;
                showPhoto(photo);
            }
        }
    }

    // 显示图片
    private void showPhoto(ImageView imageView_photo) {
        // An empty path means no photo was ever accepted, so nothing is drawn.
        String photo_path = PhotoName;
        if (photo_path.equals(""))
            return;

        BitmapFactory.Options option = new BitmapFactory.Options();
        // First pass reads only the image size; the sample size is the width divided by 300,
        // truncated: 4000 pixels wide gives 13, and under 300 gives 0, which is raised to 1.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo_path, option);
        float width = 300f;
        int inSampleSize = (int) (option.outWidth / width);
        if (inSampleSize <= 0)
            inSampleSize = 1;
        option.inSampleSize = inSampleSize;
        option.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(photo_path, option);
        imageView_photo.setImageBitmap(bmp);
        imageView_photo.setMaxHeight(250);
    }

    public void add(String itemID) {
        // Wraps one row of date and "true" in a list because DBManager.add takes a list.
        ArrayList<sqlit> list = new ArrayList<sqlit>();
        list.add(new sqlit(itemID, "true"));
        dbManager.add(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dbManager comes from InitCalendar, which onCreate always runs before the activity can be
        // destroyed.
        dbManager.closeDB();
    }

    @Override
    public void getLocation(BDLocation Bd_bdLocation) {
        SignInaddress = Bd_bdLocation.getAddrStr();
        locationLatLng = new LatLng(Bd_bdLocation.getLatitude(),
                Bd_bdLocation.getLongitude());
        SigInLat = Double.toString(Bd_bdLocation.getLatitude());
        SigInLong = Double.toString(Bd_bdLocation.getLongitude());
        TxtAddress.setText(SignInaddress);
        // Shows longitude before latitude, the same order used for updataLongLat.
        TxtLocation.setText(SigInLong + "," + SigInLat);
    }
}
