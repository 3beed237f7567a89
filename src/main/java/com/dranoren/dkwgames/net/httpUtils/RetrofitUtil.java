/*
 * Builds Retrofit service proxies that all use the RxJava2 call adapter and
 * GsonRawConverterFactory. The base URL comes from the dkwgames.host system property, else the
 * test or production address chosen by isTest. Clients come from the shared builder in OkHttpUtil,
 * sometimes copied and adjusted, or from fresh builders for uploads and downloads.
 */
package com.dranoren.dkwgames.net.httpUtils;

import com.dranoren.dkwgames.bean.factory.GsonRawConverterFactory;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.AppOnOffManage;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtil {
    private static final String testUrl = "http://staging.example";
    private static final String baseUrl = "https://service.example";
    /**
     * Both flags are copied from AppOnOffManage when this class initializes; later changes there
     * are not seen here.
     */
    public static boolean isTest = AppOnOffManage.isHttpTest;
    public static boolean isOpenNetLog = AppOnOffManage.isShowHttpLog;
    /**
     * These values carry no unit: OkHttpUtil and getUploadOkhttpBuilder read them as minutes,
     * getOkhttp(long, long) as seconds.
     */
    public static final long CALL_TIMEOUT = 25;
    public static final long CONNECT_TIMEOUT = 30;
    public static final long CALL_TIMEOUT_180 = 180;
    public static final long CONNECT_TIMEOUT_180 = 180;

    private static String getDomainName() {
        // -Ddkwgames.host=http://127.0.0.1:PORT points the app at a local stand-in server.
        return System.getProperty("dkwgames.host", isTest ? testUrl : baseUrl);
    }

    /**
     * Passes 30 and 25 through getRetrofit(long, long) to getOkhttp, giving connect 30 s, call and
     * write 25 s; read stays at the shared builder's 25 minutes and connection retry is on.
     */
    public static <T> T getApi(Class<T> clz) {

        return getRetrofit(CONNECT_TIMEOUT, CALL_TIMEOUT).create(clz);

    }

    /**
     * Uses a fresh upload client, where the timeouts are in minutes and interceptor may be null.
     */
    public static <T> T getApi(Class<T> clz, long connectTimeout, long callTimeout, Interceptor interceptor) {

        return getUploadRetrofit(connectTimeout, callTimeout, interceptor).create(clz);

    }

    /**
     * A new builder each call, so a base URL or client set on it never leaks into another Retrofit
     * instance.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonRawConverterFactory.create());
    }

    /**
     * Uses the shared client unchanged, with its minute-based timeouts.
     */
    public static Retrofit getRetrofit() {
        return getRetrofitBuilder().baseUrl(getDomainName())
                .client(getOkhttp())
                .build();
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return getRetrofitBuilder().baseUrl(baseUrl)
                .client(getOkhttp())
                .build();
    }

    public static Retrofit getRetrofit(OkHttpClient okHttpClient) {
        return getRetrofitBuilder().baseUrl(getDomainName())
                .client(okHttpClient)
                .build();
    }


    public static Retrofit getRetrofit(Interceptor interceptor) {
        return getRetrofitBuilder().baseUrl(getDomainName())
                .client(getOkhttp(interceptor))
                .build();
    }

    /**
     * getOkhttp takes the call timeout first, so the two arguments are passed in the reverse of
     * this method's order.
     */
    public static Retrofit getRetrofit(long connectTimeout, long callTimeout) {
        return getRetrofitBuilder().baseUrl(getDomainName())
                .client(getOkhttp(callTimeout, connectTimeout))
                .build();
    }

    public static Retrofit getUploadRetrofit(long connectTimeout, long callTimeout, Interceptor interceptor) {
        return getRetrofitBuilder().baseUrl(getDomainName())
                .client(getUploadOkhttpBuilder(connectTimeout, callTimeout, interceptor).build())
                .build();
    }

    public static Retrofit getRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        return getRetrofitBuilder().baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    /**
     * Returns the singleton builder itself, not a copy.
     */
    public static OkHttpClient.Builder getOkhttpBuilder() {
        return OkHttpUtil.getInstance().getClient();
    }
    /**
     * Creates a new builder per call with the same header and CreateInterceptor as the shared one;
     * the optional interceptor comes after those, and logging is at HEADERS level, so bodies are
     * not logged.
     */
    public static OkHttpClient.Builder getUploadOkhttpBuilder(long connectTimeout, long callTimeout, Interceptor interceptor) {

        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("base-user-id", UserLoginInfo.getInstance().getUser_name())
                        .build()))
                .addInterceptor(new CreateInterceptor())
                .callTimeout(callTimeout, TimeUnit.MINUTES)
                .readTimeout(callTimeout, TimeUnit.MINUTES)
                .connectTimeout(connectTimeout, TimeUnit.MINUTES);

        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }

        if (RetrofitUtil.isOpenNetLog) {
            HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
            interceptor1.setLevel(HttpLoggingInterceptor.Level.HEADERS);

            client.addInterceptor(interceptor1);
        }

        return client;
    }
    public static OkHttpClient getOkhttp() {
        return getOkhttpBuilder().build();
    }

    /**
     * Building first and copying with newBuilder keeps the extra interceptor off the shared
     * builder, so repeated calls do not pile up interceptors; it runs after the shared ones.
     */
    public static OkHttpClient getOkhttp(Interceptor interceptor) {

        return getOkhttpBuilder().build().newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Same copy step; values in seconds replace the shared minute values for call, connect and
     * write.
     */
    public static OkHttpClient getOkhttp(long callTimeout, long connectTimeout) {
        return getOkhttpBuilder().build().newBuilder()
                .callTimeout(callTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(callTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * A bare client with no header, CreateInterceptor or logging, and timeouts in seconds.
     */
    public static OkHttpClient getUploadOkhttp(long connectTimeout, long callTimeout) {
        return new OkHttpClient.Builder()
                .callTimeout(callTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Only the connect timeout is set, in seconds; the other timeouts keep OkHttp's defaults.
     */
    public static OkHttpClient getDownloadOkhttp(long connectTimeout, Interceptor interceptor) {

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .build();
    }

    public static Retrofit getDownloadRetrofit(String baseUrl, OkHttpClient okHttpClient) {

        return getRetrofitBuilder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();


    }
}
