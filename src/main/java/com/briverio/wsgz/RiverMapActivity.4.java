package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws two fixed river courses as polylines on the Baidu map, one overlay per addCustomElements
 * method.
 */
public class RiverMapActivity extends Activity {

    /**
     * Both add methods dereference this directly, so it must be assigned before either runs or
     * they throw NullPointerException.
     */
    BaiduMap mBaiduMap;

	/**
	 * Each add call overwrites its field with the new overlay, so calling a method twice leaves
	 * the earlier line on the map with no reference to remove it.
	 */
	Polyline mPolyline6;
	Polyline mPolyline7;

	/**
	 * Each LatLng is (latitude, longitude), so the first value must stay near 29.8 and the second
	 * near 119.8; swapping them moves the line to another part of the globe.
	 */
	public void addCustomElements6() {
        LatLng p1 = new LatLng(29.795274, 119.806506);
        LatLng p2 = new LatLng(29.796473, 119.805630);
        LatLng p3 = new LatLng(29.797249, 119.805271);
        LatLng p4 = new LatLng(29.798996, 119.804952);
        LatLng p5 = new LatLng(29.799956, 119.804701);
        LatLng p6 = new LatLng(29.800453, 119.804243);
        LatLng p7 = new LatLng(29.801209, 119.802500);
        LatLng p8 = new LatLng(29.801659, 119.800721);
        LatLng p9 = new LatLng(29.802407, 119.799086);
        LatLng p10 = new LatLng(29.803328, 119.798030);
        LatLng p11 = new LatLng(29.804907, 119.796840);
        LatLng p12 = new LatLng(29.808476, 119.795263);
        LatLng p13 = new LatLng(29.810446, 119.794809);
        LatLng p14 = new LatLng(29.812271, 119.794158);
        LatLng p15 = new LatLng(29.814182, 119.793853);
        LatLng p16 = new LatLng(29.816755, 119.793345);
        LatLng p17 = new LatLng(29.818616, 119.792914);
        LatLng p18 = new LatLng(29.820672, 119.792411);
        LatLng p19 = new LatLng(29.822654, 119.791899);
        LatLng p20 = new LatLng(29.824503, 119.791558);
        LatLng p21 = new LatLng(29.825678, 119.790516);
        LatLng p22 = new LatLng(29.826657, 119.789160);
        LatLng p23 = new LatLng(29.829015, 119.784642);
        LatLng p24 = new LatLng(29.834608, 119.775668);
        LatLng p25 = new LatLng(29.836151, 119.773782);
        LatLng p26 = new LatLng(29.838422, 119.772870);
        LatLng p27 = new LatLng(29.840670, 119.772654);
        LatLng p28 = new LatLng(29.842017, 119.770642);
        LatLng p29 = new LatLng(29.842228, 119.768235);
        LatLng p30 = new LatLng(29.841531, 119.766941);
        LatLng p31 = new LatLng(29.841977, 119.764219);
        LatLng p32 = new LatLng(29.843026, 119.762279);
        LatLng p33 = new LatLng(29.844741, 119.760366);
        LatLng p34 = new LatLng(29.848015, 119.752668);
        LatLng p35 = new LatLng(29.848837, 119.751527);

        // The line is drawn through the points in list order, so inserting or reordering points
        // changes the course, not just its detail.
        List<LatLng> pointlist = new ArrayList<>();
        pointlist.add(p1);
        pointlist.add(p2);
        pointlist.add(p3);
        pointlist.add(p4);
        pointlist.add(p5);
        pointlist.add(p6);
        pointlist.add(p7);
        pointlist.add(p8);
        pointlist.add(p9);
        pointlist.add(p10);
        pointlist.add(p11);
        pointlist.add(p12);
        pointlist.add(p13);
        pointlist.add(p14);
        pointlist.add(p15);
        pointlist.add(p16);
        pointlist.add(p17);
        pointlist.add(p18);
        pointlist.add(p19);
        pointlist.add(p20);
        pointlist.add(p21);
        pointlist.add(p22);
        pointlist.add(p23);
        pointlist.add(p24);
        pointlist.add(p25);
        pointlist.add(p26);
        pointlist.add(p27);
        pointlist.add(p28);
        pointlist.add(p29);
        pointlist.add(p30);
        pointlist.add(p31);
        pointlist.add(p32);
        pointlist.add(p33);
        pointlist.add(p34);
        pointlist.add(p35);

        // The color is ARGB: 0xAA gives alpha 170 of 255, about 67% opaque, over blue 0xCC. Width
        // 10 is the stroke thickness.
        PolylineOptions option = new PolylineOptions()
                .width(10)
                .color(0xAA0000CC)
                .points(pointlist);
        // 添加在地图中
        mPolyline6 = (Polyline) mBaiduMap.addOverlay(option);

    }

    /**
     * The 44 points run from p1 at 29.858354 to p44 at 29.887782 north and from 119.847533 to
     * 119.821907 east, so the line heads north-west. That is about 0.029 degrees of latitude,
     * roughly 3.3 km.
     */
    public void addCustomElements7() {
        LatLng p1 = new LatLng(29.858354, 119.847533);
        LatLng p2 = new LatLng(29.858714, 119.847151);
        LatLng p3 = new LatLng(29.859133, 119.847066);
        LatLng p4 = new LatLng(29.859556, 119.847039);
        LatLng p5 = new LatLng(29.859959, 119.847012);
        LatLng p6 = new LatLng(29.860335, 119.846931);
        LatLng p7 = new LatLng(29.860676, 119.846778);
        LatLng p8 = new LatLng(29.861138, 119.846531);
        LatLng p9 = new LatLng(29.861710, 119.846131);
        LatLng p10 = new LatLng(29.862242, 119.845574);
        LatLng p11 = new LatLng(29.862743, 119.845035);
        LatLng p12 = new LatLng(29.863440, 119.844240);
        LatLng p13 = new LatLng(29.864196, 119.843360);
        LatLng p14 = new LatLng(29.864948, 119.842358);
        LatLng p15 = new LatLng(29.865602, 119.841338);
        LatLng p16 = new LatLng(29.866240, 119.840489);
        LatLng p17 = new LatLng(29.866780, 119.839784);
        LatLng p18 = new LatLng(29.867563, 119.839182);
        LatLng p19 = new LatLng(29.868311, 119.838513);
        LatLng p20 = new LatLng(29.868926, 119.837794);
        LatLng p21 = new LatLng(29.869670, 119.837183);
        LatLng p22 = new LatLng(29.870559, 119.836505);
        LatLng p23 = new LatLng(29.871381, 119.836155);
        LatLng p24 = new LatLng(29.872301, 119.835850);
        LatLng p25 = new LatLng(29.873139, 119.835598);
        LatLng p26 = new LatLng(29.874262, 119.835315);
        LatLng p27 = new LatLng(29.875370, 119.835041);
        LatLng p28 = new LatLng(29.876372, 119.834736);
        LatLng p29 = new LatLng(29.877245, 119.834246);
        LatLng p30 = new LatLng(29.878130, 119.833923);
        LatLng p31 = new LatLng(29.879304, 119.833883);
        LatLng p32 = new LatLng(29.880741, 119.833932);
        LatLng p33 = new LatLng(29.881919, 119.833945);
        LatLng p34 = new LatLng(29.882573, 119.833707);
        LatLng p35 = new LatLng(29.883144, 119.832952);
        LatLng p36 = new LatLng(29.883473, 119.831784);
        LatLng p37 = new LatLng(29.883684, 119.830769);
        LatLng p38 = new LatLng(29.884298, 119.829700);
        LatLng p39 = new LatLng(29.884948, 119.828514);
        LatLng p40 = new LatLng(29.885559, 119.827162);
        LatLng p41 = new LatLng(29.886134, 119.825801);
        LatLng p42 = new LatLng(29.886694, 119.824436);
        LatLng p43 = new LatLng(29.887199, 119.823183);
        LatLng p44 = new LatLng(29.887782, 119.821907);

        // As with the other route, list order is drawing order. The blank lines between groups
        // have no effect on the result.
        List<LatLng> pointlist2 = new ArrayList<>();
        pointlist2.add(p1);
        pointlist2.add(p2);
        pointlist2.add(p3);
        pointlist2.add(p4);
        pointlist2.add(p5);

        pointlist2.add(p6);
        pointlist2.add(p7);
        pointlist2.add(p8);
        pointlist2.add(p9);
        pointlist2.add(p10);

        pointlist2.add(p11);

        pointlist2.add(p12);
        pointlist2.add(p13);
        pointlist2.add(p14);
        pointlist2.add(p15);
        pointlist2.add(p16);
        pointlist2.add(p17);
        pointlist2.add(p18);
        pointlist2.add(p19);

        pointlist2.add(p20);
        pointlist2.add(p21);
        pointlist2.add(p22);
        pointlist2.add(p23);
        pointlist2.add(p24);

        pointlist2.add(p25);
        pointlist2.add(p26);
        pointlist2.add(p27);
        pointlist2.add(p28);
        pointlist2.add(p29);
        pointlist2.add(p30);
        pointlist2.add(p31);
        pointlist2.add(p32);
        pointlist2.add(p33);
        pointlist2.add(p34);


        pointlist2.add(p35);
        pointlist2.add(p36);
        pointlist2.add(p37);
        pointlist2.add(p38);
        pointlist2.add(p39);

        pointlist2.add(p40);
        pointlist2.add(p41);
        pointlist2.add(p42);
        pointlist2.add(p43);
        pointlist2.add(p44);

        // The style matches addCustomElements6, so both routes look the same; change both if one
        // should stand out.
        PolylineOptions option2 = new PolylineOptions()
                .width(10)
                .color(0xAA0000CC)
                .points(pointlist2);
        // 添加在地图中
        mPolyline7 = (Polyline) mBaiduMap.addOverlay(option2);

    }
	
}
