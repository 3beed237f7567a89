// Stand-in for the unserved BigImageViewPager library: holds the settings of a picture preview and
// opens ImagePreviewActivity (declared in the manifest) with them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<String> imageList = new ArrayList<>();
    private int index;
    private boolean enableUpDragClose;
    private boolean showDownButton = true;
    private int downIconResId;
    private OnBigImagePageChangeListener bigImagePageChangeListener;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        bigImagePageChangeListener = listener;
        return this;
    }

    public void start() {
        if (context == null) {
            throw new IllegalArgumentException("ImagePreview needs a context: call setContext first");
        }
        if (imageList.isEmpty()) {
            throw new IllegalArgumentException("ImagePreview needs at least one picture");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return Math.max(0, Math.min(index, imageList.size() - 1));
    }

    public boolean isEnableUpDragClose() {
        return enableUpDragClose;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public int getDownIconResId() {
        return downIconResId;
    }

    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return bigImagePageChangeListener;
    }
}
