/*
 * Shows a water-quality ranking list: on creation and on each pull-down refresh it sends a SQL
 * query to a SOAP web service, parses the returned rows into ReportQuality records, splits them
 * into four per-column string arrays, then through a Handler builds adapter maps for the ListView.
 * updata fills lists and the four arrays before sending the Handler message, and getListItems
 * reads them by index, so all must stay the same length. Parsing expects the result to hold a
 * block whose first child contains one child per row.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.Adapter.RiverRankingAdapter;
import com.briverio.WebService.ReportQuality;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.pulldown.PullDownElasticImp;
import com.briverio.pulldown.PullDownScrollView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

//水质排名页面
public class RiverRankingActivity extends Activity implements PullDownScrollView.RefreshListener {
	private PullDownScrollView mPullDownScrollView;
	/**
	 * Each inner list holds one row in fixed order: 0 ranking, 1 river name, 2 water quality, 3
	 * river type; updata reads it back by those indexes.
	 */
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
	private ArrayList<String> list1;
	private RiverRankingAdapter RiverRankingAdapter;
	private String SQL;
	private List<ReportQuality> reportQualityInfos;
	private ListView listView;
	private List<Map<String, Object>> listItems;
	private List<ReportQuality> GetReportQualityInfo;
	private ArrayList<String> list2;
	private ArrayList<String> list3;
	private ArrayList<String> list4;
	private ArrayList<String> list5;
	/**
	 * Parallel column arrays sized to lists, so index i across all four describes the same row.
	 */
	private String[] myranking;
	private String[] myrivername;
	private String[] mywaterquality;
	private String[] myriverType;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.river_ranking_layout);
		initView();
	}




	private void initView() {
		try {
			 // Pull-down setup errors are only printed, so the list below is still found and
			 // loaded.
			 mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
			 mPullDownScrollView.setRefreshListener(this);
			 mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
		listView = (ListView) findViewById(R.id.river_ranking);
		TextView titletextview = (TextView) findViewById(R.id.stationName);
		titletextview.setText("水质排名");
		ConnectWebService();
	}



	@SuppressWarnings("deprecation")
	private void ConnectWebService() {
		String webUrl = "http://203.0.113.10:8001/YHWeb/YHService.asmx";
		String methodName = "GetOPCInfobyStr";// 召唤web服务器方法
		// Ordering by ranking ascending on the server is the only sorting; rows are shown in the
		// order received.
		SQL = "Select * from reportQuality order by ranking asc"; // 填写sql语句
		String Validate = "YOUR_VALIDATE_KEY";// 用来传递密钥
		try {
			Validate = new String(Validate.toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// These two entries are sent as the SOAP parameters Validate and myStr.
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("Validate", Validate);
		properties.put("myStr", SQL);
		WebServiceUtils.callWebService(webUrl, methodName, properties,new WebServiceUtils.WebServiceCallBack() {
					@Override
					public void callBack(SoapObject result) {
						// A null result shows a short toast and leaves the current list unchanged.
						if (result != null) {

							updata(result);// 更新界面

						} else {
							Toast.makeText(RiverRankingActivity.this,
									"获取webService数据错误", Toast.LENGTH_SHORT)
									.show();
						}
					}
				});
	}

	protected void updata(SoapObject result) {

		/* 解析webService返回的数据 start */
		GetReportQualityInfo = parseSoapObject(result);
		// Clearing first keeps a refresh from appending onto the previous rows.
		lists.clear();
		for (ReportQuality data : GetReportQualityInfo) {
			list1 = new ArrayList<String>();
			list1.add(data.getRanking());
			list1.add(data.getRiverName());
			list1.add(data.getWaterQuality());
			list1.add(data.getRiverType());
			lists.add(list1);
		}

		/* 解析webService返回的数据 end */
		try {
			// Each column has its own try block: if row 2 has a null ranking, trim throws,
			// myranking[2] onwards stay null, and the other three arrays still fill completely.
			myranking = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				myranking[i] = lists.get(i).get(0).trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			myrivername = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				myrivername[i] = lists.get(i).get(1).trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mywaterquality = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				mywaterquality[i] = lists.get(i).get(2).trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			myriverType = new String[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				myriverType[i] = lists.get(i).get(3).trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
			// Building the adapter is left to the Handler, which was created with the Activity on
			// the main thread, so its message is handled there whatever thread ran the SOAP
			// callback.
			handlerWebservice.sendEmptyMessage(0);
	}

	private List<ReportQuality> parseSoapObject(SoapObject soap) {
		reportQualityInfos = new ArrayList<ReportQuality>();

		SoapObject result = (SoapObject) soap.getProperty("GetOPCInfobyStrResult");
		// Property 1 of the result is taken as the row container's parent; with no children an
		// empty list comes back and the shown list is emptied.
		SoapObject diffgram = (SoapObject) result.getProperty(1);
		int count1 = diffgram.getPropertyCount();
		if (count1 == 0) {
			return reportQualityInfos;
		} else {
			SoapObject soap2 = (SoapObject) diffgram.getProperty(0);

			if (reportQualityInfos.size() > 0) {
				reportQualityInfos.clear();
			}
			count1 = soap2.getPropertyCount();

			for (int i = 0; i < count1; i++) {
				SoapObject soap3 = (SoapObject) soap2.getProperty(i);
				ReportQuality reportQualityInfo = new ReportQuality();
				try {
					// Fields are set in order, so if one lookup throws the later setters are
					// skipped, and the finally still adds the record with only the earlier fields
					// set.
					reportQualityInfo.setRanking(soap3.getProperty("ranking")
							.toString());
					reportQualityInfo.setRiverName(soap3
							.getProperty("RiverName").toString());
					reportQualityInfo.setWaterQuality(soap3.getProperty(
							"waterQuality").toString());
					reportQualityInfo.setRiverType(soap3
							.getProperty("riverType").toString());

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					reportQualityInfos.add(reportQualityInfo);
				}
			}
			return reportQualityInfos;
		}

	}

	Handler handlerWebservice = new Handler() {
		public void handleMessage(Message msg) {

			updateUI();
		};
	};


	protected void updateUI() {
		listItems = getListItems();
		RiverRankingAdapter = new RiverRankingAdapter(this, listItems);
		listView.setAdapter(RiverRankingAdapter);

	}

	private List<Map<String, Object>> getListItems() {
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		// The bound lists.size() equals each array's length after updata, so index i stays in
		// range.
		for (int i = 0; i < lists.size(); i++) {
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("myRanking", myranking[i]);
			listItem.put("myrivername", myrivername[i]);
			listItem.put("mywaterquality", mywaterquality[i]);
			listItem.put("myriverType", myriverType[i]);
			listItems.add(listItem);
		}
		return listItems;
	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		ConnectWebService();
		// finishRefresh runs right after the request starts, not when the callback later replaces
		// the list.
		mPullDownScrollView.finishRefresh("");
	}
}
