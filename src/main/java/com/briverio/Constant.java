/*
 * Holds public static string keys whose values equal their field names, so UserName holds
 * "UserName". The fields are not final, so an assignment anywhere changes the key for every
 * reader.
 */
package com.briverio;

public class Constant {
	public static String UserName = "UserName";//用户帐号
	public static String UserId = "UserId";//用户id编号
	public static String RealName = "RealName";//用户真实姓名
	public static String STName = "STName";//用户名称
	public static String Numb = "Numb";//用户编号
	public static String Authority = "Authority";//用户权限
	public static String Authorized = "Authorized";
	public static String StreetNumber = "StreetNumber";//街道ID
	public static String Dept = "Dept";//部门
	public static String ChannelId = "ChannelId";
	public static String CompanyNumber = "CompanyNumber";
}
