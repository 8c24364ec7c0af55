/*
 * Runs a login screen. The entered name and password go to a SOAP validation call on a background
 * HttpThread, and its boolean answer comes back to the UI thread as a Message on handlerwdy. On
 * success the handler keeps or clears the remembered credentials, stores the user name in SPUtils,
 * queues the department lookup through mHandler, starts three more web-service calls and opens
 * MainActivity. A false answer or an exception shows a CustomDialog instead. The fields name and
 * pass are set by the login click and then read by every later call, so they must be filled before
 * ResponseOnClickLogin runs.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.view.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class loginActivity extends Activity {

	private EditText EditTextUser;
	private EditText EditTextPassWord;
	private Button BtnLogin;
	private Button BtnExit;
	/**
	 * Last validation result, copied from the message bundle by handlerwdy.
	 */
	boolean data = false;
	/**
	 * A new HttpThread is made for each login attempt, because a Thread can be started only once.
	 */
	private HttpThread thread = null;
	private String name = "";
	private String pass = "";

	/**
	 * Loop flag for the polling thread in NetworkOperation; it is cleared only after a
	 * GetUserInfoByName response has been fully parsed.
	 */
	private boolean isRunning = true;
	private String MyNumber;
	/**
	 * Read from the launching intent in initData and handed unchanged to AboutActivity on exit or
	 * back; it is -1 until then.
	 */
	private int m_loginflag = -1;
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Endpoint shared by getUserDept, NetworkOperation and both ConnectWebService methods;
	 * SOAP_ACTION is NAMESPACE followed by METHOD_NAME, the same joining CallWebService does.
	 */
	private static String URL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
	private static final String METHOD_NAME = "GetUserInfoByName";
	private static String SOAP_ACTION = "http://tempuri.org/GetUserInfoByName";
	private ProgressDialog progressDialog = null;
	private SimpleDateFormat formatter;
	private Date curDate;

	/**
	 * Formatted once in initData when the screen is created, not when the button is pressed, so
	 * SetLoginLog receives the time the screen opened.
	 */
	private String strTime;

	private String osName = "Android";
	private boolean result = false;

	private String PhoneFactory;
	private String PhoneType;
	private String SystemVersion;
	private String SDKVersion;
	private String channelId;

	/**
	 * Sends GetUserDept for the current name. The callback walks GetUserDeptResult, then property
	 * 1, then property 0, and writes each row's fields into SPUtils; with several rows, the last
	 * row's values remain because the keys are overwritten. A null result does nothing, and any
	 * cast or missing-property exception is swallowed, leaving earlier stored values in place.
	 */
	private void getUserDept() {

		HashMap<String, String> properties = new HashMap<>();
		properties.put("userName", name);

		WebServiceUtils.callWebService(URL, "GetUserDept",properties , new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
				// 处理获取到的结果
				if (result != null) {
					// 处理返回的结果result，并从中获取数据
					try {

						SoapObject detail = (SoapObject) result.getProperty("GetUserDeptResult");
						SoapObject temp1 = (SoapObject)detail.getProperty(1);
						SoapObject detail2 = (SoapObject) temp1.getProperty(0);
						for (int i = 0; i < detail2.getPropertyCount(); i++) {
							SoapObject temp = (SoapObject) detail2.getProperty(i);
							SPUtils.getInstance().put(Constant.UserId,temp.getProperty("ID").toString());
							SPUtils.getInstance().put(Constant.RealName,temp.getProperty("RealName").toString());
							SPUtils.getInstance().put(Constant.Dept,temp.getProperty("Dept").toString());
							SPUtils.getInstance().put(Constant.Authority,temp.getProperty("Authority").toString());
							SPUtils.getInstance().put(Constant.CompanyNumber,temp.getProperty("CompanyNumber").toString());
							SPUtils.getInstance().put(Constant.StreetNumber,temp.getProperty("StreetNumber").toString());
						}

					} catch (Exception e) {

					}
				}
			}
		});
	}

	/**
	 * Message 11 is sent only from the success branch of handlerwdy, so the lookup is queued and
	 * runs after that branch has finished, including the call to finish().
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 11) {
				getUserDept(); //获取用户组织结构信息
			}
		}
	};

	/**
	 * Created with the Activity, so it handles messages on the UI thread. Message 1 carries the
	 * boolean "data" from the validation call; message 2 means HttpThread caught an exception, and
	 * its "error" string is not read here.
	 */
	Handler handlerwdy = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
				case 1:
					Bundle b = msg.getData();

					data = b.getBoolean("data");
					if (data == true) {

						mHandler.sendEmptyMessage(11);
						// The remember-me checkbox decides whether initData prefills the fields
						// next time; when unchecked, empty strings are written so both fields
						// start blank.
						if (((CheckBox) loginActivity.this.findViewById(R.id.CheckBox01)).isChecked()) {
							SharedPreferences mySharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
							SharedPreferences.Editor editor = mySharedPreferences.edit();
							editor.putString("username", name);
							editor.putString("pass", pass);
							editor.commit();
						} else {
							SharedPreferences mySharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
							SharedPreferences.Editor editor = mySharedPreferences.edit();
							editor.putString("username", "");
							editor.putString("pass", "");
							editor.commit();
						}

						// Must be stored before NetworkOperation, whose thread reads the user name
						// from SPUtils rather than from the name field.
						SPUtils.getInstance().put(Constant.UserName,name);

						// These calls are started without waiting for them, and the activity
						// finishes right after, so their outcome never affects navigation.
						ConnectWebService1(); //获取推送软件唯一标识channelId，修改用户登录表信息。

						//记录登录时间
						ConnectWebService();

						NetworkOperation();

						//跳转到主页面
						Intent intent = new Intent();
						intent.setClass(loginActivity.this, MainActivity.class);
						// MainActivity receives 1 here, whatever flag this screen was opened with.
						intent.putExtra("m_loginflag", 1);
						startActivity(intent);
						loginActivity.this.finish();
					} else {
						// A rejected login clears the stored credentials even when remember-me is
						// checked.
						SharedPreferences mySharedPreferences = getSharedPreferences("login", Activity.MODE_PRIVATE);
						SharedPreferences.Editor editor = mySharedPreferences.edit();
						editor.putString("username", "");
						editor.putString("pass", "");
						editor.commit();

						CustomDialog.Builder customBuilder = new CustomDialog.Builder(loginActivity.this);
						customBuilder
								.setMessage(R.string.login_message_title)
								.setTitle(R.string.title_alert)
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
																int which) {
												dialog.dismiss();
											}
										})
								.setNegativeButton(R.string.cancel,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
																int which) {
												dialog.dismiss();
											}
										});
						customBuilder.create().show();
					}
					break;
				// Reached when the request or the parsing threw; both dialog buttons only dismiss
				// it.
				case 2:

					CustomDialog.Builder customBuilder = new CustomDialog.Builder(loginActivity.this);
					customBuilder
							.setMessage(R.string.net_message_title)
							.setTitle(R.string.title_alert)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									})
							.setNegativeButton(R.string.cancel,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
					customBuilder.create().show();

					break;
				default:
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView; the framework rejects the
		// request once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
		setContentView(R.layout.activity_login);

		// Must run first, because initData writes into the EditTexts and initListener attaches to
		// the buttons.
		initView();

		initData();

		initListener();
	}

	private void initView(){
		// 获得界面- 用户名、密码登录事件
		EditTextUser = (EditText) findViewById(R.id.EditTextUser);
		EditTextPassWord = (EditText) findViewById(R.id.EditTextPassWord);

		BtnLogin = (Button) findViewById(R.id.BtnLogin);
		BtnExit = (Button) findViewById(R.id.BtnExit);
	}

	private void initData(){
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// Callers must start this screen with extras; getExtras returns null otherwise, and this
		// line would then throw.
		m_loginflag = bundle.getInt("m_loginflag");

		SharedPreferences preferences = getSharedPreferences("login", MODE_PRIVATE);
		String u = preferences.getString("username", "");

		EditTextUser.setText(u);
		String p = preferences.getString("pass", "");
		EditTextPassWord.setText(p);

		// The pattern gives a 24-hour stamp of year-month-day hours:minutes:seconds in the
		// device's default time zone.
		formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		curDate = new Date(System.currentTimeMillis());// 获取当前时间
		strTime = formatter.format(curDate);
	}

	private void initListener(){
		// 取消登陆
		BtnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("m_loginflag", m_loginflag);
				intent.setClass(loginActivity.this, AboutActivity.class);
				startActivity(intent);
				loginActivity.this.finish();
			}
		});

		// 登陆事件响应
		BtnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The user field is checked before the password, so with both empty only the user
				// field shakes; whitespace-only input passes, since only a length of 0 is
				// rejected.
				if (EditTextUser.getText().toString() != null
						&& !(EditTextUser.getText().toString().length() == 0)) {

					if (EditTextPassWord.getText().toString() != null
							&& !(EditTextPassWord.getText().toString()
							.length() == 0)) {

						// These fields are kept for the success handler and the follow-up calls,
						// which read them later.
						name = EditTextUser.getText().toString();
						pass = EditTextPassWord.getText().toString();
						ResponseOnClickLogin(name, pass);
					} else {// 消息抖动
						Animation shake = AnimationUtils.loadAnimation(
								loginActivity.this, R.anim.shake);
						findViewById(R.id.EditTextPassWord).startAnimation(shake);
					}
				} else {// 消息抖动
					Animation shake = AnimationUtils.loadAnimation(
							loginActivity.this, R.anim.shake);
					findViewById(R.id.EditTextUser).startAnimation(shake);
				}
			}
		});
	}

	/**
	 * The parameters shadow the fields. The method builds the ValidateUsername arguments, and
	 * doStart then shows the progress dialog and starts the thread; each click starts a separate
	 * thread.
	 */
	protected void ResponseOnClickLogin(String name, String pass) {
		thread = new HttpThread(handlerwdy);
		String WebServiceUrl = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		String NameSpace = "http://tempuri.org/";
		String MethodName = "ValidateUsername";
		HashMap<String, Object> params = new HashMap<String, Object>();
		try {
			String s = "YOUR_VALIDATE_KEY";
			// Encodes with the default charset and decodes as UTF-8; for ASCII text the result
			// equals s. If this throws, none of the three entries is added, since the puts follow
			// it.
			String inputString = new String(s.getBytes(), "UTF-8");
			params.put("username", name);
			params.put("pass", pass);
			params.put("validate", inputString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		thread.doStart(WebServiceUrl, NameSpace, MethodName, params);
	}

	/**
	 * Starts a background loop that calls GetUserInfoByName for the stored user name. After any
	 * exception or null response it retries at once, with no delay, until one response parses;
	 * then it saves AUTHORIZED and Numb to SPUtils and MyNumber.
	 */
	protected void NetworkOperation() {
		new Thread(new Runnable() {

			@Override
			public void run() {

				try {
					while (isRunning) {
						try {
							SoapObject request = new SoapObject(NAMESPACE,
									METHOD_NAME);
							request.addProperty("name", SPUtils.getInstance().getString(Constant.UserName));

							HttpTransportSE transport = new HttpTransportSE(URL);
							SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
									SoapEnvelope.VER11);
							envelope.setOutputSoapObject(request);
							// Set for the .NET service encoding, as CallWebService also does.
							envelope.dotNet = true;
							envelope.bodyOut = request;

							transport.call(SOAP_ACTION, envelope);
							if (envelope.getResponse() != null) {

								SoapObject detail = (SoapObject) envelope.bodyIn;
								SoapObject detail1 = (SoapObject) detail.getProperty("GetUserInfoByNameResult");
								SoapObject detail2 = (SoapObject) detail1.getProperty(1);
								SoapObject detail3 = (SoapObject) detail2.getProperty(0);
								for (int i = 0; i < detail3.getPropertyCount(); i++) {
									SoapObject detail4 = (SoapObject) detail3
											.getProperty(i);
									SPUtils.getInstance().put(Constant.Authorized, detail4.getProperty("AUTHORIZED").toString());
									SPUtils.getInstance().put(Constant.Numb, detail4.getProperty("Numb").toString());
									MyNumber = detail4.getProperty("Numb").toString();
								}

								// Reached only after the whole parse succeeds; a failed cast
								// throws first and the loop tries again.
								isRunning = false;
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}).start();

	}

	/**
	 * One-shot worker. doStart stores the call details and shows the dialog on the caller's
	 * thread, then starts the thread; run reports the outcome through the given Handler.
	 */
	public class HttpThread extends Thread {
		private Handler handle = null;
		String url = null;
		String nameSpace = null;
		String methodName = null;
		HashMap<String, Object> params = null;
		ProgressDialog progressDialog = null;

		public HttpThread(Handler handle) {
			super();
			this.handle = handle;
		}

		public void doStart(String url, String nameSpace, String methodName,
							HashMap<String, Object> params) {
			this.url = url;
			this.nameSpace = nameSpace;
			this.methodName = methodName;
			this.params = params;

			progressDialog = new ProgressDialog(loginActivity.this);
			progressDialog.setTitle("网络连接");
			progressDialog.setMessage("正在请求，请稍等......");
			progressDialog.setIndeterminate(true);
			// ProgressDialog.show creates and shows a new cancelable, indeterminate dialog; this
			// reference is the one that run dismisses.
			progressDialog = ProgressDialog.show(loginActivity.this, "网络连接",
					"正在验证，请稍等......", true, true);
			progressDialog.show();

			this.start();
		}

		/**
		 * Maps the outcome to messages: true or false goes into message 1 as "data", and any
		 * exception becomes message 2 with its message text under "error".
		 */
		public void run() {
			super.run();
			try {
				boolean isTrue = CallWebService();

				if (isTrue) {
					progressDialog.dismiss();
					Message msg = handle.obtainMessage();
					Bundle b = new Bundle();
					msg.what = 1;
					b.putBoolean("data", true);
					msg.setData(b);
					handle.sendMessage(msg);

				} else {
					progressDialog.dismiss();
					Message msg = handle.obtainMessage();
					Bundle b = new Bundle();
					msg.what = 1;
					b.putBoolean("data", false);
					msg.setData(b);
					handle.sendMessage(msg);

				}

			} catch (Exception e) {

				progressDialog.dismiss();
				Message msg = handle.obtainMessage();
				Bundle b = new Bundle();
				msg.what = 2;
				b.putString("error", e.getMessage());
				msg.setData(b);
				handle.sendMessage(msg);
			}
		}

		/**
		 * Adds each params entry as a SOAP property, in HashMap iteration order. The action is
		 * nameSpace joined directly to methodName, so nameSpace needs its trailing slash.
		 * Boolean.parseBoolean accepts only "true", in any letter case, so "1" counts as false; a
		 * null response throws and ends up as message 2.
		 */
		protected boolean CallWebService() throws Exception {
			String soapAction = nameSpace + methodName;
			SoapObject rpc = new SoapObject(nameSpace, methodName);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;

			if (params != null && !params.isEmpty()) {
				Iterator<Map.Entry<String, Object>> it = params.entrySet()
						.iterator();
				while (it.hasNext()) {
					Map.Entry<String, Object> me = it.next();
					rpc.addProperty(me.getKey().toString(), me.getValue());
				}
			}
			envelope.bodyOut = rpc;
			HttpTransportSE ht = new HttpTransportSE(url);
			try {
				ht.call(soapAction, envelope);
				return Boolean.parseBoolean(envelope.getResponse().toString());
			} catch (Exception ex) {
				throw ex;
			}
		}

	}

	/**
	 * Sends UpdateUserInfo with the name and the channelId stored under Constant.ChannelId; the
	 * callback ignores the reply.
	 */
	protected void ConnectWebService1(){

		channelId = SPUtils.getInstance().getString(Constant.ChannelId);

		HashMap<String,String> properties = new HashMap<>();
		properties.put("UserName", name);
		properties.put("channelId", channelId);
		// 添加属性和方法的回调对象
		WebServiceUtils.callWebService(URL, "UpdateUserInfo",properties , new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
			}
		});
	}

	/**
	 * Gathers device details from Build and sends SetLoginLog with the screen-open time held in
	 * strTime; Build.VERSION.SDK gives the API level as a string.
	 */
	private void ConnectWebService() {
		PhoneFactory = Build.MANUFACTURER;// 取得设备制造商
		PhoneType = Build.MODEL; // 取得手机型号
		SystemVersion = Build.VERSION.RELEASE; // 取得手机系统版本
		SDKVersion = Build.VERSION.SDK; //取得SDK版本


		channelId = SPUtils.getInstance().getString(Constant.ChannelId);

		HashMap<String,String> properties = new HashMap<>();
		properties.put("UserName", name);
		properties.put("LoginTime", strTime);
		properties.put("osName", osName);
		properties.put("PhoneFactory", PhoneFactory);
		properties.put("PhoneType", PhoneType);
		properties.put("SDKVersion", SDKVersion);
		properties.put("SystemVersion", SystemVersion);
		properties.put("channelId", channelId);
		// 添加属性和方法的回调对象
		WebServiceUtils.callWebService(URL, "SetLoginLog",properties , new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens AboutActivity with the original flag, and the super call still runs its
		// default back handling after finish has been requested.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("m_loginflag", m_loginflag);
			intent.setClass(loginActivity.this, AboutActivity.class);
			startActivity(intent);
			loginActivity.this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
