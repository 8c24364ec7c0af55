/*
 * Collects a complaint from a form, a camera photo and a location fix, then sends it to a SOAP web
 * service in two stages. getdata stamps the time and InitView wires the views, while makephoto and
 * onActivityResult set PhotoName and show a scaled preview. Submit checks that the three text
 * fields are filled and a preview is shown, copies the form into fields and starts a worker
 * thread. uploadImage sends the photo in Base64 chunks through showServerice, posting progress to
 * the UI, and down then calls ConnectWebService to send the complaint record.
 */
package com.briverio.wsgz;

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
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.briverio.WebService.WebServiceUtils;
import com.ixrozo.sqlit.LocationBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ComplainantActivity extends Activity implements LocationBase.LocationMap {

	private TextView tsTime,complainantAddress;
	private String strTime,complaintAddress,complaintLat,complaintLong;
	private EditText etcomplainant, etcomplaintRiver, etcomplaintContent;
	private String complainant, complaintContent, complaintTitle,complaintTime,photoPath,processstate,complaintPhotoPath;
	private Button btn_complaintphoto, btn_complaint;
	private ImageView complaintphoto;
	/**
	 * Static, so the last accepted photo path outlives this instance within the process; submit
	 * uploads whatever path it holds.
	 */
	private static String PhotoName = "";
	private String cameraPhotoName = "";// 相机正在拍的照片，拍好后才成为 PhotoName
	private Uri selectedImage;
	private final static int TAKE_PICTURE = 1;

	private Date curDate;
	private SimpleDateFormat formatter;
	
	/**
	 * process sums the lengths of the encoded chunks sent, length is the photo's byte count and
	 * templength is the latest chunk's encoded length.
	 */
	private int process = 0,length,templength;
	private ProgressDialog pBarUpLoadPhoto;
	/**
	 * Server-side photo name set by uploadImage; ConnectWebService sends it as the photo path so
	 * the record points to the uploaded file.
	 */
	private String file1;

	// 调用WeService要素
	private final String NAMESPACE = "http://tempuri.org/";
	private final String METHOD_NAME = "uploadResume";
	private final String URL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.citizen_participation_layout);
		// 初始化控件
		getdata();
		// getdata must run first because InitView puts strTime into tsTime.
		InitView();
	}

	private void InitView() {
		// 1、初始化UI控件
		// 1.1 设置河流名称
		((TextView) findViewById(R.id.stationName)).setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		// 1.2 设置时间
		tsTime = (TextView) findViewById(R.id.tsTime);
		tsTime.setText(strTime);
		complainantAddress = (TextView)findViewById(R.id.complainantAddress);
		etcomplainant = (EditText)findViewById(R.id.etcomplainant);
		etcomplaintRiver = (EditText) findViewById(R.id.etcomplaintRiver);
		etcomplaintContent = (EditText) findViewById(R.id.etcomplaintContent);
		complaintphoto = (ImageView) findViewById(R.id.complaintphoto);
		btn_complaintphoto = (Button) findViewById(R.id.btn_complaintphoto);
		btn_complaint = (Button) findViewById(R.id.btn_complaint);
		//进度条
		pBarUpLoadPhoto = new ProgressDialog(this);
		pBarUpLoadPhoto.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pBarUpLoadPhoto.setTitle("");
		pBarUpLoadPhoto.setMessage("");
		pBarUpLoadPhoto.setProgress(0);
		//定位信息
		LocationBase locationBase = new LocationBase(this);
		
		// 2、设置按钮监听事件
		// 2.1 拍照按钮监听
		btn_complaintphoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				makephoto();

			}
		});
		// 2.2 提交按钮监听
		btn_complaint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(etcomplainant.length() == 0){
					Toast.makeText(ComplainantActivity.this,"", Toast.LENGTH_SHORT).show();
				}
				else if(etcomplaintRiver.length() == 0){
					Toast.makeText(ComplainantActivity.this,"",
							Toast.LENGTH_SHORT).show();
				}
				else if(etcomplaintContent.length() == 0){
					Toast.makeText(ComplainantActivity.this,"",
							Toast.LENGTH_SHORT).show();
				}
				else if(complaintphoto.getDrawable() == null){
					Toast.makeText(ComplainantActivity.this,"",
							Toast.LENGTH_SHORT).show();
				}
				else{
				complaintTime = strTime;
				complainant = etcomplainant.getText().toString();
				complaintTitle = etcomplaintRiver.getText().toString();
				complaintContent = etcomplaintContent.getText().toString();
				processstate = "0";
				
				// The path is captured now so the worker uploads the photo chosen at submit time.
				final String srcUrl = PhotoName;
				// Created on the UI thread before the worker starts, so runnables posted from the
				// worker run on the UI thread.
				handler = new Handler();
				Thread uploadImageThread=new Thread(){
					@Override
					public void run(){
						uploadImage(srcUrl);
					}
				};
				uploadImageThread.start();
				}
			}
		});

	}
	Handler handler = null;
	String str1="";
	//上传照片
	private void uploadImage(String srcUrl) {
		SimpleDateFormat   sDateFormat   =   new   SimpleDateFormat("");    
		String file = sDateFormat.format(new Date());
		// Builds the upload name from the formatted time plus the photo's extension, taken from
		// the first dot in its path onward.
		file1 = file+srcUrl.substring(srcUrl.indexOf("."));
		
		try {
			FileInputStream fis = new FileInputStream(srcUrl);
			length = fis.available();//获取总字节数
			pBarUpLoadPhoto.setMax(length);
			//每100k分一次
			int bytesAmount = 100*1024;
			byte[] buffer  = new byte[bytesAmount];
			int count = 0,_count=0; //count为每次读取到的byte数
			
			// Each pass encodes only the count bytes just read, so a 250 KiB photo goes as chunks
			// of 100, 100 and 50 KiB tagged 0, 1 and 2.
			while((count=fis.read(buffer))>=0){
				String s = new String(Base64.encode(buffer, 0, count,Base64.DEFAULT));
				showServerice(s,file1,_count);
				
				
				_count++;
				templength = s.length();
				process += templength;
				for(int i=0;i<1000;i++)
					;
			}
			fis.close();
			down();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException ex){
			ex.printStackTrace();
			pBarUpLoadPhoto.cancel();
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ComplainantActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
			
	}
	//更新进度条线程
	Runnable runnableUi = new Runnable(){    
        // Runs on the UI thread after each chunk's reply, showing the dialog and moving the bar to
        // the running total in process.
        @Override
        public void run(){
            //更新界面
        	pBarUpLoadPhoto.show();
        	pBarUpLoadPhoto.setProgress(process);
        }    
    };
    
	//固有方法：WebService客户端调用
	public void showServerice(String s,String strUrl, int tag) throws IOException {
		// Each call sends one chunk with its file name and tag index, so the service can join
		// chunks by name in tag order.
		SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		try {
			soapObject.addProperty("filename", strUrl);
			soapObject.addProperty("image", s);
			soapObject.addProperty("tag",tag);
			envelope.bodyOut = soapObject;
			envelope.dotNet = true;
			envelope.setOutputSoapObject(soapObject);
		} catch (Exception e) {
			Log.e("Error", "");
		}
		HttpTransportSE ht = new HttpTransportSE(URL);
		// 调用WebService
		try {
			ht.call(SOAP_ACTION, envelope);
			SoapObject sb = (SoapObject)envelope.bodyIn;
			// Keeps the first property of the reply; the upload does not branch on it.
			str1 = sb.getProperty(0).toString();
			handler.post(runnableUi);          
		} catch (Exception e) {
			Log.d("Error", e.getMessage());
			throw new IOException(e);
		}

	}
	//完毕后，取消进度框，执行向第三方WebService传值
	private void down() {
		pBarUpLoadPhoto.cancel();
		// The worker thread needs a Looper before ConnectWebService runs.
		Looper.prepare();
		
		ConnectWebService();
		
		// quitSafely is called before loop, so loop handles only messages already due and then
		// returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
	//向第三方WebService传值
	private void ConnectWebService() {
		//代码写这，表示始终等待整个图片传输完毕后才调用
		
		// 上传投诉数据的接口
		photoPath = file1;
		
		HashMap<String, String> properties = new HashMap<String,String>();
		properties.put("complainant", complainant);
		// The address and coordinates hold whatever getLocation last stored and stay null if no
		// fix arrived before submit.
		properties.put("complaintAddress", complaintAddress);
		properties.put("complaintLong", complaintLong);
		properties.put("complaintLat", complaintLat);
		properties.put("complaintTime", complaintTime);
		properties.put("complaintTitle", complaintTitle);
		properties.put("complaintContent", complaintContent);
		properties.put("processstate", processstate);
		properties.put("complaintPhotoPath", photoPath);
		final String WEB_SERVER_URL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		final String WEB_SERVER_METHOD = "SetComplaints";
		WebServiceUtils.callWebService(WEB_SERVER_URL,WEB_SERVER_METHOD,properties,
				new WebServiceUtils.WebServiceCallBack() {			
					@Override
					public void callBack(SoapObject result) {
					}
		});		
	}
	// 拍照事件监听
	protected void makephoto() {
		Calendar   c=Calendar.getInstance();    
        int year=c.get(Calendar.YEAR);    
        int month=c.get(Calendar.MONTH)+1;    
        int day=c.get(Calendar.DAY_OF_MONTH);
        int minute= c.get(Calendar.MINUTE);
        // HOUR is the 12-hour field and no part is zero-padded, so the name's length varies with
        // the time.
        int hour= c.get(Calendar.HOUR);
        int second= c.get(Calendar.SECOND);
        
        String file = String.valueOf(year)+String.valueOf(month)
				+String.valueOf(day)+String.valueOf(hour)
				+String.valueOf(minute)+String.valueOf(second);
		
		//调用摄像头
		cameraPhotoName = new File(Environment.getExternalStorageDirectory(), file + ".jpg").getPath();
		Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), file + ".jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(cameraIntent, TAKE_PICTURE);

	}
	//照片选中后显示
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != TAKE_PICTURE) {
			return;
		}

		if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
			// When the result carries a content URI, its MediaStore DATA column gives the file
			// path, which replaces the pending name.
			if (data != null && data.getData() != null) {
				selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };

				// 查询选择图片
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				// 没找到选择图片时不更新路径
				if (null != cursor) {
					// 光标移动至开头 获取图片路径
					cursor.moveToFirst();
					String pictureName = cursor.getString(cursor
							.getColumnIndex(filePathColumn[0]));
					cameraPhotoName = pictureName;

					cursor.close();
				}

			}
		}
		// Any result other than RESULT_OK leaves PhotoName and the preview unchanged.
		if (resultCode == RESULT_OK) {
			// 显示照片
			PhotoName = cameraPhotoName;
			showPhoto(complaintphoto);
		}

	}
	//照片压缩显示
	private void showPhoto(ImageView complaintphoto) {
		String imageFile =PhotoName;
		if (imageFile.equals(""))
			return;
		int width = 300;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 该属性设置为true,只会加载图片的边框进来，并不会加载图片具体的像素点
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
		// bitmap.
		BitmapFactory.decodeFile(imageFile, options);
		// Integer division toward 300 pixels wide, so 4000 pixels gives 13; images narrower than
		// 300 give 0, which is raised to 1.
		int ratio = (int) (options.outWidth / (float) width);
		if (ratio <= 0) {
			ratio = 1;
		}
		// 按缩放比例重新解码
		options.inSampleSize = ratio;
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
		complaintphoto.setImageBitmap(bitmap);
		complaintphoto.setMaxHeight(250);
	}
	//执行日期设置
	private void getdata() {
		formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());
		// The time is stamped once, when the form opens, and is submitted as the complaint time.
		strTime = formatter.format(curDate);
	}
	@Override
	public void getLocation(BDLocation location) {
		// Called with each new location; the latest fix overwrites the address shown and the
		// coordinate strings.
		complaintAddress = location.getAddrStr();
		complainantAddress.setText(complaintAddress);
		LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
		complaintLat = Double.toString(location.getLatitude());
		complaintLong = Double.toString(location.getLongitude());
		
	}
	
}
