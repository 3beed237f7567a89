/*
 * VIP privilege fragment contract. It gets an int type, then receives separate row lists for the
 * coin-use, upgrade and holiday zones. All three zones share the same row bean type.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface VipPrivilegeFragmentView extends BaseView {

    /** 设置类型 */
    void setType(int type);

    /** 设置卡币使用专区数据 */
    void setKaCoinUseData(List<VipLevelGiftBean.DataBean.RowsBean> list);

    /** 升级专区 */
    void setUpdateGiftData(List<VipLevelGiftBean.DataBean.RowsBean> list);

    /** 节日专区 */
    void setHolidayGiftData(List<VipLevelGiftBean.DataBean.RowsBean> list);

}
