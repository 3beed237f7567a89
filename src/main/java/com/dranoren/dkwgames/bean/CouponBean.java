/*
 * Holds one coupon's fields as strings, with the nested DetailBean supplying title and content
 * pairs through the details list. Every field except get_status has only a getter and nothing in
 * the class assigns it, so each one is filled from outside, for example by reflection, and stays
 * null otherwise. Amounts such as amount, money and use_money are kept as text, so callers parse
 * them before doing any arithmetic.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class CouponBean {

    private String amount;
    private String id;
    private String attr_type;
    private String get_status;
    private List<DetailBean> details;
    private String package_name;
    private String valid_day;
    private String alias;
    private String coupon_name;
    private String indate_txt;
    private String apply_to_txt;
    private String money;
    private String type;
    private String use_money;
    private String is_receive;

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getAttr_type() {
        return attr_type;
    }

    public String getGet_status() {
        return get_status;
    }

    /**
     * get_status is the only value with a setter, so it is the one field a caller can change on a
     * coupon after loading; the others keep their loaded values.
     */
    public void setGet_status(String get_status) {
        this.get_status = get_status;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getValid_day() {
        return valid_day;
    }

    public String getAlias() {
        return alias;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getIndate_txt() {
        return indate_txt;
    }

    public String getApply_to_txt() {
        return apply_to_txt;
    }

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getUse_money() {
        return use_money;
    }

    public String getIs_receive() {
        return is_receive;
    }

    /**
     * Each detail is one title and content pair, both read-only and null unless filled.
     */
    public static class DetailBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
