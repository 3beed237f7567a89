/*
 * Callbacks for a news list: rows, delete and mark-read results, one item's read details,
 * edit-state reset, and integer status results.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.NewsListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface NewsListFragmentView extends BaseView {
    void setList(List<NewsListBean.DataBean.RowsBean> rows);

    void deleteNews(boolean isSucess, String msg);

    void markRead(boolean isSucess, String isRead);

    void setListIsRead(String newsId, String content, String sendTime);

    void notifyEditState(boolean clearState);

    void readNewsResult(int success);


    /**
     * Reports deletion as an int status, alongside deleteNews, which reports it as a boolean with
     * a message.
     */
    void delNewsResult(int status);
}
