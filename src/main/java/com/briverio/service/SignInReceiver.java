/*
 * Wakes on the alarm set by SignInService and starts that service again with a non-stop extra, so
 * it re-arms the alarm and takes another location fix.
 */
package com.briverio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class SignInReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("接收到意图开启的广播,当前时间为：" + new Date().toString());
		Intent intent2 = new Intent(context, SignInService.class);
		intent2.putExtra("stop", "continue");
		context.startService(intent2);
	}
}
