/*
 * Holds one station or street entry, mixing identity, area, a latest monitored value with its
 * time, and camera connection details. Seven constructors each fill a different subset, so which
 * getters return data depends on how the object was built. Unset strings are null, AreaId is 0 and
 * RealData is 0.0f. Every field also has a public setter, so an instance can be completed after
 * construction.
 */
package com.briverio.WebService;

public class StreetBean {

	private String Id;
	private String NAME;
	//摄像头IP
	private String cameraIp;
	private String cameraPort;
	//城区 Id
	private int AreaId;
	//实时监测值 
	private float RealData;
	//采集时间
	private String AcquisitionTime;
	
	//监控端口
	private String CamPhonePort;
	//城区
	private String Area;
	
	private String CamUser;
	private String CamPass;
	
	//摄像头厂家
	private String CamFactory;
	
	
	
	/**
	 * Leaves all camera fields and AcquisitionTime null, AreaId 0 and RealData 0.0f.
	 */
	public StreetBean(String id, String nAME,  String area) {
		Id = id;
		NAME = nAME;
		Area = area;
	}
	
	



	/**
	 * The only way to store a fractional RealData, and the only constructor that sets
	 * AcquisitionTime.
	 */
	public StreetBean(String id, String nAME, String area, float realData,
			String acquisitionTime) {
		Id = id;
		NAME = nAME;
		Area = area;
		RealData = realData;
		AcquisitionTime = acquisitionTime;
	}






	/**
	 * The only constructor that sets cameraPort.
	 */
	public StreetBean(String id, String nAME, String cameraIp, String cameraPort) {
		Id = id;
		NAME = nAME;
		this.cameraIp = cameraIp;
		this.cameraPort = cameraPort;
	}
	








	public StreetBean(String id, String nAME, String cameraIp,
			String camPhonePort, String area, int areaId) {
		Id = id;
		NAME = nAME;
		this.cameraIp = cameraIp;
		CamPhonePort = camPhonePort;
		Area = area;
		// Uses the setter, which just assigns the field.
		setAreaId(areaId);
	}

			/**
			 * All parameters are strings, so swapping camPhonePort, camUser and camPass compiles
			 * and stores them in the wrong fields; id comes last, unlike the earlier constructors.
			 */
			public StreetBean(String nAME, String cameraIp,
					String camPhonePort, String camUser, String camPass,
					String area, String id) {
		NAME = nAME;
		this.cameraIp = cameraIp;
		CamUser = camUser;
		CamPass = camPass;
		CamPhonePort = camPhonePort;
		Area = area;
		Id = id;
	}

	/**
	 * Same order as the seven-argument form but without id, so Id stays null.
	 */
	public StreetBean(
					String nAME, String cameraIp, String camPhonePort,
					String camUser, String camPass, String area) {
		NAME = nAME;
		this.cameraIp = cameraIp;
		CamUser = camUser;
		CamPass = camPass;
		CamPhonePort = camPhonePort;
		Area = area;
	}
			
	/**
	 * The seven-argument order with the camera maker added at the end.
	 */
	public StreetBean(String nAME, String cameraIp,
			String camPhonePort, String camUser, String camPass,
			String area, String id, String camFactory) {
		NAME = nAME;
		this.cameraIp = cameraIp;
		CamPhonePort = camPhonePort;
		CamUser = camUser;
		CamPass = camPass;
		Area = area;
		Id = id;
		CamFactory = camFactory;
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
	public int getAreaId() {
		return AreaId;
	}
	public void setAreaId(int areaId) {
		AreaId = areaId;
	}
	public float getRealData() {
		return RealData;
	}
	/**
	 * The int is widened to float, so a value like 2.7 cannot be passed here; only the
	 * five-argument constructor keeps fractions.
	 */
	public void setRealData(int realData) {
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
