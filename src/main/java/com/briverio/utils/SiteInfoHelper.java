/*
 * Groups and filters MySiteInfo lists for display. getAreaList collects distinct areas in
 * first-appearance order, skipping "0", and name builds one sublist of sites per area at the same
 * index. getExList gives a river grade aligned with that area list. The online and offline methods
 * judge a site by video status when it has video and by data status otherwise, and the count
 * methods apply the same tests.
 */
package com.briverio.utils;

import com.briverio.bean.MySiteInfo;

import java.util.ArrayList;
import java.util.TreeSet;

public class SiteInfoHelper {
    private static SiteInfoHelper helper;

    public static SiteInfoHelper getInstance(){
        if (helper == null) helper = new SiteInfoHelper();
        return helper;
    }

    /**
     * Example: areas B, A, B, 0 give [[site1, site3], [site2]], and the site with area "0" lands
     * in no group. Every site's area must be non-null.
     */
    public ArrayList<ArrayList<MySiteInfo>> name(ArrayList<MySiteInfo> list){
        ArrayList<ArrayList<MySiteInfo>> arrayList = new ArrayList<>();
        ArrayList<MySiteInfo> arrList = new ArrayList<>();
        ArrayList<String> list1 = SiteInfoHelper.getInstance().getAreaList(list);
        for (int a = 0; a < list1.size(); a++) {
            arrayList.add(new ArrayList<MySiteInfo>());
            for (MySiteInfo info : list) {
                if (info.getArea().equals(list1.get(a))) {
                    arrayList.get(a).add(info);
                }
            }
        }
        return arrayList;
    }

    public ArrayList<String> getAreaList(ArrayList<MySiteInfo> list){
        // The TreeSet only detects repeats; the returned list keeps input order, not sorted order.
        TreeSet<String> set = new TreeSet<>();
        ArrayList<String> arrayList = new ArrayList<>();
        for (MySiteInfo info : list) {
            if (!info.getArea().equals("0")){
                if (set.add(info.getArea())){
                    arrayList.add(info.getArea());
                }
            }
        }
        return arrayList;
    }

    public ArrayList<String> getExList(ArrayList<MySiteInfo> list){
        TreeSet<String> set = new TreeSet<>();
        ArrayList<String> arrayList = new ArrayList<>();
        for (MySiteInfo info : list) {
            if (!info.getArea().equals("0")){
                if (set.add(info.getArea())){
                    // Takes the river grade of the first site seen in each area, so entry i pairs
                    // with area i from getAreaList.
                    arrayList.add(info.getRiverGrade());
                }
            }
        }
        return arrayList;
    }

    // 在线
    public ArrayList<MySiteInfo> getOnline(ArrayList<MySiteInfo> list) {
        ArrayList<MySiteInfo> arrayList = new ArrayList<>();
        for (MySiteInfo info : list) {
            // A video flag of "1" decides by video status alone and ignores data status.
            if (info.getHasVideoFlg().equals("1")) {
                if (info.getVideoNetStatus().equals("1")) {
                    arrayList.add(info);
                }
            } else if (info.getHasDataFlg().equals("1") && info.DataNetStatus.equals("1")) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }
    // 离线
    public ArrayList<MySiteInfo> getOffline(ArrayList<MySiteInfo> list) {
        ArrayList<MySiteInfo> arrayList = new ArrayList<>();
        for (MySiteInfo info : list) {
            // A site with neither flag set to "1" counts as offline. A flagged site whose status
            // is neither "0" nor "1" appears in neither list.
            if (info.getHasVideoFlg().equals("1")) {
                if (info.getVideoNetStatus().equals("0")) {
                    arrayList.add(info);
                }
            } else if (info.getHasDataFlg().equals("1")) {
                if (info.DataNetStatus.equals("0")) {
                    arrayList.add(info);
                }
            }else{
                arrayList.add(info);
            }
        }
        return arrayList;
    }
    // 在线数量
    public String getOnlineNum(ArrayList<MySiteInfo> list) {
        // Applies the same tests as getOnline, so the count equals that list's size, returned as
        // decimal text.
        int temp = 0;
        for (MySiteInfo info : list) {
            if (info.getHasVideoFlg().equals("1")) {
                if (info.getVideoNetStatus().equals("1")) {
                    temp++;
                }
            } else if (info.getHasDataFlg().equals("1") && info.DataNetStatus.equals("1")) {
                temp++;
            }
        }
        return temp + "";
    }
    // 离线数量
    public String getOfflineNum(ArrayList<MySiteInfo> list) {
        // Applies the same tests as getOffline.
        int temp = 0;
        for (MySiteInfo info : list) {
            if (info.getHasVideoFlg().equals("1")) {
                if (info.getVideoNetStatus().equals("0")) {
                    temp++;
                }
            } else if (info.getHasDataFlg().equals("1")) {
                if (info.DataNetStatus.equals("0")) {
                    temp++;
                }
            }  else{
                temp++;
            }
        }
        return temp + "";
    }
}
