/*
 * Shows a blind-box record screen with two tabs, acquisition records and consumption records, each
 * a FragmentFactory fragment held in a ViewPager. initData builds the fragment list and adapter,
 * links the TabLayout to the pager, then gives each tab a custom view. onDestroy detaches the
 * adapter before clearing the list.
 */
package com.dranoren.dkwgames.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BlindBoxRecordActivity extends BaseActivity {
    private ConstraintLayout cl_bg;
    private View view_status_bar;
    private ImageView img_return;
    private TabLayout tabLayout;
    private ViewPager vp_gift;
    /**
     * Pages in tab order; index 0 pairs with titles[0].
     */
    ArrayList<Fragment> fragments=new ArrayList<>();

    @Override
    public void initView() {

        cl_bg=findViewById(R.id.cl_bg);
        img_return=findViewById(R.id.img_return);
        tabLayout=findViewById(R.id.tabLayout);
        vp_gift=findViewById(R.id.vp_gift);
        view_status_bar=findViewById(R.id.view_status_bar);

        // The background and the status-bar strip both get the blue background colour.
        cl_bg.setBackgroundResource(R.color.blue_bg);
        view_status_bar.setBackgroundResource(R.color.blue_bg);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // titles and fragments must keep the same length and order, since initTabLayout indexes
        // titles by the adapter's page count.
        String[] titles={"获取记录","消耗记录"};
        fragments.add(FragmentFactory.getFragemnt("Exchange"));
        fragments.add(FragmentFactory.getFragemnt("blindBoxDraw"));

        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this,titles);
        vp_gift.setAdapter(adapter);

        tabLayout.setupWithViewPager(vp_gift);
        initTabLayout(adapter,titles);
    }

    @Override
    public int getLayoutId() {
        // Reuses the activity_new_servers layout, which supplies the views looked up in initView.
        return R.layout.activity_new_servers;
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return :
                finish();
                break;
        }
    }

    private void initTabLayout(VPFAdapter adapter,String[] titles) {

        // Runs after setupWithViewPager has made one tab per page. The first tab gets the left
        // layout and starts selected; the others get the right layout. Tooltips are cleared so a
        // long press shows no title popup.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TooltipCompat.setTooltipText(tabAt.view, null);
                if (i == 0) {
                    tabAt.setCustomView(R.layout.item_tablayout_left);
                } else {
                    tabAt.setCustomView(R.layout.item_tablayout_right);
                }
                tabAt.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                ((TextView) tabAt.getCustomView().findViewById(R.id.text1)).setText(titles[i]);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter before clearing the list it reads.
        vp_gift.setAdapter(null);
        fragments.clear();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
