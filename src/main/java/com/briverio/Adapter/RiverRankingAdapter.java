/*
 * Shows a water-quality ranking list with one row per map, reading four fixed keys from each map
 * into the four text views of river_ranking_item_layout. Rows are recycled with a tagged
 * ListItemView, so each new row looks up its text views only once.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briverio.wsgz.R;

import java.util.List;
import java.util.Map;

/**
 * 水质排名列表：排名、河道、水质、河道类型，取自 myRanking、myrivername、mywaterquality、myriverType
 */
public class RiverRankingAdapter extends BaseAdapter {
    private LayoutInflater listContainer;// 视图容器
    /**
     * Kept by reference, and each map must hold myRanking, myrivername, mywaterquality and
     * myriverType.
     */
    private List<Map<String, Object>> listItems;

    public RiverRankingAdapter(Context context, List<Map<String, Object>> listItems) {
        listContainer = LayoutInflater.from(context);
        this.listItems = listItems;
    }

    /**
     * Caches a row's four text views and is stored as that row's tag.
     */
    public final class ListItemView {
        public TextView TVranking, TVrivername, TVwaterquality, TVrivertype;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;
        // A null convertView means a fresh row, so it is inflated and its views are looked up
        // once; otherwise the tag from that first pass is reused.
        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = listContainer.inflate(R.layout.river_ranking_item_layout, null);
            listItemView.TVranking = (TextView) convertView.findViewById(R.id.TVranking);
            listItemView.TVrivername = (TextView) convertView.findViewById(R.id.TVrivername);
            listItemView.TVwaterquality = (TextView) convertView.findViewById(R.id.TVwaterquality);
            listItemView.TVrivertype = (TextView) convertView.findViewById(R.id.TVrivertype);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        Map<String, Object> item = listItems.get(position);
        // String.valueOf turns a missing key or a null value into the text "null" instead of
        // failing, and shows numbers in their usual string form.
        listItemView.TVranking.setText(String.valueOf(item.get("myRanking")));
        listItemView.TVrivername.setText(String.valueOf(item.get("myrivername")));
        listItemView.TVwaterquality.setText(String.valueOf(item.get("mywaterquality")));
        listItemView.TVrivertype.setText(String.valueOf(item.get("myriverType")));
        return convertView;
    }
}
