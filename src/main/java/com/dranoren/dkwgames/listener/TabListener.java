package com.dranoren.dkwgames.listener;

import android.widget.TextView;

/**
 * Every callback passes the tab's name along with its position and TextView, so handlers can match
 * tabs by name rather than by index alone.
 */
public interface TabListener {
    /**
     * Called when a tab enters the selected state.
     *
     * @param position The position of the tab that was selected
     * @param textView The textView shown in the tab
     */
    void onTabSelected(String tabname,int position, TextView textView);

    /**
     * Called when a tab exits the selected state.
     *
     * @param position The position of the tab that was unselected
     * @param textView The textView shown in the tab
     */
     void onTabUnselected(String tabname,int position, TextView textView);

    /**
     * Called when a tab that is already selected is chosen again by the user. Some applications may
     * use this action to return to the top level of a category.
     *
     * @param position The position of the tab that was reselected.
     * @param textView The textView shown in the tab
     */
     void onTabReselected(String tabname,int position, TextView textView);
}
