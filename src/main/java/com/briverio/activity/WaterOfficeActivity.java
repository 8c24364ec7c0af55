/*
 * Home screen showing an image banner, a four-item grid that opens site screens, and a line of
 * platform device totals. onCreate binds the views; initData then fills the banner and grid, wires
 * the grid clicks, and starts one HTTP GET whose success callback writes the totals into tvShow.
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
import com.briverio.wsgz.MyNewSiteActivity;
import com.briverio.wsgz.MySiteActivity;
import com.briverio.wsgz.R;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class WaterOfficeActivity extends AppCompatActivity {

    private Banner banner;
    private TextView stationName, tvShow;
    private MyGridView gridView;
    private ArrayList<Integer> images;
    /**
     * img_text and imgs are parallel arrays: entry i labels and illustrates grid cell i, and the
     * click switch below relies on this order.
     */
    String[] img_text = {"手动巡河", "一键巡河", "巡河上报", "实时水质"};
    public int[] imgs = {R.drawable.video, R.drawable.gesture, R.drawable.task_report, R.drawable.realdate};
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_water_office);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        stationName.setText("治水办");
        images = new ArrayList<>();
        images.add(R.drawable.qqq);
        images.add(R.drawable.eee);
        images.add(R.drawable.rrr);

        // The banner shows the three drawables with no indicator and is configured before start()
        // is called.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片数据集合
        banner.setImages(images);
        //start
        banner.start();

        gridView.setAdapter(new MyGridAdapter(this, img_text, imgs));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 2 open MySiteActivity with typeId 7 and index equal to the
                // position; position 3 opens MyNewSiteActivity with typeId 71 and index 3; any
                // other position does nothing.
                switch (position) {
                    case 0:
                        intent = new Intent();
                        intent.setClass(WaterOfficeActivity.this, MySiteActivity.class);
                        intent.putExtra("typeId", 7);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent();
                        intent.setClass(WaterOfficeActivity.this, MySiteActivity.class);
                        intent.putExtra("typeId", 7);
                        intent.putExtra("index", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent();
                        intent.setClass(WaterOfficeActivity.this, MySiteActivity.class);
                        intent.putExtra("typeId", 7);
                        intent.putExtra("index", 2);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent();
                        intent.setClass(WaterOfficeActivity.this, MyNewSiteActivity.class);
                        intent.putExtra("typeId", 71);
                        intent.putExtra("index", 3);
                        startActivity(intent);
                        break;
                }
            }
        });

        // The catch covers only exceptions thrown while issuing the request; failures of the
        // request itself arrive in onError.
        try {
            httpGetInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void httpGetInfo() {
        String url = "http://203.0.113.20:8092//api/getTotalByPloy?deptList=1";
        EasyHttp.get(url).accessToken(true)        //需要动态在头中添加accessToken的设置true，不需要设置false
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged, so tvShow keeps its layout text.
                        Log.d("", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();

                        // The reply is parsed into NumberBean, and tvShow changes only when
                        // isSuccess() is true.
                        NumberBean baseResult = gson.fromJson(response, NumberBean.class);
                        boolean resultSignal = baseResult.isSuccess();

                        if (resultSignal) {
                            NumberBean.DataBean data = baseResult.getData();
                            // The three counts fill %d slots, so their getters must return integer
                            // types or the format call throws.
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

    private void initListener() {
    }
}
