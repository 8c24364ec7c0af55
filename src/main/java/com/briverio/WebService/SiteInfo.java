/*
 * Serializable bean for one monitoring site: id, type, name, camera address, port and login, a
 * phone-facing port, area id and name, the latest reading with its acquisition time, and the
 * camera maker. All values are strings, so the caller must parse numeric fields such as the
 * reading and the ports.
 */
package com.briverio.WebService;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID, field changes make previously serialized sites unreadable.
 */
public class SiteInfo implements Serializable {
	private String Id;
	//站点类型
	private String TypeID;
	private String Name;
	private String CamIP;
	private String CamPort;
	private String CamUser;
	private String CamPass;
	//监控端口
	private String CamPhonePort;
	//城区 Id
	private String AreaId;
	//城区
	private String Area;
	//实时监测值 
	private String RealData;
	//采集时间
	private String AcquisitionTime;
	
	//摄像头厂家
	private String CamFactory;
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getTypeID() {
		return TypeID;
	}
	public void setTypeID(String typeId) {
		TypeID = typeId;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getCamIP() {
		return CamIP;
	}
	public void setCamIP(String camIP) {
		CamIP = camIP;
	}
	public String getCamPort() {
		return CamPort;
	}
	public void setCamPort(String camPort) {
		CamPort = camPort;
	}
	public String getCamUser() {
		return CamUser;
	}
	public void setCamUser(String camUser) {
		CamUser = camUser;
	}
	public String getCamPass() {
		return CamPass;
	}
	public void setCamPass(String camPass) {
		CamPass = camPass;
	}
	public String getCamPhonePort() {
		return CamPhonePort;
	}
	public void setCamPhonePort(String camPhonePort) {
		CamPhonePort = camPhonePort;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	/**
	 * AreaId is a string here but an int in StreetBean, so moving values between them needs a
	 * conversion.
	 */
	public String getAreaId() {
		return AreaId;
	}
	public void setAreaId(String areaId) {
		AreaId = areaId;
	}
	public String getRealData() {
		return RealData;
	}
	/**
	 * Stored as text; a reading like 3.5 stays a string until parsed.
	 */
	public void setRealData(String realData) {
		RealData = realData;
	}
	public String getAcquisitionTime() {
		return AcquisitionTime;
	}
	public void setAcquisitionTime(String acquisitionTime) {
		AcquisitionTime = acquisitionTime;
	}
	public String getCamFactory() {
		return CamFactory;
	}
	public void setCamFactory(String camFactory) {
		CamFactory = camFactory;
	}
	
	
	
	
	
}
