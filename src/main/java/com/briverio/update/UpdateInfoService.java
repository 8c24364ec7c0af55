/*
 * Fetches update information on a new thread and reports it through CallBack: the response body is
 * read, split on "&", and fields 1 to 3 become version, description and download URL. Both
 * callbacks run on that background thread.
 */
package com.briverio.update;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 读取服务器返回的以"&"分隔的更新信息
 */
public class UpdateInfoService {
	public UpdateInfoService(final String updateUrl, final CallBack callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				StringBuffer sb = new StringBuffer();
				BufferedReader reader = null;
				try {
					URL url = new URL(updateUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					reader = new BufferedReader(new InputStreamReader(conn
							.getInputStream()));
					String line = null;
					// Lines are joined without separators, so line breaks in the body vanish
					// before splitting.
					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}
					String info = sb.toString();
					UpdateInfo updateInfo = new UpdateInfo();
					// Field 0 is ignored; "a&2.1&fixes&f.apk" gives version "2.1", description
					// "fixes", URL "f.apk". Fewer than four fields throws, which reaches onError.
					updateInfo.setVersion(info.split("&")[1]);
					updateInfo.setDescription(info.split("&")[2]);
					updateInfo.setUrl(info.split("&")[3]);
					callBack.onSuccess(updateInfo);
				} catch (Exception e) {
					e.printStackTrace();
					callBack.onError(e.toString());
				} finally {
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
							callBack.onError(e.toString());
						}
					}
				}
			}
		}).start();
	}

	public interface CallBack {
		void onSuccess(UpdateInfo updateInfo);

		void onError(String error);
	}
}
