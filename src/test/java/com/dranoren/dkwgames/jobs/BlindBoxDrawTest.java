/*
 * Robolectric tests that drive a box's detail page and the screens it opens, then check the
 * balances the test server stores for the user. openBox and launch start a page, and waitUntil
 * polls until the page has loaded. waitForDialog and dialogText read the latest dialog, and
 * waitForResult also draws the window so the draw animation can finish. next turns the intent a
 * click started into a launched screen. tab finds a paged screen's fragment by its
 * "jump_page_flag" argument. Most tests then compare server.userField values with the arithmetic
 * of the flow.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.BlindBoxDetailAllGoodsActivity;
import com.dranoren.dkwgames.activity.BlindBoxRecordActivity;
import com.dranoren.dkwgames.activity.GoodsDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.RuneExchangeActivity;
import com.dranoren.dkwgames.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/**
 * A box's detail page: drawing once or five times with runes or buying the missing runes, its
 * goods, and exchanging runes.
 */
public class BlindBoxDrawTest extends AppTestCase {

    private static Intent boxIntent(String boxId) {
        return new Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity.class).putExtra("blindBoxId", boxId);
    }

    private static BlindBoxDetailActivity openBox(String boxId) {
        BlindBoxDetailActivity detail = launch(BlindBoxDetailActivity.class, boxIntent(boxId));
        // The left button's count text is filled in only after the box has loaded, so an empty
        // text means the page is not ready to be clicked.
        waitUntil("the box", () -> ((TextView) detail.findViewById(R.id.tv_btn_left_num)).getText().length() > 0);
        return detail;
    }

    private static String dialogText() {
        // Returns an empty string when no dialog has been shown, so callers' contains checks
        // simply fail and waitUntil keeps polling instead of throwing a NullPointerException.
        return ShadowDialog.getLatestDialog() == null ? "" : textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void waitForDialog(String text) {
        // isShowing is checked as well as the text, because the latest dialog may be an earlier
        // one that was already dismissed.
        waitUntil("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && dialogText().contains(text));
    }

    /**
     * Waits for the draw's result dialog, drawing the box page's window each frame: the box turns
     * over in a MotionLayout, which moves on only as it is drawn, and the dialog follows its end.
     */
    private static void waitForResult(Activity page) {
        View window = page.getWindow().getDecorView();
        // Each side is at least 1 pixel, since Bitmap.createBitmap rejects a zero size and the
        // window may not be laid out yet.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        waitUntil("the draw's result", () -> {
            // Drawing inside the condition means every poll moves the animation on by one frame.
            // Without it the result dialog would never appear.
            window.draw(canvas);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && dialogText().contains("再开一发");
        });
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call uses up
        // one start. If the click started nothing, the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric does not create the started activity, so launch builds it from the same
        // intent and keeps its extras.
        return launch(type, intent);
    }

    /** A paged screen's tab by the flag it was made with (the exchange's "2" gold, "1" silver). */
    private static View tab(FragmentActivity page, String flag) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // requireArguments throws for any fragment without arguments. A flag of "" matches a
            // fragment created with an empty flag, as on the all-goods screen.
            if (flag.equals(f.requireArguments().getString("jump_page_flag"))) return f.getView();
        }
        throw new AssertionError("no tab " + flag);
    }

    @Test
    public void exchangeSilverRunesThenDrawOnceWithThem() {
        login();
        // A controller is used instead of launch so that the same instance can later be taken
        // through its lifecycle again.
        ActivityController<BlindBoxDetailActivity> controller = Robolectric.buildActivity(BlindBoxDetailActivity.class, boxIntent("1001")).setup();
        BlindBoxDetailActivity detail = controller.get();
        // The seed user 10001 starts with 60 silver runes.
        waitUntil("the runes", () -> "60".contentEquals(((TextView) detail.findViewById(R.id.tv_rune_num_silver)).getText()));

        detail.findViewById(R.id.ll_rune_num_silver).performClick();
        RuneExchangeActivity exchange = next(detail, RuneExchangeActivity.class);
        View silver = tab(exchange, "1");
        waitUntil("the rate", () -> textOf(silver).contains("1咖币=10银符石"));
        silver.findViewById(R.id.btn_pay).performClick();
        // With the input left empty, the exchange offers 100 runes for 10 K-coin at the rate
        // shown.
        waitForDialog("是否使用10咖币兑换100银符石");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the exchange", () -> "兑换成功！".equals(latestToast()));
        // 60 + 100 = 160 runes, and the K-coin balance ("amount") goes from 500 to 500 - 10 = 490.
        assertEquals("160", server.userField("10001", "rune_silver"));
        assertEquals("490", server.userField("10001", "amount"));

        exchange.findViewById(R.id.tv_text).performClick();
        BlindBoxRecordActivity records = next(exchange, BlindBoxRecordActivity.class);
        waitUntil("the rune record", () -> textOf(records.getWindow().getDecorView()).contains("兑换银符文"));
        assertEquals("+100", ((TextView) records.findViewById(R.id.tv_record_amount)).getText().toString());
        String time = ((TextView) records.findViewById(R.id.tv_record_time)).getText().toString();
        // The time must begin with today's date in yyyy-MM-dd. The message argument shows the
        // actual text if the check fails.
        assertTrue(time, time.startsWith(TimeUtils.date2String(new Date(), "yyyy-MM-dd")));
        ImageView icon = records.findViewById(R.id.iv_icon_right);
        assertEquals(R.drawable.icon_rune_silver, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Back on the box, its counters are fresh; a single draw costs 100 silver runes.
        controller.pause().stop().restart().start().resume();
        waitUntil("the new runes", () -> "160".contentEquals(((TextView) detail.findViewById(R.id.tv_rune_num_silver)).getText()));
        detail.findViewById(R.id.ml_btn_left).performClick();
        waitForDialog("本次抽奖将消耗100银符石");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForResult(detail);
        waitUntil("the prize", () -> dialogText().contains("仙侣"));
        // A single draw costs 100, so 160 - 100 = 60.
        assertEquals("60", server.userField("10001", "rune_silver"));
    }

    /** Silver runes cost what the confirm shows: the K-coin at the rate, the remainder dropped. */
    @Test
    public void exchangeChargesWhatTheConfirmShows() {
        login();
        RuneExchangeActivity exchange = launch(RuneExchangeActivity.class);
        View silver = tab(exchange, "1");
        waitUntil("the rate", () -> textOf(silver).contains("1咖币=10银符石"));
        ((EditText) silver.findViewById(R.id.et_input)).setText("7");
        silver.findViewById(R.id.btn_pay).performClick();
        waitForDialog("是否使用0咖币兑换7银符石");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the exchange", () -> "兑换成功！".equals(latestToast()));
        assertEquals("500", server.userField("10001", "amount"));
        assertEquals("67", server.userField("10001", "rune_silver"));
    }

    @Test
    public void drawShortOfRunesBuysTheMissingOnesWithKCoin() {
        login();
        // The user has 60 silver runes and a draw needs 100. The missing 40 cost 40 / 10 = 4
        // K-coin, so the balance goes from 500 to 496 and runes go to 0.
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ml_btn_left).performClick();
        waitForDialog("您的银符石数量不足");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForResult(detail);
        assertEquals("0", server.userField("10001", "rune_silver"));
        assertEquals("496", server.userField("10001", "amount"));
    }

    @Test
    public void drawFiveWithTooLittleKCoinIsRefused() {
        // User 10003 has 20 K-coin, below the 45 that five draws ask for. The exchange is refused
        // and the balance stays at 20.
        login("13800000003", "abc123");
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ml_btn_right).performClick();
        waitForDialog("（需使用45）");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the refusal", () -> "您的咖币余额不足，兑换失败".equals(latestToast()));
        assertEquals("20", server.userField("10003", "amount"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void allGoodsOfABoxOpenTheirDetails() {
        login();
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ll_check_more).performClick();
        BlindBoxDetailAllGoodsActivity all = next(detail, BlindBoxDetailAllGoodsActivity.class);
        waitUntil("the goods", () -> textOf(all.getWindow().getDecorView()).contains("仙侣限定画集"));
        // The all-goods screen's fragment carries the empty flag.
        RecyclerView goods = tab(all, "").findViewById(R.id.rv);
        for (int i = 0; i < goods.getChildCount(); i++) {
            // Every matching row is clicked, but next reads only the first start in the queue.
            if (textOf(goods.getChildAt(i)).contains("仙侣限定画集")) goods.getChildAt(i).performClick();
        }
        GoodsDetailActivity detailPage = next(all, GoodsDetailActivity.class);
        waitUntil("the goods' details", () -> textOf(detailPage.getWindow().getDecorView()).contains("仙侣限定画集，官方正品"));
    }

    @Test
    public void exchangeRefusesADecimalAndAShortBalance() {
        login("13800000003", "abc123");
        RuneExchangeActivity exchange = launch(RuneExchangeActivity.class);
        View gold = tab(exchange, "2");
        ((EditText) gold.findViewById(R.id.et_input)).setText("1.5");
        gold.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入整数", latestToast());

        ((EditText) gold.findViewById(R.id.et_input)).setText("");
        // With the input cleared, the tab keeps its default amount. Confirming with too little
        // platform coin shows the recharge tip and leaves gold runes at 0.
        waitUntil("the rate", () -> textOf(gold).contains("1平台币=1金符石"));
        gold.findViewById(R.id.btn_pay).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the recharge tip", () -> textOf(exchange.getWindow().getDecorView()).contains("平台币不够？点击这里兑换"));
        assertEquals("0", server.userField("10003", "rune_gold"));
    }

    /** Gold runes are bought with platform coin; too little of it gives a tip leading to the recharge. */
    @Test
    public void goldDrawWithTooLittlePlatformCoinLeadsToTheRecharge() {
        login("13800000003", "abc123");
        BlindBoxDetailActivity detail = openBox("1002");
        detail.findViewById(R.id.ml_btn_left).performClick();
        waitForDialog("您的金符石数量不足，请使用平台币进行兑换");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the recharge tip", () -> textOf(detail.getWindow().getDecorView()).contains("平台币不够？点击这里兑换"));
        assertEquals("0", server.userField("10003", "rune_gold"));
    }

    /** Logged out, the box asks for a login, and closes when none is made. */
    @Test
    public void loggedOutTheBoxAsksForALogin() {
        // Without a login, the page starts LoginActivity for a result instead of loading the box.
        BlindBoxDetailActivity detail = launch(BlindBoxDetailActivity.class, boxIntent("1001"));
        ShadowActivity.IntentForResult login = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // A canceled result stands for leaving the login screen without signing in. The page then
        // closes with a toast.
        shadowOf(detail).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(detail.isFinishing());
        assertEquals("请先进行登录哦", latestToast());
    }
}
