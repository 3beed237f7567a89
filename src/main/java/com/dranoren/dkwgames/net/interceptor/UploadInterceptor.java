/*
 * Replaces each request body with one that reports upload progress while OkHttp writes it.
 * Requests without a body, or without a listener, pass through unchanged. The wrapper keeps the
 * original method and content type and counts bytes as they pass through a forwarding sink.
 */
package com.dranoren.dkwgames.net.interceptor;

import androidx.annotation.NonNull;

import com.dranoren.dkwgames.callback.UploadRequestListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传进度：请求体每写出一段就回调 (已写长度, 总长度, 是否写完)
 */
public class UploadInterceptor implements Interceptor {

    private final UploadRequestListener listener;

    public UploadInterceptor(UploadRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null || listener == null) {
            return chain.proceed(request);
        }
        Request progressRequest = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), listener))
                .build();
        return chain.proceed(progressRequest);
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final UploadRequestListener listener;

        ProgressRequestBody(RequestBody body, UploadRequestListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // The length is read once, before writing starts. If it is -1 (unknown), written never
            // equals it and the done flag stays false.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // For example, a 20,000-byte body might report (8192, 20000, false), then
                    // (16384, 20000, false), then (20000, 20000, true).
                    listener.onRequestProgress(written, total, written == total);
                }
            });
            body.writeTo(counting);
            // Flushing pushes the bytes still held in the counting buffer to the real sink before
            // writeTo returns. The last progress callback fires with them.
            counting.flush();
        }
    }
}
