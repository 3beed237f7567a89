/*
 * Shows a paged list of goods on resale for one page type, taken from the "jump_page_flag"
 * argument and defaulting to "5". ResellCenterPresenter fetches each page, and the result comes
 * back through setList into PagingHelper. The sort spinner, the search box and the page number
 * held by PagingHelper make up every list request. The buy, cancel and change-price buttons call
 * the presenter, and its result callbacks or a PayFinishEvent from RxBus reload the list from the
 * first page. initData uses the views found in initView, and initViewListener uses the adapter
 * built in initData, so the three must run in that order.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DictShowActivity;
import com.dranoren.dkwgames.adapter.BlindBoxDepositoryAdapter;
import com.dranoren.dkwgames.adapter.CustomSpinnerAdapter;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.ResellCenterPresenter;
import com.dranoren.dkwgames.mvp.view.ResellCenterView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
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
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlindBoxInsideResellFragment extends BaseFragment implements ResellCenterView {

    /**
     * Sent as the first argument of every list request. Only the value "5" shows the sort/search
     * bar and the tips text.
     */
    private String currPageType= "5";
    private RecyclerView rv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ResellCenterPresenter presenter;
    /**
     * Spinner labels in display order. The index of the tapped spinner row picks a label, and
     * getSortType turns that label into the key sent to the server.
     */
    private List<String> types;
    private BlindBoxDepositoryAdapter adapter;
    private LoadingDialog loadingDialog;
    private CustomSpinner cs_type;
    private ConstraintLayout cl_selection_bg;
    private LinearLayout ll_spinner_bg;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Cached copy of the trimmed search box text. It changes only when getSearchStr runs.
     */
    private String searchStr = "";
    private EditText et_search;
    private ImageView img_search;
    private View view_search_bg;
    private MotionLayout ml_indicator_change;
    private TextView tv_tips;
    /**
     * Holds the displayed label of the chosen sort, not the server key.
     */
    private String sortType = "";
    /**
     * Set on each button tap before the presenter call, so buyResellCheckResult knows which goods
     * the purchase dialog is for.
     */
    private BlindBoxDepositoryListBean.DataBean selectedGoods;

    /**
     * Kept so that an open purchase dialog can be closed before a new one opens, and again after
     * payment finishes.
     */
    private ResellBuyDialog.Builder purchaseDialog;
    private PagingHelper pagingHelper;

    /**
     * Passed both to PagingHelper and to FooterViewUtil, together with the size of each received
     * page.
     */
    private final int PAGE_SIZE = 20;
    private ArrayList<BlindBoxDepositoryListBean.DataBean> dataList;

    /**
     * One shared map for analytics events. Every user clears it first, so keys from an earlier
     * event are not sent again.
     */
    private HashMap<String,Object> resellEventDesMap = new HashMap<>();


    /**
     * A tap on a row, outside its buttons, opens the goods detail screen.
     */
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            adapterClickAction(adapter,view,position);
        }
    };
    /**
     * Chooses the action by the tapped button id. Cancel and change wrap the view in an RxView
     * click stream throttled to 1100 ms instead of opening their dialog right away.
     */
    private OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            BlindBoxDepositoryListBean.DataBean goods = (BlindBoxDepositoryListBean.DataBean) adapter.getItem(position);
            selectedGoods = goods;
            switch (view.getId()){
                case R.id.tv_btn_buy:
                    presenter.buyResellCheck(goods.getRid());
                    break;
                case R.id.tv_btn_cancel:
                    RxView.clicks(view).throttleFirst(1100, TimeUnit.MILLISECONDS).subscribe(o -> initCancelConfirmDialog(goods));
                    break;
                case R.id.tv_btn_change:
                    RxView.clicks(view).throttleFirst(1100, TimeUnit.MILLISECONDS).subscribe(o -> initModifyPriceDialog(goods));
                    break;
            }
        }
    };
    /**
     * Switches the bar between a white look while the spinner popup is open and a blue look while
     * it is closed, and runs the indicator MotionLayout the matching way.
     */
    private CustomSpinner.OnShowListener onShowListener = new CustomSpinner.OnShowListener() {
        @Override
        public void isShow(Boolean isShow) {
            if (isShow){
                cl_selection_bg.setBackgroundResource(R.drawable.bg_lefttop_righttop_white_25);
                view_search_bg.setBackgroundResource(R.color.white);
                ml_indicator_change.transitionToEnd();
            }else{
                cl_selection_bg.setBackgroundResource(R.drawable.bg_lefttop_righttop_blue_bg_25);
                view_search_bg.setBackgroundResource(R.color.blue_bg);
                ml_indicator_change.transitionToStart();
            }
        }
    };
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Both fields are built in initData, so a selection made before that is ignored.
            if (types != null && adapter != null){
                // Refreshes searchStr so that the reload below uses the current box text as well
                // as the new sort.
                getSearchStr();
                sortType = types.get(i);
                cs_type.setHint(sortType);
                LogUtil.d("spinner选择的是" + sortType);
                cs_type.dismissPop();
                //刷新适配器，将选中状态传递给适配器
                spinnerAdapter.setSelectPosition(i);
                spinnerAdapter.notifyDataSetChanged();

                //切换排序后重置加载页数并刷新列表
                pagingHelper.resetPage();
                rv.smoothScrollToPosition(0);
                // Example: tapping row 1 stores the price-ascending label, and getSortType sends
                // "priceAsc" with the page already reset.
                request(getSortType(), searchStr);

                resellEventDesMap.clear();
                resellEventDesMap.put("change_sort","用户切换排序 - " + sortType);
                UmengEventManager.getInstance().onUmengMultiEvent("resell_center_click",resellEventDesMap);
            }
        }
    };

    /**
     * Always returns false. That value is passed as the third boolean argument of the adapter
     * constructor.
     */
    private boolean adapterItemShowRecovery(){
        boolean forbidBuy = false;
        return forbidBuy;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
        cs_type = rootView.findViewById(R.id.cs_type);
        cl_selection_bg = rootView.findViewById(R.id.cl_selection_bg);
        ll_spinner_bg = rootView.findViewById(R.id.ll_spinner_bg);
        et_search = rootView.findViewById(R.id.et_search);
        img_search = rootView.findViewById(R.id.img_search);
        view_search_bg = rootView.findViewById(R.id.view_search_bg);
        ml_indicator_change = rootView.findViewById(R.id.ml_indicator_change);
        tv_tips = rootView.findViewById(R.id.tv_tips);
    }

    @Override
    public void initData() {
        // The presenter must exist before any request, because request() does nothing while it is
        // null.
        presenter = new ResellCenterPresenter();
        presenter.attachView(this);

        // Registers for payFinishCallback. onDestroyView unregisters it.
        RxBus.get().register(this);

        Bundle bundle = getArguments();
        if(bundle != null){
            currPageType = bundle.getString("jump_page_flag", "5");
        }

        //spinner
        cs_type.setHint(getString(R.string.sort_time_desc));

        // The labels here must be the same strings that getSortType compares against. Index 0
        // (time, newest first) is the default.
        types = new ArrayList<>();
        types.add(getString(R.string.sort_time_desc));
        types.add(getString(R.string.sort_price_asc));
        types.add(getString(R.string.sort_price_desc));
        sortType = types.get(0);
        spinnerAdapter = new CustomSpinnerAdapter(getActivity(), R.color.white);
        spinnerAdapter.setData(types);
        cs_type.setAdapter(spinnerAdapter,R.color.white);

        // Built after currPageType is read from the arguments, so the adapter gets the final page
        // type.
        adapter = new BlindBoxDepositoryAdapter(R.layout.item_blind_box_depository,false,adapterItemShowRecovery(),currPageType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        initFragmentDiffView();
        // Must exist before the first request, because request() reads its page number. The lambda
        // reloads with the current sort and box text.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout,
                pageInfo -> request(getSortType(), getSearchStr()), null, PAGE_SIZE);

        // These literal keys are the same values that getSortType and an empty search box give at
        // this point.
        request("timeDesc","");

        // Uses the first entry of the "consignmentCenter" dictionary as HTML tips text. A null or
        // empty result leaves tv_tips as it is.
        DictionariesManage.getInstance().getDictionariesText("consignmentCenter", result -> {
            if (result.getData() != null && result.getData().size() > 0 && result.getData().get(0) != null){
                // The flags overload of Html.fromHtml exists only from API 24 (N).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_tips.setText(Html.fromHtml(result.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_tips.setText(Html.fromHtml(result.getData().get(0).getDict_value()));
                }
            }
        });
    }

    /**
     * Entry point for callers outside the fragment. It reloads page one with the current sort and
     * box text.
     */
    public void resetRequest() {
        pagingHelper.resetPage();
        request(getSortType(), getSearchStr());
    }

    /**
     * The second argument is always "1". The page number comes from pagingHelper as a string. The
     * call is skipped if the presenter or the page type is null.
     */
    public void request(String sortType, String content){
        if (presenter != null && currPageType != null){
            presenter.getBlindBoxDepositoryList(currPageType,"1",sortType,content,pagingHelper.getPage()+"");
        }
    }

    private void initFragmentDiffView(){
        // Any page type other than "5" hides the sort/search bar and the tips.
        if (currPageType.equals("5")){
            cl_selection_bg.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
        }else {
            cl_selection_bg.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener(clickListener);
        //防重复点击
        adapter.setThrottleClick((viewId, item) -> {
            BlindBoxDepositoryListBean.DataBean goods = (BlindBoxDepositoryListBean.DataBean) item;
            selectedGoods = goods;
            switch (viewId) {
                case R.id.tv_btn_buy:
                    presenter.buyResellCheck(goods.getRid());
                    break;
                case R.id.tv_btn_cancel:
                    initCancelConfirmDialog(goods);
                    break;
                case R.id.tv_btn_change:
                    initModifyPriceDialog(goods);
                    break;
                default:
                    break;
            }
        });

        // The spinner selection handler re-sorts the list, and the show handler restyles the bar.
        cs_type.setOnItemSelectedListener(onItemClickListener);
        cs_type.setOnShowListener(onShowListener);

        img_search.setOnClickListener(this);
        tv_tips.setOnClickListener(this);
        ll_spinner_bg.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            // A search reads the box, then restarts from page one with the current sort.
            case R.id.img_search:
                getSearchStr();
                pagingHelper.resetPage();
                request(getSortType(), searchStr);
                break;
            case R.id.ll_spinner_bg:
                // Taps anywhere on the spinner's background open the spinner itself.
                cs_type.performClick();
                break;
            case R.id.tv_tips:
                // Opens the dictionary screen with the same key that filled tv_tips.
                Intent intent_tv_tips = new Intent(getContext(), DictShowActivity.class);
                intent_tv_tips.putExtra("jump_page_flag", "寄售中心说明");
                intent_tv_tips.putExtra("jump_page_string_data", "consignmentCenter");
                intent_tv_tips.putExtra("jump_page_int_data",1);
                startActivity(intent_tv_tips);
                break;
        }
    }

    /**
     * Updates the searchStr field as a side effect, so callers may pass either the return value or
     * the field afterwards.
     */
    private String getSearchStr(){
        searchStr = et_search.getText().toString().trim();
        if (searchStr == null){
            searchStr = "";
        }
        return searchStr;
    }

    /**
     * Maps the chosen label to a server key. Any label that is not known falls back to "timeDesc".
     * Example: the price-descending label gives "priceDesc".
     */
    private String getSortType(){
        if (getString(R.string.sort_time_desc).equals(sortType)){
            return "timeDesc";
        }else if (getString(R.string.sort_price_asc).equals(sortType)){
            return "priceAsc";
        }else if (getString(R.string.sort_price_desc).equals(sortType)){
            return "priceDesc";
        }else{
            return "timeDesc";
        }
    }

    /**
     * Opens the detail screen with the goods id and image, then logs an analytics event with the
     * goods name.
     */
    private void adapterClickAction(@NonNull BaseQuickAdapter adapter, @NonNull View v,int position){
        BlindBoxDepositoryListBean.DataBean goods = (BlindBoxDepositoryListBean.DataBean) adapter.getItem(position);
        String gid = goods.getGid();
        String goods_img = goods.getImg();
        ActivityRouteUtils.gotoGoodsDetailActivity(mContext, gid, goods_img);

        HashMap<String,Object> clickMap = new HashMap<>();
        clickMap.put("goto_goods_detail","用户点击'寄售页面'列表中的商品 - " + goods.getGoods_name());
        UmengEventManager.getInstance().onUmengMultiEvent("blind_box_goods_click",clickMap);
    }

    /**
     * Only the confirm button sends the "cancel" request with the goods rid. The other button just
     * closes the dialog. Back presses and taps outside do not close it.
     */
    private void initCancelConfirmDialog(BlindBoxDepositoryListBean.DataBean goods){
        new MessageDialog.Builder(mActivity, R.layout.dialog_common, R.layout.message_dialog)
                .setTitle("温馨提示")
                .setMessage("取消寄售后，可在仓库再次寄售该商品")
                .setCancel("继续寄售")
                .setConfirm("取消寄售")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        presenter.warehouseResell("cancel","",
                                "",goods.getRid(),"");

                        resellEventDesMap.clear();
                        resellEventDesMap.put("cancel_resell","用户取消寄售商品 - " + goods.getGoods_name());
                        UmengEventManager.getInstance().onUmengMultiEvent("resell_center_click",resellEventDesMap);
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * On submit it sends "modify" with the new price and specifiedName, then closes the dialog.
     * isPointed is not forwarded.
     */
    private void initModifyPriceDialog(BlindBoxDepositoryListBean.DataBean goods) {
        new ResellDialog.Builder(mActivity ,goods)
                .setTitle(R.string.dialog_title_change_price)
                // 确定按钮文本
                .setConfirm("确定修改")
                .setListener(new ResellDialog.OnListener() {

                    @Override
                    public void onSubmit(BaseDialog dialog,String priceLimit,boolean isPointed,String specifiedName) {
                        resellEventDesMap.clear();
                        resellEventDesMap.put("change_price","用户修改商品 - " + goods.getGoods_name() + " - 的售价");
                        UmengEventManager.getInstance().onUmengMultiEvent("resell_center_click",resellEventDesMap);
                        presenter.warehouseResell("modify","",priceLimit,
                                goods.getRid(),specifiedName);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused after that.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(mActivity);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // Ends the swipe-refresh indicator if it is showing.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setList(List<BlindBoxDepositoryListBean.DataBean> data) {
        // Keeps the received page and hands it to pagingHelper with the empty-state layout, image
        // and text. The footer is then set from that page's size.
        dataList = (ArrayList<BlindBoxDepositoryListBean.DataBean>) data;
        pagingHelper.adapterLoadData(data, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_goods_list));
        FooterViewUtil.getInstance().setView(this, rv, adapter, pagingHelper, data.size(), PAGE_SIZE);
    }

    @Override
    public void buyResellCheckResult(boolean buyResellCheckFlag, String message) {
        // On success, any open purchase dialog is closed first, so only one is shown for
        // selectedGoods.
        if (buyResellCheckFlag){
            if (selectedGoods != null){
                if (purchaseDialog != null && purchaseDialog.isShowing()){
                    purchaseDialog.dismiss();
                }
                purchaseDialog = new ResellBuyDialog.Builder(mActivity,selectedGoods,false);
                purchaseDialog.show();
            }
        }else{
            // On failure, the server message is logged in analytics with the goods name and shown
            // as a toast.
            resellEventDesMap.clear();
            resellEventDesMap.put("pay_failed","用户购买商品 - " + selectedGoods.getGoods_name() +" - 失败（FailInfo：" + message +"）");
            UmengEventManager.getInstance().onUmengMultiEvent("resell_center_click",resellEventDesMap);
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void warehouseResellResult(boolean warehouseResellFlag, String message) {
        // The toast shows the server message on both success and failure.
        if (warehouseResellFlag){
            ToastUtil.showToast(message);
            // After a successful cancel or modify, the list reloads from the first page with the
            // sort and the search box text kept.
            pagingHelper.resetPage();
            request(getSortType(),getSearchStr());
        }else{
            ToastUtil.showToast(message);
        }
    }

    @Subscribe
    public void payFinishCallback(PayFinishEvent event){
        LogUtil.d("BlindBoxInsideResellFragment payFinishCallback");
        // After payment, the purchase dialog is closed, a toast is shown, and page one is reloaded
        // with the current sort and an empty search string.
        if (purchaseDialog != null){
            purchaseDialog.dismiss();
        }
        ToastUtil.showToast(mActivity,"购买成功");
        pagingHelper.resetPage();
        request(getSortType(),"");
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and unregisters from RxBus before the view goes away, so
        // callbacks no longer reach this fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

    @Override
    public int getFragmentLayoutId() {
        // The same layout serves every page type. initFragmentDiffView hides parts of it by type.
        return R.layout.fragment_blind_box_inside_dep_and_resell;
    }


}
