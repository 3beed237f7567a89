/*
 * Builds the welfare strip of a game detail page: the game's first activity, its next server
 * opening, entries for gifts and coupons, and a live-stream banner. Nothing loads until the host
 * passes a game alias to setGameAlias. That call creates a presenter, which fills the strip
 * through setFirstGameActivityData, setFirstGameOpenServerData and thisGameHasLiving. Taps are
 * routed by view id in setViewClick. The gift and coupon screens open through result launchers
 * registered in onCreate, and an OK result makes the host GameDetailsActivity refresh itself.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameActivityDetailsActivity;
import com.dranoren.dkwgames.activity.GameActivitysActivity;
import com.dranoren.dkwgames.activity.GameCouponsListActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.activity.GameOpenServerActivity;
import com.dranoren.dkwgames.activity.LivingListActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.TwoLinesMFBean;
import com.dranoren.dkwgames.mvp.presenter.GdtGameDetailWerfarlePresenter;
import com.dranoren.dkwgames.mvp.view.GdtGameDetailWerfarleView;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.TextSwitcherAnimation;

import java.util.List;

/**
 * 游戏 礼包、活动、开服
 *
 */

public class GdtGameDetailWerfarleFragment extends BaseFragment implements GdtGameDetailWerfarleView{

    private ConstraintLayout cl_game_detail_welfare;
    private TextView tv_game_activity_name;
    private TextView tv_more_activitys;
    private ConstraintLayout cl_open_server;
    private TextView tv_open_server_name;
    private TextView tv_open_server_time;
    private ImageView img_game_open_server;
    private LinearLayout ll_game_gift;
    private LinearLayout ll_game_coupons;
    private TextView tv_activity_type;
    private GdtGameDetailWerfarlePresenter gdtGameDetailWerfarlePresenter;
    private String gameAlias;
    private ConstraintLayout cl_living;
    private TextSwitcher tv_banner1;
    private View v_divider_1;
    private View v_divider_2;
    private TextView tv_living_enter;
    /**
     * Set by setFirstGameOpenServerData; decides whether a tap on the opening row opens the server
     * list or only shows a toast.
     */
    private boolean isHaveOpenServerData;
    /**
     * First activity returned for the game; both activity click branches need it, and it stays
     * null until a non-null activity arrives.
     */
    private GameActivityListBean.DataBean.RowsBean firstGameActivityData;

        private ActivityResultLauncher<Intent> couponLauncher;
    private ActivityResultLauncher<Intent> giftLauncher;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in onCreate rather than in a click handler. The cast assumes
        // the host is a GameDetailsActivity; any other host would throw ClassCastException.
        couponLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode()==Activity.RESULT_OK){
                ((GameDetailsActivity)getActivity()).refreshView();
            }
        });
        giftLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode()==Activity.RESULT_OK){
                // 领取了礼包之后刷新
                ((GameDetailsActivity)getActivity()).refreshView();
            }
        });
    }

    @Override
    public void initView() {
        cl_game_detail_welfare = rootView.findViewById(R.id.cl_game_detail_welfare);
        tv_game_activity_name = rootView.findViewById(R.id.tv_game_activity_name);
        tv_more_activitys = rootView.findViewById(R.id.tv_more_activitys);
        cl_open_server = rootView.findViewById(R.id.cl_open_server);
        tv_open_server_name = rootView.findViewById(R.id.tv_open_server_name);
        tv_open_server_time = rootView.findViewById(R.id.tv_open_server_time);
        ll_game_gift = rootView.findViewById(R.id.ll_game_gift);
        ll_game_coupons = rootView.findViewById(R.id.ll_game_coupons);
        tv_activity_type = rootView.findViewById(R.id.tv_activity_type);
        cl_living = rootView.findViewById(R.id.cl_living);
        tv_banner1 = rootView.findViewById(R.id.tv_banner1);
        v_divider_1 = rootView.findViewById(R.id.v_divider_1);
        v_divider_2 = rootView.findViewById(R.id.v_divider_2);
        tv_living_enter = rootView.findViewById(R.id.tv_living_enter);
        img_game_open_server = rootView.findViewById(R.id.img_game_open_server);
    }

    @Override
    public void initViewListener() {
        // These are the same view ids that setViewClick switches on.
        tv_game_activity_name.setOnClickListener(this);
        tv_more_activitys.setOnClickListener(this);
        cl_open_server.setOnClickListener(this);
        ll_game_gift.setOnClickListener(this);
        ll_game_coupons.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.tv_game_activity_name:
                if (firstGameActivityData !=null){
                    // Zero or fewer days left marks the activity as ended. For example, getDays()
                    // of 0 gives isEnd true, and 3 gives false.
                    boolean isEnd = firstGameActivityData.getDays()<=0;
                    Intent intent = new Intent(mContext, GameActivityDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEnd", isEnd);
                    bundle.putString("activityId", firstGameActivityData.getId());
                    bundle.putString("gameAlias",gameAlias);
                    // The details screen receives its values inside a Bundle stored under
                    // "activityInfo", not as separate extras.
                    intent.putExtra("activityInfo",bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more_activitys:
                // The "more" link opens the list only if at least one activity was found;
                // otherwise it shows a toast that there are no more activities.
                if (firstGameActivityData !=null){
                    Intent intent1 = new Intent(mContext, GameActivitysActivity.class);
                    intent1.putExtra("alias",gameAlias);
                    startActivity(intent1);
                }else {
                    ToastUtil.showToast(getContext(),"没有更多活动了");
                }
                break;
            case R.id.cl_open_server:
                //开服
                if (isHaveOpenServerData){
                    Intent intent = new Intent(mContext, GameOpenServerActivity.class);
                    intent.putExtra("gameAlias",gameAlias);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast(mContext,"动态开服");
                }
                break;
            case R.id.ll_game_coupons:
                //优惠券
                Intent couponIntent = new Intent(mContext, GameCouponsListActivity.class);
                couponIntent.putExtra("gameAlias",gameAlias);
                // Launched for a result, so that coupons taken on that screen refresh the detail
                // page when it returns RESULT_OK.
                couponLauncher.launch(couponIntent);
                break;
            case R.id.ll_game_gift:
                // 游戏礼包
                Intent intent1 = new Intent(mContext, GameGiftListActivity.class);
                intent1.putExtra("gameAlias",gameAlias);
                giftLauncher.launch(intent1);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_game_detail_welfare;
    }
    public void setGameAlias(String alias){
        // An empty or null alias hides the whole strip and makes no request. The method uses views
        // found in initView, so it must not run before initView.
        if (TextUtils.isEmpty(alias)){
            cl_game_detail_welfare.setVisibility(View.GONE);
            return;
        }
        gameAlias = alias;
        // Each call creates and attaches a fresh presenter; onDestroy detaches only the one stored
        // last.
        gdtGameDetailWerfarlePresenter = new GdtGameDetailWerfarlePresenter();
        gdtGameDetailWerfarlePresenter.attachView(this);
        gdtGameDetailWerfarlePresenter.getFirstGameActivityData(alias);
        gdtGameDetailWerfarlePresenter.getFirstGameOpenServerData(alias);
        // The three requests are independent, and each one answers through its own view callback.
        gdtGameDetailWerfarlePresenter.getBroadcast(alias,"1","10");
    }

    @Override
    public void setFirstGameActivityData(GameActivityListBean.DataBean.RowsBean data) {
        // A null activity shows a "no activity yet" text and hides the type label, and it leaves
        // firstGameActivityData as it was.
        if (data!=null){
            firstGameActivityData = data;
            tv_game_activity_name.setText(data.getActivity_title());
        }else {
            tv_game_activity_name.setText("游戏暂时还没有活动哦！");
            tv_activity_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFirstGameOpenServerData(OpenServerListBean.DataBean.RowsBean data) {
        // With data, the row shows the server name and time in dark gray with the normal icon.
        // Without data, it shows the "dynamic opening" text in light gray, hides the name and uses
        // the disabled icon.
        if (data!=null){
            isHaveOpenServerData = true;
            tv_open_server_time.setText(data.getOtime());
            tv_open_server_time.setTextColor(ContextCompat.getColor(getContext(),R.color.gray33));
            tv_open_server_name.setText(data.getServer());
            tv_open_server_name.setVisibility(View.VISIBLE);
            img_game_open_server.setImageResource(R.mipmap.game_open_server);
        }else {
            isHaveOpenServerData = false;
            tv_open_server_time.setText("动态开服");
            tv_open_server_time.setTextColor(ContextCompat.getColor(getContext(),R.color.grayC0));
            tv_open_server_name.setVisibility(View.GONE);
            img_game_open_server.setImageResource(R.mipmap.game_open_server_disable);
        }
    }
    /**
     * 判断该游戏是否有直播
     *
     * @param z               该游戏是否有直播
     * @param livingBeanInfos 直播数据
     */
    @Override
    public void thisGameHasLiving(boolean z, List<LivingBean.DataBean> livingBeanInfos, List<TwoLinesMFBean> twoLinesMFBeanList) {
        // The click listener and the text ticker are set up only when the game has a live stream;
        // the block becomes visible only after both are ready.
        if (z) {
            //有直播时
            cl_living.setBackgroundResource(R.mipmap.bg_living_enter);
            cl_living.setOnClickListener(view -> {
                // Exactly one stream opens a web page directly. A live stream opens its link, and
                // an ended or not-yet-started stream opens its details page. Any other count opens
                // the stream list filtered by this game's alias.
                if (livingBeanInfos.size()==1){
                    //直接进入h5的链接
                    String url = "living_state_start";
                    LivingBean.DataBean livingBeanInfo = livingBeanInfos.get(0);
                    switch (livingBeanInfo.getState()) {
                        case "living_state_start":
                            //正在直播
                            url = livingBeanInfo.getLink();
                            break;
                        case "living_state_end":
                        case "living_state_not_start":
                            //直播结束//未开播
                            url = livingBeanInfo.getLiveDetails();
                            break;
                    }
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    intent.putExtra("request_url",url);
                    intent.putExtra("page_title","直播专区");//页面标题名称
                    startActivity(intent);
                }else {
                    //进入直播列表
                    Intent intent = new Intent(mContext, LivingListActivity.class);
                    intent.putExtra("Jump_game_alias",gameAlias);
                    startActivity(intent);
                }


            });
            initTextSwitcher(livingBeanInfos);
            cl_living.setVisibility(View.VISIBLE);
        } else {
            //无直播时
            if (livingBeanInfos==null){
                cl_living.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化直播滚动列表数据
     *
     * @param bannerText 直播数据
     */
    private void initTextSwitcher(List<LivingBean.DataBean> bannerText) {
        // A TextSwitcher needs a factory for the views it rotates between; each one comes from
        // text_switcher_layout, and its child with id tv is returned.
        tv_banner1.setFactory(() -> {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.text_switcher_layout, null, false);
            return inflate.findViewById(R.id.tv);
        });
        // For the entry the animation reports, both dividers change colour by its state: red while
        // live, white once ended, blue before start. An unknown state leaves them unchanged.
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(tv_banner1, bannerText, livingBeanInfo -> {
            switch (livingBeanInfo.getState()) {
                case "living_state_start":
                    //正在直播
                    v_divider_1.setBackgroundResource(R.mipmap.living_divider_red);
                    v_divider_2.setBackgroundResource(R.mipmap.living_divider_red);
                    break;
                case "living_state_end":
                    //直播结束
                    v_divider_1.setBackgroundResource(R.mipmap.living_divider_white);
                    v_divider_2.setBackgroundResource(R.mipmap.living_divider_white);
                    break;
                case "living_state_not_start":
                    //未开播
                    v_divider_1.setBackgroundResource(R.mipmap.living_divider_blue);
                    v_divider_2.setBackgroundResource(R.mipmap.living_divider_blue);
                    break;
            }
        });
        // The text is not rotated until create is called.
        textSwitcherAnimation.create();
    }

    @Override
    public void setGdtGameTask(List<GameTaskBean.ListBean> lists) {
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the superclass teardown, so later responses do not
        // reach this destroyed fragment.
        if (gdtGameDetailWerfarlePresenter!=null){
            gdtGameDetailWerfarlePresenter.detachView();
        }
        // Dropping the switcher reference releases the view that the ticker animation was built
        // on.
        tv_banner1 = null;
        super.onDestroy();
    }
}
