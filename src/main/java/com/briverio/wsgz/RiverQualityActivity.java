/*
 * Lists monthly river water-quality reports fetched by SQL through a SOAP web service. On start
 * the activity labels the previous month as the report cycle and queries rows whose SectionMonth
 * lies one calendar month back; picking a month in the year-month dialog and pressing search
 * queries that year and month instead. The callback passes the result to updata, which parses rows
 * into ReportQuality objects, copies them into per-column String arrays and signals
 * handlerWebservice. updateUI then rebuilds the list adapter from those arrays; lists, the column
 * arrays and reportCycle are the state shared between these steps.
 */
package com.briverio.wsgz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.Adapter.RiverQualityAdapter;
import com.briverio.WebService.ReportQuality;
import com.briverio.WebService.WebServiceUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

/**
 * @描述 ：水质上报
 */

public class RiverQualityActivity extends Activity{

	private TextView TVreport;
	private Button btnsearch;
	private ListView listView;
	private EditText dy_sbrq;
	
	/**
	 * GetReportQualityInfo is assigned the list parseSoapObject builds in reportQualityInfos, so
	 * after updata both fields refer to the same list.
	 */
	private List<ReportQuality> GetReportQualityInfo;
	private List<ReportQuality> reportQualityInfos;
	private List<Map<String, Object>> listItems;

	private ArrayList<String> list1;
	/**
	 * One eleven-entry row per report in the order ID, river, position, sampling time, water
	 * quality, PH, TP, NH3, DO, KMnO4, river type; the column arrays are filled by those indexes.
	 */
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
	
	private RiverQualityAdapter RiverQualityAdapter;

	/**
	 * Year and month used by the search query; onDateSet stores the month 1-based, while
	 * onCreateDialog stores Calendar's 0-based month.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;

	/**
	 * Column arrays sized from lists by updata and read together by row index in getListItems.
	 */
	private String[] myId;
	private String[] myrivername;
	private String[] myposition;
	private String[] mysimplningtime;
	private String[] mywaterquality;
	private String[] myPH;
	private String[] myTP;
	private String[] myNH3;
	private String[] myDO;
	private String[] myCODMn;
	private String[] myriverType;
	
	private String SQL;
	/**
	 * reportCycle is the year-month text shown in TVreport: the previous month at start, then the
	 * picked month once onDateSet runs.
	 */
	private String searchMonth,reportCycle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.river_quality_layout);
		initView();
	}

	private void initView() {
		TVreport=(TextView) findViewById(R.id.TVreport);
		
		listView= (ListView) findViewById(R.id.LVreport);
		
		TextView TVname = (TextView) findViewById(R.id.stationName);
		dy_sbrq= (EditText) findViewById(R.id.sssx_bbdy_cx_sbrq);
		getYearAndMonth();
		btnsearch = (Button) findViewById(R.id.btnsearch);
		btnsearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//获取要发送的字符串
				if(dy_sbrq.length()==0){
					Toast.makeText(RiverQualityActivity.this, "你还没有选择上报周期，请选择上报周期", Toast.LENGTH_SHORT).show();
				}else {
				// Same columns as the startup query, with null or empty values replaced by 0 (or
				// '-' for RiverType), but filtered by the picked year and month.
				SQL = "select ID,RiverName,SectionName,SectionMonth,"+
						"(case when WaterType is null or WaterType='' then 0 else WaterType end) as WaterType,"+
						"(case when RiverType is null or RiverType='' then '-' else RiverType end) as RiverType,"+
						"(case when PH is null or PH='' then 0 else PH end) as PH,"+
						"(case when DO is null or DO='' then 0 else DO end) as DO,"+
						"(case when CODMn is null or CODMn='' then 0 else CODMn end) as CODMn,"+
						"(case when NH3 is null or NH3='' then 0 else NH3 end) as NH3,"+
						"(case when TP is null or TP='' then 0 else TP end) as TP "+
						"from RiverWaterQualityMReport where year(SectionMonth)="+mYear+
						"and month(SectionMonth)="+mMonth;
				
				ConnectWebService();
				}
			}	
		});
		
        dy_sbrq.setOnClickListener(new View.OnClickListener() {
        	
			@Override
			public void onClick(View v) {
				
				// showDialog(0) reaches onCreateDialog with id 0; the framework keeps the created
				// dialog, so later taps reuse it instead of building a new one.
				showDialog(0);
			}
		});
		TVname.setText("上报水质");
		// A month difference of 1 picks rows whose SectionMonth falls in the previous calendar
		// month, matching the default cycle set by getYearAndMonth.
		SQL = "select ID,RiverName,SectionName,SectionMonth,"+
				"(case when WaterType is null or WaterType='' then 0 else WaterType end) as WaterType,"+
				"(case when RiverType is null or RiverType='' then '-' else RiverType end) as RiverType,"+
				"(case when PH is null or PH='' then 0 else PH end) as PH,"+
				"(case when DO is null or DO='' then 0 else DO end) as DO,"+
				"(case when CODMn is null or CODMn='' then 0 else CODMn end) as CODMn,"+
				"(case when NH3 is null or NH3='' then 0 else NH3 end) as NH3,"+
				"(case when TP is null or TP='' then 0 else TP end) as TP "+
				"from RiverWaterQualityMReport where DATEDIFF(mm,SectionMonth,GETDATE())=1";

		// Loads the default month as soon as the views are set up, without waiting for a search.
		ConnectWebService();

	}

	private void getYearAndMonth() {
		//默认的上报周期为上个月
		Calendar myCalendar = Calendar.getInstance();
		// Calendar.add also rolls the year back, so January yields December of the prior year.
		myCalendar.add(Calendar.MONTH, -1);
		Date myDate = myCalendar.getTime();      
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM-");
		String dateString = sdf.format(myDate);
		// The pattern "yyyy MM-" leaves a space and a dash as markers, which become 年 and 月 to
		// give text shaped like yyyy年MM月.
		reportCycle = dateString.replace(" ", "年").replace("-", "月");
		TVreport.setText("上报周期：" + reportCycle);
	}

	/**
	 * Seeds the picker with today's date; onDateSet overwrites these fields once the user confirms
	 * a month. Only id 0 yields a dialog, other ids return null.
	 */
	protected Dialog onCreateDialog(int id) {
		final Calendar c = Calendar.getInstance(Locale.CHINA);
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		switch (id) {
		case 0:
			return new MonPickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
		}
		return null;
	}
	
	/**
	 * A DatePickerDialog reduced to year and month: the title uses the 1-based month, and the
	 * constructor hides the child at index 2 of the picker's first nested ViewGroup, which the
	 * code treats as the day spinner.
	 */
	public class MonPickerDialog extends DatePickerDialog {
		@SuppressLint("NewApi")
		public MonPickerDialog(Context context, OnDateSetListener callBack,
				int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
			this.setTitle(year + "年" + (monthOfYear + 1) + "月");
			DatePicker dp = this.getDatePicker();
			ViewGroup viewGroup0 = (ViewGroup) dp.getChildAt(0);
			ViewGroup viewGroup1 = (ViewGroup) viewGroup0.getChildAt(0);
			viewGroup1.getChildAt(2).setVisibility(View.GONE); // day
		}
	}

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
			mYear = year;
			// DatePicker months are 0-based, so 1 is added before the value is used in the query
			// and labels.
			mMonth = monthOfYear + 1;
			mDay = dayOfMonth;
			String shview1;
			//月份补足两位
			if(mMonth >9){
				shview1 = "" + mMonth;
			}else{
				shview1 = "0" + mMonth ;
			}
			//将转换后的字符串显示到文本框中
			dy_sbrq.setText(String.valueOf(mYear)+"年"+shview1+"月");
			//获取所选中的日期
			searchMonth = String.valueOf(mYear)+"/"+shview1;
			// reportCycle changes as soon as a month is picked, before search is pressed; TVreport
			// shows it at the next updateUI.
			reportCycle = String.valueOf(mYear)+"年"+shview1+"月";
		}
	};
	
	private void ConnectWebService() {
		String Validate="YOUR_VALIDATE_KEY";
		try {
			// Encodes with the platform default charset and decodes as UTF-8; a failure is only
			// printed.
			Validate = new String(Validate.toString().getBytes(),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String,String> param=new HashMap<String, String>();
		//param 是个map，其中map的Validate是访问Soap的URL的一个认证的key
		//myStr 是传入web服务的SQL语句
		//GetFYDatabyStr 是webService的函数名称
		param.put("Validate", Validate);
		param.put("myStr", SQL);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetFYDatabyStr", param,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						// A null result shows a toast and leaves the current list on screen
						// unchanged.
						if (result != null) {
							//解析DATASET中的数据
							updata(result);
						} else {
							Toast.makeText(RiverQualityActivity.this, "获取webService数据报错", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
	
	protected void updata(SoapObject result) {
		// lists is cleared before refilling, so rows from an earlier query do not carry over into
		// the new arrays.
		GetReportQualityInfo = parseSoapObject(result);
		//利用清除前面LISTS的所有数据
		lists.clear();
		//for循环方法解析list对象中的数据
		for (ReportQuality reportQuality : GetReportQualityInfo) {
			list1 = new ArrayList<String>();
			list1.add(reportQuality.getID());
			list1.add(reportQuality.getRiverName());
			list1.add(reportQuality.getPosition());
			list1.add(reportQuality.getSamplingTime());
			list1.add(reportQuality.getWaterQuality());
			list1.add(reportQuality.getPH());
			list1.add(reportQuality.getTP());
			list1.add(reportQuality.getNH3());
			list1.add(reportQuality.getDO());
			list1.add(reportQuality.getKMnO4());
			list1.add(reportQuality.getRiverType());	
			lists.add(list1);			
		}
		// Each block copies one column index out of lists into its array with trim(); if a value
		// is null, trim throws, the trace is printed and that array stays null from the failing
		// row on, while the other blocks still run.
		try {
			myId = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(0).trim();
				myId[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myrivername = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(1).trim();
				myrivername[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myposition = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(2).trim();
				myposition[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mysimplningtime = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(3).trim();
				mysimplningtime[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			mywaterquality = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(4).trim();
				mywaterquality[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myPH = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(5).trim();
				myPH[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myTP = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(6).trim();
				myTP[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myNH3 = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(7).trim();
				myNH3[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myDO = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(8).trim();
				myDO[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myCODMn = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(9).trim();
				myCODMn[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		try {
			myriverType = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String[] ss = new String[lists.size()];
				ss[i] = lists.get(i).get(10).trim();
				myriverType[i] = ss[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		// The UI update goes through handlerWebservice instead of happening here, so it runs on
		// the looper of the thread that constructed the activity.
		handlerWebservice.sendEmptyMessage(0);
	}

	Handler handlerWebservice=new Handler(){
		// Every message triggers updateUI; the message code is not checked.
		public void handleMessage(Message msg){
			updateUI();
		}
		};

	private List<ReportQuality> parseSoapObject(SoapObject result) {
	reportQualityInfos = new ArrayList<ReportQuality>();
	//soapget是一个行对象
	SoapObject soapget = (SoapObject) ((SoapObject) result.getProperty("GetFYDatabyStrResult")).getProperty(1);
	//获取行对象属性的个数
	int count=soapget.getPropertyCount();
	// An empty table shows a hint toast and returns the empty list, so updateUI later shows an
	// empty list view.
	if(count==0){
		Toast.makeText(RiverQualityActivity.this, "没有查询到相关信息，请选择查询周期", Toast.LENGTH_SHORT).show();
		return reportQualityInfos;
	}else{
	SoapObject soapList = (SoapObject) soapget.getProperty(0);
	if (reportQualityInfos.size() > 0) {
		reportQualityInfos.clear();
	}
	// Each child of soapList is one row whose named properties match the column aliases of the SQL
	// queries.
	for (int i = 0; i < soapList.getPropertyCount(); i++) {
		SoapObject soapObj = (SoapObject) soapList.getProperty(i);
		ReportQuality listDatas = new ReportQuality();		
		// A missing column stops the remaining setters for that row; the trace is printed and
		// finally still adds the partly filled record, keeping row counts aligned with the result.
		try {
			listDatas.setID(soapObj.getProperty("ID").toString());
			listDatas.setRiverName(soapObj.getProperty("RiverName").toString());
			listDatas.setPosition(soapObj.getProperty("SectionName").toString());
			listDatas.setSamplingTime(soapObj.getProperty("SectionMonth").toString());			
			listDatas.setWaterQuality(soapObj.getProperty("WaterType").toString());
			listDatas.setPH(soapObj.getProperty("PH").toString());
			listDatas.setTP(soapObj.getProperty("TP").toString());
			listDatas.setDO(soapObj.getProperty("DO").toString());
			listDatas.setKMnO4(soapObj.getProperty("CODMn").toString());
			listDatas.setNH3(soapObj.getProperty("NH3").toString());
			listDatas.setRiverType(soapObj.getProperty("RiverType").toString());
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			reportQualityInfos.add(listDatas);
		}
	}
	}
	return reportQualityInfos;
	}
	
	protected void updateUI() {
		// Refreshes the cycle label and replaces the adapter with a new one built from the current
		// column arrays.
		TVreport.setText("上报周期：" + reportCycle);
		 		
		listItems = getListItems();
		RiverQualityAdapter = new RiverQualityAdapter(this, listItems);
		listView.setAdapter(RiverQualityAdapter);
	}
	/**
	 * Builds one map per row, keyed by the names RiverQualityAdapter receives, taking each value
	 * from the matching column array at the same index.
	 */
	private List<Map<String, Object>> getListItems() {
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		// lists.size() equals each array's length because updata sizes every column array from
		// lists.
		for (int i = 0; i < lists.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("myId", myId[i]);
			map.put("myrivername", myrivername[i]);
			map.put("myposition", myposition[i]);
			map.put("mywaterquality", mywaterquality[i]);
			map.put("myPH", myPH[i]);
			map.put("myTP", myTP[i]);
			map.put("myNH3", myNH3[i]);
			map.put("myDO", myDO[i]);
			map.put("myCODMn", myCODMn[i]);
			map.put("myriverType", myriverType[i]);
			listItems.add(map);
		}
		return listItems;
	}

}
