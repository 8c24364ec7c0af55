/*
 * Loads every published complaint from a SOAP web service and shows them as a pull-to-refresh
 * list. ConnectWebService calls the service, and its callback hands the result to updata. updata
 * parses the rows into ComplainInfo objects, flattens them into lists and then into five parallel
 * arrays, and posts a message whose handler runs updateUI to bind the adapter. Array index i, row
 * i of lists and list position i all describe the same complaint. Tapping a row opens
 * ComplainResultActivity with that row's details, and a pull-down gesture repeats the fetch after
 * a delay.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.Adapter.ListViewAdapter;
import com.briverio.WebService.ComplainInfo;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.pulldown.PullDownElasticImp;
import com.briverio.pulldown.PullDownScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;


public class ComplainPublicAllActivity extends Activity implements PullDownScrollView.RefreshListener{
	
	private PullDownScrollView mPullDownScrollView;
	private ListView listView;
	private List<Map<String, Object>> listItems;
	private SimpleAdapter adapter = null;
	private ListViewAdapter listViewAdapter;
	private List<ComplainInfo> GetComplainInfo;
	private List<ComplainInfo> complainInfos;
	/**
	 * Each inner list holds one complaint's five strings in the fixed order id, time, state,
	 * title, content. updata reads them back by index 0 to 4, so that order must not change.
	 */
	private ArrayList<ArrayList<String>> lists = new ArrayList<ArrayList<String>>();
	private ArrayList<String> list1;
	
	//webservice
	private Intent intent = new Intent();
	/**
	 * Parallel arrays sized to lists.size(): element i of each belongs to the complaint shown at
	 * list position i, and the click handler indexes them by position.
	 */
	private String[] myId;
	private String[] mytime;
	private String[] mystatus;
	private String[] mytitle;
	private String[] mycontent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complain_public_layout);
		
		listView = (ListView)findViewById(R.id.LV_complain);
		
		((TextView)findViewById(R.id.stationName)).setText("投诉公示");//标题文字
		
		ConnectWebService();
		
		// 启动下拉刷新
        try {
            // 刷新实现类
            mPullDownScrollView = (PullDownScrollView)findViewById(R.id.refresh_root);
            mPullDownScrollView.setRefreshListener(this);
            mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	private void ConnectWebService() {		
		
		// Calls the operation with no parameters. A null result is treated as a failed call: it
		// only shows a toast and leaves the current list unchanged.
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetComplaintsAndResults",
				null, new WebServiceUtils.WebServiceCallBack() {

					@Override
					public void callBack(SoapObject result) {
                				if(result!=null){
                					updata(result);
                				}else{
                				    Toast.makeText(ComplainPublicAllActivity.this, "获取webService数据错误", Toast.LENGTH_SHORT).show();
                				}
					}										    			
		});
		
	}

	protected void updata(SoapObject result) {
		//解析SoapObject 获取ComplainInfo对象保存到List里
		GetComplainInfo = parseSoapObject(result);

		// Cleared first so that a refresh replaces the old rows instead of appending to them.
		lists.clear();
		new ArrayList<ArrayList<String>>();
		
		// 将服务端解析的数据存入 lists 中，用于初始化ListView
		for(ComplainInfo qI : GetComplainInfo){
			list1 = new ArrayList<String>();
			list1.add(qI.getId());
			list1.add(qI.getComplaintTime());
			list1.add(qI.getProcessstate());
			list1.add(qI.getComplaintTitle());
			list1.add(qI.getComplaintContent());
			lists.add(list1);
		}
		
 		// 获取投诉表的id
 		try{
 			// With three returned rows, both arrays get length 3, and myId[2] becomes the trimmed
 			// first string of the third row. If a value is null, trim throws, the catch logs it,
 			// and the remaining entries of that array stay null.
 			String[] myId1 = new String[lists.size()];
 			myId = new String[lists.size()];
 			for(int j = 0; j < lists.size(); j++){
 				myId1[j] = lists.get(j).get(0).trim();
 				myId[j] = myId1[j];
 			}
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
		 		
		try{
			String[] time = new String[lists.size()];
			mytime = new String[lists.size()];
			for(int i = 0; i < lists.size(); i++){
				time[i] = lists.get(i).get(1).trim();
				mytime[i] = time[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		 
		try{
			String[] status = new String[lists.size()];
			mystatus = new String[lists.size()];
			for(int j = 0; j < lists.size(); j++){
				status[j] = lists.get(j).get(2).trim();
				mystatus[j] = status[j];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try{
			String[] title = new String[lists.size()];
			mytitle = new String[lists.size()];
			for(int j = 0; j < lists.size(); j++){
				title[j] = lists.get(j).get(3).trim();
				mytitle[j] = title[j];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try{
			String[] content = new String[lists.size()];
			mycontent = new String[lists.size()];
			for(int j = 0; j < lists.size(); j++){
				
				content[j] = lists.get(j).get(4).trim();
				mycontent[j] = content[j];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		handlerWebservice.sendEmptyMessage(0);
	}
	
	/**
	 * Walks the response tree by position: the named result element, its second child, that
	 * child's first child, and then one SoapObject per complaint row. An empty second child yields
	 * an empty list.
	 */
	private List<ComplainInfo> parseSoapObject(SoapObject detail) {
		complainInfos = new ArrayList<ComplainInfo>();
		
		SoapObject detailInfo = (SoapObject) detail.getProperty("GetComplaintsAndResultsResult");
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
			try{
				complainInfo.setId(detailGet.getPropertySafelyAsString("Id"));
				complainInfo.setComplaintTime(detailGet.getPropertySafelyAsString("complaintTime"));
				complainInfo.setProcessstate(detailGet.getPropertySafelyAsString("processstate"));
				complainInfo.setComplaintTitle(detailGet.getPropertySafelyAsString("complaintTitle"));
				complainInfo.setComplaintContent(detailGet.getPropertySafelyAsString("complaintContent"));
			}catch (Exception e) {
				e.printStackTrace();
			}
			finally{
				// A row is added even if a field is absent; that field reads as "".
				complainInfos.add(complainInfo);
			}
		}
		return complainInfos;
	}
	
	/**
	 * Created with the no-argument constructor while the activity is being constructed, so it is
	 * tied to that thread's looper, and updateUI runs there whatever thread sent the message.
	 */
	Handler handlerWebservice = new Handler(){
		
		public void handleMessage(Message msg) {
			updateUI();
		};
	};
	
	protected void updateUI() {	
		listItems = getListItems(); //得到一个List集合的数据表（将列表中需要的数据存入map中，再将map存入list）
		listViewAdapter = new ListViewAdapter(this,listItems);
		listView.setAdapter(listViewAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//实现ListView的点击事件
				//传递参数
				intent.putExtra("myId", myId[position]);
				intent.putExtra("mytime", mytime[position]);
				intent.putExtra("mystatus", mystatus[position]);
				intent.putExtra("mycontent", mycontent[position]);
				intent.setClass(ComplainPublicAllActivity.this, ComplainResultActivity.class);  
				startActivity(intent);
			}
		});
	}
	
	//得到一个List集合的数据表（将列表中需要的数据存入map中，再将map存入list）
	private List<Map<String, Object>> getListItems() { 
		
		List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();  
		for (int i = 0; i < lists.size(); i++) {  
		   Map<String, Object> listItemMap = new HashMap<String, Object>();  
		   listItemMap.put("myId", myId[i]);
		   listItemMap.put("mytime", mytime[i]);
		   listItemMap.put("mystatus",mystatus[i]);
		   listItemMap.put("mytitle",mytitle[i]);
		   listItemMap.put("mycontent", mycontent[i]);
		   listItem.add(listItemMap);  
       }
		return listItem;	
	}

	@Override
	public void onRefresh(PullDownScrollView view) {
		//重新加载数据
		new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
        	  	ConnectWebService();    
              	mPullDownScrollView.finishRefresh("");
            }

        }, 2000);
	}
}
