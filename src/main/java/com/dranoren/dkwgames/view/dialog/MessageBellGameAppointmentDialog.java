/*
 * Shows a centered popup listing games in a vertical list, with a download button tied to the
 * first game; tapping a row opens that game's details page. The constructor wires the list, then
 * builds a DownloadOneHelper for the first entry, which owns the button's state. It also records
 * that entry in shared preferences and registers the click handlers. The helper closes the dialog
 * through its callback, and the overridden dismiss calls the helper's onDestroy, so the two are
 * torn down together.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameAppointmentAdapter;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.listener.SingleClick;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DownloadOneHelper;

import java.util.List;

/**
 * desc: 游戏预约
 */
public class MessageBellGameAppointmentDialog {

    public static final class Builder extends BaseDialog.Builder {

        private Button btn_download_game;
        private ImageView iv_close;

        private DialogListener mListener;
        private DownloadOneHelper downloadOneHelper;

        public Builder(Context context, List<GameAppointmentBean.DataBean> dataBeans) {
            super(context);
            setContentView(R.layout.dialog_message_bell_game_appointment);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            btn_download_game = (Button) findViewById(R.id.btn_download_game);
            iv_close = (ImageView) findViewById(R.id.iv_close);

            RecyclerView rv_game = (RecyclerView) findViewById(R.id.rv_game);
            rv_game.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            GameAppointmentAdapter adapter = new GameAppointmentAdapter();
            rv_game.setAdapter(adapter);
            adapter.setList(dataBeans);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                GameAppointmentBean.DataBean item = (GameAppointmentBean.DataBean) adapter1.getItem(position);
                ActivityRouteUtils.gotoGameDetailsActivity(getContext(), item.getAlias());
            });

            // The first entry drives the download button. When it is null the constructor returns
            // early: no helper is created, nothing is saved, and the button and close icon get no
            // click handler.
            GameAppointmentBean.DataBean dataBean = dataBeans.get(0);

            if(dataBean == null){
                return;
            }

            // The callback ignores its flag and always dismisses, which also destroys the helper
            // through the overridden dismiss.
            downloadOneHelper = new DownloadOneHelper(getContext(), dataBean, btn_download_game, isDownloadExist -> dismiss());
            // The padding goes straight to the helper as left 72, top 0, right 72, bottom 0.
            downloadOneHelper.setBtnPadding(72, 0, 72, 0);

            saveDisplayedGame(dataBean);

            btn_download_game.setOnClickListener(this);
            iv_close.setOnClickListener(this);
        }

        /**
         * Appends the alias followed by the open time to a dash-separated string in shared
         * preferences. For example, a stored "a1100" plus alias "b2" with open time "200" becomes
         * "a1100-b2200". An empty stored value is replaced rather than appended to, so the first
         * key has no leading dash.
         */
        private void saveDisplayedGame(GameAppointmentBean.DataBean dataBean) {
            String dialogAppointments = SharedPerferenceModul.getGameAppointments();
            String game = dataBean.getAlias() + dataBean.getOpen_time();
            if(TextUtils.isEmpty(dialogAppointments)){
                SharedPerferenceModul.saveGameAppointments(game);
            }else{
                SharedPerferenceModul.saveGameAppointments(dialogAppointments + "-" + game);
            }
        }

        public Builder setListener(DialogListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.btn_download_game) {
                // Unlike the close branch, this does not dismiss directly; the dialog closes only
                // when the helper invokes the dismiss callback given in the constructor.
                downloadOneHelper.downloadOnClick();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            }
        }

        @Override
        public void dismiss() {
            // The null check covers the early-return case in the constructor, where no helper was
            // created.
            super.dismiss();
            if(downloadOneHelper != null){
                downloadOneHelper.onDestroy();
            }
        }
    }
}
