/*
 * Holds a lazily created single OkHttpClient.Builder preset with the user header,
 * CreateInterceptor and minute-based timeouts, plus body logging when RetrofitUtil.isOpenNetLog is
 * set. getClient returns that same builder instance, so any change made to it carries into every
 * client built from it afterwards.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.info.UserLoginInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpUtil {
    private static OkHttpUtil okHttpUtil;
    private OkHttpClient.Builder client;
    private OkHttpUtil() {

        // The header lambda runs per request, so base-user-id reflects the user name at send time;
        // timeouts here are 25 minutes for call and read and 30 for connect.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("base-user-id", UserLoginInfo.getInstance().getUser_name())
                        .build()))
                .addInterceptor(new CreateInterceptor())
                .callTimeout(RetrofitUtil.CALL_TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(RetrofitUtil.CALL_TIMEOUT, TimeUnit.MINUTES)
                .connectTimeout(RetrofitUtil.CONNECT_TIMEOUT, TimeUnit.MINUTES);

        if (RetrofitUtil.isOpenNetLog) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            client.addInterceptor(interceptor);
        }
    }

    public static OkHttpUtil getInstance() {
        if (okHttpUtil == null) {
            okHttpUtil = new OkHttpUtil();
        }
        return okHttpUtil;
    }

    public OkHttpClient.Builder getClient() {
        return client;
    }
}
