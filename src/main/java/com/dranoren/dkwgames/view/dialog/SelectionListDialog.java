/*
 * Builds a bottom dialog showing a single-choice list of SelectionBean items with a confirm view.
 * setList loads the items and takes the adapter's selected position as the starting choice. Item
 * taps move the selection and report it through onSelected, and confirm reports the stored choice
 * through onConfirm and closes the dialog. A one-shot layout listener resets the list height to
 * WRAP_CONTENT after the list is laid out.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SelectionListDialogAdapter;
import com.dranoren.dkwgames.bean.SelectionBean;
import com.dranoren.dkwgames.listener.SingleClick;

import java.util.List;

/**
 *    desc   : 条目选择框
 */
public final class SelectionListDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable, OnItemClickListener {
        private final RecyclerView mRecyclerView;
        private final TextView mConfirmView;
        private final TextView tv_title;

        private final SelectionListDialogAdapter mAdapter;
        /**
         * When true, every item tap or confirm click closes the dialog before the listener is
         * called.
         */
        private boolean mAutoDismiss = false;
        private OnListener mListener;
        /**
         * Kept in step with selectContent; both start from the adapter's selected position in
         * setList and change only on item taps while a listener is set.
         */
        private int selectPosition;
        private SelectionBean selectContent;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_selection_list);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.BOTTOM);

            mRecyclerView = findViewById(R.id.rv_menu_list);
            mConfirmView = findViewById(R.id.tv_confirm);
            tv_title = findViewById(R.id.tv_title);

            // Sends clicks on the confirm view to this builder's onClick.
            setOnClickListener(mConfirmView);

            mAdapter = new SelectionListDialogAdapter();
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(mAdapter);
        }

        public Builder setTitle(String title) {
            if (tv_title != null){
                tv_title.setText(title);
            }
            return this;
        }

        public Builder setList(List<SelectionBean> data) {
            mAdapter.setList(data);
            // Registered on each call but removes itself on the first layout change, so the height
            // reset runs once per call.
            mRecyclerView.addOnLayoutChangeListener(this);
            selectPosition = mAdapter.getSelectPos();
            // Throws if data is empty or the adapter's selected position is outside the list, so
            // callers must pass a non-empty list with a valid selected index.
            selectContent = data.get(selectPosition);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            // Despite the name, both setCancel forms set the label of the confirm view.
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }

            // With auto-dismiss on, the dialog is dismissed first, then onConfirm runs, then
            // dismiss is called again.
            if (view == mConfirmView) {
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), selectPosition,selectContent);
                    dismiss();
                }
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (mAutoDismiss) {
                dismiss();
            }

            // Without a listener a tap changes nothing, neither the highlight nor the stored
            // choice. With one, onSelected runs before selectContent and selectPosition are
            // updated.
            if (mListener != null) {
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
                selectContent = mAdapter.getItem(position);
                selectPosition = position;
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removed before posting so the reset runs once rather than on every later layout.
            mRecyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        /**
         * 刷新列表高度
         */
        @Override
        public void run() {
            // Executed from the posted message after layout; switches the list back to wrapping
            // its content.
            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT ;
            mRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * Only onSelected must be implemented; onConfirm defaults to doing nothing.
     */
    public interface OnListener {

        /**
         * 选中条目
         * @param selectPosition    选择的位置
         */
        void onSelected(BaseDialog dialog, int selectPosition, SelectionBean selectionBean);

        /**
         * 点击确定
         * @param selectPosition    选择的位置
         */
        default void onConfirm(BaseDialog dialog, int selectPosition, SelectionBean selectionBean) {}
    }
}
