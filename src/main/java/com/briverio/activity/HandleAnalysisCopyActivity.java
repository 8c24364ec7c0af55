/*
 * Shows handled-task statistics as a list of column charts, one chart per operating company, each
 * with three bars for processed, in-progress and overdue counts. On creation it builds the views,
 * binds an adapter to the shared tempBeanList, fills a default date range and issues a SOAP
 * request. The request callback appends parsed rows to that list, then posts message 0 to
 * weakHandler, which makes the adapter redraw. The start and end buttons open a date picker that
 * writes the chosen date into the button text. The search button checks those texts and requests
 * again, and the request parameters are read back from the same texts.
 */
package com.briverio.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.briverio.Adapter.CommonAdapter;
import com.briverio.Adapter.ViewHolder;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.HandleAnalysisBean;
import com.briverio.utils.ToastUtils;
import com.briverio.wsgz.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.ksoap2.serialization.SoapObject;

public class HandleAnalysisCopyActivity extends Activity {

    private TextView stationName;
    private Button btn_start, btn_end, btn_search;
    private PopupWindow mPopupWindow;
    private ArrayList<String> companyList;
    /**
     * Index i selects the label, the colour in mColor and the value in convert's valueList
     * (processOk, unProcess, overdueSum), so all three arrays must keep this order.
     */
    private String[] statusLabels = {"已处理", "处理中", "逾期"};
    private int[] mColor = {0xFF33FF99, 0xFFFFFF33, 0xFFFF3333};
    private Date dateStart, dateEnd;
    private ListView lv_chart_value;
    private ColumnChartData data, data1, data2, data3;
    private float max1 = 0, max2 = 0, max3 = 0;
    private String siteType;
    private List<AxisValue> mAxisXValues;
    /**
     * Records which button opened the picker: 1 for start, any other value for end; each click
     * listener sets it before calling showDPD.
     */
    private int TimeNum = 0;
    /**
     * convert indexes statusLabels, mColor and valueList with the column index, so numColumns
     * cannot exceed 3. Each extra subcolumn would repeat valueList.get(i).
     */
    private int numSubcolumns = 1;
    private int numColumns = 3;
    private CommonAdapter<HandleAnalysisBean.DataBean.CountNumBean> chartValueAdapter;
    final Calendar calendar = Calendar.getInstance();
    /**
     * Captured once when the activity is constructed. mm is 1-based because Calendar.MONTH is
     * 0-based, so March gives 2 + 1 = 3.
     */
    int yy = calendar.get(Calendar.YEAR);
    int mm = calendar.get(Calendar.MONTH) + 1;
    int dd = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Created during activity construction, so it runs on the main looper; the request callback
     * posts message 0 here rather than touching the adapter directly.
     */
    WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateUI();
                    break;
            }
            return false;
        }
    });

    /**
     * The adapter holds this same list, so it must be cleared and filled in place, never
     * reassigned, or the ListView would stop seeing new rows.
     */
    List<HandleAnalysisBean.DataBean.CountNumBean> tempBeanList = new ArrayList<>();

    /**
     * The picker always opens on the date captured at construction, not on the date already shown
     * in the button.
     */
    private void showDPD() {
        // mm is 1-based, the picker expects a 0-based month
        DatePickerDialog pickerDialog = new DatePickerDialog(
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String smonth = "";
                        // The picker's month is 0-based, so month 4 becomes m = 5 and is written
                        // unpadded as "5".
                        int m = month + 1;
                        if (m < 10)
                            smonth = "" + m;
                        else
                            smonth = "" + m;
                        if (TimeNum == 1) {
                            // Writes "Y年M月D日", the same shape intData uses, which getCompanyData
                            // later turns into "Y-M-D".
                            btn_start.setText(year + "年" + smonth + "月"
                                    + dayOfMonth + "日");
                        } else {
                            btn_end.setText(year + "年" + smonth + "月"
                                    + dayOfMonth + "日");
                        }

                    }
                }, yy, mm - 1, dd) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Looks up the platform's internal spinner container by resource name. If it is
                // not found, the default order is kept; any spinner not found is simply left out.
                LinearLayout mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (mSpinners != null) {
                    NumberPicker np_m = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker np_d = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    NumberPicker np_y = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    // re-add the pickers in year, month, day order
                    mSpinners.removeAllViews();
                    if (np_y != null) {
                        mSpinners.addView(np_y);
                    }
                    if (np_m != null) {
                        mSpinners.addView(np_m);
                    }
                    if (np_d != null) {
                        mSpinners.addView(np_d);
                    }
                }
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month,
                                      int day) {
                super.onDateChanged(view, year, month, day);
            }
        };
        pickerDialog.setTitle("请选择时间");
        pickerDialog.show();
    }

    /**
     * Redraws the list through convert; the null check covers a message that arrives before
     * setAdapter has run.
     */
    private void updateUI() {
        if (chartValueAdapter != null) {
            chartValueAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 必须放在加载视图之前
        setContentView(R.layout.activity_handle_analysis_copy);
        // initView must run first: intData writes the button texts, and getCompanyData calls
        // cleanData, which notifies chartValueAdapter and would fail if it were still null.
        initView();
        intData();
        initListener();
    }

    private void initView() {
        stationName = (TextView) findViewById(R.id.stationName);
        btn_start = (Button) findViewById(R.id.btn_handle_AStart);
        btn_end = (Button) findViewById(R.id.btn_handle_AEnd);
        btn_search = (Button) findViewById(R.id.btn_handle_Asearch);
        lv_chart_value = (ListView) findViewById(R.id.lv_chart_value);
        setAdapter();
    }

    private void setAdapter() {
        // Each list row is one chart, and convert builds fresh chart data for it on every bind.
        chartValueAdapter = new CommonAdapter<HandleAnalysisBean.DataBean.CountNumBean>(
                this, tempBeanList, R.layout.item_chart_view) {
            @Override
            public void convert(ViewHolder helper, HandleAnalysisBean.DataBean.CountNumBean t) {
                final ColumnChartView columnChartView = (ColumnChartView) helper.getView(R.id.chart_view);
                // With no rows, the most recent chart data is reused with its axes removed.
                if (tempBeanList.size() == 0) {
                    if (data != null && columnChartView != null) {
                        data.setAxisXBottom(null);
                        data.setAxisYLeft(null);
                        columnChartView.setColumnChartData(data);
                    }
                } else {

                    List<Float> valueList=new ArrayList<>();
                    // Float.valueOf throws NumberFormatException if a count field is not numeric
                    // text.
                    valueList.add(Float.valueOf(t.getProcessOk()));
                    valueList.add(Float.valueOf(t.getUnProcess()));
                    valueList.add(Float.valueOf(t.getOverdueSum()));
                    List<Column> columns = new ArrayList<Column>();
                    List<SubcolumnValue> values;
                    List<AxisValue> axisValues = new ArrayList<AxisValue>();
                    // Example: for i = 1 the bar holds unProcess, uses mColor[1], and is labelled
                    // statusLabels[1] at x = 1.
                    for (int i = 0; i < numColumns; ++i) {

                        values = new ArrayList<SubcolumnValue>();
                        for (int j = 0; j < numSubcolumns; ++j) {

                            float value = valueList.get(i);
                            values.add(new SubcolumnValue(value, mColor[i]));
                        }

                        Column column = new Column(values);
                        // Bar labels are always shown, with two decimal digits.
                        column.setFormatter(new SimpleColumnChartValueFormatter(2));
                        column.setHasLabels(true);
                        column.setHasLabelsOnlyForSelected(false);
                        columns.add(column);
                        axisValues.add(new AxisValue(i).setLabel(statusLabels[i]));
                    }

                    // Stored in the shared field, so the empty-list branch reuses whichever row
                    // was rendered last.
                    data = new ColumnChartData(columns);

                    Axis axisX = new Axis();
                    // The X-axis title carries the company name, which is what tells one row's
                    // chart from another.
                    axisX.setName(t.getOperationCompanyName());

                    Axis axisY = new Axis().setHasLines(true);
                    axisY.setName("处理件数");

                    axisY.setHasLines(true);
                    axisY.setTextColor(getResources().getColor(R.color.blue));

                    axisX.setHasLines(true);
                    axisX.setTextColor(getResources().getColor(R.color.orange));
                    axisX.setValues(axisValues);
                    data.setAxisXBottom(axisX);
                    data.setAxisYLeft(axisY);

                    columnChartView.setColumnChartData(data);
                }
            }

        };

        lv_chart_value.setAdapter(chartValueAdapter);
    }

    private void intData() {

        // siteType decides how rows are mapped in the callback and is also sent as a request
        // parameter; getExtras() must not be null.
        siteType = getIntent().getExtras().getString("siteType");
        stationName.setText("交办统计");
        // The default range runs from day 1 of the current month to today.
        btn_start.setText(yy + "年" + mm + "月" + 1 + "日");
        btn_end.setText(yy + "年" + mm + "月" + dd + "日");
        companyList = new ArrayList<>();
        getCompanyData();
    }

    private void getCompanyData() {

        // Clearing first means stale rows disappear even if the request fails or returns nothing.
        cleanData();
        HashMap<String, String> propertyMap = new HashMap<String, String>();
        propertyMap.put("Validate", "YOUR_VALIDATE_KEY");
        // "Y年M月D日" becomes "Y-M-D" by replacing 年 and 月 with dashes and dropping 日.
        propertyMap.put("myStMonth", btn_start.getText().toString().replace("年", "-").replace("月", "-").replace("日", ""));
        propertyMap.put("myEdMonth", btn_end.getText().toString().replace("年", "-").replace("月", "-").replace("日", ""));
        propertyMap.put("siteType", siteType);
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "getCountByTwoDays", propertyMap, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) {
                if (null != result) {
                    try {

                        // Rows sit at result → getCountByTwoDaysResult → child 1 → child 0; each
                        // child of that table is one row with the fields read below.
                        SoapObject data = (SoapObject) ((SoapObject) result.getProperty("getCountByTwoDaysResult")).getProperty(1);
                        SoapObject table = (SoapObject) data.getProperty(0);
                        for (int i = 0; i < table.getPropertyCount(); i++) {
                            SoapObject member = (SoapObject) table.getProperty(i);

                            // For "7", only rows with one particular company name are kept, under
                            // a fixed display name. For "3", every row is kept under another fixed
                            // name. Any other siteType keeps the server's company name.
                            if (siteType.equals("7")) {
                                if (member.getProperty("OperationCompanyName").toString().equals("源态")) {
                                    tempBeanList.add(new HandleAnalysisBean.DataBean.CountNumBean("示例运维单位", member.getProperty("CountNum").toString(), member.getProperty("processOk").toString(), member.getProperty("unProcess").toString(), member.getProperty("overdueSum").toString()));
                                }

                            } else if (siteType.equals("3")) {
                                tempBeanList.add(new HandleAnalysisBean.DataBean.CountNumBean("农林局交办统计", member.getProperty("CountNum").toString(), member.getProperty("processOk").toString(), member.getProperty("unProcess").toString(), member.getProperty("overdueSum").toString()));
                            } else {
                                tempBeanList.add(new HandleAnalysisBean.DataBean.CountNumBean(member.getProperty("OperationCompanyName").toString(), member.getProperty("CountNum").toString(), member.getProperty("processOk").toString(), member.getProperty("unProcess").toString(), member.getProperty("overdueSum").toString()));
                            }

                        }
                    } catch (Exception e) {
                        // Any exception, such as a failed cast or a missing property, is
                        // swallowed, and rows added before it remain in the list.
                        e.printStackTrace();
                    } finally {

                        // This runs even after an exception, so the list is always refreshed and
                        // the toast appears whenever nothing was added.
                        if (tempBeanList.size() == 0)
                            ToastUtils.showLong(HandleAnalysisCopyActivity.this, "当前时间段没有相关数据");
                        weakHandler.sendEmptyMessage(0);
                    }

                } else {
                    // A null result only logs; the list stays empty because cleanData has already
                    // cleared it and notified the adapter.
                    Log.i("========", "数据为空");
                }

            }
        });
    }

    private void cleanData() {
        // Requires chartValueAdapter to exist already; the null check covers only the list.
        if (tempBeanList != null) {
            tempBeanList.clear();
            chartValueAdapter.notifyDataSetChanged();
        }
    }

    private void initListener() {

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Must be set before showDPD so onDateSet knows which button to update.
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
                // parse stops after the month, ignoring "-D", so the checks compare months only:
                // "Y-3-20" and "Y-3-5" both parse to the first day of month 3 and pass.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

                String dateStartStr = btn_start.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                String dateEndStr = btn_end.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                try {
                    dateStart = sdf.parse(dateStartStr);
                    dateEnd = sdf.parse(dateEndStr);
                    // The checks run in order (start after end, then start in the future, then end
                    // in the future); the first one that fails shows a toast and returns without a
                    // request.
                    if (dateStart.getTime() > dateEnd.getTime()) {
                        ToastUtils.showLong(HandleAnalysisCopyActivity.this, "开始时间需要小于结束时间哦~~");
                        return;
                    }
                    if (dateStart.getTime() > new Date().getTime()) {
                        ToastUtils.showLong(HandleAnalysisCopyActivity.this, "开始时间大于现在时间哦~~");
                        return;
                    }
                    if (dateEnd.getTime() > new Date().getTime()) {
                        ToastUtils.showLong(HandleAnalysisCopyActivity.this, "结束时间大于现在时间哦~~");
                        return;
                    }

                } catch (ParseException e) {
                    // Raised when the text does not begin with number-dash-number, and the search
                    // is abandoned.
                    e.printStackTrace();
                    ToastUtils.showLong(HandleAnalysisCopyActivity.this, "数据格式有误！");
                    return;
                }

                // getCompanyData reads the button texts again itself, so the request still carries
                // the full day, not the parsed month.
                getCompanyData();
            }
        });

    }
}
