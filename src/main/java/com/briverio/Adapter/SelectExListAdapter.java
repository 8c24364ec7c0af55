/*
 * Supplies a list widget with rows that each show a string from StrList and, in parentheses, the
 * string at the same index of ExList, with one row highlighted. getCount, getItem and getItemId
 * all use StrList, so ExList must hold at least as many entries or getView fails on the last rows.
 * setSelectedPosition only stores an index, and getView reads it while drawing, so a new highlight
 * appears only once rows are redrawn.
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

public class SelectExListAdapter extends BaseAdapter {
    private ArrayList<String> StrList;
    private ArrayList<String> ExList;

    private Context mContext;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public SelectExListAdapter(Context context,ArrayList<String>strlist,ArrayList<String>exlist) {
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
        // A fresh row is inflated and its child views are cached in a ViewHolder tag. A recycled
        // row reuses that tag instead of searching its view tree again.
        if (view == null && StrList.size() != 0) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_ex_site, null);

            holder.itemTextView = (TextView) view.findViewById(R.id.tv_msitelist_nor_item);
            holder.exTextView = (TextView) view.findViewById(R.id.tv_msitelist_ex_item);
            holder.portalLinearLayout = (LinearLayout) view.findViewById(R.id.ll_msitelist_e_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemTextView.setText(StrList.get(position));
        // For example, StrList entry "A" with ExList entry "x" gives a row reading A and (x).
        holder.exTextView.setText("("+ExList.get(position)+")");
        // Both branches set every state because a recycled view may still carry the highlight of
        // the row it showed before.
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
