/*
 * Drives the blind-box home screen: it asks BlindBoxMainPresenter for the box types and the
 * marquee data, then builds one BlindBoxInsideListFragment tab per type, a looping image strip and
 * two-lane sliding text bullets. initData must run first, since it creates the presenter and the
 * marquee factory that the presenter callbacks setTypeList and setMarquee rely on. Timed work
 * funnels into myHandler: runnables scroll the image strip every 20 s, while a background thread
 * sends one bullet index every 3 s, and handleMessage turns both into view changes. The mStopped
 * flag, set from onHiddenChanged through runMarqueeTask, and the host activity's own mStopped flag
 * pause both loops. onOffsetChanged fades the header views as the toolbar collapses, and starts or
 * stops the flipping title at the two ends of the scroll.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.HandlerAction;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.adapter.BlindBoxMarqueeAdapter;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;
import com.dranoren.dkwgames.bean.DanmakuBean;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.MarqueeBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.LooperLayoutManager;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxMainPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.AnimationHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ThreadUtils;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 盲盒主界面Fragment
 */
public class BlindBoxMainFragment extends BaseFragment implements BlindBoxMainView,
        AppBarLayout.OnOffsetChangedListener, HandlerAction {
    private AppBarLayout appBarLayout;
    private TextView tv_toolbar_title, tv_explain;
    private LinearLayout llReturn;
    private View view01, view02,view_status_bar;
    private SimpleMarqueeView mv_title;
    private RecyclerView rv_marquee;
    private RelativeLayout rl_danmaku;
    private ImageView img_open,img_bg;
    private MotionLayout ml_title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * type holds the tab flag from the arguments and defaults to "1"; boxId stays null until the
     * blindBoxInfo dictionary text arrives.
     */
    private String type,boxId;

    /**
     * Html-parsed copies of the marquee texts, filled in initDanmaku; onOffsetChanged checks it so
     * the title only flips once it has content.
     */
    private final List<Spanned> titleData = new ArrayList<>();
    private SimpleMF<Spanned> marqueeFactory;

    /**
     * Child pages in tab order, appended by initTabLayout and handed to VPFAdapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Message codes for myHandler; the danmaku message carries the bullet index in arg1.
     */
    private static final int WHAT_DANMAKU_TASK = 1;
    private static final int WHAT_MARQUEE_TASK = 2;
    private static final int WHAT_PRE_MARQUEE_TASK = 3;
    private static final int WHAT_DELETE_ALL_DANMAKU_TASK = 4;
    private BlindBoxMainPresenter presenter;
    private MarqueeBean marqueeBean;
    private DanmakuBean danmakuBean;
    private BlindBoxMainActivity activity;
    private int viewPagerPostion;
    private HashMap<String, Object> blindBoxDetailEventDesMap = new HashMap<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_main;
    }

    @Override
    public void initView() {
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        tv_toolbar_title = rootView.findViewById(R.id.tv_toolbar_title);
        tv_explain = rootView.findViewById(R.id.tv_explain);
        llReturn = rootView.findViewById(R.id.ll_return);
        view01 = rootView.findViewById(R.id.view_01);
        view02 = rootView.findViewById(R.id.view_02);
        mv_title = rootView.findViewById(R.id.mv_title);
        rv_marquee = rootView.findViewById(R.id.rv_marquee);
        rl_danmaku = rootView.findViewById(R.id.rl_danmaku);
        img_open = rootView.findViewById(R.id.img_open);
        img_bg = rootView.findViewById(R.id.img_bg);
        view_status_bar = rootView.findViewById(R.id.view_status_bar);
        ml_title = rootView.findViewById(R.id.ml_title);
        //标题栏
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.vp);

        //设置状态栏高度
        if (view_status_bar!=null) {
           ConstraintLayout.LayoutParams linearParams =(ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
            if (linearParams!=null) {
                linearParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext());
                view_status_bar.setLayoutParams(linearParams);
            }
        }

    }

    @Override
    public void initViewListener() {
        // Offset changes drive onOffsetChanged; the three click targets registered here each have
        // a case in setViewClick.
        appBarLayout.addOnOffsetChangedListener(this);
        llReturn.setOnClickListener(this);
        img_open.setOnClickListener(this);
        tv_explain.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.ll_return:
                mActivity.finish();
                break;
            case R.id.img_open: {
                // boxId is only set once the dictionary text has loaded, so a tap before then does
                // nothing.
                if (boxId!=null) {
                    Intent intent = new Intent(mContext, BlindBoxDetailActivity.class);
                    intent.putExtra("blindBoxId", boxId);
                    startActivity(intent);
                    //顶部按钮跳转详情页埋点
                    UmengEventManager.getInstance().onUmengMultiEvent("goto_blind_box_detail_click","blind_box_top",
                            "用户点击盲盒头图中的 - 盲盒 - "+boxId);
                }
            }
            break;
            case R.id.tv_explain:
                // Opens the rules page for the "Blind_play" dictionary key under the given title.
                ActivityRouteUtils.gotoDictShowActivity(mContext,"盲盒玩法说明","Blind_play");
                break;
        }
    }

    @Override
    public void initData() {
        // The loading state stays up until initTabLayout calls dimissLoading after the type list
        // has arrived.
        showLoading();
        type = "1";
        Bundle args = getArguments();
        if (args != null) {
            //获取跳转的标签类型
            type = args.getString("jump_page_flag", "1");
        }
        // The factory must exist before setMarquee is called, because initDanmaku binds it to
        // mv_title.
        marqueeFactory = new SimpleMF<>(mContext);
        presenter = new BlindBoxMainPresenter();
        // attachView comes before the two requests so their results can reach setTypeList and
        // setMarquee; onDestroy detaches it again.
        presenter.attachView(this);
        presenter.getBblindBoxTypeList();
        presenter.getMarquee();
        //盲盒头图
        DictionariesManage.getInstance().getDictionariesImage("blindBoxTopImg", bean -> {
            // Only the first image entry of blindBoxTopImg is used as the header background.
            if (bean.getData() != null && bean.getData().get(0) != null) {
                GlideUtils.setPictureWithNoPlaceholder(mContext, img_bg, bean.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });
        //获取盲盒id用于跳转
        DictionariesManage.getInstance().getDictionariesText("blindBoxInfo", bean -> {
            if(bean != null && bean.getData() != null && bean.getData().size() >= 1){
                try {
                    DictBean.DataBean dataBean = bean.getData().get(0);
                    if(dataBean != null) {
                        boxId = dataBean.getDict_value();
                        // The dictionary value is stored as HTML, so the paragraph tags are
                        // stripped to leave the bare id, e.g. "<p>12</p>" becomes "12"; an
                        // exception is logged and leaves boxId as it was.
                        boxId = boxId.replaceAll("<p>","");
                        boxId = boxId.replaceAll("</p>","");
                    }
                }catch (Exception e){
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading is handed to the host only when it is a BlindBoxMainActivity; the cast result is
        // kept in activity.
        if (getActivity() instanceof BlindBoxMainActivity) {
            activity = (BlindBoxMainActivity) getActivity();
            activity.showLoading();
        }
    }

    @Override
    public void dimissLoading() {
        if (getActivity() instanceof BlindBoxMainActivity) {
            activity = (BlindBoxMainActivity) getActivity();
            activity.dimissLoading();
        }
    }

    @Override
    public void setTypeList(List<BlindBoxTypeListBean.ListBean> listBeans) {
        // Type names become tab titles in list order.
        if (listBeans != null && listBeans.size() > 0) {
            List<String> titles = new ArrayList<>();
            for (BlindBoxTypeListBean.ListBean listBean : listBeans) {
                titles.add(listBean.getType_name());
            }
            String[] name = titles.toArray(new String[titles.size()]);
            //需要跳转时选中类型2标签
            if (type.equals("2") && listBeans.size() > 1 && listBeans.get(1).getId().equals("2")) {
                //初始化标签
                initTabLayout(listBeans, name, 1);
                // This runs before the listeners below are added, so tab 1's bold style comes from
                // initTabLayout, not from onTabSelectedListener.
                viewPager.setCurrentItem(1);
            } else {
                //初始化标签
                initTabLayout(listBeans, name, 0);
            }
        } else {
            // With no types from the server, a single "全部" tab with id "1" is built so the pager
            // still gets one page.
            String[] name = {"全部"};
            List<BlindBoxTypeListBean.ListBean> listBeansData = new ArrayList<>();
            BlindBoxTypeListBean.ListBean listBean = new BlindBoxTypeListBean.ListBean("1", "全部");
            listBeansData.add(listBean);
            //初始化标签
            initTabLayout(listBeansData, name, 0);
        }
        // Listeners are added after the tabs exist; from here on, tab changes restyle titles
        // through onTabSelectedListener and update viewPagerPostion.
        viewPager.addOnPageChangeListener(onPageChangeListener);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Creates one list page per type, each receiving its type id as jump_page_flag, binds them to
     * the pager, replaces every tab with the item_tablayout_arc2 layout and marks the tab at
     * select as selected and bold; select must be a valid tab index.
     */
    private void initTabLayout(List<BlindBoxTypeListBean.ListBean> listBeans, String[] name, int select) {
        for (int i = 0; i < listBeans.size(); i++) {
            BlindBoxInsideListFragment fragment = new BlindBoxInsideListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("jump_page_flag", listBeans.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        VPFAdapter adapter = new VPFAdapter(getChildFragmentManager(), fragments, mContext, name);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, so custom views can only be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Clearing the tooltip stops the default long-press title popup on each tab.
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc2);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == select);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == select);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.setText(name[i]);
                textView.setSelected(i == select);
            }
        }
        //初始化选中的标签
        TextView textView = tabLayout.getTabAt(select).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
        // Ends the loading state started in initData.
        dimissLoading();
    }

    private final int SELECTED_ALL = 0, SELECTED_LIMIT = 1;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Records the current page index.
            viewPagerPostion = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A selected title gets the selected state, 17 dip and bold; onTabUnselected reverts
            // it to 15 dip normal.
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);
            TextView textView = tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void setMarquee(MarqueeBean marqueeBean) {
        // Stored for the handler and the two marquee runnables, which use its image count and text
        // list.
        this.marqueeBean = marqueeBean;
        looperLayoutManager = new LooperLayoutManager(mContext, LinearLayoutManager.HORIZONTAL);
        looperLayoutManager.setLooperEnable(true);
        rv_marquee.setLayoutManager(looperLayoutManager);
        BlindBoxMarqueeAdapter adapter = new BlindBoxMarqueeAdapter();
        adapter.setList(this.marqueeBean.getImgList());
        rv_marquee.setAdapter(adapter);
        // The pre-scroll runs first with the list invisible; one second later marqueeTask shows
        // it, clears the layout manager's first flag and starts its 20 s cycle.
        post(preMarqueeTask);
        myHandler.postDelayed(marqueeTask, 1000);
        initDanmaku();
    }

    /**
     * Starts the bullet thread over the text list and fills the flipping title with the same texts
     * parsed as HTML.
     */
    private void initDanmaku() {
        danmakuBean = new DanmakuBean();
        danmakuBean.setItems(marqueeBean.getTextList());
        // danmakuTask runs on its own thread and only sends messages; the view work happens in
        // myHandler.
        ThreadUtils.startThread(danmakuTask);
        for (String dataBean : marqueeBean.getTextList()) {
            titleData.add(Html.fromHtml(dataBean));
        }
        mv_title.setMarqueeFactory(marqueeFactory);
        marqueeFactory.setData(titleData);
    }

    LooperLayoutManager looperLayoutManager;

    private Runnable preMarqueeTask = new Runnable() {
        @Override
        public void run() {
            // All checks must pass: layout manager and data present, host not finishing, and
            // neither the host nor this fragment stopped; the cast assumes a BlindBoxMainActivity
            // host.
            if (looperLayoutManager != null
                    && marqueeBean != null
                    && !mActivity.isFinishing()
                    && !((BlindBoxMainActivity) mActivity).mStopped
                    && !mStopped) {
                myHandler.obtainMessage(WHAT_PRE_MARQUEE_TASK, SELECTED_ALL, 0).sendToTarget();
            }
        }
    };

    private Runnable marqueeTask = new Runnable() {
        @Override
        public void run() {
            if (looperLayoutManager != null
                    && marqueeBean != null
                    && !mActivity.isFinishing()
                    && !((BlindBoxMainActivity) mActivity).mStopped
                    && !mStopped) {
                // Reposting before sending keeps a 20 s cycle; once any guard fails the runnable
                // does not repost, and the loop stays off until runMarqueeTask posts it again.
                myHandler.postDelayed(this, 20000);  //自身循环
                myHandler.obtainMessage(WHAT_MARQUEE_TASK, SELECTED_ALL, 0).sendToTarget();
            }
        }
    };


    private Runnable danmakuTask = new Runnable() {
        @Override
        public void run() {
            // The count is read once; the loop below cycles indices 0 to max_count - 1.
            int max_count = danmakuBean.getItems().size();
            if (max_count == 0) {
                return;
            }
            //重新执行循环
            restart:
            while (true) {
                int i = 0;
                //防止fragment线程扰乱
                while (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    //防止滑出fragment线程扰乱
                    if (!mActivity.isFinishing() && !((BlindBoxMainActivity) mActivity).mStopped && !mStopped) {
                        // While stopped the index does not advance, so the cycle resumes at the
                        // same text once shown again; the 3 s sleep still runs, so the check
                        // repeats every 3 s.
                        myHandler.obtainMessage(WHAT_DANMAKU_TASK, i, 0).sendToTarget();
                        i++;
                    }
                    SystemClock.sleep(3000);
                    if (i >= max_count) {
                        continue restart;
                    }
                }
                // Reached once the host activity is null, finishing or destroyed, which ends the
                // thread.
                return;
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment; the bullet thread relies on it to reach the views.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_MARQUEE_TASK: {
                    // Making the list visible here ends the hidden pre-scroll started by
                    // WHAT_PRE_MARQUEE_TASK.
                    rv_marquee.setVisibility(View.VISIBLE);
                    looperLayoutManager.setFirstFlag(false);
                    rv_marquee.smoothScrollToPosition(marqueeBean.getImgList().size());
                    break;
                }
                case WHAT_PRE_MARQUEE_TASK: {
                    rv_marquee.setVisibility(View.INVISIBLE);
                    rv_marquee.smoothScrollToPosition(marqueeBean.getImgList().size());
                    break;
                }
                case WHAT_DANMAKU_TASK: {
                    if (danmakuBean != null) {
                        // arg1 is the index sent by danmakuTask, which stays below the item count
                        // that thread read.
                        int msgIndex = msg.arg1;
                        String context = danmakuBean.getItems().get(msgIndex);
                        float size = danmakuBean.getTextSize();
                        int color = danmakuBean.getColor();
                        showDanmaku(context, size, color, msgIndex);
                    }
                    break;
                }
                case WHAT_DELETE_ALL_DANMAKU_TASK: {
                    int childCount = rl_danmaku.getChildCount();
                    if (childCount > 0) {
                        for (int i = 0; i < childCount; i++) {
                            try {
                                rl_danmaku.removeViewAt(childCount - 1);
                            } catch (Exception e) {
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Adds one bullet text view animated with AnimationHelper.createTranslateAnim between the
     * container's inner width and minus the screen width, and removes it when the animation ends.
     */
    private void showDanmaku(String context, float size, int color, int msgIndex) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        textView.setMaxLines(1);
        textView.setText(context);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_gradient_circle_purple));
        // Container width less its left padding; passed as the animation's first position.
        int screenWidth = rl_danmaku.getRight() - rl_danmaku.getLeft() - rl_danmaku.getPaddingLeft();
        int topMargin = getTopMargin(msgIndex);
        // The lane margin is also kept in the view tag.
        textView.setTag(topMargin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bullets hang from the bottom edge; the bottom margin picks the lane.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = topMargin;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(1.5f), SizeUtils.dp2px(5), SizeUtils.dp2px(1.5f));
        Animation translateAnimation = AnimationHelper.createTranslateAnim(mContext, screenWidth, -SizeUtils.getScreenWidth(mContext));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the view on end keeps finished bullets from piling up in rl_danmaku.
                rl_danmaku.removeView(textView);
            }
        });
        textView.startAnimation(translateAnimation);
        rl_danmaku.addView(textView);
    }

    /**
     * Two lanes alternate by index: even indices sit 28 dp above the bottom, odd ones at the
     * bottom, so indices 0, 1, 2 go upper, lower, upper.
     */
    private int getTopMargin(int msgIndex) {
        if (msgIndex % 2 == 0) {
            return SizeUtils.dp2px(28);
        } else {
            return 0;
        }
    }

    // fragment显示或隐藏时调用
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //是否隐藏对应fragment执行不同的操作
        runMarqueeTask(hidden);
        if (hidden) {
            //fragment进入后台
            if (ml_title != null && mv_title != null) {
                // Resets the title motion to its start and stops flipping, as the expanded header
                // does in onOffsetChanged.
                ml_title.setProgress(0.0f);
                mv_title.stopFlipping();
            }
        }
    }

    boolean mStopped;

    /**
     * 是否执行跑马灯循环
     */
    public void runMarqueeTask(boolean stopped) {
        // The stored flag is read by both marquee runnables and danmakuTask.
        this.mStopped = stopped;
        // The restart only happens when the strip is idle and data has loaded; otherwise only the
        // flag changes.
        if (rv_marquee != null && rv_marquee.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && marqueeBean != null) {
            if (!mStopped) {
                // Removing the pending run first leaves a single self-reposting chain instead of
                // two.
                myHandler.removeCallbacks(marqueeTask);
                myHandler.post(marqueeTask);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
        // removeCallbacks() is HandlerAction's counterpart to the post used in setMarquee, and the
        // next line drops every pending runnable and message on myHandler.
        removeCallbacks();
        myHandler.removeCallbacksAndMessages(null);
        // danmakuTask also exits on its own once the activity is finishing or destroyed.
        ThreadUtils.cancelThread(danmakuTask);
        ThreadUtils.cancelThread(preMarqueeTask);
        mv_title.stopFlipping();
    }

    //layout移动监听
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset i runs from 0 with the header fully expanded to minus totalScrollRange when
        // fully collapsed.
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        float scrollY = (float) i * 1.0f;
        // With range 600 and i = -150, scrollPer is 0.75 and titlePer 0.25, so the header views
        // fade out as the toolbar title and marquee fade in.
        float scrollPer = 1 - (Math.abs(scrollY) / totalScrollRange); //可按照比例设置需要渐变的view
        float titlePer = Math.abs(scrollY) / totalScrollRange; //可按照比例设置需要渐变的view
        view01.setAlpha(scrollPer);
        view02.setAlpha(scrollPer);
        tv_toolbar_title.setAlpha(titlePer);
        mv_title.setAlpha(titlePer);
        //滚动到顶部或者底部
        if (titlePer == 1 && titleData.size() > 0) {
            //轮播
            ml_title.transitionToEnd();
            // Flipping starts only when fully collapsed and titleData has texts, that is after
            // setMarquee has run.
            mv_title.startFlipping();
        } else if (scrollPer == 1) {
            //定位顶端
            ml_title.setProgress(0);
            // Fully expanded: the title motion returns to its start and flipping stops.
            mv_title.stopFlipping();
        }
    }
}
