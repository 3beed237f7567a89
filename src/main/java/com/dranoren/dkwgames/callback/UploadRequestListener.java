/*
 * Single callback reporting uploaded bytes, total content length and whether the upload has
 * finished.
 */
package com.dranoren.dkwgames.callback;

public interface UploadRequestListener {
    void onRequestProgress(long uploadBytes, long contentLength, boolean done);
}
