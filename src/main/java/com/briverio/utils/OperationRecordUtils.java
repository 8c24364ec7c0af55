/*
 * Records a user action by building an INSERT into PhoneOperationLog and sending it through a web
 * service call. getOperationTime supplies the timestamp in the text format the insert stores. The
 * fields hold the last values each method produced.
 */
package com.briverio.utils;

import com.briverio.WebService.WebServiceUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;

public class OperationRecordUtils {
    private String content ;
    private SimpleDateFormat formatter;
    private Date curDate;
    private String strTime;
    private String SQL;

    /**
     * 获取当前时间
     */
    public String getOperationTime(){
        // Uses a 24-hour clock with second precision.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        strTime = formatter.format(curDate);
        return strTime;
    }

    // 转义单引号，防止拼接SQL时被注入
    private static String escapeSql(String value) {
        // Doubling each quote keeps "it's" inside its SQL literal as "it''s". A null value is
        // concatenated as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 连接WebService
     */
    public void ConnectWebService(String Username, String Time, String Content){
        SQL = "Insert into PhoneOperationLog(UserName,OperationTime,OperationLog)Values('"+escapeSql(Username)+"','"+escapeSql(Time)+"','"+escapeSql(Content)+"')";
        String Validate = "YOUR_VALIDATE_KEY";
        try {
            Validate = new String(Validate.toString().getBytes(),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String,String> map = new HashMap<>();
        // The service takes the validation value and the raw SQL text as its two parameters.
        map.put("Validate",Validate);
        map.put("myStr",SQL);
        // The callback ignores the returned result.
        WebServiceUtils.callWebService("http://203.0.113.10:8001/YHWeb/YHService.asmx", "GetOPCInfobyStr", map, new WebServiceUtils.WebServiceCallBack() {
            @Override
            public void callBack(SoapObject result) { }
        });
    }
}
