/*
 * Exposes one shared observable flag, starting true, for whether paging is enabled.
 */
package com.dranoren.dkwgames.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PagerViewModel extends ViewModel {
    public MutableLiveData<Boolean> pagingEnabled = new MutableLiveData<>(true);
}
