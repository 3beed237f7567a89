package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameSearchActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.NewsActivity;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.FragmentFactory;
import com.dranoren.dkwgames.mvp.modul.http.NewsModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class WelfareMainFragment extends BaseFragment {

    private TabLayout tab_circle;
    private ViewPager vp_circle;


    private ImageView img_news;
    private TextView tv_new_news;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private LinearLayout ll_search;
    private TextView tv_search_hint;
    private String[] tabTitles;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_main_welfare;
    }

    @Override
    public void initView() {
        tab_circle = rootView.findViewById(R.id.tab_circle);
        vp_circle = rootView.findViewById(R.id.vp_circle);


        ll_search = rootView.findViewById(R.id.ll_search);
        img_news = rootView.findViewById(R.id.img_news);

        tv_new_news = rootView.findViewById(R.id.tv_new_news);
        tv_search_hint=rootView.findViewById(R.id.tv_search_hint);


        ConstraintLayout.LayoutParams ll_search_layoutParams = (ConstraintLayout.LayoutParams) ll_search.getLayoutParams();
        if (ll_search_layoutParams != null) {
            ll_search_layoutParams.height = (int) (getScreenHeight() * 0.04);
            ll_search_layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(mContext) + getScreenHeight() * 0.01);
            ll_search.setLayoutParams(ll_search_layoutParams);
        }
        ll_search.setBackground(getResources().getDrawable(R.drawable.game_search_bg02));
    }

    @Override
    public void initViewListener() {
        ll_search.setOnClickListener(this);
        img_news.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.ll_search:
                //搜索
                Intent intent = new Intent(mContext, GameSearchActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                onUmengEventObject("recommend_fragment_goto_search_click", "福利跳转活动或者礼包搜索界面点击事件");
                break;
            case R.id.img_news://消息

                if (UserLoginInfo.getInstance().isLoginState()) {
                    startActivity(new Intent(mContext, NewsActivity.class));
                } else {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
        }
    }

    @Override
    public void initData() {
        tv_search_hint.setText("搜索活动和礼包");
        tabTitles = new String[]{mContext.getString(R.string.gb_abi_welfare),  mContext.getString(R.string.gb_invitation), mContext.getString(R.string.gb_exercise),mContext.getString( R.string.gb_game_gift)};
        FragmentManager fragmentManager = getChildFragmentManager();

        fragments.add(FragmentFactory.getFragemnt("abi_welfare"));
        fragments.add(FragmentFactory.getFragemnt("circle_invitation"));
        fragments.add(FragmentFactory.getFragemnt("activity"));
        fragments.add(FragmentFactory.getFragemnt("game_welfare"));
        VPFAdapter adapter = new VPFAdapter(fragmentManager, fragments, mContext,
                tabTitles);

        vp_circle.setAdapter(adapter);
        vp_circle.setOffscreenPageLimit(4);
        tab_circle.setupWithViewPager(vp_circle);


        img_news.setImageResource(R.mipmap.comment_no);

    }

    public void setViewPagerItem(int i) {
        vp_circle.setCurrentItem(i);
    }



    @Override
    public void onStart() {
        super.onStart();
        newsIsRead();
    }

    public void newsIsRead() {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            tv_new_news.setVisibility(View.GONE);
            return;
        }
        NewsModul.getInstance().newsIsRead(userId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<NewIsReadBean>() {
            @Override
            public void onSuccess(NewIsReadBean newIsReadBean) {
                if (!mActivity.isDestroyed()) {
                    if (newIsReadBean.getCode() == HttpConstants.RESULT_SUCCESS_15 && newIsReadBean.getData() != null) {
                        if (Integer.valueOf(newIsReadBean.getData().getCount()) > 0) {
                            tv_new_news.setText(newIsReadBean.getData().getCount());
                            tv_new_news.setVisibility(View.VISIBLE);
                        } else {
                            tv_new_news.setVisibility(View.GONE);
                        }
                        //替换最新的成长值数据
                        if (newIsReadBean.getData().getPoint() > 0) {
                            UserLoginInfo.getInstance().setGrowthValue(newIsReadBean.getData().getPoint());
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if (UserLoginInfo.getInstance().isLoginState()) {
                newsIsRead();
            } else {
                tv_new_news.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onDestroy() {
        vp_circle.setAdapter(null);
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
