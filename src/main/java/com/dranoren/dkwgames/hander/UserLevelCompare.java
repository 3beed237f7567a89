/*
 * Helpers for level codes of the form "L1", "L2" and so on. buildLevelStr maps a code to its
 * number, and compareLevel checks whether two codes are equal. buildNextLevel looks up the display
 * name of the level after a given one, using the level details stored on UserLoginInfo.
 */
package com.dranoren.dkwgames.hander;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LevelDetailsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;

/**
 * 比较用户等级
 */
public class UserLevelCompare {

    /**
     * 比较两个等级是否相同
     */
    public static boolean compareLevel(String nextLP1, String nextLP2) {
        buildLevelStr(nextLP1);
        buildLevelStr(nextLP2);
        // The result is plain string equality, so "L3" matches "L3" but not "l3"; a null argument
        // makes the switch in buildLevelStr throw NullPointerException.
        return nextLP1.equals(nextLP2);
    }

    public static int buildLevelStr(String key) {
        // Switching on a null String throws NullPointerException, so callers must pass a non-null
        // code; for example, "L5" gives 5 and "L9" gives 0.
        switch (key) {
            case "L1":
                return 1;
            case "L2":
                return 2;
            case "L3":
                return 3;
            case "L4":
                return 4;
            case "L5":
                return 5;
            case "L6":
                return 6;
            case "L7":
                return 7;
            case "L8":
                return 8;
            default:
                //L1到L8以外的等级返回0
                return 0;
        }
    }

    /**
     * 根据当前等级获取下一个等级名字
     */
    public static String buildNextLevel(String key) {
        // A null or empty key is treated as the lowest level, so the result is the name of L2.
        if (TextUtils.isEmpty(key)){
            key= "L1";
        }
        // The details come from the login state filled in by SaveUserLoginStateHandler; each case
        // reads the entry one level above the key, so "L3" returns getL4().getName().
        LevelDetailsBean levelDetailsBean = UserLoginInfo.getInstance().getLevelDetails();
        switch (key) {
            case "L1":
                // A missing entry for the next level gives an empty string, the same as an unknown
                // key, so callers cannot tell the two cases apart.
                if (levelDetailsBean.getL2()!=null){
                    return levelDetailsBean.getL2().getName();
                }else {
                    return "";
                }
            case "L2":
                if (levelDetailsBean.getL3()!=null){
                    return levelDetailsBean.getL3().getName();
                }else {
                    return "";
                }
            case "L3":
                if (levelDetailsBean.getL4()!=null){
                    return levelDetailsBean.getL4().getName();
                }else {
                    return "";
                }
            case "L4":
                if (levelDetailsBean.getL5()!=null){
                    return levelDetailsBean.getL5().getName();
                }else {
                    return "";
                }
            case "L5":
                if (levelDetailsBean.getL6()!=null){
                    return levelDetailsBean.getL6().getName();
                }else {
                    return "";
                }
            case "L6":
                if (levelDetailsBean.getL7()!=null){
                    return levelDetailsBean.getL7().getName();
                }else {
                    return "";
                }
            case "L7":
                if (levelDetailsBean.getL8()!=null){
                    return levelDetailsBean.getL8().getName();
                }else {
                    return "";
                }
            case "L8":
                if (levelDetailsBean.getL9()!=null){
                    return levelDetailsBean.getL9().getName();
                }else {
                    return "";
                }
            case "L9":
                if (levelDetailsBean.getL10()!=null){
                    return levelDetailsBean.getL10().getName();
                }else {
                    return "";
                }
            case "L10":
                if (levelDetailsBean.getL11()!=null){
                    return levelDetailsBean.getL11().getName();
                }else {
                    return "";
                }
            case "L11":
                if (levelDetailsBean.getL12()!=null){
                    return levelDetailsBean.getL12().getName();
                }else {
                    return "";
                }
            case "L12":
                if (levelDetailsBean.getL13()!=null){
                    return levelDetailsBean.getL13().getName();
                }else {
                    return "";
                }
            case "L13":
            case "L14":
                //13和14都返回L14的名字
                if (levelDetailsBean.getL14()!=null){
                    return levelDetailsBean.getL14().getName();
                }else {
                    return "";
                }
            default:
                //其他等级没有下一个等级
                return "";
        }
    }
}
