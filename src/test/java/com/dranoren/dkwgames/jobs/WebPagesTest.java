/*
 * Checks how the web screens build their addresses and react to page events, with no real page
 * load. The helpers find the WebView under a screen (webView), read the last URL it was told to
 * load (loaded), and feed its WebViewClient a tapped-link request (followLink). Most tests follow
 * a click to the intent it starts, launch WebviewActivity with that intent, and compare the loaded
 * address. The one test that builds MainActivity keeps it in `main`, so closeMain can tear it down
 * after the test.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DescribeActivity;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.activity.DiscountAreaActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.NewUserWelfareActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.fragment.WebviewFragment;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

/**
 * The app's web pages: WebviewActivity, the home web tab, the new-member page and the explanation
 * pages. The X5 view falls back to the system WebView here, which loads no page: the tests check the
 * address the app builds, call the page's JS object "dkwsdk" as the page would, and hand the view
 * the page's title and links as the engine would.
 */
public class WebPagesTest extends TallScreenTestCase {

    /**
     * Only homeWebTabLoadsItsSignedPageAndReloadsOnLogin sets this field, so it is null after the
     * other tests.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // Drives the activity through pause, stop and destroy, in lifecycle order.
        if (main != null) main.pause().stop().destroy();
    }

    /** The system WebView inside the X5 view under the screen. */
    private static WebView webView(View root) {
        // The view may not be under the screen right after launch, so the test waits. The second
        // lookup then finds the same view.
        waitUntil("the web view", () -> findWebView(root) != null);
        return findWebView(root);
    }

    private static String loaded(View root) {
        // The shadow records each loadUrl call. This returns the address of the most recent one.
        return shadowOf(webView(root)).getLastLoadedUrl();
    }

    /** The page asks to go to the link, as a tap on it would. */
    private static boolean followLink(WebView web, String url) {
        // Returns the client's answer: true when the app took the link over (starting a screen or
        // showing a toast), false when the WebView should load it itself.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            // The request mimics a user tap: main frame, no redirect, with a gesture, GET, and no
            // headers.
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
    }

    /**
     * Builds the two extras WebviewActivity reads: the address and the title.
     */
    private static Intent webIntent(String url, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("request_url", url).putExtra("page_title", title);
    }

    @Test
    public void activityPageOpensSignedForTheUser() {
        login();
        DiscountAreaActivity area = launch(DiscountAreaActivity.class);
        // Drops intents started earlier, so nextStarted returns the one this click starts.
        clearStarted();
        clickText(area.getWindow().getDecorView(), "周末充值返利");
        Intent page = nextStarted();
        String url = page.getStringExtra("request_url");
        // A logged-in user gets a signed address: a time parameter, then uid and sign.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/index.php?m=buyWelfare&a=index&time="));
        assertTrue(url, url.contains("&uid=10001&sign="));
        WebviewActivity web = launch(WebviewActivity.class, page);
        // WebviewActivity appends &is_app=1 to the address it is given before loading it.
        assertEquals(url + "&is_app=1", loaded(web.getWindow().getDecorView()));
        assertEquals("活动", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The page's script object is the activity itself, so the check uses ==, not equals.
        assertTrue(shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("dkwsdk") == web);
    }

    @Test
    public void activityPageIsNotSignedForAGuest() {
        DiscountAreaActivity area = launch(DiscountAreaActivity.class);
        clearStarted();
        clickText(area.getWindow().getDecorView(), "周末充值返利");
        // A guest gets the bare address, with no time, uid or sign.
        assertEquals(server.baseUrl() + "/h5/index.php?m=buyWelfare&a=index", nextStarted().getStringExtra("request_url"));
    }

    @Test
    public void pageScriptOpensPagesAndScreens() {
        WebviewActivity web = launch(WebviewActivity.class, webIntent(server.baseUrl() + "/h5/index.php?m=research&a=index", "活动"));
        View root = web.getWindow().getDecorView();
        // Waiting for the view here makes sure the page is set up before its script methods are
        // called.
        webView(root);
        clearStarted();
        // openNewPage starts another WebviewActivity with an empty page_title.
        web.openNewPage(server.baseUrl() + "/h5/index.php?m=newMember&a=index");
        Intent opened = nextStarted();
        assertEquals("", opened.getStringExtra("page_title"));
        // A page opened without a title takes the page's own.
        WebviewActivity next = launch(WebviewActivity.class, opened);
        WebView nextView = webView(next.getWindow().getDecorView());
        // The engine would report the document's title this way, and the screen shows it because
        // it was opened without one.
        shadowOf(nextView).getWebChromeClient().onReceivedTitle(nextView, "新人福利");
        assertEquals("新人福利", ((TextView) next.findViewById(R.id.tv_title)).getText().toString());

        // jumpBoxPage takes a class path under the app's package plus JSON extras. "alias" becomes
        // the gameAlias extra, and an empty object gives the failure toast instead.
        web.jumpBoxPage("activity.GameDetailsActivity", "{\"alias\":\"xjqy\"}");
        Intent game = nextStarted();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("xjqy", game.getStringExtra("gameAlias"));
        web.jumpBoxPage("activity.GameDetailsActivity", "{}");
        assertEquals("游戏页面打开失败，请联系客服", latestToast());

        web.payComplete("coin");
        assertEquals("充值中，请稍后刷新查看平台币", latestToast());
        // Robolectric's package manager has no such package installed, so the check is false.
        assertFalse(web.isApkInstall("com.standin.game.xjqy"));
        web.payFinish();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageLinksToTheBoxAndPayAppsAreTakenOver() {
        WebviewActivity web = launch(WebviewActivity.class, webIntent(server.baseUrl() + "/h5/index.php?m=pay&a=coin", "支付"));
        WebView view = webView(web.getWindow().getDecorView());
        clearStarted();
        // A dkwbox link opens the gift screen, and its cardid parameter becomes the cardId extra.
        assertTrue(followLink(view, "dkwbox://box/mainactivity?action=gift&cardid=g101"));
        Intent gift = nextStarted();
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("g101", gift.getStringExtra("cardId"));

        // A WeChat pay link is handed to the system as ACTION_VIEW with the link unchanged.
        assertTrue(followLink(view, "weixin://wap/pay?prepayid=1"));
        Intent pay = nextStarted();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", pay.getDataString());

        // Alipay and Douyin links are still taken over (true), but with neither app installed the
        // user only gets a toast.
        assertTrue(followLink(view, "alipays://platformapi/startApp?appId=1"));
        assertEquals("您未安装支付宝客户端，不能支付!", latestToast());
        assertTrue(followLink(view, "https://www.iesdouyin.com/share/video/1"));
        assertEquals("未安装“抖音”", latestToast());
        // A link to the server's own page is left to the WebView (false), and nothing is started.
        assertFalse(followLink(view, server.baseUrl() + "/h5/index.php?m=research&a=index"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeWebTabLoadsItsSignedPageAndReloadsOnLogin() {
        // Both preferences are written before setup(), so they are already in place when
        // MainActivity is created.
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        // Built directly instead of with launch, and kept in main so closeMain destroys it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        clickText(root, "福利");
        WebviewFragment tab = null;
        // The web tab sits in a child fragment manager, so the search goes two levels deep. If
        // there are several matches, the last one wins.
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof WebviewFragment) tab = (WebviewFragment) c;
            }
        }
        assertTrue("no web tab", tab != null);
        View page = tab.getView();
        String guest = loaded(page);
        // Here is_app=1 comes before time, unlike WebviewActivity's trailing one. A guest's uid is
        // empty, but a sign is still sent.
        assertTrue(guest, guest.startsWith(server.baseUrl() + "/h5/index.php?m=buyWelfare&a=index&is_app=1&time="));
        assertTrue(guest, guest.contains("&uid=&sign="));

        // As a guest, the page's login call only shows the not-logged-in toast.
        tab.gotoGameBoxLogin();
        assertEquals("未登录，请先登录", latestToast());
        login();
        // Logging in makes the tab reload its page, now signed with uid 10001.
        waitUntil("the reload", () -> loaded(page).contains("&uid=10001&sign="));

        // The page's scroll-top callback switches pull-to-refresh (srl): off when not at the top,
        // back on at the top.
        tab.onTopChanged(false);
        waitUntil("the pull-to-refresh off", () -> !page.findViewById(R.id.srl).isEnabled());
        tab.onTopChanged(true);
        waitUntil("the pull-to-refresh on", () -> page.findViewById(R.id.srl).isEnabled());
    }

    @Test
    public void newMemberPageIsSignedAndClosesFromTheScript() {
        login();
        NewUserWelfareActivity welfare = launch(NewUserWelfareActivity.class);
        String url = loaded(welfare.getWindow().getDecorView());
        // This page signs its address and then appends is_app=1 at the end.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/index.php?m=newMember&a=index&time="));
        assertTrue(url, url.contains("&uid=10001&sign=") && url.endsWith("&is_app=1"));
        assertEquals("新人福利", ((TextView) welfare.findViewById(R.id.tv_title)).getText().toString());
        // The page's script closes this screen through dismissFloat.
        welfare.dismissFloat();
        assertTrue(welfare.isFinishing());
    }

    @Test
    public void explanationPagesShowTheirDictionaryText() {
        // The intent carries the title shown and the dictionary key whose text fills the page once
        // it loads.
        Activity describe = launch(DescribeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DescribeActivity.class)
                .putExtra("jump_page_flag", "规则说明").putExtra("jump_page_string_data", "exploration"));
        waitForText(describe.getWindow().getDecorView(), "随便看看，发现好游戏。");
        assertTrue(textOf(describe.getWindow().getDecorView()).contains("规则说明"));

        Activity dict = launch(DictShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), DictShowActivity.class)
                .putExtra("jump_page_flag", "盲盒玩法说明").putExtra("jump_page_string_data", "Blind_play"));
        waitForText(dict.getWindow().getDecorView(), "玩法说明");
        assertTrue(textOf(dict.getWindow().getDecorView()).contains("盲盒玩法说明"));

        clearStarted();
        // The route helper builds a commonExplain address with the key as dict_type, plus the
        // title.
        ActivityRouteUtils.gotoCommonExplainActivity(dict, "postExplain", "发布规范");
        Intent explain = nextStarted();
        WebviewActivity web = launch(WebviewActivity.class, explain);
        assertEquals(server.baseUrl() + "/h5/index.php?m=description&a=commonExplain&dict_type=postExplain&is_app=1",
                loaded(web.getWindow().getDecorView()));
        assertEquals("发布规范", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
