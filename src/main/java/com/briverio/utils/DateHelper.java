/*
 * A lazily created single instance that formats times with SimpleDateFormat in the China locale.
 */
package com.briverio.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateHelper {
	private static DateHelper helper;

	public static DateHelper getInstance() {
		if (helper == null) {
			helper = new DateHelper();
		}
		return helper;
	}

	private DateHelper() {
	}

	/** 毫秒时间转为 yyyy-MM-dd HH:mm:ss */
	public String getTimeByData(long time) {
		// A new formatter is made on each call, so no SimpleDateFormat is shared between callers.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
	}

	/** 日期转为 yyyy-MM-dd，与签到记录的日期同格式 */
	public String getDataString_2(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}
}
