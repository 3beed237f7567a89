/*
 * Base for the app's fragments: it builds the root view through subclass hooks, logs each
 * lifecycle step, gives screen sizes to AutoSize's CustomAdapt, and times how long the fragment is
 * visible. onCreate caches the context and activity. onCreateView then calls getContentView,
 * initView, initData and initViewListener in that order, so each hook can rely on rootView and on
 * objects made by the hooks before it. Show and hide events from both onHiddenChanged and
 * setUserVisibleHint stamp showTime and hintTime, and submitRunTime turns these into a duration
 * sent through AppModul.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AppModul;
import com.dranoren.dkwgames.utils.IPadUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class AppBaseFragment extends Fragment implements View.OnClickListener , BaseView, CustomAdapt {
    /**
     * Full runtime class name of the concrete subclass, used as the tag for the lifecycle logs.
     */
    protected final String TAG = this.getClass().getName();
    /**
     * Set in onCreate; the screen-size methods read mContext, so they expect onCreate to have run.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;
    protected View rootView;
    private boolean isCreate = false;
    private boolean isStart = false;
    private long showTime;
    private long hintTime;
    /**
     * Time of the latest onResume in milliseconds; zero until the first resume, which
     * submitRunTime treats as nothing to report.
     */
    private long firstResumeTime;
    private View view_status_bar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.i(TAG, "=========onAttach=========");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        LogUtil.i(TAG, "=========onCreate=========");
        isCreate = true;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept rootView may still sit in its old parent, so it is detached before a fresh view
        // is inflated below.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                LogUtil.i(TAG,"移除旧的view，重新创建");
                parent.removeView(rootView);
            }
        }
        // rootView must be set before initView, and initData runs before initViewListener so
        // listeners can attach to adapters that initData creates.
        rootView = getContentView(inflater,container);
        initView();
        initData();
        initViewListener();
        LogUtil.i(TAG, "=========onCreateView=========");

        return rootView;
    }

    @Override
    public float getSizeInDp() {
        // A custom size is used only when both iPad checks report true; otherwise 0 is returned.
        if(!IPadUtils.isIPad(mContext) || !IPadUtils.isIPad2(mContext)){
            return 0;
        }
        LogUtil.d("fragment适配iPad设备");
        // getScreenWidth() returns an int, so this is integer division before widening: a width of
        // 2049 pixels gives 1024.0.
        float sizeInDp=getScreenWidth()/2;
        return sizeInDp;
    }

    @Override
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    @Override
    public void onClick(View v) {
        // Subclasses that register this fragment as a click listener get the clicked view's id in
        // setViewClick.
        setViewClick(v.getId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG, "=========onActivityCreated=========");

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.i(TAG, "=========onStart=========");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Overwritten on every resume, so it holds the latest resume, not the first.
        firstResumeTime = System.currentTimeMillis();
        LogUtil.i(TAG, "=========onResume=========");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "=========onPause=========");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.i(TAG, "=========onStop=========");
        // Closes any loading indicator when the fragment stops.
        dimissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.i(TAG, "=========onDestroyView=========");
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "=========onDestroy=========");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.i(TAG, "=========onDetach=========");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On show, stamp the show time; on hide, stamp the hide time and clear isStart.
        if (!hidden) {
            LogUtil.d(this.getClass().getName() + "当前是显示状态1");
            showTime = System.currentTimeMillis();
            isStart = true;
        } else {
            //当前是隐藏状态
            LogUtil.d(this.getClass().getName() + "当前是隐藏状态1");
            hintTime = System.currentTimeMillis();
            if (isStart) {
                isStart = false;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same bookkeeping as onHiddenChanged, for visibility reported through the user-visible
        // hint.
        if (!isVisibleToUser) {
            //当前是隐藏状态
            LogUtil.d(this.getClass().getName() + "当前是隐藏状态2");
            hintTime = System.currentTimeMillis();
            if (isStart) {
                isStart = false;
            }
        } else {
            LogUtil.d(this.getClass().getName() + "当前是显示状态2");
            showTime = System.currentTimeMillis();
            isStart = true;
        }
    }

    /**
     * 提交fragment的显示时间
     */
    public void submitRunTime() {
        LogUtil.d("showTime = " + showTime + "  firstResumeTime = " + firstResumeTime);
        if(firstResumeTime==0){
            return;
        }
        long runTime =0;
        // Measures from the last show if one was recorded, else from the last resume. Example:
        // showTime 0, firstResumeTime 1000 and hintTime 6000 give 5000 ms; with showTime 3000 the
        // result is 3000 ms.
        if(showTime==0){
             runTime = hintTime - firstResumeTime;
        }else{
            runTime = hintTime - showTime;
        }
        LogUtil.d(this.getClass().getName()+" 显示时间"+runTime);
        AppModul.getInstance().clientActionLog(runTime,this.getClass().getName());
    }

    protected void toast(String msg) {
        ToastUtil.showToast(msg);
    }

    public abstract View getContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    public abstract void initViewListener();

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize adapts these fragments by screen width rather than by height.
        return true;
    }

    public abstract void setViewClick(int viewId);

}
