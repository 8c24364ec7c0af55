/*
 * Holds one named map point with latitude, longitude, a drawable resource id and a phone number.
 * It also keeps a shared static list of five such points, filled once when the class is first
 * initialised. Callers read RiverInfo.infos directly. The list is a plain public ArrayList, so any
 * entry added or removed there is seen by every reader, with no synchronisation.
 */
package com.ixrozo.sqlit;

import com.briverio.wsgz.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RiverInfo implements Serializable {

	/**
	 * Fixed stream id; changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -758459502806858414L;
	/**
	 * This initializer appears above the static block, so it runs first and the list exists before
	 * the block adds to it.
	 */
	public static List<RiverInfo> infos = new ArrayList<RiverInfo>();
	private double latitude;
	private double longitude;
	private String name;
	private String phoneNumber;
	private int imgId;

	/**
	 * Leaves both coordinates at 0.0, imgId at 0 and both strings null until the setters are
	 * called.
	 */
	public RiverInfo() {
	}

	/**
	 * Argument order differs from field order: imgId comes before name and phoneNumber.
	 */
	public RiverInfo(double latitude, double longitude, int imgId, String name, String phoneNumber) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.imgId = imgId;
		this.name = name;
		this.phoneNumber = phoneNumber;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getphoneNumber() {
		return phoneNumber;
	}

	public void setphoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	static {
		// The order of these adds fixes list indices, so this entry is infos.get(0) and the last
		// is infos.get(4); all five share the same drawable.
		infos.add(new RiverInfo(29.902118, 119.749011, R.drawable.startpoint, "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\u00b5\ufffd\ufffd\ufffd", "\ufffd\u7ef0\ufffd\ufffd12345678901"));
		infos.add(new RiverInfo(30.080368, 120.046601, R.drawable.startpoint, "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "\ufffd\u7ef0\ufffd\ufffd33345678901"));
		infos.add(new RiverInfo(30.072777, 120.062301, R.drawable.startpoint, "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd1", "\ufffd\u7ef0\ufffd\ufffd98985678901"));
		infos.add(new RiverInfo(29.838224, 119.935017, R.drawable.startpoint, "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd2", "\ufffd\u7ef0\ufffd\ufffd98985678901"));
		infos.add(new RiverInfo(29.818616, 119.792914, R.drawable.startpoint, "\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd3", "\ufffd\u7ef0\ufffd\ufffd98985678901"));
	}

}
