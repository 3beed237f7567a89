/*
 * The page number is the state PagingHelper owns. refresh sets it to 1 and calls both listeners;
 * loadMore adds 1 and calls the request listener. The caller reads getPage() inside the callback,
 * runs its request and hands the rows to adapterLoadData, which replaces or appends rows and marks
 * the end of the list. The same PageInfo object is passed on every call, and this class never
 * changes it.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.PageInfo;

import java.util.List;

/**
 * 分页加载刷新帮助类。
 * 页码从 1 开始；下拉刷新（或 refresh）回到第 1 页并请求，列表滑到底时页码加 1 再请求。
 * 请求结果交给 adapterLoadData：第 1 页替换列表（为空时显示缺省页），之后的页追加到列表。
 * 给了 pageSize 时，一页不足 pageSize 条即到底；没给时，取到空页才到底。
 */
public class PagingHelper {

    private static final int FIRST_PAGE = 1;

    private Context context;
    private BaseQuickAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private OnPageListener requestListener;
    private OnPageListener refreshListener;
    /**
     * Passed inverted to loadMoreEnd, so the "no more" footer shows only when this is true.
     */
    private final boolean showLoadMoreEnd;
    /**
     * When greater than 0, a page shorter than this ends the list. When 0, only an empty page ends
     * it.
     */
    private final int pageSize;
    private final PageInfo pageInfo = new PageInfo();
    private int page = FIRST_PAGE;
    /**
     * When false, every response replaces the whole list and the adapter's load-more is kept off.
     */
    private boolean pagingEnable = true;

    /**
     * The shorter constructors fill in a null refreshLayout, showLoadMoreEnd false and pageSize 0.
     */
    public PagingHelper(Context context, BaseQuickAdapter adapter, OnPageListener requestListener, OnPageListener refreshListener) {
        this(context, adapter, null, requestListener, refreshListener, false, 0);
    }

    public PagingHelper(Context context, BaseQuickAdapter adapter, OnPageListener requestListener, OnPageListener refreshListener, boolean showLoadMoreEnd) {
        this(context, adapter, null, requestListener, refreshListener, showLoadMoreEnd, 0);
    }

    public PagingHelper(Context context, BaseQuickAdapter adapter, OnPageListener requestListener, OnPageListener refreshListener, boolean showLoadMoreEnd, int pageSize) {
        this(context, adapter, null, requestListener, refreshListener, showLoadMoreEnd, pageSize);
    }

    public PagingHelper(Context context, BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, OnPageListener requestListener, OnPageListener refreshListener) {
        this(context, adapter, refreshLayout, requestListener, refreshListener, false, 0);
    }

    public PagingHelper(Context context, BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, OnPageListener requestListener, OnPageListener refreshListener, boolean showLoadMoreEnd) {
        this(context, adapter, refreshLayout, requestListener, refreshListener, showLoadMoreEnd, 0);
    }

    public PagingHelper(Context context, BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, OnPageListener requestListener, OnPageListener refreshListener, int pageSize) {
        this(context, adapter, refreshLayout, requestListener, refreshListener, false, pageSize);
    }

    /**
     * @param refreshLayout   下拉刷新控件，可为 null
     * @param requestListener 需要请求当前页（getPage()）时回调
     * @param refreshListener 刷新回到第 1 页时额外回调，可为 null
     * @param showLoadMoreEnd 到底时是否显示"没有更多"
     * @param pageSize        每页条数，0 表示取到空页才到底
     */
    public PagingHelper(Context context, BaseQuickAdapter adapter, SwipeRefreshLayout refreshLayout, OnPageListener requestListener, OnPageListener refreshListener, boolean showLoadMoreEnd, int pageSize) {
        this.context = context;
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.requestListener = requestListener;
        this.refreshListener = refreshListener;
        this.showLoadMoreEnd = showLoadMoreEnd;
        this.pageSize = pageSize;
        if (refreshLayout != null) {
            // Pull-to-refresh runs the same refresh path, with the spinner on.
            refreshLayout.setOnRefreshListener(() -> refresh(true));
        }
        if (adapter instanceof LoadMoreModule) {
            // Only adapters with LoadMoreModule page when the list scrolls to the bottom; for
            // other adapters loadMore is never called.
            adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void resetPage() {
        page = FIRST_PAGE;
    }

    /**
     * 关闭后不再加载下一页，每次请求都替换整个列表
     */
    public void setPagingEnable(boolean enable) {
        pagingEnable = enable;
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setEnableLoadMore(enable);
        }
    }

    /**
     * 回到第 1 页重新请求；showRefreshing 为 true 时显示下拉刷新的转圈
     */
    public void refresh(boolean showRefreshing) {
        // Set back to page 1 before the request listener runs, so getPage() returns 1 inside it.
        resetPage();
        if (refreshLayout != null && showRefreshing) {
            refreshLayout.setRefreshing(true);
        }
        if (requestListener != null) {
            requestListener.onRequestData(pageInfo);
        }
        // Called after the request listener, with the same PageInfo.
        if (refreshListener != null) {
            refreshListener.onRequestData(pageInfo);
        }
    }

    private void loadMore() {
        // While paging is off, or after release, the page number does not change.
        if (!pagingEnable || requestListener == null) {
            return;
        }
        // Increased before the request, so getPage() in the callback already returns the new page.
        page++;
        requestListener.onRequestData(pageInfo);
    }

    public void adapterLoadData(List list, int emptyLayoutId) {
        adapterLoadData(list, emptyLayoutId, 0, null);
    }

    /**
     * 把当前页的数据交给列表；第 1 页为空时显示 emptyLayoutId，并填上缺省图和提示文字（给了才填）
     */
    public void adapterLoadData(List list, int emptyLayoutId, int emptyImageId, String emptyText) {
        if (adapter == null) {
            return;
        }
        if (refreshLayout != null) {
            // Stops the spinner for every response, including empty ones.
            refreshLayout.setRefreshing(false);
        }
        int size = list == null ? 0 : list.size();
        // When paging is off, this branch runs for every page, so each response replaces the whole
        // list.
        if (isFirstPage() || !pagingEnable) {
            adapter.setList(list);
            if (size == 0) {
                // The empty view is set only on this replace path, and only when the list is empty
                // or null.
                showEmptyView(emptyLayoutId, emptyImageId, emptyText);
            }
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (adapter instanceof LoadMoreModule && !pagingEnable) {
            // setList turns load-more back on, so it is turned off again here.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        } else if (adapter instanceof LoadMoreModule) {
            // For example, with pageSize 20, a page of 20 rows allows another load and a page of
            // 13 ends the list. With pageSize 0, only 0 rows end it.
            boolean end = pageSize > 0 ? size < pageSize : size == 0;
            if (end) {
                adapter.getLoadMoreModule().loadMoreEnd(!showLoadMoreEnd);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private void showEmptyView(int emptyLayoutId, int emptyImageId, String emptyText) {
        // Skipped when no layout is given or after release has cleared the context.
        if (emptyLayoutId == 0 || context == null) {
            return;
        }
        View emptyView = View.inflate(context, emptyLayoutId, null);
        // The image and hint views are looked up by id and skipped if missing, so any empty layout
        // can be used; the image and text are set only when given.
        ImageView image = emptyView.findViewById(R.id.img_nodata_pic);
        if (image != null && emptyImageId != 0) {
            image.setImageResource(emptyImageId);
        }
        TextView hint = emptyView.findViewById(R.id.tv_nodata_hint);
        if (hint != null && emptyText != null) {
            hint.setText(emptyText);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * 页面销毁时调用，之后不再回调
     */
    public void release() {
        // Once these are cleared, a response that arrives late reaches adapterLoadData with a null
        // adapter and returns there.
        requestListener = null;
        refreshListener = null;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(null);
        }
        adapter = null;
        context = null;
    }

    public interface OnPageListener {
        void onRequestData(PageInfo pageInfo);
    }

    /**
     * The two sub-interfaces let callers implement the request under another method name
     * (onLoadMore or requestData); onRequestData forwards to it.
     */
    public interface PagingHelperListener extends OnPageListener {
        void onLoadMore(PageInfo pageInfo);

        @Override
        default void onRequestData(PageInfo pageInfo) {
            onLoadMore(pageInfo);
        }
    }

    public interface RequestData extends OnPageListener {
        void requestData(PageInfo pageInfo);

        @Override
        default void onRequestData(PageInfo pageInfo) {
            requestData(pageInfo);
        }
    }
}
