/*
 * Shows a river map screen: it initializes the Baidu map SDK, inflates a layout holding a MapView,
 * opens on satellite imagery at a fixed center, draws river courses from hard-coded coordinates as
 * translucent blue polylines, and places fourteen markers that each sit exactly on a vertex of one
 * of those lines. onCreate fixes the call order: SDK init, layout, initbdMap (which fills
 * mBaiduMap and mIconMaker), the polyline builders, initOverlay, then the two listeners, because
 * each later step reads fields that an earlier step sets. Tapping a marker builds a popup with
 * that river's texts and a phone icon that places a call. Tapping bare map hides the popup.
 * setMapMode swaps normal and satellite layers, and the lifecycle overrides forward pause, resume
 * and destroy to the MapView.
 */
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
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * River map: sets up the Baidu map view, the base map type and the marker
 * and info window click handling.
 */
public class RiverMapActivity extends Activity {
	/**
	 * Bitmap shared by all fourteen markers. initbdMap loads it from a drawable resource, and
	 * initOverlay passes this same reference to every MarkerOptions it builds. initOverlay must
	 * therefore run after initbdMap, or every marker would be given null as its icon.
	 */
	BitmapDescriptor mIconMaker;

	/**
	 * The map widget inflated from river_map_activity and found by initbdMap. The lifecycle
	 * overrides at the end of the class call into it, so it has to be assigned before the activity
	 * can pause. onCreate does this through initbdMap.
	 */
	MapView mMapView;
	/**
	 * Controller taken from mMapView. Every drawing call, the camera setup and both listener
	 * setups go through it. It is assigned in initbdMap, which is why onCreate runs that method
	 * before any of them; otherwise they would dereference null.
	 */
	BaiduMap mBaiduMap;
	/**
	 * Set by addCustomElements1 to its 52-vertex line. Marker A sits on vertex 24 of that line.
	 */
	Polyline mPolyline1;
	/**
	 * Only addCustomElements2 writes this field. Each of its four addOverlay calls replaces the
	 * previous reference, so the field ends up holding the Waterway5 overlay, which is the last
	 * one added there.
	 */
	Polyline mPolyline2;
	/**
	 * Set by addCustomElements3 to its 23-vertex line. Marker B sits on vertex 11.
	 */
	Polyline mPolyline3;
	/**
	 * Set by addCustomElements4 to its 10-vertex line. Marker C sits on vertex 5.
	 */
	Polyline mPolyline4;
	/**
	 * Set by addCustomElements5 to its 172-vertex line. Marker D sits on p94.
	 */
	Polyline mPolyline5;
	/**
	 * Set by addCustomElements6 to its 35-vertex line. Marker E sits on p15.
	 */
	Polyline mPolyline6;
	/**
	 * Set by addCustomElements7 to its 44-vertex line. Marker F sits on p22.
	 */
	Polyline mPolyline7;
	/**
	 * Set by addCustomElements8 to its 205-vertex line. Marker G sits on p102.
	 */
	Polyline mPolyline8;
	/**
	 * Set by addCustomElements9 to its 187-vertex line. Marker H sits on p94.
	 */
	Polyline mPolyline9;
	Polyline mPolyline10;
	/**
	 * Set by addCustomElements11 to its 128-vertex line. Marker J sits on p1_63.
	 */
	Polyline mPolyline11;
	/**
	 * Set by addCustomElements12 to its 78-vertex line. Marker K sits on p2_39.
	 */
	Polyline mPolyline12;
	/**
	 * Set by addCustomElements13 to the long chained line built from several named stretches.
	 * Marker L sits on its vertex 南导流终点1.
	 */
	Polyline mPolyline13;
	/**
	 * Set by addCustomElements14 to its six-vertex line. Marker M sits on the fourth vertex.
	 */
	Polyline mPolyline14;
	/**
	 * Set by addCustomElements15 to its nine-vertex line. Marker N sits on 东导流起点6, the fifth
	 * vertex.
	 */
	Polyline mPolyline15;
	private Marker mMarkerStartPoint; // 起点
	private Marker mMarkerEndPoint; // 终点
	/**
	 * Marker A, the only marker created draggable. The click handler recognizes markers by
	 * comparing references against these fields, so a Marker that is not stored in one of them
	 * gets a popup with the layout's default texts.
	 */
	private Marker mMarkerA;
	/**
	 * Marker B, added at vertex 11 of the addCustomElements3 line. It is matched by reference in
	 * the click handler.
	 */
	private Marker mMarkerB;
	/**
	 * Marker C, added at vertex 5 of the addCustomElements4 line.
	 */
	private Marker mMarkerC;
	/**
	 * Marker D, added at p94 of the addCustomElements5 line.
	 */
	private Marker mMarkerD;
	/**
	 * Marker E, added at p15 of the addCustomElements6 line.
	 */
	private Marker mMarkerE;
	/**
	 * Marker F, added at p22 of the addCustomElements7 line.
	 */
	private Marker mMarkerF;
	/**
	 * Marker G, added at p102 of the addCustomElements8 line.
	 */
	private Marker mMarkerG;
	/**
	 * Marker H, added at p94 of the addCustomElements9 line.
	 */
	private Marker mMarkerH;
	/**
	 * Marker I, added at p124 of the addCustomElements10 line.
	 */
	private Marker mMarkerI;
	/**
	 * Marker J, added at p1_63 of the addCustomElements11 line.
	 */
	private Marker mMarkerJ;
	/**
	 * Marker K, added at p2_39 of the addCustomElements12 line.
	 */
	private Marker mMarkerK;
	/**
	 * Marker L, added at 南导流终点1 of the addCustomElements13 line.
	 */
	private Marker mMarkerL;
	/**
	 * Marker M, added at the fourth vertex of the addCustomElements14 line.
	 */
	private Marker mMarkerM;
	/**
	 * Marker N, added at 东导流起点6 of the addCustomElements15 line.
	 */
	private Marker mMarkerN;
	/**
	 * The popup most recently built by the marker handler. It is reassigned on every marker tap,
	 * just before showInfoWindow displays it.
	 */
	private InfoWindow mInfoWindow;

	/**
	 * Builds the whole screen in one pass. Each group of calls depends on state set by the group
	 * before it, so the order below must be kept when adding rivers or markers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Activity contract requires super.onCreate to be called first; the window and layout
		// calls that follow depend on it.
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android throws AndroidRuntimeException when a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK has to be initialized before setContentView inflates the layout containing the
		// MapView, since that view is created during inflation. The application context is passed
		// here rather than the activity.
		SDKInitializer.initialize(this.getApplicationContext());
		// Inflates the layout; findViewById calls for stationName and riverbdmap only work after
		// this line.
		setContentView(R.layout.river_map_activity);
		// Reuses the layout's stationName TextView as the page title and sets it to the map's
		// heading text.
		TextView statniontv = (TextView) findViewById(R.id.stationName);
		statniontv.setText("河长地图");
		// Must run before every call below, because it assigns mBaiduMap and mIconMaker, which the
		// polyline builders, initOverlay and both listener setups read.
		initbdMap();

		// Draws the river polylines one builder at a time: 1, then 3 through 15. Each builder adds
		// its own independent overlay. Their order only decides which line is painted over another
		// where two lines overlap.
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

		// Markers are added after all lines. Each marker coordinate in initOverlay is a copy of
		// one vertex of the lines above, which is how each marker lands on its river.
		initOverlay();
		// Installs the marker tap handler. The handler compares the tapped Marker with the mMarker
		// fields when the tap happens, so initOverlay must already have filled those fields for
		// any branch to match.
		initMarkerClickEvent();
		// Installs the handler that closes the popup opened by the marker handler when open map is
		// tapped.
		initMapClickEvent();

	}

	/**
	 * Registers the map tap listener. Its two callbacks treat a tap on plain map and a tap on a
	 * labelled POI differently.
	 */
	private void initMapClickEvent() {
		// Anonymous listener held by mBaiduMap; it only reads mBaiduMap, so it keeps working for
		// as long as the map exists.
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			/**
			 * 地图单击事件回调函数
			 * 
			 * @param point
			 *            点击的地理坐标
			 */
			@Override
			public void onMapClick(LatLng point) {
				// Removes the popup shown by showInfoWindow in the marker handler, so tapping
				// anywhere on open map dismisses it.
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
				// POI taps are ignored and reported as not handled. This callback does not hide
				// the popup, so tapping a POI leaves an open info window in place.
				return false;
			}
		});
	}

	/**
	 * Add Overlay
	 */
	private void initOverlay() {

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
		// Marker A alone is made draggable, so the user can move it. The click handler still finds
		// it by reference, and the popup anchor is computed from marker.getPosition at tap time,
		// so after a drag the popup appears at the new spot.
		mMarkerA = (Marker) (mBaiduMap.addOverlay(oa));
		// The remaining markers share the icon and zIndex 5 but stay fixed. addOverlay returns the
		// general Overlay type, and the cast to Marker holds because a MarkerOptions was passed
		// in.
		MarkerOptions ob = new MarkerOptions().position(pointB)
				.icon(mIconMaker).zIndex(5);
		mMarkerB = (Marker) (mBaiduMap.addOverlay(ob));
		MarkerOptions oc = new MarkerOptions().position(pointC)
				.icon(mIconMaker).zIndex(5);
		mMarkerC = (Marker) (mBaiduMap.addOverlay(oc));
		MarkerOptions od = new MarkerOptions().position(pointD)
				.icon(mIconMaker).zIndex(5);
		// Storing each returned Marker in its own field is what lets the click handler tell this
		// marker apart from the other thirteen.
		mMarkerD = (Marker) (mBaiduMap.addOverlay(od));
		MarkerOptions oe = new MarkerOptions().position(pointE)
				.icon(mIconMaker).zIndex(5);
		mMarkerE = (Marker) (mBaiduMap.addOverlay(oe));
		MarkerOptions of = new MarkerOptions().position(pointF)
				.icon(mIconMaker).zIndex(5);
		// Marker F, like the others, keeps zIndex 5. All markers share one z level, so where two
		// of them overlap none is raised above the rest by this setting.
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

		// Marker K is the westernmost marker here, at longitude 119.748937, close to the start of
		// the addCustomElements12 line, which runs south from there.
		MarkerOptions ok = new MarkerOptions().position(pointK)
				.icon(mIconMaker).zIndex(5);
		mMarkerK = (Marker) (mBaiduMap.addOverlay(ok));

		MarkerOptions ol = new MarkerOptions().position(pointL)
				.icon(mIconMaker).zIndex(5);
		mMarkerL = (Marker) (mBaiduMap.addOverlay(ol));

		MarkerOptions om = new MarkerOptions().position(pointM)
				.icon(mIconMaker).zIndex(5);
		mMarkerM = (Marker) (mBaiduMap.addOverlay(om));

		// Marker N is the last one added; its field is the last one compared in the click handler.
		MarkerOptions on = new MarkerOptions().position(pointN)
				.icon(mIconMaker).zIndex(5);
		mMarkerN = (Marker) (mBaiduMap.addOverlay(on));
	}

	/**
	 * One listener serves every marker. Each tap builds a fresh popup view, fills it according to
	 * which field the tapped marker equals, wires the phone icon to call that river's contact, and
	 * shows the view as an InfoWindow just above the marker.
	 */
	private void initMarkerClickEvent() {
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			// Runs on each marker tap. Calling showInfoWindow at the end replaces any popup shown
			// by an earlier tap with the newly built one.
			@Override
			public boolean onMarkerClick(final Marker marker) {

				// Inflated with a null parent on every tap, so each popup starts from the layout's
				// defaults. A marker that matches none of the branches below gets those default
				// texts and a phone icon with no click listener.
				View polpaoView = getLayoutInflater().inflate(
						R.layout.baidu_paopao_layout, null);

				// The four TextViews receive the river title, start point, end point and contact
				// text in each branch below.
				TextView markertitle = (TextView) (polpaoView
						.findViewById(R.id.marker_title));
				TextView riverstart = (TextView) (polpaoView
						.findViewById(R.id.river_start));
				TextView riverstop = (TextView) (polpaoView
						.findViewById(R.id.river_stop));
				TextView markertext = (TextView) (polpaoView
						.findViewById(R.id.marker_text));

				// The icon background is set once here rather than in each branch, so every popup
				// shows the phone image, including one where no branch attaches a listener.
				ImageView phone = (ImageView) (polpaoView
						.findViewById(R.id.ImvPhone));
				phone.setBackgroundResource(R.drawable.phone_48);

				// Shift the info window above the marker icon
				LatLng ll = marker.getPosition();
				// Converts the marker's geographic position to screen pixels, so the anchor can be
				// shifted by a fixed pixel amount whatever the zoom level is.
				Point p = mBaiduMap.getProjection().toScreenLocation(ll);
				// Moves the anchor 47 px up and 30 px left. For example, a marker drawn at (540,
				// 900) gives (510, 853), so the popup sits above and slightly left of the icon
				// rather than covering it.
				p.y -= 47;
				p.x -= 30;
				// Converts back to a LatLng because InfoWindow is anchored to a geographic point.
				// The popup stays pinned to this shifted spot when the map is panned.
				LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);

				// Separate ifs rather than else-if. Each field holds a distinct Marker, so at most
				// one branch runs, but every condition is still checked. The comparison is by
				// reference: it matches the exact objects stored by initOverlay, not markers at
				// equal positions.
				if (marker == mMarkerA) {
					markertitle.setText("渌诸江");
					riverstart.setText("新登渌诸交界");
					riverstop.setText("富春江港东村");
					markertext.setText("河长甲");

					// The click listener is attached to this popup's phone icon only. Because the
					// view is rebuilt on every tap, each popup carries the listener of the marker
					// that opened it.
					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// ACTION_CALL places the call directly without showing the dialer.
							// Android allows this only when the app holds the CALL_PHONE
							// permission; otherwise startActivity throws SecurityException inside
							// this click handler.
							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000001"));
							startActivity(intent);
						}
					});

				}
				// Marker B branch: same four texts and its own call number. The structure repeats
				// for every marker, so adding a river means a new marker field, an entry in
				// initOverlay and a branch like this one.
				if (marker == mMarkerB) {
					markertitle.setText("北支江");
					riverstart.setText("东洲街道");
					riverstop.setText("东洲街道");
					markertext.setText("河长乙");

					// A fresh anonymous listener again; it captures nothing from the tap except
					// the fixed number written into its Uri.
					phone.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							Intent intent = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:13800000002"));
							startActivity(intent);
						}
					});

				}
				// Marker C branch; its marker sits on the short ten-vertex line from
				// addCustomElements4.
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

				// Marker D branch; its marker is on the 172-vertex line from addCustomElements5.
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
				// Marker E branch, for the marker on p15 of addCustomElements6.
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
				// Marker F branch, for the marker on p22 of addCustomElements7.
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
				// Marker G branch, for the marker on p102 of addCustomElements8.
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
				// Marker H branch, for the marker on p94 of addCustomElements9.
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
				// Marker J branch, for the marker on p1_63 of addCustomElements11.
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
				// Marker K branch. Its end point names a village rather than the main river.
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
				// Marker L branch, for the marker on the chained line from addCustomElements13.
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
				// Marker M branch. Its start and end texts name channels rather than villages.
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
				// Marker N branch. It sets the same contact text and dials the same number as the
				// M branch above; only its title and start and end texts differ.
				if (marker == mMarkerN) {
					markertitle.setText("五号渠");
					riverstart.setText("三号渠");
					riverstop.setText("秦望闸");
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
				// The third argument is the vertical pixel offset. It is 0 because the shift was
				// already applied through the projection above; a non-zero value here would add to
				// that 47 px.
				mInfoWindow = new InfoWindow(polpaoView, llInfo, 0);
				// Displays the popup; the next tap on open map calls hideInfoWindow to remove it.
				mBaiduMap.showInfoWindow(mInfoWindow);

				// Returning true reports the tap as handled by this listener.
				return true;
			}
		});

	}

	/**
	 * Switches the base layer from a radio button. The view's id picks normal or satellite, and
	 * nothing changes unless that button is now checked. The view is cast to RadioButton, so any
	 * other kind of view throws ClassCastException, and an id outside the two cases falls through
	 * without effect.
	 */
	public void setMapMode(View view) {
		boolean checked = ((RadioButton) view).isChecked();
		// Resource ids are used as case labels, which compiles only while R ids are constant
		// fields, as they are in an application module.
		switch (view.getId()) {
		case R.id.normal: // 普通地图
			// Only acts when checked is true. A click that leaves the button unchecked keeps the
			// current layer.
			if (checked)
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			break;
		case R.id.statellite: // 卫星图
			// The satellite case mirrors the default that initbdMap sets, so choosing it on first
			// view changes nothing visible.
			if (checked)
				mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			break;
		}
	}

	/**
	 * Prepares the map before anything is drawn: finds the MapView, takes its BaiduMap, selects
	 * satellite imagery, loads the shared marker icon and sets the camera. It depends on
	 * setContentView having run, since findViewById needs the inflated layout.
	 */
	private void initbdMap() {
		// riverbdmap must exist in river_map_activity; if it did not, this would be null and the
		// next line would throw NullPointerException.
		mMapView = (MapView) findViewById(R.id.riverbdmap);

		mBaiduMap = mMapView.getMap();
		// Satellite is the starting layer; setMapMode can change it later.
		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

		// Loaded once and shared by every marker that initOverlay adds.
		mIconMaker = BitmapDescriptorFactory.fromResource(R.drawable.maker);
		// Initial camera center. It lies among the drawn rivers, which together span roughly
		// latitude 29.774 to 30.125 and longitude 119.733 to 120.105.
		LatLng latlngy = new LatLng(30.054656, 119.966814);
		// Zoom 12 around that center. The status is built and applied in one step through
		// setMapStatus, not animateMapStatus, so the map opens in place without animating.
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(latlngy).zoom(12f)
						.build());
		mBaiduMap.setMapStatus(mapStatusUpdate);

	}


	/**
	 * Draws the 52-vertex line for marker A's river. Like the other builders, it declares fixed
	 * coordinates, collects them in drawing order and adds one polyline overlay 10 px wide in
	 * color 0xAA0000CC.
	 */
	public void addCustomElements1() {
		// Points run from (29.879072, 119.770866) north to (29.948385, 119.750907). The line
		// follows the order of the add calls below, not the order of these declarations.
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
		// Equal to marker A's coordinate in initOverlay. Editing this vertex leaves the marker
		// where it was.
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
		// Receives all 52 points in numeric order. A polyline needs at least two points to form a
		// line.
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
		// 0xAA0000CC is ARGB: alpha 0xAA (170 of 255, about two-thirds opaque), no red or green,
		// and blue 0xCC, so the lines are translucent blue and the satellite image shows through.
		// Width 10 is in pixels. Every builder repeats this style, so changing the look means
		// editing each call.
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection1);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline1 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}
	
	/**
	 * Builds four connected polylines from shared points. Waterway1 ends at Waterway7_StartPoint,
	 * where Waterway2 and Waterway3 both begin; those two meet again at
	 * Waterway8_StartPoint_upstream, which also starts Waterway5. Reusing the same LatLng objects
	 * makes the joints meet exactly.
	 */
	public void addCustomElements2() {
		// The first ten points trace a branching section around latitude 29.874 to 29.900 and
		// longitude 119.767 to 119.830. The CreekSection8 points then continue north-east to
		// (30.050065, 119.977800).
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
		
		// Four lists, one per polyline. A point placed in several lists makes those lines meet at
		// that spot.
		final List<LatLng> Waterway1 = new ArrayList<LatLng>();
		final List<LatLng> Waterway2 = new ArrayList<LatLng>();
		final List<LatLng> Waterway3 = new ArrayList<LatLng>();
		final List<LatLng> Waterway5 = new ArrayList<LatLng>();
		
		// Waterway1: three points ending at the junction where the next two lists begin.
		Waterway1.add(Waterway1_StartPoint);
		Waterway1.add(Waterway2_StartPoint);
		Waterway1.add(Waterway7_StartPoint);
		
		// Waterway2: from the junction north through two points to Waterway8_StartPoint_upstream.
		Waterway2.add(Waterway7_StartPoint);
		Waterway2.add(Waterway7_StartPoint_upstream);
		Waterway2.add(Waterway8_StartPoint);
		Waterway2.add(Waterway8_StartPoint_upstream);
		
		// Waterway3: a second path between the same two junction points, first dipping south
		// through the Waterway9 points. Waterway2 and Waterway3 therefore enclose a loop.
		Waterway3.add(Waterway7_StartPoint);
		Waterway3.add(Waterway9_StartPoint);
		Waterway3.add(Waterway9_StartPoint_upstream_2);
		Waterway3.add(Waterway9_StartPoint_upstream);
		Waterway3.add(Waterway10_StartPoint_upstream);
		Waterway3.add(Waterway8_StartPoint_upstream);
		
		// Waterway5 continues from the loop's far end through 14 CreekSection8 points, heading
		// north-east.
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
		
		// Same width and color as every other builder, so these four lines look identical to the
		// single-line rivers.
		PolylineOptions polyLine1 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway1);
		
		PolylineOptions polyLine2 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway2);
		
		PolylineOptions polyLine3 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway3);
		
		PolylineOptions polyLine5 = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(Waterway5);
		
		// All four overlays go to mPolyline2, each assignment replacing the last. The lines stay
		// on the map either way, but only the Waterway5 overlay remains reachable through the
		// field.
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine1);
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine2);
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine3);
		
		mPolyline2 = (Polyline) mBaiduMap.addOverlay(polyLine5);
		
	}

	/**
	 * Draws the 23-vertex line for marker B, running from (30.064194, 119.993395) east to
	 * (30.087142, 120.105485), the easternmost end among the drawn lines.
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
		// Equal to marker B's coordinate in initOverlay.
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
		// Adds all 23 points in numeric order; the extra space in one call has no effect.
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
		
		// Standard 10 px translucent blue style; the overlay is kept in mPolyline3.
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection7);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline3 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}
	
	
	/**
	 * Draws the 10-vertex line for marker C, from (30.070562, 120.058654) to (30.084330,
	 * 120.076118). It spans about 0.0138 degrees of latitude, roughly 1.5 km north to south.
	 */
	public void addCustomElements4() {
		final LatLng CreekSection6_point_1 = new LatLng(30.070562, 120.058654);
		final LatLng CreekSection6_point_2 = new LatLng(30.070706, 120.058939);
		final LatLng CreekSection6_point_3 = new LatLng(30.071484, 120.060558);
		final LatLng CreekSection6_point_4 = new LatLng(30.072156, 120.061582);
		// Equal to marker C's coordinate in initOverlay.
		final LatLng CreekSection6_point_5 = new LatLng(30.072777, 120.062301);
		final LatLng CreekSection6_point_6 = new LatLng(30.080033, 120.064826);
		final LatLng CreekSection6_point_7 = new LatLng(30.080205, 120.065010);
		final LatLng CreekSection6_point_8 = new LatLng(30.080311, 120.065091);
		final LatLng CreekSection6_point_9 = new LatLng(30.080303, 120.065185);
		// The last step, from point 9 to point 10, covers about 0.004 degrees of latitude and
		// 0.011 of longitude, far longer than the few-metre steps before it, so that part is drawn
		// as one straight segment.
		final LatLng CreekSection6_point_10 = new LatLng(30.084330, 120.076118);
		// Collects the ten points in order.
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
		
		// Standard style; the overlay is kept in mPolyline4.
		PolylineOptions polyLine = new PolylineOptions()
        .width(10).color(0xAA0000CC).points(CreekSection6);

        /*
         * 在地图上添加折线，并显示
         */
		mPolyline4 = (Polyline) mBaiduMap.addOverlay(polyLine);
	}


    /**
     * 添加折线
     */
    public void addCustomElements5() {
        // 172 vertices from (29.774312, 119.967626) north-west to (29.945175, 119.872546). The two
        // ends are about 0.171 degrees of latitude and 0.095 of longitude apart, roughly 19 km by
        // 9 km.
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
        // p22 and p23 are the same coordinate, as are p40 and p41 and also p49 and p50. Adding
        // both points of such a pair gives a zero-length segment that draws nothing extra.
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
        LatLng p41 = new LatLng(29.791059, 119.960363);
        LatLng p42 = new LatLng(29.792940, 119.957861);
        LatLng p43 = new LatLng(29.793347, 119.957614);
        LatLng p44 = new LatLng(29.795353, 119.959114);
        LatLng p45 = new LatLng(29.795925, 119.959182);
        LatLng p46 = new LatLng(29.797257, 119.958858);
        LatLng p47 = new LatLng(29.798142, 119.957978);
        LatLng p48 = new LatLng(29.797856, 119.952803);
        LatLng p49 = new LatLng(29.798369, 119.951662);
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
        // Equal to marker D's coordinate in initOverlay.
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

        // All 172 points are added one by one in numeric order; skipping an add would straighten
        // the line across the missing vertex.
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

        // Standard 10 px translucent blue style.
        PolylineOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAA0000CC).points(points);
        // The returned overlay is kept in mPolyline5.
        mPolyline5 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
    }


	/**
	 * Draws the 35-vertex line for marker E, from (29.795274, 119.806506) north-west to
	 * (29.848837, 119.751527).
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
        // Equal to marker E's coordinate in initOverlay.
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

        // Diamond syntax; the list holds the 35 points in numeric order.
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

        // The builder chain is split over several lines but sets the same width and color as the
        // other builders.
        PolylineOptions option = new PolylineOptions()
                .width(10)
                .color(0xAA0000CC)
                .points(pointlist);
        // 添加在地图中
        mPolyline6 = (Polyline) mBaiduMap.addOverlay(option);

    }

    /**
     * Draws the 44-vertex line for marker F, from (29.858354, 119.847533) to (29.887782,
     * 119.821907). Steps are small: from p1 to p2 is about 0.00036 degrees of latitude, roughly 40
     * m.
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
        // Equal to marker F's coordinate in initOverlay.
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

        // The blank lines between groups of add calls change nothing; all 44 points go in numeric
        // order.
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

        // Standard style; the overlay is kept in mPolyline7.
        PolylineOptions option2 = new PolylineOptions()
                .width(10)
                .color(0xAA0000CC)
                .points(pointlist2);
        // 添加在地图中
        mPolyline7 = (Polyline) mBaiduMap.addOverlay(option2);

    }


	/**
	 * Draws a river polyline on the Baidu map from a fixed list of coordinates.
	 */
	public void addCustomElements8() {
		// All 205 points are declared in one LatLng statement separated by commas. Marker G's
		// coordinate is p102, (29.991032, 119.865013). The line runs from (29.971952, 119.830289)
		// east to (29.974628, 119.912401), with neighbouring points a few tens of metres apart.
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

		// Adds p1 to p205 in numeric order; the grouping by blank lines is only layout.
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
		points.add(p205);

		// Standard 10 px translucent blue style.
		PolylineOptions ooPolyline = new PolylineOptions().width(10).color(0xAA0000CC).points(points);
		// The returned overlay is kept in mPolyline8.
		mPolyline8 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
	}

	/**
	 * Draws the 187-vertex line for marker H, running from (29.996829, 120.088844) north to
	 * (30.055794, 120.071803), about 0.059 degrees of latitude, roughly 6.5 km.
	 */
	public void addCustomElements9() {
		// Points are very close together here; for example p1 to p2 is under 0.0004 degrees, so
		// many vertices are needed for a few kilometres of river.
		LatLng p1 = new LatLng(29.996829, 120.088844);
		LatLng p2 = new LatLng(29.996641, 120.089167);
		LatLng p3 = new LatLng(29.996848, 120.089598);
		LatLng p4 = new LatLng(29.996981, 120.089989);
		LatLng p5 = new LatLng(29.997095, 120.090470);
		LatLng p6 = new LatLng(29.996946, 120.091080);
		LatLng p7 = new LatLng(29.997056, 120.091462);
		LatLng p8 = new LatLng(29.997114, 120.092217);
		LatLng p9 = new LatLng(29.997165, 120.092787);
		LatLng p10 = new LatLng(29.997099, 120.093403);
		LatLng p11 = new LatLng(29.997200, 120.093879);
		LatLng p12 = new LatLng(29.997388, 120.094427);
		LatLng p13 = new LatLng(29.997685, 120.094458);
		LatLng p14 = new LatLng(29.997845, 120.094525);
		LatLng p15 = new LatLng(29.998123, 120.094566);
		LatLng p16 = new LatLng(29.998252, 120.094647);
		LatLng p17 = new LatLng(29.998314, 120.094692);
		LatLng p18 = new LatLng(29.998514, 120.094858);
		LatLng p19 = new LatLng(29.998874, 120.094984);
		LatLng p20 = new LatLng(29.999096, 120.095073);
		LatLng p21 = new LatLng(29.999433, 120.094795);
		LatLng p22 = new LatLng(29.999648, 120.095024);
		LatLng p23 = new LatLng(29.999890, 120.094894);
		LatLng p24 = new LatLng(29.999996, 120.094939);
		LatLng p25 = new LatLng(30.000195, 120.094979);
		LatLng p26 = new LatLng(30.000316, 120.095100);
		LatLng p27 = new LatLng(30.000598, 120.095136);
		LatLng p28 = new LatLng(30.000993, 120.095208);
		LatLng p29 = new LatLng(30.001689, 120.095181);
		LatLng p30 = new LatLng(30.002040, 120.095159);
		LatLng p31 = new LatLng(30.002162, 120.095109);
		LatLng p32 = new LatLng(30.002322, 120.095069);
		LatLng p33 = new LatLng(30.003374, 120.095280);
		LatLng p34 = new LatLng(30.003847, 120.095532);
		LatLng p35 = new LatLng(30.004316, 120.095635);
		LatLng p36 = new LatLng(30.004441, 120.095442);
		LatLng p37 = new LatLng(30.004570, 120.095312);
		LatLng p38 = new LatLng(30.004652, 120.095334);
		LatLng p39 = new LatLng(30.004781, 120.095285);
		LatLng p40 = new LatLng(30.004910, 120.095181);
		LatLng p41 = new LatLng(30.005047, 120.095127);
		LatLng p42 = new LatLng(30.005414, 120.095159);
		LatLng p43 = new LatLng(30.005539, 120.095276);
		LatLng p44 = new LatLng(30.006040, 120.095630);
		LatLng p45 = new LatLng(30.006568, 120.095774);
		LatLng p46 = new LatLng(30.007643, 120.095851);
		LatLng p47 = new LatLng(30.007897, 120.095886);
		LatLng p48 = new LatLng(30.008299, 120.096003);
		LatLng p49 = new LatLng(30.008550, 120.096026);
		LatLng p50 = new LatLng(30.008999, 120.095895);
		LatLng p51 = new LatLng(30.009101, 120.095523);
		LatLng p52 = new LatLng(30.009046, 120.095100);
		LatLng p53 = new LatLng(30.009140, 120.094988);
		LatLng p54 = new LatLng(30.009922, 120.095096);
		LatLng p55 = new LatLng(30.010473, 120.095374);
		LatLng p56 = new LatLng(30.010633, 120.095415);
		LatLng p57 = new LatLng(30.010711, 120.095496);
		LatLng p58 = new LatLng(30.010774, 120.095496);
		LatLng p59 = new LatLng(30.011063, 120.095401);
		LatLng p60 = new LatLng(30.011157, 120.095442);
		LatLng p61 = new LatLng(30.011294, 120.095464);
		LatLng p62 = new LatLng(30.011384, 120.095428);
		LatLng p63 = new LatLng(30.011488, 120.095150);
		LatLng p64 = new LatLng(30.011591, 120.095455);
		LatLng p65 = new LatLng(30.011892, 120.095397);
		LatLng p66 = new LatLng(30.012048, 120.095298);
		LatLng p67 = new LatLng(30.012181, 120.095285);
		LatLng p68 = new LatLng(30.012392, 120.095213);
		LatLng p69 = new LatLng(30.012869, 120.095056);
		LatLng p70 = new LatLng(30.013143, 120.094997);
		LatLng p71 = new LatLng(30.013350, 120.094930);
		LatLng p72 = new LatLng(30.013675, 120.094916);
		LatLng p73 = new LatLng(30.013718, 120.094755);
		LatLng p74 = new LatLng(30.013960, 120.094737);
		LatLng p75 = new LatLng(30.014460, 120.094575);
		LatLng p76 = new LatLng(30.014757, 120.094683);
		LatLng p77 = new LatLng(30.015019, 120.094593);
		LatLng p78 = new LatLng(30.015191, 120.094543);
		LatLng p79 = new LatLng(30.015449, 120.094382);
		LatLng p80 = new LatLng(30.015715, 120.094472);
		LatLng p81 = new LatLng(30.015993, 120.094238);
		LatLng p82 = new LatLng(30.016040, 120.094117);
		LatLng p83 = new LatLng(30.016649, 120.093937);
		LatLng p84 = new LatLng(30.016821, 120.093901);
		LatLng p85 = new LatLng(30.017165, 120.093847);
		LatLng p86 = new LatLng(30.017525, 120.093829);
		LatLng p87 = new LatLng(30.017744, 120.093883);
		LatLng p88 = new LatLng(30.018041, 120.093901);
		LatLng p89 = new LatLng(30.018494, 120.093686);
		LatLng p90 = new LatLng(30.018666, 120.093650);
		LatLng p91 = new LatLng(30.018776, 120.093524);
		LatLng p92 = new LatLng(30.018901, 120.093596);
		LatLng p93 = new LatLng(30.019182, 120.093452);
		// Equal to marker H's coordinate in initOverlay.
		LatLng p94 = new LatLng(30.019589, 120.093398);
		LatLng p95 = new LatLng(30.020105, 120.093398);
		LatLng p96 = new LatLng(30.020183, 120.093470);
		LatLng p97 = new LatLng(30.020527, 120.093650);
		LatLng p98 = new LatLng(30.020918, 120.093452);
		LatLng p99 = new LatLng(30.021653, 120.094027);
		LatLng p100 = new LatLng(30.021934, 120.094386);
		LatLng p101 = new LatLng(30.022278, 120.094746);
		LatLng p102 = new LatLng(30.022372, 120.094907);
		LatLng p103 = new LatLng(30.022513, 120.095033);
		LatLng p104 = new LatLng(30.022700, 120.094943);
		LatLng p105 = new LatLng(30.022841, 120.094692);
		LatLng p106 = new LatLng(30.022888, 120.094764);
		LatLng p107 = new LatLng(30.022904, 120.094710);
		LatLng p108 = new LatLng(30.022966, 120.094674);
		LatLng p109 = new LatLng(30.023138, 120.094404);
		LatLng p110 = new LatLng(30.023232, 120.094189);
		LatLng p111 = new LatLng(30.023623, 120.093686);
		LatLng p112 = new LatLng(30.023873, 120.093937);
		LatLng p113 = new LatLng(30.024107, 120.094009);
		LatLng p114 = new LatLng(30.024436, 120.094117);
		LatLng p115 = new LatLng(30.025046, 120.093704);
		LatLng p116 = new LatLng(30.025593, 120.093111);
		LatLng p117 = new LatLng(30.026046, 120.092841);
		LatLng p118 = new LatLng(30.026699, 120.093111);
		LatLng p119 = new LatLng(30.026765, 120.093021);
		LatLng p120 = new LatLng(30.026797, 120.093111);
		LatLng p121 = new LatLng(30.026906, 120.092985);
		LatLng p122 = new LatLng(30.027000, 120.092949);
		LatLng p123 = new LatLng(30.027156, 120.092913);
		LatLng p124 = new LatLng(30.027328, 120.092823);
		LatLng p125 = new LatLng(30.027438, 120.092787);
		LatLng p126 = new LatLng(30.027625, 120.092859);
		LatLng p127 = new LatLng(30.027985, 120.092895);
		LatLng p128 = new LatLng(30.028126, 120.093003);
		LatLng p129 = new LatLng(30.028266, 120.093057);
		LatLng p130 = new LatLng(30.028548, 120.092949);
		LatLng p131 = new LatLng(30.028860, 120.092787);
		LatLng p132 = new LatLng(30.029079, 120.092590);
		LatLng p133 = new LatLng(30.029486, 120.091961);
		LatLng p134 = new LatLng(30.029673, 120.091512);
		LatLng p135 = new LatLng(30.029767, 120.091386);
		LatLng p136 = new LatLng(30.029939, 120.091278);
		LatLng p137 = new LatLng(30.030158, 120.091188);
		LatLng p138 = new LatLng(30.030236, 120.091206);
		LatLng p139 = new LatLng(30.030564, 120.091098);
		LatLng p140 = new LatLng(30.030736, 120.090955);
		LatLng p141 = new LatLng(30.031190, 120.090631);
		LatLng p142 = new LatLng(30.031799, 120.089877);
		LatLng p143 = new LatLng(30.032237, 120.089410);
		LatLng p144 = new LatLng(30.033691, 120.087918);
		LatLng p145 = new LatLng(30.034254, 120.087397);
		LatLng p146 = new LatLng(30.034785, 120.087308);
		LatLng p147 = new LatLng(30.035098, 120.086966);
		LatLng p148 = new LatLng(30.035129, 120.087128);
		LatLng p149 = new LatLng(30.035208, 120.086858);
		LatLng p150 = new LatLng(30.035333, 120.086535);
		LatLng p151 = new LatLng(30.035505, 120.086266);
		LatLng p152 = new LatLng(30.035755, 120.085906);
		LatLng p153 = new LatLng(30.036192, 120.085367);
		LatLng p154 = new LatLng(30.036755, 120.083373);
		LatLng p155 = new LatLng(30.037209, 120.082996);
		LatLng p156 = new LatLng(30.037490, 120.082780);
		LatLng p157 = new LatLng(30.038037, 120.082241);
		LatLng p158 = new LatLng(30.038537, 120.082062);
		LatLng p159 = new LatLng(30.038881, 120.082457);
		LatLng p160 = new LatLng(30.039428, 120.082187);
		LatLng p161 = new LatLng(30.039710, 120.082044);
		LatLng p162 = new LatLng(30.040007, 120.081846);
		LatLng p163 = new LatLng(30.040241, 120.081756);
		LatLng p164 = new LatLng(30.041804, 120.080606);
		LatLng p165 = new LatLng(30.042242, 120.080121);
		LatLng p166 = new LatLng(30.043399, 120.079295);
		LatLng p167 = new LatLng(30.044978, 120.078594);
		LatLng p168 = new LatLng(30.045556, 120.078325);
		LatLng p169 = new LatLng(30.046619, 120.077911);
		LatLng p170 = new LatLng(30.046994, 120.077875);
		LatLng p171 = new LatLng(30.047760, 120.077229);
		LatLng p172 = new LatLng(30.048432, 120.076492);
		LatLng p173 = new LatLng(30.049651, 120.075935);
		LatLng p174 = new LatLng(30.049745, 120.075827);
		LatLng p175 = new LatLng(30.050308, 120.075234);
		LatLng p176 = new LatLng(30.051105, 120.074695);
		LatLng p177 = new LatLng(30.051355, 120.074552);
		LatLng p178 = new LatLng(30.051496, 120.074462);
		LatLng p179 = new LatLng(30.052527, 120.073869);
		LatLng p180 = new LatLng(30.053262, 120.073402);
		LatLng p181 = new LatLng(30.054106, 120.072953);
		LatLng p182 = new LatLng(30.054731, 120.072486);
		LatLng p183 = new LatLng(30.055122, 120.072252);
		LatLng p184 = new LatLng(30.055310, 120.072198);
		LatLng p185 = new LatLng(30.055513, 120.072018);
		LatLng p186 = new LatLng(30.055747, 120.071911);
		LatLng p187 = new LatLng(30.055794, 120.071803);
		// Adds the 187 points in numeric order.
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
		// Standard 10 px translucent blue style.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		// The returned overlay is kept in mPolyline9.
		mPolyline9 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
	}


    /**
     * 添加折线10
     */
    public void addCustomElements10() {
        // Numbering starts at p0 here, so 256 points from p0 to p255 are added. The line runs from
        // (29.899113, 120.006245) west and north to (29.967243, 119.915175). p2 and p3, p30 and
        // p31, p215 and p216, and p224 and p225 each repeat the same coordinate.
        LatLng p0 = new LatLng(29.899113, 120.006245);
        LatLng p1 = new LatLng(29.899344, 120.006195);
        LatLng p2 = new LatLng(29.899473, 120.006186);
        LatLng p3 = new LatLng(29.899473, 120.006186);
        LatLng p4 = new LatLng(29.899552, 120.006173);
        LatLng p5 = new LatLng(29.899751, 120.006155);
        LatLng p6 = new LatLng(29.899943, 120.006114);
        LatLng p7 = new LatLng(29.900068, 120.006079);
        LatLng p8 = new LatLng(29.900147, 120.006047);
        LatLng p9 = new LatLng(29.900201, 120.006025);
        LatLng p10 = new LatLng(29.900252, 120.006007);
        LatLng p11 = new LatLng(29.900401, 120.005957);
        LatLng p12 = new LatLng(29.900511, 120.005899);
        // Some literals have five decimals, such as 29.90089; Java reads that as the same double
        // as 29.900890, so only the written precision differs.
        LatLng p13 = new LatLng(29.90089, 120.005737);
        LatLng p14 = new LatLng(29.901328, 120.005432);
        LatLng p15 = new LatLng(29.901548, 120.005279);
        LatLng p16 = new LatLng(29.901779, 120.004947);
        LatLng p17 = new LatLng(29.90172, 120.004506);
        LatLng p18 = new LatLng(29.901614, 120.004161);
        LatLng p19 = new LatLng(29.901571, 120.003963);
        LatLng p20 = new LatLng(29.901524, 120.003855);
        LatLng p21 = new LatLng(29.901493, 120.003626);
        LatLng p22 = new LatLng(29.901497, 120.003402);
        LatLng p23 = new LatLng(29.901587, 120.00297);
        LatLng p24 = new LatLng(29.901661, 120.002512);
        LatLng p25 = new LatLng(29.901728, 120.002144);
        LatLng p26 = new LatLng(29.901767, 120.001847);
        LatLng p27 = new LatLng(29.901833, 120.001479);
        LatLng p28 = new LatLng(29.901892, 120.001268);
        LatLng p29 = new LatLng(29.901935, 120.001138);
        LatLng p30 = new LatLng(29.902037, 120.000927);
        LatLng p31 = new LatLng(29.902037, 120.000927);
        LatLng p32 = new LatLng(29.902268, 120.000284);
        LatLng p33 = new LatLng(29.902303, 120.000051);
        LatLng p34 = new LatLng(29.902315, 119.999597);
        LatLng p35 = new LatLng(29.902201, 119.999153);
        LatLng p36 = new LatLng(29.902111, 119.998906);
        LatLng p37 = new LatLng(29.902088, 119.998897);
        LatLng p38 = new LatLng(29.901912, 119.998344);
        LatLng p39 = new LatLng(29.9019, 119.997855);
        LatLng p40 = new LatLng(29.901962, 119.997563);
        LatLng p41 = new LatLng(29.902037, 119.997396);
        LatLng p42 = new LatLng(29.902248, 119.996916);
        LatLng p43 = new LatLng(29.90235, 119.996696);
        LatLng p44 = new LatLng(29.902675, 119.996004);
        LatLng p45 = new LatLng(29.90282, 119.995681);
        LatLng p46 = new LatLng(29.902882, 119.995514);
        LatLng p47 = new LatLng(29.902925, 119.995097);
        LatLng p48 = new LatLng(29.90298, 119.994585);
        LatLng p49 = new LatLng(29.903031, 119.994306);
        LatLng p50 = new LatLng(29.903172, 119.994068);
        LatLng p51 = new LatLng(29.903219, 119.993956);
        LatLng p52 = new LatLng(29.903641, 119.993484);
        LatLng p53 = new LatLng(29.903998, 119.993098);
        LatLng p54 = new LatLng(29.90435, 119.992775);
        LatLng p55 = new LatLng(29.904541, 119.992595);
        LatLng p56 = new LatLng(29.904768, 119.992429);
        LatLng p57 = new LatLng(29.905074, 119.99224);
        LatLng p58 = new LatLng(29.905309, 119.992007);
        LatLng p59 = new LatLng(29.905449, 119.991786);
        LatLng p60 = new LatLng(29.905543, 119.991535);
        LatLng p61 = new LatLng(29.905579, 119.99131);
        LatLng p62 = new LatLng(29.90559, 119.990982);
        LatLng p63 = new LatLng(29.905555, 119.990857);
        LatLng p64 = new LatLng(29.905367, 119.990021);
        LatLng p65 = new LatLng(29.905258, 119.989505);
        LatLng p66 = new LatLng(29.905222, 119.98941);
        LatLng p67 = new LatLng(29.905074, 119.988809);
        LatLng p68 = new LatLng(29.904862, 119.98818);
        LatLng p69 = new LatLng(29.904745, 119.987852);
        LatLng p70 = new LatLng(29.904823, 119.988058);
        LatLng p71 = new LatLng(29.904588, 119.987506);
        LatLng p72 = new LatLng(29.904467, 119.987317);
        LatLng p73 = new LatLng(29.904224, 119.986927);
        LatLng p74 = new LatLng(29.904084, 119.986626);
        LatLng p75 = new LatLng(29.903998, 119.986275);
        LatLng p76 = new LatLng(29.903994, 119.986302);
        LatLng p77 = new LatLng(29.90399, 119.986001);
        LatLng p78 = new LatLng(29.904017, 119.985629);
        LatLng p79 = new LatLng(29.904009, 119.985489);
        LatLng p80 = new LatLng(29.904021, 119.985332);
        LatLng p81 = new LatLng(29.904193, 119.984155);
        LatLng p82 = new LatLng(29.904287, 119.98381);
        LatLng p83 = new LatLng(29.904271, 119.983926);
        LatLng p84 = new LatLng(29.904592, 119.982826);
        LatLng p85 = new LatLng(29.904722, 119.982278);
        LatLng p86 = new LatLng(29.904831, 119.981725);
        LatLng p87 = new LatLng(29.904964, 119.981204);
        LatLng p88 = new LatLng(29.905175, 119.980405);
        LatLng p89 = new LatLng(29.905312, 119.979785);
        LatLng p90 = new LatLng(29.905402, 119.979305);
        LatLng p91 = new LatLng(29.905492, 119.978837);
        LatLng p92 = new LatLng(29.905551, 119.978644);
        LatLng p93 = new LatLng(29.905626, 119.978433);
        LatLng p94 = new LatLng(29.905739, 119.978173);
        LatLng p95 = new LatLng(29.905978, 119.977804);
        LatLng p96 = new LatLng(29.906306, 119.977512);
        LatLng p97 = new LatLng(29.906424, 119.977396);
        LatLng p98 = new LatLng(29.906713, 119.977216);
        LatLng p99 = new LatLng(29.907093, 119.976973);
        LatLng p100 = new LatLng(29.907766, 119.976753);
        LatLng p101 = new LatLng(29.907993, 119.976776);
        LatLng p102 = new LatLng(29.908341, 119.976789);
        LatLng p103 = new LatLng(29.908647, 119.976726);
        LatLng p104 = new LatLng(29.908803, 119.976583);
        LatLng p105 = new LatLng(29.909042, 119.976327);
        LatLng p106 = new LatLng(29.909277, 119.976098);
        LatLng p107 = new LatLng(29.909566, 119.975788);
        LatLng p108 = new LatLng(29.909621, 119.975675);
        LatLng p109 = new LatLng(29.909457, 119.975181);
        LatLng p110 = new LatLng(29.909245, 119.974615);
        LatLng p111 = new LatLng(29.90912, 119.974278);
        LatLng p112 = new LatLng(29.909085, 119.97413);
        LatLng p113 = new LatLng(29.909011, 119.973937);
        LatLng p114 = new LatLng(29.908971, 119.973852);
        LatLng p115 = new LatLng(29.908885, 119.973659);
        LatLng p116 = new LatLng(29.908881, 119.973668);
        LatLng p117 = new LatLng(29.908654, 119.973394);
        LatLng p118 = new LatLng(29.9084, 119.973218);
        LatLng p119 = new LatLng(29.908244, 119.972918);
        LatLng p120 = new LatLng(29.908181, 119.972639);
        LatLng p121 = new LatLng(29.908122, 119.972347);
        LatLng p122 = new LatLng(29.907974, 119.971898);
        LatLng p123 = new LatLng(29.907653, 119.970811);
        // Equal to marker I's coordinate in initOverlay.
        LatLng p124 = new LatLng(29.907617, 119.970699);
        LatLng p125 = new LatLng(29.907477, 119.970151);
        LatLng p126 = new LatLng(29.907414, 119.969585);
        LatLng p127 = new LatLng(29.907445, 119.969005);
        LatLng p128 = new LatLng(29.907484, 119.968628);
        LatLng p129 = new LatLng(29.907641, 119.967986);
        LatLng p130 = new LatLng(29.907743, 119.967469);
        LatLng p131 = new LatLng(29.907782, 119.967267);
        LatLng p132 = new LatLng(29.90784, 119.967097);
        LatLng p133 = new LatLng(29.908001, 119.965915);
        LatLng p134 = new LatLng(29.908138, 119.964914);
        LatLng p135 = new LatLng(29.908247, 119.964087);
        LatLng p136 = new LatLng(29.908279, 119.96287);
        LatLng p137 = new LatLng(29.908212, 119.962264);
        LatLng p138 = new LatLng(29.908244, 119.962425);
        LatLng p139 = new LatLng(29.908005, 119.961347);
        LatLng p140 = new LatLng(29.907817, 119.96053);
        LatLng p141 = new LatLng(29.907704, 119.960054);
        LatLng p142 = new LatLng(29.907688, 119.959623);
        LatLng p143 = new LatLng(29.907872, 119.958145);
        LatLng p144 = new LatLng(29.908103, 119.95739);
        LatLng p145 = new LatLng(29.908232, 119.956869);
        LatLng p146 = new LatLng(29.908228, 119.956241);
        LatLng p147 = new LatLng(29.908075, 119.955962);
        LatLng p148 = new LatLng(29.907919, 119.955064);
        LatLng p149 = new LatLng(29.907731, 119.954534);
        LatLng p150 = new LatLng(29.907645, 119.954403);
        LatLng p151 = new LatLng(29.9075, 119.954201);
        LatLng p152 = new LatLng(29.907277, 119.953999);
        LatLng p153 = new LatLng(29.907191, 119.953918);
        LatLng p154 = new LatLng(29.906659, 119.953424);
        LatLng p155 = new LatLng(29.906193, 119.953137);
        LatLng p156 = new LatLng(29.906052, 119.953061);
        LatLng p157 = new LatLng(29.905598, 119.952647);
        LatLng p158 = new LatLng(29.905551, 119.952526);
        LatLng p159 = new LatLng(29.905539, 119.951619);
        LatLng p160 = new LatLng(29.905586, 119.951241);
        LatLng p161 = new LatLng(29.905919, 119.950105);
        LatLng p162 = new LatLng(29.906279, 119.949476);
        LatLng p163 = new LatLng(29.906725, 119.948758);
        LatLng p164 = new LatLng(29.90714, 119.94825);
        LatLng p165 = new LatLng(29.907868, 119.947424);
        LatLng p166 = new LatLng(29.908232, 119.947172);
        LatLng p167 = new LatLng(29.909774, 119.946786);
        LatLng p168 = new LatLng(29.910513, 119.946638);
        LatLng p169 = new LatLng(29.911261, 119.946575);
        LatLng p170 = new LatLng(29.911926, 119.946274);
        LatLng p171 = new LatLng(29.912474, 119.945928);
        LatLng p172 = new LatLng(29.913022, 119.945645);
        LatLng p173 = new LatLng(29.913558, 119.945528);
        LatLng p174 = new LatLng(29.914728, 119.945479);
        LatLng p175 = new LatLng(29.915201, 119.945353);
        LatLng p176 = new LatLng(29.915424, 119.945003);
        LatLng p177 = new LatLng(29.915878, 119.943952);
        LatLng p178 = new LatLng(29.916117, 119.943327);
        LatLng p179 = new LatLng(29.916121, 119.942429);
        LatLng p180 = new LatLng(29.916113, 119.942074);
        LatLng p181 = new LatLng(29.916289, 119.941531);
        LatLng p182 = new LatLng(29.916688, 119.941086);
        LatLng p183 = new LatLng(29.917666, 119.940444);
        LatLng p184 = new LatLng(29.918214, 119.940179);
        LatLng p185 = new LatLng(29.918723, 119.940062);
        LatLng p186 = new LatLng(29.919541, 119.939384);
        LatLng p187 = new LatLng(29.920362, 119.938598);
        LatLng p188 = new LatLng(29.920816, 119.938261);
        LatLng p189 = new LatLng(29.921047, 119.938176);
        LatLng p190 = new LatLng(29.921661, 119.938059);
        LatLng p191 = new LatLng(29.921908, 119.938068);
        LatLng p192 = new LatLng(29.922244, 119.938189);
        LatLng p193 = new LatLng(29.922334, 119.938301);
        LatLng p194 = new LatLng(29.922722, 119.938629);
        LatLng p195 = new LatLng(29.923207, 119.938903);
        LatLng p196 = new LatLng(29.923504, 119.93924);
        LatLng p197 = new LatLng(29.923876, 119.939541);
        LatLng p198 = new LatLng(29.924146, 119.939721);
        LatLng p199 = new LatLng(29.925026, 119.939824);
        LatLng p200 = new LatLng(29.926114, 119.939941);
        LatLng p201 = new LatLng(29.926983, 119.940273);
        LatLng p202 = new LatLng(29.928305, 119.941275);
        LatLng p203 = new LatLng(29.929017, 119.941522);
        LatLng p204 = new LatLng(29.929123, 119.94145);
        LatLng p205 = new LatLng(29.929307, 119.941019);
        LatLng p206 = new LatLng(29.929467, 119.940255);
        LatLng p207 = new LatLng(29.929972, 119.93858);
        LatLng p208 = new LatLng(29.93048, 119.93699);
        LatLng p209 = new LatLng(29.931126, 119.935049);
        LatLng p210 = new LatLng(29.931685, 119.933635);
        LatLng p211 = new LatLng(29.932339, 119.932076);
        LatLng p212 = new LatLng(29.932746, 119.931128);
        LatLng p213 = new LatLng(29.933117, 119.930765);
        LatLng p214 = new LatLng(29.93363, 119.930675);
        LatLng p215 = new LatLng(29.934044, 119.931119);
        LatLng p216 = new LatLng(29.934044, 119.931119);
        LatLng p217 = new LatLng(29.935484, 119.932974);
        LatLng p218 = new LatLng(29.93658, 119.933922);
        LatLng p219 = new LatLng(29.937965, 119.934767);
        LatLng p220 = new LatLng(29.939017, 119.935018);
        LatLng p221 = new LatLng(29.940891, 119.935315);
        LatLng p222 = new LatLng(29.942448, 119.935378);
        LatLng p223 = new LatLng(29.943845, 119.935297);
        LatLng p224 = new LatLng(29.944643, 119.935409);
        LatLng p225 = new LatLng(29.944643, 119.935409);
        LatLng p226 = new LatLng(29.946415, 119.935854);
        LatLng p227 = new LatLng(29.947581, 119.935894);
        LatLng p228 = new LatLng(29.948007, 119.935773);
        LatLng p229 = new LatLng(29.949396, 119.935337);
        LatLng p230 = new LatLng(29.949885, 119.935113);
        LatLng p231 = new LatLng(29.950984, 119.934533);
        LatLng p232 = new LatLng(29.951656, 119.934354);
        LatLng p233 = new LatLng(29.952587, 119.934174);
        LatLng p234 = new LatLng(29.95369, 119.933752);
        LatLng p235 = new LatLng(29.953714, 119.933716);
        LatLng p236 = new LatLng(29.954265, 119.933801);
        LatLng p237 = new LatLng(29.954993, 119.933999);
        LatLng p238 = new LatLng(29.955239, 119.933873);
        LatLng p239 = new LatLng(29.955568, 119.93359);
        LatLng p240 = new LatLng(29.955924, 119.932948);
        LatLng p241 = new LatLng(29.956636, 119.931587);
        LatLng p242 = new LatLng(29.957258, 119.930707);
        LatLng p243 = new LatLng(29.958251, 119.929099);
        LatLng p244 = new LatLng(29.959557, 119.926804);
        LatLng p245 = new LatLng(29.960265, 119.925353);
        LatLng p246 = new LatLng(29.960762, 119.924154);
        LatLng p247 = new LatLng(29.961716, 119.922164);
        LatLng p248 = new LatLng(29.962182, 119.921324);
        LatLng p249 = new LatLng(29.962612, 119.920323);
        LatLng p250 = new LatLng(29.962768, 119.919016);
        LatLng p251 = new LatLng(29.963175, 119.918176);
        LatLng p252 = new LatLng(29.964079, 119.916927);
        LatLng p253 = new LatLng(29.965494, 119.915907);
        LatLng p254 = new LatLng(29.965952, 119.915651);
        LatLng p255 = new LatLng(29.967243, 119.915175);

        // Starts from p0, unlike the other builders whose lists start at 1.
        List<LatLng> points10 = new ArrayList<>();
        points10.add(p0);
        points10.add(p1);
        points10.add(p2);
        points10.add(p3);
        points10.add(p4);
        points10.add(p5);
        points10.add(p6);
        points10.add(p7);
        points10.add(p8);
        points10.add(p9);
        points10.add(p10);
        points10.add(p11);
        points10.add(p12);
        points10.add(p13);
        points10.add(p14);
        points10.add(p15);
        points10.add(p16);
        points10.add(p17);
        points10.add(p18);
        points10.add(p19);
        points10.add(p20);
        points10.add(p21);
        points10.add(p22);
        points10.add(p23);
        points10.add(p24);
        points10.add(p25);
        points10.add(p26);
        points10.add(p27);
        points10.add(p28);
        points10.add(p29);
        points10.add(p30);
        points10.add(p31);
        points10.add(p32);
        points10.add(p33);
        points10.add(p34);
        points10.add(p35);
        points10.add(p36);
        points10.add(p37);
        points10.add(p38);
        points10.add(p39);
        points10.add(p40);
        points10.add(p41);
        points10.add(p42);
        points10.add(p43);
        points10.add(p44);
        points10.add(p45);
        points10.add(p46);
        points10.add(p47);
        points10.add(p48);
        points10.add(p49);
        points10.add(p50);
        points10.add(p51);
        points10.add(p52);
        points10.add(p53);
        points10.add(p54);
        points10.add(p55);
        points10.add(p56);
        points10.add(p57);
        points10.add(p58);
        points10.add(p59);
        points10.add(p60);
        points10.add(p61);
        points10.add(p62);
        points10.add(p63);
        points10.add(p64);
        points10.add(p65);
        points10.add(p66);
        points10.add(p67);
        points10.add(p68);
        points10.add(p69);
        points10.add(p70);
        points10.add(p71);
        points10.add(p72);
        points10.add(p73);
        points10.add(p74);
        points10.add(p75);
        points10.add(p76);
        points10.add(p77);
        points10.add(p78);
        points10.add(p79);
        points10.add(p80);
        points10.add(p81);
        points10.add(p82);
        points10.add(p83);
        points10.add(p84);
        points10.add(p85);
        points10.add(p86);
        points10.add(p87);
        points10.add(p88);
        points10.add(p89);
        points10.add(p90);
        points10.add(p91);
        points10.add(p92);
        points10.add(p93);
        points10.add(p94);
        points10.add(p95);
        points10.add(p96);
        points10.add(p97);
        points10.add(p98);
        points10.add(p99);
        points10.add(p100);
        points10.add(p101);
        points10.add(p102);
        points10.add(p103);
        points10.add(p104);
        points10.add(p105);
        points10.add(p106);
        points10.add(p107);
        points10.add(p108);
        points10.add(p109);
        points10.add(p110);
        points10.add(p111);
        points10.add(p112);
        points10.add(p113);
        points10.add(p114);
        points10.add(p115);
        points10.add(p116);
        points10.add(p117);
        points10.add(p118);
        points10.add(p119);
        points10.add(p120);
        points10.add(p121);
        points10.add(p122);
        points10.add(p123);
        points10.add(p124);
        points10.add(p125);
        points10.add(p126);
        points10.add(p127);
        points10.add(p128);
        points10.add(p129);
        points10.add(p130);
        points10.add(p131);
        points10.add(p132);
        points10.add(p133);
        points10.add(p134);
        points10.add(p135);
        points10.add(p136);
        points10.add(p137);
        points10.add(p138);
        points10.add(p139);
        points10.add(p140);
        points10.add(p141);
        points10.add(p142);
        points10.add(p143);
        points10.add(p144);
        points10.add(p145);
        points10.add(p146);
        points10.add(p147);
        points10.add(p148);
        points10.add(p149);
        points10.add(p150);
        points10.add(p151);
        points10.add(p152);
        points10.add(p153);
        points10.add(p154);
        points10.add(p155);
        points10.add(p156);
        points10.add(p157);
        points10.add(p158);
        points10.add(p159);
        points10.add(p160);
        points10.add(p161);
        points10.add(p162);
        points10.add(p163);
        points10.add(p164);
        points10.add(p165);
        points10.add(p166);
        points10.add(p167);
        points10.add(p168);
        points10.add(p169);
        points10.add(p170);
        points10.add(p171);
        points10.add(p172);
        points10.add(p173);
        points10.add(p174);
        points10.add(p175);
        points10.add(p176);
        points10.add(p177);
        points10.add(p178);
        points10.add(p179);
        points10.add(p180);
        points10.add(p181);
        points10.add(p182);
        points10.add(p183);
        points10.add(p184);
        points10.add(p185);
        points10.add(p186);
        points10.add(p187);
        points10.add(p188);
        points10.add(p189);
        points10.add(p190);
        points10.add(p191);
        points10.add(p192);
        points10.add(p193);
        points10.add(p194);
        points10.add(p195);
        points10.add(p196);
        points10.add(p197);
        points10.add(p198);
        points10.add(p199);
        points10.add(p200);
        points10.add(p201);
        points10.add(p202);
        points10.add(p203);
        points10.add(p204);
        points10.add(p205);
        points10.add(p206);
        points10.add(p207);
        points10.add(p208);
        points10.add(p209);
        points10.add(p210);
        points10.add(p211);
        points10.add(p212);
        points10.add(p213);
        points10.add(p214);
        points10.add(p215);
        points10.add(p216);
        points10.add(p217);
        points10.add(p218);
        points10.add(p219);
        points10.add(p220);
        points10.add(p221);
        points10.add(p222);
        points10.add(p223);
        points10.add(p224);
        points10.add(p225);
        points10.add(p226);
        points10.add(p227);
        points10.add(p228);
        points10.add(p229);
        points10.add(p230);
        points10.add(p231);
        points10.add(p232);
        points10.add(p233);
        points10.add(p234);
        points10.add(p235);
        points10.add(p236);
        points10.add(p237);
        points10.add(p238);
        points10.add(p239);
        points10.add(p240);
        points10.add(p241);
        points10.add(p242);
        points10.add(p243);
        points10.add(p244);
        points10.add(p245);
        points10.add(p246);
        points10.add(p247);
        points10.add(p248);
        points10.add(p249);
        points10.add(p250);
        points10.add(p251);
        points10.add(p252);
        points10.add(p253);
        points10.add(p254);
        points10.add(p255);

        // Standard 10 px translucent blue style; the overlay is kept in mPolyline10.
        PolylineOptions mOverlayOptions10 = new PolylineOptions().width(10)
                .color(0xAA0000CC).points(points10);
        mPolyline10 = (Polyline) mBaiduMap.addOverlay(mOverlayOptions10);
    }

	
	/**
	 * Draws the 128-vertex line for marker J, from (30.125434, 119.893829), the northernmost start
	 * among the lines, to (30.054480, 119.976814). p1_18 and p1_19 repeat the same coordinate.
	 */
	public void addCustomElements11()
	{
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
		// Equal to marker J's coordinate in initOverlay.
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

		// Adds p1_1 to p1_128 in numeric order.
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
		
		// Standard 10 px translucent blue style; the overlay is kept in mPolyline11.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		mPolyline11 = (Polyline) mBaiduMap.addOverlay(ooPolyline);	
	}
	
	/**
	 * Private, unlike most of the builders; that makes no difference here because onCreate is its
	 * only caller in the shown code. Draws 78 vertices from (30.102612, 119.760681) south to
	 * (29.970541, 119.750159), about 0.132 degrees of latitude, roughly 14.7 km.
	 */
	private void addCustomElements12()
	{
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
		// Equal to marker K's coordinate in initOverlay.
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
		
		// Adds p2_1 to p2_78 in numeric order.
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
		
		// Standard 10 px translucent blue style; the overlay is kept in mPolyline12.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		mPolyline12 = (Polyline) mBaiduMap.addOverlay(ooPolyline);	
	}

	
	/**
	 * Builds one long polyline by chaining several named stretches. The list joins them end to
	 * end, so each stretch's first added point connects to the previous stretch's last one. The
	 * line runs from (30.109589, 119.832270) south and then east to (30.033716, 119.947964).
	 */
	public void addCustomElements13() {

		//苕溪
		LatLng pLatLng1_1 = new LatLng(30.109589, 119.832270);
		
		// Java allows non-ASCII identifiers, so these names compile as ordinary local variables.
		// Trailing zeros such as 119.83236400000000 do not change the double value.
		LatLng 东苕溪 = new LatLng(30.108300, 119.832369);
		LatLng 东苕溪2 = new LatLng(30.108077, 119.832364);
		LatLng 东苕溪3 = new LatLng(30.108019, 119.83236400000000);
		
		// 东苕溪3 and 东苕溪4 hold the same coordinate and both are added, giving a zero-length step in
		// the line.
		LatLng 东苕溪4 = new LatLng(30.108019, 119.83236400000000);
		LatLng 东苕溪5 = new LatLng(30.107828, 119.83231900000000);
		LatLng 东苕溪6 = new LatLng(30.106863, 119.832211);
		LatLng 东苕溪7 = new LatLng(30.106785, 119.832198);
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
		// 七里港1 repeats 东苕溪121 exactly, so the next stretch starts at the very point where the
		// previous one ended.
		LatLng 七里港1 = new LatLng(30.080695, 119.834280);
		//合溪起点//复用点位
		LatLng 合溪1 = new LatLng(30.078937, 119.83564500000000);
		LatLng 合溪2 = new LatLng(30.078773, 119.83574800000000);
		LatLng 合溪3 = new LatLng(30.078367, 119.83622400000000);
		// 东苕溪126 repeats 合溪3; both are added in sequence.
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
		LatLng 东导流终点 = new LatLng(30.065332, 119.84574100000000);
		// Equal to marker L's coordinate in initOverlay.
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
		// The 太湖港 stretch begins here and first turns back a few metres south-west before heading
		// east.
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
		// LatLng1_64 and LatLng1_65 are declared before LatLng1_63, and the adds below follow the
		// same sequence: 62, 64, 65, 63, then 66. The line visits them in that order, not in
		// numeric order.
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
		
		// The adds follow the stretches in the order of the river. Vertices are joined strictly in
		// add order, so moving a group of adds would connect stretches at the wrong ends.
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
		// Joint between stretches: the last 东苕溪 point, then 七里港1 at the same spot, then the 合溪
		// points.
		points.add(七里港1);
		points.add(合溪1);
		points.add(合溪2);
		points.add(合溪3);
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
		// 南导流终点1 is also marker L's position; the 南导流 points continue from it.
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
		// The 太湖港 stretch follows directly after 南导流26.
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
		
		// The LatLng1 stretch continues from 太湖港47.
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
		// The add order matches the declaration order above, 62, 64, 65, 63, not numeric order.
		points.add(LatLng1_64);
		points.add(LatLng1_65);
		points.add(LatLng1_63);
		// LatLng1_66 is added twice in a row, which gives a zero-length segment.
		points.add(LatLng1_66);
		points.add(LatLng1_66);
		points.add(LatLng1_67);
		points.add(LatLng1_68);
		points.add(LatLng1_69);
		
		points.add(LatLng1_70);
		points.add(LatLng1_71);
		points.add(LatLng1_72);
		
		// Standard 10 px translucent blue style applied to the whole chained list.
		PolylineOptions ooPolyline = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points);
		// The single overlay for all stretches is kept in mPolyline13.
		mPolyline13 = (Polyline) mBaiduMap.addOverlay(ooPolyline);
	}

	/**
	 * A six-point line from (30.059493, 119.910003) north to (30.071722, 119.909203): about
	 * 0.01223 degrees of latitude, roughly 1.36 km, with longitude almost constant.
	 */
	private void addCustomElements14() {
		LatLng new_LatLng14_1 = new LatLng(30.059493, 119.910003);
		LatLng new_LatLng14_2 = new LatLng(30.063072, 119.910740);
		LatLng new_LatLng14_3 = new LatLng(30.066307, 119.909895);
		// Equal to marker M's coordinate in initOverlay.
		LatLng new_LatLng14_4 = new LatLng(30.068534, 119.909697);
		LatLng new_LatLng14_5 = new LatLng(30.070113, 119.909446);
		LatLng new_LatLng14_6 = new LatLng(30.071722, 119.909203);
		// The six points are added in order.
		List<LatLng> points_tiao = new ArrayList<LatLng>();
		points_tiao.add(new_LatLng14_1);
		points_tiao.add(new_LatLng14_2);
		points_tiao.add(new_LatLng14_3);
		points_tiao.add(new_LatLng14_4);
		points_tiao.add(new_LatLng14_5);
		points_tiao.add(new_LatLng14_6);
		
		// Standard style; the overlay is kept in mPolyline14.
		PolylineOptions new_ooPolyline14 = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points_tiao);
		mPolyline14 = (Polyline) mBaiduMap.addOverlay(new_ooPolyline14);
	}
	
	/**
	 * Nine points from (30.057792, 119.932310) south-east to (30.046824, 119.950589).
	 */
	private void addCustomElements15() {
		//东导流起点//复用点位
		LatLng 东导流起点2 = new LatLng(30.057792, 119.932310);
		// Same coordinate as 东导流起点2; both are added, so the first segment has zero length.
		LatLng 东导流起点3 = new LatLng(30.057792, 119.932310);
		LatLng 东导流起点4 = new LatLng(30.05376, 119.932238);
		LatLng 东导流起点5 = new LatLng(30.052462, 119.932427);
		// Equal to marker N's coordinate in initOverlay.
		LatLng 东导流起点6 = new LatLng(30.051572, 119.933554);
		LatLng 东导流起点7 = new LatLng(30.048916, 119.937108);
		LatLng 东导流起点8 = new LatLng(30.047904, 119.939466);
		LatLng 东导流起点9 = new LatLng(30.046808, 119.945146);
		LatLng 东导流起点10 = new LatLng(30.046824, 119.950589);

		// The nine points are added in declaration order.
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
		
				
		// Standard style; the overlay is kept in mPolyline15.
		PolylineOptions ooPolyline15 = new PolylineOptions().width(10)
				.color(0xAA0000CC).points(points_dongdaoliu_origin);
		mPolyline15 = (Polyline) mBaiduMap.addOverlay(ooPolyline15);
	}
	
	
	
	/**
	 * Each lifecycle override forwards the event to mMapView, which the Baidu SDK requires in
	 * order to keep the map view in step with the activity.
	 */
	@Override
	protected void onPause() {
		// The map is paused before super.onPause runs.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The map resumes before super.onResume runs, mirroring the order used in onPause.
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// After this, mMapView and mBaiduMap must not be used. The stored overlay and marker
		// references belong to the destroyed map.
		mMapView.onDestroy();
		super.onDestroy();
	}
}
