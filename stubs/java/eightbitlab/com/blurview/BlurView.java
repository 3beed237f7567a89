// Stand-in for the unserved BlurView library: a FrameLayout whose background is a blurred, scaled
// down snapshot of the part of a root view that lies behind it, taken again before each frame when
// auto update is on.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.Arrays;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE = 1f / 8f;

    private ViewGroup root;
    private Drawable frameClearDrawable;
    private RenderScriptBlur algorithm;
    private float radius = 16f;
    private boolean autoUpdate = true;
    private boolean capturing;
    private Bitmap blurred;
    private int lastHash;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (autoUpdate) {
            update();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        if (algorithm == null) {
            algorithm = new RenderScriptBlur(getContext());
        }
        if (isAttachedToWindow()) {
            getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(RenderScriptBlur blurAlgorithm) {
        algorithm = blurAlgorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float blurRadius) {
        radius = blurRadius;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        // The snapshot is positioned from the view's place in the root every frame either way.
        return this;
    }

    /** Takes a new snapshot of the root behind this view and blurs it. */
    void update() {
        int w = (int) Math.ceil(getWidth() * SCALE);
        int h = (int) Math.ceil(getHeight() * SCALE);
        if (root == null || w <= 0 || h <= 0 || capturing) {
            return;
        }
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] rootAt = new int[2];
        int[] selfAt = new int[2];
        root.getLocationInWindow(rootAt);
        getLocationInWindow(selfAt);
        Canvas canvas = new Canvas(blurred);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.scale(SCALE, SCALE);
        canvas.translate(rootAt[0] - selfAt[0], rootAt[1] - selfAt[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        algorithm.blur(blurred, radius * SCALE);
        // Redraw only when the picture behind changed, so an idle screen stays idle.
        int[] pixels = new int[w * h];
        blurred.getPixels(pixels, 0, w, 0, 0, w, h);
        int hash = Arrays.hashCode(pixels);
        if (hash != lastHash) {
            lastHash = hash;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured this view leaves itself out of the snapshot.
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
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }
}
