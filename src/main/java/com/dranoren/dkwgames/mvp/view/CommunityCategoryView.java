/*
 * One callback receiving a list of plain strings.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityCategoryView extends BaseView {
    void setList(List<String> list);
}
