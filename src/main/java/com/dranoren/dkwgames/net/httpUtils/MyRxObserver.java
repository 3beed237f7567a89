/*
 * Base RxJava observer for API calls that sends results to onSuccess and failures to the
 * two-argument onError. Each value first passes the kick-out check: a BaseBean whose code equals
 * DkwConstants.CODE_KICK_OUT triggers UserLoginInfo.clearState, deletion of the WX token record
 * and a LogoutEvent on RxBus, and is then kept from onSuccess. On error the throwable is wrapped
 * through ExceptionHandle, handed to the subclass, then to NetWorkErrorHander.setHttpErrorInfo.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.hander.NetWorkErrorHander;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyRxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not stored, so this class cannot cancel the subscription itself.
        LogUtil.i("RxObserver.onStart()");
    }

    @Override
    public void onNext(T t) {
        if (!onSingleLoginCheck(t)) {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        ExceptionHandle.ResponeThrowable responeThrowable;

        LogUtil.e("RxObserver.throwable =" + t.toString());
        LogUtil.e("RxObserver.throwable =" + t.getMessage());

        // Only Exception instances go through ExceptionHandle; an Error gets a wrapper with
        // UNKNOWN and a null message, whatever its text.
        if (t instanceof Exception) {
            responeThrowable = ExceptionHandle.handleException(t);
        } else if ("timeout".equals(t.getLocalizedMessage())) {
            responeThrowable = new ExceptionHandle.ResponeThrowable(t, ExceptionHandle.ERROR.UNKNOWN);
        } else {
            responeThrowable = new ExceptionHandle.ResponeThrowable(t, ExceptionHandle.ERROR.UNKNOWN);
        }
        // The subclass handler runs before the shared error handler.
        onError(t, responeThrowable);

        NetWorkErrorHander.setHttpErrorInfo(t, responeThrowable);

        t.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable);

    /**
     * Returns true only for a kick-out BaseBean; any other value, including non-BaseBean types,
     * returns false and reaches onSuccess.
     */
    public boolean onSingleLoginCheck(T object) {
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;

            if (baseBean.getCode() == DkwConstants.CODE_KICK_OUT) {

                //清楚登录信息
                UserLoginInfo.getInstance().clearState();
                //清掉db的wxtoken
                UserInfoDBModul.getInstance().deleteWXTokenInfo();
                //登出事件
                RxBus.get().post(new LogoutEvent());

                // For these getA() request names the toast is skipped; for any other the server
                // message is shown.
                if ("getOpenScreen".equals(baseBean.getA()) ||
                        "oneclickLogin".equals(baseBean.getA()) ||
                        "getUserInfo".equals(baseBean.getA()) ||
                        "getImgList|screen_pic".equals(baseBean.getA()) ||
                        "getDict|service".equals(baseBean.getA())
                ) {
                    LogUtil.d("app启动不显示顶号提示");
                } else {
                    ToastUtil.showToast(baseBean.getMessage());
                }

                return true;
            }

        }
        return false;

    }
}
