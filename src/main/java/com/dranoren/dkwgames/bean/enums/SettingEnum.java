/*
 * Lists settings-screen entries as int indexes 0 to 8, each paired with a Chinese label.
 * getByValue scans values() in declaration order and returns the entry whose label equals the
 * argument, or null.
 */
package com.dranoren.dkwgames.bean.enums;

public enum SettingEnum {

    modify_password(0,"修改密码"),
    real_name(1,"实名认证"),
    change_bind_phone(2,"换绑手机"),
    binding_wx(3,"绑定/解绑微信"),
    clean_cache(4,"清理缓存"),
    cancel_account(5,"注销账号"),
    check_update(6,"检查更新"),
    video_play_setting(7,"播放设置"),
    about_us(8,"关于我们");

    private int num;

    private String desc;

    SettingEnum(int num,String desc){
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
     * A null or unlisted label returns null instead of throwing.
     */
    public static SettingEnum getByValue(String value){
        for (SettingEnum se: SettingEnum.values()){
            if (se.getDesc().equals(value)){
                return se;
            }
        }
        return null;
    }
}
