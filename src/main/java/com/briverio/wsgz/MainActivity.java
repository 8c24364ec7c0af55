/*
 * Home screen with a grid of 26 labelled icons. A tap opens the activity at that position in
 * targets. Positions past targets all open SiteListActivity, with an "index" taken from
 * siteListIndex. Some positions add extras, and the first one closes this screen after opening its
 * target.
 */
package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.briverio.activity.AgriculturalBureauActivity;
import com.briverio.activity.ComplaintActivity;
import com.briverio.activity.EnvironmentProtectionActivity;
import com.briverio.activity.MyProcessActivity;
import com.briverio.activity.NaviListActivty;
import com.briverio.activity.OperationActivity;
import com.briverio.activity.WaterOfficeActivity;
import com.briverio.activity.WeatherGroupActivity;
import com.briverio.view.MyGridAdapter;
import com.briverio.view.MyGridView;

/**
 * 主页：打开各个功能界面
 */
public class MainActivity extends Activity {

	private TextView stationName;
	private MyGridView gridView;
	/**
	 * The login flag from the starting intent, -1 when absent; it is passed on only to the first
	 * target.
	 */
	private int m_loginflag = -1;
	/**
	 * Labels, icons and targets-plus-siteListIndex are matched by position, so a change must keep
	 * them aligned: 26 labels, 26 icons, 15 targets and 11 indexes.
	 */
	String[] img_text = {"我的", "河长地图", "治水办", "环保局", "农村农业局", "气象局", "住建局", "运维", "业务交办",
			"电子导航", "投诉公示", "我要投诉", "最新投诉", "上报水质", "水质排名",
			"水站视频", "水站巡航", "水站上报", "水站数据", "河湖库塘", "农村生活污水", "工业污染源", "农业污染源",
			"雨量监测", "住建泵站", "管网"};
	public int[] imgs = {R.drawable.ico_logo, R.drawable.startpoint, R.drawable.water, R.drawable.icon_pollution_sources,
			R.drawable.icon_agriculture_office, R.drawable.data_blue, R.drawable.icon_water_conservancy, R.drawable.task_report,
			R.drawable.check_24, R.drawable.maker, R.drawable.exclamation_circle_24, R.drawable.phone_48, R.drawable.eee,
			R.drawable.im_quality_1, R.drawable.im_quality_2, R.drawable.video, R.drawable.gesture, R.drawable.task_report,
			R.drawable.realdate, R.drawable.water, R.drawable.icon_agriculture_office, R.drawable.icon_pollution_sources,
			R.drawable.icon_agriculture_forestry, R.drawable.data_blue, R.drawable.icon_water_conservancy, R.drawable.video_blue};
	private final Class<?>[] targets = {AboutActivity.class, RiverMapActivity.class, WaterOfficeActivity.class,
			EnvironmentProtectionActivity.class, AgriculturalBureauActivity.class, WeatherGroupActivity.class,
			WeatherGroupActivity.class, OperationActivity.class, MyProcessActivity.class, NaviListActivty.class,
			ComplainPublicAllActivity.class, ComplainantActivity.class, ComplaintActivity.class, RiverQualityActivity.class,
			RiverRankingActivity.class};
	/**
	 * Position 15 maps to siteListIndex[0] = 0, position 16 to siteListIndex[1] = 1, and position
	 * 24 to siteListIndex[9] = 17.
	 */
	private final int[] siteListIndex = {0, 1, 2, 3, 11, 12, 13, 14, 16, 17, 18};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		m_loginflag = getIntent().getIntExtra("m_loginflag", -1);
		stationName = (TextView) findViewById(R.id.stationName);
		gridView = (MyGridView) findViewById(R.id.gridView);
		stationName.setText(R.string.app_name);
		// The adapter's cell count is the number of labels.
		gridView.setAdapter(new MyGridAdapter(this, img_text, imgs));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				if (position < targets.length) {
					intent.setClass(MainActivity.this, targets[position]);
				} else {
					intent.setClass(MainActivity.this, SiteListActivity.class);
					intent.putExtra("index", siteListIndex[position - targets.length]);
				}
				// Positions 5 and 6 open the same WeatherGroupActivity and differ only in the
				// "action" extra.
				if (position == 0) {
					intent.putExtra("m_loginflag", m_loginflag);
				} else if (position == 5) {
					intent.putExtra("action", "weather");
				} else if (position == 6) {
					intent.putExtra("action", "zhujian");
				}
				startActivity(intent);
				// Only position 0 finishes this screen, after its activity has started.
				if (position == 0) {
					finish();
				}
			}
		});
	}
}
