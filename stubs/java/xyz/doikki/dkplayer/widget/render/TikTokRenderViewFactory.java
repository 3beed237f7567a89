// Stand-in for DKPlayer's sample-app TikTokRenderViewFactory (not published): a texture render view
// that fills the screen with a portrait video (centre crop) and fits a landscape one whole.
package xyz.doikki.dkplayer.widget.render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                super.setScaleType(videoHeight > videoWidth
                        ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }

            @Override
            public void setScaleType(int scaleType) {
                // The scale follows the video's shape, set in setVideoSize.
            }
        };
    }
}
