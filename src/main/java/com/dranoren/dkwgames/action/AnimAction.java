package com.dranoren.dkwgames.action;

import com.dranoren.dkwgames.R;

/**
 * desc   : Window 动画意图
 */
public interface AnimAction {


    /** 默认的动画效果 */
    int ANIM_DEFAULT = -1;
    /** 没有动画 */
    int ANIM_EMPTY = 0;
    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
    /** IOS 动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;
    /** 顶部弹出动画 */
    int ANIM_TOP = R.style.TopAnimStyle;
    /** 底部弹出动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
    /** 左边弹出动画 */
    int ANIM_LEFT = R.style.LeftAnimStyle;
    /** 右边弹出动画 */
    int ANIM_RIGHT = R.style.RightAnimStyle;
    /** Toast 动画（注意是显示和隐藏都有动画） */
    int ANIM_TOAST = android.R.style.Animation_Toast;
}
