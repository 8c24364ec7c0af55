/*
 * Shows a two-level list of monitoring sites grouped by area or street, for the module chosen by
 * the integer "index" extra in the launching Intent. Startup reads index, picks a query string,
 * and sends it with a validation value to a SOAP service through WebServiceUtils. The reply
 * callback parses rows into SiteInfo or PWCBaseInfo objects, fills the parallel lists sitelist
 * (group titles) and list (children per group), then posts to a Handler that builds the adapter. A
 * child click copies the chosen site's fields into an Intent whose extras and target activity both
 * depend on index.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briverio.Adapter.MyExpandableListAdapter;
import com.briverio.WebService.PWCBaseInfo;
import com.briverio.WebService.SiteInfo;
import com.briverio.WebService.StreetBean;
import com.briverio.WebService.WebServiceUtils;
import com.briverio.utils.MySQLHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.ksoap2.serialization.SoapObject;

public class SiteListActivity extends Activity {

	private TextView stationName; // 站点名称
	private ExpandableListView listview;
	/**
	 * Group titles in first-seen order; position i here is the group whose children are at
	 * list.get(i).
	 */
	public ArrayList<String> sitelist; // 分类小区
	/**
	 * Child sites per group, one inner list per entry of sitelist, in the same order.
	 */
	public ArrayList<List<StreetBean>> list; // 关联的小区站点 
	public List<PWCBaseInfo> GetPWCBaseInfo; // webservice返回的结果
	public List<PWCBaseInfo> pwcBaseInfos;
	/**
	 * Holds the groups seen so far, so a repeated area or street is not added twice; its own
	 * sorted order is not used, only its size when the empty child lists are created.
	 */
	public TreeSet<String> set; // 分类小区，去掉重复的
	public TreeSet<String> set1;
	/**
	 * 11, 12, 13, 14, 16, 17 and 18 use the area-based query path; any other value, including the
	 * 0 that Bundle.getInt returns for a missing key, uses the fixed PWCBaseInfo query.
	 */
	public int index; //用来区别不同的模块
	private String SQL;
	private List<SiteInfo> siteInfos;
	private List<SiteInfo> GetSiteInfo; // webservice返回的结果
	/**
	 * Holds the factory of the most recently parsed row for index 14 or 17; each SiteInfo also
	 * keeps its own copy.
	 */
	private String camFactory; //摄像头所属厂家
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_site_list);
		// initView must run before initData, because the web call started there ends in updateUI,
		// which uses listview; initStationName comes last because it reads index.
		initView();
		initData();
		initStationName();
	}

	private void initView() {
		stationName = (TextView) findViewById(R.id.stationName);
		listview =(ExpandableListView) findViewById(R.id.listview);
		listview.setGroupIndicator(null);
	}

	private void initStationName() {
		// Any index other than 11, 12, 13, 14, 16 and 17 shows the default title, so 18 and the
		// street-based indices share it.
		if(index == 11){
		    stationName.setText("河湖库塘");
		}else if(index == 12){
			stationName.setText("农村生活污水");
		}else if(index == 13){
			stationName.setText("工业污染源");
		}else if(index == 14){
			stationName.setText("农业污染源");
		}else if(index == 16){
			stationName.setText("雨量监测");
		}else if(index == 17){
			stationName.setText("住建泵站");
		}else{
			stationName.setText("区级河道");
		}			
	}

	private void initData() {
		// getInt returns 0 when the "index" key is absent, which sends the screen down the
		// street-based path.
		index = getIntent().getExtras().getInt("index");
		sitelist = new ArrayList<String>();
		set = new TreeSet<String>();
		list = new ArrayList<List<StreetBean>>();
		getListData();
	}
	
	/**
	 * Each of the seven module indices stores its query from MySQLHelper in SQL before calling
	 * ConnectWebService1; ConnectWebService builds its own fixed query instead.
	 */
	private void getListData() {
		//用index来区别不同的模块
		if(index==11){
			//河湖库塘
			SQL = MySQLHelper.getInstance().getHFKT();
		    ConnectWebService1();
		} else if(index==13){
			//工业污染源
			SQL = MySQLHelper.getInstance().getGYWRY();
		    ConnectWebService1();
		} else if(index==12){ 
			//农村生活污水
			SQL = MySQLHelper.getInstance().getNCSHWS();
		    ConnectWebService1();
		} else if(index==14){
			//农业污染源
			SQL = MySQLHelper.getInstance().getNYWRY();
		    ConnectWebService1();
		} else if(index==16){
			//雨量监测
			SQL = MySQLHelper.getInstance().getYLJC();
		    ConnectWebService1();
		} else if(index==17){
			//住建泵站
			SQL = MySQLHelper.getInstance().getZJBZ();
		    ConnectWebService1();
		} else if(index==18){
			//管网
			SQL = MySQLHelper.getInstance().getGWCY();
		    ConnectWebService1();
		} else{
			ConnectWebService();
		}	
	}
	
	private void ConnectWebService1() {
		String Validate = "VALIDATE_TOKEN_PLACEHOLDER";
		String FuncName = "GetOPCInfobyStr";
		// Method choice: 12 uses GetNBInfobyStr, 14/16/17/18 use GetFYDatabyStr, and 11/13 keep
		// GetOPCInfobyStr; parseSoapObject1 looks for the matching "<name>Result" property, so
		// both mappings must change together.
		if(index == 12){
			//统一农村生活污水的方法
			FuncName = "GetNBInfobyStr";
		}else if(index == 14||index == 16||index == 18||index == 17){
			FuncName = "GetFYDatabyStr";
		}
		//传递中文参数必须进行的转码
		try {
			// getBytes uses the platform default charset, so decoding the bytes as UTF-8 leaves
			// the string unchanged when that default is UTF-8.
			Validate = new String(Validate.toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> map = new HashMap<String, String>();
		// The keys are the SOAP parameter names the service expects.
		map.put("Validate", Validate);
		map.put("myStr", SQL);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", FuncName, map, new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
				// On a null reply only a toast appears; no groups are built and the list stays
				// empty.
				if (result!=null) {
					updata1(result);
				} else {
					Toast.makeText(SiteListActivity.this, "获取webService数据错误", Toast.LENGTH_SHORT).show();
				}
			}
		});	
	}
	
	/**
	 * Groups sites by area. Example: rows with areas A, B, A give sitelist [A, B] and two empty
	 * child lists; A's two sites then go to list.get(0) and B's to list.get(1). Rows with a null
	 * area are never shown.
	 */
	protected void updata1(SoapObject result) {
		//服务器返回的结果
		GetSiteInfo = parseSoapObject1(result);
		//将返回的数据的街道存到集合中去，set不允许重复就去掉重复了
		for (SiteInfo siteInfo : GetSiteInfo) {
		  if (siteInfo.getArea()!=null && set.add(siteInfo.getArea())) {
			sitelist.add(siteInfo.getArea());
		  }
		}
		//给去掉重复的街道添加一个空的站点结合
		for (String string : set) {
		   // Adds one empty child list per distinct area; set and sitelist hold the same entries,
		   // so the sizes match.
		   list.add(new ArrayList<StreetBean>());
		}
		//遍历服务器返回的结果，取得目前的街道当中存放的站点
		for (int i = 0; i < sitelist.size(); i++) {
			for (SiteInfo siteInfo : GetSiteInfo) {
				if(siteInfo.getArea()!=null && siteInfo.getArea().equals(sitelist.get(i))) {
					// The StreamBean constructor chosen here must supply the fields that
					// onChildClick reads for the same index. For 12, AreaId goes through
					// Integer.parseInt, and for 16, RealData goes through Float.parseFloat; the
					// "0" defaults in parseSoapObject1 let both parses succeed when a field is
					// missing.
					if (index == 12) {
						//农村生活污水
						list.get(i).add(new StreetBean(siteInfo.getId(),siteInfo.getName(),siteInfo.getCamIP(),
								siteInfo.getCamPhonePort(),siteInfo.getArea(),
								Integer.parseInt(siteInfo.getAreaId().toString())));
					} else if(index == 14||index == 18||index == 17){
						//农业污染源   管网    住建泵站
						list.get(i).add(new StreetBean(siteInfo.getName(),siteInfo.getCamIP(),
								siteInfo.getCamPhonePort(),siteInfo.getCamUser(),
								siteInfo.getCamPass(),siteInfo.getArea(),
								siteInfo.getId(),siteInfo.getCamFactory()
								));
					} else if (index == 16) {
						//雨量监测
						list.get(i).add(new StreetBean(siteInfo.getId(),siteInfo.getName(),
								siteInfo.getArea(),Float.parseFloat(siteInfo.getRealData().toString()),siteInfo.getAcquisitionTime().toString()));
					} else{
						list.get(i).add(new StreetBean(siteInfo.getName(),siteInfo.getCamIP(),
								siteInfo.getCamPhonePort(),siteInfo.getCamUser(),
								siteInfo.getCamPass(),siteInfo.getArea()));
					}

				}
			}
		}
		//更新UI
		handlerWebservice.sendEmptyMessage(0);
	}
	
	/**
	 * Expects the reply shape <Func>Result, then property 1, then property 0, with one child per
	 * site row. Each named field is read in its own try, so a lookup that throws only leaves that
	 * field at its default.
	 */
	private List<SiteInfo> parseSoapObject1(SoapObject result) {
		siteInfos = new ArrayList<SiteInfo>();
		SoapObject detail1;
		if (index == 12) {
			//农村生活污水
			detail1 = (SoapObject) ((SoapObject)result.getProperty("GetNBInfobyStrResult")).getProperty(1);
		} else if(index == 14||index == 16||index == 18||index == 17){
			//农业污染源 雨量监测 管网 住建泵站
			detail1 = (SoapObject) ((SoapObject)result.getProperty("GetFYDatabyStrResult")).getProperty(1);
		}else{
			//河湖库塘和工业污染源
			detail1 = (SoapObject) ((SoapObject)result.getProperty("GetOPCInfobyStrResult")).getProperty(1);
		}
		
		// An empty result table gives an empty list, and updata1 then builds no groups.
		if(detail1.getPropertyCount()==0) 
			return siteInfos;
		SoapObject detail = (SoapObject) detail1.getProperty(0);
		if(siteInfos.size()>0)
			siteInfos.clear();
		for (int i = 0; i <detail.getPropertyCount(); i++) {
		SoapObject personinfo = (SoapObject) detail.getProperty(i);
		SiteInfo siteinfo = new SiteInfo();
		try {
			// Rows for 14, 17 and 18 first pass through the final else branch, and the block after
			// it then overwrites those values and adds the Id and, for 14 and 17, the factory.
			if (index == 12) {
				//农村生活污水
				String myName = "";
				String myCamIP = "0.0.0.0";
				String myCamPhonePort = "10000";
				String myId = "";
				String myAreaId = "0";
					try {
						myName = personinfo.getProperty("PName").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamIP = personinfo.getProperty("VideoUrl").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamPhonePort = personinfo.getProperty("imageUrl").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myId = personinfo.getProperty("Id").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myAreaId = personinfo.getProperty("AreaId").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					siteinfo.setName(myName);
					siteinfo.setCamIP(myCamIP);
					siteinfo.setCamPhonePort(myCamPhonePort);
					siteinfo.setId(myId);
					siteinfo.setAreaId(myAreaId);
			}else if(index == 16) {
				    //雨量监测独有的
				    String myName = "";
					String myId = "";
					// "0" keeps Float.parseFloat in updata1 from failing when RZ is missing.
					String myRealData = "0";
					String myAcquisitionTime = "";
					try {
						myName = personinfo.getProperty("Name").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myId = personinfo.getProperty("SiteId").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myRealData = personinfo.getProperty("RZ").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myAcquisitionTime = personinfo.getProperty("AcquisitionTime").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					siteinfo.setName(myName);
					siteinfo.setId(myId);
					siteinfo.setRealData(myRealData);
					siteinfo.setAcquisitionTime(myAcquisitionTime);
			}else {
				//河湖库塘和工业污染源的数据返回
				String myName = "";
				String myCamIP = "0.0.0.0";
				String myCamPhonePort = "10000";
				String myCamUser = ""; 
				String myCamPass = "";
					try {
						myName = personinfo.getProperty("Name").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamIP = personinfo.getProperty("CamIP").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamPhonePort = personinfo.getProperty("CamPhonePort").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamUser = personinfo.getProperty("CamUser").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamPass = personinfo.getProperty("CamPass").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
						siteinfo.setName(myName);
						siteinfo.setCamIP(myCamIP);
						siteinfo.setCamPhonePort(myCamPhonePort);
						siteinfo.setCamUser(myCamUser);
						siteinfo.setCamPass(myCamPass);
			}
			//农业污染源、管网和住建泵站独有的
			if (index == 14||index == 18||index == 17) {
				String myId1 = "";
				String myName1 = "";
				String myCamIP1 = "0.0.0.0";
				String myCamPhonePort1 = "10000";
				String myCamUser1 = ""; 
				String myCamPass1 = "";
					try {
						myId1 = personinfo.getProperty("SiteId").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myName1 = personinfo.getProperty("Name").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamIP1 = personinfo.getProperty("CamIP").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamPhonePort1 = personinfo.getProperty("CamPhonePort").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamUser1 = personinfo.getProperty("CamUser").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						myCamPass1 = personinfo.getProperty("CamPass").toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
					//农业污染源和住建泵站返回厂家
					if (index == 14 || index == 17) {
						// Unlike the other fields, this read has no try of its own. If it throws,
						// the outer catch skips the setters below and the Area read, and the site
						// then has a null area that updata1 drops.
						camFactory = personinfo.getProperty("CamFactory").toString();
						siteinfo.setCamFactory(camFactory);
					}
						siteinfo.setName(myName1);
						siteinfo.setCamIP(myCamIP1);
						siteinfo.setCamPhonePort(myCamPhonePort1);
						siteinfo.setCamUser(myCamUser1);
						siteinfo.setCamPass(myCamPass1);
						siteinfo.setId(myId1);					
			}
			// Area is read last; if it fails, the site keeps a null area and is filtered out when
			// grouping.
			siteinfo.setArea(personinfo.getProperty("Area").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// The row is added even after a failure, so partly filled entries still reach the
			// grouping step.
			siteInfos.add(siteinfo);
		}
		}
		return siteInfos;
	}

	private void ConnectWebService() {
		// Ordering by streetId and sort makes groups appear in the order of each street's first
		// row, and sites within a street follow sort.
		SQL = "Select * from PWCBaseInfo order by streetId asc,sort asc";
		String Validate = "VALIDATE_TOKEN_PLACEHOLDER";
		String FuncName = "GetOPCInfobyStr";
		//传递中文参数必须进行的转码
		try {
			Validate = new String(Validate.toString().getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("Validate", Validate);
		map.put("myStr", SQL);
		WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", FuncName, map, new WebServiceUtils.WebServiceCallBack() {
			@Override
			public void callBack(SoapObject result) {
				if (result!=null) {
					updata(result);
				} else {
					Toast.makeText(SiteListActivity.this, "获取webService数据错误", Toast.LENGTH_SHORT).show();
				}
			}
		});	
	}

     /**
      * Same grouping as updata1, but keyed by street and without the null check; each child
      * carries Id, name, camera IP and camera port.
      */
     protected void updata(SoapObject result) {
	//服务器返回的结果
	GetPWCBaseInfo = parseSoapObject(result);
	//将返回的数据的街道存到集合中去，set不允许重复就去掉重复了
	for (PWCBaseInfo pwcBaseInfo : GetPWCBaseInfo) {
	  if (set.add(pwcBaseInfo.getStreet())) {
		sitelist.add(pwcBaseInfo.getStreet());
	  }
	}
	//给去掉重复的街道添加一个空的站点结合
	for (String string : set) {
	   list.add(new ArrayList<StreetBean>());
	}
	//遍历服务器返回的结果，取得目前的街道当中存放的站点
	for (int i = 0; i < sitelist.size(); i++) {
		for (PWCBaseInfo pwcBaseInfo : GetPWCBaseInfo) {
			if(pwcBaseInfo.getStreet().equals(sitelist.get(i))) {
			list.get(i).add(new StreetBean(pwcBaseInfo.getId(),pwcBaseInfo.getNAME(),pwcBaseInfo.getCameraIp(),
					pwcBaseInfo.getCameraPort()));
		    }
		}
	}
	//更新UI
	handlerWebservice.sendEmptyMessage(0);
}

	private List<PWCBaseInfo> parseSoapObject(SoapObject result) {
		pwcBaseInfos = new ArrayList<PWCBaseInfo>();
		// Uses the same reply shape as the GetOPCInfobyStr branch of parseSoapObject1.
		SoapObject detail1 = (SoapObject) ((SoapObject)result.getProperty("GetOPCInfobyStrResult")).getProperty(1);
		if(detail1.getPropertyCount()==0) 
			return pwcBaseInfos;
		SoapObject detail = (SoapObject) detail1.getProperty(0);
		if(pwcBaseInfos.size()>0)
			pwcBaseInfos.clear();
		for (int i = 0; i <detail.getPropertyCount(); i++) {
		SoapObject personinfo = (SoapObject) detail.getProperty(i);
		PWCBaseInfo pwcBaseInfo = new PWCBaseInfo();
		// All fields share one try, so the first field that throws leaves every later field unset,
		// yet the row is still added in finally.
		try {
			pwcBaseInfo.setId(personinfo.getProperty("Id").toString());
			pwcBaseInfo.setStreet(personinfo.getProperty("street").toString());
			pwcBaseInfo.setNAME(personinfo.getProperty("Name").toString());
			pwcBaseInfo.setSTManager(personinfo.getProperty("STManager").toString());
			pwcBaseInfo.setSTaccendant(personinfo.getProperty("STaccendant").toString());
			pwcBaseInfo.setSTaccendantNumb(personinfo.getProperty("STaccendantNumb").toString());
			pwcBaseInfo.setCameraIp(personinfo.getProperty("cameraIp").toString());
			pwcBaseInfo.setCameraPort(personinfo.getProperty("cameraPort").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			pwcBaseInfos.add(pwcBaseInfo);
		}
		}
		return pwcBaseInfos;
	}
	
	 /**
	  * A Handler made without a Looper binds to the thread that creates the activity, so updateUI
	  * runs on the main thread whichever thread sent the message.
	  */
	 Handler handlerWebservice = new Handler() {
      public void handleMessage(Message msg) {
            updateUI();
       };
   };
	
	/**
	 * Builds a new adapter over the same list and sitelist objects; the click handler indexes
	 * those same lists with the group and child positions it receives.
	 */
	protected void updateUI() {
		final MyExpandableListAdapter adapter = new MyExpandableListAdapter(list, sitelist, this);
		listview.setAdapter(adapter);
		listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {       
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            	   list.toString();
            	   Intent intent = new Intent();
            	   // Every path adds STName and videourl; the branches below add only the fields
            	   // that each target screen reads.
            	   intent.putExtra("STName", list.get(groupPosition).get(childPosition).getNAME());
             	   if(index==13||index==11){
            		   intent.putExtra("videoPhonePort", list.get(groupPosition).get(childPosition).getCamPhonePort());
     				   intent.putExtra("myCamUser", list.get(groupPosition).get(childPosition).getCamUser());
     				   intent.putExtra("myCamPass", list.get(groupPosition).get(childPosition).getCamPass());
            	  } else if(index==14||index==18||index==17){
            		  //进行不同的跳转
            		  intent.putExtra("myId", list.get(groupPosition).get(childPosition).getId());
            		  intent.putExtra("videoPhonePort", list.get(groupPosition).get(childPosition).getCamPhonePort());
          			  intent.putExtra("myCamUser", list.get(groupPosition).get(childPosition).getCamUser());
          		      intent.putExtra("myCamPass", list.get(groupPosition).get(childPosition).getCamPass());
          	 } else if(index==12){
           		   intent.putExtra("videoPhonePort", list.get(groupPosition).get(childPosition).getCamPhonePort());
     			   intent.putExtra("myId", list.get(groupPosition).get(childPosition).getId());
     			   intent.putExtra("AreaId", list.get(groupPosition).get(childPosition).getAreaId());
           	 } else if(index==16){
           		  //进行雨量监测的跳转
           		  intent.putExtra("myId", list.get(groupPosition).get(childPosition).getId());
           		  intent.putExtra("RealData", list.get(groupPosition).get(childPosition).getRealData());
           		  intent.putExtra("AcquisitionTime", list.get(groupPosition).get(childPosition).getAcquisitionTime());
            } else{
        		  //传递ID
        		  intent.putExtra("myId", list.get(groupPosition).get(childPosition).getId());
				  intent.putExtra("videoPort", list.get(groupPosition).get(childPosition).getCameraPort());
        		  
        	  }
            	  intent.putExtra("videourl", list.get(groupPosition).get(childPosition).getCameraIp());
            	  // The target class is picked by separate ifs on index after the extras are
            	  // built; 1 also passes the group title as Area, and 3 and 18 repeat the Id as
            	  // siteId together with their own index.
            	  if(index==0){
      				intent.setClass(SiteListActivity.this, RealDataActivity.class);
      			  }
      			  if(index==1){
      				intent.putExtra("Area", sitelist.get(groupPosition));
      				intent.setClass(SiteListActivity.this, XunHangActivity.class);
      			  }
      			  if(index==2){
      				intent.setClass(SiteListActivity.this, CheckReportActivity.class);
      			  }
      			  if(index==3){
      				intent.putExtra("siteId", list.get(groupPosition).get(childPosition).getId());
      				intent.putExtra("index", 3);
      				intent.setClass(SiteListActivity.this, AnalysisActivity.class);
      			  }
      			  if(index==12){
      				intent.setClass(SiteListActivity.this, NYWRYDataActivity.class);
      			  }
      			  if(index==11){
      				  if(list.get(groupPosition).get(childPosition).getNAME().equals("春江街道-高空瞭望")){
      					  intent.setClass(SiteListActivity.this, IndustryActivity.class);
      				  }else{
      				     intent.setClass(SiteListActivity.this, IndustryActivity.class);
      				  }
      			  }
      			  if(index==13){
      				intent.setClass(SiteListActivity.this, IndustryActivity.class);
      			  }
      			  if(index==14){
      				  // The factory is filled only for 14 and 17 in parseSoapObject1, so only
      				  // those branches compare it; "DAHUA" selects the DAHUA screens, and any
      				  // other value selects the default one.
      				  if(list.get(groupPosition).get(childPosition).getCamFactory().equals("DAHUA")){
      					  intent.setClass(SiteListActivity.this, DAHUARealDataActivity.class);
     			      }else{
     			    	  intent.setClass(SiteListActivity.this, NYWRYDataActivity.class);
     			      }
      			  }
      			  if(index==18){
      				intent.putExtra("siteId", list.get(groupPosition).get(childPosition).getId());
      				intent.putExtra("index", 18);
      				intent.setClass(SiteListActivity.this, AnalysisActivity.class);
      			  }
      			 if(index==16){
       				intent.setClass(SiteListActivity.this, RainfallActivity.class);
       			  }
      			  if(index==17){
        				if (list.get(groupPosition).get(childPosition).getCamFactory().equals("DAHUA")) {
        					intent.setClass(SiteListActivity.this, DAHUAZJJDataActivity.class);
        				} else{
        					intent.setClass(SiteListActivity.this, ZhuJianRealDataActivity.class);
        				}
        			}
      			 startActivity(intent);
                 // Returning false reports the click as not consumed.
                 return false;
                 }
		});
	}
}
