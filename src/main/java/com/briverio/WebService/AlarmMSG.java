/*
 * Keeps a single alarm state for the whole process in static fields, a message, a station and a
 * flag, read and written through static accessors with no synchronization.
 */
package com.briverio.WebService;

public class AlarmMSG {
	private static String AlarmMessage;
	private static String AlarmStation;
	private static boolean isAlarm;
	
	public static String getAlarmMessage() {
		return AlarmMessage;
	}
	public static void setAlarmMessage(String alarmMessage) {
		AlarmMessage = alarmMessage;
	}
	public static String getAlarmStation() {
		return AlarmStation;
	}
	public static void setAlarmStation(String alarmStation) {
		AlarmStation = alarmStation;
	}
	public static boolean isAlarm() {
		return isAlarm;
	}
	public static void setAlarm(boolean isAlarm) {
		AlarmMSG.isAlarm = isAlarm;
	}
	
}
