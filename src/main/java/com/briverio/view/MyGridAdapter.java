/*
 * Grid adapter whose cells are TextViews with the label as text and the icon drawn above it;
 * labels and drawableIds are matched by position.
 */
package com.briverio.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 九宫格适配器：每格一个图标和一个名称，格数按名称计
 */
public class MyGridAdapter extends BaseAdapter {
	private final Context mContext;
	private final String[] labels;
	/**
	 * Must hold at least as many ids as there are labels, since getView indexes it by label
	 * position.
	 */
	private final int[] drawableIds;

	public MyGridAdapter(Context context, String[] labels, int[] drawableIds) {
		this.mContext = context;
		this.labels = labels;
		this.drawableIds = drawableIds;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused, and every property below is set again, so no stale text or
		// icon remains.
		TextView cell = convertView == null ? new TextView(mContext) : (TextView) convertView;
		cell.setGravity(Gravity.CENTER);
		cell.setPadding(8, 24, 8, 24);
		cell.setText(labels[position]);
		cell.setCompoundDrawablesWithIntrinsicBounds(0, drawableIds[position], 0, 0);
		return cell;
	}
}
