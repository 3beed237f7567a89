/*
 * Tests the game download flow against a local server: the detail screen's download button starts,
 * pauses, resumes, finishes and offers the install, and it opens or updates a game that is already
 * installed. Other tests cover the download manager's list and delete, pausing when connectivity
 * drops, the ongoing-download notification, and the settings screen's update check.
 * DownloadManage, UpdataAppInfo and MyAppUtils keep static or singleton state across tests. So
 * setup repoints MyAppUtils at the current application, teardown removes every download task, and
 * the update test resets the version it changes. Most checks wait on the button's text, because
 * its label changes as the download moves on.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.HomeJobsTest.assertStarted;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.clickText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.findText;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.root;
import static com.dranoren.dkwgames.jobs.HomeJobsTest.signIn;
import static com.dranoren.dkwgames.jobs.HomeTabsTest.page;
import static com.dranoren.dkwgames.jobs.HomeTabsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.TextView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DownloadManageActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.MyAppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Downloads: a game's download button downloads, pauses, resumes and installs; the
 * download manager lists and deletes tasks; losing the network pauses them; the app's own update
 * check.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class DownloadJobsTest extends AppTestCase {

    /**
     * MyAppUtils keeps the application it saw when first loaded; each test has an application of
     * its own (on a device there is one), so it is pointed at this test's.
     */
    @Before
    public void pointMyAppUtilsAtThisApplication() throws ReflectiveOperationException {
        // The field is static, so it is read and set with a null receiver.
        Field kept = MyAppUtils.class.getDeclaredField("context");
        kept.setAccessible(true);
        kept.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetDownloads() {
        // The keys are copied into an array first, so removing tasks from the map does not disturb
        // the iteration over its key set.
        for (String alias : DownloadManage.getInstance().getDownloadInfoHashMap().keySet().toArray(new String[0])) {
            // Without this, tasks left by one test would still be in the singleton when the next
            // test starts.
            DownloadManage.getInstance().removeDowmload(alias);
        }
    }

    @Test
    public void downloadedGameIsRecordedAndOfferedForInstall() {
        signIn();
        Button button = detailButton("mxfb");
        button.performClick();
        waitForText(button, "安装");
        // 262144 bytes (256 KiB) is the whole file the server sends; the file is named from the
        // alias plus version, here mxfb and 1.0.5.
        assertEquals(262144, apk("mxfb1.0.5").length());
        Intent install = installerStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(DownloadManage.getInstance().getDownloadInfoByAlias("mxfb")); // finished: no task left
        waitForText(detailButton("mxfb"), "安装"); // reopened, the file on disk is offered
    }

    @Test
    public void downloadNeedsALogin() {
        // No signIn here, so the click is refused before any request and no file is created.
        Button button = detailButton("mxfb");
        button.performClick();
        assertEquals("请先登录再下载", latestToast());
        waitUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertStarted(LoginActivity.class);
        assertFalse(apk("mxfb1.0.5").exists());
    }

    @Test
    public void downloadShorterThanTheGameFailsAndLeavesNoFile() {
        signIn();
        Button button = detailButton("xjqy"); // the server's file is smaller than the size it states
        button.performClick();
        waitForText(button, "失败");
        advance(1500); // the partial file is deleted after a short delay
        assertFalse(apk("xjqy2.3.1").exists());
        assertNull(DownloadManage.getInstance().getDownloadInfoByAlias("xjqy"));
    }

    @Test
    public void downloadThatCannotReachTheServerFails() {
        signIn();
        Button button = detailButton("mxfb");
        // The server stops only after the detail screen has loaded, so only the download request
        // fails.
        server.stop();
        button.performClick();
        waitUntil("the error", () -> "网络请求出错，请稍后重试".equals(latestToast())); // after its retries
        assertEquals("失败", button.getText().toString());
    }

    @Test
    public void installedGameOpensOrUpdates() {
        signIn();
        // Version 105 matches the server's, so the button offers to open the game; the click
        // starts the package's launcher activity registered by install.
        install("com.standin.game.mxfb", 105);
        Button button = detailButton("mxfb");
        waitForText(button, "打开");
        button.performClick();
        assertEquals("com.standin.game.mxfb", assertStartedIntent().getComponent().getPackageName());

        // Reinstalling at 104 makes the server's version newer, so the label becomes "更新", and
        // clicking it downloads the new APK.
        install("com.standin.game.mxfb", 104); // older than the server's 105
        Button older = detailButton("mxfb");
        waitForText(older, "更新");
        older.performClick();
        waitForText(older, "安装");
        assertEquals(262144, apk("mxfb1.0.5").length());
    }

    @Test
    public void pausedDownloadResumesToTheEnd() {
        signIn();
        Button button = detailButton("mxfb");
        button.performClick();
        // While it downloads, a notification names the game and opens the download manager.
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The ongoing download is shown under notification id 0, and its content intent opens
        // DownloadManageActivity.
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("冒险风暴", shadowOf(shown).getContentTitle().toString());
        assertEquals(DownloadManageActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        button.performClick();
        assertEquals("已暂停", button.getText().toString());
        // Pausing the only running download cancels the notification.
        assertNull(shadowOf(notifications).getNotification(0));
        button.performClick();
        waitForText(button, "安装");
        assertEquals(262144, apk("mxfb1.0.5").length());
    }

    @Test
    public void pausingOneOfTwoDownloadsNamesTheOtherInTheNotification() {
        signIn();
        Button first = detailButton("mxfb");
        Button second = detailButton("xjqy");
        first.performClick();
        second.performClick();
        second.performClick(); // paused: only the first still downloads
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // After the second game is paused, the notification's title goes back to the game that is
        // still downloading.
        assertEquals("冒险风暴", shadowOf(shadowOf(notifications).getNotification(0)).getContentTitle().toString());
    }

    @Test
    public void downloadManagerListsAndDeletesTasks() {
        signIn();
        for (String alias : new String[]{"xjqy", "mxfb"}) {
            Button button = detailButton(alias);
            button.performClick();
            button.performClick(); // paused: the task stays listed
        }

        DownloadManageActivity manage = launch(DownloadManageActivity.class);
        // Switches the manager to its install tab by the tab's visible label.
        clickText(manage, manage.getString(R.string.gb_download_install));
        android.view.View installs = page(manage.findViewById(R.id.vp));
        waitUntil("the paused games", () -> findText(installs, "冒险风暴") != null && findText(installs, "仙境奇缘") != null);
        row(installs, "冒险风暴").performClick();
        assertEquals("mxfb", assertStarted(GameDetailsActivity.class).getStringExtra("gameAlias"));

        // A long click asks whether to delete the task; confirming removes the task and deletes
        // its partial APK.
        row(installs, "冒险风暴").performLongClick();
        clickInLatestDialog(R.id.tv_ui_confirm); // 删除下载任务
        assertFalse(apk("mxfb1.0.5").exists());
        waitUntil("the row gone", () -> findText(installs, "仙境奇缘") != null && findText(installs, "冒险风暴") == null);
        // The saved tasks are rewritten without the deleted one.
        assertEquals("[xjqy]", DownloadDBModul.getInstance().getDBDownloadInfo().keySet().toString());
    }

    @Test
    public void losingTheNetworkPausesDownloads() {
        signIn();
        Button button = detailButton("mxfb");
        server.stop(); // the network goes: the download waits to retry
        button.performClick();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive and sends the connectivity broadcast; advance(0) then
        // runs the work it posts.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
        assertEquals("当前无网络连接，请检查网络", latestToast());
        assertEquals("已暂停", button.getText().toString());
        // Restores the network so the receiver's state is not carried into later tests; nothing is
        // asserted after this.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
    }

    @Test
    public void updateCheckSaysUpToDateOrOffersTheNewVersion() {
        SettingActivity settings = launch(SettingActivity.class);
        clickText(settings, "检查更新");
        advance(1000);
        // With the default version code the check finds nothing newer.
        assertEquals("已经是最新的版本了", latestToast());

        // The run-time config announced a newer version.
        UpdataAppInfo.getInstance().setVersionCode(2);
        UpdataAppInfo.getInstance().setVersionName("1.1.0");
        clickText(settings, "检查更新");
        advance(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("版本更新 1.1.0"));
        // UpdataAppInfo is a singleton, so the raised version code is set back to 0 for later
        // tests.
        UpdataAppInfo.getInstance().setVersionCode(0);
    }

    // ---- helpers ----

    /** Opens the game's detail and returns its download button, once shown. */
    private static Button detailButton(String alias) {
        // Opens a fresh detail screen on each call, so the returned button belongs to a new
        // activity.
        GameDetailsActivity detail = launch(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gameAlias", alias));
        Button button = detail.findViewById(R.id.btn_download_game);
        // The layout's "下载" gives way to the game's own label once the button is wired.
        waitUntil("the download button", () -> button.isShown() && !"下载".contentEquals(button.getText()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drained every activity started while the detail opened, so a caller's
        // next getNextStartedActivity sees only what its own clicks start.
        return button;
    }

    /** Installs a stand-in package with a launcher screen, as the game's APK would. */
    private static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registers the package with the shadow package manager, so the app sees it as installed
        // at the given version code.
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // Registers a launcher activity for the package, so a main or launcher intent limited to
        // it resolves to packageName + ".MainActivity".
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    /**
     * Takes the next started activity off the shadow's queue and fails if nothing was started.
     */
    private static Intent assertStartedIntent() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    private static void waitForText(Button button, String text) {
        try {
            waitUntil(text, () -> text.contentEquals(button.getText()));
        } catch (AssertionError e) {
            // Re-throws with the button's actual label, which the timeout message alone would not
            // show.
            throw new AssertionError("the button shows " + button.getText() + ", not " + text);
        }
    }

    private static File apk(String name) {
        // For example, "mxfb1.0.5" gives mxfb1.0.5.apk in the app's download directory.
        return new File(FileUtils.getDownloadPath(), name + ".apk");
    }

    /** The installer's view intent, passing over the other screens started. */
    private static Intent installerStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no installer started", next != null);
        return next;
    }
}
