/*
 * Item tap and long-press callback that passes an arbitrary object along with view and position.
 */
package com.dranoren.dkwgames.listener;

import android.view.View;

public interface OnRecycleItemClickListener {
    void onItemClick(View view, int position,Object object);
    void onLongItenClick(View view, int position,Object object);
}
