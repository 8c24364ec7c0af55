/*
 * Shows one site's rainfall for the current day as a line chart. onCreate reads the site id, name,
 * latest reading and time from the launching Intent into the header views, then sends a SQL query
 * through WebServiceUtils. The SOAP callback turns each returned row into a time label and a
 * two-decimal value string, then signals handlerWebservice. The handler calls updateChart, which
 * turns those strings into axis labels and points and configures lineChart. Labels and values are
 * appended in the same row order, so index i of a label is also the x coordinate of its point.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.WebService.WebServiceUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.ksoap2.serialization.SoapObject;

public class RainfallActivity extends Activity {
	private LineChartView lineChart;
	/**
	 * SQL_value and SQL_time name the columns the callback reads from each row, so they must match
	 * the column aliases in SQL.
	 */
	private String myId,PName,AcquisitionTime,xName,yName,SQL,SQL_value,SQL_time;
	private TextView tv_realData,tv_dateTimes;
	private float RealData;
	private List<PointValue> mPointValues = new ArrayList<PointValue>();
	private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
	/**
	 * Parallel lists of time labels and formatted values, filled by the SOAP callback in row order
	 * and read by updateChart; intiview creates them, so it must run before ConnectWeb.
	 */
	private List<String> list_chartData,list_chartX;
	/**
	 * Largest plotted value, recomputed by getAxisPoints and used to place the top of the
	 * viewport.
	 */
	private float max;
	/**
	 * Created while the activity is constructed, so its messages are handled on that thread's
	 * looper, never inline with sendEmptyMessage; code 0 builds the chart and other codes are
	 * ignored.
	 */
	Handler handlerWebservice=new Handler(){
		public void handleMessage(Message msg){
		if(msg.what==0){
			updateChart();
		}
		}
		};
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rainfall_activity);
		// intiview must come first: it creates the lists the callback appends to and sets myId,
		// which ConnectWeb puts into the query.
		intiview();
		ConnectWeb();
		// Looking lineChart up after the request starts holds because the chart is only touched
		// from handlerWebservice, whose queued message is handled only after onCreate has
		// returned.
		lineChart = (LineChartView) findViewById(R.id.lineChart);
		
	}
	private void ConnectWeb() {
		// Selects today's RZ values (day difference of 0) for this site, with CONVERT style 8
		// turning the time into an hh:mm:ss string used as the x-axis label.
		SQL="select RZ,(Select CONVERT(varchar(100), AcquisitionTime, 8)) as  AcquisitionTime from HisWeatherData where DateDiff(dd,AcquisitionTime,getdate())=0 and SiteId="+sqlLiteral(myId);
		SQL_value="RZ";
		SQL_time="AcquisitionTime";
		xName="";
		yName="";
		String Validate = "YOUR_VALIDATE_KEY";
		try {
			// Encodes with the platform default charset and decodes as UTF-8; if the checked
			// exception occurs it is only printed and the key keeps its value.
			Validate = new String(Validate.toString().getBytes(),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	Map<String,String> param=new HashMap<String, String>();
	param.put("Validate", Validate);
	param.put("myStr", SQL);
	WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetFYDatabyStr", param,
				new WebServiceUtils.WebServiceCallBack() {
					
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								// Result layout: property 1 of GetFYDatabyStrResult holds the
								// table, whose property 0 holds one child object per row.
								SoapObject RiverWatersInfo = (SoapObject) ((SoapObject) result.getProperty("GetFYDatabyStrResult")).getProperty(1);
								SoapObject soapObject_riverwater = (SoapObject) RiverWatersInfo.getProperty(0);
								int mycout = soapObject_riverwater.getPropertyCount();
								for (int i = 0; i < mycout; i++) {
									SoapObject riverwater = (SoapObject) soapObject_riverwater.getProperty(i);
									String atime=riverwater.getProperty(SQL_time).toString();
									list_chartX.add(atime);
									String data=riverwater.getProperty(SQL_value).toString();
									double rz=Double.valueOf(data);
									// Locale.US keeps '.' as the decimal separator so
									// Float.parseFloat in getAxisPoints can read the value back;
									// an RZ of 3.456 is stored as "3.46".
									String aa=String.format(Locale.US, "%.2f", rz);
									list_chartData.add(aa);
								}	
								handlerWebservice.sendEmptyMessage(0);
								
								} catch (Exception e) {
									System.out.println(e);
								}
								} else {
								Toast.makeText(RainfallActivity.this, "获取webService数据错误", Toast.LENGTH_SHORT).show();
								}
							}
						});
					}
	/**
	 * Builds an N-prefixed SQL string literal by doubling single quotes, so ab'c becomes N'ab''c';
	 * null yields the bare NULL keyword instead of a quoted string.
	 */
	private static String sqlLiteral(String value) {
		if (value == null) {
			return "NULL";
		}
		return "N'" + value.replace("'", "''") + "'";
	}
	/**
	 * Labels and points must be built from the callback's lists before initLineChart hands them to
	 * the chart.
	 */
	protected void updateChart() {
		getAxisXLables();// 获取x轴的标注
		getAxisPoints();// 获取坐标点
		initLineChart();
		}
		private void intiview() {
			TextView tv=(TextView) findViewById(R.id.stationName);
			tv_realData=(TextView) findViewById(R.id.tv_realData);
			tv_dateTimes=(TextView) findViewById(R.id.tv_dateTimes);
			Intent intent=getIntent();
			myId=intent.getStringExtra("myId");
			PName=intent.getStringExtra("STName");
			AcquisitionTime=intent.getStringExtra("AcquisitionTime");
			// Requires the AcquisitionTime extra; swapping T for a space and keeping the text
			// before the first '+' turns an ISO-style timestamp with an offset into a plain
			// date-time string, and without a '+' the whole string is kept.
			AcquisitionTime=AcquisitionTime.replace("T", " ");
			// 去掉时区部分
			StringTokenizer str=new StringTokenizer(AcquisitionTime,"+");
			AcquisitionTime=str.nextToken();
			tv.setText(PName);
			// RealData falls back to 0.0 when the extra is absent.
			RealData=intent.getFloatExtra("RealData", 0.0f);
			tv_realData.setText(RealData+"\ufffd\ufffd");
			tv_dateTimes.setText(AcquisitionTime);
			list_chartData=new ArrayList<String>();
			list_chartX=new ArrayList<String>();
		}
		private void getAxisXLables() {
			for (int i = 0; i < list_chartX.size(); i++) {
			// Each label gets x index i, the same index getAxisPoints gives the matching value;
			// the list is appended to, not replaced.
			mAxisXValues.add(new AxisValue(i).setLabel(list_chartX.get(i)));
			}
	}
		private void getAxisPoints() {
			// Starting from 0 means the viewport top is at least 30 even when the list is empty or
			// every value is negative; values 1.20 and 4.50 give max 4.5.
			max=0.0f;
			for (int i = 0; i < list_chartData.size(); i++) {
			mPointValues.add(new PointValue(i, Float.parseFloat(list_chartData.get(i))));
			if((Float.parseFloat(list_chartData.get(i)))>max){
				max=(Float.parseFloat(list_chartData.get(i)));
			}
			}
	}
		private void initLineChart() {
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));
         // 折线的颜色（橙色）
        List<Line> lines = new ArrayList<Line>();

        line.setShape(ValueShape.CIRCLE); // 折线图上每个数据点的形状 这里是圆形
        line.setCubic(false);
        // 曲线是否平滑，即是曲线还是折线
        line.setFilled(false); // 是否填充曲线的面积
        line.setHasLabels(false); // 曲线的数据坐标是否加上备注
        line.setHasLines(true); // 是否用直线显示
        line.setHasPoints(false); // 是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        // X 轴
        Axis axisX = new Axis();
        // Y 轴
		Axis axisY = new Axis();
        // X轴
        axisX.setName(xName); // x轴标注
        axisX.setHasTiltedLabels(true); // 设置x轴字体显示角度
        axisX.setLineColor(getResources().getColor(R.color.black));
        axisX.setTextColor(getResources().getColor(R.color.black)); // 设置字体颜色
        axisX.setValues(mAxisXValues);
        axisX.setHasLines(false); // 不显示X轴数值所在位置的网格线
        data.setAxisXBottom(axisX);
        axisY.setName(yName); // y轴标注
        axisY.setHasTiltedLabels(true); // 设置y轴字体显示角度
        axisY.setLineColor(getResources().getColor(R.color.black));
        axisY.setTextColor(getResources().getColor(R.color.black)); // 设置字体颜色
        axisY.setTextSize(10); // 设置字体大小
        data.setAxisYLeft(axisY);

        // Horizontal-only zoom up to 2x and horizontal container scrolling let the user pan along
        // the time axis while the y range stays fixed.
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(2f);// 最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        // Copies the full data extent, then pins the y range to 0..max+30, so max 4.5 gives a top
        // of 34.5; applying it as the current viewport too makes the chart open fully zoomed out.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.bottom = 0;
        v.top =max+30;
        lineChart.setMaximumViewport(v);
        lineChart.setCurrentViewport(v);
    

    }
}
