/*
 * Works through the context from LeaderApplication to install downloaded APKs, check whether
 * packages are installed or downloaded, compare version codes, read this app's version name and
 * launch other apps. The download helpers build each path as FileUtils.getDownloadPath() plus "/"
 * plus the name plus ".apk", so callers pass file names without the extension. The intents built
 * here add FLAG_ACTIVITY_NEW_TASK so they can be started from that shared context.
 */
package com.dranoren.dkwgames.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.io.File;
import java.util.List;

public class MyAppUtils {
    /**
     * This context is read once when the class loads and is shared by every method; all package
     * lookups and activity launches go through it.
     */
    private static Context context = LeaderApplication.getContext();

    /**
     * 安装apk文件(实现多版本兼容)
     *
     * @param folderPath 文件夹路径
     * @param fileName   文件名(不含.apk)
     */
    public static void insertApk(String folderPath, String fileName) {
        //点击安装的Intent(隐式意图)
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This flag is required to start an activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Applies from O onwards, API 26 included. The settings screen is opened without
            // waiting, and installation proceeds regardless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyAppUtils.startUnknownApplicationInstallationPermissions();
            }
            File file = new File(folderPath + "/" + fileName + ".apk");
            // A missing file makes the method return silently only on this branch; the pre-24
            // branch starts the installer without checking.
            if (!file.exists()) {
                return;
            }

            // The authority is the package name plus ".fileprovider", and it has to match the
            // FileProvider declared for this app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Gives the installer temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            //<7.0版本获取文件的方式(直接获取File的Uri方法:file:///)
            intent.setDataAndType(Uri.parse("file://" + folderPath + "/" + fileName + ".apk"),
                    "application/vnd.android.package-archive");
        }

        context.startActivity(intent);


    }

    /**
     * @param fileName 下载目录中的文件名(不含.apk)
     */
    public static void insertApk(String fileName) {
        // Delegates to the two-argument form with the shared download folder as the directory.
        String filePath = FileUtils.getDownloadPath();
        insertApk(filePath, fileName);
    }

    /**
     * 8.0需要请求开启安装未知应用权限功能
     */
    public static void startUnknownApplicationInstallationPermissions() {
        PackageManager pm = context.getPackageManager();
        // canRequestPackageInstalls exists only from API 26; the call in insertApk is guarded by
        // that version check.
        boolean b = pm.canRequestPackageInstalls();
        if (!b) {
            // Opens the system screen where the user can allow this app to install unknown apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 检测包名的Apk是否被安装
     *
     * @param name 包名
     */
    public static boolean apkIsInsertByPackage(String name) {
        // A null or empty name returns false without asking the package manager.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        boolean flag;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(name, 0);
            // An unknown package throws NameNotFoundException, and the catch turns that into
            // false.
            flag = applicationInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            flag = false;

        }
        return flag;
    }

    /**
     * 打开游戏
     */
    public static void openGame(String pkgName) {
        // This returns null when the package isn't installed or has no launch activity, which
        // leads to the toast below.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            //打开你应用第一个Activity
            context.startActivity(intent);
        } else {
            ToastUtil.showToast("包名不正确，无法打开该游戏");
        }
    }

    /**
     * 根据文件名判断下载好的Apk文件是否存在
     */
    public static boolean apkIsExist(String fileName) {
        boolean flag;
        // 文件路径
        String apkFileName = FileUtils.getDownloadPath() + "/" + fileName + ".apk";
        File file = new File(apkFileName);
        // 文件存在，通过包管理器，获取文件信息
        if (file.exists()) {

            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null when the file can't be parsed as a package, so an
            // unreadable file counts as absent.
            PackageInfo info = pm.getPackageArchiveInfo(apkFileName, 0);
            // 获取成功
            flag = (info != null);
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 根据包名对比版本号
     *
     * @param packageName 包名
     */
    public static boolean isUpdataByPackageName(String packageName, int gameVersion) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Compares the integer versionCode, not the version name. For example, installed code
            // 12 and gameVersion 13 return true, and equal codes return false.
            int nativeVersionCode = packageInfo.versionCode;
            LogUtil.d("version = " + nativeVersionCode);
            return gameVersion > nativeVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that isn't installed is reported as needing no update.
            return false;
        }
    }

    /**
     * 删除Apk文件存储
     */
    public static void deleteInsertApkFile(String fileName) {
        // Uses the same download folder and ".apk" suffix as apkIsExist; the result of the delete
        // is not returned.
        File file = new File(FileUtils.getDownloadPath(), fileName + ".apk");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 启动界面,用于更新
     */
    public static boolean isUpdata(int gameVersion) {
        try {
            PackageManager pm = context.getPackageManager();
            // Runs the same comparison as isUpdataByPackageName, but on this app's own package.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int nativeVersionCode = packageInfo.versionCode;
            LogUtil.d("version = " + nativeVersionCode);
            return gameVersion > nativeVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前应用apk版本
     */
    public static String getAppVersionName() {
        String localVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to "1.0.0" when the lookup of this app's own package fails.
            localVersion = "1.0.0";
        }
        return localVersion;
    }

    public static boolean chackDYIsInstall(Activity activity) {
        // Checks one fixed package name through checkAppInstall.
        return checkAppInstall(activity, "com.ss.android.ugc.aweme");
    }

    /*
    检测微信是否安装
 */
    public static boolean checkWXInstalled(Context context) {
        return checkAppInstall(context, "com.tencent.mm");
    }

    /*
        检测指定包名的应用是否安装
     */
    public static boolean checkAppInstall(Context context, String packageName) {
        boolean checkflag = false;
        // Scans the installed packages for an exact name match; from Android 11 the list holds
        // only packages visible to this app.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                if (packageInfo.get(i).packageName.equals(packageName)) {
                    checkflag = true;
                    break;
                }
            }
        }
        return checkflag;
    }

    //检测是否安装支付宝
    public static boolean isAliPayInstalled(Context context) {
        // Instead of looking up a package name, this checks whether any activity can handle the
        // URI; a null from resolveActivity means none can.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
