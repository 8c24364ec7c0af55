/*
 * Stand-in for the Baidu map SDK (a renderer that no registry serves): SDK start-up; nothing to load here.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
