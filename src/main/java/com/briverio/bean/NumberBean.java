/*
 * Holds a station count reply: a success flag and the total, online and offline counts. Nothing
 * here assigns the fields, so a plain new instance reports success as false and data as null.
 */
package com.briverio.bean;

/**
 * 站点总数、在线数和离线数（接口 getTotalByPloy 的返回）
 */
public class NumberBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private int onlineQuantity;
        private int offlineQuantity;

        public int getTotal() {
            return total;
        }

        public int getOnlineQuantity() {
            return onlineQuantity;
        }

        public int getOfflineQuantity() {
            return offlineQuantity;
        }
    }
}
