/*
 * Adds one is_focus flag, stored as a string, to the fields BaseBean carries.
 */
package com.dranoren.dkwgames.bean;

/**
 * 文件描述：是否关注帖子
 */
public class FocusResultBean extends BaseBean{

    private String is_focus;

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }
}
