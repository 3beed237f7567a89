/*
 * Collects the fields of an account-sale form in one shared instance. Setters fill it step by
 * step, getSellInfo() turns the text fields into a string map, and the picture paths are kept
 * apart in a list. clean() drops the shared instance, so the next getInstance() starts from an
 * empty object.
 */
package com.dranoren.dkwgames.info;

import java.util.ArrayList;
import java.util.HashMap;

public class SellAccountInfo {

    public static SellAccountInfo getInstance(){
        if (sellAccountInfo==null){
            sellAccountInfo=new SellAccountInfo();
        }
        return sellAccountInfo;
    }

    /**
     * Only the static reference is cleared; a caller still holding the old object keeps its
     * values, but that object is no longer the one getInstance() returns.
     */
    public static void clean(){
        if (sellAccountInfo!=null){
            sellAccountInfo=null;
        }
    }
    private static SellAccountInfo sellAccountInfo;

    private String mUserId;
    private String sUserId;
    private String server;
    private String roleId;
    private String roleName;
    private String pwdTwo;
    private String title;
    private String desc;
    private String price;
    private String moneyType;
    private String sgame;
    private String allAmount;
    private ArrayList<String> picturePaths;

    /**
     * Builds a fresh map on each call with twelve keys named after the fields; picturePaths is not
     * included. Unset fields are put as null values, which HashMap accepts, so all twelve keys are
     * always present. For example, after only setTitle("a"), get("title") is "a", get("price") is
     * null, and containsKey("price") is still true.
     */
    public HashMap<String,String> getSellInfo(){
        HashMap<String, String> sellInfo = new HashMap<>();
        sellInfo.put("mUserId",mUserId);
        sellInfo.put("sUserId",sUserId);
        sellInfo.put("server",server);
        sellInfo.put("roleId",roleId);
        sellInfo.put("roleName",roleName);
        sellInfo.put("pwdTwo",pwdTwo);
        sellInfo.put("title",title);
        sellInfo.put("desc",desc);
        sellInfo.put("price",price);
        sellInfo.put("moneyType",moneyType);
        sellInfo.put("allAmount",allAmount);
        sellInfo.put("sgame",sgame);
        return sellInfo;
    }


    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setsUserId(String sUserId) {
        this.sUserId = sUserId;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setPwdTwo(String pwdTwo) {
        this.pwdTwo = pwdTwo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getPicturePaths().
     */
    public void setPicturePaths(ArrayList<String> picturePaths) {
        this.picturePaths = picturePaths;
    }

    public void setSgame(String sgame) {
        this.sgame = sgame;
    }
    public ArrayList<String> getPicturePaths() {
        return picturePaths;
    }


    @Override
    public String toString() {
        return "SellAccountInfo{" +
                "mUserId='" + mUserId + '\'' +
                ", sUserId='" + sUserId + '\'' +
                ", server='" + server + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", pwdTwo='" + pwdTwo + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", price='" + price + '\'' +
                ", moneyType='" + moneyType + '\'' +
                ", sgame='" + sgame + '\'' +
                ", allAmount='" + allAmount + '\'' +
                ", picturePaths=" + picturePaths +
                '}';
    }
}
