/*
 * Starts a Baidu LocationClient right away with high accuracy, GPS, bd09ll coordinates and
 * addresses, and passes each result to the creating activity.
 */
package com.ixrozo.sqlit;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：开始定位，并把带地址的结果交给调用的界面
 */
public class LocationBase {

	public interface LocationMap {
		void getLocation(BDLocation location);
	}

	public LocationBase(final Activity activity) {
		LocationClient client = new LocationClient(activity.getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		client.setLocOption(option);
		// The activity must implement LocationMap, or the cast fails when the first result
		// arrives.
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				((LocationMap) activity).getLocation(location);
			}
		});
		client.start();
	}
}
