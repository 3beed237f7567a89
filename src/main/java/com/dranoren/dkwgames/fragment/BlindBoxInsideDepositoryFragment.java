/*
 * Shows one page of a paged, searchable list of blind-box warehouse items, with the page variant
 * chosen by the "jump_page_flag" argument. initData builds the adapter and presenter and loads the
 * first page. A spinner filter, the search box and the search icon restart loading through
 * getData, and the presenter returns results to setList. Item buttons open goods details, the send
 * screen, a resell dialog or a cancel-shipment dialog, and successful resell or cancel calls
 * refresh the list. An RxBus subscription, registered in initData and released in onDestroyView,
 * reloads the list after a payment finishes.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.BlindBoxSendActivity;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.activity.SendOrRecoveryActivity;
import com.dranoren.dkwgames.adapter.BlindBoxDepositoryAdapter;
import com.dranoren.dkwgames.adapter.CustomSpinnerAdapter;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.bean.event.RedPointEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxDepositoryPresenter;
import com.dranoren.dkwgames.mvp.view.BLindBoxView;
import com.dranoren.dkwgames.mvp.view.BlindBoxDepositoryView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.CustomSpinner;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.ResellBuyDialog;
import com.dranoren.dkwgames.view.dialog.ResellDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back into setList, resellResult, cancelResult
 * and the loading methods.
 */
public class BlindBoxInsideDepositoryFragment extends BaseFragment implements BlindBoxDepositoryView, OnItemChildClickListener {

    private View view_search_bg;
    private EditText et_search;
    private ImageView img_search;
    private MotionLayout ml_indicator_change;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rv;
    private ImageView img_recovery;
    private TextView tv_tips;
    /**
     * Holds the parsed HTML tip text once the dictionary lookup succeeds; it stays empty if the
     * lookup fails.
     */
    private CharSequence warmMessage = "";
    /**
     * Page variant read from the arguments, defaulting to "1". It decides whether the tips bar
     * shows, whether items show recovery, which filter options exist and whether the list resets
     * on becoming visible. It stays null when no arguments were given, which makes request and
     * resetRequest do nothing.
     */
    private String currPageType;
    private ArrayList<BlindBoxDepositoryListBean.DataBean> dataList;
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private BlindBoxDepositoryPresenter presenter;
    private BlindBoxDepositoryAdapter adapter;
    private int typePosition = 1;
    private String searchContent = "";
    private ResellBuyDialog.Builder buyDialog;
    private ResellDialog.Builder resellDialog;
    private List<String> types;
    /**
     * Filter sent to the server as the 1-based position of the chosen spinner entry, so the
     * default "1" matches the first entry.
     */
    private String requestType = "1";
    private CustomSpinner cs_type;
    /**
     * Page size passed to PagingHelper and FooterViewUtil for every load.
     */
    private final int PAGE_SIZE = 20;
    private BlindBoxDepositoryListBean bean;
    /**
     * Shared analytics payload; each event clears it first, so it carries only the key of the
     * current event.
     */
    private HashMap<String, Object> eventDesMap = new HashMap<>();
    private ConstraintLayout cl_selection_bg;
    private LinearLayout ll_spinner_bg;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Restyles the filter header while the spinner popup is open. Open means white backgrounds and
     * the indicator animating to its end state; closed restores the blue backgrounds and the start
     * state.
     */
    private CustomSpinner.OnShowListener onShowListener = new CustomSpinner.OnShowListener() {
        @Override
        public void isShow(Boolean aBoolean) {
            if (aBoolean) {
                cl_selection_bg.setBackgroundResource(R.drawable.bg_lefttop_righttop_white_25);
                view_search_bg.setBackgroundResource(R.color.white);
                ml_indicator_change.transitionToEnd();
            } else {
                cl_selection_bg.setBackgroundResource(R.drawable.bg_lefttop_righttop_blue_bg_25);
                view_search_bg.setBackgroundResource(R.color.blue_bg);
                ml_indicator_change.transitionToStart();
            }
        }
    };
    /**
     * Starts a search on the keyboard's send action, or on a hardware Enter key-down. The
     * null-event check covers soft keyboards that report the action without a KeyEvent. Returning
     * true consumes the event so the key is not handled again.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if ((actionId == EditorInfo.IME_ACTION_SEND && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字");
            getData(searchContent);
            hintKb();
            return true;
        }
        return false;
    };
    /**
     * Applies a new filter: the position becomes requestType, for example the third entry gives
     * "3". Paging restarts, the list scrolls to the top and data reloads with the current search
     * text.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (adapter != null) {
                String item = types.get(position);
                cs_type.setHint(item);
                requestType = String.valueOf(position + 1);
                cs_type.dismissPop();
                spinnerAdapter.setSelectPosition(position);
                spinnerAdapter.notifyDataSetChanged();
                pagingHelper.resetPage();
                rv.smoothScrollToPosition(0);
                getData(searchContent);
                eventDesMap.clear();
                eventDesMap.put("change_sort", "用户切换排序 - " + item);
                UmengEventManager.getInstance().onUmengMultiEvent("blind_box_depository_click", eventDesMap);
            }
        }
    };
    /**
     * Keeps searchContent in step with the box, trimmed, so a search reads it without querying the
     * EditText.
     */
    private TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchContent = s.toString().trim();
        }
    };
    /**
     * Row taps and the listed child views both go to adapterClickAction, which opens the goods
     * detail.
     */
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            adapterClickAction(adapter, view, position);
        }
    };
    private  OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            adapterClickAction(adapter, view, position);
        }
    };

    @Override
    public void initView() {
        // img_recovery belongs to the parent fragment's view, not this layout. It is looked up
        // only when the parent is BlindBoxMainDepositoryFragment and otherwise stays null.
        rv = rootView.findViewById(R.id.rv);
        tv_tips = rootView.findViewById(R.id.tv_tips);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
        if (getParentFragment() instanceof BlindBoxMainDepositoryFragment) {
            img_recovery = getParentFragment().getView().findViewById(R.id.img_recovery);
        }
        cs_type = rootView.findViewById(R.id.cs_type);
        cl_selection_bg = rootView.findViewById(R.id.cl_selection_bg);
        ll_spinner_bg = rootView.findViewById(R.id.ll_spinner_bg);
        view_search_bg = rootView.findViewById(R.id.view_search_bg);
        ml_indicator_change = rootView.findViewById(R.id.ml_indicator_change);
        et_search = rootView.findViewById(R.id.et_search);
        img_search = rootView.findViewById(R.id.img_search);

    }

    @Override
    public void initData() {
        presenter = new BlindBoxDepositoryPresenter();
        presenter.attachView(this);
        // Registered before the argument check, so the payment subscription is active even when
        // the early return below leaves the adapter null.
        RxBus.get().register(this);
        Bundle b = getArguments();
        if (b == null) return;
        currPageType = b.getString("jump_page_flag", "1");
        // The recovery flag is true only for page types "1" and "2".
        adapter = new BlindBoxDepositoryAdapter(R.layout.item_blind_box_depository, false,
                adapterItemShowRecovery(), currPageType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.default_no_data);
        getData("");
        // Posting defers the selected state until after the current pass of the main message
        // queue.
        new Handler().post(() -> tv_tips.setSelected(true));

        getWarmTips();

        initFragmentDiffView();

    }

    /**
     * Replaces the PagingHelper on each call. Its load-more callback captures this parameter, so
     * later pages keep the query the search started with even if the text box changes afterwards.
     */
    private void getData(String searchContent) {
        pagingHelper = new PagingHelper(mContext,
                adapter,
                mSwipeRefreshLayout,
                info -> request(searchContent),
                null, PAGE_SIZE);
        request(searchContent);
    }

    private void initFragmentDiffView() {
        // The tips bar is shown only for page type "1".
        if ("1".equals(currPageType)) {
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }
        cs_type.setHint("全 部");
        types = new ArrayList<>();
        types.add("全 部");
        types.add("购 买");
        types.add("抽 奖");
        // Page type "4" gets five filter entries and the others three, so requestType reaches "5"
        // only there.
        if ("4".equals(currPageType)) {
            types.add("代金券");
            types.add("已出售");
        }
        spinnerAdapter = new CustomSpinnerAdapter(getContext(), R.color.white);

        spinnerAdapter.setData(types);
        cs_type.setAdapter(spinnerAdapter, R.color.white);
    }

    /**
     * Hides the soft keyboard only when the input method is active and some view has focus with a
     * window token; otherwise it does nothing.
     */
    private void hintKb() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Reads the dictionary entry "Blind_warehouse_tips" and uses only its first item, rendering
     * its value as HTML. API 24 and later take the compact-mode flag, while older versions use the
     * single-argument form. Any exception is logged and the tips keep their previous text.
     */
    private void getWarmTips() {
        DictionariesManage.getInstance().getDictionariesText("Blind_warehouse_tips",
                (list) -> {
                    if (list != null && list.getData() != null && list.getData().size() >= 1) {
                        try {
                            DictBean.DataBean dataBean = list.getData().get(0);
                            if (dataBean != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    warmMessage = Html.fromHtml(dataBean.getDict_value(), Html.FROM_HTML_MODE_COMPACT);
                                } else {
                                    warmMessage = Html.fromHtml(dataBean.getDict_value());
                                }
                                tv_tips.setText(warmMessage);
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    }

                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshChooseList();
        }
    }

    public void refreshChooseList() {
        // Comparing from the literal tolerates a null currPageType, which is the case before
        // initData has read the arguments.
        if ("1".equals(currPageType)) {
            resetRequest();
        }
    }

    private boolean adapterItemShowRecovery() {
        return "1".equals(currPageType) || "2".equals(currPageType);
    }

    /**
     * Requests the page PagingHelper currently holds, sorted by "timeDesc", with the given search
     * text and the current filter. It needs getData to have created pagingHelper first.
     */
    public void request(String searchInfo) {
        if (presenter != null && currPageType != null) {
            presenter.getBlindBoxDepositoryList(currPageType,
                    requestType,
                    "timeDesc",
                    searchInfo,
                    "" + pagingHelper.getPage());

        }
    }

    /**
     * Restarts from the first page with an empty search but keeps the current filter. Unlike
     * getData, it reuses the existing PagingHelper.
     */
    public void resetRequest() {
        if (presenter != null && currPageType != null) {
            pagingHelper.resetPage();
            presenter.getBlindBoxDepositoryList(currPageType,
                    requestType,
                    "timeDesc",
                    "",
                    "" + pagingHelper.getPage());
        }
    }


    @Override
    public void initViewListener() {
        img_recovery.setOnClickListener(this);
        tv_tips.setOnClickListener(this);
        cs_type.setOnItemSelectedListener(onItemClickListener);
        cs_type.setOnShowListener(onShowListener);
        ll_spinner_bg.setOnClickListener(this);
        img_search.setOnClickListener(this);
        et_search.addTextChangedListener(textWatch);
        et_search.setOnEditorActionListener(onEditorActionListener);
        // The adapter is null when the fragment had no arguments, so item listeners are attached
        // only when it exists.
        if (adapter != null) {
            adapter.setOnItemClickListener(clickListener);
            adapter.addChildClickViewIds(R.id.tv_record_code,R.id.tv_more,R.id.img_more);
            adapter.setOnItemChildClickListener(childClickListener);
            adapter.addChildClickViewIds(R.id.tv_btn_send);
            // Child clicks on the registered ids end up in onItemChildClick, which splits detail
            // views from the send button.
            this.adapter.setOnItemChildClickListener(this::onItemChildClick);
            // Resell and cancel-shipment buttons go through the adapter's throttled click, so
            // quick repeated taps do not stack dialogs.
            this.adapter.setThrottleClick((view, data) -> {
                BlindBoxDepositoryListBean.DataBean item = (BlindBoxDepositoryListBean.DataBean) data;
                switch (view) {
                    case R.id.tv_btn_resell:
                        resellDialog = new ResellDialog.Builder(mActivity, item)
                                .setTitle(R.string.dialog_title_resell)
                                .setListener(new ResellDialog.OnListener() {
                                    @Override
                                    public void onSubmit(BaseDialog dialog, String price, boolean protectTime, String keyWords) {
                                        // The result arrives in resellResult, which refreshes the
                                        // list on success.
                                        presenter.warehouseResell(item.getRid(), price, keyWords);
                                        eventDesMap.clear();
                                        eventDesMap.put("click_resell", "用户寄售商品 - " + item.getGoods_name());
                                        UmengEventManager.getInstance().onUmengMultiEvent("blind_box_depository_click", eventDesMap);
                                    }
                                });
                        resellDialog.show();
                        break;
                    case R.id.tv_btn_cancel_apply:
                        // 取消发货
                        initCancelConfirmDialog(item.getRid());
                        break;
                }
            });
        }

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.ll_spinner_bg:
                // Tapping the wider spinner background opens the spinner as if it were tapped
                // directly.
                cs_type.performClick();
                break;
            case R.id.img_search:
                getData(searchContent);
                break;
            case R.id.tv_tips:
                toExplainPage();
                break;
            case R.id.img_recovery:
                Intent intent = new Intent(mContext, SendOrRecoveryActivity.class);
                intent.putExtra("jump_page_flag", "8");
                // dataList holds every item loaded into the adapter so far, and it is null until
                // the first list arrives.
                intent.putParcelableArrayListExtra("jump_page_data_extra", dataList);
                startActivity(intent);
                eventDesMap.clear();
                eventDesMap.put("click_recovery", "用户点击回收按钮");
                UmengEventManager.getInstance().onUmengMultiEvent("blind_box_depository_click", eventDesMap);
                break;
        }
    }

    /**
     * Opens the dictionary display screen with a title and the dictionary key "Blind_recycling".
     */
    public void toExplainPage() {
        Intent intent = new Intent(mActivity, DictShowActivity.class);
        intent.putExtra("jump_page_flag", "回收说明");
        intent.putExtra("jump_page_string_data", "Blind_recycling");
        startActivity(intent);
    }

    /**
     * Opens the goods detail for the item's gid and image. It uses its own map, not eventDesMap,
     * under a different event name.
     */
    private void adapterClickAction(BaseQuickAdapter adapter, View view, int position) {
        BlindBoxDepositoryListBean.DataBean item = (BlindBoxDepositoryListBean.DataBean) adapter.getItem(position);
        String gid = item.getGid();
        String strongGoodsImg = item.getImg();
        ActivityRouteUtils.gotoGoodsDetailActivity(mContext, gid, strongGoodsImg);
        HashMap<String, Object> map = new HashMap<>();
        map.put("from_blind_box_depository", "用户点击'盲盒仓库'列表中的商品 - " + item.getGoods_name());
        UmengEventManager.getInstance().onUmengMultiEvent("blind_box_goods_click", map);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }


    @Override
    public void setList(List<BlindBoxDepositoryListBean.DataBean> beanList) {
        // The adapter's items are copied into an ArrayList, because the list is later
        // passed on as a parcelable ArrayList extra.
        pagingHelper.adapterLoadData(beanList, R.layout.default_no_data, R.drawable.bg_default_nodata,
                getString(R.string.gb_no_goods_list));
        dataList = new ArrayList<>(adapter.getData());
        // FooterViewUtil gets this page's item count together with PAGE_SIZE.
        FooterViewUtil.getInstance().setView(this, rv, adapter, pagingHelper, beanList.size(), PAGE_SIZE);

        // 发送提醒事件的红点
        RxBus.get().post(new RedPointEvent());
    }

    @Override
    public void resellResult(boolean success) {
        // On success the list reloads. When the host is BlindBoxMainActivity, it also switches to
        // the resell-deal page.
        if (success) {
            pagingHelper.refresh(true);
            if (getActivity() instanceof BlindBoxMainActivity) {
                ((BLindBoxView) getActivity()).jumpToResell(DkwConstants.JUMP_PAGE_RESELL_DEAL);
            }
            ToastUtil.showToast("寄售成功");
        } else {
            ToastUtil.showToast("寄售失败，请刷新页面重试");
        }
    }

    @Override
    public void cancelResult(boolean success) {
        if (success) {
            pagingHelper.refresh(true);
        } else {
            ToastUtil.showToast("取消失败，请刷新页面重试");
        }

    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detachView();
        // Pairs with the register call in initData.
        RxBus.get().unregister(this);

        super.onDestroyView();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_inside_dep_and_resell;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These three ids share the row-tap behaviour and open the goods detail.
        if (view.getId() == R.id.tv_record_code || view.getId() == R.id.tv_more || view.getId() == R.id.img_more) {
            adapterClickAction(adapter, view, position);
            return;
        }
        BlindBoxDepositoryListBean.DataBean item = (BlindBoxDepositoryListBean.DataBean) adapter.getItem(position);
        ArrayList<BlindBoxDepositoryListBean.DataBean> strings = new ArrayList<>();
        strings.add(item);
        if (view.getId() == R.id.tv_btn_send) {
            // Items with goods type "9" open a buy dialog instead of the send screen. It is kept
            // in buyDialog so payFinishCallback can dismiss it.
            if ("9".equals(item.getGoods_type())){
                buyDialog = new ResellBuyDialog.Builder(mActivity, item, true);
                buyDialog.show();
                return;
            }
            // The send screen gets the item's rid plus a one-item list, in the same list extra the
            // recovery screen takes for many items.
            Intent intent = new Intent(getContext(), BlindBoxSendActivity.class);
            intent.putExtra("jump_page_string_data", item.getRid());
            intent.putParcelableArrayListExtra("jump_page_data_extra", strings);
            startActivity(intent);
            eventDesMap.clear();
            eventDesMap.put("click_send", "用户选择发货 - 商品 - " + item.getGoods_name());
            UmengEventManager.getInstance().onUmengMultiEvent("blind_box_depository_click", eventDesMap);
        }
    }


    /**
     * The parameter is the item's rid. The dialog closes with back but not by touching outside it,
     * and confirming calls cancelApply, whose result arrives in cancelResult.
     */
    private void initCancelConfirmDialog(String strings) {
        MessageDialog.Builder confirmDialog = new MessageDialog.Builder(mActivity, R.layout.dialog_common, R.layout.message_dialog)
                .setTitle("温馨提示")
                .setMessage("取消发货申请后，15天内可再次提交发货申请或进行回收操作，逾期将自动回收")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        presenter.cancelApply(strings);
                    }
                })
                .setCancel("关闭")
                .setConfirm("取消申请")
                //能否取消
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimStyle(R.style.ScaleAnimStyle);
        confirmDialog.show();

    }

    @Subscribe
    public void payFinishCallback(PayFinishEvent event) {
        LogUtil.d("BlindBoxInsideDepositoryFragment payFinishCallback");
        if (buyDialog != null) buyDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(true);
        resetRequest();
    }

}
