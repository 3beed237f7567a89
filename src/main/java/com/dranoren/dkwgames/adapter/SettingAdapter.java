/*
 * Renders the settings list from plain label strings. Each label is mapped through
 * SettingEnum.getByValue to a case that fills the right-hand text from login info, cache size or
 * app version. Account-only rows are hidden when no user is logged in.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DataCleanManager;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;

public class SettingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SettingAdapter() {
        super(R.layout.item_setting);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_left,item);
        // Every row is made visible first because a recycled holder may have been hidden by a
        // logged-out case. Each hide below, and the modify_password row when logged in, depends on
        // this reset.
        holder.setVisible(R.id.cl_root,true);
        switch (SettingEnum.getByValue(item)){


            case real_name:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    if (UserLoginInfo.getInstance().isRealName()){
                        holder.setText(R.id.tv_right,"已实名");
                    } else {
                        holder.setText(R.id.tv_right,"未实名");
                    }
                } else {
                    // The whole row is removed, not just its text, so logged-out users never see
                    // real-name status.
                    holder.setGone(R.id.cl_root,true);
                }
                break;
            case change_bind_phone:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())){
                        // An empty phone number shows blank text instead of being passed to the
                        // masking helper.
                        holder.setText(R.id.tv_right,"");
                    } else {
                        holder.setText(R.id.tv_right,StringUtils.getHidePhoneStr(UserLoginInfo.getInstance().getCallNum()));
                    }
                } else {
                    holder.setGone(R.id.cl_root,true);
                }
                break;
            case binding_wx:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    if (UserLoginInfo.getInstance().isBindingWX()){
                        holder.setText(R.id.tv_right,"已绑定");
                    } else {
                        holder.setText(R.id.tv_right,"未绑定");
                    }
                } else {
                    holder.setGone(R.id.cl_root,true);
                }
                break;
            case clean_cache:
                // The cache size is recomputed each time this row is bound, so it reflects any
                // clearing once the list is refreshed.
                holder.setText(R.id.tv_right, DataCleanManager.getTotalCacheSize(getContext()));
                break;
            case cancel_account:
                holder.setText(R.id.tv_right,"");
                break;
            case check_update:
                holder.setText(R.id.tv_right,MyAppUtils.getAppVersionName());
                break;
            case modify_password:
                // Only the hide depends on login here. Whether or not the user is logged in, the
                // right-hand text is then cleared by the about_us case.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    holder.setGone(R.id.cl_root,true);
                }
                // 继续执行下一分支，清空右侧文字
            case about_us:
                holder.setText(R.id.tv_right,"");
                break;
            // Labels without a listed case keep only the left text, and tv_right is not touched.
            default:
                break;
        }
    }
}
