/*
 * Shows one complaint's details, taken from the extras the list screen passes, and for a handled
 * complaint fetches and displays how it was handled. initView fills the time and content views and
 * then branches on the status string: "0" hides the result section, while "1" shows it and calls
 * the service with the complaint's Id. The service result passes through parseSoapObject and
 * updata into four string fields, and a WeakHandler message then runs updateUI to copy them into
 * the views.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badoo.mobile.util.WeakHandler;
import com.briverio.WebService.ComplainInfo;
import com.briverio.WebService.WebServiceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ComplainResultActivity extends Activity {
	
	private List<ComplainInfo> GetComplainInfo;
	private List<ComplainInfo> complainInfos;
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
	private ArrayList<String> list1;
	
	private LinearLayout lly_result;
	private TextView txt_cmptime;
	private TextView txt_complain;
	private TextView txt_comp_result;
	private TextView txt_comp_person;
	private TextView txt_person_phone;
	private TextView txt_make_time;
	private TextView txt_result;
	
	private String myId;
	private String mytime;
	private String mystatus;
	private String mycontent;
	private String myPerson;
	private String myPhone;
	private String myTime;
	private String myPresult;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complain_result_layout);
		
		initView();
	}

	private void initView() {
		((TextView)findViewById(R.id.stationName)).setText("投诉处理");// 标题文字
		
		txt_cmptime = (TextView)findViewById(R.id.txt_cmptime);
		txt_complain = (TextView)findViewById(R.id.txt_complain);
		txt_comp_result = (TextView)findViewById(R.id.txt_comp_result);
		txt_comp_person = (TextView)findViewById(R.id.txt_comp_person);
		txt_person_phone = (TextView)findViewById(R.id.txt_person_phone);
		txt_make_time = (TextView)findViewById(R.id.txt_make_time);
		txt_result = (TextView)findViewById(R.id.txt_result);
		lly_result = (LinearLayout)findViewById(R.id.lly_result);
		
		Intent intent = getIntent();
		myId = intent.getStringExtra("myId");
		mytime = intent.getStringExtra("mytime");
		mystatus = intent.getStringExtra("mystatus");
		mycontent = intent.getStringExtra("mycontent");
		
		txt_cmptime.setText(mytime);
		txt_complain.setText(mycontent);
		
		// Status values other than "0" and "1" leave the result label and section in their layout
		// defaults and make no service call.
		if(mystatus.equals("0")){
			txt_comp_result.setText("未处理");
			lly_result.setVisibility(View.GONE);
		}else if(mystatus.equals("1")){
			txt_comp_result.setText("已处理");
			lly_result.setVisibility(View.VISIBLE);
			ConnectWebService();	
		}
	}
	
	private void ConnectWebService() {
		HashMap<String , String> params = new HashMap<String, String>();
		params.put("Id", myId);
		
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetComplaintsResultsById",
				params, new WebServiceUtils.WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
                				// A null result is treated as a failed call: a toast is shown and
                				// the result views keep their layout text.
                				if(result!=null){
                					updata(result);
                				}else{
                				    Toast.makeText(ComplainResultActivity.this, "获取webService数据错误", Toast.LENGTH_SHORT).show();
                				}
					}					
		});
		
	}
	
	protected void updata(SoapObject result) {
		//解析SoapObject 获取ComplainInfo对象保存到List里
		
		GetComplainInfo = parseSoapObject(result);
		// 保存处理结果，用于界面显示
		for(ComplainInfo qI : GetComplainInfo){
			
			myPerson = qI.getProcessman();
			myPhone = qI.getProcessmanPhone();
			myTime = qI.getProcessTime();
			myPresult = qI.getResult();
			
		}
		// The display update goes through weakHandler only after all four fields have been
		// assigned.
		weakHandler.sendEmptyMessage(0);
	}
	
	private List<ComplainInfo> parseSoapObject(SoapObject detail) {
		complainInfos = new ArrayList<ComplainInfo>();
		
		// Uses the same positional tree walk as the list screen: the named result element, its
		// second child, that child's first child, then one row per property. An empty second child
		// gives an empty list.
		SoapObject detailInfo = (SoapObject) detail.getProperty("GetComplaintsResultsByIdResult");
		SoapObject detailResult = (SoapObject)detailInfo.getProperty(1);
		if (detailResult.getPropertyCount() == 0){
			return complainInfos;
		}
		
		SoapObject detailDiffgram = (SoapObject)detailResult.getProperty(0);
		
		if(complainInfos.size() > 0) {
			complainInfos.clear();
		}
		for(int i =0; i < detailDiffgram.getPropertyCount(); i++){
			SoapObject detailGet = (SoapObject)detailDiffgram.getProperty(i);
			ComplainInfo complainInfo = new ComplainInfo();
			
			// These lookups use getProperty, which throws when the name is absent. Fields set
			// before a failing lookup keep their values, later ones stay unset, and the row is
			// still added.
			try{
				complainInfo.setProcessman(detailGet.getProperty("processman").toString());
				complainInfo.setProcessmanPhone(detailGet.getProperty("processmanPhone").toString());
				complainInfo.setProcessTime(detailGet.getProperty("processTime").toString());
				complainInfo.setResult(detailGet.getProperty("result").toString());
			}catch (Exception e) {
				e.printStackTrace();
			}
			finally{
				complainInfos.add(complainInfo);
			}
		}
		return complainInfos;
	}
	
	private WeakHandler weakHandler = new WeakHandler(new Handler.Callback(){
		@Override
		public boolean handleMessage(Message message) {
			updateUI();
			return false;
		}	
	});
	
	/**
	 * Reads the fields set by updata, so it must run after that loop. Null fields are shown as
	 * empty text.
	 */
	protected void updateUI() {
		txt_comp_person.setText(myPerson);
		txt_person_phone.setText(myPhone);
		txt_make_time.setText(myTime);
		txt_result.setText(myPresult);	
	}
}
