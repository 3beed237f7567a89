/*
 * A pager transformer that shrinks and fades the card with id cv in each page as the page moves
 * away from the center. Pages more than one page width off center are held at 0.75 scale and 0.8
 * alpha.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;

public class LevelPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.8f;
    private float elevation;
    private Context context;

    public LevelPageTransformer(Context context) {
        this.context = context;
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                20f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void transformPage(View page, float position) {
        // Every page layout must contain a CardView with this id; otherwise findViewById returns
        // null and the setters below throw.
        CardView myView = page.findViewById(R.id.cv);
        if (position < -1) {
            myView.setAlpha(MIN_ALPHA);
            myView.setScaleX(MIN_SCALE);
            myView.setScaleY(MIN_SCALE);
        }else if (position <= 1) { // [-1,1]

            // This value feeds only the alpha. It is clamped at 0.75, so any page more than a
            // quarter of a page off center already has the minimum alpha.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            if (position < 0) {
                // The scale runs linearly from 1 at the center to 0.8 at ±1; a position of -0.5
                // gives 0.9.
                float scale = (1 + 0.2f * position);
                myView.setScaleX(scale);
                myView.setScaleY(scale);
            } else {
                float scale = (1 - 0.2f * position);
                myView.setScaleX(scale);
                myView.setScaleY(scale);
            }
            //设置透明度
            myView.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        }else {
            myView.setAlpha(MIN_ALPHA);
            myView.setScaleX(MIN_SCALE);
            myView.setScaleY(MIN_SCALE);
        }
    }
}
