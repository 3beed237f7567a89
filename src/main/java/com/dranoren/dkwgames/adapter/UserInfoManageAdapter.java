/*
 * Renders a settings-style list of profile rows, where each String item is both the left label and
 * the key mapped to a UserInfoEnum case. That case decides whether the row shows an image, a
 * right-hand text or a bottom text. Values are read from the UserLoginInfo singleton at bind time,
 * so a row shows the current login data whenever it is bound again. Both convert overloads lead
 * into the three-argument one, which does all the work.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.enums.UserInfoEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

public class UserInfoManageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserInfoManageAdapter() {
        super(R.layout.item_setting);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Passes the whole data list as the payloads argument so normal binds take the same path
        // as payload binds. The payload contents are never read by the overload below.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, List<?> payloads) {
        // Hides all three optional views first so a recycled holder never keeps another row's
        // image or text. Each case below then reveals only the view it needs.
        holder.setText(R.id.tv_left, item)
                .setGone(R.id.cv_img, true)
                .setGone(R.id.tv_bottom, true)
                .setGone(R.id.tv_right, true);


        // The label string is mapped to an enum constant. Constants that have no case here fall to
        // default and show only the label.
        switch (UserInfoEnum.getByValue(item)) {
            case USER_PORTRAIT://个人头像
                holder.setVisible(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setGone(R.id.tv_right, true);

                // The avatar comes from the stored user icon and is loaded as a rounded image into
                // the shared img_resource view.
                GlideUtils.setRoundUserIcon(getContext(), holder.getView(R.id.img_resource), UserLoginInfo.getInstance().getUserIcon());
                break;
            case USER_PORTRAIT_FRAME://个人头像框
                holder.setVisible(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setGone(R.id.tv_right, true);
                // The frame is loaded with no placeholder and stretched with FIT_XY, so it fills
                // the image view whatever its aspect ratio.
                GlideUtils.setPictureWithNoPlaceholder(getContext(), holder.getView(R.id.img_resource),
                        UserLoginInfo.getInstance().getPortraitFrame(), ImageView.ScaleType.FIT_XY);
                break;
            case USER_ID:
                holder.setVisible(R.id.tv_right, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setText(R.id.tv_right, UserLoginInfo.getInstance().getUserId());
                break;
            case USER_NAME:
                holder.setVisible(R.id.tv_right, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setText(R.id.tv_right, UserLoginInfo.getInstance().getNickName());
                break;
            case BACKGROUND:
                holder.setVisible(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setGone(R.id.tv_right, true);

                // The background picture is loaded with CENTER_CROP, which fills the view and
                // trims whatever overflows.
                GlideUtils.setHorizontalPicture(getContext(), holder.getView(R.id.img_resource),
                        UserLoginInfo.getInstance().getBackground(), ImageView.ScaleType.CENTER_CROP);
                break;
            case PERSONAL_INFO:
                // The personal information text goes in the bottom text view rather than the
                // right-hand one, so it sits on its own line below the label.
                holder.setVisible(R.id.tv_bottom, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_right, true)
                        .setText(R.id.tv_bottom, UserLoginInfo.getInstance().getPersonalInformation());
                break;
            case SEX:
                holder.setVisible(R.id.tv_right, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setText(R.id.tv_right, UserLoginInfo.getInstance().getSex());
                break;
            // The affiliation and receive-address rows show fixed prompt text instead of a stored
            // value.
            case AFFILIATION:
                holder.setVisible(R.id.tv_right, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setText(R.id.tv_right, "点击绑定专属客服编号");
                break;
            case RECEIVE_ADDRESS:
                holder.setVisible(R.id.tv_right, true)
                        .setGone(R.id.cv_img, true)
                        .setGone(R.id.tv_bottom, true)
                        .setText(R.id.tv_right, "点击设置收货地址");
                break;
            default:
                break;
        }
    }
}
