/*
 * Response model for a list of items held in a blind-box depository. Each DataBean carries goods,
 * price, record, rune, express and recipient fields from the response, plus three client-side
 * fields: isOpen, isSelect and moreMessageMaxHeight. DataBean implements Parcelable, so an item
 * can be written into a Parcel and rebuilt elsewhere, and the client-side fields travel with it.
 * The write path and both read paths walk the fields in one fixed order of 23 strings, two ints
 * and two bytes. Because Parcel reads by position and not by name, any field that is added or
 * moved must change in all three places at once.
 */
package com.dranoren.dkwgames.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlindBoxDepositoryListBean extends BaseBean {

    /**
     * Null when the response carries no data, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable{

        /**
         * Time values stay as raw strings; nothing here parses or validates them.
         */
        private String time_type;
        private String time;
        private String resell_type;
        private String goods_type;
        private String source;
        private String rid;
        private String gid;
        /**
         * Prices, like small_price and max_price below, are strings, so arithmetic or comparison
         * needs parsing first; compared as text, "10" sorts before "9".
         */
        private String g_price;
        private String s_price;
        private String record_code;
        private String img;
        private String goods_name;
        private String goods_subhead;
        /**
         * The only numeric response field; it stays 0 when absent, which cannot be told apart from
         * a real zero.
         */
        private int recycle_rune;
        private String rune_type;
        private String express_number;
        private String express_carrier;
        private String small_price;
        private String max_price;
        private String rlabel;
        /**
         * Recipient fields are plain strings and go into the parcel like every other field.
         */
        private String consignee;
        private String tel;
        private String address;
        private String trade_code;


        /**
         * Client-side flag, false by default; it is written to the parcel so its value survives
         * the round trip.
         */
        private boolean isOpen = false;

        public String getRlabel() {
            return rlabel;
        }

        public void setRlabel(String rlabel) {
            this.rlabel = rlabel;
        }

        public String getSmall_price() {
            return small_price;
        }

        public void setSmall_price(String small_price) {
            this.small_price = small_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getTime_type() {
            return time_type;
        }

        public void setTime_type(String time_type) {
            this.time_type = time_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getResell_type() {
            return resell_type;
        }

        public void setResell_type(String resell_type) {
            this.resell_type = resell_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getG_price() {
            return g_price;
        }

        public void setG_price(String g_price) {
            this.g_price = g_price;
        }

        public String getS_price() {
            return s_price;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public String getRecord_code() {
            return record_code;
        }

        public void setRecord_code(String record_code) {
            this.record_code = record_code;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_subhead() {
            return goods_subhead;
        }

        public void setGoods_subhead(String goods_subhead) {
            this.goods_subhead = goods_subhead;
        }

        public int getRecycle_rune() {
            return recycle_rune;
        }

        public void setRecycle_rune(int recycle_rune) {
            this.recycle_rune = recycle_rune;
        }

        public String getRune_type() {
            return rune_type;
        }

        public void setRune_type(String rune_type) {
            this.rune_type = rune_type;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getExpress_carrier() {
            return express_carrier;
        }

        public void setExpress_carrier(String express_carrier) {
            this.express_carrier = express_carrier;
        }

        /**
         * Declared among the accessors but part of the parcel layout: isSelect defaults to false
         * and moreMessageMaxHeight to 0.
         */
        private boolean isSelect = false;
        private int moreMessageMaxHeight;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getMoreMessageMaxHeight() {
            return moreMessageMaxHeight;
        }

        public void setMoreMessageMaxHeight(int moreMessageMaxHeight) {
            this.moreMessageMaxHeight = moreMessageMaxHeight;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTrade_code() {
            return trade_code;
        }

        public void setTrade_code(String trade_code) {
            this.trade_code = trade_code;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the item holds only strings, ints and bytes, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // This order is the contract: 13 strings, recycle_rune as an int, 10 more strings,
            // moreMessageMaxHeight as an int, then isOpen and isSelect as bytes.
            parcel.writeString(this.time_type);
            parcel.writeString(this.time);
            parcel.writeString(this.resell_type);
            parcel.writeString(this.goods_type);
            parcel.writeString(this.source);
            parcel.writeString(this.rid);
            parcel.writeString(this.gid);
            parcel.writeString(this.g_price);
            parcel.writeString(this.s_price);
            parcel.writeString(this.record_code);
            parcel.writeString(this.img);
            parcel.writeString(this.goods_name);
            parcel.writeString(this.goods_subhead);
            parcel.writeInt(this.recycle_rune);
            parcel.writeString(this.rune_type);
            parcel.writeString(this.express_number);
            parcel.writeString(this.express_carrier);
            parcel.writeString(this.small_price);
            parcel.writeString(this.max_price);
            parcel.writeString(this.rlabel);
            parcel.writeString(this.consignee);
            parcel.writeString(this.tel);
            parcel.writeString(this.address);
            parcel.writeString(this.trade_code);
            parcel.writeInt(this.moreMessageMaxHeight);
            // Each boolean takes one byte, 1 for true and 0 for false.
            parcel.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * Empty constructor for code that builds an item itself, for example before filling it
         * with readFromParcel.
         */
        public DataBean() {
        }

        /**
         * Called from CREATOR; mirrors writeToParcel field for field, since reading one slot out
         * of place shifts every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            this.time_type = in.readString();
            this.time = in.readString();
            this.resell_type = in.readString();
            this.goods_type = in.readString();
            this.source = in.readString();
            this.rid = in.readString();
            this.gid = in.readString();
            this.g_price = in.readString();
            this.s_price = in.readString();
            this.record_code = in.readString();
            this.img = in.readString();
            this.goods_name = in.readString();
            this.goods_subhead = in.readString();
            this.recycle_rune = in.readInt();
            this.rune_type = in.readString();
            this.express_number = in.readString();
            this.express_carrier = in.readString();
            this.small_price = in.readString();
            this.max_price = in.readString();
            this.rlabel = in.readString();
            this.consignee = in.readString();
            this.tel = in.readString();
            this.address = in.readString();
            this.trade_code = in.readString();
            this.moreMessageMaxHeight = in.readInt();
            // Any non-zero byte reads back as true, so the 1 written for true restores true and 0
            // restores false.
            this.isOpen = in.readByte() != 0;
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Refills this existing instance in the same order as the constructor, overwriting every
         * field including the client-side ones.
         */
        public void readFromParcel(Parcel source) {
            this.time_type = source.readString();
            this.time = source.readString();
            this.resell_type = source.readString();
            this.goods_type = source.readString();
            // The Parcel parameter is named source and hides the field of the same name, so
            // this.source is needed; without it the line would assign a String to the Parcel
            // variable and not compile.
            this.source = source.readString();
            this.rid = source.readString();
            this.gid = source.readString();
            this.g_price = source.readString();
            this.s_price = source.readString();
            this.record_code = source.readString();
            this.img = source.readString();
            this.goods_name = source.readString();
            this.goods_subhead = source.readString();
            this.recycle_rune = source.readInt();
            this.rune_type = source.readString();
            this.express_number = source.readString();
            this.express_carrier = source.readString();
            this.small_price = source.readString();
            this.max_price = source.readString();
            this.rlabel = source.readString();
            this.consignee = source.readString();
            this.tel = source.readString();
            this.address = source.readString();
            this.trade_code = source.readString();
            this.moreMessageMaxHeight = source.readInt();
            this.isOpen = source.readByte() != 0;
            this.isSelect = source.readByte() != 0;
        }

        /**
         * Required by Parcelable: createFromParcel rebuilds an item through the protected
         * constructor.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
