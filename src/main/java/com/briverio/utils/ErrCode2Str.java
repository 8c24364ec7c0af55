/*
 * Turns an alarm code string into readable fault labels by checking which known four-digit codes
 * occur anywhere in it. Each match appends its label plus a comma. Several codes therefore yield
 * several labels in the fixed order of the checks, not in the order they appear in the input.
 */
package com.briverio.utils;

public class ErrCode2Str {
    private static ErrCode2Str util;
    /**
     * Lazily creates the one shared instance on first use.
     */
    public static ErrCode2Str getInstance(){
        if (util == null) util = new ErrCode2Str();
        return util;
    }

    /**
     * MsgCode must be non-null. Example: "1023,1002" gives the 1002 label and then the 1023 label,
     * each followed by a comma, so the result keeps a trailing comma. A string holding no known
     * code returns an empty result.
     */
    public String getStr(String MsgCode){
        String str="";
        if (MsgCode.contains("1001")) {
            str +="高锰酸盐超标,";
        }
        if (MsgCode.contains("1002")) {
            str +="氨氮超标,";
        }
        if (MsgCode.contains("1003")) {
            str +="总磷超标,";
        }
        if (MsgCode.contains("1004")) {
            str +="PH异常,";
        }
        if (MsgCode.contains("1005")) {
            str +="溶解氧超标,";
        }
        if (MsgCode.contains("1006")) {
            str +="ORP超标,";
        }
        if (MsgCode.contains("1009")) {
            str +="1#风机过载,";
        }
        if (MsgCode.contains("1010")) {
            str +="2#风机过载,";
        }
        if (MsgCode.contains("1011")) {
            str +="3#风机过载,";
        }
        if (MsgCode.contains("1012")) {
            str +="4#风机过载,";
        }
        if (MsgCode.contains("1013")) {
            str +="1#回流泵过载,";
        }
        if (MsgCode.contains("1014")) {
            str +="2#回流泵过载,";
        }
        if (MsgCode.contains("1015")) {
            str +="3#回流泵过载,";
        }
        if (MsgCode.contains("1016")) {
            str +="4#回流泵过载,";
        }
        if (MsgCode.contains("1017")) {
            str +="1#提升泵过载,";
        }
        if (MsgCode.contains("1018")) {
            str +="2#提升泵过载,";
        }
        if (MsgCode.contains("1019")) {
            str +="3#提升泵过载,";
        }
        if (MsgCode.contains("1020")) {
            str +="4#提升泵过载,";
        }
        if (MsgCode.contains("1021")) {
            str +="搅拌器故障,";
        }
        if (MsgCode.contains("1022")) {
            str +="门禁报警,";
        }
        if (MsgCode.contains("1023")) {
            str +="高液位报警,";
        }
        if (MsgCode.contains("1024")) {
            str +="液位故障,";
        }
        if (MsgCode.contains("1025")) {
            str +="温度异常,";
        }
        if (MsgCode.contains("1026")) {
            str +="阀门故障,";
        }
        if (MsgCode.contains("1027")) {
            str +="市电故障,";
        }
        if (MsgCode.contains("1028")) {
            str +="变频故障,";
        }
        if (MsgCode.contains("1029")) {
            str +="漏水报警,";
        }
        // Codes 1031 and 1032 reuse the exact labels of 1002 and 1003, so an input holding both
        // codes of a pair repeats that label.
        if (MsgCode.contains("1030")) {
            str +="COD超标,";
        }
        if (MsgCode.contains("1031")) {
            str +="氨氮超标,";
        }
        if (MsgCode.contains("1032")) {
            str +="总磷超标,";
        }
        if (MsgCode.contains("1033")) {
            str +="PH值超标,";
        }
        // 9998 is the only code checked outside the 10xx range.
        if (MsgCode.contains("9998")) {
            str +="流量超过上限,";
        }
        return str;
    }

}
