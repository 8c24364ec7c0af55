/*
 * Serializable bean describing one base record: id, name, staff names and number, camera address
 * and port, device coordinates, a parent entry and a street, all as strings. The SOAP mapper fills
 * only the id, the name and the two coordinates, so the rest stay null unless a setter is called.
 */
package com.briverio.WebService;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields breaks reading previously serialized
 * copies.
 */
public class PWCBaseInfo implements Serializable{
	private String Id;
	private String NAME;
	private String STManager;
	private String STaccendant;
	private String STaccendantNumb;
	private String cameraIp;
	/**
	 * Port is text, so callers convert it wherever a number is needed.
	 */
	private String cameraPort;
	/**
	 * Longitude and latitude are kept as the text the service returned.
	 */
	private String DeviceLon;
	private String DeviceLat;
	private String Parent;//雨水设备信息
	private String street;//街道信息
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getSTManager() {
		return STManager;
	}
	public void setSTManager(String sTManager) {
		STManager = sTManager;
	}
	public String getSTaccendant() {
		return STaccendant;
	}
	public void setSTaccendant(String sTaccendant) {
		STaccendant = sTaccendant;
	}
	public String getSTaccendantNumb() {
		return STaccendantNumb;
	}
	public void setSTaccendantNumb(String sTaccendantNumb) {
		STaccendantNumb = sTaccendantNumb;
	}
	public String getCameraIp() {
		return cameraIp;
	}
	public void setCameraIp(String cameraIp) {
		this.cameraIp = cameraIp;
	}
	public String getCameraPort() {
		return cameraPort;
	}
	public void setCameraPort(String cameraPort) {
		this.cameraPort = cameraPort;
	}
	public String getDeviceLon() {
		return DeviceLon;
	}
	public void setDeviceLon(String deviceLon) {
		DeviceLon = deviceLon;
	}
	public String getDeviceLat() {
		return DeviceLat;
	}
	public void setDeviceLat(String deviceLat) {
		DeviceLat = deviceLat;
	}
	public String getParent() {
		return Parent;
	}
	public void setParent(String parent) {
		Parent = parent;
	}
	public String getStreet() {
		return street;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	
}
