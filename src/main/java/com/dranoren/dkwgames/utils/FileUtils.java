/*
 * Stateless file helpers: a download folder in app storage, reading a whole file into memory, a
 * Base64 MD5 digest for uploads, recursive delete, MIME type by extension and turning a Uri into a
 * path. getDownloadPath depends on LeaderApplication.getContext() being set.
 */
package com.dranoren.dkwgames.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    /**
     * 下载目录：应用外部存储的 Download 目录，没有外部存储时用内部 files/Download
     */
    public static String getDownloadPath() {
        Context context = LeaderApplication.getContext();
        // getExternalFilesDir returns null when shared storage is not available, so internal
        // storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static byte[] file2Byte(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from file.length(). The loop runs because one read may return
            // fewer bytes than asked. If the stream ends early, the remaining bytes stay zero.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            LogUtil.e("file2Byte failed: " + file);
            // A read error gives an empty array, not null, so callers cannot tell it apart from an
            // empty file.
            return new byte[0];
        }
    }

    /**
     * 文件 MD5 摘要的 Base64（上传时的 Content-MD5）
     */
    public static String base64Md5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            // The file is read in 8 KB chunks, so large files are never held in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        }
        // NO_WRAP leaves out the trailing newline, so the value can be used directly as a header.
        return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
    }

    /**
     * 删除目录及其中所有文件（传入文件时只删该文件）
     */
    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so a plain file is simply deleted. Children are
        // deleted first because a directory can only be deleted once it is empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirWithFile(file);
            }
        }
        dir.delete();
    }

    /**
     * 按扩展名取 MIME 类型，未知时为 application/octet-stream
     */
    public static String getMimeType(File file) {
        // The extension is lowercased before lookup, so "JPG" is looked up as "jpg". An unknown or
        // missing extension gives the fallback type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * content:// 取媒体库中的文件路径，file:// 直接取路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file is queried for the DATA column. The result is null when there
        // is no row, no such column, or the query throws.
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            LogUtil.e("getRealPathFromUri failed: " + uri);
        }
        return null;
    }
}
