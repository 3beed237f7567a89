/*
 * Covers the welfare-card screens, which most tests reach through openCards; it waits until the
 * card list has loaded. next follows a click: it checks which screen the click started and
 * launches it by hand. The purchase test goes through the pay page, marks the server's last order
 * paid, and then calls the page's welfareCard callback. After that it compares the record's dates
 * with ones computed from the device clock. failedLoadClosesTheScreen skips login, so the user's
 * cards cannot be fetched.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.activity.WelfareCardDescriptionActivity;
import com.dranoren.dkwgames.activity.WelfareCardInfoActivity;
import com.dranoren.dkwgames.activity.WelfareCardRecordsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Welfare cards: buying a week card on the pay page and its record, a super card's gift contents,
 * the rules and the activity page.
 */
public class WelfareCardTest extends AppTestCase {

    private static WelfareCardActivity openCards() {
        WelfareCardActivity cards = launch(WelfareCardActivity.class);
        // This text appears only once the card list has arrived, so it serves as the loaded
        // signal.
        waitUntil("the cards", () -> textOf(cards.getWindow().getDecorView()).contains("超值投资计划"));
        return cards;
    }

    /**
     * Fails the test if the click started a different screen. A click that started nothing leaves
     * intent null and throws there.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static String screen(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** A week card is bought on the pay page, then shows in the records. */
    @Test
    public void buyAWeekCardAndSeeItsRecord() throws Exception {
        login();
        WelfareCardActivity cards = openCards();
        cards.findViewById(R.id.tv_buy_week_month).performClick();
        // The week/month tab shows the week card's price after the click switches to it.
        assertTrue(screen(cards), screen(cards).contains("¥ 6"));
        cards.findViewById(R.id.img_btn_week_buy).performClick();
        // Checks both conditions, because getLatestDialog stays null until a dialog has been
        // created.
        waitUntil("the purchase sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String sheet = textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("周卡(7天)"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(cards).getNextStartedActivity();
        // The URL carries the user, card w1 and type 2. It ends with payType=alipay because no
        // other method was picked.
        assertTrue(pay.getStringExtra("request_url"), pay.getStringExtra("request_url").endsWith("a=purchaseWelfareCard&userid=10001&cardId=w1&type=2&payType=alipay"));
        WebviewActivity page = launch(WebviewActivity.class, pay);
        // Opening the pay page creates the order, which the server keeps as unpaid until it is
        // marked below.
        assertTrue(TransactionJobsTest.openPayPage(page).contains("待支付"));
        assertEquals("unpaid", server.orderStatus(server.lastOrderId()));
        // The payment app is not here: the test plays its return and the page's callback.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        // The callback names the card kind. The success toast follows the server's reply, hence
        // the wait.
        page.payComplete("welfareCard");
        waitUntil("the purchase", () -> "购买成功".equals(latestToast()));

        cards.findViewById(R.id.tv_btn_record).performClick();
        WelfareCardRecordsActivity records = next(cards, WelfareCardRecordsActivity.class);
        waitUntil("the record", () -> screen(records).contains("周卡"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Both dates use one format. For example, if the purchase is made today, the valid-until
        // date is seven days of DAY_IN_MILLIS later, matching 周卡(7天).
        String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * DateUtils.DAY_IN_MILLIS));
        assertTrue(screen(records), screen(records).contains("购买时间：" + today) && screen(records).contains("有效期至：" + until));
    }

    /** A super card's details list its daily gifts. */
    @Test
    public void superCardGiftContents() {
        login();
        WelfareCardActivity cards = openCards();
        RecyclerView list = cards.findViewById(R.id.rv);
        // The first visible row is the card whose details list the daily gifts.
        list.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        WelfareCardInfoActivity info = next(cards, WelfareCardInfoActivity.class);
        waitUntil("the gifts", () -> screen(info).contains("30咖币"));
        assertTrue(screen(info).contains("礼包详情"));
    }

    /** Scrolled down to the last day and back up, the other days don't take on its yellow. */
    @Test
    public void onlyTheLastDayIsYellow() {
        login();
        WelfareCardActivity cards = openCards();
        ((RecyclerView) cards.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        WelfareCardInfoActivity info = next(cards, WelfareCardInfoActivity.class);
        RecyclerView days = info.findViewById(R.id.rv);
        waitUntil("the gifts", () -> screen(info).contains("30咖币"));
        while (days.canScrollVertically(1)) days.scrollBy(0, 300);
        assertTrue(screen(info), screen(info).contains("第7天"));
        while (days.canScrollVertically(-1)) {
            days.scrollBy(0, -300);
            for (int i = 0; i < days.getChildCount(); i++) {
                // Adapter position 6 is the seventh day. On the way back up, every other bound row
                // must have no background on cl_top, so a recycled view carrying that day's yellow
                // fails the test.
                if (days.getChildAdapterPosition(days.getChildAt(i)) != 6) assertNull(days.getChildAt(i).findViewById(R.id.cl_top).getBackground());
            }
        }
    }

    /** The rules of both kinds of card come from the dictionary. */
    @Test
    public void cardRules() {
        login();
        WelfareCardActivity cards = openCards();
        cards.findViewById(R.id.tv_text_black).performClick();
        WelfareCardDescriptionActivity rules = next(cards, WelfareCardDescriptionActivity.class);
        // Both rule texts come from the dictionary load, so the test waits until each is on
        // screen.
        waitUntil("the rules", () -> screen(rules).contains("超值福利卡购买后按天领取礼包。") && screen(rules).contains("周卡、月卡购买后每日可领取咖币。"));
    }

    /** The banner opens the card activity's page for the user. */
    @Test
    public void activityPage() {
        login();
        WelfareCardActivity cards = openCards();
        cards.findViewById(R.id.iv_welfare_card_activity).performClick();
        String url = shadowOf(cards).getNextStartedActivity().getStringExtra("request_url");
        // The banner's address carries userId as a plain parameter and no signature.
        assertEquals(server.baseUrl() + "/h5/index.php?m=welfareCard&a=index&userId=10001", url);
    }

    /** When the user's cards can't be had (here, logged out) the screen says so and closes. */
    @Test
    public void failedLoadClosesTheScreen() {
        // With no login the card request fails, and the screen finishes itself after showing the
        // toast.
        WelfareCardActivity cards = launch(WelfareCardActivity.class);
        waitUntil("the screen to close", cards::isFinishing);
        assertEquals("福利卡领取失败", latestToast());
    }
}
