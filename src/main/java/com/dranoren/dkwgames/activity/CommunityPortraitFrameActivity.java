/*
 * Shows the user's portrait frames in a four-column grid with a preview area above it, and lets
 * the user wear or take off the previewed frame. initData wires the adapter, presenter and paging
 * helper, then asks the presenter for the list. The presenter answers through setList, which
 * stores the bean and, via initContent, finds the frame in use. Item clicks move selectPosition
 * and redraw the preview through setContent. The change button calls modifyUserInfo, and
 * changeResult then updates the is_use flags and positions. The button handler relies on
 * limitedTime and jumpAction, which setContent leaves for the current selection.
 */
package com.dranoren.dkwgames.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityPortraitFrameAdapter;
import com.dranoren.dkwgames.bean.PortraitFrameBean;
import com.dranoren.dkwgames.bean.event.PortraitFrameChangeEvent;
import com.dranoren.dkwgames.mvp.presenter.CommunityPortraitFramePresenter;
import com.dranoren.dkwgames.mvp.view.CommunityPortraitFrameView;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区头像框
 */
public class CommunityPortraitFrameActivity extends BaseActivity implements CommunityPortraitFrameView {
    private RecyclerView rv;
    private ImageView imgReturn, imgPortraitFrame, imgState, imgName;
    private TextView tvTitle, tvLimitedTime, tvSketch;
    private Button btnChange;
    private ConstraintLayout clContent;
    /**
     * NOT_ADORN (-1) means no frame is worn. originalPosition is the index of the frame worn on
     * the server. selectPosition is the index being previewed.
     */
    private int SPAN_COUNT = 4, NOT_ADORN = -1, originalPosition = -1, selectPosition = -1;
    private CommunityPortraitFrameAdapter mAdapter;
    private PagingHelper pagingHelper;
    private CommunityPortraitFramePresenter mPresenter;
    private PortraitFrameBean bean;
    /**
     * limitedTime is both the text shown and a flag: while it equals the not-obtained label, the
     * change button will not send a request. jumpAction is the selected frame's jump address, used
     * for the toast link.
     */
    private String limitedTime = "未获得", jumpAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_portrait_frame;
    }

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        imgPortraitFrame = findViewById(R.id.img_portrait_frame);
        imgState = findViewById(R.id.img_state);
        imgName = findViewById(R.id.img_name);
        tvLimitedTime = findViewById(R.id.tv_limited_time);
        tvSketch = findViewById(R.id.tv_sketch);
        btnChange = findViewById(R.id.btn_change);
        clContent = findViewById(R.id.cl_content);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void initData() {
        tvTitle.setText("头像框");
        mAdapter = new CommunityPortraitFrameAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        mPresenter = new CommunityPortraitFramePresenter();
        mPresenter.attachView(this);
        // The load callback re-requests the whole list, and paging is turned off, so the list
        // always arrives as a single page.
        pagingHelper = new PagingHelper(this, mAdapter, info -> {
            request();
        }, null);
        pagingHelper.setPagingEnable(false);
        request();
    }

    private void request() {
        mPresenter.getFrameList();
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        btnChange.setOnClickListener(this);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_change:
                // This only works if setContent has already run for the current selection, because
                // the decision reads limitedTime and jumpAction as setContent left them.
                if (limitedTime.equals("未获得")) {
                    if (TextUtils.isEmpty(jumpAction)) {
                        ToastUtil.showToastMarginBottom("您暂未获得该头像框", 50);
                    } else {
                        ToastUtil.showClickJumpToast(this, "您暂未获得该头像框，点击前往获取", jumpAction);
                    }
                } else {
                    // Pressing the button while previewing the frame already worn sends "-1",
                    // which takes it off. Any other selection sends that item's id so it is worn
                    // instead.
                    if (selectPosition == originalPosition) {
                        mPresenter.modifyUserInfo("-1");
                    } else {
                        mPresenter.modifyUserInfo(bean.getData().get(selectPosition).getId());
                    }
                }
                break;
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void setList(PortraitFrameBean bean) {
        // A null bean leaves this list empty, so adapterLoadData shows the default_no_data layout,
        // and the preview area and button are hidden.
        List<PortraitFrameBean.DataBean> list = new ArrayList<>();
        if (bean != null) {
            list = bean.getData();
            this.bean = bean;
            initContent();
        } else {
            clContent.setVisibility(View.GONE);
            btnChange.setVisibility(View.GONE);
        }
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }

    /**
     * 初始化页面上半区域
     */
    private void initContent() {
        if (bean == null) return;
        // The first item whose is_use is "1" sets both positions. If no item matches, both keep
        // their earlier values, which are -1 on first load.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getIs_use().equals("1")) {
                selectPosition = i;
                originalPosition = i;
                break;
            }
        }
        setContent(originalPosition);
    }

    private void setContent(int position) {
        if (bean == null) return;
        // When nothing is worn, the preview falls back to the first item. selectPosition is moved
        // to 0 as well, so the button acts on that item.
        if (NOT_ADORN == position) {
            position = 0;
            selectPosition = 0;
        }
        PortraitFrameBean.DataBean dataBean = null;
        // An index outside the list, such as 0 on an empty list, is caught here and the method
        // returns with the preview unchanged.
        try {
            dataBean = bean.getData().get(position);
        } catch (Exception ignored) {
        }
        if (dataBean == null) return;
        GlideUtils.setPictureWithNoBg(this, imgPortraitFrame, dataBean.getPic(), ImageView.ScaleType.FIT_XY);
        GlideUtils.setPictureWithNoPlaceholder(this, imgName, dataBean.getFont_pic(), ImageView.ScaleType.FIT_XY);
        // An empty time marks a frame the user has not obtained. Otherwise the state badge follows
        // is_use.
        if (TextUtils.isEmpty(dataBean.getTime())) {
            imgState.setImageResource(R.drawable.tap_portrait_frame_notget);
        } else {
            if ("1".equals(dataBean.getIs_use())) {
                imgState.setImageResource(R.drawable.tap_portrait_frame_using);
            } else {
                imgState.setImageResource(R.drawable.tap_portrait_frame_unused);
            }
        }
        // The label is reset on every call so that a value from the previously previewed frame
        // cannot carry over.
        limitedTime = "未获得";
        jumpAction = dataBean.getJump_address();
        // An overdue_time of "0" means permanent. Any other value is read as epoch seconds and
        // converted to milliseconds. For example, 1700000000 becomes 1700000000000, and at a
        // current time of 1699913600000 that leaves 86400000 ms (one day) for getDayAndHour. An
        // expired frame keeps the not-obtained label, so the button refuses it.
        if (!TextUtils.isEmpty(dataBean.getTime()) && !TextUtils.isEmpty(dataBean.getOverdue_time())) {
            if (dataBean.getOverdue_time().equals("0")) {
                limitedTime = "永久";
            } else {
                long targetTime = NumberUtils.parseLong(dataBean.getOverdue_time()) * 1000L;
                long remainingTime = targetTime - System.currentTimeMillis();
                if (remainingTime > 0) {
                    limitedTime = DateUtils.getDayAndHour(remainingTime);
                }
            }
        }
        tvLimitedTime.setText(limitedTime);
        tvSketch.setText(dataBean.getSketch());
        // The label reads "take down" only while previewing the worn frame; every other item shows
        // "adorn".
        if (position == originalPosition) {
            btnChange.setText(R.string.gb_take_down);
        } else {
            btnChange.setText(R.string.gb_adorn);
        }
    }

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            selectPosition = position;
            setContent(selectPosition);
        }
    };

    /**
     * 佩戴或卸下头像框的结果
     */
    @Override
    public void changeResult(boolean success) {
        // On success, the item worn before is cleared first. If the selection differs, that item
        // becomes worn; if it is the same, the action was a take-off and originalPosition becomes
        // NOT_ADORN. Passing bean as the payload refreshes only those cells. setContent then
        // redraws the preview, and the event tells subscribers that the frame changed.
        if (success) {
            if (originalPosition != NOT_ADORN) {
                bean.getData().get(originalPosition).setIs_use("0");
                mAdapter.notifyItemChanged(originalPosition, bean);
            }
            if (selectPosition != originalPosition) {
                bean.getData().get(selectPosition).setIs_use("1");
                mAdapter.notifyItemChanged(selectPosition, bean);
                btnChange.setText(R.string.gb_take_down);
                originalPosition = selectPosition;
            } else {
                btnChange.setText(R.string.gb_adorn);
                originalPosition = NOT_ADORN;
            }
            setContent(selectPosition);
            RxBus.get().post(new PortraitFrameChangeEvent());
        } else {
            ToastUtil.showToast("修改失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This detaches the view that initData attached. mPresenter is null if the activity is
        // destroyed before initData runs.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
