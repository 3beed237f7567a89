/*
 * Builds a bottom menu from a list of strings shown in a RecyclerView. A row click reaches
 * onItemClick through the adapter, while the cancel text and the dimmed block above the menu both
 * reach onClick. Each path closes the dialog and then calls the listener, if set, with onSelected
 * or onCancel.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import java.util.List;

/**
 *    desc   : 底部菜单选择框
 */
public final class MenuDialog {

    /**
     * Bottom menu: one row per entry and a cancel button. Picking a row or cancelling closes the
     * menu before the listener is called.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final MenuAdapter mAdapter = new MenuAdapter();
        /**
         * Kept raw so a listener of any type parameter can be set; the rows it receives are always
         * Strings.
         */
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this::onItemClick);
            // Both views are sent to onClick, so the cancel text and the block above the menu
            // behave the same.
            setOnClickListener(findViewById(R.id.tv_cancel), findViewById(R.id.v_block));
        }

        /**
         * Replaces every row; the listener gets positions into this list.
         */
        public Builder setList(List<String> data) {
            mAdapter.setList(data);
            return this;
        }

        public Builder setListener(@SuppressWarnings("rawtypes") OnListener listener) {
            mListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            dismiss();
            if (mListener != null) {
                // The data passed is the String at that position, so a listener declared for
                // another type fails when it uses data.
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

        @Override
        public void onClick(View view) {
            // Cancel button and the dimmed block above the menu.
            dismiss();
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        }
    }

    private static final class MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        MenuAdapter() {
            super(R.layout.item_menu_dialog);
        }

        /**
         * With three rows, the row at position 2 equals getItemCount() - 1 and loses its divider,
         * while rows 0 and 1 keep theirs.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_menu_text, item);
            // No line under the last row.
            holder.setGone(R.id.v_menu_line, getItemPosition(item) == getItemCount() - 1);
        }
    }

    /**
     * T is the item type handed to onSelected; with this adapter it is String.
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
