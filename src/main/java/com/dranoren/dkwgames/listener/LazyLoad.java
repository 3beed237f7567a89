/*
 * Pairs a deferred-load trigger with a flag telling whether that load already ran.
 */
package com.dranoren.dkwgames.listener;

/**
 * 懒加载
 */
public interface LazyLoad {
    void onLazyLoad();

    boolean isLoaded();
}
