/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): web navigation: opens Baidu's navigation page
 * for the two points in a browser; with no start point the page starts from where the phone is.
 */
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
        String origin = option.start == null ? "" : "origin=" + option.start.latitude + "," + option.start.longitude + "&";
        String url = "http://api.map.baidu.com/direction?" + origin
                + "destination=" + option.end.latitude + "," + option.end.longitude + "&mode=driving&output=html";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
