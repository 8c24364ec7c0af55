/*
 * Drives a river-inspection report form, collects the entries, and sends them to a SOAP web
 * service. On creation it stamps the current time, reads the station name from the launching
 * Intent, pre-fills the inspector from shared preferences and starts a location request whose
 * callback fills the address and coordinates. Seven radio groups each set a "0"/"1" flag field,
 * and the camera flow stores the photo path in the static PhotoName and shows a downsampled
 * preview. The upload button checks the name and the photo, then sends the report fields through
 * "Setcheckreport" and the Base64 image through uploadResume under one shared timestamp file name.
 * mHandler closes the loading dialog once the image call answers. A second path talks to ksoap2
 * directly and drives a progress dialog.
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
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.utils.ImageBase64Utils;
import com.briverio.utils.ToastUtils;
import com.briverio.view.MyLoadingDialog;
import com.ixrozo.sqlit.LocationBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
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

public class CheckReportActivity extends Activity implements LocationBase.LocationMap {
	private static final int TAKE_PICTURE = 1;
	private String PName;
	private EditText etmyxjr;
	private EditText etxh8;
	private Button btn_update;
	private TextView stationName;
	/**
	 * Static, so the last captured path is shared by every instance of this activity in the
	 * process and outlives a recreated activity.
	 */
	private static String PhotoName="";
	private String photoPath;
	private String XJTime;
	private TextView xjTime;
	private String mxjTime;
	private String XJPerson;
	private ImageView makephoto;
	private RadioGroup RG1, RG2, RG3, RG4, RG5,RG6,RG7;
	private RadioButton RG1RB1, RG1RB2, RG2RB1, RG2RB2, RG3RB1, RG3RB2,
			RG4RB1, RG4RB2,RG5RB1, RG5RB2,RG6RB1,RG6RB2,RG7RB1,RG7RB2;
	private String hasfloater;
	private String hasgarbage;
	private String hasbuilding;
	private String hassludge;
	private String hasstink;
	private String hasoutlet;
	private String Whetherinplace;
	private String photodescribe;
	private SimpleDateFormat formatter;
	private String strTime;
	private Date curDate;
	private Button btn_makephoto;
	private String ImageName;
	
	private TextView txtStationName;
	
	//百度地图
	private String cRptaddress;
	private String cRptLat;
	private String cRptLong;   

	 private static final String NAMESPACE = "http://tempuri.org/";
	 private static final String METHOD_NAME = "uploadResume";
	// 指定Web Service的URL  
	 private static final String URL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";  
	 private static final String SOAP_ACTION = "http://tempuri.org/uploadResume"; 
	    
	 
	 private ProgressDialog pBarUpLoadPhoto;  //进度条
	 private String file1;  //上传到服务器的文件名
	 private int length;     //图片位图的字节数
	 private int process=0;  //初始值
	 private int templength;  //转换成字符串的个数
	 Handler handler=null;    //UI线程
	 String serverResult="";  //服务器返回的值
	    
	 /**
	  * Built when the activity is constructed on the main thread, so handleMessage runs there even
	  * when sendEmptyMessage comes from a web-service callback; only what == 0 is handled.
	  */
	 Handler mHandler=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				if(msg.what==0){
					MyLoadingDialog.getInstance(CheckReportActivity.this).dismiss();
					ToastUtils.showLong(CheckReportActivity.this,"上传成功");
				}
			}
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request is rejected.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.check_report_activity);
		// Runs before InitView because InitView puts strTime into xjTime.
		getdata();
		InitView();
	}
	private void InitView() { 
		PName=getIntent().getStringExtra("STName");
		//站点名称
		txtStationName=(TextView)findViewById(R.id.txtStationName);
		txtStationName.setText(PName);
		
		stationName = (TextView) findViewById(R.id.stationName);
		etmyxjr = (EditText) findViewById(R.id.etmyxjr);
		SPUtils spUtils = SPUtils.getInstance();
		// Pre-fills the inspector name from SPUtils under Constant.RealName; the user can still
		// edit it, and the upload check reads the edited text.
		etmyxjr.setText(spUtils.getString(Constant.RealName));
		etxh8 = (EditText) findViewById(R.id.etxh8);
		btn_update = (Button) findViewById(R.id.btn_update);		
		xjTime = (TextView) findViewById(R.id.xjTime);
		xjTime.setText(strTime);
		makephoto = (ImageView) findViewById(R.id.makephoto);

		
		stationName.setText("巡河上报");
		btn_makephoto = (Button) findViewById(R.id.btn_makephoto);
		RG1 = (RadioGroup) findViewById(R.id.RG1);
		RG2 = (RadioGroup) findViewById(R.id.RG2);
		RG3 = (RadioGroup) findViewById(R.id.RG3);
		RG4 = (RadioGroup) findViewById(R.id.RG4);
		RG5 = (RadioGroup) findViewById(R.id.RG5);
		RG6 = (RadioGroup) findViewById(R.id.RG6);
		RG7 = (RadioGroup) findViewById(R.id.RG7);
		
		
		RG1RB1 = (RadioButton) findViewById(R.id.RG1RB1);
		RG1RB2 = (RadioButton) findViewById(R.id.RG1RB2);
		RG2RB1 = (RadioButton) findViewById(R.id.RG2RB1);
		RG2RB2 = (RadioButton) findViewById(R.id.RG2RB2);
		RG3RB1 = (RadioButton) findViewById(R.id.RG3RB1);
		RG3RB2 = (RadioButton) findViewById(R.id.RG3RB2);
		RG4RB1 = (RadioButton) findViewById(R.id.RG4RB1);
		RG4RB2 = (RadioButton) findViewById(R.id.RG4RB2);
		
		RG5RB1 = (RadioButton) findViewById(R.id.RG5RB1);
		RG5RB2 = (RadioButton) findViewById(R.id.RG5RB2);
		
		RG6RB1 = (RadioButton) findViewById(R.id.RG6RB1);
		RG6RB2 = (RadioButton) findViewById(R.id.RG6RB2);
		RG7RB1 = (RadioButton) findViewById(R.id.RG7RB1);
		RG7RB2 = (RadioButton) findViewById(R.id.RG7RB2);
		
		pBarUpLoadPhoto=new ProgressDialog(this);  //实例下载进度条
	    pBarUpLoadPhoto.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);    //改成水平的进度条
	 
	    pBarUpLoadPhoto.setTitle("正在上传");
	    pBarUpLoadPhoto.setMessage("请稍候...");
	    pBarUpLoadPhoto.setProgress(0);        //设置进度条的初始值
	    
	    //百度地图定位，结果回调到getLocation
		new LocationBase(CheckReportActivity.this);
		
		
		/**
		 * 漂浮物
		 */
		RG1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// In every group the first button maps to "0" and the second to "1"; a group the
				// user never touches leaves its field null, and that null goes into the request
				// map in uploadData.
				if (checkedId == RG1RB1.getId()) {
					hasfloater = "0";

				} else if (checkedId == RG1RB2.getId()) {
					hasfloater = "1";
				}
			}
		});

		/**
		 * 垃圾
		 */
		RG2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG2RB1.getId()) {
					hasgarbage = "0";

				} else if (checkedId == RG2RB2.getId()) {
					hasgarbage = "1";

				}
			}
		});
		/**
		 * 工程
		 */
		RG3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG3RB1.getId()) {
					hasbuilding = "0";

				} else if (checkedId == RG3RB2.getId()) {
					hasbuilding = "1";

				}
			}
		});
		/**
		 * 淤泥
		 */
		RG4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG4RB1.getId()) {
					hassludge = "0";

				} else if (checkedId == RG4RB2.getId()) {
					hassludge = "1";

				}
			}
		});
		
		/**
		 * 臭味
		 */
		RG5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG5RB1.getId()) {
					hasstink = "0";

				} else if (checkedId == RG5RB2.getId()) {
					hasstink = "1";

				}
			}
		});
		
		/**
		 * 排污口
		 */
		RG6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG6RB1.getId()) {
					hasoutlet = "0";

				} else if (checkedId == RG6RB2.getId()) {
					hasoutlet = "1";

				}
			}
		});
		
		/**
		 * 是否到位
		 */
		RG7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == RG7RB1.getId()) {
					Whetherinplace = "0";

				} else if (checkedId == RG7RB2.getId()) {
					Whetherinplace = "1";
				}
			}
		});

		/**
		 * 拍照监听
		 */

		btn_makephoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				makephoto();  //拍照
			}
		});	

  		/**
		 * 上传数据监听
		 */
		btn_update.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// Validation order is name first, then photo; a photo counts as taken only when
				// the preview ImageView holds a drawable, which showPhoto sets after a successful
				// capture.
				if(etmyxjr.length() == 0) {
					Toast.makeText(CheckReportActivity.this, "请填写你的名字！", Toast.LENGTH_SHORT).show();
					return;
				} else if(makephoto.getDrawable()==null){
					Toast.makeText(CheckReportActivity.this, "你还没有拍照，请先拍照吧！", Toast.LENGTH_SHORT).show();
					return;
				} else{
					if(etxh8.length() == 0) {
						// An empty description is sent as the fixed placeholder rather than an
						// empty string.
						photodescribe = "无";
					} else {
						photodescribe = etxh8.getText().toString();
					}
					// The report time is the one captured in getdata at creation, not the moment
					// of upload.
					XJTime= strTime;		
					XJPerson= etmyxjr.getText().toString();
					String fileName=PhotoName;
					// A 14-digit timestamp plus ".jpg", such as 20240305090704.jpg; two uploads in
					// the same second get the same name.
					String currentdate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
					ImageName=currentdate+".jpg";
					
					// Both calls get the same ImageName, so the report's photoPath field names the
					// file the image call uploads; fileName is the local path that gets encoded.
					uploadData(ImageName);
					uploadImage(ImageName,fileName);
				}	
			}
		});
	}
	
	/**
	 * filename is the name for the server and fileName the local image path; the bitmap is turned
	 * into a Base64 string before the call, and tag is always "0" on this path.
	 */
	private void uploadImage(String filename, String fileName){
		MyLoadingDialog.getInstance(CheckReportActivity.this).show();
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("filename", filename);
		map.put("image", ImageBase64Utils.bitmaptoString(fileName));
		map.put("tag","0");
		WebServiceUtils.callWebService(URL,METHOD_NAME, map, new WebServiceUtils.WebServiceCallBack() {
			
			@Override
			public void callBack(SoapObject result) {
				// Hands completion to mHandler, which dismisses the loading dialog shown above and
				// shows the success toast; the content of result is not read.
				mHandler.sendEmptyMessage(0);
			}
		});

	}
	private void getdata() {
		// Seconds precision in 24-hour form; the same strTime feeds both the on-screen time and
		// the uploaded XJTime.
		formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());
		strTime = formatter.format(curDate);
	}
	//拍照
	protected void makephoto() {
        /*
         * 这是启动系统自带的照相机,注意onActivityResult中的requestCode
         */
		Calendar calendar = Calendar.getInstance();
		// MONTH is zero-based, hence the +1.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int minute = calendar.get(Calendar.MINUTE);
		// HOUR is the 12-hour field, so morning and evening hours give the same digit.
		int hour = calendar.get(Calendar.HOUR);
		int second = calendar.get(Calendar.SECOND);

		// Fields are joined without zero padding, so month 3, day 5, hour 9, minute 7, second 4
		// add "35974" after the year digits, and different times can yield the same name.
		String file = String.valueOf(year) + String.valueOf(month)
				+ String.valueOf(day) + String.valueOf(hour)
				+ String.valueOf(minute) + String.valueOf(second);
		
		
		// Remembered so onActivityResult still has a path when the camera writes to EXTRA_OUTPUT
		// and returns no data Uri.
		photopath = new File(Environment.getExternalStorageDirectory(), file + ".jpg").getPath();
		
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
				Environment.getExternalStorageDirectory(), file+".jpg")));

		// The result comes back to onActivityResult under TAKE_PICTURE.
		startActivityForResult(intent, TAKE_PICTURE);
	}	
	

	
    private Uri selectedImage;  
    private String photopath="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if (requestCode == TAKE_PICTURE) {  
    		 // Only when the camera returns a content Uri is the path replaced by the MediaStore
    		 // DATA column; otherwise photopath keeps the file path set in makephoto.
    		 if (resultCode == RESULT_OK && null != data && null != data.getData()) {  
	                selectedImage = data.getData();  
	                String[] filePathColumn = { MediaStore.Images.Media.DATA };  
	  
	                Cursor cursor = getContentResolver().query(selectedImage,  
	                        filePathColumn, null, null, null);  
	                if (null != cursor) {
	                    cursor.moveToFirst();  
	  
	                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);  
	                    photopath = cursor.getString(columnIndex);  
	                    cursor.close();  
	  
	                    cursor.close();  
	                }
	            }
    		// Runs whether or not the Uri branch ran, so PhotoName gets either the queried path or
    		// the planned output path.
    		if (resultCode == RESULT_OK) { 
    			PhotoName = photopath;
    			showPhoto(makephoto);
    		}
    	}
    }


	private void showPhoto(ImageView Iamge) {
		String path=PhotoName;
		// With no captured path nothing is decoded and the preview stays empty, which keeps the
		// upload check failing.
		if(path.equals("")){
    		return;
    	}
        /**
         * 此处的图片是固定展示，在Imageview里面长和宽写死，现在是通过Imageview来进行显示拍照上的图片
         * 
         * */
    	
    	BitmapFactory.Options opts = new BitmapFactory.Options();    
    	//这个isjustdecodebounds很重要
    	opts.inJustDecodeBounds = true;

    	//获得到这个图片的宽和高
    	Bitmap bmp =	BitmapFactory.decodeFile(path,opts);
    	int width = opts.outWidth;
    	//压缩的尺寸
    	    int th = 300;
    	// Only the width is considered: a 4000-pixel-wide photo gives 4000/300 = 13, which the
    	// decoder rounds down to a power of two, 8; anything under 300 wide gives 0 and is clamped
    	// to 1.
    	int be = (int)(width / (float)th);
    	if (be <= 0) {
    		be = 1;
    	}
    	opts.inSampleSize = be;
    	//这个isjustdecodebounds设置false表示加载图片到内存，真正意义的decode
    	opts.inJustDecodeBounds = false;

    	// The second pass decodes the subsampled pixels that are actually displayed.
    	bmp = BitmapFactory.decodeFile(path,opts);	

    	
    	Iamge.setImageBitmap(bmp);
    	Iamge.setMaxHeight(250);
    }
	/**
	 * 进行上传图片的操作，将形式为位图转换成为字节数组的形式
	 */
    private void uploadImage(String path) {
    	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HHMMSS");
    	    
		    // The suffix starts at the first '.' in the path, so a directory name with a dot would
		    // contribute more than the extension; "/storage/a.jpg" gives ".jpg".
		    file1=df.format(new Date())
		            +path.substring(path.indexOf("."));

    	    	try{
    	    	Bitmap mBitmap=BitmapFactory.decodeFile(path);//这个是上传服务器之前先压缩成30分的大小
    	ByteArrayOutputStream baos=new ByteArrayOutputStream(); //手机内存输入输出流
    	//将大值的bitmap转化为字节数组
    	mBitmap.compress(Bitmap.CompressFormat.JPEG,30, baos);    
    	int bmlen=mBitmap.getByteCount();	//获得位图的大小,转化为字节
    		length=bmlen;
    		// The progress maximum is the in-memory bitmap size, not the compressed byte count,
    		// while progress is advanced by Base64 string lengths.
    		pBarUpLoadPhoto.setMax(length);    //设置进度条的最大值为照片的字节数
    	byte[] tempb=baos.toByteArray();    //存放位图的字节数组
    	
    	int num=0;
    	while(mBitmap.getByteCount()>=0){  //注意数组越界的问题
    		String tempname=new String(Base64.encode(tempb, 0, mBitmap.getByteCount(),  
                0));
    		
    		// Each call sends the encoded string with the running counter num as the tag, so
    		// consecutive calls carry tags 0, 1, 2 and so on.
    		showServerice(tempname, file1,num);
    		templength=tempname.length();
    			
    			process=process+templength;
    			for(int i=0;i<1000;i++){
    				//为了显示进度条等待的时间
    			}
    		num++;
    	}
    	
    	baos.close();
    	down();
    		
    	    	}
    		catch(FileNotFoundException e){
    			e.printStackTrace();
    		}
    		catch(IOException e){
    			e.printStackTrace();
    		}
    }
    
    
    /**
	  *执行服务器进行更新，客户端调用服务端的函数
	  * 传递相关的三个参数
	  */
	  public void showServerice(String b64_code,String filenamess,int num){
		  SoapObject soapObject=new SoapObject(NAMESPACE,METHOD_NAME);  //设置要调用服务器的方法名
		  // dotNet = true below makes ksoap2 encode parameters the way an ASP.NET .asmx service
		  // expects, and SOAP 1.1 matches SOAP_ACTION.
		  SoapSerializationEnvelope envelop=new SoapSerializationEnvelope(SoapEnvelope.VER11);  //注意这里的版本号
			try {
				soapObject.addProperty("filename", filenamess);
			  	soapObject.addProperty("image", b64_code);
			  	soapObject.addProperty("tag", num);
				envelop.bodyOut = soapObject;		    				
				envelop.dotNet = true;
				envelop.setOutputSoapObject(soapObject);
			} catch (Exception e) {
				Log.e("Error", "错误1");
			}
			HttpTransportSE ht = new HttpTransportSE(URL);
			try {
				 // Blocking network call; it must not run on the main thread.
				 ht.call(SOAP_ACTION, envelop);
			    SoapObject sb = (SoapObject) envelop.bodyIn;
			    // Only the first property of the response body is kept, as text, in serverResult.
			    serverResult=sb.getProperty(0).toString();
			    handler.post(runnableUi);
			} catch (Exception e) {
				Log.d("Error", e.getMessage());
			}
	  }
	  
	  /**
	   * 用于进行更新UI操作
	   */
	  Runnable runnableUi=new Runnable(){
	        @Override
	        public void run() {
	            //更新界面
	        	pBarUpLoadPhoto.show();
	        	// Sets the bar to the total Base64 length sent so far, read from the shared
	        	// process field.
	        	pBarUpLoadPhoto.setProgress(process);
	        } 
	    };
	    /**
	     * 执行返回结果
	     * 
	     */
	  private void down(){
		  pBarUpLoadPhoto.cancel(); //删除掉进度条
		  Looper.prepare();
		  Looper.myLooper().quitSafely();
	      Looper.loop();		
	  }

		/**
	     * 上传数据库
	     * @param filename：上传数据库中
	     */
	protected void uploadData(String filename) {
		// file1 is only set by the single-argument uploadImage; the map below uses the filename
		// parameter instead.
		photoPath=file1;
		HashMap<String,String> map=new HashMap<String,String>();
		//在此处填充数据库需要上传的数据
		map.put("PName", PName);
		map.put("XJTime", XJTime);
		map.put("XJPerson", XJPerson);
		map.put("hasfloater", hasfloater);
		map.put("hasgarbage", hasgarbage);
		map.put("hasbuilding", hasbuilding);
		map.put("hassludge", hassludge);
		map.put("hasstink", hasstink);
		map.put("hasoutlet", hasoutlet);
		map.put("Whetherinplace", Whetherinplace);
		map.put("photodescribe", photodescribe);
		// Carries the same timestamp name the image upload uses, linking the report row to its
		// photo.
		map.put("photoPath", filename);
		//百度地图
		map.put("cRptaddress", cRptaddress);
		map.put("cRptLat", cRptLat);
		map.put("cRptLong", cRptLong);
		
		
		
		// The callback is empty, so the loading dialog and success toast depend only on the image
		// call finishing.
		WebServiceUtils.callWebService(URL,"Setcheckreport", map, new WebServiceUtils.WebServiceCallBack() {
			
			@Override
			public void callBack(SoapObject result) {
			}
		});

	}

	@Override
	public void getLocation(BDLocation location) {
		cRptaddress=location.getAddrStr();
		LatLng p1 = new LatLng(location.getLatitude(), location.getLongitude());  
		// Coordinates are sent as Double.toString text, for example 30.5 stays "30.5".
		cRptLat=Double.toString(location.getLatitude());
		cRptLong=Double.toString(location.getLongitude());
	}
}
