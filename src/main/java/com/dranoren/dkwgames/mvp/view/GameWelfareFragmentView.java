/*
 * Callbacks for a game welfare view: gift number rows, and an image URL paired with an id.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameGiftNumBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GameWelfareFragmentView extends BaseView {
    void setGameGifNumData(List<GameGiftNumBean.DataBean.RowsBean> list);

    void setWelfareImage(String imageUrl, String sysId);
}
