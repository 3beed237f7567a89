/*
 * Maps any throwable from a network call to a ResponeThrowable carrying a numeric code and a
 * user-facing message. handleException tests the type in a fixed order and the first match wins;
 * HTTP errors keep their status code, other failures get a code from ERROR. A ParseGsonException
 * also has its raw JSON recorded through RecordErrorsLogPresenter before it is wrapped.
 */
package com.dranoren.dkwgames.net.httpUtils;

import android.util.Log;
import android.util.MalformedJsonException;

import com.dranoren.dkwgames.bean.factory.ParseGsonException;
import com.dranoren.dkwgames.mvp.presenter.RecordErrorsLogPresenter;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 对网络请求的异常进行分类,RxJava的onError中获得异常后,需要转换成ResponeThrowable,并且获取message
 */
public class ExceptionHandle {

    /**
     * HTTP status codes named in the switch below; only 413 gets its own message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int REQUEST_TOO_LARGE = 413;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Logs the throwable, then returns a new wrapper whose cause is e; every path returns a
     * non-null result.
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        Log.i("tag", "e.toString = " + e.toString());

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // HTTP_ERROR is only a starting code; both branches below replace it with the response
            // status.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);

            if (httpException.code() == REQUEST_TOO_LARGE) {
                ex.code = httpException.code();
                ex.message = "文件过大";
            } else {
                // Every case falls into default, so any status other than 413 ends the same way,
                // e.g. 500 gives code 500 with message 网络错误.
                switch (httpException.code()) {
                    case UNAUTHORIZED:
                    case FORBIDDEN:
                    case NOT_FOUND:
                    case REQUEST_TIMEOUT:
                    case GATEWAY_TIMEOUT:
                    case INTERNAL_SERVER_ERROR:
                    case BAD_GATEWAY:
                    case SERVICE_UNAVAILABLE:
                    default:  //均视为网络错误
                        ex.code = httpException.code();
                        ex.message = "网络错误";
                        break;
                }
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The server's own code and message are copied unchanged.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof ParseGsonException) {// json 解析异常
            ParseGsonException parseGsonException = (ParseGsonException) e;

            String rawJson = parseGsonException.rawJson;

            // The raw text is recorded here and also appended to the message below.
            RecordErrorsLogPresenter.recordErrorsLog(e, null, rawJson);

            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误，原始json: " + rawJson;

            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is an InterruptedIOException and ConnectException a
            // SocketException, so the earlier branches take both before the socket branch;
            // reordering these checks changes the codes callers see.
            ex = new ResponeThrowable(e, ERROR.TIMEOUT);
            ex.message = "网络连接超时";
            return ex;
        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.SOCKET_CLOSED);
            ex.message = "服务器连接超时";
            return ex;
        }
        // Any type not matched above, including unchecked exceptions, falls back to UNKNOWN.
        ex = new ResponeThrowable(e, ERROR.UNKNOWN);
        ex.message = "网络异常";
        return ex;
    }

    /**
     * Local codes for failures without an HTTP status; each is set by one branch of
     * handleException.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT = 499;
        /**
         * Socket关闭
         */
        public static final int SOCKET_CLOSED = 408;
    }

    /**
     * code and message are public fields set after construction; message is separate from
     * getMessage(), which the Throwable(cause) constructor fills from the cause's toString().
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * Carries a server code and message, both copied into the wrapper by handleException.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

}
