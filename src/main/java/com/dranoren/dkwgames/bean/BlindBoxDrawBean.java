/*
 * Response whose data list reuses BlindBoxInfoBean.GoodsListBean, so drawn results share that
 * goods item type.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class BlindBoxDrawBean extends BaseBean{

    private List<BlindBoxInfoBean.GoodsListBean> data;

    public List<BlindBoxInfoBean.GoodsListBean> getData() {
        return data;
    }

    public void setData(List<BlindBoxInfoBean.GoodsListBean> data) {
        this.data = data;
    }

}
