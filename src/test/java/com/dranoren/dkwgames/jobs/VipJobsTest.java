/*
 * Exercises the VIP and K-coin screens through Robolectric. Each test logs in, launches a screen,
 * taps it and waits on shown text, toasts and dialogs. It then checks the user fields held by the
 * inherited server helper and by the UserLoginInfo singleton. Activities started by taps are taken
 * with TransactionJobsTest.nextStarted and launched by hand, and the login gate is checked with
 * its assertLoginGate. The birthday test builds MainActivity through an ActivityController and
 * tears it down at the end. openMallGoods builds the goods page's intent from the mall list and
 * address list fetched with blockingFirst.
 */
package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.TransactionJobsTest.assertLoginGate;
import static com.dranoren.dkwgames.jobs.TransactionJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ExchangeGrowthValueActivity;
import com.dranoren.dkwgames.activity.GetGrowthRecordsActivity;
import com.dranoren.dkwgames.activity.GoodsDetailActivity;
import com.dranoren.dkwgames.activity.KabiActivity;
import com.dranoren.dkwgames.activity.KabiRecordsActivity;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.activity.SettingActivity;
import com.dranoren.dkwgames.activity.VIPActivity;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The VIP centre, growth value, the K-coin centre, the birthday page and mall goods,
 * against the stand-in server.
 */
@Config(qualifiers = "w400dp-h2400dp") // a tall window: the placeholder layouts stack every view
public class VipJobsTest extends AppTestCase {

    @Test
    public void vipCentre() {
        login();
        VIPActivity vip = launch(VIPActivity.class);
        // For the default user, 1200 growth shows as VIP3, and the page shows 1800 more needed to
        // reach VIP4.
        assertEquals("VIP3", text(vip, R.id.tv_vip_level));
        assertEquals("成长值1200", text(vip, R.id.tv_vip_growth_value));
        assertEquals("升级VIP4还需", text(vip, R.id.tv_to_vip_level));
        assertEquals("1800", text(vip, R.id.tv_to_level_growth_value));
        assertEquals("青山", text(vip, R.id.tv_nick));

        // The privilege count starts VIPPrivilegeActivity, while the invitation button shows a
        // dialog instead of a screen.
        vip.findViewById(R.id.cl_privilege_count).performClick();
        assertEquals(VIPPrivilegeActivity.class.getName(), nextStarted(vip).getComponent().getClassName());
        vip.findViewById(R.id.btn_goto_invitation).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void vipCentreNeedsLogin() {
        VIPActivity vip = launch(VIPActivity.class);
        // Without login the screen finishes itself at once and hands over to the login gate.
        assertTrue(vip.isFinishing());
        assertLoginGate(vip);
    }

    @Test
    public void privilegeTabTappedTwiceQuickly() {
        login();
        VIPPrivilegeActivity privilege = launch(VIPPrivilegeActivity.class);
        RecyclerView tabs = privilege.findViewById(R.id.rv_vip_privilege);
        // getChildAt(1) is the second tab's view as laid out on launch.
        View tab = tabs.getChildAt(1);
        // The second tap lands before the tab row is laid out again after the first.
        tab.performClick();
        tab.performClick();
        // The view holder is looked up on every poll rather than kept, so the check sees the row
        // after its latest layout; the wait ends when its text turns gb_blue.
        waitUntil("the second tab lit", () -> tabs.findViewHolderForAdapterPosition(1) != null
                && ((TextView) tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_text)).getCurrentTextColor()
                == privilege.getColor(R.color.gb_blue));
    }

    @Test
    public void convertKcoinToGrowthValue() {
        login();
        VIPActivity vip = launch(VIPActivity.class);
        vip.findViewById(R.id.tv_convent_growth_value).performClick();
        ExchangeGrowthValueActivity exchange = launch(ExchangeGrowthValueActivity.class, nextStarted(vip));
        View convert = exchange.findViewById(R.id.btn_exchange);
        // An empty amount is refused locally, and 501 is more than the 500 K-coins held. Worked
        // numbers for 100: 500 less 100 leaves 400 K-coins, and 1200 plus 100 gives 1300 growth,
        // on the server and in UserLoginInfo alike.
        convert.performClick();
        assertEquals("请输入需要兑换的咖币数量", latestToast());
        EditText amount = exchange.findViewById(R.id.et_exchange_growth_value_num);
        amount.setText("501");
        convert.performClick();
        assertEquals("您的咖币不足", latestToast());
        amount.setText("100");
        convert.performClick();
        waitUntil("the conversion", () -> "兑换成功".equals(latestToast()));
        assertEquals("400", server.userField("10001", "amount"));
        assertEquals("1300", server.userField("10001", "point"));
        assertEquals(1300, UserLoginInfo.getInstance().getGrowthValue());
        assertEquals(400f, UserLoginInfo.getInstance().getAmount(), 0.001f);

        // The growth records list the conversion and show its +100.
        vip.findViewById(R.id.cl_growth_value).performClick();
        GetGrowthRecordsActivity records = launch(GetGrowthRecordsActivity.class, nextStarted(vip));
        waitUntil("the growth record", () -> textOf(records.findViewById(R.id.rv)).contains("咖币兑换"));
        assertEquals("+100", ((TextView) records.findViewById(R.id.tv_growth_num)).getText().toString());
    }

    @Test
    public void kcoinCentreClaimsPendingRewards() {
        login();
        KabiActivity kabi = launch(KabiActivity.class);
        // The pending rewards fill rc_give_kabi and show the ll_wait_receive area; claiming them
        // all lifts the shown balance to 525 and hides that area.
        waitUntil("the pending rewards", () -> textOf(kabi.findViewById(R.id.rc_give_kabi)).contains("点评奖励"));
        assertEquals(View.VISIBLE, kabi.findViewById(R.id.ll_wait_receive).getVisibility());
        kabi.findViewById(R.id.btn_receive_all).performClick();
        waitUntil("the claim", () -> "领取成功".equals(latestToast()));
        waitUntil("the new balance", () -> "525".equals(text(kabi, R.id.tv_my_abi)));
        assertEquals(View.GONE, kabi.findViewById(R.id.ll_wait_receive).getVisibility());

        // On this screen tv_text starts the K-coin records screen.
        kabi.findViewById(R.id.tv_text).performClick();
        KabiRecordsActivity records = launch(KabiRecordsActivity.class, nextStarted(kabi));
        waitUntil("the K-coin records", () -> textOf(records.getWindow().getDecorView()).contains("活动奖励"));
    }

    @Test
    public void birthdayPrivilegePage() {
        login("13800000002", "abc123");
        // Real-named with an ID card whose birthday is today, the My tab shows the birthday icon.
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("jump_page_flag", SettingEnum.real_name.getDesc());
        // The real_name flag opens the settings straight to the real-name dialog.
        launch(SettingActivity.class, settings);
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.et_user_real_name)).setText("陈小鹿");
        ((EditText) realName.findViewById(R.id.et_user_card_id)).setText("1101011995" + new SimpleDateFormat("MMdd").format(new Date()) + "2345");
        realName.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the real-name check", () -> "实名认证成功".equals(latestToast()));

        SharedPerferenceModul.saveFirstOpenGuideState();
        SharedPerferenceModul.saveFirstOpenMyGuideState();
        SharedPerferenceModul.setAgreePermission(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.view_click_05).performClick();
        waitUntil("the birthday icon", () -> main.findViewById(R.id.iv_birthday_welfare) != null
                && main.findViewById(R.id.iv_birthday_welfare).isShown());
        // The icon's tap starts a web page whose URL names the birthday module, the user's uid and
        // a signature.
        main.findViewById(R.id.iv_birthday_welfare).performClick();
        Intent page = nextStarted(main);
        String url = page.getStringExtra("request_url");
        assertTrue(url, url.contains("m=birthday") && url.contains("&uid=10002") && url.contains("&sign="));
        // The controller takes the activity through pause, stop and destroy so it does not outlive
        // the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void buyMallGoodsFromItsDetail() {
        login();
        GoodsDetailActivity detail = openMallGoods("bm2");
        // The goods page fills its name from the goods passed in, and its button shows the 88
        // K-coin price.
        waitUntil("the goods", () -> "手办·仙侣".equals(text(detail, R.id.tv_goods_name)));
        assertEquals("限量手办", text(detail, R.id.tv_subhead));
        assertEquals("88咖币购买", text(detail, R.id.tv_exchange));
        detail.findViewById(R.id.tv_exchange).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pay dialog shows the default address that openMallGoods passed.
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("示例路1号"));
        dialog.findViewById(R.id.btn_pay).performClick();
        // Without a code the pay tap is refused locally; with the server's code the purchase
        // closes the dialog. Worked numbers: 500 less 88 leaves 412.
        assertEquals("请输入验证码", latestToast());
        dialog.findViewById(R.id.btn_verification_code).performClick();
        waitUntil("the code", () -> server.lastSmsCode("13800000001") != null);
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        dialog.findViewById(R.id.btn_pay).performClick();
        waitUntil("the purchase", () -> "购买成功".equals(latestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("412", server.userField("10001", "amount"));

        // Bought once, the goods' limit is reached.
        GoodsDetailActivity again = openMallGoods("bm2");
        advance(1600); // the buy button takes one tap per 1.5 s
        // bm2 allows one purchase per user, so the second tap is refused with a toast.
        again.findViewById(R.id.tv_exchange).performClick();
        assertEquals("你已超出购买次数", latestToast());
    }

    @Test
    public void mallGoodsNeedTheBalance() {
        login("13800000003", "abc123");
        GoodsDetailActivity detail = openMallGoods("bm2");
        // This user lacks the 88 K-coins, so the first tap is refused with a toast.
        detail.findViewById(R.id.tv_exchange).performClick();
        assertEquals("咖币余额不足", latestToast());
    }

    /** The blind-box mall's goods page for the K-coin goods, with the extras the mall passes. */
    private static GoodsDetailActivity openMallGoods(String id) {
        // The id must be on the first mall page, since goods is dereferenced below; when the id
        // occurs more than once, the last match wins.
        KabiMallBean.DataBean goods = null;
        for (KabiMallBean.DataBean g : BlindBoxModul.getInstance().blindBoxMallList(UserLoginInfo.getInstance().getUserId(), "1", "1", "")
                .blockingFirst().getList()) {
            if (id.equals(g.getId())) goods = g;
        }
        // The first saved address becomes the default; with none, the extra is null.
        List<AddressListBean.AddressBean> addresses = UserInfoManageModul.getInstance().getAddress().blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goodsId", goods.getGoods_id()).putExtra("img", goods.getPic()).putExtra("jump_page_flag", "blind_box_mall")
                .putExtra("kabiMallDataBean", goods).putExtra("defaultAddress", addresses.isEmpty() ? null : addresses.get(0));
        return launch(GoodsDetailActivity.class, intent);
    }

    private static String text(android.app.Activity activity, int id) {
        // Reads the TextView with this id and returns its text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
