package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CdKeyActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LivingListActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import xyz.doikki.videoplayer.player.VideoView;

/** Live streams of a game and the lists' inline video autoplay. */
public class LiveAndVideoTest extends TallScreenTestCase {

    private static LivingListActivity openLives(String alias) {
        return launch(LivingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), LivingListActivity.class)
                .putExtra("Jump_game_alias", alias));
    }

    /** The game's one live stream, live now, opens straight from the game's detail. */
    @Test
    public void gameDetailOpensItsLiveStream() {
        GameDetailsActivity game = launch(GameDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("gameAlias", "xjqy"));
        View live = game.findViewById(R.id.cl_living);
        waitUntil("the live section", () -> live.getVisibility() == View.VISIBLE);
        clearStarted();
        game.findViewById(R.id.iv_btn_living).performClick();
        Intent page = nextStarted();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/index.php?m=live&a=room&id=1", page.getStringExtra("request_url"));
        assertEquals("直播专区", page.getStringExtra("page_title"));
    }

    /** A stream not started yet shows as announced; its tip dialog opens the details page. */
    @Test
    public void listShowsTheGamesStreamsAndOpensThem() {
        LivingListActivity list = openLives("sgzb");
        View root = list.getWindow().getDecorView();
        waitForText(root, "主播-主播铁骑准备直播");
        assertTrue(textOf(root).contains("攻城战教学"));
        assertTrue(!textOf(root).contains("仙境奇缘新版本实况"));
        clearStarted();
        clickText(root, "攻城战教学");
        clickInLatestDialog(R.id.tv_ui_confirm);
        Intent page = nextStarted();
        assertEquals(server.baseUrl() + "/h5/index.php?m=live&a=detail&id=2", page.getStringExtra("request_url"));

        clickText(root, "三国争霸");
        Intent game = nextStarted();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("sgzb", game.getStringExtra("gameAlias"));
    }

    /** The tip's redeem link is for users: a guest is sent to log in, a user to the CD-key page. */
    @Test
    public void redeemLinkNeedsALogin() {
        LivingListActivity list = openLives("xjqy");
        View root = list.getWindow().getDecorView();
        clickText(root, "仙境奇缘新版本实况");
        clickInLatestDialog(R.id.tv_intent);
        assertEquals(list.getString(R.string.gb_not_login), latestToast());
        list.finish();

        login();
        LivingListActivity again = openLives("xjqy");
        clickText(again.getWindow().getDecorView(), "仙境奇缘新版本实况");
        clearStarted();
        clickInLatestDialog(R.id.tv_intent);
        assertEquals(CdKeyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The home hot list (a list with inline videos), on mobile data as the test device is. */
    private static RecyclerView hotList() {
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "热门");
        View page = HomeTabsTest.page(main.findViewById(R.id.vp_category));
        waitForText(page, "我的仙侣终于满级了");
        return page.findViewById(R.id.rv);
    }

    /** A finger pulls the list down at its top and lets go: the list comes to rest where it was. */
    private static void swipe(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, 400, 0));
        advance(500);
    }

    private static AlertDialog mobileDataPrompt() {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no prompt", prompt != null && prompt.isShowing());
        assertEquals("您当前正在使用移动网络，继续播放将消耗流量", shadowOf(prompt).getMessage().toString());
        return prompt;
    }

    /** The player of the list's first row, which the list plays when it rests at its top. */
    private static FrameLayout firstPlayer(RecyclerView list) {
        View row = list.getChildAt(0);
        assertTrue(textOf(row), textOf(row).contains("仙境奇缘"));
        return row.findViewById(R.id.player_container);
    }


    /** On mobile data the list asks before playing; "continue" plays and stops asking. */
    @Test
    public void continuingOnMobileDataPlaysAndIsRemembered() {
        RecyclerView list = hotList();
        swipe(list);
        mobileDataPrompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals(1, SharedPerferenceModul.getUseMobileDataState());
        FrameLayout player = firstPlayer(list);
        waitUntil("the video in its row", () -> player.getChildAt(0) instanceof VideoView);
    }

    /** Declining turns autoplay off and says where to turn it on; later rests ask no more. */
    @Test
    public void decliningTurnsAutoplayOff() {
        RecyclerView list = hotList();
        swipe(list);
        AlertDialog prompt = mobileDataPrompt();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        advance(100);
        assertEquals("已关闭自动播放，可在'设置 -> 播放设置'页面重新打开", latestToast());
        assertEquals(2, SharedPerferenceModul.getUseMobileDataState());
        ShadowAlertDialog.reset();
        swipe(list);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, firstPlayer(list).getChildCount());
    }
}
