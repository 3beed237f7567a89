/*
 * Maps application statuses between a numeric string code and a Chinese label. Two linear scans
 * over values() do the lookups: getByKey matches the code, getByValue matches the label, and each
 * returns null when nothing matches.
 */
package com.dranoren.dkwgames.bean.enums;

public enum ApplyStatusEnum {

    applying("1", "申请中"),
    progress("2", "进行中"),
    refuse("3", "已拒绝"),
    cancel("4", "已取消"),
    complete("5", "已结算");

    private String num;

    private String desc;

    ApplyStatusEnum(String num, String desc) {
        this.num = num;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getNum() {
        return num;
    }

    public static ApplyStatusEnum getByValue(String value) {
        for (ApplyStatusEnum apply : ApplyStatusEnum.values()) {
            if (apply.getDesc().equals(value)) {
                return apply;
            }
        }
        return null;
    }

    /**
     * The match uses String.equals on the code, so "01" or " 1" finds nothing, and a null key also
     * returns null.
     */
    public static ApplyStatusEnum getByKey(String key) {
        for (ApplyStatusEnum apply : ApplyStatusEnum.values()) {
            if (apply.getNum().equals(key)) {
                return apply;
            }
        }
        return null;
    }
}
