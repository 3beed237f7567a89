/*
 * Wraps each response body so that reading it reports download progress to the given callback. The
 * wrapper forwards type and length to the original body and hands out one lazily built buffered
 * source whose reads are counted. Progress fires on whichever thread reads the body.
 */
package com.dranoren.dkwgames.net.interceptor;

import androidx.annotation.NonNull;

import com.dranoren.dkwgames.callback.DownloadProgressCallBack;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度：响应体每读一段就回调 (本次响应的总长度, 已读长度)
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadProgressCallBack callBack;

    public DownloadInterceptor(DownloadProgressCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), callBack)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressCallBack callBack;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressCallBack callBack) {
            this.body = body;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once and reused, so every read adds to the same total
            // however many times source() is called.
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long totalRead = 0;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // At end of stream read returns -1. The total stays unchanged, but the
                    // callback still fires once more with the final count.
                    if (read != -1) {
                        totalRead += read;
                    }
                    if (callBack != null) {
                        // contentLength is -1 when the response gives no length, so a percentage
                        // cannot always be computed from these values.
                        callBack.onProgress(contentLength(), totalRead);
                    }
                    return read;
                }
            };
        }
    }
}
