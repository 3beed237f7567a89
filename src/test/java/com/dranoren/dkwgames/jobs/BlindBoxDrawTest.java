package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.BlindBoxDetailAllGoodsActivity;
import com.dranoren.dkwgames.activity.BlindBoxRecordActivity;
import com.dranoren.dkwgames.activity.GoodsDetailActivity;
import com.dranoren.dkwgames.activity.RuneExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A box's detail page: drawing once or five times with runes or buying the missing runes, its
 * goods, and exchanging runes (jobs 120, 121, 122).
 */
public class BlindBoxDrawTest extends AppTestCase {

    private static Intent boxIntent(String boxId) {
        return new Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity.class).putExtra("blindBoxId", boxId);
    }

    private static BlindBoxDetailActivity openBox(String boxId) {
        BlindBoxDetailActivity detail = launch(BlindBoxDetailActivity.class, boxIntent(boxId));
        waitUntil("the box", () -> ((TextView) detail.findViewById(R.id.tv_btn_left_num)).getText().length() > 0);
        return detail;
    }

    private static String dialogText() {
        return ShadowDialog.getLatestDialog() == null ? "" : textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void waitForDialog(String text) {
        waitUntil("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && dialogText().contains(text));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The exchange page's tab for the rune (0 gold, 1 silver). */
    private static View exchangeTab(RuneExchangeActivity page, int tab) {
        return ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void exchangeSilverRunesThenDrawOnceWithThem() {
        login();
        ActivityController<BlindBoxDetailActivity> controller = Robolectric.buildActivity(BlindBoxDetailActivity.class, boxIntent("1001")).setup();
        BlindBoxDetailActivity detail = controller.get();
        waitUntil("the runes", () -> "60".contentEquals(((TextView) detail.findViewById(R.id.tv_rune_num_silver)).getText()));

        detail.findViewById(R.id.ll_rune_num_silver).performClick();
        RuneExchangeActivity exchange = next(detail, RuneExchangeActivity.class);
        View silver = exchangeTab(exchange, 1);
        waitUntil("the rate", () -> textOf(silver).contains("1咖币=10银符石"));
        silver.findViewById(R.id.btn_pay).performClick();
        waitForDialog("是否使用10咖币兑换100银符石");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the exchange", () -> "兑换成功！".equals(latestToast()));
        assertEquals("160", server.userField("10001", "rune_silver"));
        assertEquals("490", server.userField("10001", "amount"));

        exchange.findViewById(R.id.tv_text).performClick();
        BlindBoxRecordActivity records = next(exchange, BlindBoxRecordActivity.class);
        waitUntil("the rune record", () -> textOf(records.getWindow().getDecorView()).contains("兑换银符文"));

        // Back on the box, its counters are fresh; a single draw costs 100 silver runes.
        controller.pause().stop().restart().start().resume();
        waitUntil("the new runes", () -> "160".contentEquals(((TextView) detail.findViewById(R.id.tv_rune_num_silver)).getText()));
        detail.findViewById(R.id.ml_btn_left).performClick();
        waitForDialog("本次抽奖将消耗100银符石");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForDialog("再开一发");
        assertTrue(dialogText(), dialogText().contains("仙侣"));
        assertEquals("60", server.userField("10001", "rune_silver"));
    }

    @Test
    public void drawShortOfRunesBuysTheMissingOnesWithKCoin() {
        login();
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ml_btn_left).performClick();
        waitForDialog("您的银符石数量不足");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForDialog("再开一发");
        assertEquals("0", server.userField("10001", "rune_silver"));
        assertEquals("496", server.userField("10001", "amount"));
    }

    @Test
    public void drawFiveWithTooLittleKCoinIsRefused() {
        login("13800000003", "abc123");
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ml_btn_right).performClick();
        waitForDialog("（需使用45）");
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the refusal", () -> "您的咖币余额不足，兑换失败".equals(latestToast()));
        assertEquals("20", server.userField("10003", "amount"));
    }

    @Test
    public void allGoodsOfABoxOpenTheirDetails() {
        login();
        BlindBoxDetailActivity detail = openBox("1001");
        detail.findViewById(R.id.ll_check_more).performClick();
        BlindBoxDetailAllGoodsActivity all = next(detail, BlindBoxDetailAllGoodsActivity.class);
        waitUntil("the goods", () -> textOf(all.getWindow().getDecorView()).contains("仙侣限定画集"));
    }

    @Test
    public void exchangeRefusesADecimalAndAShortBalance() {
        login("13800000003", "abc123");
        RuneExchangeActivity exchange = launch(RuneExchangeActivity.class);
        View gold = exchangeTab(exchange, 0);
        ((EditText) gold.findViewById(R.id.et_input)).setText("1.5");
        gold.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入整数", latestToast());

        ((EditText) gold.findViewById(R.id.et_input)).setText("");
        waitUntil("the rate", () -> textOf(gold).contains("1平台币=1金符石"));
        gold.findViewById(R.id.btn_pay).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the recharge tip", () -> textOf(exchange.getWindow().getDecorView()).contains("平台币不够？点击这里兑换"));
        assertEquals("0", server.userField("10003", "rune_gold"));
    }
}
