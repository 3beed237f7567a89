/*
 * Callback for a tap or long press on a list item, given its view and position.
 */
package com.dranoren.dkwgames.listener;

import android.view.View;

/**
 * RecycleView点击监听
 */

public interface OnRcClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

}
