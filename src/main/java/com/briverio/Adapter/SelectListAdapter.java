/*
 * Feeds a list widget one row per string in StrList, using the item_m_site layout, and highlights
 * the row whose index was last passed to setSelectedPosition. Positions double as item ids, and
 * getItem returns the string itself. The selection is read only in getView, so the caller must
 * cause a redraw before a new selection shows.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.wsgz.R;

import java.util.ArrayList;

public class SelectListAdapter extends BaseAdapter {
    private ArrayList<String> StrList;

    private Context mContext;
    /**
     * Starts at -1 so that no row matches before a selection is made.
     */
    private int selectedPosition = -1;

    public  SelectListAdapter(Context context,ArrayList<String>strlist) {
        this.mContext = context;
        this.StrList = strlist;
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
        // Inflation happens only for a fresh row. A recycled row already has its ViewHolder
        // attached as the tag.
        if (view == null && StrList.size() != 0) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_m_site, null);

            viewHolder.itemTextView = (TextView) view.findViewById(R.id.tv_msitelist_item);
            viewHolder.portalLinearLayout = (LinearLayout) view.findViewById(R.id.ll_msitelist_select);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.itemTextView.setText(StrList.get(position));
        // A selected row gets selected and pressed text state and a gray background. Other rows
        // are reset to unselected with a transparent background, which clears state left on a
        // recycled view.
        if (selectedPosition == position) {
            viewHolder.itemTextView.setSelected(true);
            viewHolder.itemTextView.setPressed(true);
            viewHolder.portalLinearLayout.setBackgroundColor(Color.GRAY);
        } else{
            viewHolder.itemTextView.setSelected(false);
            viewHolder.itemTextView.setPressed(false);
            viewHolder.portalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        return view;
    }

    private class ViewHolder {
        private TextView itemTextView;
        private LinearLayout portalLinearLayout;

    }

    /**
     * Only records the index; nothing here redraws the list.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
