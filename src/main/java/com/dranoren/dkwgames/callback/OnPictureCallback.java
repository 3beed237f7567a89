package com.dranoren.dkwgames.callback;

import android.widget.PopupWindow;

/**
 * Both methods receive the tapped position and the popup that holds it.
 */
public interface OnPictureCallback {
    /**
     * 点击图片
     * @param position 下标
     * @param popupWindow 弹框对象
     */
    void onClickPicture(int position, PopupWindow popupWindow);

    /**
     * 点击按钮回调
     * @param position 下标
     * @param popupWindow 弹框对象
     */
    void onClickButton(int position, PopupWindow popupWindow);
}
