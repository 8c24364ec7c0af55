/*
 * Stand-in for zhouyou RxEasyHttp (not served by any registry): starts GET requests.
 */
package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;

public class EasyHttp {
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
