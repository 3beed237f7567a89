/*
 * Shows the result of a blind-box draw of one or five items, with a confirm button and a
 * draw-again button whose text and rune icon follow the draw count and rune type. The constructor
 * inflates the layout, sizes the dialog card, sets up two non-scrolling horizontal lists, then
 * applies the count and type. setRecycleView fills the lists from the draw result afterwards.
 * Either button dismisses the dialog and then reports onConfirm or onAgain to the OnListener. The
 * back key cancels the dialog, but a touch outside it does not.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxInfoAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BlindBoxDrawBean;
import com.dranoren.dkwgames.bean.BlindBoxInfoBean;
import com.dranoren.dkwgames.listener.SingleClick;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxDrawDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private TextView tvAgain;

        private TextView tvMessage;
        private TextView tvConfirm;
        private LinearLayout llBtnRight;
        private ImageView imgBtnRight;
        private RecyclerView rv_01;
        private RecyclerView rv_02;
        private ConstraintLayout clDialog;
        private BlindBoxInfoAdapter adapter_01;
        private BlindBoxInfoAdapter adapter_02;

        private Context context;

        private OnListener mListener;

        public Builder(Context context, int num, String type) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_blind_box_draw);
            // init must run before setDrawTimes and setRuneType, which write into views it looks
            // up.
            init();
            setDrawTimes(num);
            setRuneType(type);
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            setAnimStyle(R.style.ScaleAnimStyle);
        }
        private void init() {
            tvAgain = findViewById(R.id.tv_again);
            tvMessage = findViewById(R.id.tv_message);
            tvConfirm = findViewById(R.id.tv_confirm);
            llBtnRight = findViewById(R.id.ll_btn_right);
            imgBtnRight = findViewById(R.id.img_btn_right);
            rv_01 = findViewById(R.id.rv_01);
            rv_02 = findViewById(R.id.rv_02);
            clDialog = findViewById(R.id.cl_dialog);

            setOnClickListener(tvConfirm,llBtnRight);

            //设置弹窗的宽高
            int screenWidth = LeaderApplication.getWidthPixels() / 5 * 4;
            // The cast requires the card's parent to use FrameLayout.LayoutParams; any other type
            // throws ClassCastException.
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) clDialog.getLayoutParams();
            layoutParams1.width = screenWidth;
            layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clDialog.setLayoutParams(layoutParams1);

            // Horizontal scrolling is turned off, so items past the card's width cannot be
            // scrolled into view.
            LinearLayoutManager layoutManager_01 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    //是否允许左右滑动，true：允许，false：不允许
                    return false;
                }
            };

            LinearLayoutManager layoutManager_02 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    //是否允许左右滑动，true：允许，false：不允许
                    return false;
                }
            };

            rv_01.setLayoutManager(layoutManager_01);

            rv_02.setLayoutManager(layoutManager_02);
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            tvMessage.setText(text);
            return this;
        }

        public void setDrawTimes(int num) {
            // Only counts 1 and 5 change the text; any other value keeps the text from the layout.
            if (num == 1) {
                tvAgain.setText("再开一发");
            } else if (num == 5) {
                tvAgain.setText("再开五发");
            }
        }

        public void setRuneType(String type) {
            // Only "gold" and "silver" change the icon; any other type keeps the image from the
            // layout.
            if ("gold".equals(type)) {
                imgBtnRight.setImageResource(R.drawable.icon_rune_gold);
            } else if ("silver".equals(type)) {
                imgBtnRight.setImageResource(R.drawable.icon_rune_silver);
            }
        }

        /**
         * data.getData() must be non-null. A list of any size other than 1 or 5 leaves both lists
         * as they were.
         */
        public Builder setRecycleView(BlindBoxDrawBean data) {
            // A single result uses the detail item layout in the first list and hides the second
            // list.
            if (data.getData().size() == 1) {
                rv_02.setVisibility(View.GONE);
                adapter_01 = new BlindBoxInfoAdapter(R.layout.item_blind_box_detail);
                rv_01.setAdapter(adapter_01);
                adapter_01.setList(data.getData());
            } else if (data.getData().size() == 5) {
                rv_02.setVisibility(View.VISIBLE);
                adapter_01 = new BlindBoxInfoAdapter(R.layout.item_blind_box_draw_result);
                adapter_02 = new BlindBoxInfoAdapter(R.layout.item_blind_box_draw_result);
                rv_01.setAdapter(adapter_01);
                rv_02.setAdapter(adapter_02);
                List<BlindBoxInfoBean.GoodsListBean> list_01 = new ArrayList<>();
                List<BlindBoxInfoBean.GoodsListBean> list_02 = new ArrayList<>();
                // Indexes 0 and 1 go to the first list and indexes 2 through 4 to the second,
                // giving a row of two above a row of three.
                for (int i = 0; i < 5; i++) {
                    if (i <= 1) {
                        list_01.add(data.getData().get(i));
                    } else {
                        list_02.add(data.getData().get(i));
                    }
                }
                adapter_01.setList(list_01);
                adapter_02.setList(list_02);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.tv_confirm) {
                //确定
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (id == R.id.ll_btn_right) {
                //再来
                dismiss();
                if (mListener != null) {
                    mListener.onAgain(getDialog());
                }
            }
        }
    }

    /**
     * onConfirm has an empty default, so a listener only has to implement onAgain.
     */
    public interface OnListener {
        /**
         * 点击确定时回调
         */
        default void onConfirm(BaseDialog dialog){}
        void onAgain(BaseDialog dialog);
    }
}
