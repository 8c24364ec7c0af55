/*
 * Converts between text and numbers; text that can't be parsed gives 0.
 */
package com.briverio.utils;

/**
 * 类型转换：无法转换的文本按0处理
 */
public class TypeChange {

	public static int stringToInt(String value) {
		// The value is trimmed first, so " 12 " gives 12; null, "abc" or "1.5" all land in the
		// catch and give 0.
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static float stringToFloat(String value) {
		try {
			return Float.parseFloat(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static String intToString(int value) {
		return String.valueOf(value);
	}

	public static String floatToString(float value) {
		return String.valueOf(value);
	}
}
