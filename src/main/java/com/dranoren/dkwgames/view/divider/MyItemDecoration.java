package com.dranoren.dkwgames.view.divider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Line divider between list rows in the given orientation; setDrawable swaps the line.
 */
public class MyItemDecoration extends DividerItemDecoration {

    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
