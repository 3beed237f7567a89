/*
 * Builds the mall page of the blind-box section. It has a collapsing header with a top image and
 * two stacked title bars, a white set and a black set. Two TabLayouts are bound to the same
 * ViewPager of two child pages. initView finds the views and sizes the status-bar spacer;
 * initViewListener wires clicks, the app-bar offset listener and a pre-draw hook on the top image;
 * initData fills the texts, creates the pages and tab views, and loads the header image. As the
 * app bar scrolls, onOffsetChanged fades the white set out while the black set and the background
 * fade in, and both tab bars share one selection-styling listener.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.RecordListActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 盲盒页--商城页
 */
public class BlindBoxMainMallFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
    private XCollapsingToolbarLayout ctlCollapsed;
    private ImageView imgReturnWhite;
    private ImageView imgReturnBlack;
    private TextView tvTextWhite;
    private TextView tvTextBlack;
    private View view_bg;
    private TextView tvTitleWhite;
    private TextView tvTitleBlack;
    private FrameLayout flReturn;
    private ImageView ivTop;
    private TabLayout tabLayout;
    private TabLayout tabLayoutAlpha;
    private View viewStatusBar;
    private AppBarLayout appBarLayout;

    /**
     * OPAQUE and TRANSPARENT are the two alpha ends the pre-draw hook uses while the header image
     * has no usable size.
     */
    private static float OPAQUE = 1.0f;//完全不透明
    private static float TRANSPARENT = 0.0f;//完全透明

    /**
     * Holds the two pages handed to VPFAdapter; it is filled in initData and cleared in
     * onDestroyView, so a rebuilt view starts from an empty list instead of stacking extra pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_main_mall;
    }

    @Override
    public void initView() {
        viewStatusBar = rootView.findViewById(R.id.view_status_bar);
        flReturn = rootView.findViewById(R.id.fl_return);
        tvTitleWhite = rootView.findViewById(R.id.tv_title_white);
        tvTitleBlack = rootView.findViewById(R.id.tv_title_black);
        imgReturnWhite = rootView.findViewById(R.id.img_return_white);
        imgReturnBlack = rootView.findViewById(R.id.img_return_black);
        tvTextWhite = rootView.findViewById(R.id.tv_text_white);
        tvTextBlack = rootView.findViewById(R.id.tv_text_black);
        ivTop = rootView.findViewById(R.id.iv_top);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        tabLayoutAlpha = rootView.findViewById(R.id.tabLayout_alpha);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp);
        view_bg = rootView.findViewById(R.id.view_bg);
        ctlCollapsed = rootView.findViewById(R.id.ctl_collapsed);


        // The spacer gets the real status-bar height so the title bars sit below it; the cast
        // requires the spacer's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams flparams = (ConstraintLayout.LayoutParams) viewStatusBar.getLayoutParams();
        if (flparams != null) {
            flparams.height = StatusBarUtils.getStatusBarHeight(mContext);
            viewStatusBar.setLayoutParams(flparams);
        }
    }

    @Override
    public void initViewListener() {
        tvTextWhite.setOnClickListener(this);
        tvTextBlack.setOnClickListener(this);
        flReturn.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayoutAlpha.addOnTabSelectedListener(onTabSelectedListener);
        ivTop.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int height = ivTop.getMeasuredHeight();//整个ImageView的高度
                int width = ivTop.getMeasuredWidth();//整个ImageView的宽度
                // While the image is unmeasured (height 0) or square, the header shows its
                // collapsed look: white set hidden, black set and solid tabs opaque; the hook
                // stays registered and checks again on the next draw.
                if (height == 0 || height == width) {
                    imgReturnWhite.setAlpha(TRANSPARENT);
                    tvTextWhite.setAlpha(TRANSPARENT);
                    tvTitleWhite.setAlpha(TRANSPARENT);
                    tabLayoutAlpha.setAlpha(TRANSPARENT);

                    imgReturnBlack.setAlpha(OPAQUE);
                    tvTextBlack.setAlpha(OPAQUE);
                    tvTitleBlack.setAlpha(OPAQUE);
                    tabLayout.setAlpha(OPAQUE);
                } else {
                    // Once the image has a non-zero, non-square size, the hook unregisters itself
                    // so the sizing below runs a single time.
                    ivTop.getViewTreeObserver().removeOnPreDrawListener(this);
                    // tw is the height taken by the title bar, status bar and rounded overlap, and
                    // the collapsing layout gets the rest of the image height; e.g. image 600px,
                    // title 44, status 24, round 12 gives tw 80 and a height of 520; if the image
                    // is no taller than tw, nothing changes.
                    int tw = getResources().getDimensionPixelOffset(R.dimen.return_title_height) + StatusBarUtils.getStatusBarHeight(mContext) + getResources().getDimensionPixelOffset(R.dimen.bind_box_fragment_round_size);
                    LinearLayout.LayoutParams flparams = (LinearLayout.LayoutParams) ctlCollapsed.getLayoutParams();
                    if (flparams != null && height > tw) {
                        flparams.height = height - tw;
                        ctlCollapsed.setLayoutParams(flparams);
                    }
                }
                // Returning true lets the current frame draw either way.
                return true;
            }
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            // Return only navigates when the host is BlindBoxMainActivity, which is used through
            // its BLindBoxView interface; in any other host the click does nothing.
            case R.id.fl_return://返回
                Activity activity = getActivity();
                if (activity instanceof BlindBoxMainActivity) {
                    ((BLindBoxView) activity).jumpToMain(null);
                }
                break;
            // Both purchase-record labels, white and black, open the same record list with
            // jump_page_flag "1".
            case R.id.tv_text_black:
            case R.id.tv_text_white:
                Intent it = new Intent(mContext, RecordListActivity.class);
                it.putExtra("jump_page_flag", "1");
                startActivity(it);
                break;
        }
    }

    @Override
    public void initData() {
        tvTextWhite.setText("购买记录");
        tvTitleWhite.setText(getString(R.string.gb_my_mall));

        tvTextBlack.setText("购买记录");
        tvTitleBlack.setText(getString(R.string.gb_my_mall));

        // Title order must match the order of the pages added below, because tab i shows
        // mTitles[i] for page i.
        String[] mTitles = new String[]{"咖币兑换", "平台币兑换"};
        fragments.add(FragmentFactory.getFragemnt("blind_box_mall_kabi"));
        fragments.add(FragmentFactory.getFragemnt("blind_box_mall_coin"));
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, mTitles);
        viewPager.setAdapter(adapter);
        // Both bars use the same ViewPager, so swiping or tapping either one keeps the other in
        // step; setupWithViewPager rebuilds the tabs, so custom views are applied only after it,
        // in initTabLayout.
        tabLayout.setupWithViewPager(viewPager);
        tabLayoutAlpha.setupWithViewPager(viewPager);
        initTabLayout(adapter, mTitles);
        //加载顶部图片
        DictionariesManage.getInstance().getDictionariesImage("mallPic", bean -> {
            // Only the first entry of the "mallPic" dictionary supplies the header picture,
            // center-cropped; if the data or that entry is null the image is left as laid out.
            if (bean.getData() != null && bean.getData().get(0) != null) {
                GlideUtils.setPictureWithNoBg(mContext, ivTop, bean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //自定义选中项UI
    private void initTabLayout(VPFAdapter adapter, String[] mTitles) {
        // For each page, the solid bar gets item_tablayout_resell and the fading bar gets
        // item_tablayout_mall, both with a text1 TextView; only tab 0 is marked selected, and the
        // tooltip is cleared on the fading bar's tabs only.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TabLayout.Tab tab2 = tabLayoutAlpha.getTabAt(i);
            if (tab2 != null) {
                TooltipCompat.setTooltipText(tab2.view, null);
                tab.setCustomView(R.layout.item_tablayout_resell);
                tab2.setCustomView(R.layout.item_tablayout_mall);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                TextView textView2 = tab2.getCustomView().findViewById(R.id.text1);
                textView.setText(mTitles[i]);
                textView.setSelected(i == 0);

                textView2.setText(mTitles[i]);
                textView2.setSelected(i == 0);
            }
        }
        //第一项默认选中，字体放大加粗
        TextView tv = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.invalidate();

        TextView tv2 = (TextView) tabLayoutAlpha.getTabAt(0).getCustomView().findViewById(R.id.text1);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.invalidate();
    }


    @Override
    public void onDestroyView() {
        // Detaching the adapter and clearing the page list when the view goes away lets initData
        // rebuild both pages cleanly on the next view creation.
        viewPager.setAdapter(null);
        fragments.clear();
        super.onDestroyView();
    }

    /**
     * 切换选中项时调整字体大小和粗细
     * onTabSelected---选中状态
     * onTabUnselected---未选中状态
     * onTabReselected---选中后再次点击
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Shared by both bars, so each bar restyles its own tabs: the selected one gets the
        // selected state plus 17dp bold text.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //根据滑动距离调整标题栏各控件的透明度
        int scrollRange = appBarLayout.getTotalScrollRange() - tabLayout.getHeight();//总的滑动范围减去TabLayout的高度
        if ((verticalOffset) > -(scrollRange)) {
            // At offset -200, alpha is 200/400 = 0.5 for the black set and background, and
            // fixedAlpha is 1 - 0.5 = 0.5 for the white set.
            float alpha = Math.abs(verticalOffset * 1.0f) / (scrollRange);
            //开始处理背景颜色渐变以及标题
            float fixedAlpha = 1 - Math.abs(verticalOffset * 1.0f) / (scrollRange);
            view_bg.setAlpha(alpha);
            imgReturnWhite.setAlpha(fixedAlpha);
            imgReturnBlack.setAlpha(alpha);

            tvTextWhite.setAlpha(fixedAlpha);
            tvTextBlack.setAlpha(alpha);

            tvTitleWhite.setAlpha(fixedAlpha);
            tvTitleBlack.setAlpha(alpha);

            // Only the fading tab bar is faded here; the solid tabLayout keeps whatever alpha it
            // already has.
            tabLayoutAlpha.setAlpha(fixedAlpha);
        } else {
            // Past the fade range the background is pinned fully opaque, and the other views keep
            // their last alpha.
            view_bg.setAlpha(1.0f);
        }
    }
}
