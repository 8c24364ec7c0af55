package com.briverio.wsgz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

/**
 * River map: sets up the Baidu map view, the base map type and the marker
 * and info window click handling.
 */
public class RiverMapActivity extends Activity {
	/**
	 * This icon is created in initbdMap and reused for every marker added in initOverlay.
	 */
	BitmapDescriptor mIconMaker;

	MapView mMapView;
	BaiduMap mBaiduMap;
	Polyline mPolyline1;
	Polyline mPolyline2;
	Polyline mPolyline3;
	Polyline mPolyline4;
	Polyline mPolyline5;
	Polyline mPolyline6;
	Polyline mPolyline7;
	Polyline mPolyline8;
	Polyline mPolyline9;
	Polyline mPolyline10;
	Polyline mPolyline11;
	Polyline mPolyline12;
	Polyline mPolyline13;
	Polyline mPolyline14;
	Polyline mPolyline15;
	private Marker mMarkerStartPoint; // 起点
	private Marker mMarkerEndPoint; // 终点
	private Marker mMarkerA;
	private Marker mMarkerB;
	private Marker mMarkerC;
	private Marker mMarkerD;
	private Marker mMarkerE;
	private Marker mMarkerF;
	private Marker mMarkerG;
	private Marker mMarkerH;
	private Marker mMarkerI;
	private Marker mMarkerJ;
	private Marker mMarkerK;
	private Marker mMarkerL;
	private Marker mMarkerM;
	private Marker mMarkerN;
	private InfoWindow mInfoWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The Baidu SDK has to be initialized before setContentView inflates the layout, because
		// the MapView in it needs the SDK ready when it is created.
		SDKInitializer.initialize(this.getApplicationContext());
		setContentView(R.layout.river_map_activity);
		TextView statniontv = (TextView) findViewById(R.id.stationName);
		statniontv.setText("河长地图");
		initbdMap();

		addCustomElements1();
		addCustomElements3();
		addCustomElements4();
		addCustomElements5();
		addCustomElements6();
		addCustomElements7();
		addCustomElements8();
		addCustomElements9();
		addCustomElements10();
		addCustomElements11();
		addCustomElements12();
		addCustomElements13();
		addCustomElements14();
		addCustomElements15();

		// This must run after initbdMap, because it uses mBaiduMap and mIconMaker. The click
		// listeners are attached afterwards, and they compare against the marker fields assigned
		// here.
		initOverlay();
		initMarkerClickEvent();
		initMapClickEvent();

	}

	private void initMapClickEvent() {
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			/**
			 * 地图单击事件回调函数
			 * 
			 * @param point
			 *            点击的地理坐标
			 */
			@Override
			public void onMapClick(LatLng point) {
				// Tapping empty map closes the open marker window.
				mBaiduMap.hideInfoWindow();
			}

			/**
			 * 地图内 Poi 单击事件回调函数
			 * 
			 * @param poi
			 *            点击的 poi 信息
			 */
			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				// Returning false leaves POI taps unconsumed and shows no window for them.
				return false;
			}
		});
	}

	/**
	 * Add Overlay
	 */
	private void initOverlay() {

		// LatLng takes latitude first, then longitude.
		LatLng pointA = new LatLng(29.902118, 119.749011);
		LatLng pointB = new LatLng(30.080368, 120.046601);
		LatLng pointC = new LatLng(30.072777, 120.062301);
		LatLng pointD = new LatLng(29.838224, 119.935017);
		LatLng pointE = new LatLng(29.814182, 119.793853);
		LatLng pointF = new LatLng(29.870559, 119.836505);
		LatLng pointG = new LatLng(29.991032, 119.865013);
		LatLng pointH = new LatLng(30.019589, 120.093398);
		LatLng pointI = new LatLng(29.907617, 119.970699);
		LatLng pointJ = new LatLng(30.121123, 119.951356);
		LatLng pointK = new LatLng(30.056029, 119.748937);
		LatLng pointL = new LatLng(30.064394, 119.847178);
		LatLng pointM = new LatLng(30.068534, 119.909697);
		LatLng pointN = new LatLng(30.051572, 119.933554);


		// 添加叠加物
		MarkerOptions oa = new MarkerOptions().position(pointA)
				.icon(mIconMaker).zIndex(5).draggable(true);
		// Only marker A is draggable. The click handler reads marker.getPosition(), so after a
		// drag the window follows the new spot.
		mMarkerA = (Marker) (mBaiduMap.addOverlay(oa));
		MarkerOptions ob = new MarkerOptions().position(pointB)
				.icon(mIconMaker).zIndex(5);
		mMarkerB = (Marker) (mBaiduMap.addOverlay(ob));
		MarkerOptions oc = new MarkerOptions().position(pointC)
				.icon(mIconMaker).zIndex(5);
		mMarkerC = (Marker) (mBaiduMap.addOverlay(oc));
		MarkerOptions od = new MarkerOptions().position(pointD)
				.icon(mIconMaker).zIndex(5);
		mMarkerD = (Marker) (mBaiduMap.addOverlay(od));
		MarkerOptions oe = new MarkerOptions().position(pointE)
				.icon(mIconMaker).zIndex(5);
		mMarkerE = (Marker) (mBaiduMap.addOverlay(oe));
		MarkerOptions of = new MarkerOptions().position(pointF)
				.icon(mIconMaker).zIndex(5);
		mMarkerF = (Marker) (mBaiduMap.addOverlay(of));
		MarkerOptions og = new MarkerOptions().position(pointG)
				.icon(mIconMaker).zIndex(5);
		mMarkerG = (Marker) (mBaiduMap.addOverlay(og));

		MarkerOptions oh = new MarkerOptions().position(pointH)
				.icon(mIconMaker).zIndex(5);
		mMarkerH = (Marker) (mBaiduMap.addOverlay(oh));

		MarkerOptions oi = new MarkerOptions().position(pointI)
				.icon(mIconMaker).zIndex(5);
		mMarkerI = (Marker) (mBaiduMap.addOverlay(oi));

		MarkerOptions oj = new MarkerOptions().position(pointJ)
				.icon(mIconMaker).zIndex(5);
		mMarkerJ = (Marker) (mBaiduMap.addOverlay(oj));

		MarkerOptions ok = new MarkerOptions().position(pointK)
				.icon(mIconMaker).zIndex(5);
		mMarkerK = (Marker) (mBaiduMap.addOverlay(ok));

		MarkerOptions ol = new MarkerOptions().position(pointL)
				.icon(mIconMaker).zIndex(5);
		mMarkerL = (Marker) (mBaiduMap.addOverlay(ol));

		MarkerOptions om = new MarkerOptions().position(pointM)
				.icon(mIconMaker).zIndex(5);
		mMarkerM = (Marker) (mBaiduMap.addOverlay(om));

		MarkerOptions on = new MarkerOptions().position(pointN)
				.icon(mIconMaker).zIndex(5);
		mMarkerN = (Marker) (mBaiduMap.addOverlay(on));
	}

	private void initMarkerClickEvent() {
		// The listener is registered once for the whole map, and every marker tap goes through
		// this single handler.
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(final Marker marker) {

				// A fresh view is inflated on every click, so texts and the phone listener never
				// carry over from a previously clicked marker.
				View polpaoView = getLayoutInflater().inflate(
						R.layout.baidu_paopao_layout, null);

				TextView markertitle = (TextView) (polpaoView
						.findViewById(R.id.marker_title));
				TextView riverstart = (TextView) (polpaoView
						.findViewById(R.id.river_start));
				TextView riverstop = (TextView) (polpaoView
						.findViewById(R.id.river_stop));
				TextView markertext = (TextView) (polpaoView
						.findViewById(R.id.marker_text));

				ImageView phone = (ImageView) (polpaoView
						.findViewById(R.id.ImvPhone));
				phone.setBackgroundResource(R.drawable.phone_48);

				// Shift the info window above the marker icon
				LatLng ll = marker.getPosition();
				Point p = mBaiduMap.getProjection().toScreenLocation(ll);
				// The offset is in screen pixels: a marker drawn at (500, 800) puts the window
				// anchor at (470, 753). It is turned back into a LatLng at the zoom level of the
				// moment, so after zooming the window no longer sits the same 47 px above the
				// icon.
				p.y -= 47;
				p.x -= 30;
				// Because the offset is already folded into llInfo, the InfoWindow below is
				// created with a y offset of 0.
				LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);

				// Markers are matched by reference against the fields set in initOverlay. A marker
				// that matches none of them still gets the window, showing the layout's default
				// texts and a phone icon with no click action.
				if (marker == mMarkerA) {
					markertitle.setText("渌诸江");
					riverstart.setText("新登渌诸交界");
					riverstop.setText("富春江港东村");
					markertext.setText("河长甲");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// ACTION_CALL dials straight away and needs the CALL_PHONE permission.
							// Without it, startActivity throws a SecurityException.
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000001"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerB) {
					markertitle.setText("北支江");
					riverstart.setText("东洲街道");
					riverstop.setText("东洲街道");
					markertext.setText("河长乙");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000002"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerC) {
					markertitle.setText("东洲街道八号渠");
					riverstart.setText("东洲街道明星路");
					riverstop.setText("富春江紫铜村");
					markertext.setText("河长丙");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000003"));
							startActivity(intent);
						}
					});

				}

				if (marker == mMarkerD) {
					markertitle.setText("湖源溪");
					riverstart.setText("湖源乡石龙村");
					riverstop.setText("富春江清江口");
					markertext.setText("河长戊");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000004"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerE) {
					markertitle.setText("大源溪");
					riverstart.setText("大源史家村");
					riverstop.setText("富春江王家宕");
					markertext.setText("河长己");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000005"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerF) {
					markertitle.setText("宋家溪");
					riverstart.setText("场口镇白石皎村");
					riverstop.setText("富春江赵家村");
					markertext.setText("河长庚");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000006"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerG) {
					markertitle.setText("上里溪");
					riverstart.setText("鹿山街道新祥村");
					riverstop.setText("富春江长山头");
					markertext.setText("河长辛");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000007"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerH) {
					markertitle.setText("里山溪");
					riverstart.setText("里山镇安顶山");
					riverstop.setText("富春江金星村");
					markertext.setText("河长壬");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000008"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerI) {
					markertitle.setText("剡溪");
					riverstart.setText("上官乡芳村");
					riverstop.setText("富春江");
					markertext.setText("河长癸");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000009"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerJ) {
					markertitle.setText("北渠");
					riverstart.setText("银湖街道泗州");
					riverstop.setText("富春江");
					markertext.setText("河长子");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000010"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerK) {
					markertitle.setText("松溪");
					riverstart.setText("永昌青何村");
					riverstop.setText("新登乘庄村");
					markertext.setText("河长丑");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000011"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerL) {
					markertitle.setText("南渠");
					riverstart.setText("春建乡尖山");
					riverstop.setText("富春江鹿山");
					markertext.setText("河长寅");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000012"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerM) {
					markertitle.setText("新开渠");
					riverstart.setText("四号渠");
					riverstop.setText("二号渠");
					markertext.setText("河长卯");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000013"));
							startActivity(intent);
						}
					});

				}
				if (marker == mMarkerN) {
					markertitle.setText("五号渠");
					riverstart.setText("三号渠");
					riverstop.setText("秦望闸");
					// Marker N shows the same keeper name and dials the same number as marker M.
					markertext.setText("河长卯");

					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000013"));
							startActivity(intent);
						}
					});

				}
				// Only the latest window is kept in mInfoWindow. Each click builds a new one and
				// shows it in place of the old.
				mInfoWindow = new InfoWindow(polpaoView, llInfo, 0);
				mBaiduMap.showInfoWindow(mInfoWindow);

				// Returning true consumes the click, so the map does not apply its own marker
				// click handling on top.
				return true;
			}
		});

	}

	/**
	 * This is meant as a click handler for the map type radio buttons. The view must be a
	 * RadioButton or the cast throws, and clicks from other ids are ignored. The map type changes
	 * only when the button is checked.
	 */
	public void setMapMode(View view) {
		boolean checked = ((RadioButton) view).isChecked();
		switch (view.getId()) {
		case R.id.normal: // 普通地图
			if (checked)
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			break;
		case R.id.statellite: // 卫星图
			if (checked)
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			break;
		}
	}

	private void initbdMap() {
		mMapView = (MapView) findViewById(R.id.riverbdmap);

		mBaiduMap = mMapView.getMap();
		// The map starts in satellite mode, and setMapMode is the only other place that changes
		// the type.
		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

		// One descriptor is shared by every marker. It has to exist before initOverlay, or the
		// markers get a null icon.
		mIconMaker = BitmapDescriptorFactory.fromResource(R.drawable.maker);
		LatLng latlngy = new LatLng(30.054656, 119.966814);
		// The camera opens centred on latlngy at zoom 12, with no animation, before any overlay is
		// added.
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(latlngy).zoom(12f)
						.build());
		mBaiduMap.setMapStatus(mapStatusUpdate);

	}

	
}
