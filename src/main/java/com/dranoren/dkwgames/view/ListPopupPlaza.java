/*
 * A builder for a list popup whose content view contains a RecyclerView with id rv, backed by a
 * MenuSortTypeAdapter. The constructor sets the content view and then looks up and wires the list,
 * so the layout passed in must contain that id. An item click optionally dismisses the popup and
 * then passes the window, the row position and the adapter item to an OnListener. The string and
 * resource-id setList overloads all end in the raw List overload, which hands the rows to the
 * adapter.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.MenuSortTypeAdapter;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 列表弹窗
 */
public final class ListPopupPlaza {

    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements OnItemClickListener {

        /** 列表适配器 */
        private final MenuSortTypeAdapter mAdapter;
        /** 自动关闭 */
        private boolean mAutoDismiss = true;
        /** 监听器对象 */
        private OnListener mListener;

        public Builder(Context context, View contentView) {
            super(context);

            // This must come before findViewById, which searches the content view set here.
            setContentView(contentView);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv);
            mAdapter = new MenuSortTypeAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Adds 10 dp of spacing between rows, converted to pixels for the current device.
            recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10f)));
            // The builder itself handles row clicks through onItemClick.
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        }

        @Override
        public Builder setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    // 设置缩放动画 gravity 为 center vcenter
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
            }
            return super.setGravity(gravity);
        }

        public Builder setList(int... id) {
            // Resource ids are turned into strings, then passed to the untyped List overload.
            List<String> list = new ArrayList<>(id.length);
            for (int resId : id) {
                list.add(getString(resId));
            }
            return setList(list);
        }

        public Builder setList(String... list) {
            return setList(Arrays.asList(list));
        }

        public Builder setList(List list) {
            // Replaces the adapter's current rows, which are MenuSortTypeBean items.
            mAdapter.setList(list);
            return this;
        }

        // 设置自动关闭
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            // Dismissal is requested before the listener runs; with setAutoDismiss(false) the
            // popup stays open unless the listener closes it.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // OnListener is used here without a type argument, so the item arrives as whatever
                // type the adapter holds; listeners should declare T to match it.
                mListener.onSelected(getPopupWindow(), position, adapter.getItem(position));
            }
        }
    }

    /**
     * 名       称：列表弹窗监听器
     */
    public interface OnListener<T> {

        /**
         * 当被选中时
         */
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
