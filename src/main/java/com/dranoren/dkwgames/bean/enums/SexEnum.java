/*
 * Pairs sex options with int codes 0 to 3 and Chinese labels. getByValue finds an option by exact
 * label match and returns null for any other string, including null.
 */
package com.dranoren.dkwgames.bean.enums;

public enum SexEnum {

    man(0,"男"),
    women(1,"女"),
    secrecy(2,"保密"),
    no_limit(3,"不限");

    private int num;
    private String desc;

    SexEnum(int num,String desc){
        this.num = num;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getNum() {
        return num;
    }

    public static SexEnum getByValue(String sex){
        for (SexEnum se: SexEnum.values()){
            if (se.getDesc().equals(sex)){
                return se;
            }
        }
        return null;
    }
}
