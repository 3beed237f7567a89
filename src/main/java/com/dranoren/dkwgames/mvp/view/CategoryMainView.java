/*
 * Groups three view contracts for category screens; the outer interface declares no methods of its
 * own, and only the nested interfaces extend BaseView.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CategoryBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CategoryMainView {

    interface MainView extends BaseView {
        void setNavigationList(String[] navigation, boolean isRed, boolean newVersion, boolean notice, boolean isAuthenticate);
    }

    interface CategoryView extends BaseView {
        void setMainCategoryData(CategoryBean mainCategoryData);

        void setSubCategoryData(GamesListBean subCategoryData);
        void setDataFail();
    }

    interface SubscribeView extends BaseView {
        /**
         * The id passed with the outcome tells the implementer which entry the subscribe result
         * belongs to.
         */
        void subscribeResult(boolean success, String message, String id);
        void setSubscribeData(List<SubscribeGameBean.DataBean> list);
        /**
         * setNoData is separate from setSubscribeData, so an empty result is signalled without
         * passing a list at all.
         */
        void setNoData();
        void setMoreGameList(List<RowsBean> list);
    }
}
