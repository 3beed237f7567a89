/*
 * Creator earnings dashboard showing creator and total amounts in both currencies. It also has
 * three tabbed earnings pages and entry points to the earnings explanation, the withdrawal dialog
 * and creator certification. initData attaches the presenter and builds the tabs once. Each
 * onResume checks the login and requests earnings again, so the figures refresh whenever the
 * screen returns. setDate fills the amounts and sets isCreator, which controls the withdraw button
 * and the become-creator link. Users who are not logged in are sent to login and the screen
 * closes. toGainActivity opens the withdrawal page for a given currency.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;
import com.dranoren.dkwgames.bean.CreatorEarningMainBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.presenter.CreatorEarningManagePresenter;
import com.dranoren.dkwgames.mvp.view.CreatorEarningManageView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.EarningGainDialog;
import com.dranoren.dkwgames.view.dialog.TextBottomDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作者 收益管理页
 */
public class CreatorEarningsManageActivity extends BaseActivity implements CreatorEarningManageView {

    private ImageView imgReturn;
    private TextView tvTitle;
    private TextView tvText;
    private TextView tvCreatorCoin;
    private TextView tvCreatorKb;
    private TextView tvTotalCoin;
    private TextView tvTotalKb;
    private Button btnGain;
    private TextView tvBeCreator;
    private TabLayout tabLayout;
    private ViewPager vp;
    private ImageView imgCreatorQuestion;
    private ImageView imgEarningQuestion;
    /**
     * Stays false until setDate runs; the withdraw click handler branches on it.
     */
    private boolean isCreator = false;
    private LoadingDialog loadingDialog;

    private CreatorEarningManagePresenter presenter;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvText = findViewById(R.id.tv_text);
        tvCreatorCoin = findViewById(R.id.tv_creator_coin);
        tvCreatorKb = findViewById(R.id.tv_creator_kb);
        tvTotalCoin = findViewById(R.id.tv_total_coin);
        tvTotalKb = findViewById(R.id.tv_total_kb);
        btnGain = findViewById(R.id.btn_gain);
        tvBeCreator = findViewById(R.id.tv_be_creator);
        tabLayout = findViewById(R.id.tabLayout);
        vp = findViewById(R.id.vp);
        imgCreatorQuestion = findViewById(R.id.img_creator_question);
        imgEarningQuestion = findViewById(R.id.img_earning_question);
    }

    @Override
    public void initData() {
        tvTitle.setText("收益管理");
        tvText.setVisibility(View.VISIBLE);
        tvText.setText("收益说明");

        presenter = new CreatorEarningManagePresenter();
        presenter.attachView(this);

        // Tabs and fragments are built here only, since initTabLayout appends to the fragments
        // list each time it runs.
        initTabLayout();

        showLoading();
    }

    @Override
    protected void onResume() {
        // Re-requests on every resume, so returning from certification or withdrawal shows current
        // figures.
        super.onResume();

        String userId = UserLoginInfo.getInstance().getUserId();

        // An empty user id counts as logged out: show a toast, open login, close the loading
        // dialog, then finish before any request is made.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
            dimissLoading();
            finish();
            return;
        }

        presenter.getCreatorEarnings(userId);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tvText.setOnClickListener(this);
        btnGain.setOnClickListener(this);
        tvBeCreator.setOnClickListener(this);
        imgCreatorQuestion.setOnClickListener(this);
        imgEarningQuestion.setOnClickListener(this);

        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void setViewClick(int viewId) {
        Intent intent;
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text:
                ActivityRouteUtils.gotoCommonExplainActivity(this, "earningsExplain", "收益说明");
                break;
            case R.id.btn_gain:
                // Before setDate has run, isCreator is false, so a press shows the join-the-plan
                // toast instead of the withdrawal dialog.
                if (isCreator) {
                    new EarningGainDialog.Builder(this).show();
                } else {
                    ToastUtil.showToast("加入创作者计划，获取收益");
                }
                break;
            case R.id.img_creator_question:
                // Fetches the "creatorEarning" dictionary text and shows only the first entry's
                // trimmed value in a bottom dialog. A null or empty response shows nothing.
                DictionariesManage.getInstance().getDictionariesText("creatorEarning", bean -> {
                    if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {
                        String str = bean.getData().get(0).getDict_value().trim();
                        new TextBottomDialog.Builder(this, "创作收益简述", str).show();
                    }
                });

                break;
            case R.id.img_earning_question:
                // Same pattern as above, keyed by "earningsInfo" and titled for earnings details.
                DictionariesManage.getInstance().getDictionariesText("earningsInfo", bean -> {
                    if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {
                        String str = bean.getData().get(0).getDict_value().trim();
                        new TextBottomDialog.Builder(this, "收益详情简述", str).show();
                    }
                });

                break;
            case R.id.tv_be_creator:
                intent = new Intent(this, CreatorCheckActivity.class);
                startActivity(intent);

                // Records a Umeng multi-value event for the jump to certification.
                UmengEventManager.getInstance().onUmengMultiEvent("creator_center_main", "jump_page", "用户从<收益管理>点击跳转 - 创作者认证");
                break;
            default:
                break;
        }
    }

    /**
     * Passes the flag as jump_page_flag, which the gain page reads: "kb" selects 咖币 there and any
     * other value 平台币.
     */
    public void toGainActivity(String flag) {
        Intent intent = new Intent(this, CreatorEarningGainActivity.class);
        intent.putExtra("jump_page_flag", flag);
        startActivity(intent);
    }

    /**
     * Filled once by initTabLayout; its order must match the titles array.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private void initTabLayout() {
        // Index i here titles fragment i below: 0 is day, 1 is info, 2 is flow.
        String[] titles = new String[]{"日收益", "帖子收益", "流量收益"};

        fragments.add(FragmentFactory.getFragemnt("day"));
        fragments.add(FragmentFactory.getFragemnt("info"));
        fragments.add(FragmentFactory.getFragemnt("flow"));

        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        vp.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so the custom views below can only
        // be attached after this call.
        tabLayout.setupWithViewPager(vp);

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                // Clearing the tooltip stops a long press from showing the tab title as a popup.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_round_rect);
                View view = tab.getCustomView();
                // Tab 0 starts selected to match the ViewPager's initial page; later changes are
                // handled by onTabSelectedListener.
                view.findViewById(R.id.text1).setSelected(i == 0);
                TextView text = ((TextView) tab.getCustomView().findViewById(R.id.text1));
                text.setText(titles[i]);
                text.setSelected(i == 0);
            }
        }

        // Bolds the first tab's text; this needs tab 0 and its custom view, both set up in the
        // loop above.
        TextView txt = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById((R.id.text1));
        txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txt.invalidate();
    }

    /**
     * Keeps exactly the current tab selected and bold, and returns the previous tab to normal
     * weight.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.text1);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.text1);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_earnings_manage;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Fills the four amount fields. isCreator hides the become-creator link for creators and
     * enables withdrawal only for them.
     */
    @Override
    public void setDate(CreatorEarningMainBean.DataBean date) {
        tvCreatorCoin.setText(date.getCreator().getCoin());
        tvCreatorKb.setText(date.getCreator().getKb());
        tvTotalCoin.setText(date.getTotal().getCoin());
        tvTotalKb.setText(date.getTotal().getKb());
        isCreator = date.isCreator();
        tvBeCreator.setVisibility(isCreator ? View.GONE : View.VISIBLE);
        btnGain.setEnabled(isCreator);
    }

    @Override
    public void setList(List<CreatorEarningInfoBean.ListBean> date) {

    }
}
