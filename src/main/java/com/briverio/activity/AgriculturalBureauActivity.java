/*
 * Shows the agriculture bureau's home screen: a title, an image banner, a three-entry grid that
 * opens SharedSiteActivity with per-entry extras, and a line of platform counts fetched over HTTP.
 * onCreate must find the views in initView before initData uses them. initData then fills the
 * banner and grid and starts the request, whose callback writes into tvShow.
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

/**
 * 农村农业局
 **/
public class AgriculturalBureauActivity extends AppCompatActivity {

    private Banner banner;
    private ArrayList<Integer> images;
    private TextView tvShow, stationName;
    private MyGridView gridView;
    /**
     * img_text and imgs are parallel arrays handed to MyGridAdapter, so entry i pairs label i with
     * icon i. The click switch assumes exactly these three positions in this order.
     */
    String img_text[] = {"农办", "农林", "水利"};
    public int[] imgs = {R.drawable.icon_agriculture_office, R.drawable.icon_agriculture_forestry,
            R.drawable.icon_water_conservancy,};
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_agricultural_bureau);

        initView();
        initData();


        initListener();
    }

    private void initData() {
        stationName.setText("农村农业局");
        images = new ArrayList<>();
        images.add(R.drawable.qqq);
        images.add(R.drawable.eee);
        images.add(R.drawable.rrr);
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();

        gridView.setAdapter(new MyGridAdapter(AgriculturalBureauActivity.this, img_text, imgs));
        // The position selects the extras sent to SharedSiteActivity: 0 sends typeId 1 with index
        // 12, 1 sends typeId 3 with index 14, and 2 sends typeId 6 with index 11. Any other
        // position starts nothing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //点击
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        intent = new Intent();
                        intent.setClass(AgriculturalBureauActivity.this, SharedSiteActivity.class);
                        intent.putExtra("typeId", 1);
                        intent.putExtra("index", 12);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent();
                        intent.setClass(AgriculturalBureauActivity.this, SharedSiteActivity.class);
                        intent.putExtra("typeId", 3);
                        intent.putExtra("index", 14);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent();
                        intent.setClass(AgriculturalBureauActivity.this, SharedSiteActivity.class);
                        intent.putExtra("index", 11);
                        intent.putExtra("typeId", 6);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The try only covers building and queuing the request; network and server errors arrive
        // later through onError and are not caught here.
        try {
            httpGetInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void httpGetInfo() {
        // The deptList query lists the departments whose totals are requested.
        EasyHttp.get("http://203.0.113.10:8092//api/getTotalByPloy?deptList=2,3,4")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Gson parses the body into NumberBean, and tvShow changes only when the
                        // success flag is true; otherwise the view keeps its earlier text.
                        NumberBean numberBean = new Gson().fromJson(response, NumberBean.class);
                        if (numberBean.isSuccess()) {
                            NumberBean.DataBean data = numberBean.getData();
                            // With total 10, online 7 and offline 3, the line reads 平台总数 10 个，在线数量
                            // 7 个,离线数量 3 个; the %d slots need integer values from the getters.
                            tvShow.setText(String.format("平台总数 %d 个，在线数量 %d 个,离线数量 %d 个", data.getTotal(), data.getOnlineQuantity(), data.getOfflineQuantity()));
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

    /**
     * Empty: all click handling is already set up in initData.
     */
    private void initListener() {

    }
}
