/*
 * Keeps the inherited screen and routes its web request to DAHUAZJJDataActivity.connectWeb with
 * this site's "myId".
 */
package com.briverio.wsgz;

/**
 * 住建泵站实时数据（海康视频）：视频、云台和抓图同 NYWRYDataActivity，泵站数据同 DAHUAZJJDataActivity
 */
public class ZhuJianRealDataActivity extends NYWRYDataActivity {

	@Override
	protected void connectWeb() {
		DAHUAZJJDataActivity.connectWeb(this, getIntent().getStringExtra("myId"), lists, handlerWebservice);
	}
}
