package com.briverio.wsgz;

import android.app.Activity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

// Builds a list of map coordinates for a river route and draws it as a polyline on the Baidu map.
public class RiverMapActivity extends Activity {
    /**
     * The map the route is drawn on. Nothing here assigns it, so it must be set before
     * addCustomElements5 runs, or the addOverlay call at the end of that method throws a
     * NullPointerException.
     */
    BaiduMap mBaiduMap;
    /**
     * Holds the overlay from the latest addCustomElements5 call so it can be changed or removed
     * later. A second call adds another overlay and overwrites this reference, and the first
     * polyline stays on the map with no field pointing at it.
     */
    Polyline mPolyline5;

    /**
     * 添加折线
     */
    public void addCustomElements5() {
        // Each LatLng takes latitude first, then longitude. All 172 points fall between latitude
        // 29.774 and 29.945 and longitude 119.872 and 119.976, so a swapped pair would land far
        // outside this band. The points are listed in route order from p1 to p172, and the
        // polyline joins them in exactly that order. A new point therefore belongs between its
        // real neighbours, not at the end.
        LatLng p1 = new LatLng(29.774312, 119.967626);
        LatLng p2 = new LatLng(29.774885, 119.968664);
        LatLng p3 = new LatLng(29.774461, 119.972104);
        LatLng p4 = new LatLng(29.774171, 119.973595);
        LatLng p5 = new LatLng(29.774163, 119.974210);
        LatLng p6 = new LatLng(29.774524, 119.975136);
        LatLng p7 = new LatLng(29.774923, 119.975486);
        LatLng p8 = new LatLng(29.775417, 119.975688);
        LatLng p9 = new LatLng(29.776048, 119.975733);
        LatLng p10 = new LatLng(29.776965, 119.975567);
        LatLng p11 = new LatLng(29.777514, 119.975392);
        LatLng p12 = new LatLng(29.778607, 119.974794);
        LatLng p13 = new LatLng(29.779320, 119.974502);
        LatLng p14 = new LatLng(29.780072, 119.974422);
        LatLng p15 = new LatLng(29.780386, 119.974435);
        LatLng p16 = new LatLng(29.780695, 119.974588);
        LatLng p17 = new LatLng(29.781401, 119.975468);
        LatLng p18 = new LatLng(29.782521, 119.975486);
        LatLng p19 = new LatLng(29.783458, 119.975122);
        LatLng p20 = new LatLng(29.784077, 119.974080);
        LatLng p21 = new LatLng(29.783360, 119.972243);
        LatLng p22 = new LatLng(29.780915, 119.968614);
        // p23 repeats p22 exactly. Both are added, which gives a zero-length segment, so dropping
        // one would not change the drawn shape.
        LatLng p23 = new LatLng(29.780915, 119.968614);
        LatLng p24 = new LatLng(29.780492, 119.966067);
        LatLng p25 = new LatLng(29.782952, 119.963045);
        LatLng p26 = new LatLng(29.784543, 119.961841);
        LatLng p27 = new LatLng(29.786189, 119.960516);
        LatLng p28 = new LatLng(29.786569, 119.959900);
        LatLng p29 = new LatLng(29.786745, 119.959088);
        LatLng p30 = new LatLng(29.786083, 119.955324);
        LatLng p31 = new LatLng(29.786522, 119.954156);
        LatLng p32 = new LatLng(29.787235, 119.953608);
        LatLng p33 = new LatLng(29.788387, 119.953644);
        LatLng p34 = new LatLng(29.788794, 119.953909);
        LatLng p35 = new LatLng(29.789339, 119.954583);
        LatLng p36 = new LatLng(29.789668, 119.956011);
        LatLng p37 = new LatLng(29.788959, 119.959101);
        LatLng p38 = new LatLng(29.789300, 119.960300);
        LatLng p39 = new LatLng(29.790119, 119.960731);
        LatLng p40 = new LatLng(29.791059, 119.960363);
        // p41 repeats p40 exactly, like p22 and p23 above.
        LatLng p41 = new LatLng(29.791059, 119.960363);
        LatLng p42 = new LatLng(29.792940, 119.957861);
        LatLng p43 = new LatLng(29.793347, 119.957614);
        LatLng p44 = new LatLng(29.795353, 119.959114);
        LatLng p45 = new LatLng(29.795925, 119.959182);
        LatLng p46 = new LatLng(29.797257, 119.958858);
        LatLng p47 = new LatLng(29.798142, 119.957978);
        LatLng p48 = new LatLng(29.797856, 119.952803);
        LatLng p49 = new LatLng(29.798369, 119.951662);
        // p50 repeats p49 exactly, like p22 and p23 above.
        LatLng p50 = new LatLng(29.798369, 119.951662);
        LatLng p51 = new LatLng(29.799819, 119.951747);
        LatLng p52 = new LatLng(29.800218, 119.952183);
        LatLng p53 = new LatLng(29.800551, 119.953059);
        LatLng p54 = new LatLng(29.801311, 119.954851);
        LatLng p55 = new LatLng(29.802870, 119.955341);
        LatLng p56 = new LatLng(29.804480, 119.955157);
        LatLng p57 = new LatLng(29.805154, 119.955372);
        LatLng p58 = new LatLng(29.806231, 119.956284);
        LatLng p59 = new LatLng(29.806458, 119.957191);
        LatLng p60 = new LatLng(29.806384, 119.957802);
        LatLng p61 = new LatLng(29.806047, 119.958943);
        LatLng p62 = new LatLng(29.806259, 119.959769);
        LatLng p63 = new LatLng(29.806894, 119.960636);
        LatLng p64 = new LatLng(29.808124, 119.961363);
        LatLng p65 = new LatLng(29.810646, 119.961938);
        LatLng p66 = new LatLng(29.812581, 119.961871);
        LatLng p67 = new LatLng(29.813364, 119.961350);
        LatLng p68 = new LatLng(29.814896, 119.959199);
        LatLng p69 = new LatLng(29.814841, 119.957909);
        LatLng p70 = new LatLng(29.814700, 119.955726);
        LatLng p71 = new LatLng(29.815009, 119.953866);
        LatLng p72 = new LatLng(29.815554, 119.952797);
        LatLng p73 = new LatLng(29.816294, 119.952124);
        LatLng p74 = new LatLng(29.817528, 119.951298);
        LatLng p75 = new LatLng(29.818217, 119.951810);
        LatLng p76 = new LatLng(29.820598, 119.955471);
        LatLng p77 = new LatLng(29.822392, 119.956701);
        LatLng p78 = new LatLng(29.825161, 119.956189);
        LatLng p79 = new LatLng(29.825929, 119.955363);
        LatLng p80 = new LatLng(29.825991, 119.954240);
        LatLng p81 = new LatLng(29.825662, 119.950148);
        LatLng p82 = new LatLng(29.825842, 119.947750);
        LatLng p83 = new LatLng(29.826461, 119.945450);
        LatLng p84 = new LatLng(29.826958, 119.944925);
        LatLng p85 = new LatLng(29.828826, 119.944139);
        LatLng p86 = new LatLng(29.830690, 119.944157);
        LatLng p87 = new LatLng(29.831661, 119.943959);
        LatLng p88 = new LatLng(29.832010, 119.943249);
        LatLng p89 = new LatLng(29.832162, 119.939539);
        LatLng p90 = new LatLng(29.832519, 119.938448);
        LatLng p91 = new LatLng(29.833333, 119.937559);
        LatLng p92 = new LatLng(29.835839, 119.936625);
        LatLng p93 = new LatLng(29.836779, 119.935879);
        LatLng p94 = new LatLng(29.838224, 119.935017);
        LatLng p95 = new LatLng(29.838764, 119.933750);
        LatLng p96 = new LatLng(29.838964, 119.931491);
        LatLng p97 = new LatLng(29.838800, 119.930256);
        LatLng p98 = new LatLng(29.838827, 119.928980);
        LatLng p99 = new LatLng(29.839058, 119.928392);
        LatLng p100 = new LatLng(29.839869, 119.927539);
        LatLng p101 = new LatLng(29.840445, 119.927283);
        LatLng p102 = new LatLng(29.841119, 119.927171);
        LatLng p103 = new LatLng(29.841980, 119.927593);
        LatLng p104 = new LatLng(29.843112, 119.929066);
        LatLng p105 = new LatLng(29.844353, 119.931123);
        LatLng p106 = new LatLng(29.844780, 119.931379);
        LatLng p107 = new LatLng(29.846499, 119.931163);
        LatLng p108 = new LatLng(29.847713, 119.930359);
        LatLng p109 = new LatLng(29.847666, 119.929438);
        LatLng p110 = new LatLng(29.846679, 119.926411);
        LatLng p111 = new LatLng(29.846240, 119.925378);
        LatLng p112 = new LatLng(29.846314, 119.924138);
        LatLng p113 = new LatLng(29.846753, 119.922952);
        LatLng p114 = new LatLng(29.848037, 119.922669);
        LatLng p115 = new LatLng(29.850167, 119.923424);
        LatLng p116 = new LatLng(29.851146, 119.925274);
        LatLng p117 = new LatLng(29.851373, 119.926316);
        LatLng p118 = new LatLng(29.852281, 119.927628);
        LatLng p119 = new LatLng(29.852998, 119.927619);
        LatLng p120 = new LatLng(29.853734, 119.926698);
        LatLng p121 = new LatLng(29.855750, 119.924385);
        LatLng p122 = new LatLng(29.857066, 119.923442);
        LatLng p123 = new LatLng(29.858663, 119.923145);
        LatLng p124 = new LatLng(29.860456, 119.923226);
        LatLng p125 = new LatLng(29.863557, 119.923936);
        LatLng p126 = new LatLng(29.865804, 119.924034);
        LatLng p127 = new LatLng(29.866360, 119.923980);
        LatLng p128 = new LatLng(29.867002, 119.923827);
        LatLng p129 = new LatLng(29.867804, 119.923522);
        LatLng p130 = new LatLng(29.869194, 119.920957);
        LatLng p131 = new LatLng(29.871042, 119.915276);
        LatLng p132 = new LatLng(29.872322, 119.911638);
        LatLng p133 = new LatLng(29.872925, 119.910870);
        LatLng p134 = new LatLng(29.873900, 119.910003);
        LatLng p135 = new LatLng(29.878848, 119.908099);
        LatLng p136 = new LatLng(29.884406, 119.905003);
        LatLng p137 = new LatLng(29.888258, 119.902739);
        LatLng p138 = new LatLng(29.893080, 119.899379);
        LatLng p139 = new LatLng(29.893002, 119.899496);
        LatLng p140 = new LatLng(29.896360, 119.897160);
        LatLng p141 = new LatLng(29.898434, 119.896738);
        LatLng p142 = new LatLng(29.900680, 119.896522);
        LatLng p143 = new LatLng(29.901682, 119.896675);
        LatLng p144 = new LatLng(29.903580, 119.897546);
        LatLng p145 = new LatLng(29.904093, 119.898234);
        LatLng p146 = new LatLng(29.905259, 119.898835);
        LatLng p147 = new LatLng(29.906824, 119.899374);
        LatLng p148 = new LatLng(29.908703, 119.900829);
        LatLng p149 = new LatLng(29.911137, 119.901494);
        LatLng p150 = new LatLng(29.911661, 119.900344);
        LatLng p151 = new LatLng(29.912314, 119.900066);
        LatLng p152 = new LatLng(29.916114, 119.899500);
        LatLng p153 = new LatLng(29.918407, 119.898777);
        LatLng p154 = new LatLng(29.919041, 119.898189);
        LatLng p155 = new LatLng(29.920567, 119.895539);
        LatLng p156 = new LatLng(29.920661, 119.895009);
        LatLng p157 = new LatLng(29.920680, 119.893383);
        LatLng p158 = new LatLng(29.920304, 119.891878);
        LatLng p159 = new LatLng(29.920464, 119.890580);
        LatLng p160 = new LatLng(29.919717, 119.887777);
        LatLng p161 = new LatLng(29.919830, 119.887175);
        LatLng p162 = new LatLng(29.920296, 119.886600);
        LatLng p163 = new LatLng(29.922773, 119.885360);
        LatLng p164 = new LatLng(29.926842, 119.883770);
        LatLng p165 = new LatLng(29.927836, 119.883438);
        LatLng p166 = new LatLng(29.928892, 119.882912);
        LatLng p167 = new LatLng(29.934729, 119.883182);
        LatLng p168 = new LatLng(29.936889, 119.883074);
        LatLng p169 = new LatLng(29.938250, 119.882679);
        LatLng p170 = new LatLng(29.939471, 119.882131);
        LatLng p171 = new LatLng(29.944729, 119.873597);
        LatLng p172 = new LatLng(29.945175, 119.872546);

        // Every point is added by hand. A pN declared above reaches the map only once its own add
        // call is placed here in the same order. A missing add silently drops that point, and the
        // line then runs straight between its neighbours.
        List<LatLng> points = new ArrayList<LatLng>();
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

        // Width 10 sets the line thickness. The colour is ARGB: alpha 0xAA is 170 of 255, about
        // 67% opaque, so the map shows through the line. Red and green are 0x00 and blue is 0xCC
        // (204), which gives a medium blue. points() receives the list in the order built above.
        PolylineOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAA0000CC).points(points);
        // addOverlay returns the general Overlay type. For PolylineOptions that overlay is a
        // Polyline, which is what makes this cast valid. Keeping the reference lets this one line
        // be changed or removed without touching other overlays on the same map.
        mPolyline5 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
    }
}
