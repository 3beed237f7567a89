/*
 * One callback passing a navigation array together with a list of BaseLazyFragment pages.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityMainView extends BaseView {
    void setNavigationList(String[] navigation, List<BaseLazyFragment> pagers);
}
