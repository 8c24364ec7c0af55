/*
 * Renders rows of string lists into realdata_list_ltem_layout, each inner list supplying the four
 * column texts in order, all drawn white. The department value fixed at construction adds a
 * coloring rule. With 10, readings above a limit are marked red by parameter name. With 20, the
 * fourth column is colored by its class label. Other values add nothing. Unlike the holder-based
 * adapters, each call repeats the four findViewById lookups.
 */
package com.briverio.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briverio.wsgz.R;

import java.util.ArrayList;

public class RealDataListAdapter extends BaseAdapter {
    /**
     * Each inner list needs at least four entries, because get(0) to get(3) are read for every
     * row.
     */
    private ArrayList<ArrayList<String>> lists;
    private LayoutInflater inflater;
    private Context context;
    private int department;
    /**
     * The last parsed reading. As a field, it persists between getView calls rather than being
     * reset per row.
     */
    private float realData;

    public RealDataListAdapter(Context context, ArrayList<ArrayList<String>> lists, int department) {
        super();
        this.context = context;
        this.lists = lists;
        this.department = department;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row's list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArrayList<String> list = lists.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.realdata_list_ltem_layout, null);
        }
        TextView text_realdata_item1 = (TextView) convertView.findViewById(R.id.text1);
        TextView text_realdata_item2 = (TextView) convertView.findViewById(R.id.text2);
        TextView text_realdata_item3 = (TextView) convertView.findViewById(R.id.text3);
        TextView text_realdata_item4 = (TextView) convertView.findViewById(R.id.text4);

        // All four colors are reset to white before the department rules run, so a recycled row
        // does not keep a red or class color from the data it showed earlier.
        text_realdata_item1.setTextColor(Color.WHITE);
        text_realdata_item2.setTextColor(Color.WHITE);
        text_realdata_item3.setTextColor(Color.WHITE);
        text_realdata_item4.setTextColor(Color.WHITE);

        text_realdata_item1.setText(list.get(0));
        text_realdata_item2.setText(list.get(1));
        text_realdata_item3.setText(list.get(2));
        text_realdata_item4.setText(list.get(3));

        switch (department) {
            case 10: {
                // 超标值标红
                if (!text_realdata_item2.getText().equals("最新值")) {
                    // Column two's text must parse as a float here or parseFloat throws; only the
                    // exact text 最新值 is skipped.
                    realData = Float.parseFloat(text_realdata_item2.getText().toString());
                }
                // Only column two turns red. COD is red above 100, 氨氮 above 25, 总磷 above 3, and
                // PH值 outside 6 to 9. For example, PH值 5.5 is red, 7 stays white, and COD at
                // exactly 100 stays white because the test is strict.
                if (text_realdata_item1.getText().equals("COD") && realData > 100) {
                    text_realdata_item2.setTextColor(Color.RED);
                } else if (text_realdata_item1.getText().equals("氨氮") && realData > 25) {
                    text_realdata_item2.setTextColor(Color.RED);
                } else if (text_realdata_item1.getText().equals("总磷") && realData > 3) {
                    text_realdata_item2.setTextColor(Color.RED);
                } else if (text_realdata_item1.getText().equals("PH值") && (realData < 6 || realData > 9)) {
                    text_realdata_item2.setTextColor(Color.RED);
                }
                break;
            }
            case 20: {
                // 按水质类别着色
                if (text_realdata_item4.getText().equals("Ⅰ类")) {
                    // Matching on column four is exact; a label outside these six keeps the white
                    // set above.
                    text_realdata_item4.setTextColor(Color.parseColor("#068043"));
                } else if (text_realdata_item4.getText().equals("Ⅱ类")) {
                    text_realdata_item4.setTextColor(Color.parseColor("#6BC235"));
                } else if (text_realdata_item4.getText().equals("Ⅲ类")) {
                    text_realdata_item4.setTextColor(Color.parseColor("#AEDD81"));
                } else if (text_realdata_item4.getText().equals("Ⅳ类")) {
                    text_realdata_item4.setTextColor(Color.parseColor("#899DC0"));
                } else if (text_realdata_item4.getText().equals("Ⅴ类")) {
                    text_realdata_item4.setTextColor(Color.parseColor("#FF4366"));
                } else if (text_realdata_item4.getText().equals("劣Ⅴ类")) {
                    text_realdata_item4.setTextColor(Color.parseColor("#975153"));
                }
                break;
            }
        }
        return convertView;
    }
}
