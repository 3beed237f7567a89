package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CdKeyActivity;
import com.dranoren.dkwgames.activity.CdKeyRecordActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MyGiftsActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gifts and CD-keys against the stand-in server.
 */
public class GiftJobsTest extends GameDetailTestCase {

    /** The gift list of a game, with the game record the detail page hands it. */
    private static GameGiftListActivity giftList(String alias) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGiftListActivity.class);
        intent.putExtra("jump_page_data_extra", new Gson().fromJson("{\"alias\":\"" + alias + "\",\"name\":\"n\"}", GameInfoBean.DataBean.class));
        return launch(GameGiftListActivity.class, intent);
    }

    private static TextView giftButton(GameGiftListActivity list, String gift) {
        return row(list, R.id.rv, gift).findViewById(R.id.btn_draw_gift);
    }

    private static GiftDetailActivity giftDetail(String cardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class).putExtra("cardId", cardId);
        GiftDetailActivity activity = launch(GiftDetailActivity.class, intent);
        waitUntil("the gift", () -> ((TextView) activity.findViewById(R.id.tv_gift_name)).getText().length() > 0);
        return activity;
    }

    /** From the game detail to its gifts; a free gift is claimed, then its code copied. */
    @Test
    public void claimGiftFromTheGameDetail() {
        login();
        GameDetailsActivity detail = openGame("xjqy");
        detail.findViewById(R.id.ll_game_gift).performClick();
        GameGiftListActivity list = launch(GameGiftListActivity.class, started(GameGiftListActivity.class));

        TextView button = giftButton(list, "仙境奇缘新手礼包");
        assertEquals("领取", button.getText().toString());
        button.performClick();
        waitForToast("礼包领取成功，请到“我的礼包”里面查看");
        assertEquals("复制", button.getText().toString());
        button.performClick();
        assertEquals("已复制到剪贴板，请打开游戏领取", latestToast());
        assertTrue(clipboard().startsWith("G101"));
        // Closed, the list tells the detail a gift was claimed.
        list.findViewById(R.id.ll_return).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** A gift priced in K-coin asks first, then the server takes the coins. */
    @Test
    public void exchangingAGiftSpendsKcoin() {
        login();
        TextView button = giftButton(giftList("xjqy"), "仙境奇缘至尊礼包");
        assertEquals("兑换", button.getText().toString());
        button.performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForToast("礼包领取成功，请到“我的礼包”里面查看");
        assertEquals("450", server.userField("10001", "amount"));
        assertEquals(450f, UserLoginInfo.getInstance().getAmount(), 0.01);
    }

    /** Any other refusal (here the member level) shows the server's words and leaves the K-coin balance as it was. */
    @Test
    public void exchangingBelowTheMemberLevelIsRefused() {
        login("13800000003", "abc123");
        giftButton(giftList("xjqy"), "仙境奇缘至尊礼包").performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        waitForToast("会员等级不足，需VIP1以上");
        assertEquals("20", server.userField("10003", "amount"));
        assertEquals(20f, UserLoginInfo.getInstance().getAmount(), 0.01);
    }

    /** 25017: the gift was claimed elsewhere since the list loaded. */
    @Test
    public void giftClaimedElsewhereIsRefused() {
        login();
        TextView stale = giftButton(giftList("xjqy"), "仙境奇缘新手礼包");
        giftDetail("g101").findViewById(R.id.btn_receive_gift).performClick();
        waitForToast("领取礼包成功");
        stale.performClick();
        waitForToast("您已经领取过该礼包了，请到“我的礼包”界面查看");
    }

    /** 23: another user took the last one. */
    @Test
    public void giftTakenByOthersIsRefused() {
        login("13800000002", "abc123");
        giftDetail("g105").findViewById(R.id.btn_receive_gift).performClick();
        waitForToast("领取礼包成功");
        UserLoginInfo.getInstance().clearState();
        login();
        giftButton(giftList("sgzb"), "三国争霸新手礼包").performClick();
        waitForToast("很抱歉，礼包已被领取一空");
    }

    /** 33012: a welfare-card gift without a card gives a tip that leads to the welfare cards. */
    @Test
    public void welfareCardGiftLeadsToTheCards() {
        login();
        GameGiftListActivity list = giftList("xjqy");
        giftButton(list, "仙境奇缘周月卡礼包").performClick();
        View content = list.findViewById(android.R.id.content);
        waitUntil("the tip", () -> textOf(content).contains("周月卡专属，点击前往激活"));
        ArrayList<View> views = new ArrayList<>();
        content.findViewsWithText(views, "周月卡专属，点击前往激活", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        started(WelfareCardActivity.class);
    }

    /** Login-gate: a logged-out user is sent to log in. */
    @Test
    public void claimingNeedsALogin() {
        giftButton(giftList("xjqy"), "仙境奇缘新手礼包").performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login), latestToast());
        started(LoginActivity.class);
    }

    /** No game record handed in: the list closes. */
    @Test
    public void giftListWithoutAGameCloses() {
        GameGiftListActivity list = launch(GameGiftListActivity.class);
        assertEquals("游戏别名为空，请联系客服", latestToast());
        assertTrue(list.isFinishing());
    }

    /** The gift detail shows the gift, claims it, then copies the claimed code. */
    @Test
    public void giftDetailClaims() {
        login();
        GiftDetailActivity detail = giftDetail("g101");
        assertEquals("仙境奇缘", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        TextView button = detail.findViewById(R.id.btn_receive_gift);
        assertEquals("领取", button.getText().toString());
        button.performClick();
        waitForToast("领取礼包成功");
        assertEquals("复制", button.getText().toString());
        button.performClick();
        assertEquals("已复制到剪贴板，请打开游戏领取", latestToast());
        assertTrue(clipboard().startsWith("G101"));
    }

    /** The detail's own refusals: none left (23), then already claimed (25017). */
    @Test
    public void giftDetailRefusals() {
        login("13800000002", "abc123");
        TextView stale = giftDetail("g105").findViewById(R.id.btn_receive_gift);
        giftDetail("g105").findViewById(R.id.btn_receive_gift).performClick();
        waitForToast("领取礼包成功");
        stale.performClick();
        waitForToast("您已经领取过该礼包了，请到“我的礼包”界面查看");
        UserLoginInfo.getInstance().clearState();
        login();
        giftDetail("g105").findViewById(R.id.btn_receive_gift).performClick();
        waitForToast("很抱歉，礼包已被领取一空");
    }

    @Test
    public void giftDetailWithoutAnIdCloses() {
        GiftDetailActivity detail = launch(GiftDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class).putExtra("cardId", ""));
        assertEquals("该礼包已下线", latestToast());
        assertTrue(detail.isFinishing());
    }

    /** My gifts list the claimed code; deleting the record asks, then removes it. */
    @Test
    public void myGiftsListAndDelete() {
        login();
        giftDetail("g101").findViewById(R.id.btn_receive_gift).performClick();
        waitForToast("领取礼包成功");
        MyGiftsActivity mine = launch(MyGiftsActivity.class);
        View gift = row(mine, R.id.rv_my_gifts, "仙境奇缘新手礼包");
        assertTrue(((TextView) gift.findViewById(R.id.tv_gift_CDKEY)).getText().toString().startsWith("G101"));
        gift.performClick();
        row(mine, R.id.rv_my_gifts, "进入游戏后在福利-礼包码处兑换").findViewById(R.id.tv_delete_record).performClick();
        clickInLatestDialog(R.id.tv_ui_confirm);
        RecyclerView list = mine.findViewById(R.id.rv_my_gifts);
        waitUntil("the record gone", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    private static CdKeyActivity redeem(String code) {
        CdKeyActivity activity = launch(CdKeyActivity.class);
        ((EditText) activity.findViewById(R.id.et_cdkey)).setText(code);
        activity.findViewById(R.id.btn_logout_user).performClick();
        return activity;
    }

    /** A CD-key credits the account and shows in the records. */
    @Test
    public void redeemCdKey() {
        login();
        CdKeyActivity activity = redeem("WELCOME2024");
        waitForToast("恭喜您，兑换成功！");
        assertEquals("520", server.userField("10001", "amount"));
        activity.findViewById(R.id.tv_text).performClick();
        CdKeyRecordActivity records = launch(CdKeyRecordActivity.class, started(CdKeyRecordActivity.class));
        row(records, R.id.rv, "新春兑换码");

        redeem("WELCOME2024");
        waitForToast("该礼包已领取，请查看兑换记录");
    }

    /** Login-gate: redeeming logged out sends the user to log in and leaves no loading wheel. */
    @Test
    public void redeemingNeedsALogin() {
        redeem("WELCOME2024");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gb_not_login), latestToast());
        advance(300); // the wheel closes after a short delay
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        started(LoginActivity.class);
    }

    @Test
    public void cdKeyRefusals() {
        login();
        redeem(" ");
        assertEquals("请输入兑换码", latestToast());
        redeem("EMPTY000");
        waitForToast("很抱歉，该礼包已被领取一空");
        redeem("NOSUCHKEY");
        waitForToast("兑换失败，请输入正确兑换码");
    }
}
