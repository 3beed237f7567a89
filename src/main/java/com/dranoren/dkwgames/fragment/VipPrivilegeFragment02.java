/*
 * Shows one VIP privilege or rule page, selected by an int type. It fills the description TextView
 * from the entry at index type of the "vipPermission" dictionary. For types 8 and 9 it can also
 * reveal two extra text lines, filled from other dictionary entries. initView must run before
 * initData, which sets the title, hides the extra lines, sets isInit and calls updata. setType may
 * arrive before or after that: updata does nothing while isInit is false, so a type stored early
 * is applied when initData runs.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MyCouponsListActivity;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.view.VipPrivilegeFragmentView;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Description:会员特权 和 规则页面
 */
public class VipPrivilegeFragment02 extends BaseFragment implements VipPrivilegeFragmentView {
    private TextView tv_title;
    private TextView tv;
    private TextView tv_kefu_qq;
    private TextView tv_fuwu;
    /**
     * Guards updata so it never touches the TextViews before initView has found them and initData
     * has set their starting state.
     */
    private boolean isInit = false;
    /**
     * Used twice: as the switch selector in updata and as the index into the "vipPermission" list.
     */
    private int type;

    public VipPrivilegeFragment02() {

    }

    /**
     * The type goes only into the field, not into arguments, so an instance built through the
     * no-argument constructor starts with type 0.
     */
    public VipPrivilegeFragment02(int type) {
        this.type = type;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_vip_privilege_02;
    }

    @Override
    public void initView() {
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv = (TextView) rootView.findViewById(R.id.tv);
        tv_kefu_qq = rootView.findViewById(R.id.tv_01);
        tv_fuwu =rootView.findViewById(R.id.tv_02);
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {
        tv_title.setText("全部VIP都可享受");
        // Both extra lines start hidden; only updata's case 8, or case 9 with a high enough level,
        // makes them visible.
        tv_kefu_qq.setVisibility(View.GONE);
        tv_fuwu.setVisibility(View.GONE);
        isInit = true;
        updata();
    }

    @Override
    public void setViewClick(int viewId) {
        // Only the tv_bottom id is handled, and it opens the coupon list screen; any other id is
        // ignored.
        switch (viewId) {
            case R.id.tv_bottom:
                startActivity(new Intent(mContext, MyCouponsListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setType(int type) {
        LogUtil.v(TAG, "type = " + type);
        this.type = type;
        // Re-runs updata so a type change after initialisation redraws the page at once.
        updata();
    }

    private void updata() {
        if (isInit) {
            switch (type) {
                case 8:
                    tv_kefu_qq.setVisibility(View.VISIBLE);
                    tv_fuwu.setVisibility(View.VISIBLE);
                    getText("green_channel", tv_kefu_qq);
                    getText("customer_service_time",tv_fuwu);

                    break;
                case 9:
                    // Stays 0 when the login info has no VIP level, so the level check below fails
                    // and the extra lines stay hidden.
                    int vipLevelInt = 0;
                    if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getVipLevel())) {
                        // Drops the first character and parses the rest; for a level whose
                        // remainder is "5", vipLevelInt becomes 5.
                        String vipLevelStr = UserLoginInfo.getInstance().getVipLevel().substring(1);
                        vipLevelInt = Integer.valueOf(vipLevelStr);
                    }
                    // Levels 4 and above get the exclusive-manager and service-time lines; for
                    // example level 3 skips them but still gets the title change below.
                    if (vipLevelInt >= 4) {
                        tv_kefu_qq.setVisibility(View.VISIBLE);
                        tv_fuwu.setVisibility(View.VISIBLE);
                        getText("exclusive_manager", tv_kefu_qq);
                        getText("customer_service_time",tv_fuwu);
                    }
                    tv_title.setText("铂金VIP以上享受");
                    break;
                default:
                    break;
            }
            // The description comes from the "vipPermission" list at index type. With 10 entries,
            // type 9 is shown and type 10 hides the view. A null list also hides it.
            DictionariesManage.getInstance().getDictionariesText("vipPermission", bean -> {
                if (bean.getData() != null && type < bean.getData().size()) {
                    tv.setVisibility(View.VISIBLE);
                    Spanned text = null;
                    // The two-argument fromHtml with compact mode exists from API 24 (N); older
                    // devices fall back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text = Html.fromHtml(bean.getData().get(type).getDict_value_toString(),Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        text = Html.fromHtml(bean.getData().get(type).getDict_value_toString());
                    }
                    tv.setText(text);
                } else {
                    tv.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Puts the first entry of the named dictionary into the given TextView, which shadows the
     * field tv. An empty list or a null first entry leaves the view's text unchanged.
     */
    public void getText(String dictName, TextView tv) {
        DictionariesManage.getInstance().getDictionariesText(dictName, bean -> {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv.setText(Html.fromHtml(bean.getData().get(0).getDict_value_toString(),Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv.setText(Html.fromHtml(bean.getData().get(0).getDict_value_toString()));
                    }
                }
            }
        });
    }

    private SpannableString getClickableSpan(String str) {
        SpannableString spannableString = new SpannableString(str);
        // Colours characters 7 up to but not including 13 with gb_blue, so the string must be at
        // least 13 characters long or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gb_blue)),7,13,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setHolidayGiftData(List<VipLevelGiftBean.DataBean.RowsBean> levelCardList) {

    }

    @Override
    public void setUpdateGiftData(List<VipLevelGiftBean.DataBean.RowsBean> levelCardList) {

    }

    @Override
    public void setKaCoinUseData(List<VipLevelGiftBean.DataBean.RowsBean> levelCardList) {

    }

    public List<HashMap<String, String>> getDataByType(int i) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
