/*
 * Tests that start an H5 mini-game and a cloud game and then check how each game screen behaves.
 * The mini-game path goes through the game detail page's 秒玩 button into WebviewH5GameActivity. The
 * cloud path calls the same router a list's 秒玩 button uses, with the "cloud_game" address, and
 * launches CloudGameActivity from the recorded Intent. Most tests log in first, because the game
 * page URL and the cloud session depend on the user.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CloudGameActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WebviewH5GameActivity;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Playing an H5 mini-game (WebviewH5GameActivity) and a cloud game (CloudGameActivity, its engine a stand-in). */
public class GamePlayTest extends TallScreenTestCase {

    @Test
    public void miniGameFromItsDetailPagePlaysSignedAndSideways() {
        login();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gameAlias", "tkzj");
        GameDetailsActivity page = launch(GameDetailsActivity.class, detail);
        waitUntil("the 秒玩 button", () -> page.findViewById(R.id.btn_mini_download).isShown());
        // Earlier starts are dropped so that nextStarted returns the Intent from this click.
        clearStarted();
        page.findViewById(R.id.btn_mini_download).performClick(); // 秒玩
        Intent play = nextStarted();
        assertEquals(WebviewH5GameActivity.class.getName(), play.getComponent().getClassName());

        // The game screen requests landscape itself; the Intent carries no orientation.
        WebviewH5GameActivity game = launch(WebviewH5GameActivity.class, play);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        View root = game.getWindow().getDecorView();
        // The WebView is added after start-up, so the test waits until one is in the window's view
        // tree.
        waitUntil("the game page", () -> findWebView(root) != null);
        String url = shadowOf(findWebView(root)).getLastLoadedUrl();
        // The URL is built from the server base, the mini-game play route and the alias, followed
        // by a time value that is left unchecked because it varies.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/index.php?m=miniGame&a=play&alias=tkzj&time="));
        // The logged-in user id 10001 and a signature are appended, and the URL ends with the app
        // flag.
        assertTrue(url, url.contains("&uid=10001&sign=") && url.endsWith("&is_app=1"));
        // The activity itself is registered as the page's "dkwsdk" JavaScript interface, so the
        // page's calls reach it.
        assertTrue(shadowOf(findWebView(root)).getJavascriptInterface("dkwsdk") == game);

        game.findViewById(R.id.img_return).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm); // 确定要退出游戏吗
        assertTrue(game.isFinishing());
    }

    /** Whether the screen takes a back press (false: it is swallowed and nothing happens). */
    private static boolean backTaken(Activity activity) {
        // onKeyDown's return value is the answer: true means the screen handled the back key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** What a 秒玩 button does for a game whose address is "cloud_game". */
    private static void playCloudGame(String alias) {
        // A bare, fully set-up Activity serves as the screen the router starts from.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The "cloud_game" address sends the router to the cloud game path. The package name is
        // built from the alias only to fill that argument.
        ActivityRouteUtils.gotoH5Game(list, "cloud_game", alias, "0", alias, "com.standin.game." + alias);
    }

    @Test
    public void cloudGameNeedsALogin() {
        playCloudGame("xjqy");
        assertEquals("请先登录", latestToast());
        // When logged out, the router shows the toast and starts the login screen instead of the
        // game.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cloudGameStartsUpToTheEngineAndHoldsBack() {
        login();
        playCloudGame("xjqy");
        CloudGameActivity game = launch(CloudGameActivity.class, nextStarted());
        // The server hands out the session; the stand-in engine then reports it cannot run it.
        waitUntil("the engine's answer", () -> latestToast() != null && latestToast().startsWith("[onError]"));
        // The exact code and message the engine reports are checked.
        assertEquals("[onError] errorCode: 10001, errorMessage: 云游戏服务不可用", latestToast());
        // While the cloud game is up, back is swallowed rather than closing the screen.
        assertFalse(backTaken(game));
    }

    @Test
    public void unknownCloudGameShowsTheServersMessage() {
        login();
        playCloudGame("nosuch");
        launch(CloudGameActivity.class, nextStarted());
        // For an unknown alias, the server's own message is shown as the toast.
        waitUntil("the refusal", () -> "游戏不存在".equals(latestToast()));
    }

    @Test
    public void cloudGameLetsGoBackWhenTheServerCannotBeReached() {
        login();
        // With the server stopped, the session request fails.
        server.stop();
        playCloudGame("xjqy");
        CloudGameActivity game = launch(CloudGameActivity.class, nextStarted());
        // After the failure, back is handled again, so the user can leave the screen.
        waitUntil("back to work", () -> backTaken(game));
    }
}
