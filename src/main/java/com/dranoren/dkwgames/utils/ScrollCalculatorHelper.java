/*
 * Auto-plays the first fully visible video in a RecyclerView feed once scrolling stops. The caller
 * passes the visible range to onScroll and state changes to onScrollStateChanged. When scrolling
 * goes idle, playVideo scans the attached children. Each child must hold an inner list (rv_common)
 * whose first RowsBean has is_mv equal to 1, and that item's player, found by playId, must be
 * fully visible and in a startable state. The chosen player is posted as a PlayRunnable 400 ms
 * later. At that point it starts only if its vertical centre lies between rangeTop and rangeBottom
 * on screen, and on a non-Wi-Fi connection it asks for confirmation first.
 */
package com.dranoren.dkwgames.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.view.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class ScrollCalculatorHelper {

    /**
     * rangeTop and rangeBottom are screen y coordinates, and the player's centre must fall between
     * them for playback to start.
     */
    private int rangeTop;
    private int rangeBottom;
    /**
     * playId is the view id of the player inside the first child of each inner list.
     */
    private int playId;

    /**
     * There is at most one pending play. A new idle scan cancels it, and either replaces it or
     * drops it.
     */
    private PlayRunnable runnable;
    private int firstVisible = -1;
    private int lastVisible = 0;
    /**
     * visibleCount limits how many children playVideo scans. Until onScroll has run it is 0, so
     * nothing plays.
     */
    private int visibleCount = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so the
     * helper must be created on a thread that has a looper.
     */
    private Handler playHandler = new Handler();

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state triggers a scan, so playback is not attempted on every frame while a
        // drag or fling is still moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    public void onScroll(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {

        LogUtil.e("---------1 -> firstVisible: " + firstVisible
                + " -> firstVisibleItem: " + firstVisibleItem
                + " -> lastVisibleItem: " + lastVisibleItem
                + " -> visibleItemCount: " + visibleItemCount);
        LogUtil.e("---------1  <<<<<<<<");

        // These values are read by later calls to playVideo, so onScroll must be called before the
        // idle event for the scan to use the current range.
        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        this.visibleCount = visibleItemCount;
    }

    void playVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int dataSize = adapter.getData().size();
        // Clamps an index that is one past the end, for example lastVisible 10 with 10 items
        // becomes 9.
        if (lastVisible == dataSize) {
            lastVisible = lastVisible - 1;
        }
        SampleCoverVideo gsyVideoPlayer = null;
        boolean canPlay = false;
        //找到第一个完全可见的视频，并判断其当前状态是否可以开始播放
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager.getChildAt(i) == null) {
                // A missing child, or one without an inner list or adapter, ends the whole scan.
                // Non-video and partly hidden items only skip to the next child.
                break;
            }
            RecyclerView rvHomie = layoutManager.getChildAt(i).findViewById(R.id.rv_common);
            if (rvHomie == null || rvHomie.getAdapter() == null) {
                break;
            }
            // Only the first item of each inner adapter decides whether the row holds a video.
            RowsBean homieBean = (RowsBean)
                    ((BaseQuickAdapter) rvHomie.getAdapter()).getItem(0);
            if (homieBean == null || homieBean.getIs_mv() != 1) {
                continue;
            }
            RecyclerView.LayoutManager layoutManager1 = rvHomie.getLayoutManager();
            if (layoutManager1.getChildAt(0) == null || layoutManager1.getChildAt(0).findViewById(playId) == null) {
                continue;
            }
            SampleCoverVideo video = (SampleCoverVideo) layoutManager1.getChildAt(0).findViewById(playId);
            Rect rect = new Rect();
            video.getLocalVisibleRect(rect);
            int height = video.getHeight();
            // The player must be fully visible. For a height of 400, a visible rect from 0 to 400
            // passes, while one from 50 to 400 is skipped.
            if (rect.top != 0 || rect.bottom != height) {
                continue;
            }
            int currentState = video.getCurrentPlayer().getCurrentState();
            // A player in any other state, such as already playing, is not chosen, but the break
            // below still ends the scan. So at most the first fully visible video is considered.
            if (currentState == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL
                    || currentState == GSYBaseVideoPlayer.CURRENT_STATE_ERROR
                    || currentState == GSYBaseVideoPlayer.CURRENT_STATE_PREPAREING
                    || currentState == GSYBaseVideoPlayer.CURRENT_STATE_PAUSE
                    || currentState == -1) {
                gsyVideoPlayer = video;
                canPlay = true;
            }
            break;
        }
        if (gsyVideoPlayer != null && canPlay) {
            // A pending play is always cancelled. If it targets the same player, the method
            // returns without rescheduling, so a second idle event on that player within 400 ms
            // leaves nothing scheduled.
            if (runnable != null) {
                GSYBaseVideoPlayer playerTemp = runnable.gsyBaseVideoPlayer;
                playHandler.removeCallbacks(runnable);
                runnable = null;
                if (playerTemp == gsyVideoPlayer) {
                    return;
                }
            }
            runnable = new PlayRunnable(gsyVideoPlayer);
            // The delay lets a later scan cancel or replace this play before it starts.
            playHandler.postDelayed(runnable, 400);
        }
    }

    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // On Wi-Fi playback starts at once. On any other connection the user is asked first.
        if (!CommonUtil.isWifiConnected(context)) {
            showWifiDialog(gsyBaseVideoPlayer, context);
            return;
        }
        gsyBaseVideoPlayer.startPlayLogic();
    }

    private void showWifiDialog(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        // With no network at all, a toast is shown instead of the dialog, and nothing plays.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Playback starts only after the user confirms. Cancel just closes the dialog.
                gsyBaseVideoPlayer.startPlayLogic();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private class PlayRunnable implements Runnable {
        GSYBaseVideoPlayer gsyBaseVideoPlayer;

        public PlayRunnable(GSYBaseVideoPlayer gsyBaseVideoPlayer) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
        }

        @Override
        public void run() {
            if (gsyBaseVideoPlayer != null) {
                int[] location = new int[2];
                gsyBaseVideoPlayer.getLocationOnScreen(location);
                // The on-screen centre is the top plus half the height, using integer division.
                // For example, top 300 and height 400 give 300 + 200 = 500, which must lie within
                // rangeTop..rangeBottom.
                int height = gsyBaseVideoPlayer.getHeight() / 2;
                int y = location[1] + height;
                boolean inRange = y >= rangeTop && y <= rangeBottom;
                // If the centre is out of range nothing happens, and the runnable field keeps
                // pointing at this instance until the next scan.
                if (inRange) {
                    startPlayLogic(gsyBaseVideoPlayer, gsyBaseVideoPlayer.getContext());
                }
            }
        }
    }

}
