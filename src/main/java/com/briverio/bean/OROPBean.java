/*
 * Holds a response envelope of code, status and message with one river record of id, serial
 * number, name and strategy fields.
 */
package com.briverio.bean;

public class OROPBean {
    public String code;
    public String status;
    public String msg;
    public mData data;

    public class mData {
        public String riverId;
        public String riverSerialNum;
        public String riverName;
        public String riverStrategyAbstract;
        public String riverStrategyPath;
    }
}
