/*
 * Helpers that log under the tag "NetSDK", show toasts and query device state through INetSDK.
 */
package com.briverio.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.company.NetSDK.INetSDK;

/**
 * 大华设备工具：日志、提示和设备配置读取
 */
public class ToolKits {
	private static final String TAG = "NetSDK";

	public static void writeLog(String log) {
		Log.d(TAG, log);
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Errors are logged at error level and shown as a long toast.
	 */
	public static void showErrorMessage(Context context, String message) {
		Log.e(TAG, message);
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/** 读取设备配置 name 到 config，成功返回 true */
	public static boolean GetDevConfig(String name, Object config, long loginHandle, int channel, int bufferSize) {
		// name and channel only go into the log line; the query itself uses a fixed type and wait
		// value.
		boolean result = INetSDK.QueryDevState(loginHandle, 45, config, 3000);
		writeLog("GetDevConfig " + name + " channel " + channel + ": " + result);
		return result;
	}
}
