/*
 * Shows the user's assigned items from a SOAP web service in one of two lists, switching between
 * status 4 (the initially checked rb_deal) and status 2 (rb_ing). getListData shows the loading
 * dialog, empties ProcessList and calls GetAllPushInfo with the current status. Its callback walks
 * the nested result and passes each row to handlingData, then posts message 0 so mHandler runs
 * updateUI, which binds the matching ListView and dismisses the dialog. processStatus and
 * ProcessList are shared by the request, the parser, the adapters and the click listener, so the
 * status at parse time decides which bean constructor and which list are used.
 */
package com.briverio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briverio.Adapter.CommonAdapter;
import com.briverio.Adapter.ViewHolder;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.bean.MyProcessBean;
import com.briverio.utils.TypeChange;
import com.briverio.view.MyLoadingDialog;
import com.briverio.wsgz.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

public class MyProcessActivity extends Activity{

	private TextView tv_station;

	/**
	 * Status code sent to the service; only 2 and 4 are assigned, and any value other than 2 takes
	 * the finished-list branches.
	 */
	private int processStatus;
	private RadioGroup rg_process;
	private RadioButton rb_deal,rb_ing;
	private ListView lv_process,lv_process_ok;
	/**
	 * A single list reused for every fetch; getListData clears it before each request, and both
	 * adapters are built over this same instance.
	 */
	private ArrayList<MyProcessBean> ProcessList;
    private String siteId;

	/**
	 * Created as a field initializer, so it is bound to the thread that constructs the activity;
	 * both callback branches send message 0 to it.
	 */
	Handler mHandler = new Handler() {
		
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				updateUI();
			}
		}
	};

	/**
	 * Status 2 shows lv_process with six fields per row, any other status shows lv_process_ok with
	 * the finish time added, and the other list is hidden.
	 */
	private void updateUI(){
		if (processStatus==2) {
			lv_process_ok.setVisibility(View.GONE);
			lv_process.setVisibility(View.VISIBLE);
			lv_process.setAdapter(new CommonAdapter<MyProcessBean>(getApplicationContext(), ProcessList, R.layout.item_process) {
				
				@Override
				public void convert(ViewHolder holder, MyProcessBean item) {
					holder.setText(R.id.tv_process_pname, item.getStationName());
					holder.setText(R.id.tv_process_start, item.getStartTime());
					holder.setText(R.id.tv_process_level, item.getLevel());
					holder.setText(R.id.tv_process_limit, item.getLimitTime()+"天");
					holder.setText(R.id.tv_process_company, item.getCompany());
					holder.setText(R.id.tv_process_user, item.getUsername());
					// The server sends "0" when there is no company or user. Those rows are
					// visible only for other values.
					if (!item.getCompany().equals("0")) {
						holder.getView(R.id.ll_process_company).setVisibility(View.VISIBLE);
					} else {
						holder.getView(R.id.ll_process_company).setVisibility(View.GONE);
					}
					if (!item.getUsername().equals("0")) {
						holder.getView(R.id.ll_process_user).setVisibility(View.VISIBLE);
					} else {
						holder.getView(R.id.ll_process_user).setVisibility(View.GONE);
					}
				}
			});
		}else {
			lv_process.setVisibility(View.GONE);
			lv_process_ok.setVisibility(View.VISIBLE);
			lv_process_ok.setAdapter(new CommonAdapter<MyProcessBean>(getApplicationContext(), ProcessList, R.layout.item_process) {
				
				@Override
				public void convert(ViewHolder holder, MyProcessBean item) {
					holder.setText(R.id.tv_process_pname, item.getStationName());
					holder.setText(R.id.tv_process_start, item.getStartTime());
					holder.setText(R.id.tv_process_level, item.getLevel());
					holder.setText(R.id.tv_process_limit, item.getLimitTime()+"天");
					holder.setText(R.id.tv_process_company, item.getCompany());
					holder.setText(R.id.tv_process_user, item.getUsername());
					holder.setText(R.id.tv_process_finish, item.getFinishTime());
					if (!item.getCompany().equals("0")) {
						holder.getView(R.id.ll_process_company).setVisibility(View.VISIBLE);
					} else {
						holder.getView(R.id.ll_process_company).setVisibility(View.GONE);
					}
					if (!item.getUsername().equals("0")) {
						holder.getView(R.id.ll_process_user).setVisibility(View.VISIBLE);
					} else {
						holder.getView(R.id.ll_process_user).setVisibility(View.GONE);
					}
					// The literal 1900-01-01 00:00:00 is treated as having no finish time, so that
					// row is hidden.
					if (!item.getFinishTime().equals("1900-01-01 00:00:00")) {
						holder.getView(R.id.ll_process_finish).setVisibility(View.VISIBLE);;
					} else {
						holder.getView(R.id.ll_process_finish).setVisibility(View.GONE);
					}
				}
			});
		}
       
		// The dialog shown by getListData is dismissed whether or not any rows arrived.
		if (ProcessList.size()!=0) {
			MyLoadingDialog.getInstance(this).dismiss();
		}else {
			MyLoadingDialog.getInstance(this).dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_process); 
		// initView must run first because initData writes to tv_station and rb_deal and then
		// starts the first fetch.
		initView();  
		initData();
		intListener();
	}

	private void initView() { 
		tv_station = (TextView) findViewById(R.id.stationName);
		rg_process = (RadioGroup) findViewById(R.id.rg_process);
		rb_deal = (RadioButton) findViewById(R.id.rb_process_deal);
		rb_ing = (RadioButton) findViewById(R.id.rb_process_ing);
		lv_process = (ListView) findViewById(R.id.lv_process);
		lv_process_ok = (ListView) findViewById(R.id.lv_process_ok);
	}

	private void initData() {
		ProcessList = new ArrayList<>();
		tv_station.setText("业务交办");
		// This is checked before intListener registers the RadioGroup listener, so it does not
		// start a second request.
		rb_deal.setChecked(true);
		processStatus = 4;
		getListData();
	}

	private void getListData() {
		// getInstance(this) is called again on every path that dismisses the dialog shown here.
		MyLoadingDialog.getInstance(this).show();
		
		ProcessList.clear();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Validate", "YOUR_VALIDATE_KEY");
		// The status is sent in the string form of processStatus, so 4 gives the finished items on
		// first load.
		params.put("status", TypeChange.intToString(processStatus));
		String METHOD_NAME = "GetAllPushInfo";
		String webServiceURL = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		WebServiceUtils.callWebService(webServiceURL, METHOD_NAME, params,
				new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						if (result != null) {
							try {
								// The rows sit three levels down: the property named after the
								// method plus Result (GetAllPushInfoResult), then its child 1,
								// then that child's child 0.
								SoapObject detail = (SoapObject) result.getProperty(METHOD_NAME + "Result");
								detail = (SoapObject) detail.getProperty(1);
								detail = (SoapObject) detail.getProperty(0);
								for (int i = 0; i < detail.getPropertyCount(); i++) {
									SoapObject data = (SoapObject) detail.getProperty(i);
									// Any exception from casting or parsing a row ends the loop,
									// and the rows added so far are still shown.
									handlingData(data);
								}
							} catch (Exception e) {
							} finally {
                                
								// The refresh always goes through mHandler, so updateUI and the
								// loading-dialog dismissal run on the thread that created the
								// handler.
								mHandler.sendEmptyMessage(0);
								Log.i("aaaa",ProcessList.toString());
							}
						} else {
							mHandler.sendEmptyMessage(0);
						}
					}
				});
	}

	/**
	 * InsertDate turns from the form with a T separator and a +08:00 offset into a space-separated
	 * value cut to 19 characters (yyyy-MM-dd HH:mm:ss). A shorter value makes substring throw, and
	 * the callback's catch absorbs it. Status 2 rows have no finish time.
	 */
	private void handlingData(SoapObject data) {
		if (processStatus==2) {
			ProcessList.add(new MyProcessBean(data.getProperty("SiteID").toString(),
					data.getProperty("Name").toString(), data.getProperty("InsertDate").toString().replace("T", " ").replace("+08:00", "").substring(0, 19),
					data.getProperty("UrgencyName").toString(), data.getProperty("UrgencyDays").toString(),
					data.getProperty("OperationCompanyName").toString(), data.getProperty("OperationUserName").toString()
					));
		}else {
			// FinishDataTime gets the same T and offset replacement but is not cut to 19
			// characters.
			ProcessList.add(new MyProcessBean(data.getProperty("SiteID").toString(),
					data.getProperty("Name").toString(), data.getProperty("InsertDate").toString().replace("T", " ").replace("+08:00", "").substring(0, 19),
					data.getProperty("UrgencyName").toString(), data.getProperty("UrgencyDays").toString(),
					data.getProperty("OperationCompanyName").toString(), data.getProperty("OperationUserName").toString(),
					data.getProperty("FinishDataTime").toString().replace("T", " ").replace("+08:00", "")
					));
		}
	}

	private void intListener() {
		lv_process.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only pending items, status 2, open DetailsActivity.
				if (processStatus==2) {
					Intent intent = new Intent();
					// The site id is also kept in the siteId field, which holds the last tapped
					// row.
					siteId = ProcessList.get(position).getSiteId();
					intent.setClass(MyProcessActivity.this, DetailsActivity.class);
					intent.putExtra("siteId", siteId);
						intent.putExtra("STName", ProcessList.get(position).getStationName());
						intent.putExtra("startTime", ProcessList.get(position).getStartTime());
						intent.putExtra("limitTime", ProcessList.get(position).getLimitTime());
						intent.putExtra("level", ProcessList.get(position).getLevel());
				    startActivity(intent);
				}
			}
		});
		
		rg_process.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Both buttons set the status and refetch; the list is cleared here and again
				// inside getListData.
				switch (group.getCheckedRadioButtonId()) {
				case R.id.rb_process_ing:
					processStatus = 2;
					ProcessList.clear();
					getListData();
					break;
				case R.id.rb_process_deal:
					processStatus = 4;
					ProcessList.clear();
					getListData();
					break;
				}
			}
		});
	}

}
