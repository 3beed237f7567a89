package com.dranoren.dkwgames.jobs;

import static com.dranoren.dkwgames.jobs.TransactionJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranoren.dkwgames.AppTestCase;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ExchangeGrowthValueActivity;
import com.dranoren.dkwgames.activity.GetGrowthRecordsActivity;
import com.dranoren.dkwgames.activity.KabiActivity;
import com.dranoren.dkwgames.activity.KabiRecordsActivity;
import com.dranoren.dkwgames.activity.VIPActivity;
import com.dranoren.dkwgames.activity.VIPPrivilegeActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 112-117: the VIP centre, growth value, the K-coin centre, the birthday page and mall goods,
 * against the stand-in server.
 */
@Config(qualifiers = "w400dp-h2400dp") // a tall window: the placeholder layouts stack every view
public class VipJobsTest extends AppTestCase {

    @Test
    public void vipCentre() {
        login();
        VIPActivity vip = launch(VIPActivity.class);
        assertEquals("VIP3", text(vip, R.id.tv_vip_level));
        assertEquals("成长值1200", text(vip, R.id.tv_vip_growth_value));
        assertEquals("升级VIP4还需", text(vip, R.id.tv_to_vip_level));
        assertEquals("1800", text(vip, R.id.tv_to_level_growth_value));
        assertEquals("青山", text(vip, R.id.tv_nick));

        vip.findViewById(R.id.cl_privilege_count).performClick();
        assertEquals(VIPPrivilegeActivity.class.getName(), nextStarted(vip).getComponent().getClassName());
        vip.findViewById(R.id.btn_goto_invitation).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void convertKcoinToGrowthValue() {
        login();
        VIPActivity vip = launch(VIPActivity.class);
        vip.findViewById(R.id.tv_convent_growth_value).performClick();
        ExchangeGrowthValueActivity exchange = launch(ExchangeGrowthValueActivity.class, nextStarted(vip));
        View convert = exchange.findViewById(R.id.btn_exchange);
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

        vip.findViewById(R.id.cl_growth_value).performClick();
        GetGrowthRecordsActivity records = launch(GetGrowthRecordsActivity.class, nextStarted(vip));
        waitUntil("the growth record", () -> textOf(records.findViewById(R.id.rv)).contains("咖币兑换"));
    }

    @Test
    public void kcoinCentreClaimsPendingRewards() {
        login();
        KabiActivity kabi = launch(KabiActivity.class);
        waitUntil("the pending rewards", () -> textOf(kabi.findViewById(R.id.rc_give_kabi)).contains("点评奖励"));
        assertEquals(View.VISIBLE, kabi.findViewById(R.id.ll_wait_receive).getVisibility());
        kabi.findViewById(R.id.btn_receive_all).performClick();
        waitUntil("the claim", () -> "领取成功".equals(latestToast()));
        waitUntil("the new balance", () -> "525".equals(text(kabi, R.id.tv_my_abi)));
        assertEquals(View.GONE, kabi.findViewById(R.id.ll_wait_receive).getVisibility());

        kabi.findViewById(R.id.tv_text).performClick();
        KabiRecordsActivity records = launch(KabiRecordsActivity.class, nextStarted(kabi));
        waitUntil("the K-coin records", () -> textOf(records.getWindow().getDecorView()).contains("活动奖励"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
