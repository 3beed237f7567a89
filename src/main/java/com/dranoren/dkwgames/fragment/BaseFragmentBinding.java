/*
 * Lets subclasses build and return their own root view from getFragmentLayoutId(inflater,
 * container), and uses that view as the fragment's content.
 */
package com.dranoren.dkwgames.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseFragmentBinding extends AppBaseFragment {
    @Override
    public View getContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return getFragmentLayoutId(inflater,container);
    }

    public abstract View getFragmentLayoutId(LayoutInflater inflater, @Nullable ViewGroup container);
}
