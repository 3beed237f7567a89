/*
 * Shows one category of user messages as a paged list with an edit mode for selecting, deleting
 * and marking messages read; the "jump_page_flag" argument picks system, activity or other
 * messages. initData maps that flag to msgType and creates the presenter, adapter and
 * PagingHelper. request asks for the current page of 20 on resume, on first visibility and after
 * read or bulk delete results. The presenter answers through setList, readNewsResult,
 * delNewsResult and setListIsRead, and setListIsRead stores the three unread flags and posts a
 * NewsEvent on RxBus. Selection lives in the adapter's rows and check map, and setAllCheckView
 * keeps the select-all button and count in step with it.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GetGrowthRecordsActivity;
import com.dranoren.dkwgames.adapter.NewsAdapter;
import com.dranoren.dkwgames.bean.NewsListBean;
import com.dranoren.dkwgames.bean.event.NewsEvent;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.presenter.NewsListPresenter;
import com.dranoren.dkwgames.mvp.view.NewsListFragmentView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.DkwDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * 消息列表
 */

public class NewsListFragment extends BaseFragment implements NewsListFragmentView {
    private RecyclerView rv_news;
    /**
     * Stays 0 when the flag matches none of the three cases, and that 0 is then sent with every
     * request.
     */
    private int msgType;//初始化消息类型 1系统通知2活动通知3其他通知
    /**
     * Makes the first visible-hint request happen only once.
     */
    private boolean isInitData = false;
    private PagingHelper pagingHelper;
    private NewsListPresenter presenter;
    private NewsAdapter newsAdapter;
    private boolean isEdit = false;//是否编辑状态标识
    private boolean isCheckedAll = false;
    private ConstraintLayout cl_checked;
    private TextView tv_checked_num;
    private Button btn_delete_checked;
    private Button btn_checked_all;
    private Button btn_mark_read_checked;
    // "0" (no red dot) until this page's first list arrives.
    public String sysMsgStatus = "0";
    public String actMsgStatus = "0";
    public String restMsgStatus = "0";

    public NewsListFragment() {
    }

    @Override
    public void initView() {
        rv_news = (RecyclerView) rootView.findViewById(R.id.rv);
        cl_checked = (ConstraintLayout) rootView.findViewById(R.id.cl_checked);
        tv_checked_num = (TextView) rootView.findViewById(R.id.tv_checked_num);
        btn_checked_all = (Button) rootView.findViewById(R.id.btn_checked_all);
        btn_delete_checked = (Button) rootView.findViewById(R.id.btn_delete_checked);
        btn_mark_read_checked = (Button) rootView.findViewById(R.id.btn_mark_read_checked);
    }

    @Override
    public void initViewListener() {
        btn_delete_checked.setOnClickListener(this);
        btn_checked_all.setOnClickListener(this);
        btn_mark_read_checked.setOnClickListener(this);
        // Listeners attach only if initData has already created the adapter. Otherwise the list
        // gets no click handling.
        if (newsAdapter != null) {
            newsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // In edit mode a row tap does nothing, because selection goes through the v_select
                // child click instead.
                if (newsAdapter.isEnter()){
                    return;
                }
                NewsListBean.DataBean.RowsBean item = (NewsListBean.DataBean.RowsBean) adapter.getItem(position);
                // A status of "0" opens the growth-records screen with the row wrapped as a
                // Serializable in a bundle under "newInfo". Any other status is routed by the
                // row's action and param.
                if ("0".equals(item.getStatus())) {
                    Intent intent = new Intent(mContext, GetGrowthRecordsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("newInfo", item);
                    intent.putExtra("newInfo", bundle);
                    startActivity(intent);
                } else {
                    JumpActivityByActionManege.msgJumpActivity(mActivity, item.getAction(), item.getParam());
                }
                // Only unread rows send a read request. Its result makes readNewsResult reload
                // from the first page.
                if ("0".equals(item.getIs_read())) {
                    readNew(item.getId(), position);
                }
            });
            // Outside edit mode a long press asks for confirmation before deleting that one
            // message, and returning true marks the press as handled.
            newsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                if (newsAdapter.isEnter()){
                    return false;
                }
                NewsListBean.DataBean.RowsBean item = (NewsListBean.DataBean.RowsBean) adapter.getItem(position);
                showDeleteMsgWindow(position, item);
                return true;
            });
            newsAdapter.addChildClickViewIds(R.id.v_select);
            newsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Finds the row by id instead of by position, then toggles it, mirrors the new
                    // state into the adapter's check map and redraws only that row with a payload.
                    // The loop breaks at the first match, so with duplicate ids only the first one
                    // toggles.
                    NewsListBean.DataBean.RowsBean item = (NewsListBean.DataBean.RowsBean) adapter.getItem(position);
                    List<NewsListBean.DataBean.RowsBean> data = newsAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        NewsListBean.DataBean.RowsBean rowsBean = data.get(i);
                        if (item.getId().equals(rowsBean.getId())) {
                            rowsBean.setSelect(!rowsBean.isSelect());
                            newsAdapter.setCheckMapByKey(rowsBean.getId(), rowsBean.isSelect());
                            adapter.notifyItemChanged(i, rowsBean);
                            break;
                        }
                    }
                    setAllCheckView();

                }
            });
        }


    }

    /**
     * Recomputes isCheckedAll from the rows. That flag also decides whether delete and mark-read
     * act on everything or only on the checked ids.
     */
    private void setAllCheckView() {
        isCheckedAll = isAllCheck();
        if (isCheckedAll) {
            btn_checked_all.setText("取消全选");
        } else {
            btn_checked_all.setText("全部选中");
        }
        tv_checked_num.setText("已选择 " + newsAdapter.getCheckCount());
    }

    /**
     * Example: with rows [selected, unselected] the loop returns false. An empty list returns
     * true, so with no rows isCheckedAll becomes true.
     */
    private Boolean isAllCheck() {
        for (NewsListBean.DataBean.RowsBean rowsBean : newsAdapter.getData()) {
            if (!rowsBean.isSelect()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void initData() {
        presenter = new NewsListPresenter();
        presenter.attachView(this);
        RxBus.get().register(this);
        String pageFlag = null;
        Bundle arguments = getArguments();
        if (null == arguments) {
            ToastUtil.showToast(mContext, "没有消息类型参数");
            return;
        }
        pageFlag = arguments.getString("jump_page_flag");
        switch (pageFlag) {
            case "systemNews":
                msgType = 1;
                break;
            case "activityNews":
                msgType = 2;
                break;
            case "otherNews":
                msgType = 3;
                break;
        }
        // The selection bar stays hidden until notifyEditState(true) is called.
        cl_checked.setVisibility(View.GONE);
        newsAdapter = new NewsAdapter();
        rv_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news.setAdapter(newsAdapter);
        // No refresh layout is given, so a page change only re-runs request with the helper's
        // current page.
        pagingHelper = new PagingHelper(mContext, newsAdapter, null, pageInfo -> {
            request();
        }, null);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.btn_checked_all://全选
                // If every row was checked this unchecks all of them; otherwise it checks all of
                // them.
                doCheckAll(!isCheckedAll);
                break;
            case R.id.btn_delete_checked://删除
                if (null != newsAdapter) {
                    // Passing isCheckedAll turns a full selection into one request for everything
                    // instead of an id list.
                    deleteNews(isCheckedAll, newsAdapter.getCheckedNewList());
                }
                break;
            case R.id.btn_mark_read_checked://标记已读
                if (null != newsAdapter) {
                    markRead(isCheckedAll, newsAdapter.getCheckedNewList());
                }
                break;
        }
    }

    private void doCheckAll(boolean b) {
        newsAdapter.checkedAll(b);
        setAllCheckView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current page, so changes made in screens opened from this list
        // show up when the user returns.
        request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        dimissLoading();
    }

    private void showDeleteMsgWindow(int position, NewsListBean.DataBean.RowsBean rowsBean) {
        // Deletion is sent only from the confirm callback. It carries the row position, which
        // delNewsResult uses to remove just that row.
        DkwDialog dkwDialog = new DkwDialog(mActivity);
        dkwDialog.setWindowContent("删除消息")
                .setOnClickCallback(dialog -> {
                    deleteNew(rowsBean.getId(), position);
                }).showWindow();
    }

    private void deleteNew(String newIds, int position) {
        // Position -1 marks a bulk request. The result callbacks then reload the list instead of
        // changing one row.
        presenter.readOrDelNews(newIds, position, DkwConstants.NEWS_DEL, msgType);
    }

    private void readNew(String newIds, int position) {
        presenter.readOrDelNews(newIds, position, DkwConstants.NEWS_READ, msgType);
    }


    @Override
    public void notifyEditState(boolean isEdit) {
        this.isEdit = isEdit;
        newsAdapter.editMode(isEdit);
        if (isEdit) {
            cl_checked.setVisibility(View.VISIBLE);
        } else {
            cl_checked.setVisibility(View.GONE);
            doCheckAll(false);
        }

    }

    @Override
    public void markRead(boolean isCheckedAll, String checkedIds) {
        LogUtil.d("阅读消息是否是选择全部：" + isCheckedAll);
        // When everything is checked, an empty id string is sent for all messages. An empty
        // checked-id string sends nothing at all. The same rule holds in deleteNews.
        if (isCheckedAll) {
            readNew("", -1);
        } else {
            if (!TextUtils.isEmpty(checkedIds)) {
                readNew(checkedIds, -1);
            }
        }
    }

    @Override
    public void deleteNews(boolean isCheckedAll, String checkedIds) {
        LogUtil.d("删除消息是否是选择全部：" + isCheckedAll);
        if (isCheckedAll) {
            deleteNew("", -1);
        } else {
            if (!TextUtils.isEmpty(checkedIds)) {
                deleteNew(checkedIds, -1);
            }

        }

    }

    @Override
    public void setList(List<NewsListBean.DataBean.RowsBean> rowsBeans) {
        if (newsAdapter != null) {
            // setAllCheckView runs after the rows are replaced, so the button label and the count
            // match the new data.
            pagingHelper.adapterLoadData(rowsBeans, R.layout.default_no_msg);
            setAllCheckView();
        }
    }

    @Override
    public void readNewsResult(int position) {
        // Any read result resets to the first page and reloads, so the read flags come back fresh
        // from the server.
        pagingHelper.resetPage();
        request();

    }

    @Override
    public void delNewsResult(int id) {
        // A single delete removes the row locally by its position. A bulk delete (-1) reloads from
        // the first page.
        if (id != -1) {
            newsAdapter.removeAt(id);
        } else {
            pagingHelper.resetPage();
            request();
        }
    }

    @Override
    public void setListIsRead(String sysMsgStatus, String actMsgStatus, String restMsgStatus) {
        this.sysMsgStatus = sysMsgStatus;
        this.actMsgStatus = actMsgStatus;
        this.restMsgStatus = restMsgStatus;
        // The event carries no data; the three flags stay in these public fields.
        RxBus.get().post(new NewsEvent());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isInitData) {
                request();
                isInitData = true;
            }
        }
    }

    private void request() {
        // Skips the request if it is called before initData has created the presenter and the
        // helper.
        if (null != presenter && null != pagingHelper) {
            // Pages hold 20 messages each.
            presenter.getNewsList(pagingHelper.getPage(), 20, msgType);
        }

    }
}
