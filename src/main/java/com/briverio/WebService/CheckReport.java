/*
 * Carries one check report as plain strings: an id, the inspected object name, the inspection
 * time, the inspector and a photo caption, with no validation or formatting.
 */
package com.briverio.WebService;

//检查上报
public class CheckReport {
	private String Id;
	//巡检对象及名称
	private String PName;
	//巡检时间
	private String XJTime;
	//巡检人
	private String XJPerson;
	//照片说明
	private String photodescribe;
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getPName() {
		return PName;
	}
	public void setPName(String pName) {
		PName = pName;
	}
	public String getXJTime() {
		return XJTime;
	}
	/**
	 * Stored as text exactly as passed; any parsing is left to callers.
	 */
	public void setXJTime(String xJTime) {
		XJTime = xJTime;
	}
	public String getXJPerson() {
		return XJPerson;
	}
	public void setXJPerson(String xJPerson) {
		XJPerson = xJPerson;
	}
	public String getPhotodescribe() {
		return photodescribe;
	}
	public void setPhotodescribe(String photodescribe) {
		this.photodescribe = photodescribe;
	}
}
