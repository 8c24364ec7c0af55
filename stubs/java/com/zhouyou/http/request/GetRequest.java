/*
 * Stand-in for zhouyou RxEasyHttp (not served by any registry): a GET request, sent for real on a worker thread; the body or an
 * ApiException reaches the callback on the main thread. No interceptor is registered, so the token and time-stamp
 * flags add nothing to the request.
 */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetRequest {
    private final String url;
    private boolean accessToken;
    private boolean timeStamp;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public GetRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public void execute(final SimpleCallBack<String> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is opened exactly as given, with no timeouts set. The library joins
                    // relative paths to its configured base URL and applies default timeouts.
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    if (status >= 300) {
                        throw new ApiException(status, "HTTP " + status);
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            body.write(buffer, 0, n);
                        }
                    }
                    final String text = body.toString("UTF-8");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(text);
                        }
                    });
                } catch (final Exception e) {
                    // Any failure that is not an HTTP status gets code 0 here, while the library
                    // sorts such failures into its own error codes.
                    final ApiException error = e instanceof ApiException ? (ApiException) e : new ApiException(0, e.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(error);
                        }
                    });
                }
            }
        }).start();
    }
}
