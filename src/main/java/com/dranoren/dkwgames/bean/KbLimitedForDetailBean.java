/*
 * Carries purchase-limit details for an item: a quantity per purchase and a payment restriction
 * window. Every value is stored as a string.
 */
package com.dranoren.dkwgames.bean;

public class KbLimitedForDetailBean {

    /**
     * num : 1
     * pay_astrict_time_start : 1589536800
     * pay_astrict_time_end : 1589544000
     * end_time : 1589536800
     */

    private String num;//     一次购买数量 2 TV币  1 为现金
    /**
     * The window bounds arrive as strings, so they must be parsed before any numeric comparison.
     * In the sample, end_time holds the same value as pay_astrict_time_start.
     */
    private String pay_astrict_time_start;
    private String pay_astrict_time_end;
    private String end_time;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPay_astrict_time_start() {
        return pay_astrict_time_start;
    }

    public void setPay_astrict_time_start(String pay_astrict_time_start) {
        this.pay_astrict_time_start = pay_astrict_time_start;
    }

    public String getPay_astrict_time_end() {
        return pay_astrict_time_end;
    }

    public void setPay_astrict_time_end(String pay_astrict_time_end) {
        this.pay_astrict_time_end = pay_astrict_time_end;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
