/*
 * Holds a parsed address-list response whose data is a list of AddressBean entries. Each entry has
 * a setter for every field, so a screen can edit an entry in place. It implements Serializable, so
 * it can travel in an Intent or Bundle extra.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseBean {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }

    /**
     * Serializable works as is because every field is a String.
     */
    public static class AddressBean implements Serializable {

        private String tag;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * A String, not a boolean. This class gives it no meaning, so a reader compares it against
         * whatever value the data uses.
         */
        private String isDefault;
        /**
         * The id is the only field that singles out an entry; the others can repeat across
         * addresses.
         */
        private String id;

        public String getTag() {
            return tag;
        }

        /**
         * Setters change the object in place, so a list holding the same entry sees the change
         * too.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
