/*
 * Callbacks that fill a goods screen from one goods bean, its nested description entries as a
 * list, and a list of image strings.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxGoodsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxGoodsView extends BaseView {
    void setGoodsInfo(BlindBoxGoodsBean.DataBean goodsInfo);
    void setDetailList(List<BlindBoxGoodsBean.DataBean.DescriptionBean> list);
    void setImages(List<String> mImages);
}
