/*
 * Shows a blind box's prizes in five tabs: all prizes and then four rarity tiers. Each tab is a
 * FragmentFactory fragment paged by a ViewPager tied to a TabLayout. boxId comes from the Intent
 * and is a public field. The public setActivityView fills the title, subtitle and per-tier
 * probabilities from the first bean that brings a title. The screen slides in from the bottom in
 * initView and slides out in finish.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.BlindBoxDetailAllGoodsBean;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒所有奖品列表展示
 */
public class BlindBoxDetailAllGoodsActivity extends BaseActivity {

    private View v_close;
    private TabLayout tabLayout;
    private TextView tv_title;
    private ViewPager viewPager;
    /**
     * The order of these fragments must match the titles array, since the adapter pairs them by
     * index.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TextView tv_sub_title;
    private TextView tv_ratio_king;
    private TextView tv_ratio_star;
    private TextView tv_ratio_hide;
    private TextView tv_ratio_normal;
    public String boxId;
    public String boxTitle;
    public String subBoxTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blind_box_detail_all_goods;
    }

    @Override
    public void initView() {
        // The entry animation is set here, at the start of view setup, so the screen slides in
        // from the bottom.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        v_close = findViewById(R.id.v_close);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        tv_title = findViewById(R.id.tv_title);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        tv_ratio_king = findViewById(R.id.tv_ratio_king);
        tv_ratio_star = findViewById(R.id.tv_ratio_star);
        tv_ratio_hide = findViewById(R.id.tv_ratio_hide);
        tv_ratio_normal = findViewById(R.id.tv_ratio_normal);

    }

    @Override
    public void initListener() {
        v_close.setOnClickListener(this);
    }

    @Override
    public void initData() {

        boxId = getIntent().getStringExtra("blindBoxId");

        // Index order matters: tab i shows titles[i] over fragments[i].
        String[] titles = {"全部", "王者款", "星耀款", "隐藏款", "普通款"};
        fragments.add(FragmentFactory.getFragemnt("blind_box_detail_all"));
        fragments.add(FragmentFactory.getFragemnt("blind_box_detail_king"));
        fragments.add(FragmentFactory.getFragemnt("blind_box_detail_star"));
        fragments.add(FragmentFactory.getFragemnt("blind_box_detail_hide"));
        fragments.add(FragmentFactory.getFragemnt("blind_box_detail_normal"));

        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        viewPager.setAdapter(vpfAdapter);
        // setupWithViewPager creates the tabs from the adapter, so initTabLayout must run after it
        // to find them.
        tabLayout.setupWithViewPager(viewPager);

        initTabLayout(vpfAdapter, titles);

    }


    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.v_close:
                finish();
                break;
        }
    }

    public void setActivityView(BlindBoxDetailAllGoodsBean boxDetailAllGoodsBean) {

        // The empty-title guard makes the fill run once; later beans are ignored unless the first
        // one brought an empty box name.
        if (TextUtils.isEmpty(boxTitle)) {
            boxTitle = boxDetailAllGoodsBean.getData().getBox_name();
            subBoxTitle = boxDetailAllGoodsBean.getData().getBox_name_t();
            tv_title.setText(boxTitle);
            tv_sub_title.setText(subBoxTitle);

            List<String> ratioLevel = new ArrayList<>();
            String drawSwitch = boxDetailAllGoodsBean.getData().getDraw_switch();
            //抽取开关 1-银币 2-金币
            if ("1".equals(drawSwitch)) {
                ratioLevel = boxDetailAllGoodsBean.getData().getShow_silver_ratio();
            } else if ("2".equals(drawSwitch)) {
                ratioLevel = boxDetailAllGoodsBean.getData().getShow_gold_ratio();
            }
            // Exactly four entries are expected, in the order king, star, hidden, normal; for
            // example ["1","5","10","84"] makes the first label read "王者款\n概率：1%".
            if (ratioLevel != null && ratioLevel.size() == 4) {
                tv_ratio_king.setText("王者款\n" + "概率：" + ratioLevel.get(0) + "%");
                tv_ratio_star.setText("星耀款\n" + "概率：" + ratioLevel.get(1) + "%");
                tv_ratio_hide.setText("隐藏款\n" + "概率：" + ratioLevel.get(2) + "%");
                tv_ratio_normal.setText("普通款\n" + "概率：" + ratioLevel.get(3) + "%");
            }
        }

    }


    private void initTabLayout(VPFAdapter adapter, String[] titles) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Clearing the tooltip stops the default long-press label from appearing over the
                // custom tab view.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout);
                // Only the first tab starts as selected, matching the pager's first page.
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tab.getCustomView().findViewById(R.id.text1)).setText(titles[i]);
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after finish so the screen slides out downward.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


}
