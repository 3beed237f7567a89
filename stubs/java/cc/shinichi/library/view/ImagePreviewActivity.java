// Stand-in for the unserved BigImageViewPager library: a full-screen pager of the pictures set on
// ImagePreview (loaded with Glide), with a "n/m" indicator, an optional download button, and an
// upward or downward fling that closes it when drag-to-close is on.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        List<String> urls = preview.getImageList();
        if (urls.isEmpty()) {
            finish();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain ImageView in FIT_CENTER with no pinch or double-tap zoom,
                // unlike the library's viewer, where a picture can be zoomed.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);

        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) (32 * density);
        root.addView(indicator, indicatorParams);

        if (preview.isShowDownButton()) {
            ImageView download = new ImageView(this);
            if (preview.getDownIconResId() != 0) {
                download.setImageResource(preview.getDownIconResId());
            } else {
                download.setImageResource(android.R.drawable.stat_sys_download);
            }
            download.setContentDescription("下载");
            int size = (int) (40 * density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            params.setMargins(0, 0, (int) (16 * density), (int) (24 * density));
            download.setOnClickListener(v -> DownloadPictureUtil.downloadPicture(this, urls.get(pager.getCurrentItem())));
            root.addView(download, params);
        }

        OnBigImagePageChangeListener listener = preview.getBigImagePageChangeListener();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        int index = preview.getIndex();
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + urls.size());

        if (preview.isEnableUpDragClose()) {
            // Here only a fast vertical fling, up or down, closes the preview. It must top 1000
            // px/s and twice the horizontal speed: 1500 up with 400 across closes it, while 1500
            // with 800 across does not. In the library, the picture follows the finger while it is
            // dragged instead.
            GestureDetector closer = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (Math.abs(velocityY) > 2 * Math.abs(velocityX) && Math.abs(velocityY) > 1000) {
                        finish();
                        return true;
                    }
                    return false;
                }
            });
            pager.setOnTouchListener((v, event) -> closer.onTouchEvent(event));
        }
        setContentView(root);
    }
}
