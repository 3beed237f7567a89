/*
 * Shows the user's applied activities in four tabs backed by a ViewPager. initData sets the title,
 * builds one fragment per status through FragmentFactory, wraps the fragments and tab titles in
 * VPFAdapter, and links the TabLayout to the pager. The back button finishes the activity, and the
 * loading hooks do nothing here.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.MyApplyActivitysBean;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyApplyActivitysActivity extends BaseActivity {
    private ImageView img_return;
    private TextView tv_title;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private String[] titles;
    private List<Fragment> fragmentList;
    private List<MyApplyActivitysBean.DataBean.RowsBean> applyActivitys;

    private LoadingDialog loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_apply_activitys;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        //设置标题文字
        tv_title.setText(getString(R.string.gb_my_exercise_info));

        // Titles pair with fragments by index. This order must stay the same as the order of the
        // fragmentList entries added below, or tabs would show the wrong labels.
        titles = new String[]{"全部", "待审核", "已发放", "未通过"};
        //准备fragment
        fragmentList = new ArrayList<>();
        // Each key asks FragmentFactory for the list fragment of one status: all, review, give out
        // and fail.
        fragmentList.add(FragmentFactory.getFragemnt("activity_all"));
        fragmentList.add(FragmentFactory.getFragemnt("activity_review"));
        fragmentList.add(FragmentFactory.getFragemnt("activity_give_out"));
        fragmentList.add(FragmentFactory.getFragemnt("activity_fail"));
        //准备适配器
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragmentList, this, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the fragment count (4) keeps every page alive, so switching tabs does
        // not rebuild a fragment or reload its data.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Called after setAdapter, so the TabLayout creates one tab per adapter page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        // The activity itself is the click listener; setViewClick handles the return id.
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        if (viewId == R.id.img_return) {
            finish();
        }
    }

    /**
     * 加载框
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
