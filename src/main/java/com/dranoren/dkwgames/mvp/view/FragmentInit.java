/*
 * Tab and init flag callback; it does not extend BaseView.
 */
package com.dranoren.dkwgames.mvp.view;

public interface FragmentInit  {
    void getFragInitResult(int tab, boolean isInit);
}
