/*
 * A singleton with no state or behaviour beyond its getInstance accessor.
 */
package com.briverio.utils;

/**
 * 自定义Tip类
 * 
 */
public class TipUtils {

	private static TipUtils util;

	public static TipUtils getInstance() {
		if (util == null) {
			util = new TipUtils();
		}
		return util;
	}

	private TipUtils() {

	}

}
