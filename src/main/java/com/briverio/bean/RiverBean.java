/*
 * Holds a response envelope with a list of RiverUBean entries and paging counts for page size,
 * current page, total pages and total items.
 */
package com.briverio.bean;

import java.util.ArrayList;

public class RiverBean {

    public String code;
    public String status;
    public String msg;
    public mData data;

    public class mData {
        public ArrayList<RiverUBean> riverSums;
        public mInfo pageInfo;
    }

    public class mInfo {
        public int pageSize;
        public int currentPage;
        public int totalPages;
        public int totalCounts;
    }

}
