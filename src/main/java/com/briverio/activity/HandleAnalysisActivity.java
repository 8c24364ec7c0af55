/*
 * Shows assigned-case counts as up to three bar charts, one per operating company, for a date
 * range held in the texts of two buttons. onCreate finds the views, fills default dates and starts
 * a SOAP request whose parameters are built from those button texts. The callback parses each
 * returned row into pnbList and posts message 0 to mHandler, which runs updateUI. updateUI splits
 * the rows into score1 to score3, builds the shared X-axis labels, then attaches data and sets a Y
 * range on each chart. The search button checks the range and repeats the request, and each
 * request first clears all lists and maxima; siteType "1" also enables charts two and three.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briverio.Adapter.CommonAdapter;
import com.briverio.Adapter.ViewHolder;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.ProcessNumBean;
import com.briverio.utils.ToastUtils;
import com.briverio.utils.TypeChange;
import com.briverio.wsgz.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.ksoap2.serialization.SoapObject;

public class HandleAnalysisActivity extends Activity {
    private ColumnChartView chart1;  //交办统计
    private ColumnChartView chart2;  //第二家公司柱形图
    private ColumnChartView chart3;  //第三家公司柱形图
    private TextView stationName;  //交办统计名称
    private Button btn_start,btn_end,btn_search;  //开始 结束 查询按钮
    private PopupWindow mPopupWindow;  //公司类型选择
    /**
     * Filled by the web service callback and emptied by cleanData before each request;
     * generateData1 is its only reader.
     */
    private ArrayList<ProcessNumBean> pnbList;  //公司信息
    private ArrayList<String> companyList; //存储公司名称
    /**
     * Values are kept as strings and converted with TypeChange.stringToFloat both when bars are
     * built and when the maxima are scanned.
     */
    private ArrayList<String> score1,score2,score3; //存储公司数据
    /**
     * Read from the intent extra. "1" shows and draws all three charts, "3" only renames chart
     * one's bottom axis, and any other value draws chart one alone.
     */
    private String siteType;
    private ColumnChartData data1;
    private ColumnChartData data2;
    private ColumnChartData data3;
    /**
     * Shared by the bottom axis of all three charts and rebuilt on each update, with positions 0
     * to 2 labelled from statusLabels.
     */
    private List<AxisValue> mAxisXValues;
    /**
     * The initChart methods only ever raise these, so cleanData must reset them to 0 before a new
     * query; otherwise a smaller result would keep the previous, taller axis.
     */
    private float max1 = 0f,max2 = 0f,max3 = 0f;  //设置最大高度
    /**
     * Records which button opened the date dialog, 1 for start and 2 for end; onDateSet treats any
     * value other than 1 as end.
     */
    private int TimeNum = 0;
    /**
     * With one subcolumn, each column is a single bar.
     */
    private int numSubcolumns = 1;  //数量
    /**
     * Must equal the length of statusLabels, the length of mColor and the three entries per score list,
     * because the column loops index all of them with i.
     */
    private int numColumns = 3;    //条目个数
    private Date dateStart,dateEnd;  //开始 结束时间对比
    /**
     * These values are captured once, when the activity is constructed. month is 1-based, so
     * showDPD passes month - 1 back to the picker, and every dialog opens on this date rather than
     * on the last pick.
     */
    final Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    private String[] statusLabels = {"已处理","处理中","逾期"};  //条目名称
    private int[] mColor = {0xFF33FF99,0xFFFFFF33,0xFFFF3333};  //颜色数组
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before setContentView, because window features must be
        // requested before content is added; initView must then run before intData, which writes
        // to the views it finds.
        setContentView(R.layout.activity_handle_analysis);
        initView();
        // intData already sends the first request, and the charts only receive data later through
        // mHandler, so attaching listeners afterwards is fine.
        intData();
        initListener();
    }
    private void initView() {
        stationName = (TextView) findViewById(R.id.stationName);
        btn_start = (Button) findViewById(R.id.btn_handle_AStart);
        btn_end = (Button) findViewById(R.id.btn_handle_AEnd);
        btn_search = (Button) findViewById(R.id.btn_handle_Asearch);
        chart1 = (ColumnChartView) findViewById(R.id.chart_analysis_column1);
        chart2 = (ColumnChartView) findViewById(R.id.chart_analysis_column2);
        chart3 = (ColumnChartView) findViewById(R.id.chart_analysis_column3);
    }
    private void intData() {
        // siteType is compared with equals in several later places, so this extra is expected to
        // be present.
        siteType = getIntent().getExtras().getString("siteType");
        score1 = new ArrayList<String>();
        score2 = new ArrayList<String>();
        score3 = new ArrayList<String>();
        stationName.setText("交办统计");
        // Default range is the first of the current month to today, as Y年M月1日 to Y年M月D日; these
        // button texts are the only place the range is stored.
        btn_start.setText(year +"年"+ month +"月" +"1日");
        btn_end.setText(year + "年" + month +"月" + day +"日");
        companyList = new ArrayList<String>();
        pnbList = new ArrayList<ProcessNumBean>();
        if(siteType.equals("1")){
            chart2.setVisibility(View.VISIBLE);
            chart3.setVisibility(View.VISIBLE);
        }else{
            chart2.setVisibility(View.GONE);
            chart3.setVisibility(View.GONE);
        }
        // This call must come after the lists are created, because getCompanyData starts with
        // cleanData, which clears them.
        getCompanyData();
    }
    private void getCompanyData() {
        // Clearing first keeps rows and maxima from an earlier range out of the new charts.
        cleanData();
        //webService调用
        String myUrl="http://203.0.113.10:8001/YHWeb/YHService.asmx";
        String myMethod="getCountByTwoDays";
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("Validate","YOUR_VALIDATE_KEY");
        // Text such as Y年M月D日 becomes Y-M-D, with month and day unpadded because the texts are
        // built from plain ints.
        String str = btn_start.getText().toString().replace("年","-").replace("月","-").replace("日","");
        map.put("myStMonth",str);
        String str1 = btn_end.getText().toString().replace("年","-").replace("月","-").replace("日","");
        map.put("myEdMonth",str1);
        map.put("siteType",siteType);
        // The callback only parses the reply; drawing is handed to mHandler through message 0.
        WebServiceUtils.callWebService(myUrl, myMethod,map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if(result != null){
                    try {
                        // The rows are reached by a fixed path: the result property, then its
                        // second child, then that child's first child, whose children are one row
                        // each. A mismatch in that shape throws and is caught below, and rows
                        // already added are kept.
                        SoapObject map1 = (SoapObject) result.getProperty("getCountByTwoDaysResult");
                        SoapObject map2 = (SoapObject) map1.getProperty(1);
                        SoapObject detail = (SoapObject) map2.getProperty(0);
                        for (int i=0;i<detail.getPropertyCount();i++){
                            SoapObject soapObject = (SoapObject) detail.getProperty(i);
                            // generateData1 matches this company name exactly to choose a score
                            // list.
                            String ProcessNum = soapObject.getProperty("OperationCompanyName").toString();
                            String AllNum = soapObject.getProperty("CountNum").toString();
                            String proOk = soapObject.getProperty("processOk").toString();  //已处理
                            String unProcess = soapObject.getProperty("unProcess").toString();  //处理中
                            String ovNum = soapObject.getProperty("overdueSum").toString(); //逾期
                            ProcessNumBean pnb = new ProcessNumBean(ProcessNum,AllNum,proOk,unProcess,ovNum);
                            pnbList.add(pnb);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        // finally also runs after a parse failure part way through, so any rows
                        // read so far are still drawn; with no rows a toast is shown and the
                        // charts stay as they were.
                        if(pnbList.size() != 0 && pnbList != null){
                            mHandler.sendEmptyMessage(0);
                        }else{
                            ToastUtils.showLong(HandleAnalysisActivity.this,"当前时间段没有相关数据");
                        }
                    }
                }else{
                    // A null result is only logged, with no toast, and the charts are left
                    // unchanged.
                    Log.i("========","数据为空");
                }
            }
        });
    }
    //清除数据
    private void cleanData(){
        pnbList.clear();
        score1.clear();
        score2.clear();
        score3.clear();
        max1 = 0f;
        max2 = 0f;
        max3 = 0f;
    }
    /**
     * The handler is created on the activity's thread, so handleMessage runs on that thread's
     * looper; what 0 is the only case handled and other messages are ignored.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    updateUI();
                    break;
            }
        }
    };
    /**
     * 更新UI界面
     */
    private void updateUI() {
        // generateData1 must run first, because it fills score2 and score3 and builds
        // mAxisXValues, which generateData2, generateData3 and every initChart method read.
        generateData1();
        if(siteType.equals("1")){
            generateData2();
            generateData3();
            initChart2();
            initChart3();
        }
        // Chart one is set up for every siteType, so it always shows, with zero bars if its
        // company had no row.
        initChart1();
    }
    private void initChart1() {
        // Each column holds a single status bar, so stacking is turned off.
        data1.setStacked(false);  //不是堆叠的条目
        Axis axisY1 = new Axis();              //设置X轴显示
        Axis axis1 = new Axis().setHasLines(true);         //设置Y轴单位
        if (siteType.equals("3")){
            axisY1.setName("农林局交办统计");
        }else{
            axisY1.setName("示例运维公司一");
        }                  //设置轴的名称
        axisY1.setTextColor(Color.BLACK);     //设置轴的颜色
        axis1.setName("处理件数");
        axisY1.setValues(mAxisXValues);      //自定义数值个数以及显示内容
        axis1.setTextColor(Color.BLACK);
        data1.setAxisXBottom(axisY1);    //设置X轴在底部
        data1.setAxisYLeft(axis1);       //设置Y轴在左侧
        // The viewport below copies the chart's maximum viewport after this call, so only its
        // vertical bounds are replaced.
        chart1.setColumnChartData(data1);

        // Every entry of score1 is scanned, not only the three drawn; for example, entries 4, 2
        // and 7 give max1 = 7.
        for (int i=0;i<score1.size();i++){
            if (max1 < TypeChange.stringToFloat(score1.get(i))){
                max1 = TypeChange.stringToFloat(score1.get(i));
            }
        }
        final Viewport v = new Viewport(chart1.getMaximumViewport());
        v.bottom = 0;  //设置Y轴的最小值
        // Continuing that example, top becomes 8. When every entry is 0 the range becomes 0 to 1,
        // so the axis never has zero height.
        v.top = max1 + 1;       //设置Y轴的最大值
        chart1.setMaximumViewport(v);
        // Setting the current viewport to the same rectangle shows the whole range without
        // zooming.
        chart1.setCurrentViewport(v);
    }
    /**
     * Same steps as initChart1, applied to chart two, data2, score2 and max2, with a fixed axis
     * name.
     */
    private void initChart2(){
        data2.setStacked(false);  //不是堆叠的条目
        Axis axisY1 = new Axis();              //设置X轴显示
        Axis axis1 = new Axis().setHasLines(true);         //设置Y轴单位
        axisY1.setName("示例运维公司二");                  //设置轴的名称
        axisY1.setTextColor(Color.BLACK);     //设置轴的颜色
        axis1.setName("处理件数");
        axis1.setTextColor(Color.BLACK);
        axisY1.setValues(mAxisXValues);    //自定义数值个数以及显示内容
        data2.setAxisXBottom(axisY1);    //设置X轴在底部
        data2.setAxisYLeft(axis1);       //设置Y轴在左侧
        chart2.setColumnChartData(data2);

        // This scan only raises max2, which cleanData reset to 0 before the request.
        for (int i=0;i<score2.size();i++){
            if (max2 < TypeChange.stringToFloat(score2.get(i))){
                max2 = TypeChange.stringToFloat(score2.get(i));
            }
        }
        final Viewport v = new Viewport(chart2.getMaximumViewport());
        v.bottom = 0;  //设置Y轴的最小值
        v.top = max2 + 1;       //设置Y轴的最大值
        chart2.setMaximumViewport(v);
        chart2.setCurrentViewport(v);
    }
    /**
     * Same steps as initChart1, applied to chart three, data3, score3 and max3.
     */
    private void initChart3(){
        data3.setStacked(false);  //不是堆叠的条目
        Axis axisY1 = new Axis();              //设置X轴显示
        Axis axis1 = new Axis().setHasLines(true);         //设置Y轴单位
        axisY1.setName("示例运维公司三");                  //设置轴的名称
        axisY1.setTextColor(Color.BLACK);     //设置轴的颜色
        axis1.setName("处理件数");
        axis1.setTextColor(Color.BLACK);
        axisY1.setValues(mAxisXValues);    //自定义数值个数以及显示内容
        data3.setAxisXBottom(axisY1);    //设置X轴在底部
        data3.setAxisYLeft(axis1);       //设置Y轴在左侧
        chart3.setColumnChartData(data3);

        for (int i=0;i<score3.size();i++){
            if (max3 < TypeChange.stringToFloat(score3.get(i))){
                max3 = TypeChange.stringToFloat(score3.get(i));
            }
        }
        final Viewport v = new Viewport(chart3.getMaximumViewport());
        v.bottom = 0;  //设置Y轴的最小值
        v.top = max3 + 1;       //设置Y轴的最大值
        chart3.setMaximumViewport(v);
        chart3.setCurrentViewport(v);
    }
    /**
     * Reads score3 at indexes 0 to 2, so score3 needs at least three entries; generateData1
     * ensures this by padding with zeros.
     */
    private void generateData3() {
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(TypeChange.stringToFloat(score3.get(i)), mColor[i]));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);
        }
        // data3 is replaced on each update, so initChart3 always configures a fresh object.
        data3 = new ColumnChartData(columns);
    }
    /**
     * Builds chart two's columns from score2 in the same way, also reading exactly three entries.
     */
    private void generateData2() {
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        data2 = new ColumnChartData(columns);
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(TypeChange.stringToFloat(score2.get(i)), mColor[i]));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);
        }
    }
    /**
     * One instance is attached to each chart; selecting a bar shows its value in a toast,
     * whichever column it is.
     */
    private class ValueTouchListener implements ColumnChartOnValueSelectListener {

        @Override
        public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
            ToastUtils.showLong(HandleAnalysisActivity.this,"处理件数: " + value.getValue());
        }

        @Override
        public void onValueDeselected() {

        }

    }
    /**
     * Rows are split by exact company name into score1, score2 and score3. Each list holds
     * processed, in progress and overdue in that order, matching the labels in statusLabels and the
     * colours in mColor. A company that appears twice gets six entries. Only the first three are
     * drawn, but the max scan in initChart covers all of them.
     */
    private void generateData1() {
        if(pnbList.size() >= 1){
            for(int i=0;i<pnbList.size();i++){
                // Names must match exactly; rows for any other company are skipped and appear in
                // no chart.
                if (pnbList.get(i).getOperationCompanyName().equals("源态")){
                    score1.add(pnbList.get(i).getProcessOk());
                    score1.add(pnbList.get(i).getUnProcess());
                    score1.add(pnbList.get(i).getOverdueSum());
                }else if(pnbList.get(i).getOperationCompanyName().equals("创韵")){
                    score2.add(pnbList.get(i).getProcessOk());
                    score2.add(pnbList.get(i).getUnProcess());
                    score2.add(pnbList.get(i).getOverdueSum());
                }else if(pnbList.get(i).getOperationCompanyName().equals("爱迪曼")){
                    score3.add(pnbList.get(i).getProcessOk());
                    score3.add(pnbList.get(i).getUnProcess());
                    score3.add(pnbList.get(i).getOverdueSum());
                }
            }
        }
        // Padding keeps the index loops in range, so a company with no row is drawn as three zero
        // bars.
        if (score1.size() == 0 || score1 == null){
            score1.add("0");
            score1.add("0");
            score1.add("0");
        }
        if(score2.size() == 0 || score2 == null){
            score2.add("0");
            score2.add("0");
            score2.add("0");
        }
        if (score3.size() == 0 || score3 == null){
            score3.add("0");
            score3.add("0");
            score3.add("0");
        }
        // Label i sits at position i, which is also the position of column i, so each bar lines up
        // under its status name.
        mAxisXValues = new ArrayList<>();
        for (int i=0;i<statusLabels.length;i++){
            mAxisXValues.add(new AxisValue(i).setLabel(statusLabels[i]));
        }
        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        // Column i takes score1 entry i and colour mColor[i], for i from 0 to 2.
        for (int i = 0; i < numColumns; ++i) {
            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < numSubcolumns; ++j) {
                values.add(new SubcolumnValue(TypeChange.stringToFloat(score1.get(i)), mColor[i]));
            }
            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);
        }
        data1 = new ColumnChartData(columns);
    }
    /**
     * 点击事件监听
     */
    private void initListener() {
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TimeNum must be set before showDPD, because the dialog's listener reads it when
                // a date is chosen.
                TimeNum = 1;
                showDPD();
            }
        });
        btn_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeNum = 2;
                showDPD();
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern yyyy-MM reads only the year and month of text such as Y-M-D and
                // leaves the trailing day unread, so the checks below compare months; a start day
                // later than the end day in the same month is not rejected.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String date1 = btn_start.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                String date2 = btn_end.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                try {
                    dateStart = sdf.parse(date1);
                    dateEnd = sdf.parse(date2);
                    // The checks run in order, and the first one that fails shows its toast and
                    // stops. The future checks compare the start of the parsed month with now, so
                    // the current month passes.
                    if (dateStart.getTime() > dateEnd.getTime()) {
                        ToastUtils.showLong(HandleAnalysisActivity.this, "开始时间需要小于结束时间哦~~");
                        return;
                    } else if (dateStart.getTime() > new Date().getTime()) {
                        ToastUtils.showLong(HandleAnalysisActivity.this, "开始时间大于现在时间哦~~");
                        return;
                    } else if (dateEnd.getTime() > new Date().getTime()) {
                        ToastUtils.showLong(HandleAnalysisActivity.this, "结束时间大于现在时间哦~~");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.showLong(HandleAnalysisActivity.this, "数据格式有误！");
                    return;
                }
                // Reached only when every check passes; the request clears the old data before
                // loading new data.
                getCompanyData();
            }
        });
        //点击柱形数据
        chart1.setOnValueTouchListener(new ValueTouchListener());
        chart2.setOnValueTouchListener(new ValueTouchListener());
        chart3.setOnValueTouchListener(new ValueTouchListener());
    }

    /**
     * 显示时间
     */
    private void showDPD() {
        //DatePickerDialog的月份从0开始
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(HandleAnalysisActivity.this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String monthStr;
                        // After this shift the text carries the 1 to 12 month without padding, for
                        // example 3 rather than 03, matching the format intData uses.
                        monthOfYear += 1;
                        if (monthOfYear < 10) {
                            monthStr = "" + monthOfYear;
                        } else {
                            monthStr = "" + monthOfYear;
                        }
                        // Picking a date only changes the button text; no request is sent until
                        // search is pressed.
                        if (TimeNum == 1) {
                            btn_start.setText(year + "年" + monthStr + "月" + dayOfMonth + "日");
                        } else {
                            btn_end.setText(year + "年" + monthStr + "月" + dayOfMonth + "日");
                        }
                    }
                }, year, month - 1, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                //按年、月、日重新排列选择器
                LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                // The platform ids are looked up by name, and when the container is not found the
                // picker order is left alone. Each spinner is added back only if found, so one
                // that is missing disappears from the row after removeAllViews.
                if (mSpinners != null) {
                    NumberPicker mMonthSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker mDaySpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    NumberPicker mYearSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));

                    mSpinners.removeAllViews();

                    if (null != mYearSpinner) {
                        mSpinners.addView(mYearSpinner);
                    }
                    if (null != mMonthSpinner) {
                        mSpinners.addView(mMonthSpinner);
                    }

                    if (null != mDaySpinner) {
                        mSpinners.addView(mDaySpinner);
                    }
                }
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month,
                                      int day) {
                // This only delegates to the parent.
                super.onDateChanged(view, year, month, day);
            }
        };
        // The dialog is shown without being kept in a field; each click creates a new one.
        datePickerDialog.setTitle("请选择时间");
        datePickerDialog.show();
    }
    //展示公司
    private void showCompany(View v) {
        // Lists companyList in a popup under v; tapping an item writes its name into btn_end and
        // dismisses the popup.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_company, null);
        ListView lv_company = (ListView) view.findViewById(R.id.lv_pop_company);
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(getApplicationContext(), companyList, R.layout.item_pop) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.tv_pop_item, s);
                holder.setTextColor(R.id.tv_pop_item, Color.WHITE);
            }
        };
        lv_company.setAdapter(mAdapter);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                btn_end.setText(companyList.get(position));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // The popup is 400 by 320 pixels, and the last argument makes it focusable, so it takes
        // input while shown.
        mPopupWindow = new PopupWindow(view, 400, 320, true);
        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setTouchable(true); //设置PopupWindow可触摸
        mPopupWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//  要为popWindow设置一个背景才有效
        mPopupWindow.showAsDropDown(v);
    }
}
