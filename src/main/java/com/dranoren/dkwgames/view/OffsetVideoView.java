/*
 * VideoView that lifts its render view by 70 dp whenever the player is not full screen. The offset
 * is reapplied after the display is added and on every player state change.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dranoren.dkwgames.utils.SizeUtils;

import xyz.doikki.videoplayer.player.VideoView;

/*
视频小窗口上移自定义view
 */
public class OffsetVideoView extends VideoView {
    public OffsetVideoView(Context context) {
        super(context);
    }

    public OffsetVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OffsetVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void addDisplay() {

        super.addDisplay();
        applyOffsetByCurrentState();
    }

    @Override
    protected void setPlayerState(int playerState) {
        super.setPlayerState(playerState);

        applyOffsetByCurrentState();
    }

    private void applyOffsetByCurrentState() {
        // Full screen resets the translation to 0; the offset is negative so that the view moves
        // up.
        offsetRenderView(isFullScreen() ? 0f : - SizeUtils.dp2px(70f));
    }

    private void offsetRenderView(float offsetPx) {
        // Nothing is offset until the container has a child; its first child is the one
        // translated.
        if (mPlayerContainer == null || mPlayerContainer.getChildCount() == 0) {
            return;
        }

        View renderView = mPlayerContainer.getChildAt(0);
        renderView.setTranslationY(offsetPx);
    }
}
