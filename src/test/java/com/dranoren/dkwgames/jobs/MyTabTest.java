/*
 * MainActivity tests on its My tab. openMyTab sets the first-run flags, builds the activity
 * through a kept controller and clicks view_click_05. closeMain then tears that controller down
 * after every test, so the floating ball window does not outlive it. The tests cover the logged-in
 * overview, the login gates when logged out, copying customer-service contacts to the clipboard,
 * and the floating ball found through Robolectric's window-manager shadow.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.FAQActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.MyGiftsActivity;
import com.dranoren.dkwgames.activity.VIPActivity;
import com.dranoren.dkwgames.adapter.MyGameAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** The My tab of MainActivity: the overview, its login gates, customer service and the floating ball. */
public class MyTabTest extends TallScreenTestCase {

    /**
     * Null until openMyTab runs; closeMain uses it to end the activity.
     */
    private ActivityController<MainActivity> controller;

    /** MainActivity past its first-run guide and permission prompt, on the My tab. */
    private MainActivity openMyTab() {
        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.saveFirstOpenMyGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        // setup runs create, start and resume, so the tab's views exist when the click below
        // happens.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.view_click_05).performClick();
        return main;
    }

    /** Closing MainActivity takes its floating ball away, as leaving the app does. */
    @After
    public void closeMain() {
        // The null check covers a test that fails before opening the tab; pause, stop and destroy
        // follow the lifecycle order.
        if (controller != null) controller.pause().stop().destroy();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first clip item as text; if nothing was ever copied, getPrimaryClip
        // returns null and this throws.
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void myTabShowsTheUsersAssetsAndGames() {
        login();
        MainActivity main = openMyTab();
        View root = main.getWindow().getDecorView();
        waitForText(root, "仙境奇缘"); // the game 10001 plays
        waitForText(root, "可领取25"); // K-coins waiting to be claimed
        // The whole screen's text is read once after both waits, so the checks below see a loaded
        // tab and print it when they fail.
        String screen = textOf(root);
        assertTrue(screen, screen.contains("青山"));
        assertTrue(screen, screen.contains("喜欢仙侠和策略游戏"));
        assertTrue(screen, screen.contains("VIP3"));
        // 500 and 300 are only required somewhere on the screen and are not tied to a particular
        // field.
        assertTrue(screen, screen.contains("500"));
        assertTrue(screen, screen.contains("300"));
        // Empties the record of started intents, so nextStarted returns the VIP page and not
        // something the tab started earlier.
        clearStarted();
        main.findViewById(R.id.v_vip).performClick();
        VIPActivity vip = launch(VIPActivity.class, nextStarted());
        // The VIP page shows this user's growth value as 成长值1200.
        assertEquals("成长值1200", ((TextView) vip.findViewById(R.id.tv_vip_growth_value)).getText().toString());
    }

    /** A game row bound again to a game without an icon drops the icon it showed. */
    @Test
    public void myGameRowWithoutAnIconShowsNoEarlierIcon() {
        login();
        MainActivity main = openMyTab();
        waitForText(main.getWindow().getDecorView(), "仙境奇缘");
        RecyclerView games = main.findViewById(R.id.rv_community);
        // Waits for a bitmap in the first row's icon, so the row is known to have shown an icon
        // before it is rebound.
        waitUntil("the first game's icon", () -> ((ImageView) games.getChildAt(0).findViewById(R.id.iv_game_icon)).getDrawable() instanceof BitmapDrawable);
        MyGameAdapter adapter = (MyGameAdapter) games.getAdapter();
        // A copy of the data with the first game's icon emptied goes back through setList, which
        // rebinds the same first row.
        List<RowsBean> list = new ArrayList<>(adapter.getData());
        list.get(0).setIcon("");
        adapter.setList(list);
        // Moves the clock forward so the rebind and any pending image work can run before the
        // check.
        advance(100);
        // The rebound row must not keep the bitmap from its earlier binding.
        assertFalse(((ImageView) games.getChildAt(0).findViewById(R.id.iv_game_icon)).getDrawable() instanceof BitmapDrawable);
    }

    /** On the start's 360x720dp window the tab scrolls, so 我的礼包 far down can be reached and tapped. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void myGiftsEntryIsReachedByScrolling() {
        login();
        View gift = openMyTab().findViewById(R.id.v_gift);
        Rect shown = new Rect();
        // The height is zero until layout, and the rectangle below is built from it.
        waitUntil("the tab laid out", () -> gift.getHeight() > 0);
        // Asks the scrolling parents, immediately, to bring the view's full bounds onto the
        // screen.
        gift.requestRectangleOnScreen(new Rect(0, 0, gift.getWidth(), gift.getHeight()), true);
        // getGlobalVisibleRect is true when any part shows; equal heights mean the entry is fully
        // visible and not cut off at the bottom.
        waitUntil("我的礼包 on screen", () -> gift.getGlobalVisibleRect(shown) && shown.height() == gift.getHeight());
        clearStarted();
        gift.performClick();
        assertEquals(MyGiftsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutMyTabSendsFeedbackToLogin() {
        MainActivity main = openMyTab();
        // Without a login the tab itself shows 请先登录.
        assertTrue(textOf(main.getWindow().getDecorView()).contains("请先登录"));
        clearStarted();
        main.findViewById(R.id.v_feedback).performClick();
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void customerServiceContactsAreCopied() {
        MainActivity main = openMyTab();
        // Waits until the singleton holds the phone number before opening the popup that is then
        // checked for it.
        waitUntil("the service contacts", () -> "400-000-0000".equals(
                com.dranoren.dkwgames.info.CustomerServiceInfo.getInstance().getContactCustomerService()));
        main.findViewById(R.id.v_kefu).performClick();
        PopupWindow popup = latestPopup();
        String shown = textOf(popup.getContentView());
        assertTrue(shown, shown.contains("400-000-0000") && shown.contains("service_standin"));
        // Only the WeChat copy button is pressed, so the clipboard holds service_standin alone and
        // not the phone number.
        popup.getContentView().findViewById(R.id.btn_copy_wx_customer_service).performClick();
        assertEquals("客服信息已复制到粘贴板", latestToast());
        assertEquals("service_standin", clipboard());

        // The Douyin entry uses a dialog rather than a popup, and the copied text keeps its 官方抖音号：
        // prefix.
        main.findViewById(R.id.v_douyin).performClick();
        clickInLatestDialog(R.id.tv_confirm); // 点击复制
        assertEquals("复制成功", latestToast());
        assertEquals("官方抖音号：standin_games", clipboard());
    }

    @Test
    public void floatingBallOpensTheServiceChatOnlyWhenLoggedIn() {
        MainActivity main = openMyTab();
        View ball = null;
        // The ball is added to the window manager and is not part of the activity's layout, so it
        // is searched for among the shadow's views; if several match, the last one wins.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
            if (v.findViewById(R.id.cl_float) != null) ball = v.findViewById(R.id.cl_float);
        }
        assertTrue("no floating ball", ball != null);
        clearStarted();
        ball.performClick();
        // The same ball is clicked logged out and then logged in, so the gate depends on the state
        // at click time.
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Login happens after the ball already exists; the second click must then open the chat
        // instead of the login page.
        login();
        clearStarted();
        ball.performClick();
        Intent chat = nextStarted();
        assertEquals(FAQActivity.class.getName(), chat.getComponent().getClassName());
        // No WeChat here: asking for a service person gives the number to copy.
        FAQActivity faq = launch(FAQActivity.class, chat);
        faq.findViewById(R.id.btn_add_kefu).performClick();
        // The service number appears in the chat with the 长按复制 hint.
        waitForText(faq.getWindow().getDecorView(), "400-000-0000 (长按复制)");
    }
}
