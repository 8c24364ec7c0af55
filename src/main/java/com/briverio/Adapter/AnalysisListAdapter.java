/*
 * Binds a list of TargetBean rows to a four-column row layout for a ListView, keeping each row's
 * child views in a holder stored as the view's tag. Row 0 gets larger text than the others. The
 * fourth column is hidden for certain index values given at construction. setSelectedPosition
 * marks one row with a grey background on the next redraw. The list is held by reference, so
 * callers need notifyDataSetChanged after changing it or the selection.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.bean.TargetBean;
import com.briverio.wsgz.R;

import java.util.ArrayList;

public class AnalysisListAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<TargetBean> tbList;
	/**
	 * -1 means no row is selected; row 0 is never highlighted even when it is the selected one.
	 */
	private int selectedPosition = -1;
	/**
	 * Fixed at construction; when it is 11, 16, 17 or 18 the fourth column is hidden on every row,
	 * otherwise it is shown.
	 */
	private int index = 0;
	public AnalysisListAdapter(Context mContext, ArrayList<TargetBean> tbList,int index) {
		super();
		this.mContext = mContext;
		this.tbList = tbList;
		this.index = index;
	}

	public int getCount() {
		return tbList.size();
	}

	public Object getItem(int position) {
		return tbList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view already carries its holder in its tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (convertView == null && tbList.size() != 0) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.realdata_list_ltem_layout, null);
			holder.text1 = (TextView) convertView.findViewById(R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.text2);
			holder.text3 = (TextView) convertView.findViewById(R.id.text3);
			holder.text4 = (TextView) convertView.findViewById(R.id.text4);
			holder.portalLinearLayout = (LinearLayout) convertView.findViewById(R.id.ll_analysis_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position == 0) {
			holder.text1.setTextSize(16);
			holder.text2.setTextSize(16);
			holder.text3.setTextSize(16);
			holder.text4.setTextSize(16);
		} else {
			holder.text1.setTextSize(13);
			holder.text2.setTextSize(13);
			holder.text3.setTextSize(13);
			holder.text4.setTextSize(13);
		}
		// Only the last row can turn red: with 5 rows, position 4 whose value contains 报警 is red,
		// while the same text at position 2 stays black. The else branch matters because a
		// recycled view may still be red from a previous row.
		if (tbList.get(position).getRealdata().contains("报警")&&tbList.size()==position+1) {
			
			holder.text2.setTextColor(Color.RED);
		}else{
			holder.text2.setTextColor(Color.BLACK);
		}

		holder.text1.setText(tbList.get(position).getName());
		holder.text2.setText(tbList.get(position).getRealdata());
		holder.text3.setText(tbList.get(position).getUnit());
		holder.text4.setText(tbList.get(position).getLevel());
		if(index==18||index==17||index==16||index==11){
			holder.text4.setVisibility(View.GONE);
		}else{
			holder.text4.setVisibility(View.VISIBLE);
		}
		if (selectedPosition==position&&selectedPosition!=0){
			holder.portalLinearLayout.setBackgroundResource(R.drawable.bg_grey);
		}else{
			holder.portalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
		}
	
		return convertView;
	}
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	private class ViewHolder {
		private TextView text1,text2,text3,text4;
		private LinearLayout portalLinearLayout;
	}
}
