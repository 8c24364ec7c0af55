/*
 * Lists MySiteInfo sites as rows with an icon and a name, where index, fixed at construction,
 * picks the rule that sets each site's icon, text color and visibility. getView reuses or inflates
 * the row, passes its views and the site to initList, and then applies the selection highlight.
 * Status flags are compared with equals on the getter results, so each flag a mode reads must be
 * non-null. setSelectedPosition only records the index that the next redraw uses.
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

import com.briverio.bean.MySiteInfo;
import com.briverio.wsgz.R;

import java.util.ArrayList;

public class SelectSubListAdapter extends BaseAdapter {
    private ArrayList<MySiteInfo> StrList;

    private Context mContext;
    private int selectedPosition = -1;
    /**
     * Mode chosen by the caller and read by initList's switch. Modes 0 and 1 share one rule; mode
     * 2, mode 3 and all other values each have their own.
     */
    private int index;

    public SelectSubListAdapter(Context context, ArrayList<MySiteInfo> strlist, int index) {
        this.mContext = context;
        this.StrList = strlist;
        this.index = index;
    }

    @Override
    public int getCount() {
        return StrList.size();
    }

    @Override
    public Object getItem(int position) {
        return StrList.get(position);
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
        // Styling runs before the highlight. initList never touches the container background, so
        // the selection color set next is the one that shows.
        initList(viewHolder.itemIV, viewHolder.itemTextView, StrList.get(position));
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
     * Sets the icon, text color, text and visibility of one row from a site according to index.
     * Both views are made visible first because an earlier site may have hidden a recycled row.
     */
    private void initList(ImageView iv, TextView tv, MySiteInfo msi) {
        iv.setVisibility(View.VISIBLE);
        tv.setVisibility(View.VISIBLE);
        switch (index) {
            // Mode 0 works from the video net status. Any status other than "0" gives a blue video
            // icon and a black name. Status "0" with HasVideoFlg "1" gives a gray icon and a light
            // gray name. Status "0" without that flag hides both views; for example, status "0"
            // with flag "0" leaves a row with nothing shown.
            case 0:
                if (msi.getVideoNetStatus().equals("0")) {
                    if (msi.HasVideoFlg.equals("1")) {
                        iv.setImageResource(R.drawable.video_gray);
                        // 0xFFCDCDCD is an opaque light gray, used for every dimmed name.
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getName());
                    } else {
                        iv.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setImageResource(R.drawable.video_blue);
                    tv.setTextColor(Color.BLACK);
                    tv.setText(msi.getName());
                }
                break;
            // Mode 1 applies the same rule as mode 0.
            case 1:
                if (msi.getVideoNetStatus().equals("0")) {
                    if (msi.HasVideoFlg.equals("1")) {
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getName());
                    } else {
                        iv.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                    }
                } else {
                    iv.setImageResource(R.drawable.video_blue);
                    tv.setTextColor(Color.BLACK);
                    tv.setText(msi.getName());
                }
                break;
            // Mode 2 drops the icon and shows the name in black.
            case 2:
                iv.setVisibility(View.GONE);
                tv.setText(msi.getName());
                tv.setTextColor(Color.BLACK);
                break;
            // Mode 3 reads the data flags. A data flag of "0" or a data net status of "0" gives a
            // gray data icon and a light gray name; anything else gives a blue data icon and a
            // black name.
            case 3:
                if (msi.getHasDataFlg().equals("0")) {
                    iv.setImageResource(R.drawable.data_gray);
                    tv.setTextColor(0xFFCDCDCD);
                    tv.setText(msi.getName());
                } else {
                    if (msi.getDataNetStatus().equals("0")) {
                        iv.setImageResource(R.drawable.data_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getName());
                    } else {
                        iv.setImageResource(R.drawable.data_blue);
                        tv.setTextColor(Color.BLACK);
                        tv.setText(msi.getName());
                    }
                }
                break;
            // In every other mode, a site whose video flag is "1" shows a video icon, blue only
            // when its video net status is "1". A site without that flag falls through to the data
            // icons, except in mode 14.
            default:
                if (msi.getHasVideoFlg().equals("1")) {
                    if (msi.getVideoNetStatus().equals("1")) {
                        iv.setImageResource(R.drawable.video_blue);
                        tv.setTextColor(Color.BLACK);
                        tv.setText(msi.getName());
                    } else {
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getName());
                    }
                } else {
                    // Mode 14 reaches this point only for sites without the video flag, and gives
                    // them a gray video icon whatever their data flags are.
                    if(index==14){
                        iv.setImageResource(R.drawable.video_gray);
                        tv.setTextColor(0xFFCDCDCD);
                        tv.setText(msi.getName());
                    }else {
                        // A data flag of "1" picks a gray or blue data icon from the data net
                        // status. Any other data flag gives a gray icon.
                        if (msi.getHasDataFlg().equals("1")) {
                            if (msi.getDataNetStatus().equals("0")) {
                                iv.setImageResource(R.drawable.data_gray);
                                tv.setTextColor(0xFFCDCDCD);
                                tv.setText(msi.getName());
                            } else {
                                iv.setImageResource(R.drawable.data_blue);
                                tv.setTextColor(Color.BLACK);
                                tv.setText(msi.getName());
                            }
                        } else {
                            iv.setImageResource(R.drawable.data_gray);
                            tv.setTextColor(0xFFCDCDCD);
                            tv.setText(msi.getName());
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

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
