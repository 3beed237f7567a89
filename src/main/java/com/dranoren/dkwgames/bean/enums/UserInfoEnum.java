/*
 * Enumerates user profile fields as int indexes 0 to 8 with Chinese labels, and getByValue
 * resolves a label back to its field.
 */
package com.dranoren.dkwgames.bean.enums;

public enum UserInfoEnum {
    USER_ID(0,"用户ID"),
    USER_PORTRAIT(1,"头像"),
    USER_PORTRAIT_FRAME(2,"头像框"),
    USER_NAME(3,"昵称"),
    PERSONAL_INFO(4,"个性签名"),
    BACKGROUND(5,"背景"),
    SEX(6,"性别"),
    AFFILIATION(7,"专属客服编号"),
    RECEIVE_ADDRESS(8,"收货地址");

    private int num;

    private String desc;

    UserInfoEnum(int num,String desc) {
        this.num = num;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getNum() {
        return num;
    }

    /**
     * Scans values() comparing labels with equals, so callers must handle the null returned for a
     * label that is not listed.
     */
    public static UserInfoEnum getByValue(String value) {
        for (UserInfoEnum item : UserInfoEnum.values()) {
            if (item.getDesc().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
