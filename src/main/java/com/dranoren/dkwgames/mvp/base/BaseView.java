/*
 * View contract for showing and hiding a loading state and reporting the screen size.
 */
package com.dranoren.dkwgames.mvp.base;

public interface BaseView {
    void showLoading();
    void dimissLoading();

    int getScreenWidth();
    int getScreenHeight();
}
