/*
 * Drives the sub-account trading screens end to end through Robolectric. Each test logs in where
 * needed, launches an activity, taps its views and waits on shown text, toasts, dialogs and
 * started intents. It then checks the balances and order states held by the inherited server
 * helper. An activity started by a tap is taken from the shadow's queue and launched by hand, so
 * each screen is driven in turn. Shared helpers fill the sell form, play the picture picker's
 * return, open a listing once it has loaded, expand a game's sub-accounts and check the login
 * gate; VipJobsTest reuses nextStarted and assertLoginGate.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.SubAccountTransactionActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.activity.TransactionRecordActivity;
import com.dranoren.dkwgames.activity.TransactionSelSellSubAccountActivity;
import com.dranoren.dkwgames.activity.TransactionSellAccountActivity;
import com.dranoren.dkwgames.activity.VerificationActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.info.SellAccountInfo;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Trading sub-accounts (listings, buying, selling, records, recycling, redeeming,
 * the rules pages) against the stand-in server.
 */
public class TransactionJobsTest extends AppTestCase {

    @Test
    public void browseListingsAndOpenOne() {
        // The yuan tab is the one shown on launch; waitForListings also lets its next-page request
        // end before the tab is switched.
        SubAccountTransactionActivity activity = launch(SubAccountTransactionActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        waitForListings(list, "仙境奇缘高战小号出售");
        // The platform-currency tab shows only the listings priced in yuan.
        assertFalse(textOf(list).contains("乱斗之战小号咖币出售"));
        // Switching to the K-coin tab replaces the list, so the wait needs the K-coin title
        // present and the yuan title gone.
        activity.findViewById(R.id.rb_trans_kb).performClick();
        waitUntil("the K-coin listings", () -> textOf(list).contains("乱斗之战小号咖币出售") && !textOf(list).contains("仙境奇缘高战小号出售"));

        // Position 0 is the first K-coin listing; its tap starts the detail screen, which is taken
        // from this activity's queue and launched with that same intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransactionBuyAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        TransactionBuyAccountDetailActivity detail = launch(TransactionBuyAccountDetailActivity.class, next);
        waitUntil("the listing's detail", () -> textOf(detail.getWindow().getDecorView()).contains("铁骑小号"));
        String page = textOf(detail.getWindow().getDecorView());
        // The detail shows the price in K-coins along with the listing's season and unlock notes.
        assertTrue(page, page.contains("150咖币") && page.contains("乱斗S1") && page.contains("全英雄解锁"));
    }

    @Test
    public void searchListingsByGameName() {
        SubAccountTransactionActivity activity = launch(SubAccountTransactionActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        waitForListings(list, "仙境奇缘高战小号出售");
        // The game's name as typed: none in yuan, its K-coin listing on that tab.
        ((EditText) activity.findViewById(R.id.et_search_order)).setText("乱斗之战");
        // The search button applies the typed name to the tab now shown, then to the K-coin tab
        // once it is picked.
        activity.findViewById(R.id.img_search_order).performClick();
        waitUntil("the yuan tab emptied", () -> !textOf(list).contains("仙境奇缘高战小号出售"));
        activity.findViewById(R.id.rb_trans_kb).performClick();
        waitUntil("the game's K-coin listing", () -> textOf(list).contains("乱斗之战小号咖币出售"));
    }

    @Test
    public void buyListingWithKcoin() {
        login();
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        // For a K-coin listing the purchase button opens the code dialog; the code button asks the
        // server to send a code, and the test reads that code back from the server.
        detail.findViewById(R.id.btn_purchase).performClick();
        clickInLatestDialog(R.id.btn_verification_code);
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
        // The detail finishes once the server accepts the purchase. Worked numbers: the buyer's
        // 500 K-coins less the listing's 150 leave 350.
        waitUntil("the purchase", detail::isFinishing);
        assertEquals("购买成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("350", server.userField("10001", "amount"));
        assertEquals("170", server.userField("10003", "amount"));
    }

    @Test
    public void buyListingWithCash() throws Exception {
        login();
        // Listing 1101 is priced in yuan, so the purchase button opens the choice of payment apps
        // rather than the code dialog.
        TransactionBuyAccountDetailActivity detail = openListing("xjqy", "1101");
        detail.findViewById(R.id.btn_purchase).performClick();
        // Picking WeChat makes the pay button start the WebView with a purchase URL whose payType
        // is weixin.
        clickInLatestDialog(R.id.cb_wechat);
        String options = textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(options, options.contains("支付宝") && options.contains("微信"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertTrue(pay.getStringExtra("request_url"), pay.getStringExtra("request_url").contains("a=purchaseSubAccount")
                && pay.getStringExtra("request_url").endsWith("&payType=weixin"));
        WebviewActivity page = launch(WebviewActivity.class, pay);
        // openPayPage fetches the URL itself, so the 待支付 text comes from the server, and the order
        // stays unpaid until the test marks it paid.
        assertTrue(openPayPage(page).contains("待支付"));
        assertEquals("unpaid", server.orderStatus(server.lastOrderId()));
        // The payment app is not here: the test plays its return and the page's callback.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        // With the order paid, payComplete("subAccount") makes the detail close with RESULT_OK.
        page.payComplete("subAccount");
        waitUntil("the detail to close", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("320", server.userField("10002", "coin"));
    }

    @Test
    public void buyingNeedsLogin() {
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        // Without login the tap shows the gate's toast and starts the login screen, and no dialog
        // is left showing.
        detail.findViewById(R.id.btn_purchase).performClick();
        assertLoginGate(detail);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sellingAndRecordsNeedLogin() {
        SubAccountTransactionActivity listings = launch(SubAccountTransactionActivity.class);
        listings.findViewById(R.id.ll_sell_account).performClick();
        assertLoginGate(listings);
        // assertLoginGate only peeks at the application's queue, so the first login intent is
        // still queued; clearing it makes the second gate check the intent started by the records
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        listings.findViewById(R.id.ll_transaction_record).performClick();
        assertLoginGate(listings);
    }

    @Test
    public void buyingAsksForRealNameThenRefusesOwnListing() {
        // This user sells listing 1101 and has not passed the real-name check, so the first tap
        // opens the real-name dialog instead of a payment dialog.
        login("13800000002", "abc123");
        TransactionBuyAccountDetailActivity detail = openListing("xjqy", "1101");
        detail.findViewById(R.id.btn_purchase).performClick();
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.et_user_real_name)).setText("陈小鹿");
        ((EditText) realName.findViewById(R.id.et_user_card_id)).setText("110101199203041234");
        realName.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the real-name check", () -> !realName.isShowing());
        assertEquals("实名认证成功", latestToast());

        // The second tap opens no new dialog: the refusal toast shows and the latest dialog is
        // still the real-name one.
        detail.findViewById(R.id.btn_purchase).performClick();
        assertEquals("不好意思，无法购买自己出售的小号", latestToast());
        assertEquals(realName, ShadowDialog.getLatestDialog());
    }

    @Test
    public void kcoinPurchaseChecksTheCode() {
        login();
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        detail.findViewById(R.id.btn_purchase).performClick();
        // Paying with an empty code field is refused locally. A wrong code reaches the server and
        // is refused there, so the dialog stays open and the buyer's 500 K-coins are untouched.
        clickInLatestDialog(R.id.btn_pay);
        assertEquals("请输入验证码", latestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText("000000");
        dialog.findViewById(R.id.btn_pay).performClick();
        waitUntil("the refusal", () -> "验证码错误，请重新输入".equals(latestToast()));
        assertTrue(dialog.isShowing());
        assertEquals("500", server.userField("10001", "amount"));
    }

    @Test
    public void kcoinPurchaseShortOfCoinsKeepsTheListingOpen() {
        // This user must pass the real-name check before the purchase button opens the payment
        // dialog.
        login("13800000002", "abc123");
        TransactionBuyAccountDetailActivity detail = openListing("ldzz", "1102");
        detail.findViewById(R.id.btn_purchase).performClick();
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.et_user_real_name)).setText("陈小鹿");
        ((EditText) realName.findViewById(R.id.et_user_card_id)).setText("110101199203041234");
        realName.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the real-name check", () -> !realName.isShowing());
        // 80 K-coins for a listing of 150: the server refuses the purchase.
        detail.findViewById(R.id.btn_purchase).performClick();
        clickInLatestDialog(R.id.btn_verification_code);
        waitUntil("the code", () -> server.lastSmsCode("13800000002") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000002"));
        dialog.findViewById(R.id.btn_pay).performClick();
        waitUntil("the refusal", () -> "咖币余额不足".equals(latestToast()));
        // A refused purchase leaves the detail open, unlike an accepted one.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void sellSubAccount() throws Exception {
        login();
        SubAccountTransactionActivity listings = launch(SubAccountTransactionActivity.class);
        // The sell entry leads to the sub-account chooser; expand opens the first game's row, and
        // its first sub-account's button starts the sell form.
        listings.findViewById(R.id.ll_sell_account).performClick();
        TransactionSelSellSubAccountActivity choose = launch(TransactionSelSellSubAccountActivity.class, nextStarted(listings));
        RecyclerView games = choose.findViewById(R.id.rv_common);
        waitUntil("the user's games", () -> textOf(games).contains("仙境奇缘"));
        expand(games, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_selete_sub_account).performClick();

        TransactionSellAccountActivity sell = launch(TransactionSellAccountActivity.class, nextStarted(choose));
        SellForm form = new SellForm(sell);
        form.fill("仙缘一区", "青山剑客", "200", "满级仙侣小号转让", "战力八十万，坐骑齐全，诚心出售。");
        form.pickScreenshots(3);
        // cb_kb prices the listing in K-coins, which is why the new listing is looked for on the
        // K-coin tab at the end.
        sell.findViewById(R.id.cb_kb).performClick();
        sell.findViewById(R.id.btn_sell).performClick();
        // Confirming the reminder dialog starts the verification screen, which submits the listing
        // once the code is accepted.
        clickInLatestDialog(R.id.tv_ui_confirm);

        VerificationActivity verify = launch(VerificationActivity.class, nextStarted(sell));
        verify.findViewById(R.id.btn_get_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        ((EditText) verify.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        // The picture paths are read from the SellAccountInfo singleton before the submit tap, as
        // the sell form left them.
        ArrayList<String> sent = SellAccountInfo.getInstance().getPicturePaths();
        verify.findViewById(R.id.btn_define).performClick();
        waitUntil("the listing", verify::isFinishing);
        assertEquals("已提交上架申请", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        // The three screenshots go as pic1 to pic3, then empty pic4 to pic6.
        assertEquals(6, sent.size());
        assertEquals("", sent.get(5));

        // A fresh market screen loads the listings again from the server, so it shows the new
        // listing.
        SubAccountTransactionActivity market = launch(SubAccountTransactionActivity.class);
        RecyclerView list = market.findViewById(R.id.rv);
        waitForListings(list, "仙境奇缘高战小号出售");
        market.findViewById(R.id.rb_trans_kb).performClick();
        waitUntil("the new listing", () -> textOf(list).contains("满级仙侣小号转让"));
    }

    @Test
    public void sellCodeRequestWithoutNetworkEndsTheCountdown() {
        login();
        VerificationActivity verify = launch(VerificationActivity.class);
        server.stop(); // the network goes
        Button code = verify.findViewById(R.id.btn_get_verification_code);
        code.performClick();
        // The button is disabled as soon as the countdown starts; the failed request must end it
        // early, enabling the button again with its retry text.
        assertFalse(code.isEnabled());
        waitUntil("the countdown to end", () -> code.isEnabled() && "重新获取".contentEquals(code.getText()));
    }

    @Test
    public void sellFormChecks() throws Exception {
        login();
        // The subData bundle names the game and sub-account to sell, so the form opens without
        // going through the chooser.
        Bundle sub = new Bundle();
        sub.putString("gameAlias", "xjqy");
        sub.putString("gameName", "仙境奇缘");
        sub.putString("count", "648");
        sub.putString("sNickName", "仙缘小号1");
        sub.putString("sUserId", "s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionSellAccountActivity.class).putExtra("subData", sub);
        TransactionSellAccountActivity sell = launch(TransactionSellAccountActivity.class, intent);
        SellForm form = new SellForm(sell);
        View submit = sell.findViewById(R.id.btn_sell);
        // Each fill rewrites all five fields, so only one check fails per tap, in the order price,
        // title, description, screenshots. Worked numbers: a price of 9 is under the minimum of
        // 10, a 2-character title is under 5, and a 4-character description is under 10.
        form.fill("仙缘一区", "青山剑客", "9", "满级仙侣小号转让", "战力八十万，坐骑齐全，诚心出售。");
        submit.performClick();
        assertEquals("请调整价格，最低10", latestToast());
        form.fill("仙缘一区", "青山剑客", "200", "小号", "战力八十万，坐骑齐全，诚心出售。");
        submit.performClick();
        assertEquals("标题不可少于5个字", latestToast());
        form.fill("仙缘一区", "青山剑客", "200", "满级仙侣小号转让", "诚心出售");
        submit.performClick();
        assertEquals("描述不可少于10个字", latestToast());
        form.fill("仙缘一区", "青山剑客", "200", "满级仙侣小号转让", "战力八十万，坐骑齐全，诚心出售。");
        // Two screenshots are refused; after three more are picked the checks pass and the
        // reminder dialog opens.
        form.pickScreenshots(2);
        submit.performClick();
        assertEquals("请上传3张以上的游戏截图", latestToast());
        form.pickScreenshots(3);
        submit.performClick();
        // Cancelling the reminder shows the advice toast and starts no activity.
        clickInLatestDialog(R.id.tv_ui_cancel);
        assertEquals("温馨提示：请如实填写账号信息！", latestToast());
        assertNull(shadowOf(sell).getNextStartedActivity());
    }

    @Test
    public void tradeRecordsShowOwnSales() {
        login("13800000002", "abc123");
        TransactionRecordActivity records = launch(TransactionRecordActivity.class);
        waitUntil("the sales", () -> textOf(records.getWindow().getDecorView()).contains("出售中"));
        String page = textOf(records.getWindow().getDecorView());
        assertTrue(page, page.contains("仙境奇缘") && page.contains("2024-03-10") && page.contains("鹿鹿"));
        // The ViewPager's second page holds the sales list, and its first row is listing 1101.
        RecyclerView sold = (RecyclerView) ((ViewGroup) ((ViewPager) records.findViewById(R.id.vp)).getChildAt(1)).findViewById(R.id.rv);
        sold.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(records);
        assertEquals("1101", detail.getStringExtra("shelvesId"));
        // type 1 opens the detail in the seller's mode, as withdrawOwnListing uses it; the -1
        // default makes a missing extra fail.
        assertEquals(1, detail.getIntExtra("type", -1));
    }

    @Test
    public void withdrawOwnListing() {
        login("13800000002", "abc123");
        // With type 1 the detail opens in the seller's mode, and the purchase button reads as the
        // cancel-sell action.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionBuyAccountDetailActivity.class)
                .putExtra("alias", "xjqy").putExtra("shelvesId", "1101").putExtra("type", 1);
        TransactionBuyAccountDetailActivity detail = launch(TransactionBuyAccountDetailActivity.class, intent);
        waitUntil("the listing", () -> ((TextView) detail.findViewById(R.id.tv_nickname)).length() > 0);
        Button withdraw = detail.findViewById(R.id.btn_purchase);
        assertEquals(detail.getString(R.string.gb_cancel_sell), withdraw.getText().toString());
        // Withdrawing finishes the detail, and the records then show the sale as taken down.
        withdraw.performClick();
        waitUntil("the withdrawal", detail::isFinishing);
        assertEquals("撤销成功", latestToast());
        TransactionRecordActivity records = launch(TransactionRecordActivity.class);
        waitUntil("the withdrawn sale", () -> textOf(records.getWindow().getDecorView()).contains("已下架"));
    }

    /** The sell form of TransactionSellAccountActivity. */
    private static final class SellForm {
        final TransactionSellAccountActivity sell;

        SellForm(TransactionSellAccountActivity sell) {
            this.sell = sell;
        }

        /**
         * Sets all five fields on every call, so each call replaces whatever an earlier fill left.
         */
        void fill(String server, String role, String price, String title, String describe) {
            ((EditText) sell.findViewById(R.id.et_server)).setText(server);
            ((EditText) sell.findViewById(R.id.et_role_name)).setText(role);
            ((EditText) sell.findViewById(R.id.et_sell_money)).setText(price);
            ((EditText) sell.findViewById(R.id.et_title)).setText(title);
            ((EditText) sell.findViewById(R.id.et_describe)).setText(describe);
        }

        /** Taps the add slot, then plays the picture picker's return with n pictures. */
        void pickScreenshots(int n) throws Exception {
            RecyclerView pictures = sell.findViewById(R.id.rv_game_picture);
            // The picker drops a tap within 600 ms of its last; the test clock restarts near zero.
            ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
            // Together with the stored time this puts 620 ms since the picker's last tap, past its
            // 600 ms limit.
            advance(20);
            // The add slot follows the pictures picked so far.
            pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.img_post_picture).performClick();
            // The tap starts the picker, taken from the sell screen's queue; the result below
            // answers this intent.
            Intent picker = nextStarted(sell);
            ArrayList<LocalMedia> chosen = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                // Each picture is a real 40 by 30 PNG in a temporary file, so the form gets
                // readable image paths.
                File file = File.createTempFile("shot", ".png");
                Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                chosen.add(LocalMedia.generateLocalMedia(file.getPath(), "image/png"));
            }
            // receiveResult delivers RESULT_OK with PictureSelector's result extras for the picker
            // intent, as though the picker had returned.
            shadowOf(sell).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        }
    }

    /** Taps the game's row open and returns its list of sub-accounts (the screen asks twice; a late answer closes the row). */
    static RecyclerView expand(RecyclerView games, int position) {
        // The one-element array lets the polling lambda hand out the last sub-account list it
        // found.
        RecyclerView[] subs = new RecyclerView[1];
        waitUntil("the sub-accounts", () -> {
            View row = games.findViewHolderForAdapterPosition(position).itemView;
            subs[0] = row.findViewById(R.id.rv_subs);
            // The header is tapped on any poll that finds the list hidden, so a row closed by a
            // late answer is opened again; the wait ends once the first sub-account has a view
            // holder.
            if (subs[0].getVisibility() != View.VISIBLE) row.findViewById(R.id.cl_header).performClick();
            return subs[0].findViewHolderForAdapterPosition(0) != null;
        });
        return subs[0];
    }

    static Intent nextStarted(Activity from) {
        // Consumes this activity's own queue without waiting, so it fits only starts that happen
        // during the tap itself.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return next;
    }

    /**
     * Waits for the listing and for the list's next-page request to end, so that a late answer to
     * it cannot replace the list after the test switches the currency.
     */
    private static void waitForListings(RecyclerView list, String title) {
        // The adapter's load-more module reaching End marks the page request as finished.
        waitUntil("the listings", () -> textOf(list).contains(title)
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    /** The login-gate: the not-logged-in toast, then the login screen (one-tap login is not here). */
    static void assertLoginGate(Activity from) {
        // The toast must already be shown when this runs. The login screen may start later, so its
        // intent is polled with peek, which leaves it queued.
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
        // The nickname is filled from the loaded listing, so text that is not empty marks the load
        // as done.
        waitUntil("the listing", () -> ((TextView) detail.findViewById(R.id.tv_nickname)).length() > 0);
        advance(250); // the loading dialog closes 200 ms later
        return detail;
    }

    /** Fetches the page the WebView was given, as its browser would, and returns the page. */
    static String openPayPage(WebviewActivity page) throws Exception {
        advance(100);
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        waitUntil("the pay page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL is opened with java.net.URL, so the page comes straight from the server and is
        // read as UTF-8.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches the view tree depth first; the first WebView found wins, and null comes back when
     * there is none.
     */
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
