/*
 * Binds message rows into a paged list that has an edit mode, with a delete checkbox on each row
 * and a body that can fold. Selection is kept in two places. Each row's own select flag feeds
 * getCheckedNewList, which builds a comma-separated id string. checkMap, keyed by id, feeds
 * getCheckCount. setList rebuilds the map, addData extends it, each bind copies the row's flag
 * into it, and checkedAll updates both places. Whether a body needs folding is measured after
 * layout and cached in the row's MoreTextBean, so later binds skip the measurement.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Layout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.NewsListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsAdapter extends BaseQuickAdapter<NewsListBean.DataBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Edit-mode flag, read on every bind to show or hide the checkbox; editMode changes it and
     * rebinds all rows.
     */
    private boolean isEnter;
    /**
     * Maps row id to checked state; duplicate ids share one entry, so getCheckCount counts
     * distinct ids.
     */
    private HashMap<String, Boolean> checkMap = new HashMap<>();

    public String getCheckedNewList() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (NewsListBean.DataBean.RowsBean rowsBean : getData()) {
            if (rowsBean.isSelect()) {
                arrayList.add(rowsBean.getId());
            }
        }
        // Example: selected ids "3", "7", "9" give "[3, 7, 9]", which becomes "3,7,9"; with
        // nothing selected the result is empty. Every space is removed, including any inside an
        // id.
        return arrayList.toString().replace("[", "")
                .replace("]", "")
                .replace(" ", "");
    }

    public NewsAdapter() {
        super(R.layout.item_new);
    }

    @Override
    public void setList(Collection<? extends NewsListBean.DataBean.RowsBean> list) {
        super.setList(list);
        //设置完数据添加到Map中去
        checkMap = new HashMap<>();
        for (NewsListBean.DataBean.RowsBean bean : list) {
            checkMap.put(bean.getId(), false);
        }
    }

    @Override
    public void addData(Collection<? extends NewsListBean.DataBean.RowsBean> data) {
        super.addData(data);
        // Appended rows get false entries, and an id that is already present is reset to false.
        for (NewsListBean.DataBean.RowsBean bean : data) {
            checkMap.put(bean.getId(), false);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsListBean.DataBean.RowsBean newsBean) {
        // Passes the whole data list as payloads, so full and partial rebinds run the same code.
        convert(holder, newsBean, getData());
    }

    /**
     * Line cap of the folded body, also the threshold for deciding that a body needs folding.
     */
    private static final int LINES = 2;//默认显示最大行数

    @Override
    protected void convert(BaseViewHolder holder, NewsListBean.DataBean.RowsBean newsBean, List<?> payloads) {
        super.convert(holder, newsBean, payloads);
        if (newsBean == null) {
            return;
        }
        holder.setText(R.id.tv_new_title, newsBean.getMsg_title());
        // Only "0" shows the unread dot; any other value, null included, hides it.
        if ("0".equals(newsBean.getIs_read())) {
            //未读
            holder.setVisible(R.id.v_is_new, true);
        } else {
            holder.setGone(R.id.v_is_new, true);
        }
        holder.setText(R.id.tv_new_create_time, newsBean.getCreate_time());
        if (isEnter) {
            holder.setVisible(R.id.check_box_delete_news, true);
        } else {
            holder.setGone(R.id.check_box_delete_news, true);
        }
        ((CheckBox) holder.getView(R.id.check_box_delete_news)).setChecked(newsBean.isSelect());
        // The map entry is synced from the row's flag on every bind, so rows that were never bound
        // keep whatever setList, addData or checkedAll stored.
        checkMap.put(newsBean.getId(), ((CheckBox) holder.getView(R.id.check_box_delete_news)).isChecked());

        holder.setText(R.id.tv_new_content, newsBean.getMsg_info());
        TextView tv_new_content = holder.getView(R.id.tv_new_content);

        // When a row has no MoreTextBean, the folding setup is skipped.
        if (newsBean.getMoreTextBean() != null) {
            if (!newsBean.getMoreTextBean().hasEllipsis) {
                //在布局完成后再读取行数和省略情况
                tv_new_content.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = tv_new_content.getLayout();
                        int lineCount = tv_new_content.getLineCount();
                        // Non-zero when the last visible line is already cut off by the view.
                        int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                        if (!newsBean.getMoreTextBean().hasEllipsis) {
                            // Example: a body laid out in 3 lines gives 3 > 2, so hasEllipsis is
                            // true; a 2-line body whose last line is truncated is also true. Once
                            // true, the flag stays true, and later binds take the cached branch
                            // below.
                            newsBean.getMoreTextBean().hasEllipsis = tv_new_content.getLineCount() > LINES || ellipsisCount != 0;//如果有多行数据 或者被折叠掉最后一行中的一些数据。
                        }

                        holder.getView(R.id.tv_read_more).setVisibility(newsBean.getMoreTextBean().hasEllipsis ? View.VISIBLE : View.GONE);
                        // isShowAll becomes true when the body is currently truncated, which sends
                        // setTextViewLines into its capped branch.
                        newsBean.getMoreTextBean().isShowAll = ellipsisCount > 0;
                        // A short body (hasEllipsis false) always gets the capped branch, which
                        // changes nothing since it already fits in LINES.
                        setTextViewLines(tv_new_content, holder.getView(R.id.tv_read_more), !newsBean.getMoreTextBean().hasEllipsis || newsBean.getMoreTextBean().isShowAll);
                    }
                });
            } else {
                // Cached path: reuses the stored flags without measuring again.
                holder.getView(R.id.tv_read_more).setVisibility(newsBean.getMoreTextBean().hasEllipsis ? View.VISIBLE : View.GONE);
                setTextViewLines(tv_new_content, holder.getView(R.id.tv_read_more), !newsBean.getMoreTextBean().hasEllipsis || newsBean.getMoreTextBean().isShowAll);
            }
        }
        // A click flips isShowAll and rebinds only this row, which then takes the cached branch if
        // hasEllipsis is set.
        holder.getView(R.id.tv_read_more).setOnClickListener(view -> {
            if (newsBean.getMoreTextBean() != null) {
                newsBean.getMoreTextBean().isShowAll = !newsBean.getMoreTextBean().isShowAll;//切换展开状态后刷新该项
                notifyItemChanged(getItemPosition(newsBean));
            }
        });
    }

    /**
     * 设置是否显示消息编辑模式
     *
     * @param isEnter true ：编辑消息模式开始
     */
    public void editMode(boolean isEnter) {
        this.isEnter = isEnter;
        // A full rebind is needed because every visible row's checkbox visibility depends on
        // isEnter.
        notifyDataSetChanged();
    }

    public boolean isEnter() {
        return isEnter;
    }

    /**
     * Sets every row's flag and every map entry to the same value, then rebinds, so both selection
     * stores agree.
     */
    public void checkedAll(boolean selectAll) {
        for (NewsListBean.DataBean.RowsBean rowsBean : getData()) {
            rowsBean.setSelect(selectAll);
        }
        setClearOrSelectAll(selectAll);
        notifyDataSetChanged();
    }

    /**
     * Writes only the map, not the row's select flag. The full rebind then copies each bound row's
     * flag back into the map, so callers must also set the row flag for the change to last and to
     * show in getCheckedNewList.
     */
    public void setCheckMapByKey(String itemShopId, Boolean isChecked) {
        if (checkMap != null) {
            checkMap.put(itemShopId, isChecked);
            notifyDataSetChanged();
        }
    }

    /**
     * Counts the true entries; an empty map gives 0.
     */
    public int getCheckCount() {
        int checkCount = 0;
        if (checkMap != null && checkMap.size() > 0) {
            for (Map.Entry<String, Boolean> entry : checkMap.entrySet()) {
                if (entry.getValue()) {
                    checkCount++;
                }
            }
        }
        return checkCount;
    }


    //清空或者全选
    private void setClearOrSelectAll(boolean isSelect) {
        if (checkMap != null && checkMap.size() > 0) {
            for (Map.Entry<String, Boolean> entry : checkMap.entrySet()) {
                entry.setValue(isSelect);
            }
        }

    }


    //显示阅读全部
    private void setTextViewLines(TextView textView, TextView tv_show_all, boolean isShowAll) {
        // false lifts the cap by allowing a height of one screen and labels the button "收起"; true
        // caps the body at LINES and labels it "显示全部".
        if (!isShowAll) {
            textView.setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels);
            tv_show_all.setText("收起");
        } else {
            textView.setMaxLines(LINES);
            tv_show_all.setText("显示全部");
        }
    }

}
