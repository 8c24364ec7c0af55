/*
 * One record for the sign table: itemID is its primary key and value its stored text.
 */
package com.ixrozo.sqlit;

/**
 * 签到记录：日期及其状态
 */
public class sqlit {
	public String itemID;
	public String value;

	public sqlit(String itemID, String value) {
		this.itemID = itemID;
		this.value = value;
	}
}
