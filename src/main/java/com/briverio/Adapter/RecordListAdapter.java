/*
 * Lists RecordBean entries in the item_real_data layout, with a holder cached in each row's tag.
 * Row 0 acts as a header, with larger text and the fixed label 序号 in the first column. Later rows
 * show a number taken from their position there. setSelectedPosition greys one row other than 0 on
 * the next redraw.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briverio.bean.RecordBean;
import com.briverio.utils.TypeChange;
import com.briverio.wsgz.R;

import java.util.ArrayList;

public class RecordListAdapter extends BaseAdapter {
	private ArrayList<RecordBean> tbList;
	private Context mContext;
	private int selectedPosition = -1;

	public RecordListAdapter(Context mContext, ArrayList<RecordBean> tbList) {
		super();
		this.mContext = mContext;
		this.tbList = tbList;
	}

	@Override
	public int getCount() {
		return tbList.size();
	}

	@Override
	public Object getItem(int position) {
		return tbList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The holder is created only alongside a freshly inflated view; a recycled view returns
		// the holder attached when it was inflated.
		if (convertView == null && tbList.size() != 0) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_real_data, null);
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

		// Column two stays hidden on every bind even though its username text is still set; column
		// four is forced visible each time.
		holder.text2.setVisibility(View.GONE);
		holder.text4.setVisibility(View.VISIBLE);
		holder.text2.setText(tbList.get(position).getUsername());
		holder.text3.setText(tbList.get(position).getOsName());
		holder.text4.setText(tbList.get(position).getAddtime());
		if(position==0){
			holder.text1.setText("序号");
		}else{
			// The number shown comes from the position, so position 3 gets the label for 3, which
			// is its count after the header row.
			holder.text1.setText(TypeChange.intToString(position));
		}
		// selectedPosition starts at -1, so no row is grey until it is set.
		if (selectedPosition == position && selectedPosition != 0) {
			holder.portalLinearLayout.setBackgroundColor(Color.GRAY);
		} else {
			holder.portalLinearLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		return convertView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	private class ViewHolder {
		private TextView text1, text2, text3, text4;
		private LinearLayout portalLinearLayout;
	}

}
