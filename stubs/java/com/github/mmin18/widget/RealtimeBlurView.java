// Stand-in for the unserved RealtimeBlurView library: a view that shows a blurred, scaled down
// snapshot of the window content behind it, taken before each frame, under an overlay colour.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Arrays;

public class RealtimeBlurView extends View {

    /**
     * The downsample factor is fixed at 8 here, while the library defaults to 4 and lets it be
     * set.
     */
    private static final float SCALE = 1f / 8f;

    private float blurRadius = 10f;
    private int overlayColor;
    private boolean capturing;
    private Bitmap blurred;
    private int lastHash;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        update();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        // No XML attributes are read, so radius and overlay start at 10 pixels and transparent,
        // while the library takes them from the layout, by default 10dp and a translucent white.
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    private void update() {
        View root = getRootView();
        int w = (int) Math.ceil(getWidth() * SCALE);
        int h = (int) Math.ceil(getHeight() * SCALE);
        if (root == this || w <= 0 || h <= 0 || capturing || getVisibility() != VISIBLE) {
            return;
        }
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] at = new int[2];
        getLocationInWindow(at);
        Canvas canvas = new Canvas(blurred);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.scale(SCALE, SCALE);
        canvas.translate(-at[0], -at[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        int[] pixels = new int[w * h];
        int[] scratch = new int[w * h];
        blurred.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.max(1, Math.round(blurRadius * SCALE / 2));
        // Two box-blur passes per axis only approximate the Gaussian blur the library draws with.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, scratch, w, h, r, 1, w);
            boxBlur(scratch, pixels, h, w, r, w, 1);
        }
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        // Redraw only when the picture behind changed, so an idle screen stays idle.
        int hash = Arrays.hashCode(pixels);
        if (hash != lastHash) {
            lastHash = hash;
            invalidate();
        }
    }

    /** Averages each pixel with r neighbours on either side along one axis, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int length, int lines, int r, int step, int lineStep) {
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[base + Math.max(0, Math.min(i, length - 1)) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[base + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[base + Math.max(0, i - r) * step];
                int in = src[base + Math.min(i + r + 1, length - 1) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is being captured this view leaves itself out of the snapshot.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(overlayColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }
}
