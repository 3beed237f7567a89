/*
 * Shows a caller-supplied list of badge cards as swipeable, scaled pages starting at a chosen
 * page; the close icon finishes the screen with the base exit slide.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SlideCardAdapter;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.view.ScaleTransformerCardView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.List;

public class BadgeViewPagerActivity extends BaseActivity {
    private ViewPager viewpager;
    private ImageView img_close;
    private List<CommunityBadgeListBean.DataBean.TypeDataBean> list;
    private int position;
    private SlideCardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_viewpager_badge;
    }

    @Override
    public void initView() {
        viewpager = findViewById(R.id.viewpager);
        img_close = findViewById(R.id.img_close);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The caller must put a serializable list under the key adapter and may give a start page
        // under position, which defaults to 0; without the list the adapter and size calls below
        // fail.
        list = (List<CommunityBadgeListBean.DataBean.TypeDataBean>) intent.getSerializableExtra("adapter");
        position = intent.getIntExtra("position", 0);

        adapter = new SlideCardAdapter(this, list);
        viewpager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are items keeps every card attached, so none
        // are rebuilt while swiping.
        viewpager.setOffscreenPageLimit(list.size());
        ScaleTransformerCardView transformerCardView = new ScaleTransformerCardView(ReflectionUtils.getActivity());
        viewpager.setPageTransformer(false, transformerCardView);

        // Smooth-scrolls to the requested page; ViewPager clamps an out-of-range index.
        viewpager.setCurrentItem(position, true);
    }

    @Override
    public void initListener() {
        img_close.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_close:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
