package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SubAccountTransactionActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Jobs 103-111: trading sub-accounts (listings, buying, selling, records, recycling, redeeming,
 * the rules pages) against the stand-in server.
 */
public class TransactionJobsTest extends AppTestCase {

    @Test
    public void browseListingsAndOpenOne() {
        SubAccountTransactionActivity activity = launch(SubAccountTransactionActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        waitUntil("the listings", () -> textOf(list).contains("仙境奇缘高战小号出售"));
        // The platform-currency tab shows only the listings priced in yuan.
        assertFalse(textOf(list).contains("乱斗之战小号咖币出售"));
        activity.findViewById(R.id.rb_trans_kb).performClick();
        waitUntil("the K-coin listings", () -> textOf(list).contains("乱斗之战小号咖币出售") && !textOf(list).contains("仙境奇缘高战小号出售"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionBuyAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        TransactionBuyAccountDetailActivity detail = launch(TransactionBuyAccountDetailActivity.class, next);
        waitUntil("the listing's detail", () -> textOf(detail.getWindow().getDecorView()).contains("铁骑小号"));
        String page = textOf(detail.getWindow().getDecorView());
        assertTrue(page, page.contains("150咖币") && page.contains("乱斗S1") && page.contains("全英雄解锁"));
    }

    @Test
    public void buyListingWithKcoin() {
        login();
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        detail.findViewById(R.id.btn_purchase).performClick();
        clickInLatestDialog(R.id.btn_verification_code);
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
        waitUntil("the purchase", detail::isFinishing);
        assertEquals("购买成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("350", server.userField("10001", "amount"));
        assertEquals("170", server.userField("10003", "amount"));
    }

    @Test
    public void buyListingWithCash() throws Exception {
        login();
        TransactionBuyAccountDetailActivity detail = openListing("xjqy", "1101");
        detail.findViewById(R.id.btn_purchase).performClick();
        clickInLatestDialog(R.id.cb_wechat);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertTrue(pay.getStringExtra("request_url"), pay.getStringExtra("request_url").contains("a=purchaseSubAccount")
                && pay.getStringExtra("request_url").endsWith("&payType=weixin"));
        WebviewActivity page = launch(WebviewActivity.class, pay);
        assertTrue(openPayPage(page).contains("待支付"));
        assertEquals("unpaid", server.orderStatus(server.lastOrderId()));
        // The payment app is not here: the test plays its return and the page's callback.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        page.payComplete("subAccount");
        waitUntil("the detail to close", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("320", server.userField("10002", "coin"));
    }

    @Test
    public void buyingNeedsLogin() {
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        detail.findViewById(R.id.btn_purchase).performClick();
        assertLoginGate(detail);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buyingAsksForRealNameThenRefusesOwnListing() {
        login("13800000002", "abc123");
        TransactionBuyAccountDetailActivity detail = openListing("xjqy", "1101");
        detail.findViewById(R.id.btn_purchase).performClick();
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.et_user_real_name)).setText("陈小鹿");
        ((EditText) realName.findViewById(R.id.et_user_card_id)).setText("110101199203041234");
        realName.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the real-name check", () -> !realName.isShowing());
        assertEquals("实名认证成功", latestToast());

        detail.findViewById(R.id.btn_purchase).performClick();
        assertEquals("不好意思，无法购买自己出售的小号", latestToast());
        assertEquals(realName, ShadowDialog.getLatestDialog());
    }

    @Test
    public void kcoinPurchaseChecksTheCode() {
        login();
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        detail.findViewById(R.id.btn_purchase).performClick();
        clickInLatestDialog(R.id.btn_pay);
        assertEquals("请输入验证码", latestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText("000000");
        dialog.findViewById(R.id.btn_pay).performClick();
        waitUntil("the refusal", () -> "验证码错误，请重新输入".equals(latestToast()));
        assertTrue(dialog.isShowing());
        assertEquals("500", server.userField("10001", "amount"));
    }

    /** The login-gate: the not-logged-in toast, then the login screen (one-tap login is not here). */
    static void assertLoginGate(Activity from) {
        assertEquals(from.getString(R.string.gb_not_login), latestToast());
        waitUntil("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private TransactionBuyAccountDetailActivity openListing(String alias, String shelvesId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionBuyAccountDetailActivity.class);
        intent.putExtra("alias", alias);
        intent.putExtra("shelvesId", shelvesId);
        TransactionBuyAccountDetailActivity detail = launch(TransactionBuyAccountDetailActivity.class, intent);
        waitUntil("the listing", () -> ((TextView) detail.findViewById(R.id.tv_nickname)).length() > 0);
        advance(250); // the loading dialog closes 200 ms later
        return detail;
    }

    /** Fetches the page the WebView was given, as its browser would, and returns the page. */
    static String openPayPage(WebviewActivity page) throws Exception {
        advance(100);
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        waitUntil("the pay page", () -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
