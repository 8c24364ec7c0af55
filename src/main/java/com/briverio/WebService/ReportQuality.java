/*
 * Holds one water quality report as strings: the river, its location, the sampling time, the
 * quality class, the pH, DO, KMnO4, NH3 and TP readings, the river type and the ranking. Measured
 * values are text, so units, decimal format and ranges are not checked. Unlike several sibling
 * beans, it is not Serializable.
 */
package com.briverio.WebService;

//上报水质信息
public class ReportQuality {
	private String ID;
	//河道名称
	private String RiverName;
	//所在位置
	private String Position;
	//采样时间
	private String samplingTime;
	//水质类别
	private String waterQuality;
	//pH
	private String PH;
	//DO
	private String DO;
	//KMnO4
	private String KMnO4;
	//NH3
	private String NH3;
	//TP
	private String TP;
	//河流类型
	private String riverType;
	//排名（分公司）
	private String ranking;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getRiverName() {
		return RiverName;
	}
	public void setRiverName(String riverName) {
		RiverName = riverName;
	}
	public String getPosition() {
		return Position;
	}
	public void setPosition(String position) {
		Position = position;
	}
	public String getSamplingTime() {
		return samplingTime;
	}
	/**
	 * Kept as text; no date format is enforced.
	 */
	public void setSamplingTime(String samplingTime) {
		this.samplingTime = samplingTime;
	}
	public String getWaterQuality() {
		return waterQuality;
	}
	public void setWaterQuality(String waterQuality) {
		this.waterQuality = waterQuality;
	}
	public String getPH() {
		return PH;
	}
	/**
	 * Any string is accepted, including one that is not a number.
	 */
	public void setPH(String pH) {
		PH = pH;
	}
	public String getDO() {
		return DO;
	}
	public void setDO(String dO) {
		DO = dO;
	}
	public String getKMnO4() {
		return KMnO4;
	}
	public void setKMnO4(String kMnO4) {
		KMnO4 = kMnO4;
	}
	public String getNH3() {
		return NH3;
	}
	public void setNH3(String nH3) {
		NH3 = nH3;
	}
	public String getTP() {
		return TP;
	}
	public void setTP(String tP) {
		TP = tP;
	}
	public String getRiverType() {
		return riverType;
	}
	public void setRiverType(String riverType) {
		this.riverType = riverType;
	}
	public String getRanking() {
		return ranking;
	}
	/**
	 * Ranking is text, so sorting it sorts characters: 10 comes before 9.
	 */
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
}
