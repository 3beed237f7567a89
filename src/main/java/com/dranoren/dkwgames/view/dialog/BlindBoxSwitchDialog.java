/*
 * Shows a dialog that asks the user to make up a shortfall of gold or silver runes by paying with
 * another currency. The Builder looks up its text and image views once in the constructor, and
 * callers fill them through chained setters. create refuses to build while the rune-type text is
 * empty. Confirm and cancel clicks close the dialog and forward it to an optional OnListener.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.SingleClick;

/**
 * 转换符石弹窗
 */
public class BlindBoxSwitchDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        private final TextView tvRuneType;
        private final TextView tvRuneNum;
        private final TextView tvPayNum;
        private final TextView tvMessage;
        private final TextView tvPayType01;
        private final TextView tvPayType02;
        private final TextView tvPayNeed;

        private final ImageView imgRuneType;
        private final ImageView imgPayType01;
        private final ImageView imgPayType02;

        /**
         * Adds customLayoutId inside the base layoutId; every view lookup below depends on that
         * custom layout being set first.
         */
        public Builder(Context context, int layoutId, int customLayoutId) {
            super(context, layoutId);
            setCustomView(customLayoutId);

            tvRuneNum = findViewById(R.id.tv_rune_num);
            tvRuneType = findViewById(R.id.tv_rune_type);
            tvPayNum = findViewById(R.id.tv_pay_num);
            tvPayType01 = findViewById(R.id.tv_pay_type_01);
            tvMessage = findViewById(R.id.tv_message);
            tvPayType02 = findViewById(R.id.tv_pay_type_02);
            tvPayNeed = findViewById(R.id.tv_pay_need);

            imgRuneType = findViewById(R.id.img_rune_type);
            imgPayType01 = findViewById(R.id.img_pay_type_01);
            imgPayType02 = findViewById(R.id.img_pay_type_02);

        }

        /**
         * Only the gold and silver string ids change the icons, pay labels and message; any other
         * id just sets the rune-type text. Each branch loads two icons and one label for the two
         * pay rows.
         */
        public Builder setRuneType(int id) {
            if (id == R.string.gb_rune_gold) {
                imgRuneType.setImageDrawable(getDrawable(R.drawable.icon_rune_gold));
                imgPayType01.setImageDrawable(getDrawable(R.drawable.icon_coin_v1_01));
                imgPayType02.setImageDrawable(getDrawable(R.drawable.icon_coin_v1_03));

                tvPayType01.setText(getString(R.string.gb_coin));
                tvPayType02.setText(getString(R.string.gb_coin));
                tvMessage.setText("您的金符石数量不足，请使用平台币进行兑换：");

            } else if (id == R.string.gb_rune_silver) {
                imgRuneType.setImageDrawable(getDrawable(R.drawable.icon_rune_silver));
                imgPayType01.setImageDrawable(getDrawable(R.drawable.icon_kb_v1_01));
                imgPayType02.setImageDrawable(getDrawable(R.drawable.icon_kb_v1_03));

                tvPayType01.setText(getString(R.string.gb_abi));
                tvPayType02.setText(getString(R.string.gb_abi));
                tvMessage.setText("您的银符石数量不足，请使用咖币兑换补齐：");
            }


            // Delegates to the text overload, so the label always comes from the resource string
            // passed in.
            return setRuneType(getString(id));
        }

        public Builder setRuneType(CharSequence text) {
            tvRuneType.setText(text);
            return this;
        }

        public Builder setRuneNum(String runeNum) {
            tvRuneNum.setText(runeNum);
            return this;
        }

        public Builder setPayNum(String payNum) {
            tvPayNum.setText(payNum);
            return this;
        }

        public Builder setPayNeed(String payNum) {
            // Wraps the value, so "30" is shown as "（需使用30）".
            tvPayNeed.setText("（需使用" + payNum + "）");
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // An empty rune type means neither setRuneType overload was called, so building fails
            // with an exception.
            if ("".equals(tvRuneType.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        /**
         * Closes the dialog first when autoDismiss applies, then hands the dialog to the listener;
         * with no listener the click only dismisses.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * onCancel has an empty default, so callers need to implement only onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
