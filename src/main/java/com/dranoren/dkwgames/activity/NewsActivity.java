package com.dranoren.dkwgames.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.event.NewsEvent;
import com.dranoren.dkwgames.fragment.NewsListFragment;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class NewsActivity extends BaseActivity {


    private ImageView img_return;
    private LoadingDialog loadingDialog;
    private TabLayout tab_news_type;
    private ViewPager vp_news;
    private List<Fragment> fragments;
    private TextView tv_title;

    private TextView tv_edite;

    private NewsListFragment systemNewsListFragment;
    private NewsListFragment activityNewsListFragment;
    private NewsListFragment otherNewsListFragment;
    private boolean isEdit;
    private int currentPosition = 0;
    private View v_is_new_system;
    private View v_is_new_activity;
    private View v_is_new_other;
    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_edite = findViewById(R.id.tv_text);
        tab_news_type = findViewById(R.id.tab_news);
        vp_news = findViewById(R.id.vp_news);
        v_is_new_system = findViewById(R.id.v_is_new_system);
        v_is_new_activity = findViewById(R.id.v_is_new_activity);
        v_is_new_other = findViewById(R.id.v_is_new_other);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        vp_news.addOnPageChangeListener(onPageChangeListener);
        tv_edite.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("消息中心");
        tv_edite.setText("编辑");
        tv_edite.setVisibility(View.VISIBLE);

        // Tabs are labelled by index, so this order must match the order in which the fragments
        // are added below.
        String [] titles = new String[]{"系统消息","活动消息","其他消息"};
        fragments = new ArrayList<Fragment>();

        systemNewsListFragment = (NewsListFragment) FragmentFactory.getFragemnt("systemNews");
        activityNewsListFragment = (NewsListFragment) FragmentFactory.getFragemnt("activityNews");
        otherNewsListFragment = (NewsListFragment) FragmentFactory.getFragemnt("otherNews");

        // List index 0, 1, 2 is also the currentPosition value that notifyEditState maps back to
        // each fragment.
        fragments.add(systemNewsListFragment);
        fragments.add(activityNewsListFragment);
        fragments.add(otherNewsListFragment);



        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles);
        vp_news.setAdapter(vpfAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so none is torn down when the
        // user moves between tabs.
        vp_news.setOffscreenPageLimit(3);
        tab_news_type.setupWithViewPager(vp_news);

        // Registered last, so all three fragments already exist when a NewsEvent triggers setNews.
        RxBus.get().register(this);
    }

    public int getVpPosition(){
        // Returns 0 before initView has found the pager.
        if (vp_news == null){
            return 0;
        }
        return vp_news.getCurrentItem();
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text:
                // setEditState flips isEdit first, so the current page is told the new state.
                setEditState(isEdit);
                notifyEditState();
            default:
                break;
        }
    }
    public void setNews(){
        // Each red dot is shown only when its status equals "1".
        v_is_new_system.setVisibility(systemNewsListFragment.sysMsgStatus.equals("1") ? View.VISIBLE : View.GONE);
        v_is_new_activity.setVisibility(activityNewsListFragment.actMsgStatus.equals("1") ? View.VISIBLE : View.GONE);
        v_is_new_other.setVisibility(otherNewsListFragment.restMsgStatus.equals("1") ? View.VISIBLE : View.GONE);
    }
    @Subscribe
    public void setNewsCallback(NewsEvent newsEvent) {
        setNews();
        LogUtil.d("setNewsCallback: ");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        // The adapter is detached and the fragment list emptied before the base class is
        // destroyed.
        vp_news.setAdapter(null);
        fragments.clear();
        // Pairs with the register call in initData.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Changing tabs always leaves edit mode: the flag and the label are reset, and all
            // three lists are told, not just the newly selected one.
            currentPosition = position;
            LogUtil.d("当前消息position = " + currentPosition);
            isEdit = false;
            tv_edite.setText("编辑");
            systemNewsListFragment.notifyEditState(isEdit);
            activityNewsListFragment.notifyEditState(isEdit);
            otherNewsListFragment.notifyEditState(isEdit);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void notifyEditState() {
        NewsListFragment fragment = null;
        // Positions outside 0-2 select no fragment, and nothing is notified.
        switch (currentPosition) {
            case 0:
                fragment = systemNewsListFragment;
                break;
            case 1:
                fragment = activityNewsListFragment;
                break;
            case 2:
                fragment = otherNewsListFragment;
                break;
        }
        if (fragment != null) {
            fragment.notifyEditState(isEdit);
        }
    }

    /**
     * 设置编辑按钮的显示并切换编辑状态
     */
    public void setEditState(boolean isEdite) {
        // The argument is the state before the click, and the label names the next action. For
        // example, passing false sets the label to "取消编辑" and isEdit to true.
        if (isEdite) {
            tv_edite.setText("编辑");
        } else {
            tv_edite.setText("取消编辑");
        }
        isEdit = !isEdite;
    }


}
