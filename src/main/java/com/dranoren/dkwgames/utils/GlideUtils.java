/*
 * Wraps Glide image loading for ImageViews in static helpers: most public methods build a
 * RequestOptions with a placeholder, an error image, a disk-cache policy and a target size, then
 * hand off to a few core loaders. Those loaders start from getGlideApp, apply the options and draw
 * into a DrawableImageViewTarget subclass that sets the ImageView's scale type once a drawable
 * arrives. getGlideApp is the shared start for URL requests: it decodes as a Drawable, prefers
 * RGB_565 and attaches a listener that reports load failures. Most loaders cast the Context to
 * Activity and return early when it is null, finishing or destroyed, several entry points send
 * URLs containing ".gif" to loadGif, and two helpers clear Glide's disk and memory caches on the
 * threads each one needs.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.hander.GlideRequest;
import com.dranoren.dkwgames.manage.AppOnOffManage;
import com.dranoren.dkwgames.mvp.presenter.RecordErrorsLogPresenter;

import java.io.File;

/**
 * describe：封装Glide
 */
public class GlideUtils {
    // 默认FIT_XY，缩略图比例0.5,有error图
    public static void setBitmapImage(Context context, ImageView imageView, String url) {
        // Delegates with FIT_XY and a thumbnail factor of 0.5, so a view laid out at 200x100 also
        // gets a 100x50 preview request while the full image loads.
        setBitmapImage(context, imageView, url, ImageView.ScaleType.FIT_XY, 0.5f);
    }

    // 加载失败时记录错误日志
    private static GlideRequest<Drawable> getGlideApp(Context context, final String url) {
        // URL requests built here decode with RGB_565 where possible, which uses 2 bytes per pixel
        // instead of 4, so a 100x100 image needs about 20,000 bytes rather than 40,000, at the
        // cost of transparency.
        return GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failure is reported only when AppOnOffManage.isHttpTest is false and
                        // the URL is non-empty, so a null or blank URL never produces a log entry.
                        if (!AppOnOffManage.isHttpTest && !TextUtils.isEmpty(url)) {
                            RecordErrorsLogPresenter.recordErrorsLog(e, null, "GlideUtils: " + url);
                        }
                        // Returning false lets Glide continue its normal failure handling, so the
                        // target still shows any error drawable configured on the request.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves drawing to the target, which is where the scale
                        // type gets applied.
                        return false;
                    }
                });
    }

    /**
     * 常规图片
     */
    public static void setBitmapImage(final Context context, final ImageView imageView, final String url, final ImageView.ScaleType scaleType, float impact) {
        // The cast means context must be an Activity; any other Context type throws
        // ClassCastException before the check runs, while a null context simply returns early.
        if (viewIsDestory((Activity) context)) return;

        // The error image is set on the builder, and override reads the view's current width and
        // height, which are 0 if the view has not been laid out yet.
        getGlideApp(context, url)
                .error(R.drawable.picture_error_small_no_bg)
                .dontAnimate()
                .override(imageView.getWidth(), imageView.getHeight())
                .thumbnail(impact)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The superclass call already puts the drawable into the view; the
                        // explicit set and the scale type follow it, so the scale type changes
                        // only after a successful load, and placeholder or error images keep
                        // whatever scale type the view already had.
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            // A null scaleType leaves the view's existing scale type unchanged.
                            if (scaleType != null) {
                                imageView.setScaleType(scaleType);
                            }
                        }
                    }
                });
    }

    /**
     * 加载资源图，不过渡加载，有error图
     */
    public static void setBitmapImage(final Context context, final ImageView imageView, int resource) {
        // Loads a drawable resource id rather than a URL, so it bypasses getGlideApp and its
        // failure logging; the 0.3 thumbnail factor requests a preview at 30% of the override
        // size.
        if (viewIsDestory((Activity) context)) return;

        GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .error(R.drawable.picture_error_small)
                .load(resource)
                .dontAnimate()
                .override(imageView.getWidth(), imageView.getHeight())//调整加载大小
                .thumbnail(0.3f)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * 游戏图标
     */
    public static void setGameIcon(Context context, ImageView imageView, String url) {
        // Any URL containing .gif anywhere, such as icon.gif?v=2, goes to loadGif with no
        // placeholder, error image or Activity check, while null or empty URLs take the
        // static-image path.
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            loadGif(context, imageView, url);
        } else {
            // RESOURCE stores only the decoded, resized result on disk, so the same URL shown in a
            // view of a different size is fetched and decoded again.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.picture_placeholder_big)
                    .error(R.drawable.picture_error_big)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .override(imageView.getWidth(), imageView.getHeight());//调整加载大小;
            setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.FIT_XY, options);
        }
    }

    //跳过内存缓存
    public static void setUserIcon(Context context, ImageView imageView, String url) {
        // skipMemoryCache(true) makes each call reread from the disk cache or the network instead
        // of reusing an in-memory copy; the corner transform is built with 100 as its argument.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_head_portrait)
                .error(R.drawable.default_head_portrait)
                .transform(new GlideCornerTransform(context, 100))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.FIT_XY, options);
    }

    //加载圆角头像
    public static void setRoundUserIcon(Context context, ImageView imageView, String url) {
        // Matches setUserIcon except that the width is fixed at SizeUtils.dp2px(36) while the
        // height still comes from the view.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_head_portrait)
                .error(R.drawable.default_head_portrait)
                .transform(new GlideCornerTransform(context, 100))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(SizeUtils.dp2px(36), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.FIT_XY, options);
    }

    /**
     * isCache is passed straight to skipMemoryCache, so true bypasses the memory cache and false
     * allows it; ALL stores both the downloaded data and the decoded result on disk.
     */
    public static void setUserIcon(Context context, ImageView imageView, String url, boolean isCache) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(isCache)
                .placeholder(R.drawable.default_head_portrait)
                .error(R.drawable.default_head_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCornerTransform(context, 100))
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.FIT_XY, options);
    }

    /**
     * CENTER_CROP is set after a successful load, so the image fills the view and any overflow is
     * cropped.
     */
    public static void setSquarePicture(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_big)
                .error(R.drawable.picture_error_big)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.CENTER_CROP, options);
    }

    //------------------------------------------------------
    // area:不缓存相关方法

    /**
     * 不缓存
     */
    public static void setSquarePictureNoCache(Context context, ImageView imageView, String url) {
        // Neither the memory nor the disk cache is read or written, so every call fetches the
        // image again.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_big)
                .error(R.drawable.picture_error_big)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.CENTER_CROP, options);
    }

    // 先取图片原始尺寸，再按该尺寸加载
    public static void setPictureWithOverride(final Context context, final ImageView imageView, final String url, final ImageView.ScaleType scaleType) {
        // Two-step load: this request decodes the full bitmap only to read its size, then a second
        // request is made with override set to that size, so an 800x600 source leads to
        // override(800, 600). CustomTarget's no-argument constructor asks for the original size,
        // and no failure callback is overridden, so if this first load fails nothing is drawn and
        // no error image appears.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // This overload has no Activity check of its own; the check happens in
                        // setBitmapImageByOptionsAndScaleType, reached through the six-argument
                        // overload.
                        setPictureWithOverride(context, imageView, url, scaleType, width, height);
                    }

                    // Only the two dimensions are taken from the bitmap, so there is nothing to
                    // release when the request is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * width and height are pixel sizes handed to override, so the image is requested at those
     * dimensions and the scale type then fits it into the view.
     */
    public static void setPictureWithOverride(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType, int width, int height) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_small_no_bg)
                .error(R.drawable.picture_error_small_no_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(width, height);//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, requestOptions);
    }

    public static void setHorizontalPicture(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // Uses the horizontal placeholder and the horizontal error drawable.
        setHorizontalPictureChangeHolder(context, imageView, url, R.drawable.picture_placeholder_horizontal, R.drawable.picture_error_horizontal, scaleType);
    }

    public static void setHorizontalPicture(Context context, ImageView imageView, String url, int errorHolder, ImageView.ScaleType scaleType) {
        // The caller chooses only the error drawable; the placeholder stays the horizontal one.
        setHorizontalPictureChangeHolder(context, imageView, url, R.drawable.picture_placeholder_horizontal, errorHolder, scaleType);
    }

    /**
     * Both holders come from the caller, and ALL keeps the original download as well as the
     * resized result on disk.
     */
    public static void setHorizontalPictureChangeHolder(Context context, ImageView imageView, String url, int placeholderHolder, int errorHolder, ImageView.ScaleType scaleType) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderHolder)
                .error(errorHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, requestOptions);
    }

    public static void setVerticalPicture(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // dontTransform clears transformations on this request, so only the ImageView's scaleType
        // shapes how the image sits in the view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_vertical)
                .error(R.drawable.picture_error_vertical)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontTransform()
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, options);
    }

    /**
     * No placeholder is set, and setBitmapImageByOptions supplies picture_error_small as the error
     * image because these options set none; the view ends with FIT_XY on success.
     */
    public static void setPictureWithNoHolder(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(imageView.getWidth(), imageView.getHeight())
                .dontAnimate();//不加载动画
        setBitmapImageByOptions(context, imageView, url, options);
    }

    public static void setPictureWithNoHolder(Context context, final ImageView imageView, final String url, final ImageView.ScaleType scaleType) {
        // Unlike the other GIF-aware helpers, the Activity check here also covers the GIF path.
        if (viewIsDestory((Activity) context)) return;
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            loadGif(context, imageView, url);
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .dontAnimate();//不加载动画
            // error is set before apply, and apply overrides only the fields the applied options
            // set; these set no error image, so picture_error_small remains.
            getGlideApp(context, url)
                    .error(R.drawable.picture_error_small)//有error
                    .apply(requestOptions)
                    .into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            if (resource != null) {
                                imageView.setImageDrawable(resource);
                                imageView.setScaleType(scaleType);
                            }
                        }
                    });
        }
    }

    /**
     * There is no placeholder, and a failure shows splash_layer under the view's existing scale
     * type, since CENTER_CROP is set only on success.
     */
    public static void setSplashADImages(Context context, ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            loadGif(context, imageView, url);
        } else {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .error(R.drawable.splash_layer)
                    .dontAnimate();
            setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.CENTER_CROP, options);
        }
    }

    /**
     * Transparent-background placeholder and error drawables, with the caller's scale type applied
     * on success.
     */
    public static void setPictureWithNoBg(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_small_no_bg)
                .error(R.drawable.picture_error_small_no_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, options);
    }

    /**
     * 无背景占位图，gif按gif加载
     *
     * @param scaleType 显示大小类型
     */
    public static void setPictureWithNoBgGif(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // GIF URLs go through loadGif without these options; everything else gets the
        // no-background placeholder and error images.
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            loadGif(context, imageView, url);
        } else {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.picture_placeholder_small_no_bg)
                    .error(R.drawable.picture_error_small_no_bg)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()//不加载动画
                    .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
            setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, options);
        }
    }

    /**
     * 透明背景，无占位图，带简单设置样式
     */
    public static void setPictureWithTransBg(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // With no placeholder or error image, a failed load leaves the view without an image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, options);
    }

    /**
     * 游戏图标实现圆角
     */
    public static void setPictureWithNoBgAndRounded(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType, int roundRadius) {
        // roundRadius goes through SizeUtils.dp2px before reaching RoundedCorners, which takes a
        // pixel radius, and bitmapTransform applies the rounding to the decoded bitmap.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(roundRadius)))
                .override(20, 20)
                .placeholder(R.drawable.picture_placeholder_small_no_bg)
                .error(R.drawable.picture_error_small_no_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, options);
    }

    /**
     * Fixes the radius at 7 before the conversion in the five-argument overload.
     */
    public static void setPictureWithNoBgAndRounded(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // The radius passed on is in dp.
        setPictureWithNoBgAndRounded(context, imageView, url, scaleType, 7);
    }

    /**
     * 圆角图片，radius 单位为像素
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        // Math.max raises a radius of 0 or below to 1, since RoundedCorners rejects a radius that
        // is not positive; no override is set, so Glide sizes the request from the view itself.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(Math.max(radius, 1)))
                .placeholder(R.drawable.picture_placeholder_small_no_bg)
                .error(R.drawable.picture_error_small_no_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        setBitmapImageByOptionsAndScaleType(context, imageView, url, ImageView.ScaleType.CENTER_CROP, options);
    }

    /**
     * 无占位图，带简单设置样式
     */
    public static void setPictureWithNoPlaceholder(Context context, ImageView imageView, String url, ImageView.ScaleType scaleType) {
        // Caching, animation and size settings only; placeholder and error drawables are left
        // unset.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()//不加载动画
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小
        setBitmapImageByOptionsAndScaleType(context, imageView, url, scaleType, requestOptions);
    }

    /**
     * Defaults the error image to picture_error_small; an error image inside requestOptions still
     * wins because the options are applied afterward.
     */
    public static void setBitmapImageByOptions(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        setBitmapImageByOptions(context, imageView, url, R.drawable.picture_error_small, requestOptions);
    }

    /**
     * 按options加载，指定error图，FIT_XY显示
     */
    public static void setBitmapImageByOptions(final Context context, final ImageView imageView, final String url, int errorHolder, RequestOptions requestOptions) {
        // Core loader for URLs with a caller-chosen error image; whatever scale type the caller
        // wants, the view ends with FIT_XY on success.
        if (viewIsDestory((Activity) context)) return;
        getGlideApp(context, url)
                .error(errorHolder)
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * 加载本地图片
     */
    public static void setBitmapImageByOptions(final Context context, final ImageView imageView, int resource, RequestOptions options) {
        // Resource-id counterpart of setBitmapImageByOptions: no failure logging, and a 0.3
        // thumbnail is added after the options.
        if (viewIsDestory((Activity) context)) return;

        RequestBuilder<Drawable> requestBuilder = GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(resource);

        requestBuilder.apply(options)
                .thumbnail(0.3f)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * 按options加载，带错误日志记录和缩放类型设置
     */
    public static void setBitmapImageByOptionsAndScaleType(final Context context, final ImageView imageView, String url, final ImageView.ScaleType scaleType, RequestOptions options) {
        // Core loader behind most helpers above: the options decide placeholder, error image,
        // caching and size, and the caller's scaleType is set only when a drawable arrives.
        if (viewIsDestory((Activity) context)) return;
        getGlideApp(context, url)
                .apply(options)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(scaleType);
                        }
                    }
                });
    }

    /**
     * 缩略图加载，有error图，FIT_XY显示
     */
    public static void setThumbnailBitmapImage(Context context, final ImageView imageView, String url, float thumbnail) {
        // thumbnail is the caller's size multiplier, so 0.25 on a 400x400 override requests a
        // 100x100 preview alongside the full image.
        if (viewIsDestory((Activity) context)) return;

        getGlideApp(context, url)
                .error(R.drawable.picture_error_small_no_bg)
                .dontAnimate()
                .thumbnail(thumbnail)
                .override(imageView.getWidth(), imageView.getHeight())
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * Unlike setThumbnailBitmapImage, the error image and size come only from requestOptions.
     */
    public static void setThumbnailBitmapImageByOptions(Context context, ImageView imageView, String url, float thumbnail, RequestOptions requestOptions) {
        if (viewIsDestory((Activity) context)) return;
        getGlideApp(context, url)
                .apply(requestOptions)
                .thumbnail(thumbnail)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * upToDiskCacheStrategy and isSkipMemoryCache pass straight through, the same no-background
     * error drawable serves as placeholder, and the request carries a 0.5 thumbnail.
     */
    public static void setBitmapImageByCache(Context context, ImageView imageView, String url, DiskCacheStrategy upToDiskCacheStrategy, boolean isSkipMemoryCache) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_error_small_no_bg)
                .error(R.drawable.picture_error_small_no_bg)
                .diskCacheStrategy(upToDiskCacheStrategy)
                .skipMemoryCache(isSkipMemoryCache)
                .dontAnimate()
                .override(imageView.getWidth(), imageView.getHeight());//调整加载大小;
        setThumbnailBitmapImageByOptions(context, imageView, url, 0.5f, options);
    }

    /**
     * Options are built before the Activity check, so imageView must be non-null even when the
     * check would return early; the plain into(imageView) lets Glide pick its transformation from
     * the view's scale type and sets no scale type afterward.
     */
    public static void setBitmapImage(Context context, ImageView imageView, String url, DiskCacheStrategy upToDiskCacheStrategy) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_small)
                .error(R.drawable.picture_error_small)
                .diskCacheStrategy(upToDiskCacheStrategy)
                .dontAnimate()
                .override(imageView.getWidth(), imageView.getHeight());
        if (viewIsDestory((Activity) context)) return;
        getGlideApp(context, url)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageView);
    }

    public static void setBitmapImageByCache(Context context, ImageView imageView, String url, ImageViewTarget target) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_placeholder_small)
                .error(R.drawable.picture_error_small)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .override(imageView.getWidth(), imageView.getHeight());
        setThumbnailBitmapImageByOptions(context, imageView, url, 0.5f, options);
        if (viewIsDestory((Activity) context)) return;
        // The caller's target receives this result, so any scale handling is left to that target.
        getGlideApp(context, url)
                .apply(options)
                .thumbnail(0.5f)
                .into(target);
    }

    /**
     * Returns options rather than loading, for use with the loaders that take RequestOptions;
     * override reads the view size when this method is called, not when the load later runs.
     */
    public static RequestOptions getCornerOption(Context context, ImageView imageView) {
        //跳过缓存
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new GlideCornerTransform(context, 100))//圆角
                .override(imageView.getWidth(), imageView.getHeight())//调整加载大小
                .dontAnimate()
                .placeholder(R.drawable.default_head_portrait)//占位和出错图,先用同一个
                .error(R.drawable.default_head_portrait);
    }

    //加载本地图
    public static void loadLocalImage(Context context, ImageView imageView, int resource, RequestOptions requestOptions) {
        // Loads a resource id without the RGB_565 preference or failure logging, and sets FIT_XY
        // on success.
        if (viewIsDestory((Activity) context)) return;
        GlideApp.with(context)
                .load(resource)
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                });
    }

    /**
     * imagePath is wrapped in a File, so it must be a filesystem path rather than a URL, and a
     * null path throws NullPointerException from the File constructor; CENTER_INSIDE is set on
     * success.
     */
    public static void loadLocalImage(Context context, ImageView imageView, String imagePath) {
        if (viewIsDestory((Activity) context)) return;
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();//不加载动画
        GlideApp.with(context)
                .load(new File(imagePath))
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }
                    }
                });
    }

    public static void loadFirstFrame(Context context, ImageView imageView, String url, int defHolder) {
        if (viewIsDestory((Activity) context)) return;
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();//不加载动画
        // frame(0) asks for the frame at time 0 when the source is a video, and centerCrop crops
        // the decoded frame to the target size before FIT_CENTER is set on the view; defHolder
        // serves as both placeholder and error image.
        GlideApp.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(0)
                        .centerCrop()
                        .error(defHolder)
                        .placeholder(defHolder))
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                    }
                });
    }

    /**
     * 设置图片以原图为显示比例
     */
    public static void loadOriginalRatio(Context context, ImageView imageView, String url, int defHolder) {
        // A null context, null view or empty URL returns silently, without showing defHolder.
        if (context == null) return;
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontTransform()//不变型
                .dontAnimate();//不加载动画
        // A defHolder of 0 means no placeholder or error image; these calls change requestOptions
        // in place, so their return value need not be kept.
        if (defHolder != 0) {
            requestOptions.placeholder(defHolder).error(defHolder);
        }
        // With dontTransform, Glide adds no transformation from the view's scale type, so only the
        // view's own scale type fits the bitmap; this method has no Activity check.
        GlideApp.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(url)
                .into(imageView);
    }

    //-------------------------------------------------------------------------
    //region 加载gif
    public static void loadGif(Context context, ImageView imageView, String url) {
        // No Activity check, placeholder or error image, and the request fails if the source does
        // not decode as a GIF.
        GlideApp.with(context).asGif().load(url).into(imageView);
    }

    public static void loadGif(Context context, ImageView imageView, int resource) {
        GlideApp.with(context).asGif().load(resource).into(imageView);
    }
    //endregion

    private static boolean viewIsDestory(Activity activity) {
        // A null Activity counts as destroyed, so callers that pass null skip the load instead of
        // reaching Glide.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    // description: 清除图片磁盘缓存
    public static void clearImageDiskCache(Context context) {
        try {
            // Glide requires clearDiskCache off the main thread, so on the main looper it runs on
            // a new thread and this method returns before clearing finishes; on other threads it
            // runs synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> GlideApp.get(context).clearDiskCache()).start();
            } else {
                GlideApp.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // description: 清除图片内存缓存
    public static void clearImageMemoryCache(Context context) {
        // On any thread other than the main one this method returns without clearing anything.
        try {
            //只能在主线程执行
            if (Looper.myLooper() == Looper.getMainLooper()) {
                GlideApp.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
