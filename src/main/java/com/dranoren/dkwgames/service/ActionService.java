/*
 * Started service that, on each start, tries a silent re-login from credentials kept in the local
 * user database and then loads saved download records into the download manager. onStartCommand
 * gets the stored map from getDBUserInfo, picks the WeChat or phone-number login call by its isWX
 * entry, and subscribes with retry. Each branch calls stopService on the remembered intent once
 * its login call reports a result, or at once when credentials are missing, so the service lives
 * for one attempt. The phone-number subscription is tracked in the shared CompositeDisposable so
 * onDestroy can dispose a request still in flight.
 */
package com.dranoren.dkwgames.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ActionService extends Service {

    /**
     * Collects subscriptions made in onStartCommand; created in onCreate and disposed in
     * onDestroy, so it is non-null for the service's whole life.
     */
    private CompositeDisposable disposable;
    private Intent serviceIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("IntentService onCreate");
        disposable = new CompositeDisposable();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system may pass a null intent when it restarts the service, so an explicit intent
        // for this class is built instead; stopService needs a non-null intent to name the service
        // to stop.
        serviceIntent = intent != null ? intent : new Intent(this, ActionService.class);
        HashMap<String, String> map = getDBUserInfo();
        if(map != null ){
            LogUtil.d("数据库保存的登录数据 " + map.keySet().toString());
            String open_id = map.get("isWX");
            // Only the exact value "yes" selects the WeChat login; any other value, including
            // null, falls through to the phone-number branch.
            if("yes".equals(open_id)){//微信登录

                String openId =  map.get("openId");

                if(!TextUtils.isEmpty(openId)){
                    // Retries follow RxJavaRetryWhere before the result reaches the observer; the
                    // user is saved only when the response carries a non-empty user id, but the
                    // service stops whatever the response holds.
                    LoginRelatedModul.getInstance().wxLogin(openId)
                            .retryWhen(new RxJavaRetryWhere())
                            .compose(RxSchedulers.observableIO2Main())
                            .subscribe(new RxObserver<WxUserInfoBean>() {
                                @Override
                                public void onSuccess(WxUserInfoBean wxUserInfoBean) {
                                    if(wxUserInfoBean != null  && wxUserInfoBean.getData() != null && !TextUtils.isEmpty(wxUserInfoBean.getData().getUserId())){
                                        //保存用户登录状态
                                        SaveUserLoginStateHandler.saveWxUserLogin(wxUserInfoBean);
                                    }
                                    stopService(serviceIntent);
                                }

                                @Override
                                public void onFail(Throwable e) {
                                    stopService(serviceIntent);
                                }
                            });
                }else{
                    stopService(serviceIntent);
                }
            }else{//手机号登录
                String callNum = map.get("callNum");
                String autoLoginSign = map.get("autologinsign");
                // Both the phone number and the auto-login signature are required; if either is
                // empty no request is made and the service stops at once.
                if (!TextUtils.isEmpty(callNum) && !TextUtils.isEmpty(autoLoginSign)) {
                    LoginRelatedModul.getInstance().oneKeyLogin(callNum,autoLoginSign)
                        .retryWhen(new RxJavaRetryWhere())
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(new Observer<LoginUserBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the disposable lets onDestroy dispose this request if the
                                // service is destroyed before the response arrives.
                                if(disposable != null){
                                    disposable.add(d);
                                }
                            }

                            @Override
                            public void onNext(LoginUserBean loginUserBean) {
                                // A response without data or without a user id is logged as a
                                // failed auto-login and no login state is saved.
                                if(loginUserBean.getData() != null && loginUserBean.getData() != null && !TextUtils.isEmpty(loginUserBean.getData().getUserId())){
                                    LogUtil.d("登录成功 " + loginUserBean.toString());
                                    //保存用户登录状态
                                    SaveUserLoginStateHandler.saveUserLogin(loginUserBean);
                                }else{
                                    LogUtil.e("自动登录失败 ");
                                }
                                stopService(serviceIntent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                stopService(serviceIntent);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                }else{
                    stopService(serviceIntent);
                }
            }
        }else{
            stopService(serviceIntent);
        }

        // Runs right after the login request is started, not after it finishes, so download
        // records are loaded on every start whether or not a login was attempted.
        getDownloadInfo();

        // Returns the base class's default start mode, so restart behaviour follows the platform
        // default rather than a value chosen here.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns the stored user map only when both callNum and autologinsign are non-empty, and in
     * that case writes isWX as "no" into it; otherwise returns null, which makes onStartCommand
     * stop the service without a login.
     */
    public HashMap<String, String> getDBUserInfo(){

        HashMap<String, String> userInfo = UserInfoDBModul.getInstance().getUserInfo();
        if(userInfo != null){
            LogUtil.d(userInfo.keySet().toString());
            String callNum = userInfo.get("callNum");
            String autoLogin = userInfo.get("autologinsign");
            if (!TextUtils.isEmpty(callNum) && !TextUtils.isEmpty(autoLogin)) {
                userInfo.put("isWX","no");
                return userInfo;
            }
        }
        return null;
    }

    /**
     * Reads the download records from the local database and hands the map to the DownloadManage
     * singleton through setDownloadInfoHashMap.
     */
    public void getDownloadInfo(){
        LogUtil.d("本地数据库存在下载信息表");
        HashMap<String,GameDownloadInfo> downloadInfoHashMap = DownloadDBModul.getInstance().getDBDownloadInfo();
        DownloadManage.getInstance().setDownloadInfoHashMap(downloadInfoHashMap);
    }

    @Override
    public void onDestroy() {
        LogUtil.d("----------------Service onDestroy--------------------");
        // clear disposes every tracked subscription and dispose then rejects later additions; the
        // isDisposed guard keeps a repeated destroy from doing the work twice.
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}
