package com.dranoren.dkwgames.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.text.DecimalFormat;

public class StringUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copyStrToClipboard(String str) {
        ClipboardManager cm = (ClipboardManager) LeaderApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", str == null ? "" : str));
        }
    }

    /**
     * 取路径中的文件名，例如 "/a/b/c.jpg" 得 "c.jpg"
     */
    public static String getPicNameFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * 取文件名的后缀（不含点），例如 "c.jpg" 得 "jpg"，没有后缀时为空串
     */
    public static String getSuffix(String fileName) {
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * 手机号中间四位打码，例如 "13812345678" 得 "138****5678"
     */
    public static String getHidePhoneStr(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 字节数转为可读大小，例如 1536 得 "1.50KB"，15728640 得 "15.00MB"
     */
    public static String getSizeByBit(double size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024 / 1024) + "MB";
        }
        return df.format(size / 1024 / 1024 / 1024) + "GB";
    }

    /**
     * 每秒下载字节数转为速度文本，例如 2048 得 "2.00KB/s"
     */
    public static String getSpeed(long bytesPerSecond) {
        return getSizeByBit(bytesPerSecond) + "/s";
    }

    /**
     * 取链接的协议和域名（带端口），以 "/" 结尾，可作 Retrofit 的 baseUrl，例如
     * "https://a.com:8080/x/y.apk" 得 "https://a.com:8080/"；解析不出时为空串
     */
    public static String getUrlDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return "";
        }
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }

    /**
     * 搜索结果中高亮关键词，例如 ("王者荣耀攻略", "攻略") 得 "王者荣耀" + 蓝色的 "攻略"；关键词为空时原样显示
     */
    public static Spanned getHighlightHtmlText(String text, String keyword) {
        String html = TextUtils.htmlEncode(text == null ? "" : text);
        if (!TextUtils.isEmpty(keyword)) {
            String key = TextUtils.htmlEncode(keyword);
            html = html.replace(key, "<font color='#37A2FF'>" + key + "</font>");
        }
        return Html.fromHtml(html);
    }
}
