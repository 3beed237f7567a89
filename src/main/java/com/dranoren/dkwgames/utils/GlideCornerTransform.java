/*
 * Glide transformation that center-crops the image and then rounds its corners. equals, hashCode
 * and updateDiskCacheKey all depend only on radiusPx, so Glide keeps a separate memory and disk
 * cache entry for each radius.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 居中裁剪后切圆角，radius 单位 dp；半径大于边长一半时即为圆形
 */
public class GlideCornerTransform extends BitmapTransformation {

    private static final String ID = "com.dranoren.dkwgames.utils.GlideCornerTransform";
    private final float radiusPx;

    public GlideCornerTransform(Context context, float radiusDp) {
        // The radius is converted from dp to pixels once, here; for example, 8 dp at density 3
        // gives 24 px.
        this.radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius is capped at half the shorter side, so 150 px on a 300x200 crop becomes 100.
        // It is then kept at 1 or more, so a radius of 0 dp still passes a positive value.
        int radius = (int) Math.min(radiusPx, Math.min(cropped.getWidth(), cropped.getHeight()) / 2f);
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(radius, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCornerTransform && ((GlideCornerTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class ID plus the 4 bytes of the float radius, matching equals, so two
        // radii never share a cached file.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radiusPx).array());
    }
}
