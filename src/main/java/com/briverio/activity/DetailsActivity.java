/*
 * Shows one site's details passed in the launching Intent, lets the user report it as handled, not
 * handled or needing more days, and sends that report to a SOAP service. onCreate binds views,
 * reads the extras and fills the header, then getData fetches the content list, whose callback
 * reaches updateUI through mHandler. Up to three camera photos fill slots tied to request codes
 * 511 to 513. On submit, uploadImage sends the first photo on a worker thread as Base64 chunks
 * through showServerice, then down() files the report using the server-side name kept in file1. A
 * delay request instead goes straight to SetDelayDays with the spinner's value.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.WebService.WebServiceUtils;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DetailsActivity extends Activity {

    private TextView tv_stationName, tv_start, tv_limit, tv_level, tv_content;
    private LinearLayout ll_select, ll_photo;
    private RadioGroup rg_selector;
    private RadioButton rb_finish, rb_more, rb_no;
    private ImageView iv_photo, iv_photo2, iv_photo3;
    private Button btn_photo, btn_signin;
    private EditText edt_content;
    private Spinner spinner;
    private ArrayList<String> content_list;//内容数据
    /**
     * Accumulates the fetched content joined by ';' for tv_content; it is created once in initData
     * and only ever appended to.
     */
    private StringBuffer sb;
    private String stationName, startTime, limitTime, level;//各项显示的值
    private String siteId;
    private String select_day;
    /**
     * Namespace, method, endpoint and action used by showServerice's chunk upload; URL is also the
     * endpoint for every WebServiceUtils call in this class.
     */
    private final String NAMESPACE = "http://tempuri.org/";
    private final String METHOD_NAME = "uploadResume";// 要调用的WebService方法名
    private final String URL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";//WebService地址
    private final String SOAP_ACTION = "http://tempuri.org/uploadResume";//SOAP_ACTION=NAMESPACE+METHOD_NAME
    private ProgressDialog uploadImg;// 上传进度
    /**
     * Server-side file name chosen by uploadImage and shared by every chunk; setFinish and
     * setUntreated later send it as imagePath, so they must run after uploadImage has set it.
     */
    private String file1;
    /**
     * length is the file's byte count used as the progress maximum; process grows by each Base64
     * chunk's string length and keeps its value across uploads.
     */
    private int length = 0;// 文件长度
    private int templength, process;//发送的长度,已发送长度
    /**
     * Created on the UI thread in the submit click handler before the upload thread starts;
     * showServerice posts runnableUi through it, so it must exist before any chunk is sent.
     */
    Handler handler = null;
    String uploadResult = "";
    private String photoName;
    private String photoName2;
    private String photoName3;

    /**
     * Bound to the main thread because it is created with the activity; the web-service callback
     * sends 0 here to reach updateUI on the UI thread, while 1 only dismisses the loading dialog.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 结束弹出框并更新UI
                case 0:
                    updateUI();
                    break;
                //隐藏loadingDialog
                case 1:
                    MyLoadingDialog.getInstance(DetailsActivity.this).dismiss();
                    break;
            }
        }
    };

    /**
     * Joins every fetched entry with a trailing ';', e.g. ["A","B"] becomes "A;B;"; the loading
     * dialog is dismissed on both branches, so an empty or failed fetch still closes it.
     */
    private void updateUI() {
        if (content_list.size() != 0) {
            for (String string : content_list) {
                sb.append(string + ";");
            }
            tv_content.setText(sb.toString());
            MyLoadingDialog.getInstance(DetailsActivity.this).dismiss();
        } else {
            MyLoadingDialog.getInstance(DetailsActivity.this).dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details);
        // initData must follow initView because initUI writes into the bound TextViews; listeners
        // are attached last, so rb_finish.setChecked(true) in initUI does not fire the radio group
        // listener and the first visibility comes from the layout.
        initView();
        initData();
        intListener();
    }

    private void initView() {
        spinner = findViewById(R.id.spinner_day);
        ll_photo = findViewById(R.id.ll_details_photo);
        ll_select = findViewById(R.id.ll_details_more);
        tv_stationName = findViewById(R.id.stationName);
        tv_start = findViewById(R.id.tv_details_start);
        tv_limit = findViewById(R.id.tv_details_limit);
        tv_level = findViewById(R.id.tv_details_level);
        tv_content = findViewById(R.id.tv_details_content);
        rg_selector = findViewById(R.id.rg_details);
        rb_finish = findViewById(R.id.rb_details_deal);
        rb_more = findViewById(R.id.rb_details_more);
        rb_no = findViewById(R.id.rb_details_no);
        iv_photo = findViewById(R.id.iv_details_photo);
        iv_photo2 = findViewById(R.id.iv_details_photo2);
        iv_photo3 = findViewById(R.id.iv_details_photo3);
        edt_content = findViewById(R.id.edt_details_content);
        btn_photo = findViewById(R.id.btn_details_photo);
        btn_signin = findViewById(R.id.btn_details_signIn);
        // Horizontal progress dialog, first shown by runnableUi once a chunk is acknowledged; its
        // maximum is set per file in uploadImage.
        uploadImg = new ProgressDialog(DetailsActivity.this);
        uploadImg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 读条样式,横向
        uploadImg.setTitle("正在上传");
        uploadImg.setMessage("请稍后...");
        uploadImg.setProgress(0);
    }

    private void initData() {
        sb = new StringBuffer();
        content_list = new ArrayList<>();
        //得到上个页面传过来的值
        siteId = getIntent().getExtras().getString("siteId");
        stationName = getIntent().getExtras().getString("STName");
        startTime = getIntent().getExtras().getString("startTime");
        limitTime = getIntent().getExtras().getString("limitTime");
        level = getIntent().getExtras().getString("level");
        initUI();
    }


    private void initUI() {
        tv_stationName.setText(stationName);
        tv_start.setText(startTime);
        tv_level.setText(level);
        // limitTime is shown with the unit 天 (days) appended.
        tv_limit.setText(limitTime + "天");
        // Handled is the default outcome, which is also the report down() files if the user never
        // changes it.
        rb_finish.setChecked(true);
        getData();
    }

    private void getData() {
        MyLoadingDialog.getInstance(DetailsActivity.this).show();
        final HashMap<String, String> map = new HashMap<>();
        // Every request in this class carries the same Validate value next to its own parameters.
        map.put("Validate", "YOUR_VALIDATE_KEY");
        map.put("siteId", siteId);

        WebServiceUtils.callWebService(URL, "GetPushInfoById", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (result != null) {
                    try {
                        // Expected response shape: GetPushInfoByIdResult, then its second child,
                        // then that child's first child, whose children each carry an ErrCotent
                        // value; a failed cast or missing property lands in the empty catch and
                        // keeps the entries collected so far.
                        SoapObject bodyIn = (SoapObject) result
                                .getProperty("GetPushInfoByIdResult");
                        SoapObject detail = (SoapObject) bodyIn.getProperty(1);
                        SoapObject user_temp = (SoapObject) detail.getProperty(0);
                        for (int i = 0; i < user_temp.getPropertyCount(); i++) {
                            SoapObject object = (SoapObject) user_temp.getProperty(i);
                            String string = object.getProperty("ErrCotent").toString();
                            content_list.add(string);
                        }
                    } catch (Exception e) {

                    } finally {
                        // Sent from finally so the loading dialog closes whether parsing succeeded
                        // or not.
                        mHandler.sendEmptyMessage(0);
                    }
                } else {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void uploadImage(String fileUri) {
        // The name is the formatted current time plus everything from the first '.' in the path,
        // e.g. a path ending in x.jpg with no earlier dot keeps ".jpg"; all chunks share this
        // name.
        file1 = new SimpleDateFormat("yyyyMMddHHMMSS").format(new Date()) + fileUri.substring(fileUri.indexOf("."));
        int i = 0;
        try {
            FileInputStream fis = new FileInputStream(fileUri);
            // available() on a local file stream gives its byte count, used as the progress
            // maximum.
            length = fis.available();
            uploadImg.setMax(length);
            // 100 * 1024 = 102400 bytes per read, so a 250000-byte file goes out as chunks of
            // 102400, 102400 and 45200 bytes, tagged 0, 1 and 2.
            byte[] buffer = new byte[100 * 1024];// 每次上传100K
            int count = 0;
            // read returns -1 at end of file, ending the loop; only count bytes are encoded, so a
            // shorter last read carries no stale buffer bytes.
            while ((count = fis.read(buffer)) >= 0) {
                // 这里做了下base64编码,为了能在网络间传输
                String str = new String(Base64.encode(buffer, 0, count, Base64.DEFAULT));

                // Chunks are sent one at a time in order; a failed chunk throws IOException, which
                // skips the remaining chunks, cancels the dialog and never reaches down().
                showServerice(str, file1, i);
                templength = str.length();
                process += templength;
                // 空循环
                for (int j = 0; j < 1000; j++) {
                }
                i++;
            }
            fis.close();
            // Reached only after every chunk was sent without an exception.
            down();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            uploadImg.cancel();
        }

    }

    /**
     * Runs on the upload thread. Looper.prepare gives this fresh thread a message queue, setFinish
     * or setUntreated is chosen from the radio state at this moment, and quitSafely before loop()
     * lets loop() deliver the messages already due and then return rather than block the thread.
     */
    private void down() {
        uploadImg.cancel();
        Looper.prepare();
        if (rb_finish.isChecked()) {
            setFinish();
        } else if (rb_no.isChecked()) {
            setUntreated();
        }
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    /**
     * Sends one chunk as a SOAP 1.1 request holding the file name, the Base64 text and the chunk
     * index; dotNet = true selects ksoap2's .NET-style encoding. On success the response's first
     * property goes to uploadResult and a progress update is posted to the UI thread; any
     * transport or parse error is logged and rethrown as IOException so uploadImage stops.
     */
    public void showServerice(String photo, String file1, int tag) throws IOException {
        SoapObject soap = new SoapObject(NAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        try {
            soap.addProperty("filename", file1);
            soap.addProperty("image", photo);
            soap.addProperty("tag", tag);
            envelope.bodyOut = soap;
            envelope.dotNet = true;
            envelope.setOutputSoapObject(soap);
        } catch (Exception e) {

        }
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION, envelope);
            SoapObject bodyIn = (SoapObject) envelope.bodyIn;
            uploadResult = bodyIn.getProperty(0).toString();
            // 子线程不能直接更新UI
            handler.post(runnableUi);
        } catch (Exception e) {
            Log.d("Error", e.getMessage());
            throw new IOException(e);
        }
    }


    /**
     * Posted once per acknowledged chunk; show() on an already visible dialog keeps it shown, and
     * the bar moves to the running process total.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            uploadImg.show();
            uploadImg.setProgress(process);
        }
    };

    /**
     * 开启本地拍照
     */
    private void photo() {
        // The current time names the file, and its path is stored in photoName before launching
        // because, with EXTRA_OUTPUT, the camera writes to that file and onActivityResult decodes
        // it from there. Request code 511 ties the result to the first slot; photo2 and photo3 do
        // the same with 512 and 513.
        String imgName = new SimpleDateFormat("yyyyMMddHHMMSS").format(new Date());
        photoName = new File(Environment.getExternalStorageDirectory(), imgName + ".jpg").getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imgName + ".jpg")));
        startActivityForResult(intent, 511);
    }

    private void photo2() {
        String imgName = new SimpleDateFormat("yyyyMMddHHMMSS").format(new Date());
        photoName2 = new File(Environment.getExternalStorageDirectory(), imgName + ".jpg").getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imgName + ".jpg")));
        startActivityForResult(intent, 512);
    }

    private void photo3() {
        String imgName = new SimpleDateFormat("yyyyMMddHHMMSS").format(new Date());
        photoName3 = new File(Environment.getExternalStorageDirectory(), imgName + ".jpg").getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), imgName + ".jpg")));
        startActivityForResult(intent, 513);
    }

    /**
     * 接收拍照结果并显示在对应的框中
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode picks the slot; on RESULT_OK the stored path is decoded into the matching
        // ImageView, while a cancelled capture leaves the view unchanged, so if it had no drawable
        // btn_photo targets the same slot again.
        switch (requestCode) {
            case 511:
                if (requestCode == 512 && resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri mImageCaptureUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(
                                mImageCaptureUri, proj, null, null, null);
                        cursor.moveToFirst();
                        String img_path = cursor.getString(cursor
                                .getColumnIndex(proj[0]));
                        cursor.close();
                        photoName = img_path;
                        cursor.close();
                        showPhoto(iv_photo);
                    }
                }
                if (resultCode == RESULT_OK) {
                    showPhoto(iv_photo);
                }
                break;
            case 512:
                // When the result carries a content URI, its MediaStore DATA column path replaces
                // the stored path before the photo is shown.
                if (requestCode == 512 && resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri mImageCaptureUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(
                                mImageCaptureUri, proj, null, null, null);
                        cursor.moveToFirst();
                        String img_path = cursor.getString(cursor
                                .getColumnIndex(proj[0]));
                        cursor.close();
                        photoName2 = img_path;
                        cursor.close();
                        showPhoto(iv_photo2);
                    }
                }
                if (resultCode == RESULT_OK) {
                    showPhoto(iv_photo2);
                }
                break;
            case 513:
                if (requestCode == 512 && resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri mImageCaptureUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(
                                mImageCaptureUri, proj, null, null, null);
                        cursor.moveToFirst();
                        String img_path = cursor.getString(cursor
                                .getColumnIndex(proj[0]));
                        cursor.close();
                        photoName3 = img_path;
                        cursor.close();
                        showPhoto(iv_photo3);
                    }
                }
                if (resultCode == RESULT_OK) {
                    showPhoto(iv_photo3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示图片
     */
    private void showPhoto(ImageView iv) {
        // iv_photo, or any view other than the second and third, falls back to photoName; an empty
        // path returns without touching the view.
        String file = photoName;
        // 按图片框取对应的照片路径
        if (iv == iv_photo2) {
            file = photoName2;
        } else if (iv == iv_photo3) {
            file = photoName3;
        }
        if (file.equals("")) {
            return;
        }
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;// 只返回图片的高宽信息，并不把图片导入到内存中
        BitmapFactory.decodeFile(file, option);
        // 得到缩放的倍数
        int scale = (int) (option.outWidth / (float) 300);
        option.inSampleSize = scale > 0 ? scale : 1;
        option.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(file, option);
        iv.setImageBitmap(bm);
        iv.setMaxHeight(250);
    }

    /**
     * Requires a non-empty description, then a picture in the first slot; each failure shows a
     * toast and returns false. Only slot one is checked, matching the upload, which sends only
     * photoName.
     */
    private boolean decideUpload() {
        if (edt_content.length() != 0) {
            if (iv_photo.getDrawable() == null) {
                Toast.makeText(DetailsActivity.this, "你还没拍照，请先拍照吧！", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else {
            Toast.makeText(DetailsActivity.this, "内容不能为空，说点什么吧！", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void intListener() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes R.array.languages, so the spinner's entries must
                // line up with that array; the chosen string is what SetDelayDays sends as
                // delayDays.
                final String[] languages = getResources().getStringArray(
                        R.array.languages);
                select_day = languages[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_photo.setOnClickListener(new View.OnClickListener() {//三张拍照按钮
            @Override
            public void onClick(View view) {
                // Fills the first empty slot in order; once all three views hold a drawable, the
                // click does nothing.
                if (iv_photo.getDrawable() == null) {//拍照
                    photo();
                } else if (iv_photo2.getDrawable() == null) {//拍照
                    photo2();
                } else if (iv_photo3.getDrawable() == null) {//拍照
                    photo3();
                }
            }
        });

        btn_signin.setOnClickListener(new View.OnClickListener() {//上传按钮
            @Override
            public void onClick(View view) {
                // Created here on the UI thread so the upload thread can post progress through it.
                handler = new Handler();
                if (rb_more.isChecked()) {
                    // A delay request goes straight to the service with no description or photo
                    // check.
                    SetDelayDays();
                } else if (rb_finish.isChecked()) {//已处理
                    if (decideUpload()) {
                        // The upload does blocking network I/O, so it runs off the UI thread; the
                        // report itself follows from down().
                        new Thread() {//开启子线程上传图片
                            @Override
                            public void run() {
                                uploadImage(photoName);
                            }
                        }.start();
                    }
                } else if (rb_no.isChecked()) {//未处理
                    if (decideUpload()) {
                        new Thread() {//开启子线程上传图片
                            @Override
                            public void run() {
                                uploadImage(photoName);
                            }
                        }.start();
                    }
                }

            }
        });

        rg_selector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Delay mode hides the photos, description and camera button and shows the day
                // selector; the other two modes do the reverse.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_details_deal:
                        ll_photo.setVisibility(View.VISIBLE);
                        ll_select.setVisibility(View.GONE);
                        edt_content.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_details_more:
                        ll_photo.setVisibility(View.GONE);
                        ll_select.setVisibility(View.VISIBLE);
                        edt_content.setVisibility(View.GONE);
                        btn_photo.setVisibility(View.GONE);
                        break;
                    case R.id.rb_details_no:
                        ll_photo.setVisibility(View.VISIBLE);
                        ll_select.setVisibility(View.GONE);
                        edt_content.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    //延迟申请
    private void SetDelayDays() {
        // The dialog shown here is dismissed in the callback whatever the result, including null.
        MyLoadingDialog.getInstance(DetailsActivity.this).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "YOUR_VALIDATE_KEY");
        // select_day holds whatever the spinner last reported.
        map.put("delayDays", select_day);
        map.put("siteId", siteId);

        WebServiceUtils.callWebService(URL, "SetDelayDays", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                MyLoadingDialog.getInstance(DetailsActivity.this).dismiss();
            }
        });
    }

    //未处理
    private void setUntreated() {
        // Called from down() after the upload, so file1 names the image just sent; the callback
        // ignores the result.
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "YOUR_VALIDATE_KEY");
        map.put("siteId", siteId);
        map.put("describe", edt_content.getText().toString());
        map.put("imagePath", file1);

        WebServiceUtils.callWebService(URL, "setUntreated", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {

            }
        });
    }

    //已处理
    private void setFinish() {
        // Same payload as setUntreated but sent to the setFinish method; the radio state checked
        // in down() picks which one runs.
        HashMap<String, String> map = new HashMap<>();
        map.put("Validate", "YOUR_VALIDATE_KEY");
        map.put("siteId", siteId);
        map.put("describe", edt_content.getText().toString());
        map.put("imagePath", file1);

        WebServiceUtils.callWebService(URL, "setFinish", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {

            }
        });
    }


}
