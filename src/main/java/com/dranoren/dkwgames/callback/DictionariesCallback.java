/*
 * Generic single-method callback that hands one result of type T to its implementer.
 */
package com.dranoren.dkwgames.callback;

/**
 * 描述：字典项回调
 */
public interface DictionariesCallback<T> {
    void onResult(T data);
}
