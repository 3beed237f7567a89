/*
 * Shows one game in a list row and keeps its download button in step with that game's download.
 * The constructor registers the holder with the DownloadManage singleton as a DownloadCallBack.
 * Incoming events are matched by alias against the game bound through setGameInfo, so events for
 * other games are ignored. State changes set the button text directly. Progress updates are packed
 * into a Message and applied on the main looper by MainHandler. A click passes the bound GameInfo
 * and the last matching GameDownloadInfo to DownloadManage.downloadOnClick.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.SizeUtils;

public class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DownloadCallBack {

    public ImageView img_game_icon;
    public Button btn_recommend_game_downlaod;
    public TextView tv_game_name;
    private GameDownloadInfo gameDownloadInfo;
    private GameInfo gameInfo;
    private Context context;
    /**
     * Padding values are in dp. btnSetText converts them with SizeUtils.dp2px and applies them
     * only while the download icon is shown.
     */
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * The handler is tied to the main looper, so progress text is always set on the UI thread,
     * whichever thread calls onDownloadProgressChange.
     */
    private MainHandler mainHandler = new MainHandler();

    public GameViewHolder(View view, Context context, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        super(view);
        this.context = context;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;

        img_game_icon = view.findViewById(R.id.iv_today_gameicon);
        tv_game_name = view.findViewById(R.id.tv_today_gamename);
        btn_recommend_game_downlaod = view.findViewById(R.id.btn_recommend_game_downlaod);
        btn_recommend_game_downlaod.setOnClickListener(this);

        // Registration happens before any game is bound. Events that arrive before setGameInfo are
        // dropped because gameInfo is still null.
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public void setGameInfo(GameInfo gameInfo) {
        // Games are compared by alias. Rebinding the same alias keeps the known download info and
        // any queued progress. Binding null after a game also counts as a change.
        if (this.gameInfo != null && (gameInfo == null || !TextUtils.equals(this.gameInfo.getAlias(), gameInfo.getAlias()))) {
            // The holder now shows another game, so the previous game's download state is dropped.
            this.gameDownloadInfo = null;
            // Queued progress messages from the old game are removed so they cannot overwrite the
            // new game's button.
            mainHandler.removeCallbacksAndMessages(null);
        }
        this.gameInfo = gameInfo;
    }


    @Override
    public void onClick(View v) {
        // gameDownloadInfo is null until a matching download event has arrived since the last game
        // change.
        DownloadManage.getInstance().downloadOnClick(context, gameInfo, gameDownloadInfo);
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {

        if (gameDownloadInfo != null && gameInfo != null && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {

            this.gameDownloadInfo = gameDownloadInfo;
            String text = "";
            // A state not listed here leaves text empty, and btnSetText ignores empty text, so the
            // button keeps its last look. For example, downloading at 42 gives "42%".
            switch (gameDownloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    text = this.gameDownloadInfo.getProgress() + "%";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    text = "暂停";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    text = "安装";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    text = "失败";
                    break;
            }

            btnSetText(text, paddingLeft, paddingTop, paddingRight, paddingBottom);

        }

    }

    private void btnSetText(String text, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (null != btn_recommend_game_downlaod && !TextUtils.isEmpty(text)) {
            // A percentage or the download label gets the download icon on the left with the dp
            // padding. Any other label removes the icon and zeroes the padding. For example, "42%"
            // contains "%" and so shows the icon.
            if (text.contains("%") || text.equals("下载")) {
                btn_recommend_game_downlaod.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_download),
                        null, null, null);
                btn_recommend_game_downlaod.setPadding(SizeUtils.dp2px(paddingLeft), SizeUtils.dp2px(paddingTop),
                        SizeUtils.dp2px(paddingRight), SizeUtils.dp2px(paddingBottom));
            } else {
                btn_recommend_game_downlaod.setCompoundDrawables(null, null, null, null);
                btn_recommend_game_downlaod.setPadding(0, 0, 0, 0);
            }
            btn_recommend_game_downlaod.setText(text);
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {
        // The same alias filter as for state changes applies. Only matching events update
        // gameDownloadInfo and queue a message.
        if (null != gameDownloadInfo && null != gameInfo && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;

            Bundle bundle = new Bundle();
            // Only the integer progress travels in the message. The handler rebuilds the "%" text
            // from it.
            bundle.putInt("progress", gameDownloadInfo.getProgress());
            Message msg = mainHandler.obtainMessage();
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        }

    }

    //返回一个下载回调
    public DownloadCallBack getHolderDownloadCallback() {
        return this;
    }

    class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Bundle.getInt returns 0 if the key is absent, which would show "0%".
            int progress = msg.getData().getInt("progress");
            btnSetText(progress + "%", paddingLeft, paddingTop, paddingRight, paddingBottom);

        }
    }
}
