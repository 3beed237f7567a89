/*
 * Inflates the layout resource returned by getFragmentLayoutId without attaching it to the
 * container, and passes Umeng events on to UmengEventManager for subclasses.
 */
package com.dranoren.dkwgames.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dranoren.dkwgames.umeng.UmengEventManager;

public abstract class BaseFragment extends AppBaseFragment {


    @Override
    public View getContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return LayoutInflater.from(mContext).inflate(getFragmentLayoutId(),container,false);
    }

    public abstract int getFragmentLayoutId();

    public void onUmengEventObject(String eventId, String value) {
        UmengEventManager.getInstance().onUmengEventObject(eventId, value);
    }



}
