/*
 * Shows one monitoring station's latest readings as a list and a line chart of its recent history,
 * both loaded from a SOAP web service. The intent extra "index" picks the station kind (3, 11, 16,
 * 17 or 18), and that choice steers which radio buttons show, how replies are parsed and which
 * series is charted. getListData fills TBList and then posts message 0, which runs updateUI.
 * updateUI picks the first series label into yName and calls getChartData, whose reply fills the
 * chart lists and posts message 1, which runs updateChart. Radio buttons and list rows then change
 * yName and reload the chart.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.briverio.Adapter.AnalysisListAdapter;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.CommonBean;
import com.briverio.bean.HistoryBean;
import com.briverio.bean.TargetBean;
import com.briverio.bean.WaterLevelBean;
import com.briverio.pulldown.PullDownElasticImp;
import com.briverio.pulldown.PullDownScrollView;
import com.briverio.utils.TargetHelpr;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements the pull-down refresh callback so that a pull reloads the station's current readings
 * through onRefresh.
 */
public class AnalysisActivity extends Activity implements PullDownScrollView.RefreshListener{
	//UI
	private TextView tv_alarm;//报警
	private TextView stationName;
	private RadioGroup rg_analysis;
	private RadioButton rb_cod;
	private RadioButton rb_nh3;
	private RadioButton rb_do;
	private RadioButton rb_orp;
	private RadioButton rb_tp;
	private ImageView iv_waterquality;//水质类别
	private LinearLayout ll_waterquality;
	private ListView lv_analysis;
	private LineChartView chart_line;
	private TextView tv_updateTime;
	private PullDownScrollView mPullDownScrollView;
	private AnalysisListAdapter mAdapter;
	/******************DATA******************/
	/**
	 * 图表应用变量
	 */
	private List<PointValue> mPointValues = new ArrayList<PointValue>();//线型图原点
	/**
	 * mPointValues and mAxisXValues are both rebuilt from the same history list on each chart
	 * refresh, so point i and x label i describe the same row.
	 */
	private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();//X轴数值
	
	/**
	 * Each Reverse list collects rows as a reply is parsed, and only afterwards are they copied
	 * into the plain list that the chart code reads; HBList serves index 3, CBList serves 16, 17
	 * and 18, and WLBList serves 11.
	 */
	private ArrayList<HistoryBean> HBList;//每项参数历史数据
	private ArrayList<HistoryBean> HBListReverse;//解析结果暂存
	private ArrayList<CommonBean> CBList;//泵站、闸站类型历史数据
	private ArrayList<CommonBean> CBListReverse;//解析结果暂存
	private ArrayList<WaterLevelBean> WLBList;//雨量水位
	private ArrayList<WaterLevelBean> WLBListReverse;//解析结果暂存
	/**
	 * Station kind from the intent: 3, 11, 16, 17 and 18 are the values handled everywhere in this
	 * class, and any other value skips every switch.
	 */
	private int index;//界面类型
	private String siteId;
	private String typeId;
	/**
	 * Largest y value of the current series; getAxisPoints raises it from 0 and initLineChart
	 * reads it for the viewport, then sets it back to 0.
	 */
	private float max;//最大数
	/**
	 * Holds a series label that serves both as the y axis title and as the key getAxisPoints
	 * compares to pick a bean field, so each label set elsewhere must match those string
	 * comparisons exactly.
	 */
	private String yName;// y轴名称
	private String PName;// 站名
	private String updateTime;//数据更新时间
	private String warningLevel;//报警指数 
	private ArrayList<TargetBean> TBList;
	/**
	 * Water quality class from the latest reading; values 1 to 5 pick their own image, and
	 * anything else, including the default 0, shows the sixth image.
	 */
	private int waterQuality = 0;//水质类别
	/**
	 * Set to 5 or 9 by DataHandling3; 5 marks a station with a single parameter.
	 */
	private int typeNum;//参数个数
	/**
	 * Web service callbacks post here instead of touching views directly: what 0 follows the
	 * current-readings request and what 1 follows the history request, and both paths close the
	 * loading dialog that the matching request opened.
	 */
	private WeakHandler weakHandler=new WeakHandler(new Handler.Callback(){
		@Override
		public boolean handleMessage(Message msg) {
			 switch (msg.what) {
		        case 0:
		        	updateUI();
		        	MyLoadingDialog.getInstance(AnalysisActivity.this).dismiss();
		            break;
		        case 1:
		        	updateChart();
		        	MyLoadingDialog.getInstance(AnalysisActivity.this).dismiss();
		            break;
		        default:
		            break;
		    }
			return false;
		}
		
	});

	/**
	 * The order matters: clearing resets the lists and max, getAxisPoints fills the points and
	 * computes max, and initLineChart then reads max to size the viewport.
	 */
	private void updateChart() {
		clearChartData();
		getAxisXLables();
		getAxisPoints();
		initLineChart();
		
		
	}

	private void clearChartData() {
		mAxisXValues.clear();
		mPointValues.clear();
		max=0;
	}

	private void initLineChart() {
		// Line and point colors are set only for the five known indexes; any other index keeps the
		// library's default color.
		Line line = new Line(mPointValues) ;
        List<Line> lines = new ArrayList<Line>();
       
       //设置线段颜色
        switch(index){
        	case 11:
        		//线的颜色
        		line.setColor(Color.parseColor("#8192D6"));
        		break;
        	case 3:
        		line.setColor(Color.parseColor("#81C2D6"));
        		break;
        	case 16:
        		line.setColor(Color.parseColor("#D9B3E6"));
        		break;
        	case 17:
        		line.setColor(Color.parseColor("#DCF7A1"));
        		break;
        	case 18:
        		line.setColor(Color.parseColor("#83FCD8"));
        		break;
        }        
       line.setShape(ValueShape.CIRCLE);//圆点
        
        line.setCubic(false);//平滑
        
        line.setFilled(true);//面积下方充满颜色
        
        line.setHasLabels(true);//显示数值
        
        line.setHasLabelsOnlyForSelected(false);
       
        line.setHasLines(true);//显示线段，不显示则为散点图
       
        line.setHasPoints(true);//显示点
        
        // 设置点颜色
	  	    switch(index){
	    	case 11:
	    		line.setPointColor(Color.parseColor("#8192D6"));
	    		break;
	    	case 3:
	    		line.setPointColor(Color.parseColor("#81C2D6"));
	    		break;
	    	case 16:
	    		line.setPointColor(Color.parseColor("#D9B3E6"));
	    		break;
	    	case 17:
	    		line.setPointColor(Color.parseColor("#DCF7A1"));
	    		break;
	    	case 18:
	    		line.setPointColor(Color.parseColor("#83FCD8"));
	    		break;
	    }
      
               
        lines.add(line);
         LineChartData data = new LineChartData();
        data.setLines(lines);
        
        Axis axisX = new Axis();//X轴
        Axis axisY = new Axis();//Y轴
        axisX.setName("时间");
        axisX.setHasTiltedLabels(true);//x轴描述自动旋转
        axisX.setLineColor(getResources().getColor(R.color.black));
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisX.setValues(mAxisXValues);//设置x轴值
        
        axisY.setName(yName);
        axisY.setHasTiltedLabels(true);
        axisY.setLineColor(getResources().getColor(R.color.black));
        axisY.setTextColor(getResources().getColor(R.color.black));
        axisY.setHasLines(true);
        
        
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        
        // A base value of negative infinity makes the fill under the line reach the chart's bottom
        // edge rather than stop at zero.
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart_line.setLineChartData(data);
        
        line.setFormatter(new SimpleLineChartValueFormatter(2));//设置数值显示精度
        

////////////////////////  
    Viewport v = new Viewport(chart_line.getMaximumViewport());  
    v.bottom = 0;  
   // Leaves headroom above the highest point, e.g. max 4.0 gives a top of 6.0, while the bottom is
   // pinned at 0.
   v.top = (float) (max*1.5);//设置Y轴最大值，不然折线会在上下边界  
    chart_line.setMaximumViewport(v);  
    chart_line.setCurrentViewport(v);  


      //重置最大值
       max=0;  
		
	}

	/**
	 * The x coordinate is the row's position in the history list and the y value is the bean field
	 * named by yName, parsed with TypeChange.stringToFloat; if yName matches none of the labels in
	 * the case, no points are added.
	 */
	private void getAxisPoints() {
		switch(index){
			
			case 11:
				for (int i = 0; i < WLBList.size(); i++) {
					if(yName.equals("时雨量")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(WLBList.get(i).getHourRainVal())));
					}else if(yName.equals("日雨量")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(WLBList.get(i).getDayRainVal())));
					}else if(yName.equals("时水位")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(WLBList.get(i).getHourWaterLevel())));
					}else if(yName.equals("日水位")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(WLBList.get(i).getDayWaterLevel())));
					}
				}
				break;
			case 3:
				for (int i = 0; i < HBList.size(); i++) {
					if(yName.equals("高锰酸盐")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(HBList.get(i).getCOD())));
					}else if(yName.equals("氨 氮")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(HBList.get(i).getNH3())));
					}else if(yName.equals("总磷")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(HBList.get(i).getTP())));
					}else if(yName.equals("氧化还原电位")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(HBList.get(i).getORP())));
					}else if(yName.equals("溶解氧")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(HBList.get(i).getDo())));
					}
				}
				//水质监测站
				break;
			case 16:
				for (int i = 0; i < CBList.size(); i++) {
					if(yName.equals("日水位")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(CBList.get(i).getType1())));
					}
				}
				break;
			case 17:
				for (int i = 0; i < CBList.size(); i++) {
					if(yName.equals("1#流量")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(CBList.get(i).getType1())));
					}else if(yName.equals("2#流量")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(CBList.get(i).getType2())));
					}
				}
				//泵站
				break;
			case 18:
				for (int i = 0; i < CBList.size(); i++) {
					if(yName.equals("压力")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(CBList.get(i).getType1())));
					}else if(yName.equals("流量")){
						mPointValues.add(new PointValue(i,TypeChange.stringToFloat(CBList.get(i).getType2())));
					}
				}
				break;
		}

		//输出最大值
		for (PointValue value:mPointValues) {
			// Because max starts at 0, a series whose values are all zero or negative leaves max
			// at 0.
			if(value.getY()>max){
				max=value.getY();
			}
		}
	}

	/**
	 * Walks the same list as getAxisPoints so labels line up with points; for 11 and 3 the label
	 * is the row's timestamp, for 16 it is type2, and for 17 and 18 it is type3.
	 */
	private void getAxisXLables() {
		switch(index){
		case 11:
			for (int i = 0; i < WLBList.size(); i++) {
				mAxisXValues.add(new AxisValue(i).setLabel(WLBList.get(i).getAcquisitionTime()));
			}
			break;
		case 3:
			for (int i = 0; i < HBList.size(); i++) {
				mAxisXValues.add(new AxisValue(i).setLabel(HBList.get(i).getTimeStamp()));
			}
			//水质监测站
			break;
		case 16:
			for (int i = 0; i < CBList.size(); i++) {
				mAxisXValues.add(new AxisValue(i).setLabel(CBList.get(i).getType2()));
			}
			break;
		case 17:
			for (int i = 0; i < CBList.size(); i++) {
				mAxisXValues.add(new AxisValue(i).setLabel(CBList.get(i).getType3()));
			}
			//泵站
			break;
		case 18:
			for (int i = 0; i < CBList.size(); i++) {
				mAxisXValues.add(new AxisValue(i).setLabel(CBList.get(i).getType3()));
			}
			break;
	}
	}

	/**
	 * Runs on message 0 after the current-readings reply, so TBList is already filled; it rebuilds
	 * the adapter, picks the first series for this station kind into yName and requests its
	 * history.
	 */
	private void updateUI() {
		//当前水质
		tv_updateTime.setText("当前水质");
		
		//设置适配器
		mAdapter = new AnalysisListAdapter(AnalysisActivity.this,TBList,index);
		lv_analysis.setAdapter(mAdapter);
		// Positions point into TBList as built by the DataHandling methods, where row 0 is always
		// TargetHelpr's first row; for index 17 row 3 is the first pump's flow, and for the other
		// kinds row 1 is the first reading.
		if(index==17){
			mAdapter.setSelectedPosition(3);
		}else{
			mAdapter.setSelectedPosition(1);
		}
		
		mAdapter.notifyDataSetInvalidated();
		lv_analysis.setSelected(false);
		
		//图表
		if(!rb_cod.isChecked()){
			// Checking rb_cod here, when it was not already checked, also runs the group listener
			// set in initListener, which sets yName and calls getChartData itself.
			rb_cod.setChecked(true);
		}
		switch(index){
		
		case 11:
			yName="时水位";
			getChartData();
			break;
		case 3:
			//水质监测站
			ll_waterquality.setVisibility(View.VISIBLE);
			// Only water-quality stations show the quality image; the value comes from
			// DataHandling3.
			if(waterQuality==1){
				iv_waterquality.setImageResource(R.drawable.im_quality_small_1);
			}else if(waterQuality==2){
				iv_waterquality.setImageResource(R.drawable.im_quality_small_2);
			}else if(waterQuality==3){
				iv_waterquality.setImageResource(R.drawable.im_quality_small_3);
			}else if(waterQuality==4){
				iv_waterquality.setImageResource(R.drawable.im_quality_small_4);
			}else if(waterQuality==5){
				iv_waterquality.setImageResource(R.drawable.im_quality_small_5);
			}else{
				iv_waterquality.setImageResource(R.drawable.im_quality_small_6);
			}
			// For a single-parameter station the quality panel and the radio group are hidden and
			// the dissolved-oxygen series is charted directly.
			if(typeNum==5){
				//只有溶解氧
				ll_waterquality.setVisibility(View.GONE);
				rg_analysis.setVisibility(View.GONE);
				yName="溶解氧";
				getChartData();
			}else{
				yName="高锰酸盐";
				getChartData();
			}
			break;
		case 16:
			yName="日水位";
			getChartData();
			break;
		case 17:
			//泵站
			yName="1#流量";
			getChartData();
			break;
		case 18:
			//压力/流量
			yName="压力";
			getChartData();
			break;
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_analysis);
		// initView must run before initData, because initData relabels and hides the radio buttons
		// it looks up and sets the station name text.
		initView();
		initData();
		initListener();
	}

	


	/**
	 * Looks up every view used later; the pull-down view is wired inside a try so that a failure
	 * there is only logged and the rest of the screen still works.
	 */
	private void initView() {
		tv_alarm = (TextView) findViewById(R.id.tv_analysis_alarm);
		stationName=(TextView) findViewById(R.id.stationName);
		rg_analysis=(RadioGroup) findViewById(R.id.rg_analysis);
		rb_cod=(RadioButton) findViewById(R.id.rb_cod);
		rb_nh3=(RadioButton) findViewById(R.id.rb_nh3);
		rb_do=(RadioButton) findViewById(R.id.rb_do);
		rb_orp=(RadioButton) findViewById(R.id.rb_orp);
		rb_tp=(RadioButton) findViewById(R.id.rb_tp);
		lv_analysis=(ListView) findViewById(R.id.lv_analysis);
		chart_line = (LineChartView) findViewById(R.id.chart_analysis_line);
		tv_updateTime=(TextView) findViewById(R.id.tv_analysis_updateTime);
		iv_waterquality=(ImageView) findViewById(R.id.iv_waterquality);
		ll_waterquality=(LinearLayout) findViewById(R.id.ll_waterquality);
		try{
			mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
	        mPullDownScrollView.setRefreshListener(this);
	        mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(this));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	
	/**
	 * Creates all list fields before any request can fill them, reads the station's name, ids and
	 * kind from the intent, adapts the radio buttons to that kind and then starts the first data
	 * request.
	 */
	private void initData() {
		WLBList=new ArrayList<WaterLevelBean>();
		WLBListReverse=new ArrayList<WaterLevelBean>();
		CBListReverse=new ArrayList<CommonBean>();
		HBListReverse=new ArrayList<HistoryBean>();
		CBList=new ArrayList<CommonBean>();
		HBList=new ArrayList<HistoryBean>();
		TBList=new ArrayList<TargetBean>();
		PName=getIntent().getStringExtra("STName");//站点名称
		siteId=getIntent().getStringExtra("siteId");//测站ID号
		typeId=getIntent().getStringExtra("typeId");//测站类型号
		// getExtras() is read directly, so the intent is expected to carry extras; the int
		// defaults to 0 when the key is absent, and 0 matches no case.
		index=getIntent().getExtras().getInt("index");
		// Radio buttons are reused across station kinds: for 11 the four visible buttons get
		// water-level and rainfall labels, for 17 and 18 only rb_cod and rb_do stay visible, and
		// for 16 the whole group is hidden.
		switch(index){
		case 11:
			//雨量水位
			if(!rb_cod.isChecked()){
				rb_cod.setChecked(true);
			}
			rb_cod.setText("时水位");
			rb_nh3.setText("日水位");
			rb_tp.setVisibility(View.GONE);
			rb_orp.setText("时雨量");
			rb_do.setText("日雨量");
			break;
		case 3:
			//水质监测站
			if(!rb_cod.isChecked()){
				rb_cod.setChecked(true);
			}
			break;
		case 16:
			//日水位
			rg_analysis.setVisibility(View.GONE);
			break;
		case 17:
			//泵站
			if(!rb_cod.isChecked()){
				rb_cod.setChecked(true);
			}
			rb_cod.setText("流量1");
			rb_nh3.setVisibility(View.GONE);
			rb_tp.setVisibility(View.GONE);
			rb_orp.setVisibility(View.GONE);
			rb_do.setText("流量2");
			break;
		case 18:
			//压力/流量
			if(!rb_cod.isChecked()){
				rb_cod.setChecked(true);
			}
			rb_cod.setText("压力");
			rb_nh3.setVisibility(View.GONE);
			rb_tp.setVisibility(View.GONE);
			rb_orp.setVisibility(View.GONE);
			rb_do.setText("流量");
			break;
		}
		
		//站名
		stationName.setText(PName);
		//获取TargetBean数据
		getListData();

	}
	
	/**
	 * Shows the loading dialog and asks the GetDataInfoBySiteId operation for this site's latest
	 * reading; the reply is handled in the callback below, and UI work happens only after message
	 * 0 is posted.
	 */
	private void getListData() {
		MyLoadingDialog.getInstance(AnalysisActivity.this).show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "YOUR_VALIDATE_KEY");
		params.put("siteId", siteId);
		params.put("typeId",typeId);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetDataInfoBySiteId", params, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try{

								// The reply is walked by position: the result's property 1, then
								// its property 0, then that object's first child, which is taken
								// as the single latest row.
								SoapObject soapObject = (SoapObject) result.getProperty("GetDataInfoBySiteIdResult");
								SoapObject soapObject2 = (SoapObject) soapObject.getProperty(1);
								SoapObject soapObject3 = (SoapObject) soapObject2.getProperty(0);
								Log.i("======",""+soapObject3.getPropertyCount());
								SoapObject resultobj;
								resultobj = (SoapObject) soapObject3.getProperty(0);
								// Each station kind has its own parser, and each one appends rows
								// to TBList in a fixed order that the selected positions in
								// updateUI and initListener depend on.
								switch(index){
								
								case 16:
									//日水位
									DataHandling16(resultobj);
									break;
								case 17:
									//泵站
									DataHandling17(resultobj);
									break;
								case 18:
									//压力/流量
									DataHandling18(resultobj);
									break;
								case 11:
									//雨量水位
									DataHandling11(resultobj);
									break;
								case 3:
									//水质
									DataHandling3(resultobj);
									break;
								
								}
								}catch(Exception e){
									e.printStackTrace();
								}finally{
									//放在finally
									weakHandler.sendEmptyMessage(0);
								}
						}else{
							// A null reply still posts message 0, so updateUI runs and the loading
							// dialog closes even though TBList gains no rows.
							Log.i("========","数据为空");
							weakHandler.sendEmptyMessage(0);
						}
					}
				});
		
	}

	//处理雨量水位
		private void DataHandling11(SoapObject resultobj) {
			// Rows 1 to 4 are hour level, day level, hour rain and day rain, matching positions 1
			// to 4 used for index 11 in initListener.
			updateTime=resultobj.getProperty("AcquisitionTime").toString();//更新时间
			TBList.add(TargetHelpr.getInstance().getFirst());
			TBList.add(new TargetBean("时水位", resultobj.getProperty("HourWaterLevel").toString(),"m", "—")); 
			TBList.add(new TargetBean("日水位", resultobj.getProperty("DayWaterLevel").toString(),"m", "—")); 
			TBList.add(new TargetBean("时雨量", resultobj.getProperty("HourRainVal").toString(),"mm", "—"));
			TBList.add(new TargetBean("日雨量", resultobj.getProperty("DayRainVal").toString(),"mm", "—"));
			
		}
	//处理闸站泵站
		private void DataHandling17(SoapObject resultobj) {
			// A station whose name contains this label gets only three rows: the first row, the
			// gate status and the level; updateTime is not set in this branch.
			if(PName.contains("闸站")){
				
				TBList.add(TargetHelpr.getInstance().getFirst());
				TBList.add(new TargetBean("闸门状态", TargetHelpr.getInstance().getGateStatus(resultobj.getProperty("GateStatus").toString()),"—", "—")); 
				TBList.add(new TargetBean("液位", TargetHelpr.getInstance().getWaterLevel(resultobj.getProperty("UltrasonicLevel").toString()),"—", "—")); 
			}else{
				updateTime=resultobj.getProperty("AcquisitionTime").toString();//更新时间
				
				// Row order here gives position 3 to the first pump's flow and position 6 to the
				// second pump's flow, which are the positions initListener uses for index 17.
				TBList.add(TargetHelpr.getInstance().getFirst());
				TBList.add(new TargetBean("1#泵运行时间", resultobj.getProperty("PumpTime1").toString(),"h", "—")); 
				TBList.add(new TargetBean("1#泵运行状态", TargetHelpr.getInstance().getPumpStatus(resultobj.getProperty("PumpStatus1").toString()),"—", "—")); 
				TBList.add(new TargetBean("1#泵流量", resultobj.getProperty("PumpFlow1").toString(),"m³","—"));
				TBList.add(new TargetBean("2#泵运行时间", resultobj.getProperty("PumpTime2").toString(),"h", "—"));
				TBList.add(new TargetBean("2#泵运行状态", TargetHelpr.getInstance().getPumpStatus(resultobj.getProperty("PumpStatus2").toString()),"—", "—")); 
				TBList.add(new TargetBean("2#泵流量", resultobj.getProperty("PumpFlow2").toString(),"m³","—")); 
				TBList.add(new TargetBean("换泵时间", resultobj.getProperty("PumpdownTime").toString(),"h","—"));
				TBList.add(new TargetBean("投入液位", resultobj.getProperty("PutIntoLevel").toString(),"m", "—")); 
				TBList.add(new TargetBean("超声波液位", resultobj.getProperty("UltrasonicLevel").toString(),"—", "—")); 
				TBList.add(new TargetBean("电流", resultobj.getProperty("CurrentVal").toString(),"A", "—"));
				TBList.add(new TargetBean("闸门状态", TargetHelpr.getInstance().getGateStatus(resultobj.getProperty("GateStatus").toString()),"—", "—")); 
				
				// TargetHelpr turns the level reading and its low, high and flooding limits into a
				// single status text, shown as the last row.
				String alarm = TargetHelpr.getInstance().getLevelAlarm(resultobj.getProperty("PutIntoLevel").toString(), resultobj.getProperty("LowLevel").toString(), resultobj.getProperty("HighLevel").toString(), resultobj.getProperty("FloodingLevel").toString());
				Log.i("==========",alarm);
				TBList.add(new TargetBean("液位状态",alarm,"—", "—")); 
			}
		}
		
	//处理压力/流量
			private void DataHandling18(SoapObject resultobj) {
				// The flow value "-1" marks a station with pressure only: the flow row is left out
				// and the radio group is hidden, so the list has just two rows.
				updateTime=resultobj.getProperty("AcquisitionTime").toString();//更新时间
				
				TBList.add(TargetHelpr.getInstance().getFirst());
				TBList.add(new TargetBean("压力", resultobj.getProperty("Press").toString(),"MPa", "—")); 
				if(resultobj.getProperty("Flow").toString().equals("-1")){
					rg_analysis.setVisibility(View.GONE);
				}else{
					
					TBList.add(new TargetBean("流量", resultobj.getProperty("Flow").toString(),"m³/h", "—")); 
					
				}
			}
	//处理日水位
		private void DataHandling16(SoapObject resultobj) {
			// Produces just two rows, the first row and the day water level.
			updateTime=resultobj.getProperty("AcquisitionTime").toString();//更新时间
			TBList.add(TargetHelpr.getInstance().getFirst());
			TBList.add(new TargetBean("日水位", resultobj.getProperty("DayWaterLevel").toString(),"m", "—")); 
		}
	
	//处理水质
	private void DataHandling3(SoapObject resultobj) {
		// A parameter count of "5" means the station reports only dissolved oxygen; any other
		// count builds the full five-parameter list.
		if(resultobj.getProperty("parameterNumb").toString().equals("5")){
			typeNum=5;
			// Integer.parseInt throws on non-numeric text; the catch in getListData absorbs it,
			// waterQuality and typeNum keep their earlier values, and updateUI still runs with
			// whatever rows were added.
			waterQuality=Integer.parseInt(resultobj.getProperty("RealWaterLevel").toString());
			TBList.add(TargetHelpr.getInstance().getFirst());
			TBList.add(TargetHelpr.getInstance().getDO(TypeChange.stringToFloat(resultobj.getProperty("RJY").toString()))); 
		}else{
			typeNum=9;
			waterQuality=Integer.parseInt(resultobj.getProperty("RealWaterLevel").toString());
			TBList.add(TargetHelpr.getInstance().getFirst());
			// Rows 1 to 5 here are COD, NH3, TP, ORP and DO, matching the positions 1 to 5 that
			// initListener selects for index 3.
			TBList.add(TargetHelpr.getInstance().getCOD(TypeChange.stringToFloat(resultobj.getProperty("COD").toString()))); 
			TBList.add(TargetHelpr.getInstance().getNH3(TypeChange.stringToFloat(resultobj.getProperty("NH3").toString()))); 
			TBList.add(TargetHelpr.getInstance().getTP(TypeChange.stringToFloat(resultobj.getProperty("TP").toString()))); 
			TBList.add(TargetHelpr.getInstance().getORP(TypeChange.stringToFloat(resultobj.getProperty("ORP").toString()))); 
			TBList.add(TargetHelpr.getInstance().getDO(TypeChange.stringToFloat(resultobj.getProperty("RJY").toString()))); 
		}
		
		
	}

	

	/**
	 * Keeps the radio group and the list selection in step: choosing a button sets yName,
	 * highlights the matching list row and reloads the chart, and tapping a row checks the
	 * matching button, which in turn runs the radio listener.
	 */
	private void initListener() {
		rg_analysis.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// For each button the yName label must equal one that getAxisPoints compares for
				// this index, and the selected position must equal the row that DataHandling built
				// for that reading.
				switch(checkedId){
					case R.id.rb_cod:
						if(index==3){
							//高锰酸盐
							yName="高锰酸盐";
							mAdapter.setSelectedPosition(1);
							mAdapter.notifyDataSetInvalidated();
						}else if(index==18){
							//压力
							yName="压力";
							mAdapter.setSelectedPosition(1);
							mAdapter.notifyDataSetInvalidated();
						}else if(index==17){
							//泵站
							yName="1#流量";
							mAdapter.setSelectedPosition(3);
							mAdapter.notifyDataSetInvalidated();
						}else if(index==11){
							//雨量水位
							yName="时水位";
							mAdapter.setSelectedPosition(1);
							mAdapter.notifyDataSetInvalidated();
						}
						getChartData();
						break;
					case R.id.rb_nh3:
						if(index==3){
							//nh3
							yName="氨 氮";
							mAdapter.setSelectedPosition(2);
							mAdapter.notifyDataSetInvalidated();
						}else if(index==11){
							//雨量水位
							yName="日水位";
							mAdapter.setSelectedPosition(2);
							mAdapter.notifyDataSetInvalidated();
						}
						getChartData();
						break;
					case R.id.rb_do:
						if(index==3){
							//DO
							yName="溶解氧";
							mAdapter.setSelectedPosition(5);
							mAdapter.notifyDataSetInvalidated();
						}else if(index==18){
							//流量
							mAdapter.setSelectedPosition(2);
							mAdapter.notifyDataSetInvalidated();
							yName="流量";
						}else if(index==17){
							//泵站
							mAdapter.setSelectedPosition(6);
							mAdapter.notifyDataSetInvalidated();
							yName="2#流量";
						}else if(index==11){
							//雨量水位
							mAdapter.setSelectedPosition(4);
							mAdapter.notifyDataSetInvalidated();
							yName="日雨量";
						}
						getChartData();
						break;
					case R.id.rb_orp:
						if(index==3){
							//orp
							mAdapter.setSelectedPosition(4);
							mAdapter.notifyDataSetInvalidated();
							yName="氧化还原电位";
						}else if(index==11){
							//雨量水位
							yName="时雨量";
							mAdapter.setSelectedPosition(3);
							mAdapter.notifyDataSetInvalidated();
						}
						getChartData();
						break;
					// This case does not check index; rb_tp is hidden for 11, 17 and 18 and the
					// group is hidden for 16, so it is reached in practice for index 3.
					case R.id.rb_tp:
						//tp
						yName="总磷";
						mAdapter.setSelectedPosition(3);
						mAdapter.notifyDataSetInvalidated();
						getChartData();
						break;
					
				}
			}
		});
		
		//listview item click
		lv_analysis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The row is highlighted first; a matching button is then checked, and RadioGroup
				// fires its listener only when the checked button actually changes, so tapping the
				// row of the series already shown does not reload the chart.
				mAdapter.setSelectedPosition(position);
				mAdapter.notifyDataSetInvalidated();
				// Rows with no matching series, such as row 0 or the status rows of a pump
				// station, are highlighted without changing the chart.
				switch(index){
				
				case 3:
					//cod/nh3
					switch(position){
					case 1:
						rb_cod.setChecked(true);
						break;
					case 2:
						rb_nh3.setChecked(true);
						break;
					case 3:
						rb_tp.setChecked(true);
						break;
					case 4:
						rb_orp.setChecked(true);
						break;
					case 5:
						rb_do.setChecked(true);
						break;
					}
					break;
				case 11:
					//雨量水位
					switch(position){
						case 1:
							rb_cod.setChecked(true);
							break;
						case 2:
							rb_nh3.setChecked(true);
							break;
						case 3:
							rb_orp.setChecked(true);
							break;
						case 4:
							rb_do.setChecked(true);
							break;
					}
					break;
				case 17:
					//泵站
					switch(position){
						case 3:
							rb_cod.setChecked(true);
							break;
						case 6:
							rb_do.setChecked(true);
							break;
					}
					break;
				case 18:
					//压力/流量
					switch(position){
						case 1:
							rb_cod.setChecked(true);
							break;
						case 2:
							rb_do.setChecked(true);
						break;
					}
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**************获取图表数据******************/
private void clearHistoryData() {
	// Clears both the parse-stage lists and the chart lists for every station kind, so rows from
	// an earlier reply cannot carry over.
	WLBList.clear();
	WLBListReverse.clear();
	CBList.clear();
	CBListReverse.clear();
	HBList.clear();
	HBListReverse.clear();
}

	private void getChartData() {
		Log.i("========",""+HBListReverse.size()+","+HBListReverse);
		// Shows the loading dialog and asks GetHistInfoBySiteId for this site's history; the reply
		// goes through handlingChartData and then message 1, and yName is read later, in
		// updateChart.
		MyLoadingDialog.getInstance(AnalysisActivity.this).show();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "YOUR_VALIDATE_KEY");
		params.put("siteId", siteId);
		params.put("typeId",typeId);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx",
				"GetHistInfoBySiteId", params, new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							// Cleared as each reply arrives, so a second request for the same chart
							// replaces the series instead of adding to it.
							clearHistoryData();
							try{

								// Same nesting as the current-readings reply, except that every
								// child of soapObject3 is a history row rather than only the
								// first.
								SoapObject soapObject = (SoapObject) result.getProperty("GetHistInfoBySiteIdResult");
								SoapObject soapObject2 = (SoapObject) soapObject.getProperty(1);
								SoapObject soapObject3 = (SoapObject) soapObject2.getProperty(0);
								// Returning here still runs the finally block, so message 1 is
								// posted and updateChart draws an empty chart from the cleared
								// lists.
								if(soapObject3.getPropertyCount()==0){
									return;
								}
								SoapObject resultobj;
								//循环处理
								for (int i = 0; i < Math.min(15, soapObject3.getPropertyCount()); i++) {
									// At most rows 0 to 14 are read, giving x values 0 to 14. Any
									// exception skips the copy step below and leaves the chart
									// lists empty.
									resultobj = (SoapObject) soapObject3.getProperty(i);
									handlingChartData(resultobj);
								}
								// Only one Reverse list is filled for a given index, so the first
								// non-empty one is copied; when none has rows the last branch
								// copies an empty list.
								if(HBListReverse.size()!=0){
									//复制到图表数据
									for(int i=0;i<HBListReverse.size();i++){
										HBList.add(HBListReverse.get(i));
									}
								}else if(CBListReverse.size()!=0){
									//复制到图表数据
									for(int i=0;i<CBListReverse.size();i++){
										CBList.add(CBListReverse.get(i));
									}
								}else{
									//复制到图表数据
									for(int i=0;i<WLBListReverse.size();i++){
										WLBList.add(WLBListReverse.get(i));
									}
								}
								
							}catch(Exception e){
								// 解析失败时仍刷新图表
							}finally{
								// Posted on success, on a parse failure and after the empty-reply
								// return alike, so the chart is always redrawn and the loading
								// dialog closed.
								weakHandler.sendEmptyMessage(1);
								Log.i("========",""+HBListReverse.size()+","+HBListReverse);
								
							}
						}else{
							weakHandler.sendEmptyMessage(1);
						}
					}
				});
		
	
	}
	
	//处理历史数据
			private void handlingChartData(SoapObject resultobj){
				// Turns one history row into the bean type for this station kind and appends it to
				// the matching Reverse list; any other index adds nothing, and a missing property
				// throws up to the catch in getChartData.
				switch(index){
				
				case 11:
					//雨量水位
					WLBListReverse.add(new WaterLevelBean(resultobj.getProperty("HourRainVal").toString(), resultobj.getProperty("DayRainVal").toString(), resultobj.getProperty("HourWaterLevel").toString(), resultobj.getProperty("DayWaterLevel").toString(), resultobj.getProperty("AcquisitionTime").toString()));
					break;
				case 3:
					//水质监测站（cod、nh3、orp、do、tp）
					HBListReverse.add(new HistoryBean(resultobj.getProperty("Do").toString(), resultobj.getProperty("NH3").toString(), resultobj.getProperty("TP").toString(), resultobj.getProperty("COD").toString(),resultobj.getProperty("ORP").toString(), resultobj.getProperty("TimeStamp").toString())); 
					break;
				case 16:
					//日水位
					CBListReverse.add(new CommonBean(resultobj.getProperty("DayWaterLevel").toString(),resultobj.getProperty("AcquisitionTime").toString())); 
					break;
				case 17:
					//泵站（流量1、流量2）
					CBListReverse.add(new CommonBean(resultobj.getProperty("PumpFlow1").toString(),resultobj.getProperty("PumpFlow2").toString(),resultobj.getProperty("AcquisitionTime").toString())); 
					break;
					
				case 18:
					//压力、流量
					CBListReverse.add(new CommonBean(resultobj.getProperty("Press").toString(),resultobj.getProperty("Flow").toString(),resultobj.getProperty("AcquisitionTime").toString())); 
	
					break;
				}
			
			}

	@Override
	public void onRefresh(PullDownScrollView view) {
		// TBList is cleared first because each DataHandling method appends to it; without this, a
		// refresh would show the new rows after the old ones.
		TBList.clear();
		getListData();
		// The refresh indicator is closed right after the request is started, not when the reply
		// arrives; the loading dialog covers the wait.
		mPullDownScrollView.finishRefresh("");
	}
	
	


}
