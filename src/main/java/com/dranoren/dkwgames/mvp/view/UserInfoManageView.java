/*
 * Profile-editing contract. modifyResult gets the server's response bean. Each modify method
 * receives one new value as a string: nickname, avatar, cover, sex, bio or location. The view then
 * applies that value.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface UserInfoManageView extends BaseView {

    /** 获取结果 */
    void modifyResult(ModifyUserInfoBean data);

    /** 更换昵称 */
    void modifyNickName(String newNickName);

    /** 更换头像 */
    void modifyHandPortrait(String newHandPortrait);

    /** 更换封面 */
    void modifyBackground(String newBackground);

    /** 更换性别 */
    void modifySex(String newSex);

    /** 更换个人简介 */
    void modifyPersonalInfo(String modifyPersonalInfo);

    /** 更换所在地 */
    void modifyAffiliation(String affiliation);

}
