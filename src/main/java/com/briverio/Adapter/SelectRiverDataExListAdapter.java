/*
 * Builds list rows from StrList with the item_ex_site_river layout, styling three fixed label
 * strings as headings and every other string as an ordinary entry, then applying the row
 * highlight. The constructor stores ExList beside StrList, but the row text comes from StrList
 * alone. setSelectedPosition only records the index that getView compares each position against.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.wsgz.R;

import java.util.ArrayList;

public class SelectRiverDataExListAdapter extends BaseAdapter {
    private ArrayList<String> StrList;
    private ArrayList<String> ExList;

    private Context mContext;
    /**
     * -1 leaves every row unselected.
     */
    private int selectedPosition = -1;

    public SelectRiverDataExListAdapter(Context context, ArrayList<String>strlist, ArrayList<String>exlist) {
        this.mContext = context;
        this.StrList = strlist;
        this.ExList = exlist;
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


        ViewHolder holder = null;
        // Only a fresh row is inflated. A recycled view already carries its ViewHolder tag.
        if (view == null && StrList.size() != 0) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_ex_site_river, null);

            holder.itemTextView = (TextView) view.findViewById(R.id.tv_msitelist_river_nor_item);
            holder.exTextView = (TextView) view.findViewById(R.id.tv_msitelist_river_ex_item);
            holder.portalLinearLayout = (LinearLayout) view.findViewById(R.id.ll_msitelist_e_river_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.itemTextView.setText(StrList.get(position));

        // Compares the text just set against the three literal heading labels. A match gets red
        // 18sp text, and any other string gets black 16sp text.
        if (holder.itemTextView.getText().equals("省级")||holder.itemTextView.getText().equals("区级")||holder.itemTextView.getText().equals("乡镇级")){
            holder.itemTextView.setTextColor(Color.parseColor("#ff0000"));
            holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.portalLinearLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }else {
            holder.itemTextView.setTextColor(Color.parseColor("#000000"));
            holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.portalLinearLayout.setBackgroundColor(Color.parseColor("#000000"));
        }

        // This runs after the label styling, so its gray or transparent background replaces the
        // one just set. Text color and size stay as the label check left them.
        if (selectedPosition == position) {
            holder.itemTextView.setSelected(true);
            holder.itemTextView.setPressed(true);
            holder.portalLinearLayout.setBackgroundColor(Color.GRAY);
        } else{
            holder.itemTextView.setSelected(false);
            holder.itemTextView.setPressed(false);
            holder.portalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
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
    }
}
