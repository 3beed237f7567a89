package com.dranoren.dkwgames.net.httpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The server answers 202 while the result is still being created. Such a reply carries no usable
 * body, so it is turned into a CreateInterceptorExceptioin, which RetryWhen202Happen retries.
 */
public class CreateInterceptor implements Interceptor {

    public static final int HTTP_CODE_CREATED_LATER = 202;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_CODE_CREATED_LATER) {
            response.close();
            throw new CreateInterceptorExceptioin("httpCode:" + HTTP_CODE_CREATED_LATER + " " + chain.request().url());
        }
        return response;
    }

    public static class CreateInterceptorExceptioin extends IOException {
        public CreateInterceptorExceptioin(String message) {
            super(message);
        }
    }
}
