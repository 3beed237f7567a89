// Stand-in for the unserved GSYVideoPlayer library: how videos are drawn. Video is always rendered on
// a TextureView; the show type chooses between fitting the whole picture (0) and filling the view
// with the picture cropped (4, what the app sets).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    public static final int TEXTURE = 0;
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
