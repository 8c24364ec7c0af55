/*
 * Presents the keys of a map from group name to lists of DataBean as list rows, each showing the
 * key and the size of its list. The constructor flattens the map once into list as "key;count"
 * strings in the map's key-set iteration order, and getView splits them back apart, so row
 * positions follow that order. setSelectedPosition stores the index and calls
 * notifyDataSetChanged, so the highlight is redrawn right away.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.bean.WeatherGroupBean;
import com.briverio.wsgz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WeatherGroupLeftAdapter extends BaseAdapter {
    private List<String> list;
    /**
     * Used by getCount. Its size equals list's size only when the constructor finished without an
     * exception.
     */
    private final Map<String, List<WeatherGroupBean.DataBean>> mMap;

    private Context mContext;
    private int selectedPosition = -1;

    public WeatherGroupLeftAdapter(Context context, Map<String, List<WeatherGroupBean.DataBean>> map) {
        this.mContext = context;
        this.mMap = map;
            //  key值集合
        try {
            Set<String> set = map.keySet();
            list =new ArrayList<>();
            for (String s : set) {
                // For example, key "North" holding three beans becomes the entry "North;3".
                list.add(s+";"+map.get(s).size());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mMap.size();
    }

    @Override
    public Object getItem(int position) {
        return mMap.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        ViewHolder viewHolder = null;
        // A fresh row is inflated with the item_ex_site layout and caches its views in the tag. A
        // recycled row reads them back.
        if (view == null && mMap.size() != 0) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_ex_site, null);

            viewHolder.itemTextView = (TextView) view.findViewById(R.id.tv_msitelist_nor_item);
            viewHolder.exTextView = (TextView) view.findViewById(R.id.tv_msitelist_ex_item);
            viewHolder.portalLinearLayout = (LinearLayout) view.findViewById(R.id.ll_msitelist_e_select);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        try {
            // Keys are expected to contain no ';', since s[1] is taken as the count. Any failure
            // here is printed and leaves the text the recycled row already held.
            String[] s = list.get(position).split(";");
            viewHolder.itemTextView.setText(s[0]);
            viewHolder.exTextView.setText(s[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The highlight follows selectedPosition, which setSelectedPosition sets.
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

    private class ViewHolder {
        private TextView itemTextView;
        private TextView exTextView;
        private LinearLayout portalLinearLayout;

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws the rows at once, so the new highlight shows without the caller refreshing the
        // list.
        notifyDataSetChanged();
    }
}
