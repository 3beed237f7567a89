/*
 * Wraps the app-level endpoints (startup init, page-stay logging, the customer-service reply and
 * visitor binding, error-log upload and splash ad) behind one shared instance that holds AppApi.
 * Each method copies the public parameter map, adds its own fields, and signs an ascending-ordered
 * copy. It then adds the signature as "sign" and posts the map as form data. Every method except
 * clientActionLog returns the Observable for the caller to subscribe to. clientActionLog
 * subscribes by itself and discards the result.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.FAQBean;
import com.dranoren.dkwgames.bean.InitAppBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.retrofit_api.AppApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AppModul implements BaseModul {


    private static AppModul initAppModul;
    private AppApi appApi;

    private AppModul() {
        appApi = RetrofitUtil.getApi(AppApi.class);
    }

    /**
     * Created on first call; all later calls reuse the same AppApi proxy.
     */
    public static AppModul getInstance() {
        if (initAppModul == null) {
            initAppModul = new AppModul();
        }
        return initAppModul;
    }

    /**
     * 初始化接口
     */
    public Observable<InitAppBean> postInitApp() {
        //  初始化部分不用传userId,token
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // Only the public parameters are signed here, because init sends neither userId nor token.
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(mapAscendingSign);
        map.put("sign", sign);
        LogUtil.d("初始化参数:\n" + map.toString());
        return appApi.initApp(HttpPostParameter.getFormDataMap(map));

    }

    /**
     * 界面动作停留日志 指返回动作
     */
    public void clientActionLog(long stayTimeInMillis, String pageName) {
        String packageName = LeaderApplication.getContext().getPackageName();
        // pageName must not be null. With package "com.dranoren.dkwgames",
        // "com.dranoren.dkwgames.ui.MainActivity" becomes "ui.MainActivity". Names outside the package
        // are sent unchanged.
        pageName = pageName.replace(packageName + ".", "");

        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", UserLoginInfo.getInstance().getUserId());
        // Stay time is sent in whole seconds by integer division, under the key "dtayTime"; for
        // example 2500 ms becomes "1".
        map.put("dtayTime", String.valueOf(stayTimeInMillis / 1000));
        map.put("pageName", pageName);
        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(mapAscendingSign);
        map.put("sign", sign);

        LogUtil.d("记录界面停留时间 " + map.toString());
        // Fire-and-forget: failures are retried as RxJavaRetryWhere decides, callbacks run on the
        // main thread, and both callbacks are empty. The method returns before any response
        // arrives.
        appApi.clientActionLog(HttpPostParameter.getFormDataMap(map))
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    /**
     * 智能客服接口
     *
     * @param fid
     * @param questionName
     * @return
     */
    public Observable<FAQBean> getReply(String fid, String questionName) {
        // appApi is set in the constructor. If it is ever null, the method throws instead of
        // returning an Observable.
        if (appApi != null) {
            Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
            mapPost.put("fid", fid);
            mapPost.put("search", questionName);
            Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
            String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
            mapPost.put("sign", signStr);
            LogUtil.d("智能客服接口post参数:\n" + mapPost.toString());
            return appApi.getReply(HttpPostParameter.getFormDataMap(mapPost));
        } else {
            throw new NullPointerException("appApi == null");
        }
    }

    /**
     * 53智能客服接口绑定
     *
     * @param visitorId
     */
    public Observable<BaseBean> bind53kf(String visitorId) {
        if (appApi != null) {
            Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
            mapPost.put("userId", UserLoginInfo.getInstance().getUserId());
            mapPost.put("visitorId", visitorId);
            Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
            String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
            mapPost.put("sign", signStr);
            LogUtil.d("绑定53客服接口post参数:\n" + mapPost.toString());
            return appApi.bind53kf(HttpPostParameter.getFormDataMap(mapPost));
        } else {
            throw new NullPointerException("appApi == null");
        }
    }

    /**
     * 上传异常日志
     */
    public Observable<BaseBean> recordErrorsLog(String userId, List list, String errorInfo) {
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        // The list is sent as its toString text, so list must not be null. This method has no
        // appApi null check.
        map.put("information", list.toString());
        map.put("parameters", errorInfo);

        Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(map);
        String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
        map.put("sign", signStr);

        LogUtil.d("上传异常日志  " + map.toString());
        return appApi.recordErrorsLog(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取开屏广告
     *
     * @param imgType
     * @return
     */
    public Observable<DiscountAreaBean> getOpenScreen(String imgType) {
        // Same guard as getReply. The splash request also carries the current user ID alongside
        // the image type.
        if (appApi != null) {
            Map<String, String> mapPost = SignInfoUtil.getPublicParamMap();
            mapPost.put("imgType", imgType);
            mapPost.put("userId", UserLoginInfo.getInstance().getUserId());
            Map<String, String> mapAscendingSign = SignInfoUtil.getAscendingMap(mapPost);
            String signStr = SignInfoUtil.getSignStr(mapAscendingSign);
            mapPost.put("sign", signStr);
            LogUtil.d("获取开屏广告参数:\n" + mapPost.toString());
            return appApi.getOpenScreen(HttpPostParameter.getFormDataMap(mapPost));
        } else {
            throw new NullPointerException("appApi == null");
        }
    }

}
