/*
 * Opens the ImagePreview library's full-screen viewer for one or more image URLs, starting at a
 * given index. The URL-taking constructor and each setter go straight to setImage, which
 * configures ImagePreview.getInstance() and starts it immediately. Because of that, showDownload
 * and callback must already be set before that call. Page changes in the viewer are passed to the
 * optional ViewPaperCallback as the new index.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ViewPaperImageUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LookPictureWindow{
    private Context mContext;
    private AppCompatActivity mActivity;
    private ViewPaperImageUtil.ViewPaperCallback callback;
    private PopupWindow  popupWindow;
    private View pictureWindowView;
    private ImageView img_show;
    private Banner banner;
    private boolean showDownload;
    private ImageView.ScaleType  scaleType;

    public LookPictureWindow(Context context, String imgUrl) {
        this.mContext = context;
        // Each constructor casts the context, so anything other than an AppCompatActivity, such as
        // an application context, throws ClassCastException.
        this.mActivity = (AppCompatActivity) context;
        List<String> urls = new ArrayList<>();
        urls.add(imgUrl);
        // The viewer opens during construction; showDownload is still false at this point, so no
        // download button is shown.
        setImage(urls,0);
    }


    public LookPictureWindow(Context context) {
        this.mContext = context;
        this.mActivity = (AppCompatActivity) context;
    }
    public LookPictureWindow(Context context, ViewPaperImageUtil.ViewPaperCallback callback) {
        this.mContext = context;
        this.mActivity = (AppCompatActivity) context;
        this.callback = callback;
    }
    public LookPictureWindow(Context context, ViewPaperImageUtil.ViewPaperCallback callback,boolean showDownload) {
        this.mContext = context;
        this.mActivity = (AppCompatActivity) context;
        this.callback = callback;
        this.showDownload = showDownload;
    }

    /**
     * 设置图片地址
     *
     * @param url
     * @return
     */
    public LookPictureWindow setPictureUrl(String url,boolean showDownload) {
        // The flag is stored before setImage so that it applies to this opening.
        this.showDownload = showDownload;
        List<String> urls = new ArrayList<>();
        urls.add(url);
        setImage(urls,0);
        return this;
    }

    /**
     * 设置图片地址
     *
     * @param urls
     * @return
     */
    public LookPictureWindow setPictureUrls(List<String> urls) {
        // Starts the viewer at the first image.
        setPictureUrls(urls,0);
        return this;
    }

    public LookPictureWindow setPictureUrls(List<String> urls,int position) {
        setImage(urls,position);
        return this;
    }

    /**
     * Configures and launches the viewer in one chain, so each call opens it once.
     */
    private void setImage(List<String> urls,int position){
        LogUtil.e(urls.toString());
        ImagePreview.getInstance()
                // 上下文，必须是activity
                .setContext(mContext)
                .setImageList(urls)
                // 当前预览的图片
                .setIndex(position)
                // 是否开启手势下拉关闭功能
                .setEnableUpDragClose(true)
                // 是否显示下载按钮
                .setShowDownButton(showDownload)
                // 设置下载按钮icon
                .setDownIconResId(R.drawable.icon_download_img)
                // 设置图片切换监听
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (callback != null){
                            // Reports each newly selected index to the caller; nothing happens if
                            // no callback was given.
                            callback.setPage(position);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                // 初始化结束后启动
                .start();
    }

}
