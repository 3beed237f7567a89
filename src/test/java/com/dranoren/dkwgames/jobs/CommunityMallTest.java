/*
 * Checks exchanging a time-limited mall good for K-coin with an SMS code, offering a user with no
 * address to set one for a real good, and refusing a good outside its time window. The exchange
 * runs through the pay dialog, which is fetched anew with ShadowDialog.getLatestDialog at each
 * step. The fixture server supplies the SMS code and the balance.
 */
package com.dranoren.dkwgames.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMallActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Exchanging a community-mall good for K-coin with an SMS code, and its refusals. */
public class CommunityMallTest extends CommunityTestCase {

    @Test
    public void exchangeATimeLimitedGoodWithTheSmsCode() {
        login();
        CommunityMallActivity mall = launch(CommunityMallActivity.class);
        ((ViewPager) mall.findViewById(R.id.vp)).setCurrentItem(1); // 限时福利, the tab whose rows show 剩余N
        // The limited tab's fragment is picked as the one whose jump_page_flag argument is "1".
        View limited = mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.requireArguments().getString("jump_page_flag"))).findFirst().get().requireView();
        assertTrue(textOf(item(limited, "限时仙玉礼包")).contains("剩余100"));
        item(limited, "限时仙玉礼包").findViewById(R.id.tv_exchange).performClick();
        // Paying before a code is entered only toasts "请输入验证码".
        clickInDialog(R.id.btn_pay);
        assertEquals("请输入验证码", latestToast());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verification_code).performClick();
        // The code is read from the server's record for the logged-in phone once the request has
        // reached it.
        waitUntil("the SMS code", () -> server.lastSmsCode("13800000001") != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_verification_code)).setText("000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        waitUntil("the wrong code", () -> "验证码错误，请重新输入".equals(latestToast()));

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay).performClick();
        waitUntil("the exchange", () -> "兑换成功".equals(latestToast()));
        // After the exchange, the server's balance field for 10001 reads "450".
        assertEquals("450", server.userField("10001", "amount"));
        // The row's stock drops by one, from "剩余100" to "剩余99", once the row refreshes.
        waitUntil("the row's new stock", () -> textOf(item(limited, "限时仙玉礼包")).contains("剩余99"));
        item(limited, "限时仙玉礼包").findViewById(R.id.tv_exchange).performClick(); // the row now holds the used limit
        waitUntil("the new limit", () -> textOf(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_desc)).contains("0/1"));
    }

    /** A user with no address is offered the set-address entry for a real good, not an empty address. */
    @Test
    public void aUserWithNoAddressIsOfferedToSetOne() {
        // The second fixture account has no address, so the dialog shows the set-address entry and
        // hides the address block.
        login("13800000002", "abc123");
        CommunityMallActivity mall = launch(CommunityMallActivity.class);
        item(mall, "限时社区徽章").findViewById(R.id.tv_exchange).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_address).isShown());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.cl_address_desc).isShown());
    }

    @Test
    public void aGoodOutsideItsTimeIsNotOffered() {
        login();
        CommunityMallActivity mall = launch(CommunityMallActivity.class);
        // This good is outside its time window, so the click only toasts and no dialog is checked.
        item(mall, "定制鼠标垫").findViewById(R.id.tv_exchange).performClick();
        assertEquals("限时福利已结束，敬请期待下次活动", latestToast());
    }
}
