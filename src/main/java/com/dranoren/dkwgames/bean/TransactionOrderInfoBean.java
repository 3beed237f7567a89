/*
 * Flat, read-only order detail holding listing, price, role and status strings, plus six separate
 * picture fields. Every field is a String and reads null when unset.
 */
package com.dranoren.dkwgames.bean;

public class TransactionOrderInfoBean extends BaseBean {

    private String server;
    private String moneyType;
    /**
     * Price here and allAmount below are strings, so parse them before any arithmetic.
     */
    private String price;
    private String nickName;
    private String allAmount;
    private String desc;
    /**
     * Its getter is getSTime, and mUserId's getter is getMUserId, so look these up by those exact
     * names.
     */
    private String sTime;
    private String pwdTwo;
    private String roleId;
    private String roleName;
    private String remark;
    private String mUserId;
    private String status;
    /**
     * Six fixed slots instead of a list. Each may be null, so a caller gathering pictures must
     * check all six one by one.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String pic4;
    private String pic5;
    private String pic6;
    private String shelvesId;

    public String getServer() {
        return server;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getPrice() {
        return price;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public String getDesc() {
        return desc;
    }

    public String getSTime() {
        return sTime;
    }

    public String getPwdTwo() {
        return pwdTwo;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRemark() {
        return remark;
    }

    public String getMUserId() {
        return mUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getPic4() {
        return pic4;
    }

    public String getPic5() {
        return pic5;
    }

    public String getPic6() {
        return pic6;
    }

    public String getShelvesId() {
        return shelvesId;
    }
}
