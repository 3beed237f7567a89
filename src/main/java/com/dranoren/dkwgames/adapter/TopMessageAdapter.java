/*
 * Binds a swipeable top message card that counts down from five seconds and then calls the
 * registered OnGameItemClickListener. A single timer field serves the adapter: every bind cancels
 * the previous timer before starting a new one. Callers can stop it early through
 * cancelCountDownTimer.
 */
package com.dranoren.dkwgames.adapter;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

/**
 * The floating top message card. It can be swiped away; a countdown shown on the card closes it
 * through the OnGameItemClickListener when it runs out.
 */
public class TopMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {

    private static final int COUNT_DOWN_SECONDS = 5;

    /**
     * Only the timer of the most recent bind; earlier ones are cancelled in convert.
     */
    private CountDownTimer timer;
    private OnGameItemClickListener gameItemClickListener;

    public interface OnGameItemClickListener {
        void onGameItemClick();
    }

    public TopMessageAdapter() {
        super(R.layout.item_top_new_msg);
    }

    public void setOnGameItemClickListener(OnGameItemClickListener listener) {
        this.gameItemClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Cancelling first keeps an older bind's timer from also reaching onFinish and calling the
        // listener a second time.
        cancelCountDownTimer();
        holder.setText(R.id.tv_countdown, COUNT_DOWN_SECONDS + "s");
        // Runs 5000 ms with a tick every 1000 ms.
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is rounded up to whole seconds, e.g. 4300 ms gives
                // (4300+999)/1000 = 5, and 3001 ms gives 4.
                holder.setText(R.id.tv_countdown, (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // With no listener set, the countdown ends and nothing closes the card.
                if (gameItemClickListener != null) {
                    gameItemClickListener.onGameItemClick();
                }
            }
        }.start();
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and later calls do nothing.
     */
    public void cancelCountDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
