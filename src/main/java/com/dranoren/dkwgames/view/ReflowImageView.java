/*
 * Sizes an image view so its height follows the width it is given. onMeasure builds an EXACTLY
 * height spec either from a ratio the caller sets or from the drawable's intrinsic proportions. It
 * stores the width, the intrinsic size and that spec, so a repeat pass with the same inputs skips
 * the math. The setters change the mode, clear that store through resetMeasureCache and request
 * layout, because the store does not record mode or ratio. onLayout requests another pass when the
 * laid-out width differs from the measured one.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dranoren.dkwgames.utils.SizeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 按「水平满格」显示图片：
 *   - 宽度为父 ViewGroup 提供的 widthSize；
 *   - 高度按比例计算：
 *       1) 固定比例模式：ASPECT_FIXED 时，高 = 宽 * fixedRatio；
 *       2) 按 Drawable 原始宽高：ASPECT_FROM_DRAWABLE 时，
 *          ratio = intrinsicHeight / intrinsicWidth，高 = 宽 * ratio，
 *          再根据横/竖图各自做上限（152dp / 230dp）。
 *   - 不裁剪，完整展示；
 *   - 使用 @AspectMode 注解，保证模式取值正确。
 */
public class ReflowImageView extends AppCompatImageView {

    /** 比例模式注解：从 Drawable 或外部固定比例 */
    @IntDef({ASPECT_FROM_DRAWABLE, ASPECT_FIXED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AspectMode {}

    /** 按 Drawable 的 width/height 计算比例 */
    public static final int ASPECT_FROM_DRAWABLE = 0;
    /** 外部传入固定比例（fixedRatio = 高/宽） */
    public static final int ASPECT_FIXED = 1;

    /** 横向图片的最大高度（dp），防止过高撑满屏 */
    public static final int MAX_LANDSCAPE_HEIGHT_DP = 152;
    /** 竖向图片的最大高度（dp） */
    public static final int MAX_PORTRAIT_HEIGHT_DP  = 230;

    // ====== 缓存 & 当前尺寸 ======
    private int lastMeasuredWidth,  lastIntrinsicWidth, lastIntrinsicHeight;
    /** 上次按比例算出的高度规格；0 表示沿用父提供的规格 */
    private int lastHeightSpec;

    // ------- 运行期配置 -------
    @AspectMode
    private int aspectMode = ASPECT_FROM_DRAWABLE;
    /** 外部固定比例：高/宽，仅在 ASPECT_FIXED 模式下生效 */
    private float fixedRatio = 1f;



    /**
     * No attributes are read, so every instance starts in ASPECT_FROM_DRAWABLE with ratio 1 until
     * a setter runs.
     */
    public ReflowImageView(Context context) { this(context, null); }
    public ReflowImageView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }
    public ReflowImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // =======================
    // 对外可调用的配置方法
    // =======================

    /**
     * 固定比例模式：高 = 宽 * fixedRatio
     * @param ratio 高/宽；例如 1.6f
     */
    public void setAspectRatio(float ratio) {
        this.aspectMode = ASPECT_FIXED;
        // Zero or negative ratios are stored as given, and onMeasure then falls back to the
        // parent's height spec.
        this.fixedRatio = ratio;
        resetMeasureCache();          // ⭐还是要清缓存，避免脏数据
        requestLayout();
    }

    /**
     * 切换为从 Drawable 自动计算比例，并把所有缓存清掉
     */
    public void setAspectFromDrawable() {
        this.aspectMode = ASPECT_FROM_DRAWABLE;
        resetMeasureCache();          // ⭐把所有缓存清掉，下一帧必重新测量
        requestLayout();              // ⭐通知系统“size 变化，要重新测”
    }

    // ======================================
    // 测量：先确定“宽 = 父提供”，再确定“高 = 宽 * 比例”（带上限）
    // ======================================
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size of the width spec is used. Under an UNSPECIFIED spec it may be 0, which
        // sends both branches below to the fallback.
        int wSize = MeasureSpec.getSize(widthMeasureSpec);

        Drawable d = getDrawable();
        // With no drawable both stay 0. A drawable with no intrinsic size reports -1, which the iw
        // > 0 test below also rejects.
        int iw = 0;
        int ih = 0;

        if (d != null) {
            // 预先读取intrinsic宽高，既用于比例计算也用于缓存比较
            iw = d.getIntrinsicWidth();
            ih = d.getIntrinsicHeight();
        }

        // ---------- 把“直接复用缓存”的判断提前 ----------
        if (wSize > 0
                && wSize == lastMeasuredWidth      // ① 宽度没变
                && lastMeasuredWidth > 0          // ② 不是第 1 次测量
                && iw == lastIntrinsicWidth       // ③ 图片原始宽度没变
                && ih == lastIntrinsicHeight) {   // ④ 图片原始高度没变
            /*  ★★★
                如果以上 4 个条件全部满足，
                wSize/iw/ih 这三组关键数值都没有变化，
                结果也必然与上一次完全相同 → 直接复用缓存即可。
            */
            super.onMeasure(widthMeasureSpec, lastHeightSpec != 0 ? lastHeightSpec : heightMeasureSpec);
            // A cache hit skips the ratio and the cap. A lastHeightSpec of 0 means the last pass
            // fell back, so the parent's current spec is passed instead.
            return;
        }
        // -----------------------------------------------

        int hMode  = MeasureSpec.getMode(heightMeasureSpec);
        int hSize  = MeasureSpec.getSize(heightMeasureSpec);

        int finalH;
        int finalHMode;
        boolean fromRatio = false;

        if (aspectMode == ASPECT_FIXED) {
            // Example: width 1000 and ratio 1.6 give 1600.5, which is truncated to 1600; adding
            // 0.5 before the cast rounds to the nearest pixel.
            if (fixedRatio > 0 && wSize > 0) {
                // 固定比例：高 = 宽 * fixedRatio
                finalH = (int) (wSize * fixedRatio + 0.5f);
                finalHMode = MeasureSpec.EXACTLY;
                fromRatio = true;
            } else {
                // 比例或宽度无效：沿用父提供的高度规格
                finalH = hSize;
                finalHMode = hMode;
            }

        } else {
            // 按 Drawable 比例计算（需要iw/ih大于0）
            if (iw > 0 && ih > 0 && wSize > 0) {
                // Example: an 800 x 600 drawable in a 1080 px width gives r 0.75 and rawH 810,
                // which is then limited by the landscape cap through Math.min.
                float r = ih / (float) iw;           // 比例 = 高/宽
                int rawH = (int) (wSize * r + 0.5f); // 理论高度
                // Only iw strictly above ih counts as landscape, so a square drawable gets the
                // portrait cap.
                int capH = (iw > ih)
                        ? SizeUtils.dp2px(MAX_LANDSCAPE_HEIGHT_DP)
                        : SizeUtils.dp2px(MAX_PORTRAIT_HEIGHT_DP);
                finalH = Math.min(rawH, capH);       // 上限限制
                finalHMode = MeasureSpec.EXACTLY;
                fromRatio = true;
            } else {
                // 没有Drawable或尺寸无效：沿用父提供的高度规格
                finalH = hSize;
                finalHMode = hMode;
            }
        }

        // ---------------- 记录缓存 ----------------
        lastMeasuredWidth = wSize;
        lastIntrinsicWidth = iw;
        lastIntrinsicHeight = ih;

        int finalHSpec = MeasureSpec.makeMeasureSpec(finalH, finalHMode);
        // An EXACTLY spec has nonzero mode bits, so 0 never matches a ratio spec and can mark a
        // fallback pass.
        lastHeightSpec = fromRatio ? finalHSpec : 0;
        super.onMeasure(widthMeasureSpec, finalHSpec);
    }

    // ======================================
    // 布局后再次校验：防止某些场景实际宽度和最后一次测量不一致
    // ======================================
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The width the parent actually assigned can differ from the measured one. Requesting
        // layout reruns onMeasure so the height follows the new width.
        super.onLayout(changed, left, top, right, bottom);

        // 实际宽度 = 当前容器可用的Width
        int actualW = right - left;

        /* 若实际宽度≠上次测量宽度且>0，强制重新布局 */
        if (actualW > 0 && actualW != getMeasuredWidth()) {
            /*  ⭐⭐⭐ 必须重新走一次 measure
                ─ 实际宽度跟上次测量的不一样，就主动申请再测一次
             */
            requestLayout();
        }
    }

    private void resetMeasureCache() {
        // With lastMeasuredWidth at 0, the shortcut's lastMeasuredWidth > 0 test fails, so the
        // next onMeasure always recomputes.
        lastMeasuredWidth = 0;
        lastIntrinsicWidth = 0;
        lastIntrinsicHeight = 0;
        lastHeightSpec = 0;
    }
}
