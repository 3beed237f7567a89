/*
 * Wraps a Runnable so that repeated posts to a View queue it at most once until it runs or is
 * removed; mScheduled tracks that state.
 */
package com.dranoren.dkwgames.hander;

import android.view.View;

/**
 * 防止postDelayed调用多次导致开启多次任务的问题；且子类需要自己判断取消；比如在onPause和onDestroy时调用removeSelf
 */
public abstract class OnceRunnable implements Runnable{

    private boolean mScheduled;

    /**
     * 子类实现回调，进行自己要做的事情；比如通知ui进行变化
     */
    public abstract void onRun();


    @Override
    public final void run(){
        onRun();
        // The flag is cleared only after onRun returns, so a postSelf call made from inside onRun
        // is ignored.
        mScheduled = false;
    }

    public void postSelf(View view){
        postDelaySelf(view,0);
    }

    public void postDelaySelf(View view,int delayMills){
        if (!mScheduled) {
            view.postDelayed(this,delayMills);
            mScheduled = true;
        }
    }

    public boolean isRunning(){
        return mScheduled;
    }

    public void removeSelf(View view){
        mScheduled = false;
        view.removeCallbacks(this);
    }

}
