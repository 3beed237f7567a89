/*
 * Callbacks for a box details screen: box info with a separate content string, user info, the
 * goods list, recommended boxes, and the draw flow.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxDrawCheckBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxInfoView extends BaseView {

    void setBoxInfo(BlindBoxInfoBean.BlindBoxBean blindBoxBean,String content);

    void setUserInfo(BlindBoxInfoBean.UserBean user);

    void setList(List<BlindBoxInfoBean.GoodsListBean> list);

    void setRecommendList(List<BlindBoxListBean.ListBean> list);

    /**
     * allowDraw and notAllowDraw take the same check data type, so the check outcome is carried by
     * which method is called; drawSuccess and drawFailed split the draw itself the same way.
     */
    void allowDraw(BlindBoxDrawCheckBean.DataBean data);

    void notAllowDraw(BlindBoxDrawCheckBean.DataBean data);

    void drawSuccess(BlindBoxDrawBean data);

    void drawFailed(int status);

}
