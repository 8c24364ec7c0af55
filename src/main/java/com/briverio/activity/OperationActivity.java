/*
 * Shows a landing screen with a title, an auto-playing image banner and a grid of menu items;
 * tapping an item opens HandInActivity with an "index" extra that tells it which item was chosen.
 * onCreate binds the views first and then fills them in initData, so initView must run before
 * initData or the view fields would still be null. Whether the first two items open is decided
 * from the department and authority strings stored in SPUtils, while the third item opens for
 * every user.
 */
package com.briverio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.utils.GlideImageLoader;
import com.briverio.utils.ToastUtils;
import com.briverio.view.MyGridAdapter;
import com.briverio.view.MyGridView;
import com.briverio.wsgz.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 运维界面
 * </pre>
 */

public class OperationActivity extends AppCompatActivity {

    /**
     * Icons handed to MyGridAdapter together with img_text, matched by position; the click switch
     * below reacts to positions 0 to 2 only.
     */
    public int[] imgs =  //显示的图片
            {
                    R.drawable.video,
                    R.drawable.gesture,
                    R.drawable.task_report,
                    R.drawable.realdate,
                    R.drawable.water
            };
    /**
     * 菜单栏对应的文字
     */
    String[] img_text = {"农污交办", "农林交办", "河长交办"};

    private TextView stationName,tvShow;
    private Banner banner;
    private ArrayList<Integer> images;
    private MyGridView gridView;
    /**
     * Reused by every grid tap; each case builds a fresh Intent before starting the activity, so
     * nothing carries over from an earlier tap.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once the
        // content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_operation);

        initView();
        initData();
        initListener();
    }

    private void initData() {
        stationName.setText("运维");
        images = new ArrayList<>();
        images.add(R.drawable.qqq);
        images.add(R.drawable.eee);
        images.add(R.drawable.rrr);
        // The banner is given resource ids with no indicator; GlideImageLoader loads each Integer
        // id as an image, and start() comes last so the style, loader and images are all in place
        // first.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();

        gridView.setAdapter(new MyGridAdapter(this, img_text, imgs));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //按所属部门或权限判断能否进入

                switch (position) {
                    // 农污交办
                    case 0:
                        // Department "2" or "5", or authority "2", may open this item; for
                        // example, Dept "5" passes with any authority, while Dept "3" with
                        // authority "1" gets the toast instead.
                        if (SPUtils.getInstance().getString(Constant.Dept).equals("2")
                                || SPUtils.getInstance().getString(Constant.Dept).equals("5")
                                || SPUtils.getInstance().getString(Constant.Authority).equals("2")) {
                            intent = new Intent();
                            // The extras sent are 21, 23 and 22 for positions 0, 1 and 2, so the
                            // index does not follow the grid position.
                            intent.putExtra("index", 21);
                            intent.setClass(OperationActivity.this, HandInActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(OperationActivity.this, "你不属于住建或农办部门");
                        }
                        break;
                    case 1:
                        // Only department "3" or authority "2" may open this item, so authority
                        // "2" unlocks both of the first two items whatever the department.
                        if (SPUtils.getInstance().getString(Constant.Dept).equals("3")
                                || SPUtils.getInstance().getString(Constant.Authority).equals("2")) {
                            intent = new Intent();
                            intent.putExtra("index", 23);
                            intent.setClass(OperationActivity.this, HandInActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong(OperationActivity.this, "你不属于农林部门");
                        }
                        break;
                    // No department or authority check applies to this item.
                    case 2:
                        intent = new Intent();
                        intent.putExtra("index", 22);
                        intent.setClass(OperationActivity.this, HandInActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initView() {
        stationName = (TextView) findViewById(R.id.stationName);
        banner = (Banner) findViewById(R.id.banner);
        tvShow = (TextView) findViewById(R.id.tvShow);
        // Nothing in this class sets tvShow's text, so it is hidden.
        tvShow.setVisibility(View.GONE);
        gridView = (MyGridView) findViewById(R.id.gridView);
    }

    /**
     * Left empty; the only listener, on the grid, is attached in initData right after its adapter
     * is set.
     */
    private void initListener() {
    }
}
