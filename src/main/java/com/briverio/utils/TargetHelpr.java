/*
 * Builds TargetBean display rows (indicator name, value text, unit, water-quality class) from
 * float readings, and turns numeric code strings and level readings into Chinese status labels.
 * Callers share one instance from getInstance. getFirst gives the header row whose four columns
 * match each indicator row. Each indicator method fills the instance fields and then copies them
 * into a new bean, so the fields only hold the values from the latest call.
 */
package com.briverio.utils;

import com.briverio.bean.TargetBean;

/**
 * 动态获取检测指标
 * 
 */
public class TargetHelpr {

	/**
	 * Created on the first getInstance call and then reused.
	 */
	private static TargetHelpr util;

	/**
	 * Scratch values overwritten by every indicator method just before it builds its bean.
	 */
	private String name;
	private String realdata;
	private String unit;
	private String level;
	private Float tempRealdata;

	public static TargetHelpr getInstance() {
		if (util == null) {
			util = new TargetHelpr();
		}
		return util;
	}

	public TargetBean getFirst() {
		return new TargetBean("检测项目", "最新值", "单位", "水质类别");
	}

	public TargetBean getCOD(float data) {
		name = "高锰酸盐";
		realdata = TypeChange.floatToString(data);
		unit = "mg/L";
		if (data <= 2.0F) {
			level = "Ⅰ类";
		} else if (data > 2 && data <= 4) {
			level = "Ⅱ类";
		} else if (data > 4 && data <= 6) {
			level = "Ⅲ类";
		} else if (data > 6 && data <= 10) {
			level = "Ⅳ类";
		} else if (data > 10 && data <= 15) {
			level = "Ⅴ类";
		} else {
			level = "劣Ⅴ类";
		}
		return new TargetBean(name, realdata, unit, level);
	}

	/**
	 * Same banding with bounds 0.15, 0.5, 1.0, 1.5 and 2.0, so 0.5 gives class II.
	 */
	public TargetBean getNH3(float data) {
		name = "氨    氮";
		realdata = TypeChange.floatToString(data);
		unit = "mg/L";
		if (data <= 0.15F) {
			level = "Ⅰ类";
		} else if (data > 0.15F && data <= 0.5F) {
			level = "Ⅱ类";
		} else if (data > 0.5F && data <= 1.0F) {
			level = "Ⅲ类";
		} else if (data > 1.0F && data <= 1.5F) {
			level = "Ⅳ类";
		} else if (data > 1.5F && data <= 2.0F) {
			level = "Ⅴ类";
		} else {
			level = "劣Ⅴ类";
		}
		return new TargetBean(name, realdata, unit, level);
	}

	/**
	 * Bounds 0.02, 0.1, 0.2, 0.3 and 0.4, so 0.25 falls in class IV.
	 */
	public TargetBean getTP(float data) {
		name = "总    磷 ";
		realdata = TypeChange.floatToString(data);
		unit = "mg/L";
		if (data <= 0.02F) {
			level = "Ⅰ类";
		} else if (data > 0.02F && data <= 0.1F) {
			level = "Ⅱ类";
		} else if (data > 0.1F && data <= 0.2F) {
			level = "Ⅲ类";
		} else if (data > 0.2F && data <= 0.3F) {
			level = "Ⅳ类";
		} else if (data > 0.3F && data <= 0.4F) {
			level = "Ⅴ类";
		} else {
			level = "劣Ⅴ类";
		}
		return new TargetBean(name, realdata, unit, level);
	}

	/**
	 * Ungraded indicator: the class column is a dash.
	 */
	public TargetBean getORP(float data) {
		name = "氧化还原电位";
		realdata = TypeChange.floatToString(data);
		unit = "mg/L";
		level = "—";
		return new TargetBean(name, realdata, unit, level);
	}

	public TargetBean getDO(float data) {
		name = "溶解氧";
		realdata = TypeChange.floatToString(data);
		unit = "mg/L";
		level = "—";
		return new TargetBean(name, realdata, unit, level);
	}

	public TargetBean getDDL(float data) {
		name = "电导率";
		realdata = TypeChange.floatToString(data);
		unit = "\u03bcS/cm";
		level = "—";
		return new TargetBean(name, realdata, unit, level);
	}

	public TargetBean getZD(float data) {
		name = "浊度";
		realdata = TypeChange.floatToString(data);
		unit = "NTU";
		level = "—";
		return new TargetBean(name, realdata, unit, level);
	}

	public TargetBean getPH(float data) {
		name = "PH值";
		realdata = TypeChange.floatToString(data);
		unit = "—";
		level = "—";
		return new TargetBean(name, realdata, unit, level);
	}

	/**
	 * Codes 0, 1 and 2 map to middle, open and closed, and any other parsed value returns the
	 * empty string.
	 */
	public String getGateStatus(String input) {
		String status = "";
		switch (TypeChange.stringToInt(input)) {
		case 0:
			status = "中间";
			break;
		case 1:
			status = "打开";
			break;
		case 2:
			status = "关闭";
			break;
		}
		return status;
	}

	/**
	 * 0 is stopped, 1 is running and 2 is fault, and anything else returns the empty string.
	 */
	public String getPumpStatus(String input) {
		String status = "";
		switch (TypeChange.stringToInt(input)) {
		case 0:
			status = "停止";
			break;
		case 1:
			status = "运行";
			break;
		case 2:
			status = "故障";
			break;
		}
		return status;
	}

	public String getWaterLevel(String input) {
		String status = "";
		switch (TypeChange.stringToInt(input)) {
		case 0:
			status = "—";
			break;
		case 1:
			status = "低液位";
			break;
		case 2:
			status = "高液位";
			break;
		}
		return status;
	}

	/**
	 * Later checks overwrite earlier ones, so overflow outranks high and high outranks low or
	 * normal. With real 5, low 1, high 4 and overflow 6, the result is the high-level alarm. The
	 * comparisons are strict, so real equal to high or to overflow stays normal.
	 */
	public String getLevelAlarm(String realLevel, String lowLevel, String highLevel, String overflowLevel) {
		String level;
		if (TypeChange.stringToFloat(realLevel) < TypeChange.stringToFloat(lowLevel)) {
			level = "低液位报警";
		} else {
			level = "正常";
		}
		if (TypeChange.stringToFloat(overflowLevel) > TypeChange.stringToFloat(realLevel) && TypeChange.stringToFloat(realLevel) > TypeChange.stringToFloat(highLevel)) {
			level = "高液位报警";
		}
		if (TypeChange.stringToFloat(overflowLevel) < TypeChange.stringToFloat(realLevel)) {
			level = "溢流报警";
		}
		return level;
	}

}
