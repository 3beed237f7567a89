/*
 * Drives the mission center screen. Each onResume sends one request through
 * MissionCenterPresenter, and the MissionCenterView callbacks implemented here fill the level
 * panel, the monthly check-in strip, the active-task grid and the community and new-user task
 * lists. Tapping the check-in block or a recheck-eligible past day asks the presenter for a
 * sign-in reward, and tapping a claimable active task asks for that reward; a success in either
 * case calls request() again, so the whole screen reloads. getCheckinDate stores todayIndex, which
 * setSignArray reads right after to pick the scroll position. initData must run before
 * initListener and onResume, since both use the adapters and presenter it creates.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ActiveTaskAdapter;
import com.dranoren.dkwgames.adapter.DailyCheckinAdapter;
import com.dranoren.dkwgames.adapter.MissionAdapter;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.CheckinBean;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.presenter.MissionCenterPresenter;
import com.dranoren.dkwgames.mvp.view.MissionCenterView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MissionRecheckDialog;
import com.dranoren.dkwgames.view.dialog.NewUserTaskDialog;
import com.dranoren.dkwgames.view.dialog.TextBottomDialog;
import com.dranoren.dkwgames.view.divider.GridItemEquallyDecoration;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MissionCenterActivity extends BaseActivity implements MissionCenterView{

    private LinearLayout ll_root;
    private ProgressBar pb_level;
    private ConstraintLayout cl_checkin;
    private ImageView img_return, iv_new_user, iv_user_icon, iv_portrait_frame;
    private ProgressBar pb_active_task;
    private RecyclerView rv_community_task, rv_date, rv_active;
    private TextView tv_level, tv_sign_in, tv_days_count, tv_active_num, tv_card, tv_level_progress;
    private LoadingDialog loadingDialog;
    /**
     * Created and attached in initData and detached in onDestroy; request() dereferences it, so it
     * must exist before the first onResume.
     */
    public MissionCenterPresenter presenter;
    /**
     * Zero-based position of today in the check-in strip. getCheckinDate writes it and
     * setSignArray reads it; on the 1st of a month it is 0.
     */
    private int todayIndex;
    private AppBarLayout app_bar_layout;
    private Toolbar toolbar;
    private TextView tv_toolbar_title;

    private MissionAdapter communityTaskAdapter;
    /**
     * Kept so that setNewUserTask can refresh the dialog while it is showing and showShareDialog
     * can dismiss it; it stays null until iv_new_user is tapped with a loaded list.
     */
    private NewUserTaskDialog.Builder newUserTaskDialog;
    /**
     * Last list passed to setNewUserTask; while it is null, tapping iv_new_user does nothing.
     */
    private List<CommunityTaskBean.CommunityTask> newUserTaskList;

    private DailyCheckinAdapter signDateAdapter;

    private ActiveTaskAdapter activeTaskAdapter;
    /**
     * setActiveTask overwrites this with the number of active tasks. The grid layout manager and
     * the decoration read it only when the grid is first built, so later changes in the task count
     * keep the first span count.
     */
    private int SPAN_COUNT = 6;

    private String missionEventId = "mission_center_click";
    HashMap<String, Object> missionEventDesMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start, so the data reloads
        // after coming back from any screen a task opens.
        request();
    }

    @Override
    public void initView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        cl_checkin = (ConstraintLayout) findViewById(R.id.cl_discount);
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_days_count = (TextView) findViewById(R.id.tv_days_count);
        tv_active_num = (TextView) findViewById(R.id.tv_active_num);
        tv_card = (TextView) findViewById(R.id.tv_card);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_level_progress = (TextView) findViewById(R.id.tv_level_progress);
        iv_new_user = (ImageView) findViewById(R.id.iv_new_user);
        iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);
        iv_portrait_frame = (ImageView) findViewById(R.id.iv_portrait_frame);
        rv_community_task = (RecyclerView) findViewById(R.id.rv_community_task);
        rv_date = (RecyclerView) findViewById(R.id.rv_date);
        rv_active = (RecyclerView) findViewById(R.id.rv_active);
        app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar_game_title);
        tv_toolbar_title = (TextView) findViewById(R.id.tv_toolbar_title);
        pb_level = (ProgressBar) findViewById(R.id.pb_level);
        pb_active_task = (ProgressBar) findViewById(R.id.pb_active_task);
        tv_sign_in = findViewById(R.id.tv_sign_in);
        if (view_status_bar != null) {
            // Posting queues the margin change on the main thread instead of applying it during
            // initView.
            view_status_bar.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_portrait_frame.getLayoutParams();
                    if (layoutParams != null) {
                        // The top margin is the status bar height plus 52dp plus 19dp. For
                        // example, with a 60 px status bar and dp2px returning 104 and 38, the
                        // margin is 202 px.
                        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext()) + SizeUtils.dp2px(52) + SizeUtils.dp2px(19);
                        iv_portrait_frame.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        presenter = new MissionCenterPresenter();
        // The presenter keeps this activity as its view until onDestroy detaches it.
        presenter.attachView(this);
        communityTaskAdapter = new MissionAdapter();
        rv_community_task.setLayoutManager(new LinearLayoutManager(this));
        rv_community_task.setAdapter(communityTaskAdapter);

        signDateAdapter = new DailyCheckinAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The check-in days scroll sideways in a single row, one item per day of the month.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(layoutManager);
        rv_date.setAdapter(signDateAdapter);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        iv_new_user.setOnClickListener(this);
        findViewById(R.id.tv_grow_rule).setOnClickListener(this);
        findViewById(R.id.checkin_block).setOnClickListener(this);
        findViewById(R.id.tv_toolbar_right).setOnClickListener(this);
        findViewById(R.id.iv_point_mall).setOnClickListener(this);
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int scrollRunge = appBarLayout.getTotalScrollRange();
            // verticalOffset runs from 0 when expanded down to minus the total scroll range when
            // collapsed, so percent goes from 0 to 1. For example, an offset of -150 with a range
            // of 300 gives 0.5: the toolbar is half-transparent blue and the title is half
            // visible.
            float percent = Math.abs(verticalOffset * 1.0f) / scrollRunge;
            toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.gb_blue), percent));
            tv_toolbar_title.setAlpha(percent);
        });
        // Only taps on these two child ids reach the listener below.
        communityTaskAdapter.addChildClickViewIds(R.id.btn_get, R.id.iv_question);
        communityTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityTaskBean.CommunityTask communityTask = (CommunityTaskBean.CommunityTask) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.iv_question:
                        // Shows the first dictionary value, trimmed, in a bottom sheet; a null
                        // bean, null data or an empty list shows nothing.
                        DictionariesManage.getInstance().getDictionariesText("extraMission", bean -> {
                            if (bean == null || bean.getData() == null || bean.getData().size() < 1) {
                                return;
                            }
                            String text = bean.getData().get(0).getDict_value().trim();
                            new TextBottomDialog.Builder(MissionCenterActivity.this, "额外任务简述", text)
                                    .show();
                        });
                        break;
                    case R.id.btn_get:
                        // Tasks without a jump address ignore the button.
                        if (communityTask.getJump_address()!=null){
                            JumpActivityByActionManege.msgJumpActivity(MissionCenterActivity.this, communityTask.getJump_address(), communityTask.getParam());
                        }
                        break;
                }
            }
        });
        signDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CheckinBean bean = (CheckinBean) adapter.getItem(position);
                // Only past days that are not checked in carry allowRecheck (see getCheckinDate),
                // so taps on today, on future days or on checked days do nothing.
                if (bean.isAllowRecheck()) {
                    new MissionRecheckDialog.Builder(MissionCenterActivity.this)
                            .setListener(new MissionRecheckDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The day string is position + 1 because item 0 is the 1st of
                                    // the month; tapping the fourth item sends "4".
                                    presenter.getSignInReward(MissionCenterActivity.this, String.valueOf(position + 1));
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Handed to the new-user task dialog. It routes each task to a screen by task name; names with
     * no case do nothing.
     */
    private OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            CommunityTaskBean.CommunityTask communityTask = (CommunityTaskBean.CommunityTask) adapter.getItem(position);
            // A task whose state is 2 ignores the tap. String.valueOf makes the comparison work
            // whatever type getState returns.
            if ("2".equals(String.valueOf(communityTask.getState()))) {
                return;
            }
            switch (communityTask.getName()) {
                // 跳转设置
                case "real_name":
                    ActivityRouteUtils.gotoSettingActivity(MissionCenterActivity.this);
                    break;
                // 修改头像
                case "c_nickname":
                case "portrait":
                    ActivityRouteUtils.gotoUserInfoManageActivity(MissionCenterActivity.this);
                    break;
                case "Invite_friends":
                    startActivity(new Intent(MissionCenterActivity.this, InvitationActivity.class));
                    UmengEventManager.getInstance().onUmengMultiEvent("invitation_click", "path_information", "用户从‘每日签到’跳转‘邀请有礼’界面点击事件");
                    break;
                case "investigation":
                    String userId = UserLoginInfo.getInstance().getUserId();
                    // The survey page URL is built from the app domain and the logged-in user id.
                    String url = MyUtils.getDomainName() + "/h5/index.php?a=index&m=research&user_id=" + userId;
                    Intent intent = new Intent(MissionCenterActivity.this, WebviewActivity.class);
                    intent.putExtra("request_url", url);
                    intent.putExtra("page_title", "有奖调研");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    private void showShareDialog() {
        // Closes the new-user dialog, if one was ever built, before the common share dialog opens.
        if (newUserTaskDialog != null) {
            newUserTaskDialog.dismiss();
        }
        MyUtils.showCommonShareDialog(MissionCenterActivity.this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_grow_rule:
                startActivity(new Intent(this, ExperienceRecordsActivity.class));
                break;
            case R.id.iv_new_user:
                // 新用户任务
                if (newUserTaskList != null) {
                    newUserTaskDialog = new NewUserTaskDialog.Builder(this, newUserTaskList);
                    newUserTaskDialog.setListener(itemChildClickListener).show();
                    newUserTaskDialog.show();
                }
                break;
            case R.id.checkin_block:
                // Passes an empty day string here, while the recheck path passes the 1-based day
                // number.
                presenter.getSignInReward(MissionCenterActivity.this, "");
                UmengEventManager.getInstance().onUmengEventObject(missionEventId, "用户点击签到");
                break;
            case R.id.tv_toolbar_right:
                ActivityRouteUtils.gotoWebviewActivity(MissionCenterActivity.this, MyUtils.getDomainName() + "/h5/index.php?m=description&a=communityEx", "成长任务说明");
                break;
            case R.id.iv_point_mall:
                // 探索积分商城
                ActivityRouteUtils.gotoExplorePointActivity(MissionCenterActivity.this);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused on every later one.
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

    /**
     * 获取签到签到日期列表
     * @param age : 签到那几天
     * @return
     */
    private List<CheckinBean> getCheckinDate(List<CommunityTaskBean.Date> age) {
        // 服务端返回的已经签到的日期数组
        List<Integer> checkinDay = new ArrayList<>();
        // A null or empty list leaves checkinDay empty, so no day is marked as checked in.
        if (age != null && age.size() > 0) {
            for (int i = 0; i < age.size(); i++) {
                // Only the day of the month is kept, so a date on the 7th becomes 7 whatever its
                // month.
                int dayOfMonth = DateUtils.getDayOfMonth(age.get(i).getDate());
                checkinDay.add(dayOfMonth);
            }
        }
        // 返回当前时间月份最大的天数
        int daysOfMonth = DateUtils.getDaysOfMonth(DateUtils.longStampForDate(System.currentTimeMillis()));
        // 创建一个本月日期列表
        List<CheckinBean> dateList = new ArrayList<>();

        // Builds one item per day of the current month, days 1 to N, with none checked in and none
        // marked as today yet.
        for (int j = 1; j <= daysOfMonth; j++) {
            CheckinBean date = new CheckinBean(j, false, false);
            dateList.add(date);
        }

        // 设置列表当前天
        todayIndex = DateUtils.getDayOfMonth(DateUtils.getY_M_D(System.currentTimeMillis())) - 1;
        // todayIndex is zero-based, so on the 15th it is 14 and item 14 is flagged as today.
        dateList.get(todayIndex).setToday(true);

        // 设置前面几天可以补签到
        for (int i = 0; i< dateList.size(); i++) {
            // Every day before today becomes recheck-eligible; the loop stops at today, so today
            // and later days never do. On the 15th, items 0 to 13 are eligible.
            if (i < todayIndex) {
                dateList.get(i).setAllowRecheck(true);
            }
            if (i == todayIndex) {
                break;
            }
        }

        // 将服务端返回的签到日期设置为已经签到,并且后面的不能在签到
        for (int j = 0; j < checkinDay.size(); j++) {
            // A server day d maps to index d-1, which becomes checked in and loses recheck. For
            // example, days 3 and 5 mark items 2 and 4, so on the 15th items 0, 1, 3 and 5 to 13
            // stay eligible.
            dateList.get(checkinDay.get(j) - 1).setCheckin(true);
            dateList.get(checkinDay.get(j) - 1).setAllowRecheck(false);
        }

        return dateList;
    }

    /**
     * Keeps the RGB of the color and scales only its alpha by fraction. An opaque color (alpha
     * 255) with fraction 0.5 gives alpha 127, since the cast truncates 127.5.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void initUserIcon() {
        // For a logged-in user, the icon and the frame load only when the stored value is
        // non-empty and matches neither of the two excluded base values. Otherwise the default
        // head shows and the frame is hidden.
        if (UserLoginInfo.getInstance().isLoginState()) {
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getUserIcon()) && !UserLoginInfo.getInstance().getUserIcon().equals("http://cdn-one.example/")
                    && !"http://cdn-two.example/".equals(UserLoginInfo.getInstance().getUserIcon()) ){
                GlideUtils.setUserIcon(MissionCenterActivity.this, iv_user_icon, UserLoginInfo.getInstance().getUserIcon());
            } else {
                iv_user_icon.setImageResource(R.drawable.default_head_portrait);
            }
            // 设置头像框
            if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getPortraitFrame()) && !UserLoginInfo.getInstance().getPortraitFrame().equals("http://cdn-one.example/")
                    && !"http://cdn-two.example/".equals(UserLoginInfo.getInstance().getPortraitFrame())) {
                iv_portrait_frame.setVisibility(View.VISIBLE);
                GlideUtils.setPictureWithNoPlaceholder(MissionCenterActivity.this, iv_portrait_frame, UserLoginInfo.getInstance().getPortraitFrame(), ImageView.ScaleType.FIT_XY);
            } else {
                // INVISIBLE, rather than GONE, keeps the frame's space in the layout, so the
                // avatar does not move.
                iv_portrait_frame.setVisibility(View.INVISIBLE);
            }

        } else {
            // A logged-out user always gets the default head, loaded through a rounded-corner
            // transform, and no frame.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_head_portrait) //占位图
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //磁盘缓存
                    .transform(new GlideCornerTransform(this,100))
                    .override(iv_user_icon.getWidth(), iv_user_icon.getHeight())
                    .dontAnimate();

            GlideUtils.setBitmapImageByOptions(this, iv_user_icon, R.drawable.default_head_portrait, options);
            // 设置头像框
            iv_portrait_frame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 签到弹框
     * @param data
     */
    private void showCheckinDialog(RewardBean data) {
        // A null payload shows no dialog. Otherwise the day count picks one dialog, tested in
        // order: exactly 10, exactly 20, the full length of the month, or else the normal verse
        // dialog.
        if (data.getData() != null) {
            // 签到满10天
            if (data.getData().getDays() == 10) {
                new BaseDialog.Builder<>(MissionCenterActivity.this)
                        .setContentView(getCheckinWelfareView("community_reward_10"))
                        .setOnClickListener(R.id.close_block, ((dialog, view) -> dialog.dismiss()))
                        .show();

                // 签到满20天
            } else if (data.getData().getDays() == 20) {
                new BaseDialog.Builder<>(MissionCenterActivity.this)
                        .setContentView(getCheckinWelfareView("community_reward_20"))
                        .setOnClickListener(R.id.close_block, ((dialog, view) -> dialog.dismiss()))
                        .show();

                // 签到满整月
            } else if (isFullMonthCheckin(data.getData().getDays())) {
                // The full-month test compares against the current month's length: 30 days in a
                // 30-day month shows the reward_30 image, while 30 days in a 31-day month falls
                // through to the normal dialog.
                new BaseDialog.Builder<>(MissionCenterActivity.this)
                        .setContentView(getCheckinWelfareView("community_reward_30"))
                        .setOnClickListener(R.id.close_block, ((dialog, view) -> dialog.dismiss()))
                        .show();

                // 除此之外的常规弹窗
            } else {
                new BaseDialog.Builder<>(MissionCenterActivity.this)
                        .setContentView(getCheckinNormalView(data))
                        .setOnClickListener(R.id.close_block, ((dialog, view) -> dialog.dismiss()))
                        .show();
            }
        }
    }

    /**
     * 判断当前是否已经签到了一整个月
     * @param checkinNum
     * @return
     */
    private boolean isFullMonthCheckin(int checkinNum) {
        int daysOfMonth = DateUtils.getDaysOfMonth(DateUtils.longStampForDate(System.currentTimeMillis()));
        // February in a common year needs 28 check-ins to match.
        return checkinNum == daysOfMonth;
    }

    /**
     * 常规弹框
     */
    private View getCheckinNormalView(RewardBean bean) {
        String verse = bean.getData().getVerse();
        // Inflating with ll_root but attachToRoot false gives the view its layout params without
        // adding it to the screen.
        View view = LayoutInflater.from(MissionCenterActivity.this).inflate(R.layout.dialog_task_checkin_normal, ll_root, false);
        TextView tv_checkin_day_count = (TextView) view.findViewById(R.id.tv_checkin_day_count);

        TextView tv_verse_left = (TextView) view.findViewById(R.id.tv_verse_left);
        TextView tv_verse_right = (TextView) view.findViewById(R.id.tv_verse_right);

        tv_checkin_day_count.setText("本月已累计签到" + bean.getData().getDays() + "天啦");

        // A null verse, or one without a full-width comma (indexOf returns -1), throws inside this
        // block, and the catch shows a fixed pair of lines instead.
        try {
            tv_verse_left.setText(verse.substring(0, verse.indexOf("，") ));
            // The right half starts after the first full-width comma and drops the verse's last
            // character. For "abcd，efgh。" the left half is "abcd" and the right half is "efgh".
            tv_verse_right.setText(verse.substring(verse.indexOf("，") + 1, verse.length() - 1 ));
        } catch (Exception e) {
            tv_verse_left.setText("金甲耀日光");
            tv_verse_right.setText("卓众来东下");
        }

        return view;
    }

    /**
     * 福利类型弹框
     */
    private View getCheckinWelfareView(String code) {
        View view = LayoutInflater.from(MissionCenterActivity.this).inflate(R.layout.dialog_task_checkin_welfare, ll_root, false);
        ImageView iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        // The view is returned at once; the callback fills iv_bg with the first entry's image
        // whenever the lookup answers.
        DictionariesManage.getInstance().getDictionariesImage(code, bean -> {
            if (bean.getData()!=null && bean.getData().get(0) != null) {
                GlideUtils.setPictureWithOverride(MissionCenterActivity.this, iv_bg, bean.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });

        return view;
    }

    private void request(){
        // The single reload path: onResume, a successful sign-in reward and a successful
        // active-task claim all call it.
        presenter.getCommunityTask(MissionCenterActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran.
        if (presenter != null) {
            presenter.detachView();
        }

    }

    @Override
    public void setUserData(CommunityTaskBean.UserDataBean data) {
        // The icon and frame come from UserLoginInfo, not from data, so they refresh on every
        // reload.
        initUserIcon();
        tv_level.setText(data.getLevel());
        tv_active_num.setText("周活跃度：" + data.getActive());
        pb_level.setMax(data.getLevel_full());
        pb_level.setProgress(data.getLevel_now());
        // When the current value equals the full value the label shows ∞; for example 300 of 300
        // shows ∞, while 120 of 300 shows "120/300".
        if (data.getLevel_now() == data.getLevel_full()) {
            tv_level_progress.setText("∞");
        } else {
            tv_level_progress.setText(data.getLevel_now() + "/" + data.getLevel_full());
        }
        tv_sign_in.setText(data.getMonth_award_text());

        // 设置当前的补签卡数目
        if (TextUtils.isEmpty(data.getSign_card())) {
            // An empty or null card count shows 0.
            tv_card.setText("0");
        } else {
            tv_card.setText(data.getSign_card());
        }

        // 设置按钮状态
        if ("2".equals(data.getSign_in())) { // 2是已经签到
            cl_checkin.setBackgroundResource(R.drawable.bg_checkin_disable);
        } else {
            cl_checkin.setBackgroundResource(R.drawable.bg_checkin);
        }
        int activeInt = 0;
        int activeTotalInt = 0;
        // Both strings must be non-empty before either is parsed; otherwise the bar gets max 0 and
        // progress 0. With "40" and "100" the bar stands at 40 of 100.
        if (!TextUtils.isEmpty(data.getActive()) && !TextUtils.isEmpty(data.getActive_total())) {
            activeInt = NumberUtils.parseInt(data.getActive());
            activeTotalInt = NumberUtils.parseInt(data.getActive_total());
        }
        pb_active_task.setMax(activeTotalInt);
        pb_active_task.setProgress(activeInt);

    }

    @Override
    public void setSignArray(List<CommunityTaskBean.Date> array) {
        int count = 0;
        try {
            // A null list throws on size(), so the count stays 0.
            count = array.size();
        } catch (Exception e) {}
        tv_days_count.setText("已签到" + count + "天啦~~");
        // getCheckinDate sets todayIndex here, before the scroll checks below read it.
        signDateAdapter.setList(getCheckinDate(array));

        // 如果当前天大于3天并且当前天的后面大于3天, 那么就滑动到前3天的位置
        if (todayIndex - 3 >= 0 && todayIndex + 0 < signDateAdapter.getItemCount() - 3) {
            rv_date.scrollToPosition(todayIndex - 3);
            return;
            // 大于后面大于三天, 就展示到最后一个
        } else if (todayIndex + 0 >= signDateAdapter.getItemCount() - 3) {
            rv_date.scrollToPosition(signDateAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void setActiveTask(List<CommunityTaskBean.ActiveTask> data) {
        // The grid is built only from the first non-empty list; an empty list before that leaves
        // rv_active without an adapter. Once the grid is built, every later list, empty or not,
        // goes to the adapter.
        if (data.isEmpty() && activeTaskAdapter == null) {
            return;
        }
        SPAN_COUNT = data.size();
        if (activeTaskAdapter == null) {
            activeTaskAdapter = new ActiveTaskAdapter();
            // The span count equals the task count at build time, so that first list fills exactly
            // one row.
            rv_active.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
            rv_active.addItemDecoration(new GridItemEquallyDecoration(SPAN_COUNT, SizeUtils.dp2px(20), SizeUtils.dp2px(10)));
            rv_active.setAdapter(activeTaskAdapter);
            rv_active.setNestedScrollingEnabled(false);
            activeTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
                CommunityTaskBean.ActiveTask activeTask = (CommunityTaskBean.ActiveTask) adapter.getItem(position);
                // 当当前的状态为可领奖时状态
                if ("1".equals(activeTask.getState())) {
                    // The claim passes the task's active value to the presenter; a success reloads
                    // the screen through setActiveTaskRewardResult.
                    presenter.getActiveTaskReward(MissionCenterActivity.this, activeTask.getActive());
                }
            });
        }
        activeTaskAdapter.setList(data);
    }

    @Override
    public void setCommunityTask(List<CommunityTaskBean.CommunityTask> data) {
        // The adapter is null only before initData runs, and then the list is dropped.
        if (communityTaskAdapter != null) {
            communityTaskAdapter.setList(data);
        }
    }

    @Override
    public void setNewUserTask(List<CommunityTaskBean.CommunityTask> newUserTaskList) {
        // Stored for the next tap on iv_new_user, and pushed into the dialog only while it is
        // showing.
        this.newUserTaskList = newUserTaskList;
        if (newUserTaskDialog != null && newUserTaskDialog.isShowing()) {
            newUserTaskDialog.refresh(this.newUserTaskList);
        }
    }

    @Override
    public void setSignInRewardResult(int code, String msg, RewardBean data, String state) {
        // Only the 37002 code shows the reward dialog and reloads the screen; the message is
        // toasted for every code.
        if (code == HttpConstants.RESULT_SUCCESS_37002) {
            showCheckinDialog(data);
            request();
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void setActiveTaskRewardResult(boolean success, String message) {
        // Only a success reloads the screen, but the message is toasted either way.
        if (success) {
            request();
        }
        ToastUtil.showToast(message);
    }

}
