/*
 * Orders fourteen VIP tiers from stone to extreme, each with an English position key and a Chinese
 * display name.
 */
package com.dranoren.dkwgames.bean.enums;

public enum VipLevelEnum {

    stone("stone","原石"),
    iron("iron","黑铁"),
    brass("brass","黄铜"),
    bronze("bronze","青铜"),
    silver("silver","白银"),
    gold("gold","黄金"),
    platinum("platinum","铂金"),
    diamond("diamond","钻石"),
    StarDiamond("StarDiamond","星钻"),
    staryao("staryao","星耀"),
    BigMaster("BigMaster","大师"),
    ZongMaster("ZongMaster","宗师"),
    king("king","王者"),
    extreme("extreme","至尊");

    private String position;

    private String name;

    VipLevelEnum(String pos, String name){
        this.position = pos;
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches on the position key, not the display name, and returns stone instead of null. So an
     * unknown or null key, or a key in the wrong case such as "Gold", reads as the lowest tier.
     */
    public static VipLevelEnum getByValue(String position){
        for (VipLevelEnum vle: VipLevelEnum.values()){
            if (vle.getPosition().equals(position)){
                return vle;
            }
        }
        return stone;
    }

}
