/*
 * Restores app state at start-up off the main thread. It reads the saved login from the user
 * database and, when usable credentials exist, starts an automatic login, by WeChat open id or by
 * phone number with an auto-login signature, saving the returned user on success; it then loads
 * the saved download records into DownloadManage. The login request is asynchronous, retried
 * through RxJavaRetryWhere and delivered on the main thread, so the download records are loaded
 * without waiting for it.
 */
package com.dranoren.dkwgames.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dranoren.dkwgames.bean.LoginUserBean;
import com.dranoren.dkwgames.bean.WxUserInfoBean;
import com.dranoren.dkwgames.hander.SaveUserLoginStateHandler;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.modul.http.LoginRelatedModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;

public class InitAppService extends JobIntentService {
    public InitAppService() {
    }

    public static void enqueueWork(Context context) {
        enqueueWork(context, InitAppService.class, DkwConstants.JOB_ID_INIT_APP, new Intent());
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, InitAppService.class, DkwConstants.JOB_ID_INIT_APP, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Null means there is no saved phone login, in which case no login is attempted and only
        // the download records are restored.
        HashMap<String, String> userInfo = getDBUserInfo();
        if (userInfo != null) {
            // only the keys are logged, the auto-login signature stays out of the log
            LogUtil.d("数据库保存的登录数据 "+userInfo.keySet().toString());
            // The "isWX" flag picks the login route: the string "yes" selects the WeChat login,
            // and any other value or a missing key selects the phone login.
            String isWX = userInfo.get("isWX");
            if ("yes".equals(isWX)) {
                String openId = userInfo.get("openId");
                if(!TextUtils.isEmpty(openId)) {
                    LoginRelatedModul.getInstance().wxLogin(openId)
                            .retryWhen(new RxJavaRetryWhere())
                            .compose(RxSchedulers.observableIO2Main())
                            .subscribe(new MyRxObserver<WxUserInfoBean>(){

                                @Override
                                public void onSuccess(WxUserInfoBean wxUserInfoBean) {
                                    // A reply counts as a login only when it carries data with a
                                    // non-empty user id; anything else is not saved.
                                    if(wxUserInfoBean!=null&&wxUserInfoBean.getData()!=null&&
                                    !TextUtils.isEmpty(wxUserInfoBean.getData().getUserId())){
                                        SaveUserLoginStateHandler.saveWxUserLogin(wxUserInfoBean);
                                    }
                                }

                                @Override
                                public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                                }
                            });
                }

            } else {
                // Both the phone number and the signature must be non-empty, otherwise no request
                // is made.
                String phoneNum = userInfo.get("callNum");
                String autologinsign = userInfo.get("autologinsign");
                if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(autologinsign)) {
                    LoginRelatedModul.getInstance().oneKeyLogin(phoneNum, autologinsign)
                            .retryWhen(new RxJavaRetryWhere())
                            .compose(RxSchedulers.observableIO2Main())
                            .subscribe(new MyRxObserver<LoginUserBean>() {
                                @Override
                                public void onSuccess(LoginUserBean loginUserBean) {
                                    // A reply without data or with an empty user id is logged as a
                                    // failed auto-login, the same as a request error.
                                    if (loginUserBean.getData() != null&&loginUserBean.getData()!=null&&!TextUtils.isEmpty(loginUserBean.getData().getUserId())){
                                        LogUtil.d("登录成功 "+loginUserBean.toString());
                                        SaveUserLoginStateHandler.saveUserLogin(loginUserBean,null,false);
                                    }else{
                                        LogUtil.e("自动登录失败 ");
                                    }
                                }

                                @Override
                                public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                                    LogUtil.e("自动登录失败 ");
                                }
                            });
                }

            }


        }
        // Runs whether or not a login was started, and before any login reply arrives, since the
        // subscriptions above return at once.
        getDownloadInfo();



    }


    /**
     * Returns the stored user fields only when both "callNum" and "autologinsign" are non-empty,
     * adding "isWX" = "no" to the map before returning it; for example a record with a number but
     * an empty signature yields null.
     */
    public HashMap<String,String> getDBUserInfo(){
      HashMap<String,String> userInfo =   UserInfoDBModul.getInstance().getUserInfo();
      if(userInfo!=null){
          LogUtil.d(userInfo.keySet().toString());
          String phoneNum = userInfo.get("callNum");
          String autologinsign = userInfo.get("autologinsign");
          if(!TextUtils.isEmpty(phoneNum)&&!TextUtils.isEmpty(autologinsign)){
              userInfo.put("isWX","no");
              return userInfo;
          }

      }
       return null;
    }


    /**
     * Replaces the manager's download map with whatever the download table holds, the same table
     * CloseAppService writes or clears on shutdown.
     */
    public  void getDownloadInfo(){
        LogUtil.d("本地数据库存在下载信息表");
        HashMap<String,GameDownloadInfo> dbDownloadInfoMap =    DownloadDBModul.getInstance().getDBDownloadInfo();
        DownloadManage.getInstance().setDownloadInfoHashMap(dbDownloadInfoMap);
    }
    @Override
    public void onDestroy() {
        LogUtil.d("JobIntentService onDestroy: 关闭InitAppService");
        super.onDestroy();
    }
}
