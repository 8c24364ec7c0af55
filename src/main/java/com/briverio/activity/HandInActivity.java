/*
 * Shows a summary screen for one site category chosen by the "index" extra (21, 22 or 23), filled
 * from two SOAP requests, with three links to further screens. onCreate binds the views, then
 * intData maps index to a siteType code and title and starts getData2 and getData without waiting
 * between them. Each callback stores the parsed values in fields and posts a message to
 * weakHandler, whose callback redraws through initUI. The intent field is created in intData and
 * reused by all three click listeners, so extras set by one click stay on it for the next. Whether
 * the handle and submit links open depends on the stored user name and company number.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.WebService.WebServiceUtils.WebServiceCallBack;
import com.briverio.bean.AssignInfoBean;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;
import com.briverio.wsgz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * 交办
 */
public class HandInActivity extends Activity {
	/**
	 * Category code read from the launching intent; only 21, 22 and 23 are handled, and any other
	 * value leaves siteType null and the title unchanged.
	 */
	private int index;
	private LinearLayout ll_handle, ll_submit, ll_search;
	private TextView tv_check, tv_submit, stationName;
	private TextView tv_analysis;
	private Intent intent;
	/**
	 * Filled by getData; when the response holds several rows, each row overwrites these, so the
	 * values of the last row remain.
	 */
	private String checkOnline, checkOutline, checkTotal, countNum;// 在线离线
	private String submitUndo, submitOverdue;// 处理中逾期
	private String analysisADM, analysisYT, analysisCY;// 类型分析
	private String siteType;// 站点类型
	/**
	 * MSG_0 marks the end of getData and also dismisses the progress dialog; MSG_1 marks the end
	 * of getData2 and only redraws.
	 */
	public static final int MSG_0 = 1, MSG_1 = 2;
	private ProgressDialog progressDialog;
	/**
	 * Appended to by getData2 and never cleared, so each successful call adds its rows to the
	 * list.
	 */
	private List<AssignInfoBean> assignInfoBeans = new ArrayList<>();

	/**
	 * Both cases call initUI, so the screen is redrawn once for each finished request, whichever
	 * arrives first.
	 */
	private WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
			case MSG_0:
				initUI();
				progressDialog.dismiss();

				break;
			case MSG_1:
				initUI();
				break;
			default:
				break;
			}

			return false;
		}
	});

	/**
	 * May run before getData has finished; string concatenation then turns the still-null counts
	 * into the text "null".
	 */
	private void initUI() {
		tv_check.setText("在线:" + checkOnline + "个" + " " + "离线:" + checkOutline
				+ "个");
		tv_submit.setText("处理中:" + submitUndo + "个" + " " + "逾期:"
				+ submitOverdue + "个");

		switch (index) {
		case 21:// 分析
			// For 21 the entries are joined with no separator, e.g. beans (A, 3) and (B, 5) give
			// "A:3个B:5个"; an empty list leaves the text as it was.
			if (assignInfoBeans != null && assignInfoBeans.size() > 0) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < assignInfoBeans.size(); i++) {
					sb.append(assignInfoBeans.get(i).getCompanyShotName()
							+ ":" + assignInfoBeans.get(i).getPushCount()
							+ "个");

				}
				tv_analysis.setText(sb.toString());
			}
			break;

		case 22:
			// For 22 only the YTCount value is shown, and for 23 only the CountNum total.
			tv_analysis.setText("源态:" + analysisYT + "个");
			break;
		case 23:
			tv_analysis.setText("总数:" + countNum);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView; Android throws if it comes
		// after.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handin);
		// Order matters: initView creates the views and the dialog used by intData, and intData
		// creates the intent that initListener writes into.
		initView();
		intData();
		initListener();
	}

	private void initView() {
		tv_check = (TextView) findViewById(R.id.tv_handin_check);
		tv_submit = (TextView) findViewById(R.id.tv_handin_submit);
		tv_analysis = (TextView) findViewById(R.id.tv_handin_analysis);
		ll_handle = (LinearLayout) findViewById(R.id.ll_handin_handle);
		ll_submit = (LinearLayout) findViewById(R.id.ll_handin_submit);
		ll_search = (LinearLayout) findViewById(R.id.ll_handin_search);
		stationName = (TextView) findViewById(R.id.stationName);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("加载中...");
		progressDialog.setCanceledOnTouchOutside(false);// 点击屏幕不消失
	}

	private void intData() {
		intent = new Intent();
		// The launching intent must carry extras; a missing "index" key reads as 0, which matches
		// no case below.
		index = getIntent().getExtras().getInt("index");
		switch (index) {
		case 21:// 1,农污
			siteType = "1";
			stationName.setText("农污交办");
			ll_handle.setVisibility(View.VISIBLE);
			break;
		case 22:// 7,河长
			siteType = "7";
			stationName.setText("河长交办");
			ll_handle.setVisibility(View.GONE);
			break;
		case 23:// 3农林
			siteType = "3";
			stationName.setText("农林交办");
			ll_handle.setVisibility(View.VISIBLE);
			break;
		}
		// Both requests run at the same time, and their callbacks can arrive in either order.
		getData2();
		getData();
	}

	private void getData2() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("Validate", "YOUR_VALIDATE_KEY");
		hashMap.put("siteType", siteType);
		hashMap.put("operationCompanyID",
				SPUtils.getInstance().getString(Constant.CompanyNumber));
		WebServiceUtils.callWebService("http://203.0.113.1:8001/YHWeb/YHService.asmx",
				"getCompanyCountBySiteTypeNew", hashMap,
				new WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								// Response path: the named result, its child at index 1, that
								// child's first child, then one child per company holding
								// CompanyShotName and PushCount. A missing property or failed cast
								// is caught, rows parsed before the failure are kept, and finally
								// still posts MSG_1.
								SoapObject object = (SoapObject) ((SoapObject) result
										.getProperty("getCompanyCountBySiteTypeNewResult"))
										.getProperty(1);
								SoapObject object2 = (SoapObject) object
										.getProperty(0);
								for (int i = 0; i < object2.getPropertyCount(); i++) {
									SoapObject soapObject = (SoapObject) object2
											.getProperty(i);
									AssignInfoBean infoBean = new AssignInfoBean(
											soapObject
													.getProperty(
															"CompanyShotName")
													.toString(), soapObject
													.getProperty("PushCount")
													.toString());
									assignInfoBeans.add(infoBean);
								}
							}catch (Exception e){
								e.printStackTrace();
							}finally {
								weakHandler.sendEmptyMessage(MSG_1);
							}

						} else {
							// With a null result no message is posted, so this request causes no
							// redraw.
							Log.i("========", "");
						}

					}
				});
	}

	private void getData() {
		// Shown before the request and dismissed only by MSG_0, which both the null and non-null
		// branches send, the latter through finally.
		progressDialog.show();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("Validate", "YOUR_VALIDATE_KEY");
		hashMap.put("siteType", siteType);
		hashMap.put("operationCompanyID",
				SPUtils.getInstance().getString(Constant.CompanyNumber));

		WebServiceUtils.callWebService("http://203.0.113.1:8001/YHWeb/YHService.asmx",
				"getCompanyCountBySiteType", hashMap, new WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
							SoapObject object = (SoapObject) ((SoapObject) result
									.getProperty("getCompanyCountBySiteTypeResult"))
									.getProperty(1);
							SoapObject object2 = (SoapObject) object
									.getProperty(0);

							for (int i = 0; i < object2.getPropertyCount(); i++) {
								SoapObject soapObject = (SoapObject) object2
										.getProperty(i);
								countNum = soapObject.getProperty("CountNum")
										.toString();
								checkOnline = soapObject.getProperty(
										"onlineCount").toString();
								checkOutline = soapObject.getProperty(
										"disOnLineConut").toString();
								// Sum of the online and offline counts as text, e.g. "4" and "6"
								// give "10".
								checkTotal = TypeChange.stringToInt(checkOnline)
										+ TypeChange.stringToInt(checkOutline)
										+ "";
								submitUndo = soapObject
										.getProperty("unProcess").toString();
								submitOverdue = soapObject.getProperty(
										"overdueSum").toString();
								analysisADM = soapObject.getProperty("ADMCount")
										.toString();
								analysisCY = soapObject.getProperty("CYCount")
										.toString();
								analysisYT = soapObject.getProperty("YTCount")
										.toString();

							}
							}catch (Exception e){
								e.printStackTrace();
							}finally {
								weakHandler.sendEmptyMessage(MSG_0);
							}

						} else {
							weakHandler.sendEmptyMessage(MSG_0);
						}

					}
				});
	}

	private void initListener() {
		// index is put once; the siteType extra is put again on each click and overwrites the
		// earlier value.
		intent.putExtra("index", index);
		ll_handle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (index) {
				case 21:// 1,农污
					intent.putExtra("siteType", "1");
					break;
				case 22:// 7,河长
					intent.putExtra("siteType", "7");
					break;
				case 23:// 3农林
					intent.putExtra("siteType", "3");
					break;
				}

				// For 23 the user is refused with a toast when the stored user name equals
				// "opsuser"; for 21 and 22 when the stored company number converts to more than 0,
				// e.g. "5" refuses and "0" opens HandleActivity.
				if (index == 23) {
					if (SPUtils
							.getInstance()
							.getString(Constant.UserName)
							.equals("opsuser")) {
						ToastUtils.showShort(HandInActivity.this, "运维人员不能进行巡查交办");
					} else {
						intent.setClass(HandInActivity.this, HandleActivity.class);
						startActivity(intent);
					}

				} else {
					if (TypeChange.stringToInt(SPUtils
							.getInstance()
							.getString(Constant.CompanyNumber)) > 0) {
						ToastUtils
								.showShort(HandInActivity.this, "运维人员不能进行巡查交办");
					} else {
						intent.setClass(HandInActivity.this, HandleActivity.class);
						startActivity(intent);
					}
				}

			}
		});
		
		ll_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (index) {
				case 21:// 1,农污
					intent.putExtra("siteType", "1");
					break;
				case 22:// 7,河长
					intent.putExtra("siteType", "7");
					break;
				case 23:// 3农林
					intent.putExtra("siteType", "3");
					break;
				}
				intent.setClass(HandInActivity.this, SubmitActivity.class);

				// The submit rule is the reverse: for 23 it opens when the user name is "opsuser"
				// or the company number is above 0, for 21 and 22 only when the company number is
				// above 0; otherwise a toast is shown.
				if (index == 23) {
					if (SPUtils
							.getInstance()
							.getString(Constant.UserName)
							.equals("opsuser")
							|| TypeChange.stringToInt(SPUtils
									.getInstance()
									.getString(Constant.CompanyNumber)) > 0) {
						startActivity(intent);
					} else {
						ToastUtils.showLong(HandInActivity.this, "不是运维人员不能进入");
					}

				} else {// 21农污,22河长

					if (TypeChange.stringToInt(SPUtils
							.getInstance()
							.getString(Constant.CompanyNumber)) > 0) {
						startActivity(intent);
					} else {
						ToastUtils
								.showShort(HandInActivity.this, "不是运维人员不能进入");
					}

				}

			}
		});
		
		ll_search.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The search link has no access check; it passes the current index and siteType
				// on.
				intent.setClass(HandInActivity.this,
						HandleAnalysisCopyActivity.class
						);

				switch (index) {
				case 21:// 1,农污
					intent.putExtra("siteType", "1");
					break;
				case 22:// 7,河长
					intent.putExtra("siteType", "7");
					break;
				case 23:// 3农林
					intent.putExtra("siteType", "3");
					break;
				}
				startActivity(intent);
			}
		});
	}

}
