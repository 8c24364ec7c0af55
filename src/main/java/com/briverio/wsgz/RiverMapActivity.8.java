package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that draws two fixed river tracks as polyline overlays on a Baidu map. Each track is
 * built from hard-coded coordinates and kept in its own field.
 */
public class RiverMapActivity extends Activity {
	/**
	 * Both draw methods call addOverlay on this field, so it must be assigned before either method
	 * runs. If it is still null, the call throws a NullPointerException and no line is drawn.
	 */
	BaiduMap mBaiduMap;
	/**
	 * Holds the overlay added by addCustomElements11, so that overlay can be changed or removed
	 * later. Each call overwrites this field, so after a second call the first line can no longer
	 * be reached through it.
	 */
	Polyline mPolyline11;
	/**
	 * Same role as mPolyline11, but for the line drawn by addCustomElements12.
	 */
	Polyline mPolyline12;
	
	/**
	 * Draws the first track from 128 fixed points and stores the resulting overlay in mPolyline11.
	 * Nothing here removes an earlier overlay, so calling it twice leaves two identical lines on
	 * the map.
	 */
	public void addCustomElements11()
	{
		// Each LatLng takes latitude first, then longitude. Swapping them would place the point
		// far from the intended area, since here latitude is about 30.1 and longitude about 119.9.
		// The track starts at 30.125434, 119.893829 and ends at 30.054480, 119.976814. That is
		// about 0.071 degrees of latitude south and 0.083 degrees of longitude east.
		LatLng p1_1 = new LatLng(30.125434, 119.893829);
		LatLng p1_2 = new LatLng(30.124688, 119.893842);
		LatLng p1_3 = new LatLng(30.124434, 119.893842);
		LatLng p1_4 = new LatLng(30.124020, 119.893918);
		LatLng p1_5 = new LatLng(30.123712, 119.894161);
		LatLng p1_6 = new LatLng(30.123427, 119.894466);
		LatLng p1_7 = new LatLng(30.122997, 119.894862);
		LatLng p1_8 = new LatLng(30.122818, 119.895086);
		LatLng p1_9 = new LatLng(30.122252, 119.896236);
		LatLng p1_10 = new LatLng(30.121900, 119.897116);
		LatLng p1_11 = new LatLng(30.121592, 119.897574);
		LatLng p1_12 = new LatLng(30.121354, 119.897759);
		LatLng p1_13 = new LatLng(30.120979, 119.897835);
		LatLng p1_14 = new LatLng(30.119850, 119.898280);
		LatLng p1_15 = new LatLng(30.119050, 119.898369);
		LatLng p1_16 = new LatLng(30.117886, 119.898634);
		LatLng p1_17 = new LatLng(30.117667, 119.898724);
		LatLng p1_18 = new LatLng(30.116972, 119.899146);
		LatLng p1_19 = new LatLng(30.116972, 119.899146);
		LatLng p1_20 = new LatLng(30.116094, 119.901671);
		LatLng p1_21 = new LatLng(30.115555, 119.902883);
		LatLng p1_22 = new LatLng(30.114610, 119.904783);
		LatLng p1_23 = new LatLng(30.113985, 119.906086);
		LatLng p1_24 = new LatLng(30.114059, 119.906971);
		LatLng p1_25 = new LatLng(30.114008, 119.908242);
		LatLng p1_26 = new LatLng(30.114118, 119.909468);
		LatLng p1_27 = new LatLng(30.114043, 119.910317);
		LatLng p1_28 = new LatLng(30.113516, 119.911063);
		LatLng p1_29 = new LatLng(30.113134, 119.911817);
		LatLng p1_30 = new LatLng(30.112891, 119.912374);
		LatLng p1_31 = new LatLng(30.112649, 119.912670);
		LatLng p1_32 = new LatLng(30.112442, 119.913834);
		LatLng p1_33 = new LatLng(30.112403, 119.915689);
		LatLng p1_34 = new LatLng(30.112677, 119.917261);
		LatLng p1_35 = new LatLng(30.113286, 119.918572);
		LatLng p1_36 = new LatLng(30.113758, 119.919228);
		LatLng p1_37 = new LatLng(30.114520, 119.919969);
		LatLng p1_38 = new LatLng(30.115004, 119.922260);
		LatLng p1_39 = new LatLng(30.115039, 119.922853);
		LatLng p1_40 = new LatLng(30.115270, 119.923791);
		LatLng p1_41 = new LatLng(30.115887, 119.925161);
		LatLng p1_42 = new LatLng(30.116304, 119.925898);
		LatLng p1_43 = new LatLng(30.117035, 119.926545);
		LatLng p1_44 = new LatLng(30.117972, 119.926989);
		LatLng p1_45 = new LatLng(30.119182, 119.927605);
		LatLng p1_46 = new LatLng(30.119706, 119.928081);
		LatLng p1_47 = new LatLng(30.120409, 119.929348);
		LatLng p1_48 = new LatLng(30.121022, 119.931234);
		LatLng p1_49 = new LatLng(30.121611, 119.932842);
		LatLng p1_50 = new LatLng(30.122396, 119.935074);
		LatLng p1_51 = new LatLng(30.123056, 119.937082);
		LatLng p1_52 = new LatLng(30.123552, 119.938802);
		LatLng p1_53 = new LatLng(30.123548, 119.940033);
		LatLng p1_54 = new LatLng(30.122997, 119.941183);
		LatLng p1_55 = new LatLng(30.122341, 119.942364);
		LatLng p1_56 = new LatLng(30.121381, 119.943990);
		LatLng p1_57 = new LatLng(30.120377, 119.945297);
		LatLng p1_58 = new LatLng(30.119959, 119.946469);
		LatLng p1_59 = new LatLng(30.119788, 119.948145);
		LatLng p1_60 = new LatLng(30.119768, 119.948733);
		LatLng p1_61 = new LatLng(30.120131, 119.949532);
		LatLng p1_62 = new LatLng(30.120655, 119.950247);
		LatLng p1_63 = new LatLng(30.121123, 119.951356);
		LatLng p1_64 = new LatLng(30.120928, 119.952272);
		LatLng p1_65 = new LatLng(30.120260, 119.953103);
		LatLng p1_66 = new LatLng(30.119432, 119.953463);
		LatLng p1_67 = new LatLng(30.117476, 119.953521);
		LatLng p1_68 = new LatLng(30.117004, 119.953521);
		LatLng p1_69 = new LatLng(30.116449, 119.952097);
		LatLng p1_70 = new LatLng(30.115774, 119.950593);
		LatLng p1_71 = new LatLng(30.115461, 119.950067);
		LatLng p1_72 = new LatLng(30.114735, 119.949321);
		LatLng p1_73 = new LatLng(30.113723, 119.948589);
		LatLng p1_74 = new LatLng(30.113364, 119.948019);
		LatLng p1_75 = new LatLng(30.113157, 119.947821);
		LatLng p1_76 = new LatLng(30.112806, 119.947799);
		LatLng p1_77 = new LatLng(30.111162, 119.947660);
		LatLng p1_78 = new LatLng(30.110013, 119.947570);
		LatLng p1_79 = new LatLng(30.109428, 119.947498);
		LatLng p1_80 = new LatLng(30.108768, 119.947880);
		LatLng p1_81 = new LatLng(30.108440, 119.948073);
		LatLng p1_82 = new LatLng(30.107225, 119.948243);
		LatLng p1_83 = new LatLng(30.105987, 119.948288);
		LatLng p1_84 = new LatLng(30.104624, 119.948324);
		LatLng p1_85 = new LatLng(30.103312, 119.948486);
		LatLng p1_86 = new LatLng(30.102765, 119.948490);
		LatLng p1_87 = new LatLng(30.101605, 119.948477);
		LatLng p1_88 = new LatLng(30.100180, 119.948535);
		LatLng p1_89 = new LatLng(30.098594, 119.948270);
		LatLng p1_90 = new LatLng(30.097035, 119.947893);
		LatLng p1_91 = new LatLng(30.095860, 119.947471);
		LatLng p1_92 = new LatLng(30.095020, 119.946501);
		LatLng p1_93 = new LatLng(30.094501, 119.945948);
		LatLng p1_94 = new LatLng(30.092985, 119.945823);
		LatLng p1_95 = new LatLng(30.091575, 119.946555);
		LatLng p1_96 = new LatLng(30.090360, 119.946847);
		LatLng p1_97 = new LatLng(30.088731, 119.947278);
		LatLng p1_98 = new LatLng(30.087345, 119.948028);
		LatLng p1_99 = new LatLng(30.087005, 119.949824);
		LatLng p1_100 = new LatLng(30.086798, 119.952569);
		LatLng p1_101 = new LatLng(30.086099, 119.953692);
		LatLng p1_102 = new LatLng(30.084224, 119.954761);
		LatLng p1_103 = new LatLng(30.082642, 119.955394);
		LatLng p1_104 = new LatLng(30.081724, 119.955888);
		LatLng p1_105 = new LatLng(30.081005, 119.956225);
		LatLng p1_106 = new LatLng(30.079040, 119.956867);
		LatLng p1_107 = new LatLng(30.077473, 119.957500);
		LatLng p1_108 = new LatLng(30.075184, 119.958403);
		LatLng p1_109 = new LatLng(30.073094, 119.959382);
		LatLng p1_110 = new LatLng(30.071504, 119.960200);
		LatLng p1_111 = new LatLng(30.069863, 119.961017);
		LatLng p1_112 = new LatLng(30.068757, 119.961502);
		LatLng p1_113 = new LatLng(30.067788, 119.961651);
		LatLng p1_114 = new LatLng(30.066562, 119.961197);
		LatLng p1_115 = new LatLng(30.065292, 119.960784);
		LatLng p1_116 = new LatLng(30.064397, 119.961044);
		LatLng p1_117 = new LatLng(30.062643, 119.962612);
		LatLng p1_118 = new LatLng(30.061318, 119.964247);
		LatLng p1_119 = new LatLng(30.060388, 119.965963);
		LatLng p1_120 = new LatLng(30.059220, 119.968123);
		LatLng p1_121 = new LatLng(30.058317, 119.969960);
		LatLng p1_122 = new LatLng(30.057505, 119.971599);
		LatLng p1_123 = new LatLng(30.057262, 119.972884);
		LatLng p1_124 = new LatLng(30.056821, 119.974411);
		LatLng p1_125 = new LatLng(30.056282, 119.975206);
		LatLng p1_126 = new LatLng(30.055762, 119.975628);
		LatLng p1_127 = new LatLng(30.055328, 119.975709);
		LatLng p1_128 = new LatLng(30.054480, 119.976814);

		// The polyline joins the points in list order. Adding them out of sequence would draw
		// crossing segments instead of the track. Every point from p1_1 to p1_128 must be added,
		// because a point declared but not added is silently dropped from the line.
		List<LatLng> points = new ArrayList<LatLng>();
		points.add(p1_1);
		points.add(p1_2);
		points.add(p1_3);
		points.add(p1_4);
		points.add(p1_5);
		points.add(p1_6);
		points.add(p1_7);
		points.add(p1_8);
		points.add(p1_9);
		points.add(p1_10);
		points.add(p1_11);
		points.add(p1_12);
		points.add(p1_13);
		points.add(p1_14);
		points.add(p1_15);
		points.add(p1_16);
		points.add(p1_17);
		points.add(p1_18);
		points.add(p1_19);
		points.add(p1_20);
		points.add(p1_21);
		points.add(p1_22);
		points.add(p1_23);
		points.add(p1_24);
		points.add(p1_25);
		points.add(p1_26);
		points.add(p1_27);
		points.add(p1_28);
		points.add(p1_29);
		points.add(p1_30);
		points.add(p1_31);
		points.add(p1_32);
		points.add(p1_33);
		points.add(p1_34);
		points.add(p1_35);
		points.add(p1_36);
		points.add(p1_37);
		points.add(p1_38);
		points.add(p1_39);
		points.add(p1_40);
		points.add(p1_41);
		points.add(p1_42);
		points.add(p1_43);
		points.add(p1_44);
		points.add(p1_45);
		points.add(p1_46);
		points.add(p1_47);
		points.add(p1_48);
		points.add(p1_49);
		points.add(p1_50);
		points.add(p1_51);
		points.add(p1_52);
		points.add(p1_53);
		points.add(p1_54);
		points.add(p1_55);
		points.add(p1_56);
		points.add(p1_57);
		points.add(p1_58);
		points.add(p1_59);
		points.add(p1_60);
		points.add(p1_61);
		points.add(p1_62);
		points.add(p1_63);
		points.add(p1_64);
		points.add(p1_65);
		points.add(p1_66);
		points.add(p1_67);
		points.add(p1_68);
		points.add(p1_69);
		points.add(p1_70);
		points.add(p1_71);
		points.add(p1_72);
		points.add(p1_73);
		points.add(p1_74);
		points.add(p1_75);
		points.add(p1_76);
		points.add(p1_77);
		points.add(p1_78);
		points.add(p1_79);
		points.add(p1_80);
		points.add(p1_81);
		points.add(p1_82);
		points.add(p1_83);
		points.add(p1_84);
		points.add(p1_85);
		points.add(p1_86);
		points.add(p1_87);
		points.add(p1_88);
		points.add(p1_89);
		points.add(p1_90);
		points.add(p1_91);
		points.add(p1_92);
		points.add(p1_93);
		points.add(p1_94);
		points.add(p1_95);
		points.add(p1_96);
		points.add(p1_97);
		points.add(p1_98);
		points.add(p1_99);
		points.add(p1_100);
		points.add(p1_101);
		points.add(p1_102);
		points.add(p1_103);
		points.add(p1_104);
		points.add(p1_105);
		points.add(p1_106);
		points.add(p1_107);
		points.add(p1_108);
		points.add(p1_109);
		points.add(p1_110);
		points.add(p1_111);
		points.add(p1_112);
		points.add(p1_113);
		points.add(p1_114);
		points.add(p1_115);
		points.add(p1_116);
		points.add(p1_117);
		points.add(p1_118);
		points.add(p1_119);
		points.add(p1_120);
		points.add(p1_121);
		points.add(p1_122);
		points.add(p1_123);
		points.add(p1_124);
		points.add(p1_125);
		points.add(p1_126);
		points.add(p1_127);
		points.add(p1_128);
		
		// The color is an ARGB int. 0xAA is an alpha of 170 out of 255, about 67% opaque, with no
		// red or green and a blue of 0xCC (204). So the line is a semi-transparent blue, and map
		// features show through it.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		// addOverlay returns the general overlay type. The cast to Polyline is valid because the
		// options passed in are PolylineOptions.
		mPolyline11 = (Polyline) mBaiduMap.addOverlay(ooPolyline);	
	}
	
	/**
	 * Draws the second track from 78 fixed points and stores the overlay in mPolyline12. It uses
	 * the same width and color as the first track, so the two lines look alike on the map.
	 */
	private void addCustomElements12()
	{
		// Latitude first, then longitude, as in the first track. This track runs from 30.102612,
		// 119.760681 to 29.970541, 119.750159. That is about 0.132 degrees south, with longitude
		// varying by only a few hundredths of a degree along the way.
		LatLng p2_1 = new LatLng(30.102612, 119.760681);
		LatLng p2_2 = new LatLng(30.100573, 119.756657);
		LatLng p2_3 = new LatLng(30.100421, 119.755471);
		LatLng p2_4 = new LatLng(30.100991, 119.753791);
		LatLng p2_5 = new LatLng(30.101761, 119.752978);
		LatLng p2_6 = new LatLng(30.103320, 119.752066);
		LatLng p2_7 = new LatLng(30.103480, 119.750485);
		LatLng p2_8 = new LatLng(30.103082, 119.749672);
		LatLng p2_9 = new LatLng(30.100887, 119.748078);
		LatLng p2_10 = new LatLng(30.099903, 119.747809);
		LatLng p2_11 = new LatLng(30.099149, 119.747306);
		LatLng p2_12 = new LatLng(30.097970, 119.747355);
		LatLng p2_13 = new LatLng(30.097181, 119.747822);
		LatLng p2_14 = new LatLng(30.095295, 119.749268);
		LatLng p2_15 = new LatLng(30.094862, 119.748347);
		LatLng p2_16 = new LatLng(30.091745, 119.749295);
		LatLng p2_17 = new LatLng(30.090144, 119.751765);
		LatLng p2_18 = new LatLng(30.089242, 119.752232);
		LatLng p2_19 = new LatLng(30.086852, 119.752196);
		LatLng p2_20 = new LatLng(30.086149, 119.752519);
		LatLng p2_21 = new LatLng(30.085403, 119.752241);
		LatLng p2_22 = new LatLng(30.082263, 119.751936);
		LatLng p2_23 = new LatLng(30.080119, 119.753180);
		LatLng p2_24 = new LatLng(30.078471, 119.753670);
		LatLng p2_25 = new LatLng(30.077338, 119.754730);
		LatLng p2_26 = new LatLng(30.076471, 119.754487);
		LatLng p2_27 = new LatLng(30.075975, 119.753661);
		LatLng p2_28 = new LatLng(30.073795, 119.751550);
		LatLng p2_29 = new LatLng(30.072756, 119.751056);
		LatLng p2_30 = new LatLng(30.070924, 119.747728);
		LatLng p2_31 = new LatLng(30.067978, 119.746219);
		LatLng p2_32 = new LatLng(30.066580, 119.747171);
		LatLng p2_33 = new LatLng(30.065404, 119.747589);
		LatLng p2_34 = new LatLng(30.063841, 119.750050);
		LatLng p2_35 = new LatLng(30.063091, 119.750203);
		LatLng p2_36 = new LatLng(30.060966, 119.749691);
		LatLng p2_37 = new LatLng(30.059384, 119.750163);
		LatLng p2_38 = new LatLng(30.057392, 119.750001);
		LatLng p2_39 = new LatLng(30.056029, 119.748937);
		LatLng p2_40 = new LatLng(30.055540, 119.747940);
		LatLng p2_41 = new LatLng(30.055267, 119.746345);
		LatLng p2_42 = new LatLng(30.053345, 119.742159);
		LatLng p2_43 = new LatLng(30.049922, 119.744063);
		LatLng p2_44 = new LatLng(30.049258, 119.745644);
		LatLng p2_45 = new LatLng(30.047977, 119.746650);
		LatLng p2_46 = new LatLng(30.046422, 119.747157);
		LatLng p2_47 = new LatLng(30.042710, 119.740689);
		LatLng p2_48 = new LatLng(30.041757, 119.739503);
		LatLng p2_49 = new LatLng(30.034625, 119.737508);
		LatLng p2_50 = new LatLng(30.027242, 119.738896);
		LatLng p2_51 = new LatLng(30.026277, 119.739561);
		LatLng p2_52 = new LatLng(30.025531, 119.741573);
		LatLng p2_53 = new LatLng(30.021654, 119.745220);
		LatLng p2_54 = new LatLng(30.018089, 119.746082);
		LatLng p2_55 = new LatLng(30.016737, 119.747968);
		LatLng p2_56 = new LatLng(30.014712, 119.749828);
		LatLng p2_57 = new LatLng(30.013133, 119.754158);
		LatLng p2_58 = new LatLng(30.011116, 119.754445);
		LatLng p2_59 = new LatLng(30.009162, 119.752550);
		LatLng p2_60 = new LatLng(30.007169, 119.752775);
		LatLng p2_61 = new LatLng(30.005449, 119.754554);
		LatLng p2_62 = new LatLng(30.003213, 119.754662);
		LatLng p2_63 = new LatLng(30.003010, 119.754572);
		LatLng p2_64 = new LatLng(30.001102, 119.753566);
		LatLng p2_65 = new LatLng(29.998162, 119.757024);
		LatLng p2_66 = new LatLng(29.996176, 119.757491);
		LatLng p2_67 = new LatLng(29.991750, 119.754347);
		LatLng p2_68 = new LatLng(29.990632, 119.753179);
		LatLng p2_69 = new LatLng(29.984994, 119.750861);
		LatLng p2_70 = new LatLng(29.983923, 119.750017);
		LatLng p2_71 = new LatLng(29.981201, 119.748777);
		LatLng p2_72 = new LatLng(29.980732, 119.748148);
		LatLng p2_73 = new LatLng(29.978667, 119.747286);
		LatLng p2_74 = new LatLng(29.977830, 119.748768);
		LatLng p2_75 = new LatLng(29.976829, 119.748543);
		LatLng p2_76 = new LatLng(29.973873, 119.748399);
		LatLng p2_77 = new LatLng(29.972528, 119.749351);
		LatLng p2_78 = new LatLng(29.970541, 119.750159);
		
		// Points are joined in list order, so the sequence p2_1 to p2_78 is the drawn path. Any
		// new point has to be both declared above and added here in its position along the track.
		List<LatLng> points = new ArrayList<LatLng>();
		points.add(p2_1);
		points.add(p2_2);
		points.add(p2_3);
		points.add(p2_4);
		points.add(p2_5);
		points.add(p2_6);
		points.add(p2_7);
		points.add(p2_8);
		points.add(p2_9);
		points.add(p2_10);
		points.add(p2_11);
		points.add(p2_12);
		points.add(p2_13);
		points.add(p2_14);
		points.add(p2_15);
		points.add(p2_16);
		points.add(p2_17);
		points.add(p2_18);
		points.add(p2_19);
		points.add(p2_20);
		points.add(p2_21);
		points.add(p2_22);
		points.add(p2_23);
		points.add(p2_24);
		points.add(p2_25);
		points.add(p2_26);
		points.add(p2_27);
		points.add(p2_28);
		points.add(p2_29);
		points.add(p2_30);
		points.add(p2_31);
		points.add(p2_32);
		points.add(p2_33);
		points.add(p2_34);
		points.add(p2_35);
		points.add(p2_36);
		points.add(p2_37);
		points.add(p2_38);
		points.add(p2_39);
		points.add(p2_40);
		points.add(p2_41);
		points.add(p2_42);
		points.add(p2_43);
		points.add(p2_44);
		points.add(p2_45);
		points.add(p2_46);
		points.add(p2_47);
		points.add(p2_48);
		points.add(p2_49);
		points.add(p2_50);
		points.add(p2_51);
		points.add(p2_52);
		points.add(p2_53);
		points.add(p2_54);
		points.add(p2_55);
		points.add(p2_56);
		points.add(p2_57);
		points.add(p2_58);
		points.add(p2_59);
		points.add(p2_60);
		points.add(p2_61);
		points.add(p2_62);
		points.add(p2_63);
		points.add(p2_64);
		points.add(p2_65);
		points.add(p2_66);
		points.add(p2_67);
		points.add(p2_68);
		points.add(p2_69);
		points.add(p2_70);
		points.add(p2_71);
		points.add(p2_72);
		points.add(p2_73);
		points.add(p2_74);
		points.add(p2_75);
		points.add(p2_76);
		points.add(p2_77);
		points.add(p2_78);
		
		// 0xAA0000CC is the same semi-transparent blue as the first track: alpha 170 out of 255,
		// blue 204. Changing the color in only one method would make the two tracks differ in
		// appearance.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		// The cast to Polyline holds because the overlay was built from PolylineOptions. Calling
		// this method again adds another line and replaces the reference held in mPolyline12.
		mPolyline12 = (Polyline) mBaiduMap.addOverlay(ooPolyline);	
	}
}
