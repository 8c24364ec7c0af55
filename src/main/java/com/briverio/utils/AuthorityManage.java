/*
 * Decides from the Authority and Dept values stored in SPUtils preferences whether the current
 * user may control a module or handle a hand-in type. canControl branches on Authority first: "0"
 * denies, "2" allows, and "1" defers to a per-module Dept rule that is sometimes narrowed by site
 * name. canHandle looks only at Dept. Both methods reread the preferences on every call, so a
 * changed stored value takes effect at the next check.
 */
package com.briverio.utils;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;

public class AuthorityManage {
    /**
     * Last result of canControl. It is reset to false at the start of each call so an earlier true
     * never carries over.
     */
    private boolean manager = false;
    private boolean handin = false;

    private static AuthorityManage util;

    private AuthorityManage() {}

    /**
     * Lazily creates the one shared instance on first use.
     */
    public static AuthorityManage getInstance() {
        if (util == null) util = new AuthorityManage();
        return util;
    }

    /**
     * Returns true when Authority is "2", or when Authority is "1" and Dept fits the rule for
     * moduleId. Any other Authority value, and any module without a case, yields false.
     */
    public boolean canControl(int moduleId,String sitName){
        manager = false;
        if (SPUtils.getInstance().getString(Constant.Authority).equals("0")) {
            manager = false;
        }else if(SPUtils.getInstance().getString(Constant.Authority).equals("2")){
            manager = true;
        }else if(SPUtils.getInstance().getString(Constant.Authority).equals("1")){
            // Authority is "1" here. Example: Dept "4", moduleId 11 and a sitName containing one
            // of the four listed fragments gives true; the same name with Dept "6" matches no
            // branch and stays false.
            switch (moduleId) {
                case 0:
                    // Authority was already found to be "1", so module 0 is always granted.
                    if (SPUtils.getInstance().getString(Constant.Authority).equals("1")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 1:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("1")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 11:
                    // Module 11 is the only case that reads sitName, which must be non-null
                    // whenever Dept is "1", "4" or "8".
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("1")){
                        if (sitName.contains("水质监测")){
                            manager = true;
                        }else{
                            manager = false;
                        }
                    }else if (SPUtils.getInstance().getString(Constant.Dept).equals("4")){
                        if (sitName.contains("富春江") ||sitName.contains("黄天畈") ||sitName.contains("水库") ||sitName.contains("溪道")){
                            manager = true;
                        }else{
                            manager = false;
                        }
                    }else if (SPUtils.getInstance().getString(Constant.Dept).equals("8")){
                        if (sitName.contains("雨量站") ||sitName.contains("气象站")){
                            manager = true;
                        }else{
                            manager = false;
                        }
                    }
                    // A Dept other than "1", "4" or "8" keeps the false set on entry.
                    break;
                case 13:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("6")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 14:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("3")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 12:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("2") || SPUtils.getInstance().getString(Constant.Dept).equals("5")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 17:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("2") || SPUtils.getInstance().getString(Constant.Dept).equals("5")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                case 18:
                    if (SPUtils.getInstance().getString(Constant.Dept).equals("9")){
                        manager = true;
                    }else{
                        manager = false;
                    }
                    break;
                default:
                    break;
            }
        }
        return manager;
    }

    /**
     * Grants hand-in types 12 and 17 to Dept "2" or "5" and denies every other type. Authority is
     * never consulted, so even Authority "2" gets false here.
     */
    public boolean canHandle(int handinType) {
        handin = false;
        switch (handinType) {
            case 17:
                if (SPUtils.getInstance().getString(Constant.Dept).equals("2") || SPUtils.getInstance().getString(Constant.Dept).equals("5")){
                    handin = true;
                }else{
                    handin = false;
                }
                break;
            case 12:
                if (SPUtils.getInstance().getString(Constant.Dept).equals("2") || SPUtils.getInstance().getString(Constant.Dept).equals("5")){
                    handin = true;
                }else{
                    handin = false;
                }
                break;
            default:
                break;
        }
        return handin;
    }
}
