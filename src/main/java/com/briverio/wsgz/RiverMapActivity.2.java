package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that draws fixed river and waterway routes on a Baidu map. Each addCustomElements
 * method builds one or more polylines from hard-coded latitude/longitude pairs and adds them with
 * the same style: width 10 and colour 0xAA0000CC.
 */
public class RiverMapActivity extends Activity{
	
	/**
	 * Each field holds the Polyline returned by its method's last addOverlay call. Calling the
	 * same method again adds another identical overlay and points the field at the new one, so the
	 * earlier line stays on the map with no reference kept.
	 */
	Polyline mPolyline1;
	Polyline mPolyline2;
	Polyline mPolyline3;
	Polyline mPolyline4;
	/**
	 * Every addCustomElements method dereferences this map, so it must be assigned before any of
	 * them runs. Otherwise addOverlay throws a NullPointerException.
	 */
	BaiduMap mBaiduMap ;

	/**
	 * Draws CreekSection1 as a single 52-point polyline. LatLng takes latitude first, so 29.87… is
	 * latitude and 119.77… is longitude; swapping them would move the points far off the route.
	 */
	public void addCustomElements1() {
		final LatLng CreekSection1_point_1 = new LatLng(29.879072, 119.770866);
		final LatLng CreekSection1_point_2 = new LatLng(29.883143, 119.771971);
		final LatLng CreekSection1_point_3 = new LatLng(29.887778, 119.772663);
		final LatLng CreekSection1_point_4 = new LatLng(29.890087, 119.772852);
		final LatLng CreekSection1_point_5 = new LatLng(29.893891, 119.772995);
		final LatLng CreekSection1_point_6 = new LatLng(29.895034, 119.773687);
		final LatLng CreekSection1_point_7 = new LatLng(29.895535, 119.773674);
		final LatLng CreekSection1_point_8 = new LatLng(29.896416, 119.772901);
		final LatLng CreekSection1_point_9 = new LatLng(29.896631, 119.769775);
		final LatLng CreekSection1_point_10 = new LatLng(29.896146, 119.768257);
		final LatLng CreekSection1_point_11 = new LatLng(29.895829, 119.767731);
		final LatLng CreekSection1_point_12 = new LatLng(29.894028, 119.763415);
		final LatLng CreekSection1_point_13 = new LatLng(29.893144, 119.760415);
		final LatLng CreekSection1_point_14 = new LatLng(29.893250, 119.757518);
		final LatLng CreekSection1_point_15 = new LatLng(29.893711, 119.756741);
		final LatLng CreekSection1_point_16 = new LatLng(29.894299, 119.756440);
		final LatLng CreekSection1_point_17 = new LatLng(29.895876, 119.756148);
		final LatLng CreekSection1_point_18 = new LatLng(29.896592, 119.756206);
		final LatLng CreekSection1_point_19 = new LatLng(29.900271, 119.758187);
		final LatLng CreekSection1_point_20 = new LatLng(29.904012, 119.758856);
		final LatLng CreekSection1_point_21 = new LatLng(29.908059, 119.753830);
		final LatLng CreekSection1_point_22 = new LatLng(29.908004, 119.753156);
		final LatLng CreekSection1_point_23 = new LatLng(29.904850, 119.750502);
		final LatLng CreekSection1_point_24 = new LatLng(29.902118, 119.749011);
		final LatLng CreekSection1_point_25 = new LatLng(29.901555, 119.748139);
		final LatLng CreekSection1_point_26 = new LatLng(29.900420, 119.747124);
		final LatLng CreekSection1_point_27 = new LatLng(29.900153, 119.746441);
		final LatLng CreekSection1_point_28 = new LatLng(29.900294, 119.741676);
		final LatLng CreekSection1_point_29 = new LatLng(29.900584, 119.741128);
		final LatLng CreekSection1_point_30 = new LatLng(29.901680, 119.740562);
		final LatLng CreekSection1_point_31 = new LatLng(29.903175, 119.740248);
		final LatLng CreekSection1_point_32 = new LatLng(29.904740, 119.738191);
		final LatLng CreekSection1_point_33 = new LatLng(29.906027, 119.737013);
		final LatLng CreekSection1_point_34 = new LatLng(29.908794, 119.736088);
		final LatLng CreekSection1_point_35 = new LatLng(29.912982, 119.733376);
		final LatLng CreekSection1_point_36 = new LatLng(29.913464, 119.733416);
		final LatLng CreekSection1_point_37 = new LatLng(29.916610, 119.735545);
		final LatLng CreekSection1_point_38 = new LatLng(29.919166, 119.735464);
		final LatLng CreekSection1_point_39 = new LatLng(29.920927, 119.735931);
		final LatLng CreekSection1_point_40 = new LatLng(29.922535, 119.736713);
		final LatLng CreekSection1_point_41 = new LatLng(29.927093, 119.740207);
		final LatLng CreekSection1_point_42 = new LatLng(29.929253, 119.743333);
		final LatLng CreekSection1_point_43 = new LatLng(29.932365, 119.744296);
		final LatLng CreekSection1_point_44 = new LatLng(29.935034, 119.744476);
		final LatLng CreekSection1_point_45 = new LatLng(29.936407, 119.745248);
		final LatLng CreekSection1_point_46 = new LatLng(29.937338, 119.746272);
		final LatLng CreekSection1_point_47 = new LatLng(29.937909, 119.748028);
		final LatLng CreekSection1_point_48 = new LatLng(29.938527, 119.748873);
		final LatLng CreekSection1_point_49 = new LatLng(29.942776, 119.753059);
		final LatLng CreekSection1_point_50 = new LatLng(29.944622, 119.754096);
		final LatLng CreekSection1_point_51 = new LatLng(29.945353, 119.753908);
		final LatLng CreekSection1_point_52 = new LatLng(29.948385, 119.750907);
		// Points are joined in list order. Reordering, skipping or repeating an add changes the
		// drawn shape rather than just the vertex set.
		final List<LatLng> CreekSection1 = new ArrayList<LatLng>();
		CreekSection1.add(CreekSection1_point_1);
		CreekSection1.add(CreekSection1_point_2);
		CreekSection1.add(CreekSection1_point_3);
		CreekSection1.add(CreekSection1_point_4);
		CreekSection1.add(CreekSection1_point_5);
		CreekSection1.add(CreekSection1_point_6);
		CreekSection1.add(CreekSection1_point_7);
		CreekSection1.add(CreekSection1_point_8);
		CreekSection1.add(CreekSection1_point_9);
		CreekSection1.add(CreekSection1_point_10);
		CreekSection1.add(CreekSection1_point_11);
		CreekSection1.add(CreekSection1_point_12);
		CreekSection1.add(CreekSection1_point_13);
		CreekSection1.add(CreekSection1_point_14);
		CreekSection1.add(CreekSection1_point_15);
		CreekSection1.add(CreekSection1_point_16);
		CreekSection1.add(CreekSection1_point_17);
		CreekSection1.add(CreekSection1_point_18);
		CreekSection1.add(CreekSection1_point_19);
		CreekSection1.add(CreekSection1_point_20);
		CreekSection1.add(CreekSection1_point_21);
		CreekSection1.add(CreekSection1_point_22);
		CreekSection1.add(CreekSection1_point_23);
		CreekSection1.add(CreekSection1_point_24);
		CreekSection1.add(CreekSection1_point_25);
		CreekSection1.add(CreekSection1_point_26);
		CreekSection1.add(CreekSection1_point_27);
		CreekSection1.add(CreekSection1_point_28);
		CreekSection1.add(CreekSection1_point_29);
		CreekSection1.add(CreekSection1_point_30);
		CreekSection1.add(CreekSection1_point_31);
		CreekSection1.add(CreekSection1_point_32);
		CreekSection1.add(CreekSection1_point_33);
		CreekSection1.add(CreekSection1_point_34);
		CreekSection1.add(CreekSection1_point_35);
		CreekSection1.add(CreekSection1_point_36);
		CreekSection1.add(CreekSection1_point_37);
		CreekSection1.add(CreekSection1_point_38);
		CreekSection1.add(CreekSection1_point_39);
		CreekSection1.add(CreekSection1_point_40);
		CreekSection1.add(CreekSection1_point_41);
		CreekSection1.add(CreekSection1_point_42);
		CreekSection1.add(CreekSection1_point_43);
		CreekSection1.add(CreekSection1_point_44);
		CreekSection1.add(CreekSection1_point_45);
		CreekSection1.add(CreekSection1_point_46);
		CreekSection1.add(CreekSection1_point_47);
		CreekSection1.add(CreekSection1_point_48);
		CreekSection1.add(CreekSection1_point_49);
		CreekSection1.add(CreekSection1_point_50);
		CreekSection1.add(CreekSection1_point_51);
		CreekSection1.add(CreekSection1_point_52);
		// The colour is ARGB. Here 0xAA is alpha 170 of 255, about 67% opaque, 0x00 is red, 0x00
		// is green and 0xCC is blue 204, giving a semi-transparent blue. The other methods use the
		// same width and colour, so a style change has to be made in every method to keep the
		// lines matching.
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection1);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline1 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}
	
	/**
	 * Draws four connected waterway lines from shared points. Waterway7_StartPoint ends Waterway1
	 * and starts both Waterway2 and Waterway3. Waterway8_StartPoint_upstream ends Waterway2 and
	 * Waterway3 and starts Waterway5. The lines meet only because these are the same coordinates,
	 * so editing one of them moves every joint that uses it.
	 */
	public void addCustomElements2() {
		final LatLng Waterway1_StartPoint = new LatLng(29.874478, 119.766734);
		final LatLng Waterway2_StartPoint = new LatLng(29.879739, 119.777047);
		final LatLng Waterway7_StartPoint = new LatLng(29.882526, 119.788366);
		final LatLng Waterway7_StartPoint_upstream = new LatLng(29.889258, 119.795624);
		final LatLng Waterway8_StartPoint = new LatLng(29.898307, 119.812404);
		final LatLng Waterway8_StartPoint_upstream = new LatLng(29.900139, 119.830191);
		final LatLng Waterway9_StartPoint = new LatLng(29.880365, 119.797798);
		final LatLng Waterway9_StartPoint_upstream_2 = new LatLng(29.879739, 119.807392);
		final LatLng Waterway9_StartPoint_upstream = new LatLng(29.884687, 119.815189);
		final LatLng Waterway10_StartPoint_upstream = new LatLng(29.892076, 119.823381);
		final LatLng CreekSection8_point_1 = new LatLng(29.906870, 119.840324);
		final LatLng CreekSection8_point_2 = new LatLng(29.921020, 119.851391);
		final LatLng CreekSection8_point_3 = new LatLng(29.938234, 119.862637);
		final LatLng CreekSection8_point_4 = new LatLng(29.952661, 119.874711);
		final LatLng CreekSection8_point_5 = new LatLng(29.954977, 119.887754);
		final LatLng CreekSection8_point_6 = new LatLng(29.959013, 119.898390);
		final LatLng CreekSection8_point_7 = new LatLng(29.966116, 119.906618);
		final LatLng CreekSection8_point_8 = new LatLng(29.979632, 119.921710);
		final LatLng CreekSection8_point_9 = new LatLng(29.995085, 119.934466);
		final LatLng CreekSection8_point_10 = new LatLng(30.017978, 119.947168);
		final LatLng CreekSection8_point_11 = new LatLng(30.034683, 119.953977);
		final LatLng CreekSection8_point_12 = new LatLng(30.043938, 119.958469);
		final LatLng CreekSection8_point_13 = new LatLng(30.048627, 119.967164);
		final LatLng CreekSection8_point_14 = new LatLng(30.050065, 119.977800);
		
		// Waterway2 and Waterway3 run between the same two end points by different intermediate
		// points: Waterway2 goes via the Waterway8 start, and Waterway3 goes via the Waterway9 and
		// Waterway10 points. The map therefore shows two routes between those ends.
		final List<LatLng> Waterway1 = new ArrayList<LatLng>();
		final List<LatLng> Waterway2 = new ArrayList<LatLng>();
		final List<LatLng> Waterway3 = new ArrayList<LatLng>();
		final List<LatLng> Waterway5 = new ArrayList<LatLng>();
		
		Waterway1.add(Waterway1_StartPoint);
		Waterway1.add(Waterway2_StartPoint);
		Waterway1.add(Waterway7_StartPoint);
		
		// Starting at Waterway7_StartPoint, where Waterway1 ends, keeps this line joined to
		// Waterway1 with no gap.
		Waterway2.add(Waterway7_StartPoint);
		Waterway2.add(Waterway7_StartPoint_upstream);
		Waterway2.add(Waterway8_StartPoint);
		Waterway2.add(Waterway8_StartPoint_upstream);
		
		Waterway3.add(Waterway7_StartPoint);
		Waterway3.add(Waterway9_StartPoint);
		Waterway3.add(Waterway9_StartPoint_upstream_2);
		Waterway3.add(Waterway9_StartPoint_upstream);
		Waterway3.add(Waterway10_StartPoint_upstream);
		Waterway3.add(Waterway8_StartPoint_upstream);
		
		// Starting at the shared upstream point joins the CreekSection8 points onto the end of
		// Waterway2 and Waterway3.
		Waterway5.add(Waterway8_StartPoint_upstream);
		Waterway5.add(CreekSection8_point_1);
		Waterway5.add(CreekSection8_point_2);
		Waterway5.add(CreekSection8_point_3);
		Waterway5.add(CreekSection8_point_4);
		Waterway5.add(CreekSection8_point_5);
		Waterway5.add(CreekSection8_point_6);
		Waterway5.add(CreekSection8_point_7);
		Waterway5.add(CreekSection8_point_8);
		Waterway5.add(CreekSection8_point_9);
		Waterway5.add(CreekSection8_point_10);
		Waterway5.add(CreekSection8_point_11);
		Waterway5.add(CreekSection8_point_12);
		Waterway5.add(CreekSection8_point_13);
		Waterway5.add(CreekSection8_point_14);
		
		PolylineOptions polyLine1 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway1);
		
		PolylineOptions polyLine2 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway2);
		
		PolylineOptions polyLine3 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway3);
		
		PolylineOptions polyLine5 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway5);
		
		// The four overlays are added in this order, and each assignment replaces the previous
		// value of mPolyline2.
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine1);
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine2);
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine3);
		
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine5);
		
	}

	/**
	 * Draws CreekSection7 as a single 23-point polyline. Its longitudes cross 120.0, so the points
	 * run from about 119.99 to 120.11.
	 */
	public void addCustomElements3() {
		final LatLng CreekSection7_point_1 = new LatLng(30.064194, 119.993395);
		final LatLng CreekSection7_point_2 = new LatLng(30.070055, 119.999306);
		final LatLng CreekSection7_point_3 = new LatLng(30.074508, 120.005252);
		final LatLng CreekSection7_point_4 = new LatLng(30.078228, 120.012619);
		final LatLng CreekSection7_point_5 = new LatLng(30.080782, 120.019203);
		final LatLng CreekSection7_point_6 = new LatLng(30.081032, 120.021871);
		final LatLng CreekSection7_point_7 = new LatLng(30.081532, 120.024925);
		final LatLng CreekSection7_point_8 = new LatLng(30.081282, 120.030297);
		final LatLng CreekSection7_point_9 = new LatLng(30.080751, 120.033280);
		final LatLng CreekSection7_point_10 = new LatLng(30.080017, 120.041769);
		final LatLng CreekSection7_point_11 = new LatLng(30.080368, 120.046601);
		final LatLng CreekSection7_point_12 = new LatLng(30.082447, 120.052674);
		final LatLng CreekSection7_point_13 = new LatLng(30.085009, 120.054219);
		final LatLng CreekSection7_point_14 = new LatLng(30.088697, 120.054489);
		final LatLng CreekSection7_point_15 = new LatLng(30.095962, 120.057273);
		final LatLng CreekSection7_point_16 = new LatLng(30.098118, 120.060184);
		final LatLng CreekSection7_point_17 = new LatLng(30.098633, 120.064855);
		final LatLng CreekSection7_point_18 = new LatLng(30.095227, 120.070775);
		final LatLng CreekSection7_point_19 = new LatLng(30.087407, 120.083630);
		final LatLng CreekSection7_point_20 = new LatLng(30.085525, 120.087465);
		final LatLng CreekSection7_point_21 = new LatLng(30.084790, 120.091499);
		final LatLng CreekSection7_point_22 = new LatLng(30.085079, 120.095227);
		final LatLng CreekSection7_point_23 = new LatLng(30.087142, 120.105485);
		final List<LatLng> CreekSection7 = new ArrayList<LatLng>();
		CreekSection7.add(CreekSection7_point_1);
		CreekSection7.add(CreekSection7_point_2);
		CreekSection7.add(CreekSection7_point_3 );
		CreekSection7.add(CreekSection7_point_4);
		CreekSection7.add(CreekSection7_point_5);
		CreekSection7.add(CreekSection7_point_6);
		CreekSection7.add(CreekSection7_point_7);
		CreekSection7.add(CreekSection7_point_8);
		CreekSection7.add(CreekSection7_point_9);
		CreekSection7.add(CreekSection7_point_10);
		CreekSection7.add(CreekSection7_point_11);
		CreekSection7.add(CreekSection7_point_12);
		CreekSection7.add(CreekSection7_point_13);
		CreekSection7.add(CreekSection7_point_14);
		CreekSection7.add(CreekSection7_point_15);
		CreekSection7.add(CreekSection7_point_16);
		CreekSection7.add(CreekSection7_point_17);
		CreekSection7.add(CreekSection7_point_18);
		CreekSection7.add(CreekSection7_point_19);
		CreekSection7.add(CreekSection7_point_20);
		CreekSection7.add(CreekSection7_point_21);
		CreekSection7.add(CreekSection7_point_22);
		CreekSection7.add(CreekSection7_point_23);
		
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection7);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline3 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}
	
	
	/**
	 * Draws CreekSection6 as a single 10-point polyline. Points 7 to 9 are only a few
	 * ten-thousandths of a degree apart, so they mark a small bend rather than a long segment.
	 */
	public void addCustomElements4() {
		final LatLng CreekSection6_point_1 = new LatLng(30.070562, 120.058654);
		final LatLng CreekSection6_point_2 = new LatLng(30.070706, 120.058939);
		final LatLng CreekSection6_point_3 = new LatLng(30.071484, 120.060558);
		final LatLng CreekSection6_point_4 = new LatLng(30.072156, 120.061582);
		final LatLng CreekSection6_point_5 = new LatLng(30.072777, 120.062301);
		final LatLng CreekSection6_point_6 = new LatLng(30.080033, 120.064826);
		final LatLng CreekSection6_point_7 = new LatLng(30.080205, 120.065010);
		final LatLng CreekSection6_point_8 = new LatLng(30.080311, 120.065091);
		final LatLng CreekSection6_point_9 = new LatLng(30.080303, 120.065185);
		final LatLng CreekSection6_point_10 = new LatLng(30.084330, 120.076118);
		// Point order here is the drawing order, as in the other sections.
		final List<LatLng> CreekSection6 = new ArrayList<LatLng>();
		CreekSection6.add(CreekSection6_point_1);
		CreekSection6.add(CreekSection6_point_2);
		CreekSection6.add(CreekSection6_point_3);
		CreekSection6.add(CreekSection6_point_4);
		CreekSection6.add(CreekSection6_point_5);
		CreekSection6.add(CreekSection6_point_6);
		CreekSection6.add(CreekSection6_point_7);
		CreekSection6.add(CreekSection6_point_8);
		CreekSection6.add(CreekSection6_point_9);
		CreekSection6.add(CreekSection6_point_10);
		
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection6);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline4 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}

	
}
