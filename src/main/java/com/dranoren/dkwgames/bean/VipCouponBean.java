/*
 * Holds a response whose data is a list of grade groups, each with a grade, a name and a list of
 * CouponBean entries; any of these is null when its key is absent.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class VipCouponBean extends BaseBean {

    private List<DetailBean> data;

    public List<DetailBean> getData() {
        return data;
    }

    public static class DetailBean {

        private String grade;
        private String name;
        private List<CouponBean> list;

        public String getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public List<CouponBean> getList() {
            return list;
        }
    }
}
