package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a Baidu map of a river network as three polylines kept in fields, so each can be reached
 * after it is drawn. The MapView lifecycle is tied to the activity's lifecycle.
 */
public class RiverMapActivity extends Activity {

	/**
	 * The view that hosts the map. It must receive onResume, onPause and onDestroy from this
	 * activity.
	 */
	MapView mMapView;
	/**
	 * The map every polyline is added to. All addCustomElements methods depend on it being
	 * non-null.
	 */
	BaiduMap mBaiduMap;
	/**
	 * The overlay from addCustomElements13. It is null until that method has run.
	 */
	Polyline mPolyline13;
	Polyline mPolyline14;
	Polyline mPolyline15;
	
	/**
	 * Builds one continuous polyline through the reaches named 东苕溪, 七里港, 合溪, 东导流, 南导流, 太湖港 and
	 * 太湖泾, in that order. It then adds the line to mBaiduMap. mBaiduMap must be set before this
	 * runs, or addOverlay throws a NullPointerException.
	 */
	public void addCustomElements13() {

		//苕溪
		LatLng pLatLng1_1 = new LatLng(30.109589, 119.832270);
		
		// LatLng takes latitude first, then longitude. Every point here lies near 30.0 to 30.11 N
		// and 119.82 to 119.95 E. Swapping the two arguments puts a point far outside that area.
		LatLng 东苕溪 = new LatLng(30.108300, 119.832369);
		LatLng 东苕溪2 = new LatLng(30.108077, 119.832364);
		// The trailing zeros do not change the double value. 119.83236400000000 and 119.832364 are
		// the same number.
		LatLng 东苕溪3 = new LatLng(30.108019, 119.83236400000000);
		
		// 东苕溪4 repeats the coordinates of 东苕溪3, the same shared-point pattern as the reach joins
		// further down.
		LatLng 东苕溪4 = new LatLng(30.108019, 119.83236400000000);
		LatLng 东苕溪5 = new LatLng(30.107828, 119.83231900000000);
		LatLng 东苕溪6 = new LatLng(30.106863, 119.832211);
		LatLng 东苕溪7 = new LatLng(30.106785, 119.832198);
		// Points along a reach are only tens of metres apart. 东苕溪 to 东苕溪2 differs by 0.000223
		// degrees of latitude, about 0.000223 × 111 km, or 25 m.
		LatLng 东苕溪8 = new LatLng(30.106746, 119.832157);
		LatLng 东苕溪9 = new LatLng(30.106277, 119.832000);
		LatLng 东苕溪10 = new LatLng(30.106059, 119.83178000000000);
		LatLng 东苕溪11 = new LatLng(30.105446, 119.831075);
		LatLng 东苕溪12 = new LatLng(30.105274, 119.83094900000000);
		LatLng 东苕溪13 = new LatLng(30.105176, 119.83083700000000);
		LatLng 东苕溪14 = new LatLng(30.104950, 119.83061700000000);
		LatLng 东苕溪15 = new LatLng(30.104555, 119.83003300000000);
		LatLng 东苕溪16 = new LatLng(30.104274, 119.829521);
		LatLng 东苕溪17 = new LatLng(30.104200, 119.829332);
		LatLng 东苕溪18 = new LatLng(30.104126, 119.829251);
		LatLng 东苕溪19 = new LatLng(30.104063, 119.829189);
		LatLng 东苕溪20 = new LatLng(30.103544, 119.82876700000000);
		LatLng 东苕溪21 = new LatLng(30.103181, 119.828457);
		LatLng 东苕溪22 = new LatLng(30.103032, 119.828488);
		LatLng 东苕溪23 = new LatLng(30.102915, 119.828511);
		LatLng 东苕溪24 = new LatLng(30.102755, 119.828426);
		LatLng 东苕溪25 = new LatLng(30.102497, 119.828444);
		LatLng 东苕溪26 = new LatLng(30.101915, 119.82857000000000);
		LatLng 东苕溪27 = new LatLng(30.101767, 119.828579);
		LatLng 东苕溪28 = new LatLng(30.100857, 119.82861000000000);
		LatLng 东苕溪29 = new LatLng(30.099908, 119.828673);
		LatLng 东苕溪30 = new LatLng(30.099490, 119.828718);
		LatLng 东苕溪31 = new LatLng(30.099459, 119.828691);
		LatLng 东苕溪32 = new LatLng(30.099045, 119.828741);
		LatLng 东苕溪33 = new LatLng(30.098701, 119.82876300000000);
		LatLng 东苕溪34 = new LatLng(30.098576, 119.828741);
		LatLng 东苕溪35 = new LatLng(30.098514, 119.828718);
		LatLng 东苕溪36 = new LatLng(30.098322, 119.828637);
		LatLng 东苕溪37 = new LatLng(30.098186, 119.82857900000000);
		LatLng 东苕溪38 = new LatLng(30.098029, 119.828462);
		LatLng 东苕溪39 = new LatLng(30.097303, 119.82797700000000);
		LatLng 东苕溪40 = new LatLng(30.097158, 119.827869);
		LatLng 东苕溪41 = new LatLng(30.097092, 119.827865);
		LatLng 东苕溪42 = new LatLng(30.097037, 119.827847);
		LatLng 东苕溪43 = new LatLng(30.096385, 119.827703);
		LatLng 东苕溪44 = new LatLng(30.095717, 119.827555);
		LatLng 东苕溪45 = new LatLng(30.095475, 119.827411);
		LatLng 东苕溪46 = new LatLng(30.095315, 119.827061);
		LatLng 东苕溪47 = new LatLng(30.095276, 119.826827);
		LatLng 东苕溪48 = new LatLng(30.095080, 119.82637800000000);
		LatLng 东苕溪49 = new LatLng(30.095037, 119.826244);
		LatLng 东苕溪50 = new LatLng(30.094901, 119.82588900000000);
		LatLng 东苕溪51 = new LatLng(30.094807, 119.82575000000000);
		LatLng 东苕溪52 = new LatLng(30.094682, 119.82557000000000);
		LatLng 东苕溪53 = new LatLng(30.094483, 119.825364);
		LatLng 东苕溪54 = new LatLng(30.093850, 119.82458200000000);
		LatLng 东苕溪55 = new LatLng(30.093394, 119.824106);
		LatLng 东苕溪56 = new LatLng(30.093003, 119.82373800000000);
		LatLng 东苕溪57 = new LatLng(30.092800, 119.82347800000000);
		LatLng 东苕溪58 = new LatLng(30.092691, 119.82339200000000);
		LatLng 东苕溪59 = new LatLng(30.092437, 119.823239);
		LatLng 东苕溪60 = new LatLng(30.092211, 119.82311300000000);
		LatLng 东苕溪61 = new LatLng(30.091367, 119.82279900000000);
		LatLng 东苕溪62 = new LatLng(30.090598, 119.82241200000000);
		LatLng 东苕溪63 = new LatLng(30.090414, 119.82230900000000);
		LatLng 东苕溪64 = new LatLng(30.090336, 119.822264);
		LatLng 东苕溪65 = new LatLng(30.089977, 119.821887);
		LatLng 东苕溪66 = new LatLng(30.089586, 119.82152700000000);
		LatLng 东苕溪67 = new LatLng(30.089117, 119.82110100000000);
		LatLng 东苕溪68 = new LatLng(30.088985, 119.82102400000000);
		LatLng 东苕溪69 = new LatLng(30.088544, 119.82070100000000);
		LatLng 东苕溪70 = new LatLng(30.087962, 119.82037300000000);
		LatLng 东苕溪71 = new LatLng(30.087575, 119.82021600000000);
		LatLng 东苕溪72 = new LatLng(30.087380, 119.82013900000000);
		LatLng 东苕溪73 = new LatLng(30.087333, 119.82013900000000);
		LatLng 东苕溪74 = new LatLng(30.087157, 119.820135);
		LatLng 东苕溪75 = new LatLng(30.087032, 119.82012600000000);
		LatLng 东苕溪76 = new LatLng(30.086860, 119.82012600000000);
		LatLng 东苕溪77 = new LatLng(30.086642, 119.82016200000000);
		LatLng 东苕溪78 = new LatLng(30.086540, 119.82022900000000);
		LatLng 东苕溪79 = new LatLng(30.086403, 119.82027400000000);
		LatLng 东苕溪80 = new LatLng(30.086141, 119.82039100000000);
		LatLng 东苕溪81 = new LatLng(30.085672, 119.82060700000000);
		LatLng 东苕溪82 = new LatLng(30.085422, 119.82073200000000);
		LatLng 东苕溪83 = new LatLng(30.085176, 119.82088100000000);
		LatLng 东苕溪84 = new LatLng(30.084622, 119.82120400000000);
		LatLng 东苕溪85 = new LatLng(30.084060, 119.82155000000000);
		LatLng 东苕溪86 = new LatLng(30.083763, 119.821698);
		LatLng 东苕溪87 = new LatLng(30.083220, 119.82194500000000);
		LatLng 东苕溪88 = new LatLng(30.082583, 119.82218300000000);
		LatLng 东苕溪89 = new LatLng(30.082033, 119.82243500000000);
		LatLng 东苕溪90 = new LatLng(30.081650, 119.82261400000000);
		LatLng 东苕溪91 = new LatLng(30.080915, 119.82289300000000);
		LatLng 东苕溪92 = new LatLng(30.079978, 119.823234);
		LatLng 东苕溪93 = new LatLng(30.079739, 119.82331500000000);
		LatLng 东苕溪94 = new LatLng(30.079661, 119.823401);
		LatLng 东苕溪95 = new LatLng(30.079552, 119.823491);
		LatLng 东苕溪96 = new LatLng(30.079462, 119.823608);
		LatLng 东苕溪97 = new LatLng(30.079454, 119.82367);
		LatLng 东苕溪98 = new LatLng(30.079446, 119.823738);
		LatLng 东苕溪99 = new LatLng(30.079442, 119.82386800000000);
		LatLng 东苕溪100 = new LatLng(30.079438, 119.823963);
		LatLng 东苕溪101 = new LatLng(30.079501, 119.82404300000000);
		LatLng 东苕溪102 = new LatLng(30.079583, 119.82425500000000);
		LatLng 东苕溪103 = new LatLng(30.079798, 119.82452000000000);
		LatLng 东苕溪104 = new LatLng(30.079853, 119.824592);
		LatLng 东苕溪105 = new LatLng(30.080142, 119.824897);
		LatLng 东苕溪106 = new LatLng(30.080736, 119.825517);
		LatLng 东苕溪107 = new LatLng(30.080920, 119.825710);
		LatLng 东苕溪108 = new LatLng(30.081936, 119.826483);
		LatLng 东苕溪109 = new LatLng(30.082069, 119.82662600000000);
		LatLng 东苕溪110 = new LatLng(30.082108, 119.82676100000000);
		LatLng 东苕溪111 = new LatLng(30.082139, 119.82734500000000);
		LatLng 东苕溪112 = new LatLng(30.082217, 119.82839600000000);
		LatLng 东苕溪113 = new LatLng(30.082491, 119.82978800000000);
		LatLng 东苕溪114 = new LatLng(30.082886, 119.83124800000000);
		LatLng 东苕溪115 = new LatLng(30.082960, 119.83181800000000);
		LatLng 东苕溪116 = new LatLng(30.082878, 119.83218600000000);
		LatLng 东苕溪117 = new LatLng(30.082808, 119.83236200000000);
		LatLng 东苕溪118 = new LatLng(30.082527, 119.832775);
		LatLng 东苕溪119 = new LatLng(30.082242, 119.83305800000000);
		LatLng 东苕溪120 = new LatLng(30.081703, 119.83361500000000);
		LatLng 东苕溪121 = new LatLng(30.080695, 119.834280);
		// 七里港1 repeats the coordinates of 东苕溪121, so that spot appears twice in the list. The
		// repeated point is where the 东苕溪 reach hands over to the next reach.
		LatLng 七里港1 = new LatLng(30.080695, 119.834280);
		//合溪起点//复用点位
		LatLng 合溪1 = new LatLng(30.078937, 119.83564500000000);
		LatLng 合溪2 = new LatLng(30.078773, 119.83574800000000);
		LatLng 合溪3 = new LatLng(30.078367, 119.83622400000000);
		// 东苕溪126 has the same coordinates as 合溪3, the same handover pattern as 七里港1. Changing one
		// of the pair without the other leaves a short extra segment between them.
		LatLng 东苕溪126 = new LatLng(30.078367, 119.83622400000000);
		LatLng 合溪5 = new LatLng(30.076594, 119.83819100000000);
		LatLng 合溪6 = new LatLng(30.075945, 119.83899500000000);
		LatLng 合溪7 = new LatLng(30.075484, 119.83946200000000);
		LatLng 合溪8 = new LatLng(30.075219, 119.83968300000000);
		LatLng 合溪9 = new LatLng(30.074414, 119.840164);
		LatLng 合溪10 = new LatLng(30.073305, 119.84072100000000);
		LatLng 合溪11 = new LatLng(30.073164, 119.840770);
		LatLng 合溪12 = new LatLng(30.072160, 119.84103000000000);
		LatLng 合溪13 = new LatLng(30.070926, 119.84137100000000);
		LatLng 合溪14 = new LatLng(30.070254, 119.84167700000000);
		LatLng 合溪终点1 = new LatLng(30.069383, 119.84251700000000);
		LatLng 合溪16 = new LatLng(30.068320, 119.84331600000000);
		LatLng 合溪17 = new LatLng(30.067500, 119.84370200000000);
		LatLng 合溪18 = new LatLng(30.066617, 119.84421400000000);
		LatLng 合溪19 = new LatLng(30.066140, 119.84469900000000);
		// 东导流终点 and 南导流终点1 are endpoints of other reaches. They are kept inside this path, so the
		// line stays continuous where those reaches meet it.
		LatLng 东导流终点 = new LatLng(30.065332, 119.84574100000000);
		LatLng 南导流终点1 = new LatLng(30.064394, 119.84717800000000);

		//南导流
		LatLng 南导流2 = new LatLng(30.063788, 119.847987);
		LatLng 南导流3 = new LatLng(30.063335, 119.84857500000000);
		LatLng 南导流6 = new LatLng(30.062929, 119.84924000000000);
		LatLng 南导流7 = new LatLng(30.062804, 119.849491);
		LatLng 南导流8 = new LatLng(30.062729, 119.84969800000000);
		LatLng 南导流9 = new LatLng(30.062725, 119.85011100000000);
		LatLng 南导流10 = new LatLng(30.062768, 119.85056500000000);
		LatLng 南导流11 = new LatLng(30.062784, 119.85116700000000);
		LatLng 南导流12 = new LatLng(30.062718, 119.85203400000000);
		LatLng 南导流13 = new LatLng(30.062616, 119.852698);
		LatLng 南导流14 = new LatLng(30.062417, 119.85323300000000);
		LatLng 南导流15 = new LatLng(30.062124, 119.85410000000000);
		LatLng 南导流16 = new LatLng(30.061839, 119.85478700000000);
		LatLng 南导流17 = new LatLng(30.061444, 119.855519);
		LatLng 南导流18 = new LatLng(30.061026, 119.85627800000000);
		LatLng 南导流19 = new LatLng(30.060569, 119.856974);
		LatLng 南导流20 = new LatLng(30.059951, 119.85775100000000);
		LatLng 南导流21 = new LatLng(30.059631, 119.858304);
		LatLng 南导流22 = new LatLng(30.059502, 119.858825);
		LatLng 南导流23 = new LatLng(30.059447, 119.859458);
		LatLng 南导流24 = new LatLng(30.059354, 119.86053600000000);
		LatLng 南导流25 = new LatLng(30.059150, 119.861304);
		LatLng 南导流26 = new LatLng(30.059053, 119.86168100000000);
		LatLng 太湖港1 = new LatLng(30.058877, 119.861852);
		LatLng 太湖港2 = new LatLng(30.058713, 119.861893);
		LatLng 太湖港3 = new LatLng(30.058584, 119.861839);
		LatLng 太湖港4 = new LatLng(30.058459, 119.861758);
		LatLng 太湖港5 = new LatLng(30.058400, 119.861726);
		LatLng 太湖港6 = new LatLng(30.058334, 119.861708);
		LatLng 太湖港7 = new LatLng(30.058267, 119.86169000000000);
		LatLng 太湖港8 = new LatLng(30.058193, 119.861686);
		LatLng 太湖港9 = new LatLng(30.058123, 119.86169000000000);
		LatLng 太湖港10 = new LatLng(30.057998, 119.861852);
		LatLng 太湖港11= new LatLng(30.057983, 119.862274);
		LatLng 太湖港12= new LatLng(30.058053, 119.863442);
		LatLng 太湖港13= new LatLng(30.058163, 119.86443900000000);
		LatLng 太湖港14= new LatLng(30.057889, 119.86580500000000);
		LatLng 太湖港15= new LatLng(30.057344, 119.86872000000000);
		LatLng 太湖港16= new LatLng(30.056844, 119.87163900000000);
		LatLng 太湖港17= new LatLng(30.056260, 119.87367900000000);
		LatLng 太湖港18= new LatLng(30.055771, 119.87538500000000);
		LatLng 太湖港19= new LatLng(30.055236, 119.87721800000000);
		// Spacing grows along 太湖港. 太湖港15 to 太湖港16 differs by 0.002919 degrees of longitude, about
		// 280 m at this latitude, where one degree of longitude is roughly 96 km.
		LatLng 太湖港20= new LatLng(30.054931, 119.87815700000000);
		LatLng 太湖港21= new LatLng(30.054568, 119.87875900000000);
		LatLng 太湖港22= new LatLng(30.053919, 119.87918100000000);
		LatLng 太湖港23= new LatLng(30.053599, 119.879266);
		LatLng 太湖港24= new LatLng(30.053357, 119.87932900000000);
		LatLng 太湖港25= new LatLng(30.052813, 119.87938800000000);
		LatLng 太湖港26= new LatLng(30.052501, 119.87942800000000);
		LatLng 太湖港27= new LatLng(30.051868, 119.87932000000000);
		LatLng 太湖港28= new LatLng(30.051442, 119.87928900000000);
		LatLng 太湖港29= new LatLng(30.050672, 119.87917200000000);
		LatLng 太湖港30= new LatLng(30.050086, 119.87907300000000);
		LatLng 太湖港31= new LatLng(30.049386, 119.87914100000000);
		LatLng 太湖港32= new LatLng(30.048581, 119.87906900000000);
		LatLng recoverLatLng7= new LatLng(30.048351, 119.87909100000000);
		LatLng 太湖港33 = new LatLng(30.047894, 119.87933400000000);
		LatLng 太湖港34 = new LatLng(30.047667, 119.87946400000000);
		LatLng 太湖港35 = new LatLng(30.047436, 119.879832);
		LatLng 太湖港36 = new LatLng(30.047268, 119.88006600000000);
		LatLng 太湖港37 = new LatLng(30.047136, 119.88027300000000);
		LatLng 太湖港38 = new LatLng(30.047030, 119.880645);
		LatLng 太湖港39 = new LatLng(30.046905, 119.88128300000000);
		LatLng 太湖港40 = new LatLng(30.046893, 119.881611);
		LatLng 太湖港41 = new LatLng(30.046897, 119.882581);
		LatLng 太湖港42 = new LatLng(30.047132, 119.883749);
		LatLng 太湖港43 = new LatLng(30.047480, 119.88498000000000);
		LatLng 太湖港44= new LatLng(30.047421, 119.88542400000000);
		LatLng 太湖港45= new LatLng(30.047136, 119.88632700000000);
		LatLng 太湖港46= new LatLng(30.046839, 119.88710900000000);
		LatLng 太湖港47= new LatLng(30.046753, 119.88810100000000);
		//太湖泾
		LatLng LatLng1_2= new LatLng(30.046788, 119.88893700000000);
		LatLng LatLng1_3= new LatLng(30.047160, 119.88991100000000);
		LatLng LatLng1_4= new LatLng(30.047714, 119.89099800000000);
		LatLng LatLng1_5= new LatLng(30.047812, 119.89171200000000);
		LatLng LatLng1_6= new LatLng(30.048058, 119.89258800000000);
		LatLng LatLng1_7= new LatLng(30.047980, 119.89305000000000);
		LatLng LatLng1_8= new LatLng(30.047765, 119.89355800000000);
		LatLng LatLng1_9= new LatLng(30.047418, 119.89380500000000);
		LatLng LatLng1_10= new LatLng(30.047140, 119.893989);
		LatLng LatLng1_11= new LatLng(30.046999, 119.894164);
		LatLng LatLng1_12= new LatLng(30.046874, 119.894569);
		LatLng LatLng1_13= new LatLng(30.046843, 119.894892);
		LatLng LatLng1_14= new LatLng(30.046855, 119.895512);
		LatLng LatLng1_15= new LatLng(30.046984, 119.89665300000000);
		LatLng LatLng1_16= new LatLng(30.047167, 119.89757300000000);
		LatLng LatLng1_17= new LatLng(30.047461, 119.899069);
		LatLng LatLng1_18= new LatLng(30.047906, 119.90097400000000);
		LatLng LatLng1_19= new LatLng(30.048367, 119.902891);
		LatLng LatLng1_20= new LatLng(30.048910, 119.90489000000000);
		LatLng LatLng1_21= new LatLng(30.049450, 119.90675000000000);
		LatLng LatLng1_22= new LatLng(30.049801, 119.908295);
		LatLng LatLng1_23= new LatLng(30.050305, 119.910055);
		LatLng LatLng1_24= new LatLng(30.050809, 119.911888);
		LatLng LatLng1_25= new LatLng(30.051173, 119.913038);
		LatLng LatLng1_26= new LatLng(30.051251, 119.91414300000000);
		LatLng LatLng1_27= new LatLng(30.051157, 119.915414);
		LatLng LatLng1_28= new LatLng(30.050997, 119.91693200000000);
		LatLng LatLng1_29= new LatLng(30.050872, 119.91894000000000);
		LatLng LatLng1_30= new LatLng(30.050790, 119.920525);
		LatLng LatLng1_31= new LatLng(30.050770, 119.922443);
		LatLng LatLng1_32= new LatLng(30.050899, 119.924015);
		LatLng LatLng1_33= new LatLng(30.050829, 119.92522300000000);
		LatLng LatLng1_34= new LatLng(30.050317, 119.92675000000000);
		LatLng LatLng1_35= new LatLng(30.049856, 119.928242);
		
		LatLng LatLng1_36= new LatLng(30.049450, 119.929674);
		LatLng LatLng1_37= new LatLng(30.049395, 119.93016400000000);
		LatLng LatLng1_38= new LatLng(30.049395, 119.93091000000000);
		LatLng LatLng1_39= new LatLng(30.049340, 119.931237);
		LatLng LatLng1_40= new LatLng(30.049321, 119.93170000000000);
		LatLng LatLng1_41= new LatLng(30.049035, 119.93283200000000);
		LatLng LatLng1_42= new LatLng(30.048633, 119.93448000000000);
		LatLng LatLng1_43= new LatLng(30.048348, 119.93565300000000);
		LatLng LatLng1_44= new LatLng(30.047879, 119.93691500000000);
		LatLng LatLng1_45= new LatLng(30.047562, 119.937647);
		LatLng LatLng1_46= new LatLng(30.047429, 119.937768);
		LatLng LatLng1_47= new LatLng(30.046992, 119.93815000000000);
		LatLng LatLng1_48= new LatLng(30.046195, 119.938806);
		LatLng LatLng1_49= new LatLng(30.045406, 119.939417);
		LatLng LatLng1_50= new LatLng(30.044706, 119.94000500000000);
		LatLng LatLng1_51= new LatLng(30.043788, 119.940697);
		LatLng LatLng1_52= new LatLng(30.042606, 119.94150500000000);
		LatLng LatLng1_53= new LatLng(30.041699, 119.94212500000000);
		LatLng LatLng1_54= new LatLng(30.041535, 119.94219200000000);
		
		LatLng LatLng1_55= new LatLng(30.041226, 119.942255);
		LatLng LatLng1_56= new LatLng(30.040515, 119.94242100000000);
		LatLng LatLng1_57= new LatLng(30.039784, 119.94253400000000);
		LatLng LatLng1_58= new LatLng(30.039143, 119.94262400000000);
		LatLng LatLng1_59= new LatLng(30.038619, 119.942659);
		LatLng LatLng1_60= new LatLng(30.038139, 119.94257400000000);
		LatLng LatLng1_61= new LatLng(30.037556, 119.94245700000000);
		LatLng LatLng1_62= new LatLng(30.037240, 119.942354);
		LatLng LatLng1_64= new LatLng(30.036459, 119.94199500000000);
		LatLng LatLng1_65= new LatLng(30.036369, 119.94300500000000);
		LatLng LatLng1_63= new LatLng(30.036116, 119.94205300000000);
		LatLng not_recover1 = new LatLng(30.035749, 119.942552);
		
		LatLng LatLng1_66= new LatLng(30.035597, 119.94299200000000);
		LatLng LatLng1_67= new LatLng(30.035483, 119.94358500000000);
		LatLng LatLng1_68= new LatLng(30.035354, 119.944007);
		LatLng LatLng1_69= new LatLng(30.035268, 119.94426300000000);
		LatLng LatLng1_70= new LatLng(30.034725, 119.94579000000000);
		LatLng LatLng1_71= new LatLng(30.034271, 119.946782);
		LatLng LatLng1_72= new LatLng(30.033716, 119.94796400000000);
		LatLng LatLng1_73= new LatLng(30.033364, 119.948745);
		// 1、添加多段线
		List<LatLng> points = new ArrayList<LatLng>();
		
		// The list order, not the number in a variable's name, decides the path. Each point is
		// joined to the one added just before it, so moving an add call reroutes the line.
		points.add(pLatLng1_1);
		points.add(东苕溪);
		points.add(东苕溪2);
		points.add(东苕溪3);
		points.add(东苕溪4);
		points.add(东苕溪5);
		points.add(东苕溪6);
		points.add(东苕溪7);
		points.add(东苕溪8);
		points.add(东苕溪9);
		points.add(东苕溪10);
		points.add(东苕溪11);
		points.add(东苕溪12);
		points.add(东苕溪13);
		points.add(东苕溪14);
		points.add(东苕溪15);
		points.add(东苕溪16);
		points.add(东苕溪17);
		points.add(东苕溪18);
		points.add(东苕溪19);
		points.add(东苕溪20);
		points.add(东苕溪21);
		points.add(东苕溪22);
		points.add(东苕溪23);
		points.add(东苕溪24);
		points.add(东苕溪25);
		points.add(东苕溪26);
		points.add(东苕溪27);
		points.add(东苕溪28);
		points.add(东苕溪29);
		points.add(东苕溪30);
		points.add(东苕溪31);
		points.add(东苕溪32);
		points.add(东苕溪33);
		points.add(东苕溪34);
		points.add(东苕溪35);
		points.add(东苕溪36);
		points.add(东苕溪37);
		points.add(东苕溪38);
		points.add(东苕溪39);
		
		points.add(东苕溪40);
		points.add(东苕溪41);
		points.add(东苕溪42);
		points.add(东苕溪43);
		points.add(东苕溪44);
		points.add(东苕溪45);
		points.add(东苕溪46);
		points.add(东苕溪47);
		points.add(东苕溪48);
		points.add(东苕溪49);
		points.add(东苕溪50);
		points.add(东苕溪51);
		points.add(东苕溪52);
		points.add(东苕溪53);
		points.add(东苕溪54);
		points.add(东苕溪55);
		points.add(东苕溪56);
		points.add(东苕溪57);
		points.add(东苕溪58);
		points.add(东苕溪59);
		
		points.add(东苕溪60);
		points.add(东苕溪61);
		points.add(东苕溪62);
		points.add(东苕溪63);
		points.add(东苕溪64);
		points.add(东苕溪65);
		points.add(东苕溪66);
		points.add(东苕溪67);
		points.add(东苕溪68);
		points.add(东苕溪69);
		
		points.add(东苕溪70);
		points.add(东苕溪71);
		points.add(东苕溪72);
		points.add(东苕溪73);
		points.add(东苕溪74);
		points.add(东苕溪75);
		points.add(东苕溪76);
		points.add(东苕溪77);
		points.add(东苕溪78);
		points.add(东苕溪79);
		
		points.add(东苕溪80);
		points.add(东苕溪81);
		points.add(东苕溪82);
		points.add(东苕溪83);
		points.add(东苕溪84);
		points.add(东苕溪85);
		points.add(东苕溪86);
		points.add(东苕溪87);
		points.add(东苕溪88);
		points.add(东苕溪89);
		
		points.add(东苕溪90);
		points.add(东苕溪91);
		points.add(东苕溪92);
		points.add(东苕溪93);
		points.add(东苕溪94);
		points.add(东苕溪95);
		points.add(东苕溪96);
		points.add(东苕溪97);
		points.add(东苕溪98);
		points.add(东苕溪99);
		
		points.add(东苕溪100);
		points.add(东苕溪101);
		points.add(东苕溪102);
		points.add(东苕溪103);
		points.add(东苕溪104);
		points.add(东苕溪105);
		points.add(东苕溪106);
		points.add(东苕溪107);
		points.add(东苕溪108);
		points.add(东苕溪109);
		
		points.add(东苕溪110);
		points.add(东苕溪111);
		points.add(东苕溪112);
		points.add(东苕溪113);
		points.add(东苕溪114);
		points.add(东苕溪115);
		points.add(东苕溪116);
		points.add(东苕溪117);
		points.add(东苕溪118);
		points.add(东苕溪119);
		
		points.add(东苕溪120);
		points.add(东苕溪121);
		// This is the second entry for the spot shared by 东苕溪121 and 七里港1. Removing either entry
		// leaves the path the same, but changing only one coordinate makes a short extra segment.
		points.add(七里港1);
		points.add(合溪1);
		points.add(合溪2);
		points.add(合溪3);
		// This is the second entry for the point shared by 合溪3 and 东苕溪126, added right after 合溪3.
		points.add(东苕溪126);
		points.add(合溪5);
		points.add(合溪6);
		points.add(合溪7);
		points.add(合溪8);
		points.add(合溪9);
		points.add(合溪10);
		points.add(合溪11);
		points.add(合溪12);
		points.add(合溪13);
		points.add(合溪14);
		points.add(合溪终点1);
		points.add(合溪16);
		points.add(合溪17);
		points.add(合溪18);
		points.add(合溪19);
		points.add(东导流终点);
		points.add(南导流终点1);
		points.add(南导流2);
		points.add(南导流3);
		
		points.add(南导流6);
		points.add(南导流7);
		points.add(南导流8);
		points.add(南导流9);
		points.add(南导流10);
		points.add(南导流11);
		points.add(南导流12);
		points.add(南导流13);
		points.add(南导流14);
		points.add(南导流15);
	
		points.add(南导流16);
		points.add(南导流17);
		points.add(南导流18);
		points.add(南导流19);
		points.add(南导流20);
		points.add(南导流21);
		points.add(南导流22);
		points.add(南导流23);
		points.add(南导流24);
		points.add(南导流25);
		points.add(南导流26);
		points.add(太湖港1);
		points.add(太湖港2);
		points.add(太湖港3);
		points.add(太湖港4);
		points.add(太湖港5);
		points.add(太湖港6);
		points.add(太湖港7);
		points.add(太湖港8);
		points.add(太湖港9);
		points.add(太湖港10);
		
		points.add(太湖港11);
		points.add(太湖港12);
		points.add(太湖港13);
		points.add(太湖港14);
		points.add(太湖港15);
		points.add(太湖港16);
		points.add(太湖港17);
		points.add(太湖港18);
		points.add(太湖港19);
		points.add(太湖港20);
		
		points.add(太湖港21);
		points.add(太湖港22);
		points.add(太湖港23);
		points.add(太湖港24);
		points.add(太湖港25);
		points.add(太湖港26);
		points.add(太湖港27);
		points.add(太湖港28);
		points.add(太湖港29);
		points.add(太湖港30);
		
		points.add(太湖港31);
		points.add(太湖港32);
		points.add(太湖港33);
		points.add(太湖港34);
		points.add(太湖港35);
		points.add(太湖港36);
		points.add(太湖港37);
		points.add(太湖港38);
		points.add(太湖港39);
		points.add(太湖港40);
		points.add(太湖港41);
		points.add(太湖港42);
		
		points.add(太湖港43);
		points.add(太湖港44);
		points.add(太湖港45);
		points.add(太湖港46);
		points.add(太湖港47);
		
		// The 太湖泾 reach continues straight on from 太湖港47, with no break in the line.
		points.add(LatLng1_2);
		points.add(LatLng1_3);
		points.add(LatLng1_4);
		points.add(LatLng1_5);
		points.add(LatLng1_6);
		points.add(LatLng1_7);
		points.add(LatLng1_8);
		points.add(LatLng1_9);
		points.add(LatLng1_10);
		
		points.add(LatLng1_11);
		points.add(LatLng1_12);
		points.add(LatLng1_13);
		points.add(LatLng1_14);
		points.add(LatLng1_15);
		points.add(LatLng1_16);
		points.add(LatLng1_17);
		points.add(LatLng1_18);
		points.add(LatLng1_19);
		points.add(LatLng1_20);
		
		points.add(LatLng1_21);
		points.add(LatLng1_22);
		points.add(LatLng1_23);
		points.add(LatLng1_24);
		points.add(LatLng1_25);
		points.add(LatLng1_26);
		points.add(LatLng1_27);
		points.add(LatLng1_28);
		points.add(LatLng1_29);
		points.add(LatLng1_30);
		
		points.add(LatLng1_31);
		points.add(LatLng1_32);
		points.add(LatLng1_33);
		points.add(LatLng1_34);
		points.add(LatLng1_35);
		
		points.add(LatLng1_36);
		points.add(LatLng1_37);
		points.add(LatLng1_38);
		points.add(LatLng1_39);
		points.add(LatLng1_40);
		points.add(LatLng1_41);
		points.add(LatLng1_42);
		points.add(LatLng1_43);
		points.add(LatLng1_44);
		points.add(LatLng1_45);
		
		points.add(LatLng1_46);
		points.add(LatLng1_47);
		points.add(LatLng1_48);
		points.add(LatLng1_49);
		points.add(LatLng1_50);
		points.add(LatLng1_51);
		points.add(LatLng1_52);
		points.add(LatLng1_53);
		points.add(LatLng1_54);

		
		points.add(LatLng1_55);
		points.add(LatLng1_56);
		points.add(LatLng1_57);
		points.add(LatLng1_58);
		points.add(LatLng1_59);
		points.add(LatLng1_60);
		points.add(LatLng1_61);
		points.add(LatLng1_62);
		points.add(LatLng1_64);
		points.add(LatLng1_65);
		points.add(LatLng1_63);
		points.add(LatLng1_66);
		points.add(LatLng1_66);
		points.add(LatLng1_67);
		points.add(LatLng1_68);
		points.add(LatLng1_69);
		
		points.add(LatLng1_70);
		points.add(LatLng1_71);
		points.add(LatLng1_72);
		
		// 0xAA0000CC is an ARGB value. Alpha 0xAA is 170 of 255, about 67% opaque, and blue 0xCC
		// is 204, with no red or green. All three lines here use the same width and color, so they
		// draw as one network; change all three to keep them matching.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		// addOverlay returns the generic Overlay type, so the result is cast to Polyline. Keeping
		// the reference in mPolyline13 lets this line be changed or removed later without
		// searching the map's overlays. A second call adds a second line on the map, and the field
		// then holds only the newer one.
		mPolyline13 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
	}

	/**
	 * Draws a separate six-point line that runs north from 30.0595 to 30.0717 N, staying close to
	 * 119.91 E. It does not connect to the line from addCustomElements13. Like that method, it
	 * depends on mBaiduMap being set.
	 */
	private void addCustomElements14() {
		LatLng new_LatLng14_1 = new LatLng(30.059493, 119.910003);
		LatLng new_LatLng14_2 = new LatLng(30.063072, 119.910740);
		LatLng new_LatLng14_3 = new LatLng(30.066307, 119.909895);
		LatLng new_LatLng14_4 = new LatLng(30.068534, 119.909697);
		LatLng new_LatLng14_5 = new LatLng(30.070113, 119.909446);
		LatLng new_LatLng14_6 = new LatLng(30.071722, 119.909203);
		// These six points run from south to north, and the line is drawn through them in that
		// order.
		List<LatLng> points_tiao = new ArrayList<LatLng>();
		points_tiao.add(new_LatLng14_1);
		points_tiao.add(new_LatLng14_2);
		points_tiao.add(new_LatLng14_3);
		points_tiao.add(new_LatLng14_4);
		points_tiao.add(new_LatLng14_5);
		points_tiao.add(new_LatLng14_6);
		
		PolylineOptions new_ooPolyline14 = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points_tiao);
		// The cast and field follow the same pattern as mPolyline13. Calling this method again
		// leaves the first line on the map, and the field holds only the newer one.
		mPolyline14 = (Polyline) mBaiduMap.addOverlay(new_ooPolyline14);
	}
	
	/**
	 * Draws a nine-point line from 30.0578 N, 119.9323 E, first south and then east to 119.9506 E.
	 * It is stored in mPolyline15.
	 */
	private void addCustomElements15() {
		//东导流起点//复用点位
		LatLng 东导流起点2 = new LatLng(30.057792, 119.932310);
		// 东导流起点3 has the same coordinates as 东导流起点2, so the line starts with the same spot twice.
		// The first visible segment runs from there to 东导流起点4.
		LatLng 东导流起点3 = new LatLng(30.057792, 119.932310);
		LatLng 东导流起点4 = new LatLng(30.05376, 119.932238);
		LatLng 东导流起点5 = new LatLng(30.052462, 119.932427);
		LatLng 东导流起点6 = new LatLng(30.051572, 119.933554);
		LatLng 东导流起点7 = new LatLng(30.048916, 119.937108);
		LatLng 东导流起点8 = new LatLng(30.047904, 119.939466);
		LatLng 东导流起点9 = new LatLng(30.046808, 119.945146);
		LatLng 东导流起点10 = new LatLng(30.046824, 119.950589);

		// A polyline needs at least two points. This list holds nine, including the repeated
		// start.
		List<LatLng> points_dongdaoliu_origin = new ArrayList<LatLng>();
		points_dongdaoliu_origin.add(东导流起点2);
		points_dongdaoliu_origin.add(东导流起点3);
		points_dongdaoliu_origin.add(东导流起点4);
		points_dongdaoliu_origin.add(东导流起点5);
		points_dongdaoliu_origin.add(东导流起点6);
		points_dongdaoliu_origin.add(东导流起点7);
		points_dongdaoliu_origin.add(东导流起点8);
		points_dongdaoliu_origin.add(东导流起点9);
		points_dongdaoliu_origin.add(东导流起点10);
		
				
		// The width and color are kept the same as the other two lines.
		PolylineOptions ooPolyline15 = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points_dongdaoliu_origin);
		mPolyline15 = (Polyline) mBaiduMap.addOverlay(ooPolyline15);
	}
	
	
	
	/**
	 * The MapView gets its lifecycle calls from the activity and cannot see them itself. Each
	 * callback here is passed on before the matching super call.
	 */
	@Override
	protected void onPause() {
		// The map view pauses before the activity does.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The map view resumes before the activity does.
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// After this call the map view's resources are released, so overlays such as mPolyline13
		// to mPolyline15 should not be used afterwards.
		mMapView.onDestroy();
		super.onDestroy();
	}

}
