/*
 * Runs a repeating sign-in tracking loop. Each start without a stop request arms a 10-second
 * wake-up alarm that fires SignInReceiver, which starts the service again, and begins one location
 * request. The listener stores each fix as "longitude,latitude" in list_lonLat and then stops the
 * client, so each cycle takes one fix. A start whose "stop" extra equals "stop" joins the stored
 * fixes into record, broadcasts them, cancels the pending alarm and stops the service.
 */
package com.briverio.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignInService extends Service {

	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = null;
	private LocationClientOption option;
	private StringBuffer record;//存储轨迹经纬度信息
	private List<String> list_lonLat;//用于存储加载之前的经纬度信息

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		record = new StringBuffer();
		list_lonLat = new ArrayList<String>();
		option = new LocationClientOption();
		myListener = new MyLocationListener();
		mLocationClient = new LocationClient(getApplicationContext());// 声明LocationClient类

		option.setLocationMode(LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		mLocationClient.setLocOption(option);
		mLocationClient.registerLocationListener(myListener);// 注册监听函数
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A null intent or missing extras is treated as a continue request.
		Bundle bundle = intent == null ? null : intent.getExtras();
		String stop = bundle == null ? null : bundle.getString("stop");
		if ("stop".equals(stop)) {
			// With fixes "119.7,29.9" and "120.0,30.0", record becomes "119.7,29.9;120.0,30.0;",
			// ending in a semicolon.
			for (String str : list_lonLat) {
				record.append(str + ";");
			}
			Intent broadcast = new Intent("FilterString");
			broadcast.putExtra("record",record.toString());
			sendBroadcast(broadcast);//发送广播
			// 取消定时唤醒，签退后不再继续定位
			AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
			// This PendingIntent has the same receiver and request code 0 as the one set in the
			// else branch, so cancel matches and removes that alarm.
			manager.cancel(PendingIntent.getBroadcast(this, 0, new Intent(this, SignInReceiver.class), 0));

			stopSelf();// 停掉服务自身
			new Thread(new Runnable() {

				@Override
				public void run() {
					System.out.println("当前时间：" + new Date().toString());
					stopSelf();
				}
			}).start();

		} else {
			AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
			Intent intent2 = new Intent(this, SignInReceiver.class);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
					intent2, 0);

			long triggerAtTime = SystemClock.elapsedRealtime() + 10000;
			// The alarm fires once; the loop goes on only because each receiver call restarts the
			// service, which arms the next alarm.
			manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime,
					pendingIntent);

			mLocationClient.start();

		}

		return super.onStartCommand(intent, flags, startId);
	}

	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			list_lonLat.add(Double.toString(location.getLongitude()) + ","
					+ Double.toString(location.getLatitude()));
			Log.i("-------", list_lonLat.toString());

			mLocationClient.stop();
		}
	}

}
