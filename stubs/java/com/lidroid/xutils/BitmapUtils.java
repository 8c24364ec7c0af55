/*
 * Stand-in for lidroid xUtils (not served by any registry): shows an image from a URL in an ImageView, through Glide.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BitmapUtils {
    private final Context context;
    private int loadingImage;
    private int failedImage;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public BitmapUtils configDefaultLoadingImage(int resourceId) {
        loadingImage = resourceId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resourceId) {
        failedImage = resourceId;
        return this;
    }

    public void display(View view, String url) {
        Glide.with(context).load(url).placeholder(loadingImage).error(failedImage).into((ImageView) view);
    }
}
