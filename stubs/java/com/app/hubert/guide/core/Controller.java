// Stand-in for the unserved NewbieGuide library: puts a guide's pages, one at a time, over the
// activity's window (a dark mask with holes at the highlights, and the page layout on top), counts
// each showing per label in SharedPreferences, and removes the guide.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Of this controller only remove is public, whereas the library's controller also offers showPage,
 * showPreviewPage and resetLabel.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private ViewGroup parent;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void show() {
        int shown = prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        if (builder.pages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        parent = (ViewGroup) builder.activity.getWindow().getDecorView();
        index = 0;
        showPage();
    }

    private void showPage() {
        GuidePage page = builder.pages.get(index);
        GuideLayout layout = new GuideLayout(builder.activity, page);
        current = layout;
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
    }

    /** Shows the next page, or removes the guide after the last one. */
    private void next() {
        if (index < builder.pages.size() - 1) {
            removeCurrent();
            index++;
            showPage();
        } else {
            remove();
        }
    }

    /** Takes the guide off the window. */
    public void remove() {
        // No listener hears of the guide going away here, because this stub has no
        // setOnGuideChangedListener or setOnPageChangedListener as the library's builder does.
        removeCurrent();
        index = builder.pages.size();
    }

    private void removeCurrent() {
        final GuideLayout layout = current;
        current = null;
        if (layout == null || layout.getParent() == null) {
            return;
        }
        Animation exit = layout.page.getExitAnimation();
        if (exit != null) {
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.post(() -> detach(layout));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layout.startAnimation(exit);
        } else {
            detach(layout);
        }
    }

    private static void detach(View layout) {
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    @SuppressLint("ViewConstructor")
    private final class GuideLayout extends FrameLayout {
        final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.isEverywhereCancelable()) {
                setOnClickListener(v -> next());
            }
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                for (int id : page.getClickToDismissIds()) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> next());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                // Every shape the callers ask for is a rounded rectangle.
                canvas.drawRoundRect(highLight.getRectF(), highLight.getRound(), highLight.getRound(), clearPaint);
            }
            canvas.restoreToCount(layer);
        }
    }
}
