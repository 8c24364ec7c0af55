/*
 * Adapts a list of string-keyed maps into rows of complain_public_item_layout, one map per row.
 * getView reads the mytime, mystatus, mytitle and mycontent entries and casts each to String. The
 * status chooses an icon, a text color and a label. Child views are cached in a ListItemView set
 * as the row's tag, so a recycled row skips the id lookups.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briverio.wsgz.R;

import java.util.List;
import java.util.Map;

public class ListViewAdapter extends BaseAdapter {
    private LayoutInflater listContainer;// 视图容器
    private List<Map<String, Object>> listItems;// 存放文字
    private Context context;

    public ListViewAdapter(Context context, List<Map<String, Object>> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);// 创建视图容器并设置上下文
        this.listItems = listItems;
    }

    /**
     * Caching these references lets findViewById run only once per inflated row rather than on
     * every bind.
     */
    public final class ListItemView { // 自定义控件集合
        public TextView complainTime,complainResult,tv_title,tv_content;
        public ImageView checkstatus;

    }
    // 获取数据
    @Override
    public int getCount() {
        // The count follows the list passed at construction; because the field holds that same
        // list, later changes appear after notifyDataSetChanged.
        return listItems.size();
    }

    // 获得某一位置的数据
    @Override
    public Object getItem(int position) {
        return null;
    }

    // 获得唯一标识
    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 绑定布局
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 自定义视图
        Log.e("method", "getView");
        ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new ListItemView();
            // 获取条目布局文件的视图
            convertView = listContainer.inflate(R.layout.complain_public_item_layout, null);
            // 获取控件对象
            listItemView.checkstatus = (ImageView) convertView.findViewById(R.id.checkstatus);
            listItemView.complainTime = (TextView) convertView.findViewById(R.id.complainTime);
            listItemView.complainResult = (TextView) convertView.findViewById(R.id.complainResult);
            listItemView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            listItemView.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            // 设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }
        // Every map value read here is cast to String, so entries must be String or null.
        listItemView.complainTime.setText((String) listItems.get(position).get("mytime"));

        // 获取状态
        String mystatus = (String) listItems.get(position).get("mystatus");
        // mystatus must be present, since equals is called on it directly. "0" gives the
        // exclamation icon and red 未处理 label, and "1" gives the check icon and black 已处理 label.
        // Any other value sets none of the three, so a recycled row keeps what it showed before.
        if (mystatus.equals("0")) {
            listItemView.checkstatus.setImageResource(R.drawable.exclamation_circle_24);
            listItemView.complainResult.setTextColor(Color.RED);
            listItemView.complainResult.setText("未处理");
        } else if (mystatus.equals("1")) {
            listItemView.checkstatus.setImageResource(R.drawable.check_24);
            listItemView.complainResult.setTextColor(Color.BLACK);
            listItemView.complainResult.setText("已处理");
        }
        listItemView.tv_title.setText((String) listItems.get(position).get("mytitle"));
        listItemView.tv_content.setText((String) listItems.get(position).get("mycontent"));
        return convertView;
    }

}
