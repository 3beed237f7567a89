package com.dranoren.dkwgames.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片压缩：长边缩到 MAX_SIDE 以内，按后缀保存为 png/webp/jpg，放在 COMPRESS_PIC_DIR
 */
public class PictureUtil {

    public static final String COMPRESS_PIC_DIR = LeaderApplication.getContext().getCacheDir().getAbsolutePath()
            + File.separator + "compress_pic";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * 压缩图片，返回压缩后文件的路径；无法解码或保存时返回原路径
     */
    public static String compressPicture(String path, String suffix) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            return path;
        }
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int decodedLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLongSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / decodedLongSide;
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        String lower = suffix == null ? "" : suffix.toLowerCase();
        Bitmap.CompressFormat format;
        String extension;
        if ("png".equals(lower)) {
            format = Bitmap.CompressFormat.PNG;
            extension = "png";
        } else if ("webp".equals(lower)) {
            format = Bitmap.CompressFormat.WEBP;
            extension = "webp";
        } else {
            format = Bitmap.CompressFormat.JPEG;
            extension = "jpg";
        }
        String out = save(bitmap, format, extension);
        bitmap.recycle();
        return out == null ? path : out;
    }

    /**
     * 保存为 jpg，返回路径；bitmap 为 null 或保存失败时返回空串
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String out = save(bitmap, Bitmap.CompressFormat.JPEG, "jpg");
        return out == null ? "" : out;
    }

    private static String save(Bitmap bitmap, Bitmap.CompressFormat format, String extension) {
        File dir = new File(COMPRESS_PIC_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + "." + extension);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(format, QUALITY, fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("compress picture failed: " + e.getMessage());
            return null;
        }
    }
}
