/*
 * Sends a clicked promotion item to JumpActivityByActionManege.JumpAdPopupWindow, choosing the
 * target and the payload from the bean's fields. A null activity or bean does nothing.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.umeng.UmengEventManager;

import org.json.JSONObject;

/**
 * 广告、跑马灯、活动等条目的跳转：有 jump_address 时按页面地址跳转，否则按 type 跳转
 * （h5 类型打开 url，其它类型用 param，没有 param 时用游戏别名拼出 {"alias": ...}）。
 * eventId 不为空时记一次点击统计。
 */
public class GotoPageUtil {

    public void gotoNextPage(Activity activity, DiscountAreaBean.DataBean bean, String eventId) {
        if (activity == null || bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(eventId)) {
            // Logged with the label "点击 - " followed by the item title.
            UmengEventManager.getInstance().onUmengEventObject(eventId, "点击 - " + bean.getTitle());
        }
        String param = bean.getParam();
        if (TextUtils.isEmpty(param) && !TextUtils.isEmpty(bean.getGame_alias())) {
            // JSONObject.quote escapes the alias, so quotes inside it cannot break the JSON; the
            // alias abc gives {"alias":"abc"}. This param is also the one used for jump_address
            // targets.
            param = "{\"alias\":" + JSONObject.quote(bean.getGame_alias()) + "}";
        }
        if (!TextUtils.isEmpty(bean.getJump_address())) {
            JumpActivityByActionManege.JumpAdPopupWindow(activity, bean.getJump_address(), param);
            return;
        }
        String type = bean.getType();
        // Types ending in "_h5" take the bean's url as the payload; all other types take param.
        if (type != null && type.endsWith("_h5")) {
            JumpActivityByActionManege.JumpAdPopupWindow(activity, type, bean.getUrl());
        } else {
            JumpActivityByActionManege.JumpAdPopupWindow(activity, type, param);
        }
    }
}
