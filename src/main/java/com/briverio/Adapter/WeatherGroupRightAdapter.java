/*
 * Lists WeatherGroupBean.DataBean entries as icon-and-name rows, where index, fixed at
 * construction, picks the rule that maps each bean's integer flags to an icon, a text color and
 * visibility. getView inflates or recycles a row, lets initList style it from the bean, and then
 * applies the selection highlight. setSelectedPosition only stores the index, so the highlight
 * changes when rows are next drawn. The beans list is held by reference, so its size at draw time
 * drives getCount.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.bean.WeatherGroupBean;
import com.briverio.wsgz.R;

import java.util.List;

public class WeatherGroupRightAdapter extends BaseAdapter {
    private List<WeatherGroupBean.DataBean> beans;
    /**
     * -1 selects no row.
     */
    private int selectedPosition = -1;
    private Context mContext;
    /**
     * Styling mode read by initList's switch. Modes 0 and 1 share one rule; mode 2, mode 3 and all
     * other values each have their own.
     */
    private int index;

    public WeatherGroupRightAdapter(Context mContext, List<WeatherGroupBean.DataBean> beans, int index) {
        this.mContext = mContext;
        this.beans = beans;
        this.index = index;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        ViewHolder viewHolder = null;
        // A fresh row is inflated and caches its icon, text and container views in the tag. A
        // recycled row reads them back.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_site, null);
            viewHolder.itemIV = (ImageView) view.findViewById(R.id.iv_sitelist_item);
            viewHolder.itemTextView = (TextView) view.findViewById(R.id.tv_sitelist_item);
            viewHolder.portalLinearLayout = (LinearLayout) view.findViewById(R.id.ll_sitelist_select);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Styling runs first and the highlight after. initList never sets the container
        // background, so the two do not overwrite each other.
        initList(viewHolder.itemIV, viewHolder.itemTextView, beans.get(position));
        if (selectedPosition == position) {
            viewHolder.itemTextView.setSelected(true);
            viewHolder.itemTextView.setPressed(true);
            viewHolder.portalLinearLayout.setBackgroundColor(Color.GRAY);
        } else {
            viewHolder.itemTextView.setSelected(false);
            viewHolder.itemTextView.setPressed(false);
            viewHolder.portalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        return view;
    }

    /**
     * Both views are made visible at the start because a bean drawn earlier may have hidden a
     * recycled row.
     */
    private void initList(ImageView iv, TextView tv, WeatherGroupBean.DataBean msi) {
        iv.setVisibility(View.VISIBLE);
        tv.setVisibility(View.VISIBLE);
        switch (index) {
            // Mode 0: a video net status other than 0 gives a blue video icon and a black name.
            // Status 0 with video flag 1 gives a gray icon and a light gray name. Status 0 without
            // the flag hides both views. For example, a status of 2 takes the blue branch, since
            // only 0 is tested.
            case 0:
                if (msi.getVideoNetStatus() == 0) {
                    if (msi.getHasVideoFlg() == 1) {
                        iv.setImageResource(R.drawable.video_gray);
                        // 0xFFCDCDCD is an opaque light gray, used for every dimmed name.
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getSiteName());
                    } else {
                        iv.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setImageResource(R.drawable.video_blue);
                    tv.setTextColor(Color.BLACK);
                    tv.setText(msi.getSiteName());
                }
                break;
            // Mode 1 applies exactly the rule of mode 0.
            case 1:
                if (msi.getVideoNetStatus() == 0) {
                    if (msi.getHasVideoFlg() == 1) {
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getSiteName());
                    } else {
                        iv.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setImageResource(R.drawable.video_blue);
                    tv.setTextColor(Color.BLACK);
                    tv.setText(msi.getSiteName());
                }
                break;
            // Mode 2 drops the icon and shows the name in black.
            case 2:
                iv.setVisibility(View.GONE);
                tv.setText(msi.getSiteName());
                tv.setTextColor(Color.BLACK);
                break;
            // Mode 3: a data flag of 0 gives a gray data icon. Otherwise the video net status
            // picks a gray data icon (0) or a blue one (any other value).
            case 3:
                if (msi.getHasDataFlg() == 0) {
                    iv.setImageResource(R.drawable.data_gray);
                    tv.setTextColor(0xFFCDCDCD);
                    tv.setText(msi.getSiteName());
                } else {
                    if (msi.getVideoNetStatus() == 0) {
                        iv.setImageResource(R.drawable.data_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getSiteName());
                    } else {
                        iv.setImageResource(R.drawable.data_blue);
                        tv.setTextColor(Color.BLACK);
                        tv.setText(msi.getSiteName());
                    }
                }
                break;
            // In every other mode, beans with video flag 1 show a video icon, blue only when the
            // video net status is 1. Beans without the flag get data icons, except in mode 14.
            default:
                if (msi.getHasVideoFlg() == 1) {
                    if (msi.getVideoNetStatus() == 1) {
                        iv.setImageResource(R.drawable.video_blue);
                        tv.setTextColor(Color.BLACK);
                        tv.setText(msi.getSiteName());
                    } else {
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getSiteName());
                    }
                } else {
                    // Mode 14 gives beans without the video flag a gray video icon regardless of
                    // their other flags.
                    if(index==14){
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getSiteName());
                    }else {
                        // A data flag of 1 picks a gray or blue data icon from the video net
                        // status. Any other data flag value gives a gray icon.
                        if (msi.getHasDataFlg() == 1) {
                            if (msi.getVideoNetStatus() == 0) {
                                iv.setImageResource(R.drawable.data_gray);
                                tv.setTextColor(0xFFCDCDCD);
                                tv.setText(msi.getSiteName());
                            } else {
                                iv.setImageResource(R.drawable.data_blue);
                                tv.setTextColor(Color.BLACK);
                                tv.setText(msi.getSiteName());
                            }
                        } else {
                            iv.setImageResource(R.drawable.data_gray);
                            tv.setTextColor(0xFFCDCDCD);
                            tv.setText(msi.getSiteName());
                        }
                    }

                }
                break;
        }
    }

    private class ViewHolder {
        private ImageView itemIV;
        private TextView itemTextView;
        private LinearLayout portalLinearLayout;

    }

    /**
     * Only stores the index; the caller is responsible for any redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
