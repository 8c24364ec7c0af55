/*
 * Lets a user file a report for a monitoring site, then submit it as a task, an SMS draft and an
 * optional photo upload. Intent extras pick either photo mode (a picture name is present) or a
 * site-type mode, which sets checkbox labels, visibility and the code strings. Each ticked
 * checkbox adds its label to the summary text strMsg (shown in etkzgqk) and its code to ErrCode.
 * Two SOAP queries fill the street-contact and manager lists, and each reply posts message 0 so
 * updateUI and the dialog dismissal run on the activity's thread. On submit, handleContent sends
 * the task, sendSMS opens the SMS composer, and uploadImage sends the photo.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Adapter.SelectListAdapter;
import com.briverio.Constant;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.RiverManagerBean;
import com.briverio.bean.StreetContacts;
import com.briverio.utils.ImageBase64Utils;
import com.briverio.utils.ToastUtils;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

public class HandleContentActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
	private ImageView iv_pic;
	private Button btn_signIn;
	private EditText edt_content;
	private TextView stationName,etkzgqk;
	private TextView tv_numberSelect;
	/**
	 * Form state shared across the callbacks: strMsg is the running summary, selectNum the number
	 * picked in the popup, errMsg the free text sent with the task, and the EC_* strings are the
	 * comma-terminated codes each checkbox contributes.
	 */
	private String initMsg,strMsg,selectNum,
	 STName,siteId,Area,siteType,errMsg,send,EC_L3,EC_L4,EC_R3,tempstr1,tempstr2,tempstr3;
	/**
	 * Accumulated codes, each ending in a comma; checkboxes append or remove their code, and
	 * handleContent trims the last comma before sending.
	 */
	private String ErrCode = "";
	/**
	 * Default codes for the non-photo layout; intData may overwrite these and assigns EC_L3, EC_L4
	 * and EC_R3.
	 */
	private String EC_L1="1030,",EC_L2="1031,",EC_R1="1032,",EC_R2="1033,",EC_M="9999,";

	private CheckBox cb_handle_codmn, cb_handle_cod, cb_handle_nd,
			cb_handle_tp, cb_handle_ph, cb_handle_zd, cb_handle_rjy, cb_handle_orp;
	private RadioGroup rg_urgent;
	private RadioButton rbt_urgent_h, rbt_urgent_m, rbt_urgent_l;
	private String picPath,picName;
	private ListView lv_number;
	/**
	 * Parallel lists filled by showPopupWindow: phone holds raw numbers and phoneNum the display
	 * labels at the same positions, so a list position indexes both.
	 */
	private ArrayList<String> phone,phoneNum;
	private PopupWindow mPopupWindow;

	/**
	 * Starts at 2 to match the medium radio button, which intData checks before any listener is
	 * attached.
	 */
	private int urgencyId = 2;
	/**
	 * Rows from getContactsInfo; sendSMS reads only the first row's number.
	 */
	private ArrayList<StreetContacts> list_Data;
	/**
	 * Rows from getRiverManagerBySiteID; the number popup and its guard read only the first row.
	 */
	private ArrayList<RiverManagerBean> numberList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_handle_content);
		// Views must be bound before intData writes to them, and listeners come last so the
		// default radio check in intData fires no callback.
		initView();
		intData();
		initListener();
	}

	/**
	 * Created with the activity on the main thread, so SOAP callbacks post here to touch views;
	 * message 0 marks a finished query and message 1 a finished upload.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Runs once per finished query, so strMsg is reset to the station prefix each time
				// a reply arrives.
				updateUI();
				MyLoadingDialog.getInstance(HandleContentActivity.this).dismiss();
				break;
			case 1:
				ToastUtils.showLong(HandleContentActivity.this, "");
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Rebuilds the summary prefix from STName and makes it the new starting value of strMsg.
	 */
	protected void updateUI() {
		try {
			initMsg = "" + STName + "";
			strMsg = initMsg;
		} catch (Exception e) {

		}
	}

	private void initView() {
		tv_numberSelect = (TextView) findViewById(R.id.tv_number_selecter);
		iv_pic = (ImageView) findViewById(R.id.iv_handleC_pic);
		edt_content = (EditText) findViewById(R.id.edt_handleC_content);
		stationName = (TextView) findViewById(R.id.stationName);

		cb_handle_cod = (CheckBox) findViewById(R.id.cb_handle_left1);
		cb_handle_nd = (CheckBox) findViewById(R.id.cb_handle_left2);
		cb_handle_rjy = (CheckBox) findViewById(R.id.cb_handle_left3);
		cb_handle_orp = (CheckBox) findViewById(R.id.cb_handle_left4);

		cb_handle_tp = (CheckBox) findViewById(R.id.cb_handle_right1);
		cb_handle_ph = (CheckBox) findViewById(R.id.cb_handle_right2);
		cb_handle_zd = (CheckBox) findViewById(R.id.cb_handle_right3);
		cb_handle_codmn = (CheckBox) findViewById(R.id.cb_handle_right4);

		etkzgqk = (TextView) findViewById(R.id.etkzgqk);

		rbt_urgent_h = (RadioButton) findViewById(R.id.rbt_urgent_h);
		rbt_urgent_m = (RadioButton) findViewById(R.id.rbt_urgent_m);
		rbt_urgent_l = (RadioButton) findViewById(R.id.rbt_urgent_l);

		btn_signIn = (Button) findViewById(R.id.btn_signIn);
		rg_urgent = (RadioGroup) findViewById(R.id.rg_urgent);
	}

	/**
	 * Reads the extras, configures the checkboxes for the chosen mode, then starts both queries;
	 * siteId, siteType and Area must be read before the queries and the Area branch use them.
	 */
	private void intData() {
		siteType = getIntent().getExtras().getString("siteType");
		phone = new ArrayList<String>();
		phoneNum = new ArrayList<String>();
		numberList = new ArrayList<RiverManagerBean>();
		try {
			// Read inside try so a failed lookup still reaches the finally block, which chooses
			// the layout from whatever picName holds.
			picName = getIntent().getExtras().getString("picName");
			picPath = getIntent().getExtras().getString("picPath");
		} catch (Exception e) {
		}finally{
			// Photo mode: relabels the checkboxes, switches every EC_* code except EC_M to the
			// 1001–1008 set, and shows the picture and the number selector.
			if(picName != null && !picName.equals("")){
				cb_handle_cod.setText("");
				cb_handle_nd.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				cb_handle_rjy.setText("");
				cb_handle_orp.setText("");
				cb_handle_tp.setText("");
				cb_handle_ph.setText("");
				cb_handle_zd.setText("");
				EC_L1="1001,";
				EC_L2="1002,";
				EC_L3="1003,";
				EC_L4="1004,";
				EC_R1="1005,";
				EC_R2="1006,";
				EC_R3="1008,";
				iv_pic.setVisibility(View.VISIBLE);
				tv_numberSelect.setVisibility(View.VISIBLE);
				cb_handle_orp.setVisibility(View.VISIBLE);
				File tempFile = new File(picPath);
				// Decodes the picture only if the file exists, so a stale path leaves the image
				// view empty.
				if (tempFile.exists()) {
					Bitmap bitmap = BitmapFactory.decodeFile(picPath);
					iv_pic.setImageBitmap(bitmap);
				}
			}else{
				iv_pic.setVisibility(View.GONE);
				tv_numberSelect.setVisibility(View.GONE);
				cb_handle_orp.setVisibility(View.GONE);
				// Site type "3" keeps a single checkbox, maps it to code 9998, and hides most of
				// the others.
				if(siteType.equals("3")){
					cb_handle_cod.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
					EC_L1="9998,";
					cb_handle_nd.setVisibility(View.GONE);
					cb_handle_orp.setVisibility(View.GONE);
					cb_handle_tp.setVisibility(View.GONE);
					cb_handle_ph.setVisibility(View.GONE);
					cb_handle_codmn.setVisibility(View.GONE);
				}
			}
		}

		STName = getIntent().getExtras().getString("STName");
		siteId = getIntent().getExtras().getString("siteId");
		Area = getIntent().getExtras().getString("Area");
		stationName.setText(STName);
		list_Data = new ArrayList<StreetContacts>();
		rbt_urgent_m.setChecked(true);
		// Runs after both mode branches, so when taken, its labels and codes 1017, 1018 and 1023
		// override those set above.
		if(Area.contains("")){
			cb_handle_cod.setText("");
			cb_handle_nd.setText("");
			cb_handle_rjy.setText("");
			cb_handle_tp.setVisibility(View.GONE);
			cb_handle_ph.setVisibility(View.GONE);
			cb_handle_zd.setVisibility(View.GONE);
			EC_L1 = "1017,";
			EC_L2 = "1018,";
			EC_L3 = "1023,";
		}
		// getlistData shows the shared loading dialog, and the first reply to post message 0
		// dismisses it.
		getlistData();
		getNumberList();
	}

	/**
	 * 获取区县负责人与所长
	 */
	private void getNumberList(){
		// Looks up the managers for this site; the reply is walked as result, then its second
		// child, then that child's first child, whose children are the rows.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "");
		params.put("siteId", siteId);
		WebServiceUtils.callWebService(
				"http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"getRiverManagerBySiteID", params,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						// The finally block posts message 0 even when a row fails to parse, so the
						// loading dialog is still dismissed and rows added before the failure stay
						// in numberList.
						if (result != null) {
							try {

								SoapObject a = (SoapObject) result.getProperty("getRiverManagerBySiteIDResult");
								SoapObject b = (SoapObject) a.getProperty(1);
								SoapObject c = (SoapObject) b.getProperty(0);
								for (int i = 0; i < c.getPropertyCount(); i++) {
									SoapObject water = (SoapObject) c.getProperty(i);
									numberList.add(new RiverManagerBean(water.getProperty("Name").toString(), water.getProperty("CountyRiverMName").toString(),
											water.getProperty("CountyRiverMPhone").toString(), water.getProperty("CountyRiverMContacts").toString(),
											water.getProperty("ContactsPhone").toString(), water.getProperty("SheriffContacts").toString(), water.getProperty("SheriffPhone").toString()));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}finally{
								mHandler.sendEmptyMessage(0);
							}
						} else {
							Log.i("========", "");
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	/**
	 * 获取街道联系人
	 */
	private void getlistData() {
		// The dialog appears before the request, and mHandler's case 0 dismisses it.
		MyLoadingDialog.getInstance(HandleContentActivity.this).show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "");
		params.put("siteId", siteId);
		params.put("sitetype", siteType);
		WebServiceUtils.callWebService(
				"http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"getContactsInfo", params,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {

								// Same reply shape as the manager query; each row becomes a
								// StreetContacts of person, number and contacts.
								SoapObject a = (SoapObject) result.getProperty("getContactsInfoResult");
								SoapObject b = (SoapObject) a.getProperty(1);
								SoapObject c = (SoapObject) b.getProperty(0);
								for (int i = 0; i < c.getPropertyCount(); i++) {
									SoapObject water = (SoapObject) c.getProperty(i);
									list_Data.add(new StreetContacts(water.getProperty("ContactPerson").toString(),
											water.getProperty("ContactNumber").toString(),water.getProperty("Contacts").toString()));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}finally{
								mHandler.sendEmptyMessage(0);
							}
						} else {
							Log.i("========", "");
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	private void initListener() {
		cb_handle_codmn.setOnCheckedChangeListener(this);
		btn_signIn.setOnClickListener(this);
		cb_handle_orp.setOnCheckedChangeListener(this);
		cb_handle_cod.setOnCheckedChangeListener(this);
		cb_handle_nd.setOnCheckedChangeListener(this);
		cb_handle_tp.setOnCheckedChangeListener(this);
		cb_handle_ph.setOnCheckedChangeListener(this);
		cb_handle_rjy.setOnCheckedChangeListener(this);
		cb_handle_zd.setOnCheckedChangeListener(this);
		rg_urgent.setOnCheckedChangeListener(this);
		tv_numberSelect.setOnClickListener(this);
	}

	/**
	 * Handles submit and the number selector; submit requires a non-empty summary and otherwise
	 * only shows a toast.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_signIn:
			if (etkzgqk.length() == 0) {
				ToastUtils.showShort(HandleContentActivity.this, "");
			}
			else if(edt_content.getText().toString().replace(" ", "").equals("")){
				// With no free text, errMsg is sent as "0" and the SMS carries only the summary.
				errMsg = "0";
				handleContent();
				sendSMS(etkzgqk.getText().toString()
						+ "");
				// The upload is skipped when picName is null or equals "0".
				if(picName != null && !picName.equals("0")){
					uploadImage(picName, picPath);
				}
			}else{
				errMsg = edt_content.getText().toString();
				// EC_M is added only for this one task and removed afterwards. For example,
				// ErrCode "1030," is sent as "1030,9999" and then returns to "1030,". This works
				// because handleContent copies ErrCode before returning.
				ErrCode = ErrCode + EC_M;
				handleContent();
				ErrCode = ErrCode.replace(EC_M, "");
				sendSMS(etkzgqk.getText().toString() + "" + edt_content.getText().toString() + "");
				if(picName != null && !picName.equals("0")){
					uploadImage(picName, picPath);
				}
			}
			break;
		case R.id.tv_number_selecter:
			try {
				// Any exception, such as an empty numberList, falls through to the tip dialog
				// instead of the popup.
				if(!numberList.get(0).getContactsPhone().equals("0") && numberList.get(0).getContactsPhone() != null){
					showPopupWindow(tv_numberSelect);
				}else{
					showTipDialog();
				}
			} catch (Exception e) {
				showTipDialog();
			}

			break;
		}
	}

	/**
	 * Modal notice shown when no usable manager number exists; both buttons only close it.
	 */
	private void showTipDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(HandleContentActivity.this);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle("");
		builder.setMessage("");
		builder.setCancelable(false);
		builder.setPositiveButton("", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			};
		});
		builder.setNegativeButton("", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			};
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Builds a 400-pixel-wide drop-down listing the first manager row's contact and sheriff
	 * numbers; tapping an entry stores it in selectNum and shows its label on the anchor.
	 */
	private void showPopupWindow(final View anchor) {
		// Cleared first so repeated opens do not stack duplicate entries.
		phone.clear();
		phoneNum.clear();
		View contentView = this.getLayoutInflater().inflate(R.layout.pop_number_select, null);
		lv_number = (ListView) contentView.findViewById(R.id.lv_number_select);
		SelectListAdapter adapter;
		try {
			// If reading the row fails, the lists stay partly or fully empty and the popup shows
			// whatever was added.
			phone.add(numberList.get(0).getContactsPhone());
			phone.add(numberList.get(0).getSheriffPhone());
			phoneNum.add(numberList.get(0).getContactsPhone() + "(" + numberList.get(0).getCountyRiverMContacts() +")");
			phoneNum.add(numberList.get(0).getSheriffPhone() + "(" + numberList.get(0).getSheriffContacts() +")");
		} catch (Exception e) {
		}
		adapter = new SelectListAdapter(HandleContentActivity.this, phoneNum);
		lv_number.setAdapter(adapter);

		mPopupWindow = new PopupWindow(contentView,400,ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Offset from the anchor's left edge by half the display width minus half the popup width.
		// For example, a 1080-pixel display gives 540 − 200 = 340.
		int xOffset = wm.getDefaultDisplay().getWidth()/2 - mPopupWindow.getWidth()/2;
		mPopupWindow.showAsDropDown(anchor,xOffset,0);

		lv_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Label and raw number come from the same position in phoneNum and phone, so the
				// shown text and selectNum always agree.
				tv_numberSelect.setText(phoneNum.get(position));
				selectNum = phone.get(position);
				mPopupWindow.dismiss();
				mPopupWindow = null;
			}
		});
	}

	/**
	 * 上报任务
	 */
	private void handleContent() {
		// 去掉末尾的逗号
		String codes = ErrCode;
		// For example, "1030,1032," becomes "1030,1032", and an empty ErrCode is sent as empty.
		if (codes.length() > 0) {
			codes = codes.substring(0, codes.length() - 1);
		}
		// The timestamp comes from the device clock in local time, formatted as year-month-day and
		// 24-hour time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateTime = sdf.format(new Date());
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("Validate", "");
		p.put("siteId", siteId);
		// The reporter's name comes from the value SPUtils stores under Constant.RealName.
		p.put("pushUserName", SPUtils.getInstance().getString(Constant.RealName));
		p.put("insertDate", dateTime);
		p.put("urgencyId", urgencyId+"");
		p.put("errCodeList", codes);
		p.put("errMsg", errMsg);
		// Photo reports always send siteType "7" and jbType "2" plus the image name; other reports
		// pass siteType through, with jbType "3" for site type "3" and "1" for every other type.
		if(picName != null && !picName.equals("")){
			p.put("siteType", "7");
			p.put("jbType", "2");
			p.put("WaitAssignedImg", picName);
		}else{
			p.put("siteType", siteType);
			if(siteType.equals("3")){
				p.put("jbType", "3");
			}else{
				p.put("jbType", "1");
			}
		}

		// Fire-and-forget: the reply is only logged when null, and nothing tells the user whether
		// the task was stored.
		WebServiceUtils.callWebService(
				"http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"setTask", p, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result == null) {
							Log.i("========", "");
						}
					}
				});
	}

	/**
	 * Sends the picture as a Base64 string under its file name; any reply, null included, triggers
	 * the message 1 toast.
	 */
	private void uploadImage(String name, String path) {
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("filename", name);
		p.put("image", ImageBase64Utils.bitmaptoString(path));
		p.put("tag", "0");
		WebServiceUtils.callWebService(
				"http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"uploadResume", p, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						mHandler.sendEmptyMessage(1);
					}
				});
	}

	/**
	 * Builds an smsto: URI and opens the messaging app with the body prefilled; the user still has
	 * to send it.
	 */
	private void sendSMS(String str) {
		Uri smsToUri;
		// Photo mode uses a fixed recipient, plus selectNum after a comma when one was picked.
		if(picName != null && !picName.equals("")){
			if(selectNum !=null && !selectNum.equals("")){
				smsToUri = Uri.parse("smsto:13000000000,"+ selectNum);
			}else{
				smsToUri = Uri.parse("smsto:13000000000");
			}
		}else{
			// Other modes use the first street contact's number, or nothing when the list is
			// empty, followed by selectNum if one was picked.
			String contact = list_Data.isEmpty() ? "" : list_Data.get(0).getContactNumber().toString();
			if(selectNum !=null && !selectNum.equals("")){
				smsToUri = Uri.parse("smsto:"+contact + selectNum);
			}else{
				smsToUri = Uri.parse("smsto:"+contact);
			}
		}
		Intent mIntent = new Intent(Intent.ACTION_SENDTO,smsToUri);
		mIntent.putExtra("sms_body", str);  
		startActivity(mIntent);  
	}

	/**
	 * Each checkbox mirrors its state into both the summary and the code list: checking appends "
	 * " plus its label and its code, and unchecking removes every occurrence of the label and the
	 * code, though the separating space stays.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		switch (compoundButton.getId()) {
		case R.id.cb_handle_left1:
			if (cb_handle_cod.isChecked()) {
				strMsg = strMsg + " " + cb_handle_cod.getText();
				etkzgqk.setText(strMsg.toString() + "");
				ErrCode = ErrCode + EC_L1;
			} else {
				strMsg = strMsg.replace(cb_handle_cod.getText() + "", "");
				etkzgqk.setText(strMsg.toString() + "");
				ErrCode = ErrCode.replace(EC_L1, "");
			}
			break;
		case R.id.cb_handle_left2:
			if (cb_handle_nd.isChecked()) {
				strMsg = strMsg + " " + cb_handle_nd.getText();
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode + EC_L2;
			} else {
				strMsg = strMsg.replace(cb_handle_nd.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode.replace(EC_L2, "");
			}
			break;

		case R.id.cb_handle_left3:
			if (cb_handle_rjy.isChecked()) {
				strMsg = strMsg + " " + cb_handle_rjy.getText();
				etkzgqk.setText(strMsg + "");
				// This checkbox's code is added or removed only when the Area check passes;
				// otherwise it changes the summary text alone.
				if(Area.contains("")){
					ErrCode = ErrCode + EC_L3;
				}
			} else {
				strMsg = strMsg.replace(cb_handle_rjy.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				if(Area.contains("")){
					ErrCode = ErrCode.replace(EC_L3, "");
				}
			}
			break;

		case R.id.cb_handle_left4:
			if (cb_handle_orp.isChecked()) {
				strMsg = strMsg + " " + cb_handle_orp.getText();
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode + EC_L4;
			} else {
				strMsg = strMsg.replace(cb_handle_orp.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode.replace(EC_L4, "");
			}
			break;

		case R.id.cb_handle_right1:
			if (cb_handle_tp.isChecked()) {
				strMsg = strMsg + " " + cb_handle_tp.getText();
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode + EC_R1;
			} else {
				strMsg = strMsg.replace(cb_handle_tp.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode.replace(EC_R1, "");
			}
			break;

		case R.id.cb_handle_right2:
			if (cb_handle_ph.isChecked()) {
				strMsg = strMsg + " " + cb_handle_ph.getText();
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode + EC_R2;
			} else {
				strMsg = strMsg.replace(cb_handle_ph.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode.replace(EC_R2, "");
			}
			break;

		case R.id.cb_handle_right3:
			if (cb_handle_zd.isChecked()) {
				strMsg = strMsg + " " + cb_handle_zd.getText();
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode + EC_R3;
			} else {
				strMsg = strMsg.replace(cb_handle_zd.getText() + "", "");
				etkzgqk.setText(strMsg + "");
				ErrCode = ErrCode.replace(EC_R3, "");
			}
			break;

		// Changes only the summary text; this checkbox adds no code to ErrCode.
		case R.id.cb_handle_right4:
			if (cb_handle_codmn.isChecked()) {
				strMsg = strMsg + " " + cb_handle_codmn.getText();
				etkzgqk.setText(strMsg + "");
			} else {
				strMsg = strMsg.replace(cb_handle_codmn.getText() + "", "");
				etkzgqk.setText(strMsg + "");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Maps high, medium and low to urgencyId 1, 2 and 3, but only once the summary text is
	 * non-empty; otherwise it shows a toast and leaves urgencyId unchanged.
	 */
	@Override
	public void onCheckedChanged(RadioGroup rg, int checkId) {
		// The three level tags are reset on every call, and each case appends its own tag and
		// strips the other two from strMsg.
		tempstr1 = "";
		tempstr2 = "";
		tempstr3 = "";

		switch (checkId) {
		case R.id.rbt_urgent_h:
			if (etkzgqk.length() == 0) {
				ToastUtils.showShort(HandleContentActivity.this, "");
			} else {
				if(rbt_urgent_h.isChecked()){
					urgencyId = 1;
					strMsg = strMsg + " " + tempstr1;
					strMsg = strMsg.replace(tempstr2, "").replace(tempstr3, "");
					etkzgqk.setText(strMsg);
				}
			}
			break;

		case R.id.rbt_urgent_m:
			if (etkzgqk.length() == 0) {
				ToastUtils.showShort(HandleContentActivity.this, "");
			} else {
				if(rbt_urgent_m.isChecked()){
					urgencyId = 2;
					strMsg = strMsg + " " + tempstr2;
					strMsg = strMsg.replace(tempstr1, "").replace(tempstr3, "");
					etkzgqk.setText(strMsg);
				}
			}
			break;

		case R.id.rbt_urgent_l:
			if (etkzgqk.length() == 0) {
				ToastUtils.showShort(HandleContentActivity.this, "");
			} else {
				if(rbt_urgent_l.isChecked()){
					urgencyId = 3;
					strMsg = strMsg + " " + tempstr3;
					strMsg = strMsg.replace(tempstr1, "").replace(tempstr2, "");
					etkzgqk.setText(strMsg);
				}
			}
			break;
		}
	}
}
