/*
 * Holds one station's readings, equipment states and timestamps as a plain mutable bean, with
 * every value kept as a String. Nothing is parsed, validated or defaulted here. A new instance has
 * every field null, and each getter returns whatever its setter last stored, so unit conversion
 * and checks for empty or non-numeric text fall to whoever reads the values.
 */
package com.briverio.WebService;

/**
 * 更新污水厂信息    properties   站点属性表
 */
public class UpdateWCSInfo {

    /**
     * ID主键
     */
    private String Id;
    /**
     * 名字
     */
    private String NAME;
    /**
     * 电流
     */
    private String CurrentVal;
    /**
     * 温度
     */
    private String Temp;
    /**
     * Like every field in this class, this is stored as raw text with no numeric range or format
     * enforced, so a caller reading it as a number must handle null and unparsable strings itself.
     */
    private String RJY;
    /**
     * COD
     */
    private String COD;
    /**
     * 总磷
     */
    private String TP;
    /**
     * 氨氮
     */
    private String NH3;
    /**
     * 浊度
     */
    private String ZD;
    /**
     * PH
     */
    private String PH;
    /**
     * 电导率
     */
    private String DDL;
    /**
     * ORP
     */
    private String ORP;

    /**
     * 流量
     */
    private String LJLL;
    /**
     * 实时流量
     */
    private String SSLL;

    /**
     * 工作状态
     */
    private String GateStatus;
    /**
     * 泵1状态
     */
    private String PumpStatus1;
    /**
     * 泵2状态
     */
    private String PumpStatus2;

    /**
     * PumpTime1 and PumpTime2 have no setter-side link to the status and flow fields of the same
     * pump, so updating one pump value leaves the others as they were.
     */
    private String PumpTime1;

    private String PumpTime2;

    /**
     * 泵1流量
     */
    private String PumpFlow1;

    /**
     * 泵2流量
     */
    private String PumpFlow2;

    /**
     * 当前水位
     */
    private String LevelIn;
    /**
     * 液位高度
     */
    private String LevelV;

    private String PumpdownTime;
    /**
     * 超声波液位
     */
    private String UltrasonicLevel;

    private String PutIntoLevel;
    /**
     * 进线电压电流电能
     */
    private String Electric;

    /**
     * TIMESTAMP and AcquisitionTime are independent strings with no enforced format; nothing here
     * keeps them equal or ordered, so each must be set on its own.
     */
    private String TIMESTAMP;

    private String AcquisitionTime;

    /**
     * 通信状态
     */
    private String NetStatus;

    /**
     * Getters are not grouped with their setters in field order; setId sits further down, and both
     * read and write the same Id field.
     */
    public String getId() {
        return Id;
    }

    public String getPumpTime1() {
        return PumpTime1;
    }

    /**
     * When the parameter name differs from the field only in case, as here, a bare assignment
     * already targets the field, so no this prefix is needed.
     */
    public void setPumpTime1(String pumpTime1) {
        PumpTime1 = pumpTime1;
    }

    public String getPumpStatus1() {
        return PumpStatus1;
    }

    public void setPumpStatus1(String pumpStatus1) {
        PumpStatus1 = pumpStatus1;
    }

    public String getPumpFlow1() {
        return PumpFlow1;
    }

    public void setPumpFlow1(String pumpFlow1) {
        PumpFlow1 = pumpFlow1;
    }

    public String getPumpTime2() {
        return PumpTime2;
    }

    public void setPumpTime2(String pumpTime2) {
        PumpTime2 = pumpTime2;
    }

    public String getPumpStatus2() {
        return PumpStatus2;
    }

    public void setPumpStatus2(String pumpStatus2) {
        PumpStatus2 = pumpStatus2;
    }

    public String getPumpFlow2() {
        return PumpFlow2;
    }

    public void setPumpFlow2(String pumpFlow2) {
        PumpFlow2 = pumpFlow2;
    }

    public String getGateStatus() {
        return GateStatus;
    }

    public void setGateStatus(String gateStatus) {
        GateStatus = gateStatus;
    }

    public String getPumpdownTime() {
        return PumpdownTime;
    }

    public void setPumpdownTime(String pumpdownTime) {
        PumpdownTime = pumpdownTime;
    }

    public String getPutIntoLevel() {
        return PutIntoLevel;
    }

    public void setPutIntoLevel(String putIntoLevel) {
        PutIntoLevel = putIntoLevel;
    }

    public String getUltrasonicLevel() {
        return UltrasonicLevel;
    }

    public void setUltrasonicLevel(String ultrasonicLevel) {
        UltrasonicLevel = ultrasonicLevel;
    }

    public String getCurrentVal() {
        return CurrentVal;
    }

    public void setCurrentVal(String currentVal) {
        CurrentVal = currentVal;
    }

    public String getAcquisitionTime() {
        return AcquisitionTime;
    }

    public void setAcquisitionTime(String acquisitionTime) {
        AcquisitionTime = acquisitionTime;
    }

    public String getSSLL() {
        return SSLL;
    }

    /**
     * Here the parameter has exactly the field's name, so this is required. Dropping it would
     * assign the parameter to itself and leave the field unchanged, and the same holds for the
     * other setters written with this.
     */
    public void setSSLL(String SSLL) {
        this.SSLL = SSLL;
    }

    public String getLJLL() {
        return LJLL;
    }

    public void setLJLL(String LJLL) {
        this.LJLL = LJLL;
    }

    public String getLevelV() {
        return LevelV;
    }

    public void setLevelV(String levelV) {
        LevelV = levelV;
    }

    public String getLevelIn() {
        return LevelIn;
    }

    public void setLevelIn(String levelIn) {
        LevelIn = levelIn;
    }


    public String getElectric() {
        return Electric;
    }

    public void setElectric(String electric) {
        Electric = electric;
    }

    public String getCOD() {
        return COD;
    }

    public void setCOD(String COD) {
        this.COD = COD;
    }

    public String getNH3() {
        return NH3;
    }

    public void setNH3(String NH3) {
        this.NH3 = NH3;
    }

    public String getTP() {
        return TP;
    }

    public void setTP(String TP) {
        this.TP = TP;
    }

    public String getORP() {
        return ORP;
    }

    public void setORP(String ORP) {
        this.ORP = ORP;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPH() {
        return PH;
    }

    public void setPH(String PH) {
        this.PH = PH;
    }

    public String getZD() {
        return ZD;
    }

    public void setZD(String ZD) {
        this.ZD = ZD;
    }

    public String getTemp() {
        return Temp;
    }

    public void setTemp(String temp) {
        Temp = temp;
    }


    public String getDDL() {
        return DDL;
    }

    public void setDDL(String DDL) {
        this.DDL = DDL;
    }

    public String getRJY() {
        return RJY;
    }

    public void setRJY(String RJY) {
        this.RJY = RJY;
    }

    public String getTIMESTAMP() {
        return TIMESTAMP;
    }

    /**
     * The value is stored exactly as given, including null, which then makes getTIMESTAMP return
     * null.
     */
    public void setTIMESTAMP(String TIMESTAMP) {
        this.TIMESTAMP = TIMESTAMP;
    }


    public String getNetStatus() {
        return NetStatus;
    }

    public void setNetStatus(String netStatus) {
        NetStatus = netStatus;
    }
}
