/*
 * Downloads an APK on a background thread and opens the system installer for it. The URL comes
 * from the "downurl" extra and the file name from the string resource whose id is in "app_name".
 */
package com.briverio.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版APK，下载完成后打开安装界面
 */
public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String appName = getString(intent.getIntExtra("app_name", 0));
		final String downUrl = intent.getStringExtra("downurl");
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Saved in the app's external files directory, overwriting any earlier download of
				// the same name.
				File apk = new File(getExternalFilesDir(null), appName + ".apk");
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(downUrl).openConnection();
					try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
						}
					}
					Intent install = new Intent(Intent.ACTION_VIEW);
					install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
					install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(install);
				} catch (Exception e) {
					// On any failure the trace is printed and no installer opens, but the service
					// still stops below.
					e.printStackTrace();
				}
				// stopSelf(startId) stops the service only if no later start request has arrived.
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}
}
