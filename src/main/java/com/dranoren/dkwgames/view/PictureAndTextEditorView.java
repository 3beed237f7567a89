package com.dranoren.dkwgames.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Post editor that mixes text and pictures. A picture is kept in the text as
 * __DkwPostsImageStart__path__DkwPostsImageEnd__ on its own line, drawn as the image scaled to the
 * editor's width; the submit screens read the paths back out of the text. Delete at the end of a
 * picture removes the whole picture.
 */
public class PictureAndTextEditorView extends AppCompatEditText {

    private static final String IMAGE_START = "__DkwPostsImageStart__";
    private static final String IMAGE_END = "__DkwPostsImageEnd__";

    public PictureAndTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inserts the picture at the cursor, on a line of its own, and moves the cursor after it.
     */
    public void insertBitmap(String path) {
        Editable editable = getText();
        if (editable == null || path == null) {
            return;
        }
        SpannableString marker = new SpannableString(IMAGE_START + path + IMAGE_END);
        Bitmap bitmap = decode(path);
        if (bitmap != null) {
            marker.setSpan(new ImageSpan(getContext(), bitmap), 0, marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = Math.max(getSelectionStart(), 0);
        String before = start > 0 && editable.charAt(start - 1) != '\n' ? "\n" : "";
        editable.insert(start, before);
        editable.insert(start + before.length(), marker);
        int end = start + before.length() + marker.length();
        editable.insert(end, "\n");
        setSelection(Math.min(end + 1, editable.length()));
    }

    private Bitmap decode(String path) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Editable editable = getText();
        int start = getSelectionStart();
        if (keyCode == KeyEvent.KEYCODE_DEL && editable != null && start > 0 && start == getSelectionEnd()) {
            for (ImageSpan span : editable.getSpans(start, start, ImageSpan.class)) {
                if (editable.getSpanEnd(span) == start) {
                    editable.delete(editable.getSpanStart(span), start);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
