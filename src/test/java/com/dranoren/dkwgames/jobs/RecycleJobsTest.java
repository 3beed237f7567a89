/*
 * Drives the mall of recycled sub-accounts, recycling a sub-account into K-coin, redeeming
 * recycled accounts with platform coin or cash, and the three rules pages. Each test launches a
 * screen, acts through view ids and dialogs, and waits for the server's fields or the screen text
 * to change. Cash payments go through WebviewActivity: the test checks the request URL, opens the
 * pay page, marks the server's last order paid, and then reports completion to the page. The
 * records tab is read through its ViewPager's fragments, where one page lists accounts to redeem,
 * one redeemed and one expired, and recordPage tolerates fragments whose views are not yet
 * created.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.TransactionJobsTest.assertLoginGate;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.expand;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.nextStarted;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.openPayPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.dranoren.dkwgames.activity.DescribeActivity;
import com.dranoren.dkwgames.activity.SubAccountTransactionActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountRecordActivity;
import com.dranoren.dkwgames.activity.TransactionDescriptionActivity;
import com.dranoren.dkwgames.activity.TransactionRecycleActivity;
import com.dranoren.dkwgames.activity.TransactionRecycleDesActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.info.UserLoginInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recycled-account mall, recycling a sub-account for K-coin, buying it back and
 * the rules pages, against the stand-in server.
 */
@Config(qualifiers = "w400dp-h2400dp") // a tall window: the placeholder layouts stack every view
public class RecycleJobsTest extends AppTestCase {

    @Test
    public void buyRecycledAccount() throws Exception {
        login();
        TransactionBuyAccountActivity mall = launch(TransactionBuyAccountActivity.class);
        RecyclerView list = mall.findViewById(R.id.rv);
        waitUntil("the recycled accounts", () -> textOf(list).contains("过期小号"));
        // Row 0 is expected to be the seeded account named in the wait above.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_buy).performClick();
        clickInLatestDialog(R.id.btn_pay);
        Intent pay = nextStarted(mall);
        // The URL is passed as the failure message, so a mismatch shows the whole request. It must
        // name the purchase action and end with the default payment type.
        assertTrue(pay.getStringExtra("request_url"), pay.getStringExtra("request_url").contains("a=purchaseRecoverySubAccount")
                && pay.getStringExtra("request_url").endsWith("&payType=alipay"));
        WebviewActivity page = launch(WebviewActivity.class, pay);
        openPayPage(page);
        // The order must be marked paid before payComplete, because the screen's follow-up reload
        // is expected to see the account as sold.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        page.payComplete("recoverySubAccount");
        waitUntil("the sold account to leave the mall", () -> !textOf(list).contains("过期小号"));

        mall.findViewById(R.id.cl_explain).performClick();
        // The explain strip opens the purchase records, which should list the bought account along
        // with its server name.
        TransactionBuyAccountRecordActivity records = launch(TransactionBuyAccountRecordActivity.class, nextStarted(mall));
        waitUntil("the purchase record", () -> textOf(records.getWindow().getDecorView()).contains("过期小号"));
        assertTrue(textOf(records.getWindow().getDecorView()).contains("群雄一服"));
    }

    @Test
    public void buyingRecycledNeedsLogin() {
        TransactionBuyAccountActivity mall = launch(TransactionBuyAccountActivity.class);
        RecyclerView list = mall.findViewById(R.id.rv);
        waitUntil("the recycled accounts", () -> textOf(list).contains("过期小号"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_buy).performClick();
        // The same button, tapped while signed out, must lead to the login gate instead of the pay
        // dialog.
        assertLoginGate(mall);
    }

    @Test
    public void recycleSubAccountForKcoin() {
        login();
        TransactionRecycleActivity recycle = launch(TransactionRecycleActivity.class);
        // The game list sits inside the screen's pager, so the search starts from that pager to
        // avoid another rv elsewhere in the layout.
        RecyclerView games = recycle.findViewById(R.id.vp).findViewById(R.id.rv);
        waitUntil("the recyclable accounts", () -> textOf(games).contains("仙境奇缘"));
        // Expanding game row 0 shows its sub-accounts, and the button on the first one opens the
        // recycle dialog.
        expand(games, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_selete_sub_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("64咖币"));
        dialog.findViewById(R.id.btn_pay).performClick();
        // Paying with an empty code is stopped locally with a toast before any request.
        assertEquals("请输入验证码", latestToast());
        dialog.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        EditText code = dialog.findViewById(R.id.et_verification_code);
        code.setText("000000");
        dialog.findViewById(R.id.btn_pay).performClick();
        // A second confirmation dialog opens over the pay dialog, and its confirm button sends the
        // request.
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the refusal", () -> "验证码错误，请重新输入".equals(latestToast()));
        // A wrong code keeps the pay dialog open, so the same field can be corrected and sent
        // again.
        assertTrue(dialog.isShowing());
        code.setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the recycling", () -> "回收成功，可前往《回收记录》查看详情".equals(latestToast()));
        // The offer shown was 64, so the expected 564 means the account's amount started at 500
        // and the offer was added to it.
        assertEquals("564", server.userField("10001", "amount"));
        waitUntil("the record", () -> textOf(recycle.getWindow().getDecorView()).contains("仙缘小号1"));
    }

    @Test
    public void redeemWithPlatformCoin() {
        login();
        TransactionRecycleActivity recycle = launch(TransactionRecycleActivity.class);
        RecyclerView toRedeem = toRedeem(recycle);
        toRedeem.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_buy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("2.5平台币"));
        dialog.findViewById(R.id.btn_pay).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitUntil("the redemption", () -> "赎回成功".equals(latestToast()));
        // 2.5 platform coin is taken from the balance, which goes from 300 to 297.5, and both the
        // server and the local user info must show it.
        assertEquals("297.5", server.userField("10001", "coin"));
        assertEquals("297.5", UserLoginInfo.getInstance().getCoin());
        waitUntil("the redeemed record", () -> textOf(recordPage(recycle, 1)).contains("乱斗小号"));
    }

    @Test
    public void redeemWithCash() throws Exception {
        login();
        TransactionRecycleActivity recycle = launch(TransactionRecycleActivity.class);
        toRedeem(recycle).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_buy).performClick();
        // Choosing cb_wechat sets the payment type that the URL below must end with.
        clickInLatestDialog(R.id.cb_wechat);
        String options = textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(options, options.contains("平台币") && options.contains("支付宝") && options.contains("微信"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        Intent pay = nextStarted(recycle);
        assertTrue(pay.getStringExtra("request_url"), pay.getStringExtra("request_url").contains("a=redeem")
                && pay.getStringExtra("request_url").endsWith("&payType=weixin"));
        WebviewActivity page = launch(WebviewActivity.class, pay);
        openPayPage(page);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        page.payComplete("redeem");
        waitUntil("the redeemed record", () -> textOf(recordPage(recycle, 1)).contains("乱斗小号"));
        // A cash redemption must leave the platform-coin balance at 300.
        assertEquals("300", server.userField("10001", "coin"));
    }

    @Test
    public void rulesPages() {
        // The rules pages up to the mall are opened while signed out; login() is called only
        // before the recycle screen.
        SubAccountTransactionActivity listings = launch(SubAccountTransactionActivity.class);
        listings.findViewById(R.id.ll_transaction_description).performClick();
        TransactionDescriptionActivity rules = launch(TransactionDescriptionActivity.class, nextStarted(listings));
        waitUntil("the trade rules", () -> textOf(rules.getWindow().getDecorView()).contains("交易完成后小号将转入买家账号。")
                && textOf(rules.getWindow().getDecorView()).contains("出售小号需如实填写账号信息。"));
        rules.findViewById(R.id.cl_what).performClick();
        // The note dialog may appear only after a load, so the wait also covers there being no
        // dialog yet.
        waitUntil("the sub-account note", () -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小号是您在游戏内创建的子账号。"));

        TransactionBuyAccountActivity mall = launch(TransactionBuyAccountActivity.class);
        mall.findViewById(R.id.tv_text).performClick();
        DescribeActivity mallRules = launch(DescribeActivity.class, nextStarted(mall));
        String mallText = ((TextView) mallRules.findViewById(R.id.tv_title)).getText().toString();
        assertEquals("淘号说明", mallText);
        // The mall rules body is filled after loading, so only a non-empty text is checked.
        waitUntil("the mall rules", () -> ((TextView) mallRules.findViewById(R.id.tv_dec)).length() > 0);

        login();
        TransactionRecycleActivity recycle = launch(TransactionRecycleActivity.class);
        recycle.findViewById(R.id.tv_text).performClick();
        TransactionRecycleDesActivity recycleRules = launch(TransactionRecycleDesActivity.class, nextStarted(recycle));
        waitUntil("the recycling rules", () -> textOf(recycleRules.getWindow().getDecorView()).contains("回收后3天内可赎回。"));
    }

    /** The records tab's "to redeem" list, once it shows the seed's recycled account. */
    private static RecyclerView toRedeem(TransactionRecycleActivity recycle) {
        // The seeded recycled account being listed shows that the page has loaded its data before
        // the list is returned.
        waitUntil("the records to redeem", () -> textOf(recordPage(recycle, 0)).contains("乱斗小号"));
        return recordPage(recycle, 0).findViewById(R.id.rv);
    }

    /** A page of the records tab: 0 to redeem, 1 redeemed, 2 expired. */
    private static View recordPage(TransactionRecycleActivity recycle, int page) {
        ViewPager records = recycle.findViewById(R.id.vp_category);
        // The pager's adapter is asked for the fragment directly, because an off-screen page's
        // fragment may not be attached under the pager's views.
        Fragment f = ((VPFAdapter) records.getAdapter()).getItem(page);
        // A fragment whose view is not created yet yields an empty view, so waits read empty text
        // and keep polling instead of failing on null.
        return f.getView() == null ? new View(recycle) : f.getView();
    }
}
