/*
 * Saves the current video cover bitmap as a JPEG in the shared Pictures/compress_pic folder and
 * reports the outcome to an EditVideoCoverView. saveCover first asks for the storage write
 * permission and, once it is granted, hands the bitmap to saveToMediaStore. saveToMediaStore works
 * on an IO thread: it creates a MediaStore image row, writes the bitmap into it (rotated if
 * needed) and returns a file path. The success or failure is then delivered to the view on the
 * main thread. attachView must precede detachView, because it creates the CompositeDisposable that
 * detachView disposes.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.EditVideoCoverView;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class EditVideoCoverPresenter implements BasePresenter{
    /**
     * Set in attachView and nulled in detachView. The save callbacks check it for null, so a
     * result arriving after detach is only logged.
     */
    private EditVideoCoverView view;
    /**
     * Created anew on each attachView; detachView clears and disposes it.
     */
    private CompositeDisposable disposable;
    // 视频旋转角度（类成员变量，初始化时直接赋值）
    private int videoRotation = 0;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (EditVideoCoverView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }

        // The isDisposed guard makes a repeated detachView harmless; clear cancels any tracked
        // subscriptions before dispose.
        if (!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }


    /**
     * Returns silently for a null or recycled bitmap, since a recycled bitmap's pixels are no
     * longer usable for compressing.
     */
    public void saveCover(FragmentActivity activity, Bitmap currentCoverBitmap){
        if (currentCoverBitmap == null || currentCoverBitmap.isRecycled()){
            return;
        }
        String per1 = "android.permission.WRITE_EXTERNAL_STORAGE"; //写

        XXPermissions.with(activity)
                .permission(per1)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // allGranted false means some requested permission was refused even though
                        // this callback fired; the save is skipped and a missing-permission toast
                        // is shown.
                        if (!allGranted) {
                            ToastUtil.showToast("缺少存储文件权限");
                            return;
                        }
                        saveToMediaStore(activity, currentCoverBitmap);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, no toast is shown; otherwise
                        // the same missing-permission toast appears.
                        if (!doNotAskAgain) {
                            ToastUtil.showToast("缺少存储文件权限");
                        }
                    }
                });

    }

    /**
     * The whole save runs inside fromCallable, so disk and ContentResolver work happen on
     * Schedulers.io(). Any exception thrown in the callable becomes the error branch of the
     * subscription.
     */
    public void saveToMediaStore(Activity activity,Bitmap bitmap) {
        Observable.fromCallable(() -> {
                    // 1. 定义文件名、目录
                    String fileName = "video_cover_" + System.currentTimeMillis() + ".jpg";
                    // Both branches use the same compress_pic folder under Pictures, so files land
                    // in one place on every API level. Example: at millis 12345 the file is named
                    // video_cover_12345.jpg.
                    String saveDir = Environment.DIRECTORY_PICTURES + File.separator + "compress_pic";

                    // 2. 构建 MediaStore ContentValues
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues values = new ContentValues();

                    // 适配不同系统版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android10+
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, saveDir);
                        // IS_PENDING 1 keeps the entry hidden while bytes are written; it is reset
                        // to 0 only after a successful compress.
                        values.put(MediaStore.Images.Media.IS_PENDING, 1);
                    } else {
                        // 低版本
                        File publicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "compress_pic");
                        if (!publicDir.exists()) {
                            // If mkdirs returns false, the save stops with an IOException, which
                            // reaches the view as a failure message.
                            if (!publicDir.mkdirs()) {
                                throw new IOException("Failed to create directory");
                            }
                        }
                        File destFile = new File(publicDir, fileName);
                        // Before Android 10 the row is tied to an absolute file path through the
                        // DATA column instead of RELATIVE_PATH.
                        values.put(MediaStore.Images.Media.DATA, destFile.getAbsolutePath());
                    }

                    Uri destUri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    // insert can return null when the provider refuses the row; failing here
                    // avoids opening a stream on a null Uri.
                    if (destUri == null) {
                        throw new IOException("Failed to create media entry");
                    }

                    // 3. Bitmap 压缩并保存
                    try (OutputStream fos = resolver.openOutputStream(destUri)) {
                        // rotateBitmap hands back the same bitmap when the angle is 0, so only a
                        // non-zero videoRotation creates a copy.
                        Bitmap rotatedBitmap = rotateBitmap(bitmap, videoRotation);
                        // Quality 90 of 100 is used for the JPEG. compress reports an encoding
                        // failure by returning false, so that case is turned into an exception
                        // here.
                        boolean success = rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        if (!success) {
                            throw new IOException("Bitmap compress failed");
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.clear();
                            values.put(MediaStore.Images.Media.IS_PENDING, 0);
                            // values is cleared first so that only IS_PENDING is updated, not the
                            // name, type and path put earlier.
                            resolver.update(destUri, values, null, null);
                        }

                        // The Uri is turned into a filesystem path through FileUtils, and that
                        // string is the value emitted to the subscriber.
                        return FileUtils.getRealPathFromUri(activity,destUri);
                    } catch (Exception e) {
                        // Any failure after the row exists deletes it, so no empty or pending
                        // image is left behind. The exception is then rethrown so the error branch
                        // still runs.
                        resolver.delete(destUri, null, null);
                        throw e;
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        path -> {
                            LogUtil.e("封面保存成功："+path);
                            if (view!=null)
                            {
                                // The view receives the path with a success message; with no view
                                // attached, only the log line remains.
                                view.saveSeekBarResult(true,path,"封面保存成功");
                            }
                        },
                        throwable -> {
                            LogUtil.e("保存失败",throwable.toString());
                            if (view!=null)
                            {
                                // The failure text ends with the throwable's message, for example
                                // "Bitmap compress failed" when compress returns false.
                                view.saveSeekBarResult(false,"","封面保存失败："+throwable.getMessage());
                            }
                        }
                );
    }

    /**
     * Rotates through a Matrix and a filtered createBitmap. For 90 degrees, a 640x360 bitmap
     * becomes a new 360x640 bitmap, while an angle of 0 or a null input returns the input
     * unchanged.
     */
    private Bitmap rotateBitmap(final Bitmap originalBitmap, int rotationDegrees) {
        if (rotationDegrees == 0 || originalBitmap == null) {
            return originalBitmap;
        }
        Matrix matrix = new Matrix();

        matrix.postRotate(rotationDegrees);

        return Bitmap.createBitmap(originalBitmap, 0, 0,
                originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }
}
