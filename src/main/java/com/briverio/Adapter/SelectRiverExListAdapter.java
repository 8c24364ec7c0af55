/*
 * Renders list rows from StrList in the item_ex_site_river layout by combining two conditions per
 * row: whether the text is one of three literal heading labels, and whether the row is the
 * selected one. Heading rows get red 18sp text on a pale tinted background whether or not they are
 * selected, so the gray selection shows only on ordinary rows. setSelectedPosition just stores the
 * index that getView compares against.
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

public class SelectRiverExListAdapter extends BaseAdapter {
	private ArrayList<String> StrList;
	private ArrayList<String> ExList;

	private Context mContext;
	/**
	 * -1 means no row is selected.
	 */
	private int selectedPosition = -1;

	public  SelectRiverExListAdapter(Context context, ArrayList<String>strlist, ArrayList<String>exlist) {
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

		// e is true only for the three heading labels, checked against the text just copied from
		// StrList.
		boolean e  = holder.itemTextView.getText().equals("省级")||holder.itemTextView.getText().equals("区级")||holder.itemTextView.getText().equals("乡镇级");
		// Four branches cover each pairing of selected and heading. The two heading branches set
		// identical styling and do not touch the selected and pressed state.
		if (selectedPosition == position && e){
			holder.itemTextView.setTextColor(Color.parseColor("#ff0000"));
			holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			holder.portalLinearLayout.setBackgroundColor(Color.parseColor("#DDF0ED"));
		}else if (selectedPosition == position && !e){
			holder.itemTextView.setTextColor(Color.parseColor("#000000"));
			holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			holder.itemTextView.setSelected(true);
			holder.itemTextView.setPressed(true);
			holder.portalLinearLayout.setBackgroundColor(Color.GRAY);
		}else  if (selectedPosition != position && e){
			holder.itemTextView.setTextColor(Color.parseColor("#ff0000"));
			holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			holder.portalLinearLayout.setBackgroundColor(Color.parseColor("#DDF0ED"));

		}else {
			// An unselected ordinary row has every styled property reset, which clears whatever a
			// recycled view carried.
			holder.itemTextView.setTextColor(Color.parseColor("#000000"));
			holder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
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
