/*
 * Stand-in for youth Banner (not served by any registry): shows the images its ImageLoader loads, one at a time, turning
 * to the next every few seconds once started.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY = 3000;
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * The style is stored but nothing reads it, so no indicator is ever drawn, unlike the library,
     * which shows dots for CIRCLE_INDICATOR.
     */
    private int bannerStyle;
    private int current;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
            handler.postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One ImageView, swapped on a timer, stands in for the library's paging view, so the user
        // cannot swipe between images by hand.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageList) {
        images.clear();
        images.addAll(imageList);
        return this;
    }

    public Banner start() {
        handler.removeCallbacks(turn);
        current = 0;
        if (!images.isEmpty()) {
            show();
            handler.postDelayed(turn, DELAY);
        }
        return this;
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
