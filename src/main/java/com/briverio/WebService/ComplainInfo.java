/*
 * Carries one complaint from submission to handling: who raised it, where, when, its title, text
 * and photo path, then the handling state, result, handler, handler phone and handling time. Every
 * field is a string with a plain getter and setter, so no type, format or range is checked here.
 * It is Serializable, so an instance can be passed whole between components.
 */
package com.briverio.WebService;

import java.io.Serializable;

/**
 * With no declared serialVersionUID the runtime computes one from the class shape, so adding,
 * removing or retyping a field makes earlier serialized instances unreadable.
 */
public class ComplainInfo implements Serializable {
	//id
	private String Id;
	//投诉人
	private String complainant;
	//投诉地址
	private String complaintAddress;
	//投诉经度
	private String complaintLong;
	//投诉纬度
	private String complaintLat;
	//投诉时间  
	private String complaintTime;
	//投诉标题
	private String complaintTitle;
	//投诉内容
	private String complaintContent;
	//投诉图片路径
	private String complaintPhotoPath;
	//处理状态
	private String processstate;
	//处理结果
	private String result;
	//处理人
	private String processman ;
	//处理人电话
	private String processmanPhone;
	//处理时间
	private String processTime;
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getComplainant() {
		return complainant;
	}
	public void setComplainant(String complainant) {
		this.complainant = complainant;
	}
	public String getComplaintAddress() {
		return complaintAddress;
	}
	public void setComplaintAddress(String complaintAddress) {
		this.complaintAddress = complaintAddress;
	}
	public String getComplaintLong() {
		return complaintLong;
	}
	public void setComplaintLong(String complaintLong) {
		// Coordinates are text; callers must parse them before use, and a non-numeric value fails
		// only at that point.
		this.complaintLong = complaintLong;
	}
	public String getComplaintLat() {
		return complaintLat;
	}
	public void setComplaintLat(String complaintLat) {
		this.complaintLat = complaintLat;
	}
	public String getComplaintTime() {
		return complaintTime;
	}
	public void setComplaintTime(String complaintTime) {
		this.complaintTime = complaintTime;
	}
	public String getComplaintTitle() {
		return complaintTitle;
	}
	public void setComplaintTitle(String complaintTitle) {
		this.complaintTitle = complaintTitle;
	}
	public String getComplaintContent() {
		return complaintContent;
	}
	public void setComplaintContent(String complaintContent) {
		this.complaintContent = complaintContent;
	}
	public String getComplaintPhotoPath() {
		return complaintPhotoPath;
	}
	/**
	 * Holds a path only; the file it names is not checked.
	 */
	public void setComplaintPhotoPath(String complaintPhotoPath) {
		this.complaintPhotoPath = complaintPhotoPath;
	}
	public String getProcessstate() {
		return processstate;
	}
	/**
	 * Free text; this class enforces no set of allowed states.
	 */
	public void setProcessstate(String processstate) {
		this.processstate = processstate;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getProcessman() {
		return processman;
	}
	public void setProcessman(String processman) {
		this.processman = processman;
	}
	public String getProcessmanPhone() {
		return processmanPhone;
	}
	public void setProcessmanPhone(String processmanPhone) {
		this.processmanPhone = processmanPhone;
	}
	public String getProcessTime() {
		return processTime;
	}
	public void setProcessTime(String processTime) {
		this.processTime = processTime;
	}
}
