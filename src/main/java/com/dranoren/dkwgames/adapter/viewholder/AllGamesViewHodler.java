/*
 * Binds one game row in the full game list and keeps its download button in step with the
 * download. The holder registers itself with DownloadManage as a download callback, then filters
 * every event by comparing the event's alias with the bound game's alias. State changes set the
 * button text directly, while progress changes pass through a Handler on the main looper.
 * setGameInfo must be called whenever a game is bound, since it resets the cached download state
 * when the row switches to another game.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.ApkInstallUpdataManage;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.umeng.UmengEventManager;

public class AllGamesViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener, DownloadCallBack {

    private Context context;
    public View mView;
    public TextView tv_recom_game_content;
    public TextView tv_recom_game_type1;
    public TextView tv_recom_game_type2;
    public TextView tv_recom_game_type3;
    public TextView tv_recom_game_name;
    public Button btn_download_game;
    public ImageView iv_recom_game_img;
    public TextView tv_null;
    private GameInfo gameInfo;
    private GameDownloadInfo gameDownloadInfo;

    public AllGamesViewHodler(View itemView,Context context) {
        super(itemView);
        this.context = context;
        this.mView = itemView;
        tv_recom_game_content =   itemView.findViewById(R.id.tv_recom_game_content);
        tv_recom_game_type1 =   itemView.findViewById(R.id.tv_recom_game_type1);
        tv_recom_game_type2 =   itemView.findViewById(R.id.tv_recom_game_type2);
        tv_recom_game_type3 =   itemView.findViewById(R.id.tv_recom_game_type3);
        tv_recom_game_name =   itemView.findViewById(R.id.tv_recom_game_name);
        btn_download_game =   itemView.findViewById(R.id.btn_download_game);
        iv_recom_game_img =   itemView.findViewById(R.id.iv_recom_game_img);
        tv_null =   itemView.findViewById(R.id.tv_null);

        // Registration happens once per holder, in the constructor, not on each bind. Events for
        // other games are dropped by the alias checks in the callbacks.
        btn_download_game.setOnClickListener(this);
        //设置下载回调
        DownloadManage.getInstance().setDownloadCallback(this);
    }

    public void setGameInfo(GameInfo gameInfo) {
        // A change of alias, or a null on either side, clears the cached download info and any
        // queued progress messages, so a recycled row does not show the previous game's
        // percentage. Rebinding the same game keeps both.
        if (this.gameInfo == null || gameInfo == null || !Objects.equals(this.gameInfo.getAlias(), gameInfo.getAlias())) {
            gameDownloadInfo = null;
            mainHandler.removeCallbacksAndMessages(null);
        }
        this.gameInfo = gameInfo;

    }

    @Override
    public void onClick(View view) {
        // gameDownloadInfo stays null until a callback for this game arrives, and is passed to
        // DownloadManage as it is.
        DownloadManage.getInstance().downloadOnClick(context,gameInfo,gameDownloadInfo);
        //友盟统计
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click","download_game","用户下载游戏 - "+ gameInfo.getGameName());
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo != null && gameInfo!=null && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            //如果该对象不为空并等于游戏信息对象那么就改变样式
            switch (gameDownloadInfo.getState()) {
                // Only failed, paused and successful states change the button. Any other state
                // only updates the cached info stored above.
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    //失败的情况刷新按钮文字
                    btn_download_game.setText("失败");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    //暂停的时候刷新
                    btn_download_game.setText("继续");
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    //完成的情况刷新按钮文字
                    btn_download_game.setText("安装");
                    gameInfo.setState(6);
                    //保存游戏对象
                    ApkInstallUpdataManage.getInstance().setInstallUpdataGameInfo(gameInfo);
                    break;
            }
        }
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {
        if (gameDownloadInfo != null && gameInfo!=null && gameDownloadInfo.getAlias().equals(gameInfo.getAlias())) {
            this.gameDownloadInfo = gameDownloadInfo;
            // Progress travels in a Bundle under the key "progress" and is posted to the
            // main-looper handler, so the button text is always set on the main thread. For
            // example, a progress of 42 is shown as "42%".
            Bundle bundle = new Bundle();
            bundle.putInt("progress",gameDownloadInfo.getProgress());
            Message msg = mainHandler.obtainMessage();
            msg.setData(bundle);
            mainHandler.sendMessage(msg);
        }
    }

    public DownloadCallBack getHandlerDownloadCallback(){
        return this;
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread whichever
     * thread posts the message.
     */
    private AllGamesViewHodler.MainHandler mainHandler = new AllGamesViewHodler.MainHandler();
    class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            int progress = data.getInt("progress");
            btn_download_game.setText(progress+"%");
        }
    }
}
