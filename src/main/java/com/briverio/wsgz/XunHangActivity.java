/*
 * Fills the inherited camera lists with one entry from the intent's "videourl" and "videoPort"
 * plus fixed login values, then starts video for entry 0.
 */
package com.briverio.wsgz;

import com.briverio.activity.HKXunHangActivity;

/**
 * 水站巡航：站点列表传入的摄像头地址和端口，登录同 RealDataActivity，巡航开始和停止同 HKXunHangActivity
 */
public class XunHangActivity extends HKXunHangActivity {

	@Override
	protected void getListData() {
		siteId = getIntent().getStringExtra("myId");
		listIp.add(getIntent().getStringExtra("videourl"));
		listPort.add(getIntent().getStringExtra("videoPort"));
		listUser.add("admin");
		listPsw.add("CAMERA_PASSWORD");
		startVideo(0);
	}
}
