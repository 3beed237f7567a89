/*
 * Shows a user's badges, together with the badge that user currently wears. The "personal" bundle
 * says whether the screen is the user's own, and supplies the user name and id. The id is sent
 * through CommunityBadgePresenter.getBadge, and the result comes back in setData, which draws the
 * worn badge or a placeholder and loads the whole badge list into the adapter. Wearing a badge, or
 * removing it with "-1", goes through modifyUserInfo. changeResult then reloads the badges on
 * success. Tapping a badge opens BadgeViewPagerActivity with a list and a start position.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityBadgeListAdapter;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityBadgePresenter;
import com.dranoren.dkwgames.mvp.view.CommunityBadgeView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityBadgeActivity extends BaseActivity implements CommunityBadgeView {
    private ImageView imgReturn;
    private TextView tvTitle;
    private TextView tvText;
    private ImageView ivBadgeIcon;
    private TextView tvBadgeName;
    private RecyclerView rv;
    private CommunityBadgeListAdapter mAdapter;
    private CommunityBadgePresenter mPresenter;
    private PagingHelper pagingHelper;
    private GridLayout glCurrent;
    private TextView tvBtnCancel;
    private CommunityBadgeListBean bean;
    private TextView tvCurrentTitle;
    /**
     * Replaced in initData by the "jumpUserId" value from the bundle, and sent with every badge
     * request.
     */
    private String userId = "";
    private ImageView imgBg;
    private ImageView imgCurrentBg;
    /**
     * True only when the bundle's "jump_page_flag" is set. In that case the current-badge section
     * is shown and the adapter is built in its own-profile mode.
     */
    private boolean self = false;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvText = findViewById(R.id.tv_text);
        ivBadgeIcon = findViewById(R.id.iv_badge_icon);
        tvBadgeName = findViewById(R.id.tv_badge_name);
        tvBtnCancel = findViewById(R.id.tv_btn_cancel);
        tvCurrentTitle = findViewById(R.id.tv_current_title);
        glCurrent = findViewById(R.id.gl_current);
        rv = findViewById(R.id.rv);
        imgBg = findViewById(R.id.img_bg);
        imgCurrentBg=findViewById(R.id.img_current_bg);

        tvText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("personal");
        // The intent must carry the "personal" bundle, because the bundle is read without a null
        // check.
        self = bundle.getBoolean("jump_page_flag", false);
        String userName = bundle.getString("jumpUserName", "");
        userId = bundle.getString("jumpUserId", "");
        if (self) {
            tvTitle.setText("我的徽章");
            tvCurrentTitle.setVisibility(View.VISIBLE);
            glCurrent.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(userName + "的徽章");
            tvCurrentTitle.setVisibility(View.GONE);
            glCurrent.setVisibility(View.GONE);
        }
        tvText.setText("如何获得");
        // The adapter receives the self flag, so its rows can differ between the user's own badges
        // and another user's badges.
        mAdapter = new CommunityBadgeListAdapter(self);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(mAdapter);
        mPresenter = new CommunityBadgePresenter();
        mPresenter.attachView(this);
        // Refreshes go back through request(). Paging is turned off, so the whole badge list
        // arrives in a single response.
        pagingHelper = new PagingHelper(this, mAdapter, info -> request(), null);
        pagingHelper.setPagingEnable(false);
        request();
    }

    private void request() {
        mPresenter.getBadge(userId);
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        tvBtnCancel.setOnClickListener(this);
        ivBadgeIcon.setOnClickListener(this);
        tvText.setOnClickListener(this);
        // mAdapter is created in initData, so initData has to run before this method.
        mAdapter.setOnBadgeItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnBadgeItemClickListener(mOnItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.iv_badge_icon:
                // Copies the worn badge into a one-element list of list-item type, so
                // BadgeViewPagerActivity receives the same shape as a list tap. Nothing opens
                // until setData has stored a bean with a worn badge.
                if (this.bean == null || TextUtils.isEmpty(this.bean.getUse().getId())) {
                    break;
                }
                List<CommunityBadgeListBean.DataBean.TypeDataBean> list = new ArrayList<>();
                CommunityBadgeListBean.DataBean.TypeDataBean bean = new CommunityBadgeListBean.DataBean.TypeDataBean();
                bean.setId(this.bean.getUse().getId());
                bean.setBadge_pic(this.bean.getUse().getBadge_pic());
                bean.setType(this.bean.getUse().getType());
                bean.setName(this.bean.getUse().getName());
                bean.setSketch(this.bean.getUse().getSketch());
                bean.setOverdue_time(this.bean.getUse().getOverdue_time());
                bean.setUserId(this.bean.getUse().getUserId());
                bean.setTime(this.bean.getUse().getTime());
                bean.setIs_use(this.bean.getUse().getIs_use());
                list.add(bean);
                Intent intent = new Intent(this, BadgeViewPagerActivity.class);
                intent.putExtra("adapter", (Serializable) list);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;

            case R.id.tv_btn_cancel:
                // Depends on setData having stored a bean. The cancel button is made visible only
                // when that bean has a worn badge id. The same modifyUserInfo call used for
                // wearing a badge is sent with "-1" in place of a badge id.
                if (!TextUtils.isEmpty(this.bean.getUse().getId())) {
                    mPresenter.modifyUserInfo("-1");
                }
                break;
            case R.id.tv_text:
                // Opens the "how to obtain" help page on the current domain in a web view.
                ActivityRouteUtils.gotoWebviewActivity(this, MyUtils.getDomainName() + "/h5/index.php?m=description&a=communityBadge", "徽章如何获得");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaches the view so presenter callbacks no longer reach this activity.
            mPresenter.detachView();
        }
    }

    @Override
    public void setData(CommunityBadgeListBean bean) {
        // A null result is ignored, so the screen keeps whatever it last showed.
        if (bean != null) {
            this.bean = bean;
            // An empty id in getUse() means no badge is worn. The placeholder icon and text are
            // shown, and the cancel button and current-badge background are hidden.
            if (TextUtils.isEmpty(bean.getUse().getId())) {
                ivBadgeIcon.setImageResource(R.drawable.icon_skip);
                tvBadgeName.setText("暂无徽章");
                tvBtnCancel.setVisibility(View.GONE);
                imgCurrentBg.setVisibility(View.GONE);
            } else {
                GlideUtils.setPictureWithNoBg(this, ivBadgeIcon, bean.getUse().getBadge_pic(), ImageView.ScaleType.CENTER_INSIDE);
                GlideUtils.setPictureWithNoBg(this, imgCurrentBg, bean.getUse().getBadge_pic(), ImageView.ScaleType.CENTER_INSIDE);
                tvBadgeName.setText(bean.getUse().getName());
                tvBtnCancel.setVisibility(View.VISIBLE);
                imgCurrentBg.setVisibility(View.VISIBLE);
            }
            // The badge list goes through the paging helper, which shows default_no_data when the
            // list is empty.
            pagingHelper.adapterLoadData(bean.getData(), R.layout.default_no_data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_badge;
    }


    @Override
    public void changeResult(int type) {
        // Both success codes lead to a fresh badge request, so the worn badge and the list redraw
        // together. Any other code only shows the "wearing failed" toast.
        if (type == HttpConstants.RESULT_SUCCESS_15 || type == HttpConstants.RESULT_SUCCESS_16) {
            mPresenter.getBadge(userId);
        } else {
            ToastUtil.showToast("佩戴失败");
        }
    }

    private OnItemChildClickListener mOnItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            CommunityBadgeListBean.DataBean.TypeDataBean item = (CommunityBadgeListBean.DataBean.TypeDataBean) adapter.getItem(position);
            // Sends the tapped badge's id as the badge to wear; the outcome arrives in
            // changeResult.
            mPresenter.modifyUserInfo(item.getId());
        }
    };

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            Intent intent = new Intent(CommunityBadgeActivity.this, BadgeViewPagerActivity.class);
            // Passes the adapter's whole list and the tapped index, so the viewer opens on that
            // badge and can page through the others.
            intent.putExtra("adapter", (Serializable) adapter.getData());
            intent.putExtra("position", position);
            startActivity(intent);
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}
