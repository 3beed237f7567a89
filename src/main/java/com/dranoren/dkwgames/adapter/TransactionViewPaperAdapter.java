/*
 * Pages through a list of prebuilt ImageViews, one per trade picture, and opens a full-screen
 * LookPictureWindow on the tapped picture. The views are reused rather than inflated.
 * instantiateItem attaches the stored view for a position, and destroyItem only removes it from
 * the pager, so it can be attached again later.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易图片 适配器
 */
public class TransactionViewPaperAdapter extends PagerAdapter {

    List<String> imagePaths;
    ArrayList<ImageView> imageViewList;

    private Context mContext;

    public TransactionViewPaperAdapter(List<String> imagePaths, ArrayList<ImageView> imageViewList) {
        this.imagePaths = imagePaths;
        this.imageViewList = imageViewList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (mContext == null) {
            mContext = container.getContext();
        }
        ImageView view = imageViewList.get(position);
        // A view can have only one parent, so any earlier parent is detached first; otherwise
        // addView would throw.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookPictureWindow lookPictureWindow = new LookPictureWindow(mContext);
                // The whole imagePaths list is passed together with this page's index, so it must
                // line up index for index with imageViewList.
                lookPictureWindow.setPictureUrls(imagePaths, position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }
}
