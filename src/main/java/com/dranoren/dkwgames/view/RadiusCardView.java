package com.dranoren.dkwgames.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Rounded card used as the root of the purchase panels; the corner radius comes from the
 * layout's cardCornerRadius.
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
