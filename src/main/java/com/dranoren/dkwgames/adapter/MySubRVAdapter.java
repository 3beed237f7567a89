/*
 * Binds one entry of a "my" page group: the title comes from getMessage, and getCode is used as
 * the icon's drawable resource id.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;

/**
 * 我的：子列表条目
 */

public class MySubRVAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder>
  {

    public MySubRVAdapter() {
        super(R.layout.item_my_select);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        helper.setText(R.id.tv_my_title,item.getMessage());
        helper.setImageResource(R.id.img_me_select_icon,item.getCode());

        // Only the download-manager entry, matched by its text, shows a pending-update count from
        // ApkInstallUpdataManage. A count of 3 shows "待更新：3", and a count of 0 hides the count.
        if (item.getMessage().equals(getContext().getString(R.string.gb_downalosd_manage))){
            int updataNum = ApkInstallUpdataManage.getInstance().getApkUpdataNum();
            if (updataNum > 0){
                helper.setText(R.id.tv_my_sum,"待更新："+updataNum);
                helper.setVisible(R.id.tv_my_sum,true);
            } else {
                helper.setVisible(R.id.tv_my_sum,false);
            }
        }

    }


}
