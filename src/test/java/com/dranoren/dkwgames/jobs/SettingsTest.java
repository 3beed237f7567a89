/*
 * Drives SettingActivity and the pages it opens. Each click that leaves the screen is followed by
 * reading the captured intent and launching its target with that intent. The cache test writes a
 * known file between two clean-ups so the toast's size can be predicted. The autoplay test reads
 * the stored preference after each tap. The about test follows the policy link into the web view
 * and fetches the page it loaded from the test server.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.AboutUsActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.activity.VideoPlaySettingActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** SettingActivity's own jobs: clearing the cache, the video autoplay setting and the about page. */
public class SettingsTest extends TallScreenTestCase {

    @Test
    public void clearCacheReportsWhatItRemoved() throws IOException {
        SettingActivity settings = launch(SettingActivity.class);
        // Clearing once first empties the cache, so the second toast counts only the file written
        // below.
        clickText(settings.getWindow().getDecorView(), "清理缓存"); // whatever the start left
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File junk = new File(cache, "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        clickText(settings.getWindow().getDecorView(), "清理缓存");
        // The 2048 bytes written are reported in kilobytes: 2048 / 1024 gives 2.00 KB, shown with
        // two decimals.
        assertEquals("已清理2.00KB缓存", latestToast());
        assertFalse(junk.exists());
    }

    @Test
    public void autoplayOnMobileDataIsSwitchedOnAndOff() {
        SettingActivity settings = launch(SettingActivity.class);
        // Forgets earlier starts, so nextStarted() returns the intent produced by the click below.
        clearStarted();
        clickText(settings.getWindow().getDecorView(), "播放设置");
        Intent next = nextStarted();
        assertEquals(VideoPlaySettingActivity.class.getName(), next.getComponent().getClassName());
        VideoPlaySettingActivity video = launch(VideoPlaySettingActivity.class, next);
        CompoundButton autoplay = video.findViewById(R.id.switch_auto_play);
        assertFalse(autoplay.isChecked()); // not on Wi-Fi and never set
        video.findViewById(R.id.cl_auto_play).performClick();
        // Each tap on the row changes the stored mobile-data state: the first tap stores 1, the
        // second stores 2, and at 2 the switch reads unchecked.
        assertEquals(1, SharedPerferenceModul.getUseMobileDataState());
        video.findViewById(R.id.cl_auto_play).performClick();
        assertEquals(2, SharedPerferenceModul.getUseMobileDataState());
        assertFalse(autoplay.isChecked());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePolicy() throws IOException {
        SettingActivity settings = launch(SettingActivity.class);
        clearStarted();
        clickText(settings.getWindow().getDecorView(), "关于我们");
        AboutUsActivity about = launch(AboutUsActivity.class, nextStarted());
        String version = ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString();
        // The version must start with "v" and digits, with optional dotted parts and any suffix;
        // for example "v1.2.3" and "v2.0-beta" both match.
        assertTrue(version, version.matches("v\\d+(\\.\\d+)*.*"));

        TextView links = about.findViewById(R.id.tv_bottom);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the user-agreement text; the second span is
        // the policy link clicked next.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[1].onClick(links); // 《隐私政策》
        Intent page = nextStarted();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The policy URL is built on the test server's base URL, so the page fetched below comes
        // from that server.
        assertEquals(server.baseUrl() + "/mgame_sdk_api/index.php?m=h5&a=policy", page.getStringExtra("request_url"));
        assertEquals("协议与政策", page.getStringExtra("page_title"));
        // The page the web view loads, fetched as its browser would.
        WebView web = findWebView(launch(WebviewActivity.class, page).getWindow().getDecorView());
        // The web view loads asynchronously, so the test polls until a URL has been recorded
        // before reading it.
        waitUntil("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // Opens the recorded URL over a real connection and checks that the page's title element
        // is the privacy policy.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }
    }
}
