/*
 * Holds a site list reply: a success flag and one DataBean per site with its street, name, id,
 * camera port and factory, and three integer flags. No field is assigned here, so a new instance
 * has success false and data null.
 */
package com.briverio.bean;

import java.util.List;

/**
 * 部门站点列表（接口 getSite 的返回）
 */
public class WeatherGroupBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One site entry, whose three int flags default to 0 when not filled.
     */
    public static class DataBean {
        private String streetName;
        private String siteName;
        private String siteId;
        private String camPhonePort;
        private String camFactory;
        private int hasVideoFlg;
        private int videoNetStatus;
        private int hasDataFlg;

        public String getStreetName() {
            return streetName;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getCamPhonePort() {
            return camPhonePort;
        }

        public String getCamFactory() {
            return camFactory;
        }

        public int getHasVideoFlg() {
            return hasVideoFlg;
        }

        public int getVideoNetStatus() {
            return videoNetStatus;
        }

        public int getHasDataFlg() {
            return hasDataFlg;
        }
    }
}
