/*
 * Shows a fixed landing screen titled 环保局: a banner cycling three bundled images, a grid built
 * from the parallel img_text and imgs arrays, and a status line filled from an HTTP count query.
 * onCreate binds views first, then initData wires the content and starts the request, whose
 * success callback formats the totals into tvShow. Tapping the first grid cell opens
 * SharedSiteActivity with fixed extras.
 */
package com.briverio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.briverio.bean.NumberBean;
import com.briverio.utils.GlideImageLoader;
import com.briverio.view.MyGridAdapter;
import com.briverio.view.MyGridView;
import com.briverio.wsgz.R;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class EnvironmentProtectionActivity extends AppCompatActivity {

    private TextView stationName, tvShow;
    private Banner banner;
    private MyGridView gridView;
    private ArrayList<Integer> images;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_environment_protection);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        stationName.setText("环保局");
        //轮播图
        images = new ArrayList<>();
        images.add(R.drawable.qqq);
        images.add(R.drawable.eee);
        images.add(R.drawable.rrr);
        banner.setBannerStyle(0);
        // Glide loads each drawable resource ID for the banner; start() is called only after the
        // loader and images are set.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();

        // img_text and imgs are field initializers, so they are already set when onCreate runs;
        // they pair one label with one icon by index.
        gridView.setAdapter(new MyGridAdapter(this, img_text, imgs));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only position 0 (污染源) has an action; it passes typeId 2 and index 13 to
                // SharedSiteActivity.
                switch (i) {
                    case 0:
                        intent = new Intent();
                        intent.setClass(EnvironmentProtectionActivity.this, SharedSiteActivity.class);
                        intent.putExtra("typeId", 2);
                        intent.putExtra("index", 13);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Catches only exceptions raised while building and starting the request; request failures
        // arrive in onError instead.
        try {
            httpGetInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void httpGetInfo() {
        String url = "http://203.0.113.20:8092//api/getTotalByPloy?deptList=6";
        EasyHttp.get(url)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        NumberBean numberBean = gson.fromJson(s, NumberBean.class);
                        // Counts are shown only when the response reports success; %d needs the
                        // three getters to return integer values.
                        if (numberBean.isSuccess()) {
                            NumberBean.DataBean data = numberBean.getData();
                            tvShow.setText(String.format("平台总数 %d 个，在线数量 %d 个,离线数量 %d 个",
                                    data.getTotal(),
                                    data.getOnlineQuantity(),
                                    data.getOfflineQuantity()));
                        }
                    }
                });
    }

    private void initView() {
        stationName = (TextView) findViewById(R.id.stationName);
        banner = (Banner) findViewById(R.id.banner);
        tvShow = (TextView) findViewById(R.id.tvShow);
        gridView = (MyGridView) findViewById(R.id.gridView);
    }

    private void initListener() {
    }

    /**
     * Labels and icons are matched by index, so both arrays must keep the same length.
     */
    String[] img_text = {"污染源"};
    public int[] imgs = {R.drawable.icon_pollution_sources};
}
