/*
 * Shows one river sampling record per row: a name, the sampling place, five measured readings and
 * a turbidity label, plus an image for an overall grade. Each row is a map of String values read
 * by fixed keys. getView writes the texts, parses the numeric readings to floats, colors each
 * reading by the band it falls in and picks the grade image. Child views are cached in a
 * ListItemView set as the row's tag, so recycled rows skip the id lookups but are re-colored on
 * every bind.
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

/**
 * Keeps no state beyond the context, the inflater and the list passed in, so every row's look
 * comes only from its own map.
 */
public class RiverQualityAdapter extends BaseAdapter {
    private LayoutInflater listContainer;// 视图容器
    private List<Map<String, Object>> listItems;// 存放文字
    private Context context;

    public RiverQualityAdapter(Context context, List<Map<String, Object>> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);// 创建视图容器并设置上下文
        this.listItems = listItems;
    }

    /**
     * These fields match the ids looked up in getView, and each is assigned once per inflated row.
     */
    public final class ListItemView { // 自定义控件集合
        public TextView TVcomplain, TVCollectionAddr, TV_CODMn_Value, TV_PH_Value, TV_TP_Value, TV_NH3_Value, TV_DO_Value,TV_rivertype_Value;
        
        
        public ImageView IVwaterQuality;

    }
    // 获取数据
    @Override
    public int getCount() {
        // The count comes straight from the map list; getItem and getItemId below do not expose
        // row data.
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
        // The getTag cast in the else branch works because every view this adapter inflates gets a
        // ListItemView tag here.
        if (convertView == null) {
            listItemView = new ListItemView();
            // 获取条目布局文件的视图
            convertView = listContainer.inflate(R.layout.river_quality_item_layout, null);
            // 获取控件对象
            listItemView.IVwaterQuality = (ImageView) convertView.findViewById(R.id.IVwaterQuality);
            listItemView.TVcomplain = (TextView) convertView.findViewById(R.id.TVcomplain);
            listItemView.TVCollectionAddr = (TextView) convertView.findViewById(R.id.TVCollectionAddr);
            listItemView.TV_DO_Value = (TextView) convertView.findViewById(R.id.TV_DO_Value);
            listItemView.TV_CODMn_Value = (TextView) convertView.findViewById(R.id.TV_CODMn_Value);
            listItemView.TV_NH3_Value = (TextView) convertView.findViewById(R.id.TV_NH3_Value);
            listItemView.TV_PH_Value = (TextView) convertView.findViewById(R.id.TV_PH_Value);
            listItemView.TV_TP_Value = (TextView) convertView.findViewById(R.id.TV_TP_Value);
            listItemView.TV_rivertype_Value=(TextView) convertView.findViewById(R.id.TV_rivertype_Value);
            // 设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // Values are cast to String, so a map holding another type throws ClassCastException at
        // this point.
        listItemView.TVcomplain.setText((String) listItems.get(position).get("myrivername"));
        listItemView.TVCollectionAddr.setText((String) listItems.get(position).get("myposition"));
        listItemView.TV_CODMn_Value.setText((String) listItems.get(position).get("myCODMn"));
        listItemView.TV_PH_Value.setText((String) listItems.get(position).get("myPH"));
        listItemView.TV_TP_Value.setText((String) listItems.get(position).get("myTP"));
        listItemView.TV_NH3_Value.setText((String) listItems.get(position).get("myNH3"));
        listItemView.TV_DO_Value.setText((String) listItems.get(position).get("myDO"));
        listItemView.TV_rivertype_Value.setText((String) listItems.get(position).get("myriverType"));
        // The five readings and the turbidity label are read again as strings so they can be
        // parsed and compared below.
        String tp= (String) listItems.get(position).get("myTP");
        String nh3= (String) listItems.get(position).get("myNH3");
        String dos= (String) listItems.get(position).get("myDO");
        String codmin= (String) listItems.get(position).get("myCODMn");
        String ph=(String) listItems.get(position).get("myPH");
        String rtype=(String) listItems.get(position).get("myriverType");
        // Each measure defaults to 0. A missing or non-numeric value throws inside parseFloat, is
        // only logged, and leaves 0 in place; TP, NH3 and CODMn at 0 show in black.
        float tpf=0,nh3f=0,dosf=0,codminf=0,phf=0;
		// Each parse has its own try, so one bad reading does not stop the others from being
		// parsed.
		try {
			// Float.parseFloat throws NullPointerException for a missing key and
			// NumberFormatException for non-numeric text; both land in the catch.
			tpf=Float.parseFloat(tp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			nh3f=Float.parseFloat(nh3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			dosf=Float.parseFloat(dos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			codminf=Float.parseFloat(codmin);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			phf=Float.parseFloat(ph);
		} catch (Exception e) {
			e.printStackTrace();
		}

        //TP分级评分
    	if (tpf > 0&&tpf<=0.02) {
            // TP bands are upper-inclusive, with six colors from at most 0.02 up to above 0.4. For
            // example, 0.25 is over 0.2 and at most 0.3, so it gets the fourth color. Zero or
            // negative falls to the final black branch.
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#36DEE5"));
        } else if (tpf > 0.02&&tpf<=0.1) {
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#3683E5"));
        }else 
        if (tpf > 0.1&&tpf<=0.2) {
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#40E536"));
        }else 
        if (tpf > 0.2 &&tpf<=0.3) {
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#128621"));
        }else 
        if (tpf > 0.3&&tpf<=0.4) {
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#EDEA03"));
        }else 
        	if (tpf > 0.4) {
            listItemView.TV_TP_Value.setTextColor(Color.parseColor("#F72408"));
        } else {
            listItemView.TV_TP_Value.setTextColor(Color.BLACK);
        }
        
        //氨氮分级评分
        if (nh3f > 0&&nh3f<=0.15) {
            // NH3 uses the same six colors with breaks at 0.15, 0.5, 1, 1.5 and 2. For example,
            // 1.2 lands in the fourth band, and zero or below is black.
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#36DEE5"));
        } else if (nh3f > 0.15&&nh3f<=0.5) {
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#3683E5"));
        }else 
        if (nh3f > 0.5&&nh3f<=1) {
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#40E536"));
        }else 
        if (nh3f > 1 &&nh3f<=1.5) {
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#128621"));
        }else 
        if (nh3f > 1.5&&nh3f<=2) {
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#EDEA03"));
        }else 
        	if (nh3f > 2) {
            listItemView.TV_NH3_Value.setTextColor(Color.parseColor("#F72408"));
        } else {
            listItemView.TV_NH3_Value.setTextColor(Color.BLACK);
        }
        
        
        
      //DO分级评分
        if (dosf > 7.5) {
            // DO runs in reverse: larger readings take the earlier colors. For example, 6.5 is
            // over 6 and at most 7.5, so it takes the second color, and 1.5 takes the last.
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#36DEE5"));
        } else if (dosf > 6 &&dosf<=7.5) {
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#3683E5"));
        }else 
        if (dosf > 5&&dosf<=6) {
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#40E536"));
        }else 
        if (dosf > 3 &&dosf<=5) {
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#128621"));
        }else 
        if (dosf > 2&&dosf<=3) {
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#EDEA03"));
        }else 
        	if (dosf < 2) {
            listItemView.TV_DO_Value.setTextColor(Color.parseColor("#F72408"));
        }
      
        //COD分级评分
        if (codminf > 0 && codminf <= 2) {
            // CODMn breaks at 2, 4, 6, 10 and 15. For example, 8 falls in the fourth band, and
            // zero or below is black.
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#36DEE5"));
        } else if (codminf > 2 &&codminf <= 4) {
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#3683E5"));
        }else 
        if (codminf > 4&&codminf <= 6) {
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#40E536"));
        }else 
        if (codminf > 6 &&codminf <= 10) {
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#128621"));
        }else 
        if (codminf > 10 &&codminf <= 15) {
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#EDEA03"));
        }else 
        	if (codminf > 15) {
            listItemView.TV_CODMn_Value.setTextColor(Color.parseColor("#F72408"));
        } else {
            listItemView.TV_CODMn_Value.setTextColor(Color.BLACK);
        }
        
        //色泽分级评分
        try {
			// rtype is matched exactly against six turbidity labels, in the same color order as
			// the readings. The try catches the NullPointerException thrown when the entry is
			// missing, and an unmatched label sets no color.
			if (rtype.equals("清")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#36DEE5"));
			} else if (rtype.equals("微浊")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#3683E5"));
			}else 
			if (rtype.equals("混浊")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#40E536"));
			}else 
			if (rtype.equals("污浊")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#128621"));
			}else 
			if (rtype.equals("黑浊")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#EDEA03"));
			}else 
			if (rtype.equals("黑臭")) {
			    listItemView.TV_rivertype_Value.setTextColor(Color.parseColor("#F72408"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
       

        //PH值分级评分
        if (phf >= 6 && phf <= 9) {
            // PH has just two states: 6 to 9 inclusive gets the first color and anything else the
            // last. Because a failed parse leaves 0, a missing PH shows as out of range.
            listItemView.TV_PH_Value.setTextColor(Color.parseColor("#36DEE5"));
        }else{
        	listItemView.TV_PH_Value.setTextColor(Color.parseColor("#F72408"));
        }
        
        //水质等级评分显示图片
        String waterQuality=(String) listItems.get(position).get("mywaterquality");
        try {
			// Grade strings "1" to "6" each map to their own drawable. A null grade is caught
			// below, and any other value sets no image.
			if (waterQuality.equals("6")) {
			    listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_6);
			}else 
			if (waterQuality.equals("5")) {
			    listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_5);
			}else
				if (waterQuality.equals("4")) {
			    listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_4);
				}else 	
					if (waterQuality.equals("3")) {
				    listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_3);
					}else 
					if (waterQuality.equals("2")) {
						listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_2);
					}else 
						if (waterQuality.equals("1")) {
						    listItemView.IVwaterQuality.setImageResource(R.drawable.im_quality_1);
						}
		} catch (Exception e) {
			e.printStackTrace();
		}
        return convertView;
    }

}
