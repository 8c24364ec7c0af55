/*
 * Holds a response envelope of code, status and message strings with a list of complaint records.
 * Each record carries text, a picture path, a status, a river location and a split-out time.
 */
package com.briverio.bean;

import java.util.ArrayList;

public class ComplaintBean {

    public String code;
    public String status;
    public String msg;
    public ArrayList<mData> data;

    /**
     * mTime and mData are non-static inner classes, so creating one with new needs an enclosing
     * ComplaintBean instance.
     */
    public class mTime {
        public long time;
        public int year;
        public int month;
        public int date;
        public int hours;
        public int minutes;
        public int seconds;
        public int day;
        public int nanos;
        public String timezoneOffset;
    }

    public class mData {
        public int compId;
        public String compTheme;
        public String compContent;
        public String compPicPath;
        public String compNum;
        public int compStatus;
        public mTime compTime;

        public String compRiverName;
        public String compRiverDistrict;
        public double compLong;
        public double compLat;
    }

}
