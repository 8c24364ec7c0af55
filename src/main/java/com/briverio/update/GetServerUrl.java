/*
 * Supplies the update server base URL from one static field.
 */
package com.briverio.update;

/**
 * 连接APK服务器封装类（便于调用方法）
 */
public class GetServerUrl {
	static String url = "http://203.0.113.10:8001/plugins/AppUpdate";

	public static String getUrl() {
		return url;
	}

}
