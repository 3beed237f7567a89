package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.TransactionJobsTest.openPayPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.BlindBoxRecordActivity;
import com.dranoren.dkwgames.activity.BlindBoxSendActivity;
import com.dranoren.dkwgames.activity.GoodsDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.RecordListActivity;
import com.dranoren.dkwgames.activity.SendOrRecoveryActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.view.VerificationCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The blind-box hub: its login gate, the box series and their lists, and its tabs: the mall, the
 * warehouse and the resale market.
 */
@Config(shadows = BlindBoxHubTest.SleepingClock.class, qualifiers = "h2000dp")
public class BlindBoxHubTest extends AppTestCase {

    /**
     * Robolectric's SystemClock.sleep only moves its clock on, so the hub's danmaku thread, which
     * sleeps 3 s between posts, would flood the main looper; here it sleeps as on a device.
     */
    @Implements(android.os.SystemClock.class)
    public static class SleepingClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Opens the hub. Its marquee scrolls for ever; with Robolectric's default frames (run at once
     * on idle) an idle would never end, so frames here wait for the clock, which {@link #runUntil}
     * moves on.
     */
    private static BlindBoxMainActivity openHub() {
        return openHub("");
    }

    /** Opens the hub on a tab, as the scheme's fragment= does (mall, exchange, depository, resell). */
    private static BlindBoxMainActivity openHub(String tab) {
        ShadowChoreographer.setPaused(true);
        return launch(BlindBoxMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlindBoxMainActivity.class)
                .putExtra("jump_page_flag", tab));
    }

    /** The shown list row that holds this text, scrolled to (the rows are tall). */
    private static View rowWith(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                advance(20);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (textOf(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The shown button of the list row with this text, or null. */
    private static View button(View window, String text, int id) {
        View row = rowWith(window, text);
        View button = row == null ? null : row.findViewById(id);
        return button != null && button.isShown() ? button : null;
    }

    /** The shown view with this id (the warehouse's tabs each hold the same views). */
    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the warehouse tab and waits for the item. */
    private static BlindBoxMainActivity openWarehouse(String item) {
        BlindBoxMainActivity hub = openHub("depository");
        runUntil(item, () -> rowWith(hub.getWindow().getDecorView(), item) != null);
        return hub;
    }

    /** The resale tab's 我的交易 page (pageType 6), the second of its two pages. */
    private static View dealsPage(BlindBoxMainActivity market) {
        ViewPager tabs = (ViewPager) shown(market.getWindow().getDecorView(), R.id.vp);
        tabs.setCurrentItem(1);
        runUntil("both pages", () -> tabs.getChildCount() == 2);
        View mine = tabs.getChildAt(0);
        return "6".equals(FragmentManager.findFragment(mine).requireArguments().getString("jump_page_flag")) ? mine : tabs.getChildAt(1);
    }

    /** Gets a code sent to the seed user's phone and types it into the code sheet, which then closes. */
    private void typeCode(Dialog sheet) {
        sheet.findViewById(R.id.btn_verification_code).performClick();
        runUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        ((VerificationCodeView) sheet.findViewById(R.id.et_verification_code)).setCode(server.lastSmsCode("13800000001"));
        runUntil("the sheet to close", () -> !sheet.isShowing());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Lets the screen run, 50 ms of its clock at a time, until the condition holds. */
    private static void runUntil(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            advance(50);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void notLoggedInOpensLoginAndLeavingItClosesTheHub() {
        BlindBoxMainActivity hub = openHub();
        assertEquals("请先登录", latestToast());
        ShadowActivity shadow = shadowOf(hub);
        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadow.receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(hub.isFinishing());
        assertEquals("请先进行登录哦", latestToast());
    }

    @Test
    public void hubShowsTheSeriesAndTheirBoxes() {
        login();
        BlindBoxMainActivity hub = openHub();
        runUntil("the box list", () -> textOf(hub.getWindow().getDecorView()).contains("仙侣周边盲盒"));
        String text = textOf(hub.getWindow().getDecorView());
        assertTrue(text, text.contains("热门") && text.contains("周边"));
        hub.finish();
    }

    /** The second series lists the box activities, each opening its signed page. */
    @Test
    public void boxActivityOpensItsSignedPage() {
        login();
        BlindBoxMainActivity hub = openHub();
        runUntil("the activity", () -> rowWith(hub.getWindow().getDecorView(), "盲盒五连抽活动") != null);
        rowWith(hub.getWindow().getDecorView(), "盲盒五连抽活动").performClick();
        String url = shadowOf(hub).getNextStartedActivity().getStringExtra("request_url");
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/index.php?m=blindBoxLottery&a=index&time=") && url.contains("&uid=10001&sign="));
        hub.finish();
    }

    /** The mall tab sells goods for K-coin after an SMS code; the purchase shows in the records. */
    @Test
    public void mallTabBuysGoodsAndListsThePurchase() {
        login();
        BlindBoxMainActivity hub = openHub("mall");
        runUntil("the K-coin goods", () -> rowWith(hub.getWindow().getDecorView(), "手办·仙侣") != null);
        // The list offers the user's default address to the purchase sheet once it has come.
        Fragment mall = FragmentManager.findFragment(rowWith(hub.getWindow().getDecorView(), "手办·仙侣"));
        runUntil("the default address", () -> {
            try {
                java.lang.reflect.Field address = mall.getClass().getDeclaredField("defaultAddress");
                address.setAccessible(true);
                return address.get(mall) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        rowWith(hub.getWindow().getDecorView(), "手办·仙侣").findViewById(R.id.tv_exchange).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("88咖币"));
        dialog.findViewById(R.id.btn_verification_code).performClick();
        runUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
        runUntil("the purchase", () -> "购买成功".equals(latestToast()));
        assertEquals("412", server.userField("10001", "amount"));

        hub.findViewById(R.id.tv_text_black).performClick();
        RecordListActivity records = next(hub, RecordListActivity.class);
        runUntil("the record", () -> textOf(records.getWindow().getDecorView()).contains("手办·仙侣"));
        hub.finish();
    }

    /** The warehouse lists the user's own items, searched by name; its rules page. */
    @Test
    public void warehouseListsAndSearchesTheItems() {
        login();
        BlindBoxMainActivity hub = openWarehouse("名将徽章");
        View window = hub.getWindow().getDecorView();
        assertTrue(textOf(rowWith(window, "名将徽章")).contains("可回收银符石"));
        assertTrue(textOf(rowWith(window, "仙侣抱枕")).contains("可回收金符石"));
        assertNull(rowWith(window, "仙侣手办"));
        ((EditText) shown(window, R.id.et_search)).setText("抱枕");
        shown(window, R.id.img_search).performClick();
        runUntil("the search", () -> rowWith(window, "名将徽章") == null);
        assertNotNull(rowWith(window, "仙侣抱枕"));

        shown(window, R.id.tv_tips).performClick();
        assertEquals("Blind_recycling", shadowOf(hub).getNextStartedActivity().getStringExtra("jump_page_string_data"));
        hub.finish();
    }

    /** Tapping an item's number opens its goods detail, as tapping the item does. */
    @Test
    public void itemNumberOpensTheGoodsDetail() {
        login();
        BlindBoxMainActivity hub = openWarehouse("仙侣抱枕");
        rowWith(hub.getWindow().getDecorView(), "仙侣抱枕").findViewById(R.id.tv_record_code).performClick();
        assertEquals("g2", next(hub, GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
        hub.finish();
    }

    /** Virtual goods are delivered at once; shipped ones need the address and an SMS code. */
    @Test
    public void shipItems() {
        login();
        BlindBoxMainActivity hub = openWarehouse("仙侣抱枕");
        View window = hub.getWindow().getDecorView();
        rowWith(window, "仙侣抱枕").findViewById(R.id.tv_btn_send).performClick();
        BlindBoxSendActivity send = next(hub, BlindBoxSendActivity.class);
        send.findViewById(R.id.btn_submit_order).performClick();
        runUntil("the delivery", () -> "提交成功".equals(latestToast()));
        assertTrue(send.isFinishing());

        rowWith(window, "名将徽章").findViewById(R.id.tv_btn_send).performClick();
        BlindBoxSendActivity ship = next(hub, BlindBoxSendActivity.class);
        runUntil("the address", () -> textOf(ship.getWindow().getDecorView()).contains("示例路1号"));
        ship.findViewById(R.id.btn_submit_order).performClick();
        typeCode(ShadowDialog.getLatestDialog());
        runUntil("the shipping request", () -> ship.isFinishing());
        assertEquals("提交成功", latestToast());
        // The app turns to the to-be-received page; the choose page keeps its old row until shown.
        View toReceive = ((VPFAdapter) ((ViewPager) shown(window, R.id.vp)).getAdapter()).getItem(2).requireView();
        runUntil("the item to be received", () -> button(toReceive, "名将徽章", R.id.tv_btn_cancel_apply) != null);
        hub.finish();
    }

    /** A code pasted whole into the sheet's first box ships the item once, with no error after it. */
    @Test
    public void pastedCodeShipsOnce() {
        login();
        BlindBoxMainActivity hub = openWarehouse("名将徽章");
        rowWith(hub.getWindow().getDecorView(), "名将徽章").findViewById(R.id.tv_btn_send).performClick();
        BlindBoxSendActivity ship = next(hub, BlindBoxSendActivity.class);
        runUntil("the address", () -> textOf(ship.getWindow().getDecorView()).contains("示例路1号"));
        ship.findViewById(R.id.btn_submit_order).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_verification_code).performClick();
        runUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        ViewGroup boxes = sheet.findViewById(R.id.et_verification_code);
        ((EditText) boxes.getChildAt(0)).setText(server.lastSmsCode("13800000001"));
        runUntil("the shipping request", ship::isFinishing);
        long until = System.currentTimeMillis() + 1500;
        runUntil("any later answer", () -> System.currentTimeMillis() > until);
        assertEquals("提交成功", latestToast());
        assertFalse(ShadowToast.showedToast("商品信息有误，请联系客服"));
        hub.finish();
    }

    /** Recycling chosen items into runes, after a confirmation. */
    @Test
    public void recycleItemsIntoRunes() {
        login();
        String runes = server.userField("10001", "rune_gold");
        BlindBoxMainActivity hub = openWarehouse("仙侣抱枕");
        shown(hub.getWindow().getDecorView(), R.id.img_recovery).performClick();
        SendOrRecoveryActivity recycle = next(hub, SendOrRecoveryActivity.class);
        View window = recycle.getWindow().getDecorView();
        runUntil("the items", () -> rowWith(window, "仙侣抱枕") != null);
        recycle.findViewById(R.id.ll_recovery).performClick();
        assertEquals("请选择回收道具", latestToast());
        rowWith(window, "仙侣抱枕").performClick();
        recycle.findViewById(R.id.ll_recovery).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        runUntil("the recycling", recycle::isFinishing);
        assertEquals(String.valueOf(Integer.parseInt(runes) + 8), server.userField("10001", "rune_gold"));
        BlindBoxRecordActivity records = launch(BlindBoxRecordActivity.class);
        runUntil("the rune record", () -> textOf(records.getWindow().getDecorView()).contains("回收仙侣抱枕"));
        hub.finish();
    }

    /** A shipping request is withdrawn after a confirmation; the item is to choose again. */
    @Test
    public void cancelAShippingRequest() {
        login();
        BlindBoxMainActivity hub = openHub("depository");
        View window = hub.getWindow().getDecorView();
        ViewPager tabs = (ViewPager) shown(window, R.id.vp);
        tabs.setCurrentItem(2);
        runUntil("the item to be received", () -> button(window, "仙侣钥匙扣", R.id.tv_btn_cancel_apply) != null);
        View cancel = button(window, "仙侣钥匙扣", R.id.tv_btn_cancel_apply);
        View toReceive = FragmentManager.findFragment(cancel).requireView();
        cancel.performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        runUntil("the request withdrawn", () -> rowWith(toReceive, "仙侣钥匙扣") == null);
        tabs.setCurrentItem(0);
        runUntil("the item to choose", () -> button(window, "仙侣钥匙扣", R.id.tv_btn_send) != null);
        hub.finish();
    }

    /**
     * Consigning an item needs a price and an SMS code (a leading 0 never stays in the
     * price); 我的交易 then reprices it and takes it off sale.
     */
    @Test
    public void consignAnItem() {
        login();
        BlindBoxMainActivity hub = openWarehouse("仙侣抱枕");
        rowWith(hub.getWindow().getDecorView(), "仙侣抱枕").findViewById(R.id.tv_btn_resell).performClick();
        Dialog resell = ShadowDialog.getLatestDialog();
        resell.findViewById(R.id.btn_resell).performClick();
        assertEquals("请设置商品寄售价格", latestToast());
        ((EditText) resell.findViewById(R.id.et_resell_price)).setText("60");
        resell.findViewById(R.id.btn_resell).performClick();
        typeCode(ShadowDialog.getLatestDialog());
        resell.findViewById(R.id.btn_resell).performClick();
        runUntil("the consignment", () -> "寄售成功".equals(latestToast()));
        hub.finish();

        BlindBoxMainActivity market = openHub("resell");
        View deals = dealsPage(market);
        runUntil("my consignment", () -> button(deals, "仙侣抱枕", R.id.tv_btn_change) != null);
        button(deals, "仙侣抱枕", R.id.tv_btn_change).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.et_resell_price)).setText("52");
        change.findViewById(R.id.btn_resell).performClick();
        typeCode(ShadowDialog.getLatestDialog());
        change.findViewById(R.id.btn_resell).performClick();
        runUntil("the new price", () -> rowWith(deals, "仙侣抱枕") != null && textOf(rowWith(deals, "仙侣抱枕")).contains("¥ 52"));
        button(deals, "仙侣抱枕", R.id.tv_btn_cancel).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        runUntil("the item off sale", () -> rowWith(deals, "仙侣抱枕") == null);
        market.finish();
    }

    /**
     * The resale market offers others' consignments, paid on the pay page; a digital
     * prize asks for the seller's trade code first. Once paid, the seller's 我的交易 shows it sold.
     */
    @Test
    public void buyAConsignmentOnThePayPage() throws Exception {
        login();
        BlindBoxMainActivity hub = openHub("resell");
        View window = hub.getWindow().getDecorView();
        runUntil("another user's consignment", () -> button(window, "仙侣手办", R.id.tv_btn_buy) != null);
        button(window, "仙侣手办", R.id.tv_btn_buy).performClick();
        runUntil("the purchase dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入交易码", latestToast());
        ((EditText) dialog.findViewById(R.id.et_trade_code)).setText("4321");
        dialog.findViewById(R.id.btn_pay).performClick();
        assertEquals("交易码错误请重新输入", latestToast());
        ((EditText) dialog.findViewById(R.id.et_trade_code)).setText("1234");
        dialog.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(hub).getNextStartedActivity();
        String url = pay.getStringExtra("request_url");
        assertTrue(url, url.endsWith("/h5/index.php?m=pay&a=purchaseResell&userId=10001&resellId=w3&trade_code=1234&payType=alipay"));
        openPayPage(launch(WebviewActivity.class, pay));
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        hub.finish();

        UserLoginInfo.getInstance().clearState();
        login("13800000002", "abc123");
        BlindBoxMainActivity seller = openHub("resell");
        View deals = dealsPage(seller);
        runUntil("the sale in the seller's 我的交易", () -> button(deals, "仙侣手办", R.id.tv_btn_sell_already) != null);
        seller.finish();
    }
}
