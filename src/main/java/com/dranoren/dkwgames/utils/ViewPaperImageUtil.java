/*
 * Shows a list of image URLs as ViewPager pages and lets two arrow ImageViews step through them.
 * setDataToViewPager builds one ImageView per URL, loads each through GlideUtils, installs a fresh
 * adapter and swaps in a new page listener. That listener keeps currentPosition in step with the
 * pager and hides the left arrow on the first page and the right arrow on the last. Arrow clicks,
 * matched by the ids img_pre and img_next, step currentPosition, and the adapter can jump to a
 * page through ViewPaperCallback.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ViewPaperImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager图片轮播，带左右箭头切换
 */
public class ViewPaperImageUtil implements View.OnClickListener{
    private ViewPager vp;
    private ViewPaperImageAdapter pageAdapter;
    private ArrayList<ImageView> imageViewList;
    private Context context;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Shared by the page listener, the adapter callback and the arrow clicks; each of them writes
     * it so arrow steps start from the page actually shown.
     */
    private int currentPosition;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Leaves vp null, so setDataToViewPager returns at once on an instance built this way.
     */
    public ViewPaperImageUtil(){

    }

    /**
     * 构造器
     * @param context
     * @param vp  填充viewpager内容的容器
     * @param leftArrow 箭头控件
     * @param rightArrow 箭头控件
     */
    public ViewPaperImageUtil(Context context, ViewPager vp, ImageView leftArrow, ImageView rightArrow){
        this.context = context;
        this.vp = vp;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        if (leftArrow != null) {
            // Hidden from the start because the first page is shown first.
            leftArrow.setVisibility(View.GONE);
            leftArrow.setOnClickListener(this);
        }
        if (rightArrow != null) {
            rightArrow.setOnClickListener(this);
        }
    }


    /**
     * 设置数据
     */
    public void setDataToViewPager(List<String> gameScreens){
        if (vp == null) {
            return;
        }
        imageViewList = new ArrayList<>();
        // Right-arrow visibility is only managed when both arrows exist; with zero or one image
        // there is nothing to step to, so it is hidden.
        if (rightArrow != null && leftArrow != null) {
            if (gameScreens.size() <= 1) {
                rightArrow.setVisibility(View.GONE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }
        for (String imagePath : gameScreens) {
            Log.e("imagePath", imagePath);
            ImageView imageView = new ImageView(context);
            GlideUtils.setPictureWithNoBg(context,imageView, imagePath, ImageView.ScaleType.CENTER_CROP);
            imageViewList.add(imageView);
        }
        vp.setCurrentItem(0);

        pageAdapter = new ViewPaperImageAdapter(gameScreens, imageViewList,callback);
        if (vp != null) {
            vp.setAdapter(pageAdapter);
        }
        // Removing the old listener keeps repeated calls from stacking listeners on the same
        // pager.
        if (pageChangeListener != null) {
            vp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (leftArrow != null && rightArrow != null) {
                    leftArrow.setVisibility(position == 0?View.GONE:View.VISIBLE);
                    // E.g. with three images, page 0 hides the left arrow and page 2 hides the
                    // right one, while page 1 shows both.
                    rightArrow.setVisibility(position == imageViewList.size() -1?View.GONE:View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        vp.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Handed to the adapter so a page can move the pager; it records the position before applying
     * it.
     */
    private ViewPaperCallback callback = new ViewPaperCallback() {
        @Override
        public void setPage(int position) {
            currentPosition = position;
            vp.setCurrentItem(currentPosition);
        }
    };

    public interface ViewPaperCallback{

        void setPage(int position);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_pre:
                // The arrows are hidden at the ends by onPageSelected, which keeps these steps
                // within the page range; the resulting page change then writes currentPosition
                // again.
                --currentPosition;
                vp.setCurrentItem(currentPosition);
                break;
            case R.id.img_next:
                ++currentPosition;
                vp.setCurrentItem(currentPosition);
                break;
                default:
                    break;
        }

    }
}
