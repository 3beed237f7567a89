/*
 * Pages through a prebuilt list of ImageViews, one per page, and opens a LookPictureWindow at the
 * tapped index. The window gets the whole path list. The ImageView list sets the page count and
 * imagePaths is only handed to the viewer, so the two lists are expected to match by index.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dranoren.dkwgames.utils.ViewPaperImageUtil;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

//图片轮播适配器，点击图片打开大图浏览
public class ViewPaperImageAdapter  extends PagerAdapter {
    List<String> imagePaths;
    ArrayList<ImageView> imageViewList;
    private Context mContext;
    private ViewPaperImageUtil.ViewPaperCallback callback;


    public ViewPaperImageAdapter(List<String> imagePaths, ArrayList<ImageView> imageViewList, ViewPaperImageUtil.ViewPaperCallback callback) {
        this.imagePaths = imagePaths;
        this.imageViewList = imageViewList;
        this.callback=callback;
    }

    //创建View
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The constructor takes no Context, so it is taken from the first container that asks for
        // a page.
        if (mContext == null)
            mContext = container.getContext();
        ImageView imageView = imageViewList.get(position);
        ViewParent parent = imageView.getParent();
        // A view still attached to another parent must be detached first, because addView throws
        // for a child that already has a parent.
        if (parent != null) {
            ((ViewGroup) (parent)).removeView(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LookPictureWindow(mContext, callback).setPictureUrls(imagePaths, position);
            }
        });
        container.addView(imageView);
        // The ImageView itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return imageView;
    }
    //图片个数
    @Override
    public int getCount() {
        return imageViewList.size();
    }

    //销毁View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //是否加载该对象
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
