/*
 * Drives the recharge and mall screens end to end against the `server` object the base test case
 * provides. Each test logs in, launches a screen, clicks through it and uses waitUntil for every
 * asynchronous load before asserting. A payment page cannot finish a payment here, so a test first
 * marks the server's last order paid and only then calls the page's callback. Keeping that order
 * means the balance and records fetched afterwards include the paid order. Mall purchases go
 * through payWithCode, which enters the SMS code the server recorded for the seed user's phone.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.InvitationTest.row;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.nextStarted;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.openPayPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.KabiMallActivity;
import com.dranoren.dkwgames.activity.RechargeActivity;
import com.dranoren.dkwgames.activity.RechargeRecordActivity;
import com.dranoren.dkwgames.activity.RecordListActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Recharging platform coin through the pay page and the coin records, against the
 * stand-in server; the K-coin mall opens on its goods, a purchase refreshes its row and is recorded,
 * and it sells a physical good.
 */
@Config(qualifiers = "w400dp-h2400dp") // a tall window: the placeholder layouts stack every view
public class WalletJobsTest extends AppTestCase {

    @Test
    public void rechargePlatformCoinAndSeeTheRecord() throws Exception {
        // Logging in first matters because the recharge screen shows this user's balance, which
        // starts at 300 on the server.
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.rv_amount);
        // Both the amount list and the balance load asynchronously, so the test waits for each.
        // Clicking a row before the list is bound would find no view holder.
        waitUntil("the amounts", () -> textOf(amounts).contains("30元"));
        waitUntil("the balance", () -> "300".equals(((TextView) recharge.findViewById(R.id.tv_balance)).getText().toString()));
        // Position 1 is the 30元 option, which is why the pay URL below must carry coin=30.
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking WeChat gives payType=weixin. With no method picked, the URL carries
        // payType=alipay, as rechargeAmountMustBeWhole shows.
        recharge.findViewById(R.id.cl_wechat).performClick();
        recharge.findViewById(R.id.btn_pay).performClick();
        // Robolectric records started activities without running them. The intent is taken here
        // and launched by hand on the next lines.
        Intent pay = nextStarted(recharge);
        String url = pay.getStringExtra("request_url");
        // isDiy=0 marks a preset amount, against isDiy=1 for a typed amount in
        // rechargeAmountMustBeWhole.
        assertTrue(url, url.contains("a=purchaseCoin") && url.contains("&isDiy=0&coin=30&payType=weixin"));

        WebviewActivity page = launch(WebviewActivity.class, pay);
        openPayPage(page);
        // Opening the pay page creates an order but credits nothing, so the balance is still 300.
        assertEquals("300", server.userField("10001", "coin"));
        // The payment app is not here: the test plays its return and the page's callback.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        // This is the page's script callback for a coin recharge. It only shows the pending toast;
        // the new balance comes from a later refresh.
        page.payComplete("coin");
        assertEquals("充值中，请稍后刷新查看平台币", latestToast());
        // The recharge screen is still alive behind the page and re-reads the balance: 300 + 30 =
        // 330.
        waitUntil("the new balance", () -> "330".equals(((TextView) recharge.findViewById(R.id.tv_balance)).getText().toString()));

        recharge.findViewById(R.id.tv_text).performClick();
        RechargeRecordActivity records = launch(RechargeRecordActivity.class, nextStarted(recharge));
        waitUntil("the income record", () -> records.findViewById(R.id.tv_record_amount) != null);
        // The income record shows the same 30 coins as a signed amount.
        assertEquals("+30", ((TextView) records.findViewById(R.id.tv_record_amount)).getText().toString());
    }

    @Test
    public void rechargeAmountMustBeWhole() {
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        EditText amount = recharge.findViewById(R.id.et_input);
        // A fractional amount is refused before any page opens: the test expects a toast and no
        // started activity.
        amount.setText("12.5");
        recharge.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入整数", latestToast());
        assertNull(shadowOf(recharge).getNextStartedActivity());
        amount.setText("50");
        recharge.findViewById(R.id.btn_pay).performClick();
        // A whole typed amount passes, giving isDiy=1 and the default payType=alipay because no
        // method was clicked.
        assertTrue(nextStarted(recharge).getStringExtra("request_url").contains("&isDiy=1&coin=50&payType=alipay"));
    }

    @Test
    public void kCoinMallSellsVirtualAndPhysicalGoods() throws Exception {
        login();
        KabiMallActivity mall = launch(KabiMallActivity.class);
        // The decor view's text covers the whole screen, so the header and the goods list can be
        // checked together.
        waitUntil("the virtual goods", () -> textOf(mall.getWindow().getDecorView()).contains("10元话费"));
        String shown = textOf(mall.getWindow().getDecorView());
        assertTrue(shown, shown.contains("A币商城") && shown.contains("购买记录"));

        // a purchase refreshes its row (stock, then the limit) and is listed under 购买记录
        RecyclerView goods = mall.findViewById(R.id.rv);
        // Clicking the first good opens the purchase dialog, which payWithCode then completes.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        payWithCode(ShadowDialog.getLatestDialog());
        // The row is re-bound with the lower stock only after the purchase round trip, hence the
        // wait.
        waitUntil("the row's new stock", () -> textOf(goods).contains("剩余49%"));
        // A second click on the same good hits its purchase limit and only shows a toast.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("你已超出购买次数", latestToast());
        mall.findViewById(R.id.tv_buy_record).performClick();
        // The record list starts as an intent from the mall and has to be launched by hand.
        RecordListActivity records = launch(RecordListActivity.class, nextStarted(mall));
        waitUntil("the purchase", () -> textOf(records.getWindow().getDecorView()).contains("10元话费"));
        // 实物专区: a physical good is bought with the default address and the SMS code.
        ((ViewPager) mall.findViewById(R.id.vp)).setCurrentItem(1);
        // The physical-goods page is the fragment whose jump_page_flag argument is "2". get()
        // fails the test if no such fragment exists.
        Fragment physical = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "2".equals(f.getArguments().getString("jump_page_flag"))).findFirst().get();
        // defaultAddress is private, so it is read by reflection. The test waits for both the
        // first row and the address, so the dialog opened next can show the address checked after
        // it.
        Field address = physical.getClass().getDeclaredField("defaultAddress");
        address.setAccessible(true);
        RecyclerView things = physical.requireView().findViewById(R.id.rv);
        waitUntil("the T-shirt and the address", () -> things.findViewHolderForAdapterPosition(0) != null && field(address, physical) != null);
        things.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("示例路1号"));
        payWithCode(dialog);
        // The toast appears only after the server answers the purchase, so the test waits for it.
        waitUntil("the purchase", () -> "购买成功".equals(latestToast()));

        // 购买记录 again: the virtual good is done at once, the T-shirt waits to be shipped to the address.
        mall.findViewById(R.id.tv_buy_record).performClick();
        // A fresh RecordListActivity is launched so its list is fetched after both purchases.
        RecordListActivity both = launch(RecordListActivity.class, nextStarted(mall));
        RecyclerView rows = both.findViewById(R.id.rv);
        // row, from InvitationTest, returns the list row holding the given text, or null while it
        // is not bound yet.
        waitUntil("both purchases", () -> row(rows, "10元话费") != null && row(rows, "游戏周边T恤") != null);
        String phone = textOf(row(rows, "10元话费"));
        // The virtual good is finished at once: it has a completion time and an EX serial number,
        // and no stocking note.
        assertTrue(phone, phone.contains("完成时间：") && phone.contains("编号：EX") && !phone.contains("商品备货中"));
        assertEquals(View.VISIBLE, row(rows, "10元话费").findViewById(R.id.iv_goods_state).getVisibility()); // the 已完成 stamp
        String shirt = textOf(row(rows, "游戏周边T恤"));
        // The shirt only has a purchase time and the stocking note, because it has not been
        // shipped yet.
        assertTrue(shirt, shirt.contains("购买时间：") && shirt.contains("商品备货中~~~") && !shirt.contains("完成时间"));
    }

    /** Pays in a mall's purchase dialog with the SMS code sent to the seed user. */
    private void payWithCode(Dialog dialog) {
        // The code must be requested before it exists on the server. The wait covers the request's
        // round trip.
        dialog.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the SMS code", () -> server.lastSmsCode("13800000001") != null);
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
    }

    /**
     * Reads a reflected field and turns the checked IllegalAccessException into an AssertionError,
     * so a failed read fails the test.
     */
    private static Object field(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
