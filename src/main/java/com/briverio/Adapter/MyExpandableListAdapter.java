/*
 * Feeds an expandable list with area names as groups and station names as children. groups and
 * children are parallel: children.get(i) holds the stations under groups.get(i), so children needs
 * at least as many entries as groups. Rows use built-in one-line layouts whose root is a TextView.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.briverio.WebService.StreetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按片区分组的站点列表：组为片区名，子项为站点名
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
	private final ArrayList<List<StreetBean>> children;
	private final ArrayList<String> groups;
	private final LayoutInflater inflater;

	public MyExpandableListAdapter(ArrayList<List<StreetBean>> children, ArrayList<String> groups, Context context) {
		this.children = children;
		this.groups = groups;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, not derived from the data, and hasStableIds returns false to
		// match.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Reuses the recycled view when one is given, else inflates the built-in layout; either
		// way the root is cast to TextView.
		TextView view = (TextView) (convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
		view.setText(groups.get(groupPosition));
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
		// Shows only the station's NAME, and a null name leaves the row empty.
		view.setText(children.get(groupPosition).get(childPosition).getNAME());
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child can be clicked, so child-click listeners fire for all stations.
		return true;
	}
}
