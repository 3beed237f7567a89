/*
 * Shows a horizontal row of privilege tabs built from PAGES and, below it, one fragment for the
 * chosen tab in fl_vip_privilege. initData creates the tab adapter, reads the start page and calls
 * showPage. showPage highlights and scrolls to the tab, then replaces the fragment with one built
 * by createPage. Tab taps go through the same showPage.
 */
package com.dranoren.dkwgames.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.TextViewAdapter;
import com.dranoren.dkwgames.databinding.ActivityVipPrivilegeBinding;
import com.dranoren.dkwgames.fragment.VipCouponFragment;
import com.dranoren.dkwgames.fragment.VipHolidayGiftFragment;
import com.dranoren.dkwgames.fragment.VipPrivilegeFragment01;
import com.dranoren.dkwgames.fragment.VipPrivilegeFragment02;
import com.dranoren.dkwgames.fragment.VipUpdateGiftFragment;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;

import java.util.Arrays;

/**
 * VIP特权：上方为特权标签，下方显示所选特权的页面
 * The page to open comes in "item" (from the level privilege screens) or "jump_page_flag" (VIP
 * screen, schemes); the page numbers are the positions of PAGES.
 */
public class VIPPrivilegeActivity extends BaseActivityBinding {

    /**
     * A page number is its index here: nine entries give valid pages 0 to 8.
     */
    private static final String[] PAGES = {"咖币使用特权", "线下福利", "每日礼券", "专属礼包", "每月礼券",
            "升级好礼", "节日福利", "客服绿色通道", "专属经理"};

    private ActivityVipPrivilegeBinding binding;
    private TextViewAdapter tabAdapter;

    @Override
    public View getLayoutId() {
        binding = ActivityVipPrivilegeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.imgVipPrivilege.setOnClickListener(this);
        // tabAdapter is created in initData, so initData must run before this listener is set.
        tabAdapter.setOnRecycleItemClickListener(new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                showPage(position);
            }

            @Override
            public void onLongItenClick(View view, int position, Object object) {
            }
        });
    }

    @Override
    public void initData() {
        tabAdapter = new TextViewAdapter(binding.rvVipPrivilege, 1);
        tabAdapter.setTexts(Arrays.asList(PAGES));
        tabAdapter.setItemTextColor(ContextCompat.getColor(this, R.color.gb_blue), true);
        binding.rvVipPrivilege.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvVipPrivilege.setAdapter(tabAdapter);
        // "item" wins over "jump_page_flag". Without "item", a jump_page_flag of 3 opens page 3,
        // and with neither extra page 0 opens.
        int page = getIntent().getIntExtra("item", getIntent().getIntExtra("jump_page_flag", 0));
        showPage(page < 0 || page >= PAGES.length ? 0 : page);
    }

    private void showPage(int page) {
        // Also guards tab taps, so an out-of-range position changes nothing.
        if (page < 0 || page >= PAGES.length) return;
        tabAdapter.setIsShowColorList(page);
        binding.rvVipPrivilege.scrollToPosition(page);
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
        // state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_vip_privilege, createPage(page))
                .commitAllowingStateLoss();
    }

    /**
     * The fragment types are the indexes of the "vipPermission" texts each page shows.
     */
    private Fragment createPage(int page) {
        // Pages 1 and 3 fall to default and pass their own number. Pages 7 and 8 pass 8 and 9, so
        // no page passes 7.
        switch (page) {
            case 0:
                return new VipPrivilegeFragment01(0);
            case 2:
                return new VipCouponFragment(2, "day");
            case 4:
                return new VipCouponFragment(4, "month");
            case 5:
                return new VipUpdateGiftFragment(5);
            case 6:
                return new VipHolidayGiftFragment(6);
            case 7:
                return new VipPrivilegeFragment02(8);
            case 8:
                return new VipPrivilegeFragment02(9);
            default:
                return new VipPrivilegeFragment02(page);
        }
    }

    @Override
    public void setViewClick(int viewId) {
        // The image acts as the back button.
        if (viewId == R.id.img_vip_privilege) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }
}
