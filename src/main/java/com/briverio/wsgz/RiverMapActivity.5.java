package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that draws river overlays onto mBaiduMap. Each drawing method keeps its overlay in a
 * numbered Polyline field so the line can be reached again after it is added.
 */
public class RiverMapActivity extends Activity {

	// 百度地图相关
	Polyline mPolyline8;
	/**
	 * Must be assigned the map view's BaiduMap before addCustomElements8 runs, since the method
	 * uses it without a check.
	 */
	BaiduMap mBaiduMap;

	/**
	 * Draws a river polyline on the Baidu map from a fixed list of coordinates.
	 */
	public void addCustomElements8() {
		// Each LatLng takes latitude first, then longitude. Baidu maps read these in the SDK's
		// configured coordinate type, so points taken straight from a GPS (WGS-84) source would
		// need converting before being listed here. Neighbouring points sit tens of metres apart.
		// For example, p1 to p2 moves 0.000344° north and 0.000364° east. At this latitude that is
		// about 38 m and 35 m, since one degree of longitude is about 111 km × cos 30° ≈ 96 km.
		// The step is roughly 52 m in all. The whole set spans 0.082° of longitude, about 7.9 km
		// east to west.
		LatLng p1 = new LatLng(29.971952, 119.830289),
				p2 = new LatLng(29.972296, 119.830653),
				p3 = new LatLng(29.972652, 119.830788),
				p4 = new LatLng(29.973137, 119.830806),
				p5 = new LatLng(29.973618, 119.830824),
				p6 = new LatLng(29.974119, 119.830900),
				p7 = new LatLng(29.974408, 119.831241),
				p8 = new LatLng(29.974576, 119.831659),
				p9 = new LatLng(29.974932, 119.831875),
				p10 = new LatLng(29.975366, 119.832041),
				p11 = new LatLng(29.975823, 119.832243),
				p12 = new LatLng(29.976179, 119.832463),
				p13 = new LatLng(29.976504, 119.832777),
				p14 = new LatLng(29.976930, 119.832880),
				p15 = new LatLng(29.977391, 119.832880),
				p16 = new LatLng(29.977774, 119.832916),
				p17 = new LatLng(29.977973, 119.833114),
				p18 = new LatLng(29.977926, 119.833577),
				p19 = new LatLng(29.977856, 119.834035),
				p20 = new LatLng(29.977750, 119.834480),
				p21 = new LatLng(29.977801, 119.834934),
				p22 = new LatLng(29.978153, 119.835145),
				p23 = new LatLng(29.978493, 119.835298),
				p24 = new LatLng(29.978591, 119.835734),
				p25 = new LatLng(29.978505, 119.836147),
				p26 = new LatLng(29.978474, 119.836497),
				p27 = new LatLng(29.978814, 119.836870),
				p28 = new LatLng(29.979174, 119.837216),
				p29 = new LatLng(29.979264, 119.837566),
				p30 = new LatLng(29.979045, 119.837853),
				p31 = new LatLng(29.978920, 119.838167),
				p32 = new LatLng(29.979045, 119.838544),
				p33 = new LatLng(29.979377, 119.838746),
				p34 = new LatLng(29.979748,119.838921),
				p35 = new LatLng(29.980116, 119.839199),
				p36 = new LatLng(29.980503, 119.839599),
				p37 = new LatLng(29.980878, 119.839985),
				p38 = new LatLng(29.981332, 119.840272),
				p39 = new LatLng(29.981782, 119.840263),
				p40 = new LatLng(29.982220,119.840160),
				p41 = new LatLng(29.982709, 119.840250),
				p42 = new LatLng(29.983225,119.840331),
				p43 = new LatLng(29.983612, 119.840600),
				p44 = new LatLng(29.983827, 119.840946),
				p45 = new LatLng(29.983886, 119.841427),
				p46 = new LatLng(29.983847, 119.841930),
				p47 = new LatLng(29.983710, 119.842451),
				p48 = new LatLng(29.983804, 119.842806),
				p49 = new LatLng(29.984042, 119.843165),
				p50 = new LatLng(29.984347, 119.843574),
				p51 = new LatLng(29.984593, 119.844050),
				p52 = new LatLng(29.984765, 119.844522),
				p53 = new LatLng(29.984910, 119.845003),
				p54 = new LatLng(29.985004, 119.845506),
				p55 = new LatLng(29.985043, 119.845870),
				p56 = new LatLng(29.985270, 119.846211),
				p57 = new LatLng(29.985516, 119.846521),
				p58 = new LatLng(29.985825, 119.846831),
				p59 = new LatLng(29.986134, 119.847110),
				p60 = new LatLng(29.986412, 119.847483),
				p61 = new LatLng(29.986584, 119.847914),
				p62 = new LatLng(29.986740, 119.848359),
				p63 = new LatLng(29.986916, 119.848790),
				p64 = new LatLng(29.987084, 119.849257),
				p65 = new LatLng(29.987209, 119.849760),
				p66 = new LatLng(29.987201, 119.850371),
				p67 = new LatLng(29.987150, 119.850946),
				p68 = new LatLng(29.987068, 119.851489),
				p69 = new LatLng(29.986982, 119.851988),
				p70 = new LatLng(29.986818, 119.852487),
				p71 = new LatLng(29.986630, 119.852887),
				p72 = new LatLng(29.986407, 119.853233),
				p73 = new LatLng(29.986133, 119.853597),
				p74 = new LatLng(29.985906, 119.853947),
				p75 = new LatLng(29.985742, 119.854450),
				p76 = new LatLng(29.985672, 119.854971),
				p77 = new LatLng(29.985633, 119.855456),
				p78 = new LatLng(29.985551, 119.855986),
				p79 = new LatLng(29.985567, 119.856565),
				p80 = new LatLng(29.985739, 119.856996),
				p81 = new LatLng(29.986091, 119.857239),
				p82 = new LatLng(29.986560, 119.857428),
				p83 = new LatLng(29.986963, 119.857612),
				p84 = new LatLng(29.987374, 119.857819),
				p85 = new LatLng(29.987835, 119.858035),
				p86 = new LatLng(29.988296, 119.858246),
				p87 = new LatLng(29.988718, 119.858471),
				p88 = new LatLng(29.989121, 119.858696),
				p89 = new LatLng(29.989575, 119.858975),
				p90 = new LatLng(29.990095, 119.859298),
				p91 = new LatLng(29.990556, 119.859572),
				p92 = new LatLng(29.990947, 119.859855),
				p93 = new LatLng(29.991189, 119.860228),
				p94 = new LatLng(29.991416, 119.860655),
				p95 = new LatLng(29.991529, 119.861171),
				p96 = new LatLng(29.991572, 119.861710),
				p97 = new LatLng(29.991498, 119.862254),
				p98 = new LatLng(29.991369, 119.862883),
				p99 = new LatLng(29.991271, 119.863373),
				p100 = new LatLng(29.991169, 119.863881),
				p101 = new LatLng(29.991110, 119.864429),
				p102 = new LatLng(29.991032, 119.865013),
				p103 = new LatLng(29.990997, 119.865583),
				p104 = new LatLng(29.990954, 119.866113),
				p105 = new LatLng(29.990927, 119.866589),
				p106 = new LatLng(29.991119, 119.866993),
				p107 = new LatLng(29.991404, 119.867307),
				p108 = new LatLng(29.991525, 119.867783),
				p109 = new LatLng(29.991646, 119.868318),
				p110 = new LatLng(29.991763, 119.868848),
				p111 = new LatLng(29.991865, 119.869342),
				p112 = new LatLng(29.991845, 119.869832),
				p113 = new LatLng(29.991841, 119.870326),
				p114 = new LatLng(29.991872, 119.870878),
				p115 = new LatLng(29.991907, 119.871457),
				p116 = new LatLng(29.992063, 119.871983),
				p117 = new LatLng(29.992188, 119.872531),
				p118 = new LatLng(29.992294, 119.873083),
				p119 = new LatLng(29.992329, 119.873591),
				p120 = new LatLng(29.992317, 119.874134),
				p121 = new LatLng(29.992266, 119.874758),
				p122 = new LatLng(29.992227, 119.875445),
				p123 = new LatLng(29.992215, 119.876132),
				p124 = new LatLng(29.992082, 119.876693),
				p125 = new LatLng(29.991933, 119.877223),
				p126 = new LatLng(29.991722, 119.877668),
				p127 = new LatLng(29.991581, 119.878229),
				p128 = new LatLng(29.991503, 119.878745),
				p129 = new LatLng(29.991499, 119.879338),
				p130 = new LatLng(29.991479, 119.879899),
				p131 = new LatLng(29.991420, 119.880528),
				p132 = new LatLng(29.991267, 119.881045),
				p133 = new LatLng(29.991079, 119.881454),
				p134 = new LatLng(29.990794, 119.881759),
				p135 = new LatLng(29.990485, 119.882029),
				p136 =new LatLng(29.990153, 119.882254),
				p137 =new LatLng(29.989821, 119.882492),
				p138 =new LatLng(29.989496, 119.882685),
				p139 =new LatLng(29.989128, 119.882860),
				p140 =new LatLng(29.988749, 119.883031),
				p141 =new LatLng(29.988385, 119.883193),
				p142 =new LatLng(29.987939, 119.883386),
				p143 =new LatLng(29.987579, 119.883543),
				p144 =new LatLng(29.987188, 119.883768),
				p145 =new LatLng(29.986828, 119.883979),
				p146 =new LatLng(29.986453, 119.884150),
				p147 = new LatLng(29.986089, 119.884231),
				p148 =new LatLng(29.985631, 119.884307),
				p149 =new LatLng(29.985197, 119.884383),
				p150 =new LatLng(29.984786, 119.884554),
				p151 =new LatLng(29.984442, 119.884779),
				p152 = new LatLng(29.984117, 119.885035),
				p153 =new LatLng(29.983788, 119.885269),
				p154 =new LatLng(29.983522, 119.885458),
				p155 =new LatLng(29.983143, 119.885714),
				p156 =new LatLng(29.982764, 119.885984),
				p157 =new LatLng(29.982353, 119.886276),
				p158 =new LatLng(29.981962, 119.886554),
				p159 =new LatLng(29.981649, 119.886868),
				p160 =new LatLng(29.981422, 119.887218),
				p161 =new LatLng(29.981281, 119.887721),
				p162 =new LatLng(29.981070, 119.888359),
				p163 =new LatLng(29.980894, 119.888934),
				p164 =new LatLng(29.980683, 119.889545),
				p165 =new LatLng(29.980527, 119.890106),
				p166 =new LatLng(29.980335, 119.890676),
				p167 =new LatLng(29.980167, 119.891327),
				p168 =new LatLng(29.979975, 119.891897),
				p169 =new LatLng(29.979791, 119.892454),
				p170 =new LatLng(29.979580, 119.893114),
				p171 =new LatLng(29.979400, 119.893747),
				p172 =new LatLng(29.979263, 119.894403),
				p173 =new LatLng(29.979165, 119.895005),
				p174 =new LatLng(29.979079, 119.895575),
				p175 =new LatLng(29.978977, 119.896271),
				p176 =new LatLng(29.978883, 119.896954),
				p177 =new LatLng(29.978781, 119.897646),
				p178 =new LatLng(29.978730, 119.898243),
				p179 =new LatLng(29.978663, 119.898890),
				p180 =new LatLng(29.978534, 119.899600),
				p181 =new LatLng(29.978565, 119.900256),
				p182 =new LatLng(29.978698, 119.900885),
				p183 =new LatLng(29.978811, 119.901595),
				p184 =new LatLng(29.978834, 119.902242),
				p185 =new LatLng(29.978783, 119.902956),
				p186 =new LatLng(29.978658, 119.903661),
				p187 =new LatLng(29.978552, 119.904326),
				p188 =new LatLng(29.978435, 119.904905),
				p189 =new LatLng(29.978306, 119.905498),
				p190 =new LatLng(29.978165, 119.906181),
				p191 =new LatLng(29.978020, 119.906823),
				p192 =new LatLng(29.977907, 119.907515),
				p193 =new LatLng(29.978020, 119.908247),
				p194 =new LatLng(29.978129, 119.908826),
				p195 =new LatLng(29.978145, 119.909396),
				p196 =new LatLng(29.978000, 119.909890),
				p197 =new LatLng(29.977750, 119.910254),
				p198 =new LatLng(29.977425, 119.910568),
				p199 =new LatLng(29.977038, 119.910833),
				p200 =new LatLng(29.976631, 119.911089),
				p201 =new LatLng(29.976216, 119.911336),
				p202 =new LatLng(29.975864, 119.911597),
				p203 =new LatLng(29.975481, 119.911853),
				p204 =new LatLng(29.975082, 119.912118),
				p205 =new LatLng(29.974628, 119.912401);

		// The polyline joins points in list order, so this order is the shape of the river.
		// Moving, skipping or repeating an add draws a shortcut or a back-and-forth spike. A new
		// point belongs between the two neighbours it lies between, not at the end of the list.
		List<LatLng> points = new ArrayList<>();
		points.add(p1);
		points.add(p2);
		points.add(p3);
		points.add(p4);
		points.add(p5);
		points.add(p6);
		points.add(p7);
		points.add(p8);
		points.add(p9);
		points.add(p10);
		points.add(p11);
		points.add(p12);
		points.add(p13);
		points.add(p14);
		points.add(p15);
		points.add(p16);
		points.add(p17);
		points.add(p18);
		points.add(p19);
		points.add(p20);

		points.add(p21);
		points.add(p22);
		points.add(p23);
		points.add(p24);
		points.add(p25);
		points.add(p26);
		points.add(p27);
		points.add(p28);
		points.add(p29);
		points.add(p30);

		points.add(p31);
		points.add(p32);
		points.add(p33);
		points.add(p34);
		points.add(p35);
		points.add(p36);
		points.add(p37);
		points.add(p38);
		points.add(p39);
		points.add(p40);

		points.add(p41);
		points.add(p42);
		points.add(p43);
		points.add(p44);
		points.add(p45);
		points.add(p46);
		points.add(p47);
		points.add(p48);
		points.add(p49);
		points.add(p50);

		points.add(p51);
		points.add(p52);
		points.add(p53);
		points.add(p54);
		points.add(p55);
		points.add(p56);
		points.add(p57);
		points.add(p58);
		points.add(p59);
		points.add(p60);

		points.add(p61);
		points.add(p62);
		points.add(p63);
		points.add(p64);
		points.add(p65);
		points.add(p66);
		points.add(p67);
		points.add(p68);
		points.add(p69);
		points.add(p70);

		points.add(p71);
		points.add(p72);
		points.add(p73);
		points.add(p74);
		points.add(p75);
		points.add(p76);
		points.add(p77);
		points.add(p78);
		points.add(p79);
		points.add(p80);

		points.add(p81);
		points.add(p82);
		points.add(p83);
		points.add(p84);
		points.add(p85);
		points.add(p86);
		points.add(p87);
		points.add(p88);
		points.add(p89);
		points.add(p90);
		points.add(p91);
		points.add(p92);
		points.add(p93);
		points.add(p94);
		points.add(p95);
		points.add(p96);
		points.add(p97);
		points.add(p98);
		points.add(p99);
		points.add(p100);

		points.add(p101);
		points.add(p102);
		points.add(p103);
		points.add(p104);
		points.add(p105);
		points.add(p106);
		points.add(p107);
		points.add(p108);
		points.add(p109);
		points.add(p110);

		points.add(p111);
		points.add(p112);
		points.add(p113);
		points.add(p114);
		points.add(p115);
		points.add(p116);
		points.add(p117);
		points.add(p118);
		points.add(p119);
		points.add(p120);

		points.add(p121);
		points.add(p122);
		points.add(p123);
		points.add(p124);
		points.add(p125);
		points.add(p126);
		points.add(p127);
		points.add(p128);
		points.add(p129);
		points.add(p130);
		points.add(p131);
		points.add(p132);
		points.add(p133);
		points.add(p134);
		points.add(p135);
		points.add(p136);
		points.add(p137);
		points.add(p138);
		points.add(p139);
		points.add(p140);

		points.add(p141);
		points.add(p142);
		points.add(p143);
		points.add(p144);
		points.add(p145);
		points.add(p146);
		points.add(p147);
		points.add(p148);
		points.add(p149);
		points.add(p150);

		points.add(p151);
		points.add(p152);
		points.add(p153);
		points.add(p154);
		points.add(p155);
		points.add(p156);
		points.add(p157);
		points.add(p158);
		points.add(p159);
		points.add(p160);
		points.add(p161);
		points.add(p162);
		points.add(p163);
		points.add(p164);
		points.add(p165);
		points.add(p166);
		points.add(p167);
		points.add(p168);
		points.add(p169);
		points.add(p170);

		points.add(p171);
		points.add(p172);
		points.add(p173);
		points.add(p174);
		points.add(p175);
		points.add(p176);
		points.add(p177);
		points.add(p178);
		points.add(p179);
		points.add(p180);

		points.add(p181);
		points.add(p182);
		points.add(p183);
		points.add(p184);
		points.add(p185);
		points.add(p186);
		points.add(p187);
		points.add(p188);
		points.add(p189);
		points.add(p190);

		points.add(p191);
		points.add(p192);
		points.add(p193);
		points.add(p194);
		points.add(p195);
		points.add(p196);
		points.add(p197);
		points.add(p198);
		points.add(p199);
		points.add(p200);
		points.add(p201);
		points.add(p202);
		points.add(p203);
		points.add(p204);
		// p205 is the last vertex, so any point added after it extends the line onward from here.
		points.add(p205);

		// The color is ARGB. Alpha 0xAA is 170 of 255, about two-thirds opaque, so the map shows
		// through the line; 0x0000CC is a medium blue. Width 10 is in screen pixels, so the line
		// keeps the same thickness at every zoom level. The line stays open from p1 to p205,
		// because nothing joins the last point back to the first.
		PolylineOptions ooPolyline = new PolylineOptions().width(10).color(0xAA0000CC).points(points);
		// mBaiduMap must already hold the map instance, or this line throws a
		// NullPointerException. addOverlay returns the general Overlay type, so the cast depends
		// on PolylineOptions producing a Polyline. Calling this method a second time adds another
		// line and replaces the mPolyline8 reference. The first overlay stays on the map with no
		// field pointing to it.
		mPolyline8 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
	}
}
