/*
 * Settings window contract: it opens the real-name and password screens. Real-name results carry
 * an int code and a message, while the password result carries no data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface SettingWindowView extends BaseView {

    /** 跳转实名认证界面 */
    void realName();

    /** 跳转修改密码界面 */
    void modifyPassword();

    /** 修改密码结果 */
    void modifyPasswordResult();

    /** 实名认证结果 */
    void realNameResult(int code, String msg);

}
