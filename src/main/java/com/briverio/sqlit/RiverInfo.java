/*
 * Holds one marker's position, image resource, name and phone text, and keeps a shared static list
 * of five preset entries filled when the class loads. Values are plain fields with getters and
 * setters, and the class is Serializable.
 */
package com.briverio.sqlit;

import com.briverio.wsgz.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 河长信息
 */
public class RiverInfo implements Serializable {

	private static final long serialVersionUID = -758459502806858414L;

	private double latitude;//纬度
	private double longitude;//经度
	private int imgId;
	private String name;
	private String phoneNumber;
	/**
	 * Public, mutable and static: every user shares this one list, and additions or removals are
	 * seen by all.
	 */
	public static List<RiverInfo> infos = new ArrayList<RiverInfo>(); 
	
	static {
		// Each preset uses the startpoint drawable; the constructor takes latitude before
		// longitude, so 29.902118 is the latitude here.
		infos.add(new RiverInfo(29.902118, 119.749011, R.drawable.startpoint,
				"\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\u00b5\ufffd\ufffd\ufffd",
				"\ufffd\u7ef0\ufffd\ufffd12345678901"));
		infos.add(new RiverInfo(30.080368, 120.046601, R.drawable.startpoint,
				"\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd",
				"\ufffd\u7ef0\ufffd\ufffd33345678901"));
		infos.add(new RiverInfo(30.072777, 120.062301, R.drawable.startpoint,
				"\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd1",
				"\ufffd\u7ef0\ufffd\ufffd98985678901"));
		infos.add(new RiverInfo(29.838224, 119.935017, R.drawable.startpoint,
				"\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd2",
				"\ufffd\u7ef0\ufffd\ufffd98985678901"));
		infos.add(new RiverInfo(29.818616, 119.792914, R.drawable.startpoint,
				"\ufffd\ufffd\ufffd\ufffd\ufffd\u04f3\ufffd\ufffd\ufffd\ufffd\ufffd3",
				"\ufffd\u7ef0\ufffd\ufffd98985678901"));
	}
	
	/**
	 * Leaves all fields at their defaults: 0.0 coordinates, 0 image id and null strings.
	 */
	public RiverInfo() {
		super();
	}

	/**
	 * Argument order is latitude, longitude, image id, name, phone text.
	 */
	public RiverInfo(double latitude, double longitude, int imgId,
			String name, String phoneNumber) {
		super();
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
	
}
