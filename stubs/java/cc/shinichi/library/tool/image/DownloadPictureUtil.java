// Stand-in for the unserved BigImageViewPager library: downloads a picture (through Glide's cache)
// into the shared Pictures collection with MediaStore, and tells the user how it went.
package cc.shinichi.library.tool.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DownloadPictureUtil {

    private DownloadPictureUtil() {
    }

    public static void downloadPicture(Context context, String url) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                saved = save(app, file);
            } catch (Exception e) {
                // Reported below.
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(app, ok ? "图片已保存至相册" : "图片保存失败", Toast.LENGTH_SHORT).show());
        }, "DownloadPicture").start();
    }

    private static boolean save(Context context, File file) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outMimeType == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "."
                + bounds.outMimeType.substring(bounds.outMimeType.indexOf('/') + 1));
        values.put(MediaStore.Images.Media.MIME_TYPE, bounds.outMimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        return true;
    }
}
