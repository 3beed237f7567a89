/*
 * Shows a paged list of sub-account trade listings and fetches it again from the first page
 * whenever a filter changes. The currency radio group, the search box and the sort popup each
 * store their choice in a field (moneyType, gameAlias, typePosition). refreshData resets the
 * PagingHelper and calls request, which sends the current page and those three fields to the
 * presenter. The presenter answers through setList, which passes the rows to PagingHelper and
 * stops the swipe spinner. Tapping a listing opens the detail screen through an
 * ActivityResultLauncher, and an OK result from it reloads the list.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.TransactionBuyAccountDetailActivity;
import com.dranoren.dkwgames.activity.TransactionDescriptionActivity;
import com.dranoren.dkwgames.activity.TransactionRecordActivity;
import com.dranoren.dkwgames.activity.TransactionSelSellSubAccountActivity;
import com.dranoren.dkwgames.adapter.TransactionMainAdapter;
import com.dranoren.dkwgames.bean.MenuSortTypeBean;
import com.dranoren.dkwgames.bean.PageInfo;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.bean.enums.TransactionSortEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.TransactionGameAccountPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionGameAccountView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.BasePopupWindow;
import com.dranoren.dkwgames.view.ListPopupPlaza;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view (loading dialog and list callbacks) and as the radio group's
 * listener. refreshData and request need the presenter and PagingHelper that initData creates.
 */
public class SubAccountTransactionFragment extends BaseFragment implements TransactionGameAccountView, RadioGroup.OnCheckedChangeListener {

    private RadioGroup rg_trans;
    private RadioButton rb_trans_platform;
    private RadioButton rb_trans_kb;
    private RecyclerView rv_transactions;
    private SwipeRefreshLayout srl_transaction;
    private EditText et_search_order;
    private ImageView img_search_order;
    private TextView tv_sort_type;
    private TextView tv_title;
    private View view_status_bar;

    /**
     * Registered in initData and used by clickListener, so the detail screen's result can trigger
     * a reload.
     */
    private ActivityResultLauncher<Intent> transactionLauncher;

    private LoadingDialog loadingDialog;

    private TransactionMainAdapter transactionAdapter;
    private TransactionGameAccountPresenter transactionPresenter;

    //如果排序的规则(默认是按照发布时间降序)
    private String typePosition = TransactionSortEnum.ITEM_NEWEST.getType();
    //需要查询的游戏名称(默认是空字符串)
    private String gameAlias = "";
    //交易类型(目前分别是rmb和kabi)
    private String moneyType = "rmb";
    //存放商品数据
    private PagingHelper pagingHelper;


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_sub_account_transaction;
    }

    @Override
    public void initView() {

        rg_trans = rootView.findViewById(R.id.rg_trans);
        rb_trans_platform = rootView.findViewById(R.id.rb_trans_platform);
        rb_trans_kb = rootView.findViewById(R.id.rb_trans_kb);
        rv_transactions = rootView.findViewById(R.id.rv);
        srl_transaction = rootView.findViewById(R.id.srl_transaction);
        et_search_order = rootView.findViewById(R.id.et_search_order);
        img_search_order = rootView.findViewById(R.id.img_search_order);
        tv_sort_type = rootView.findViewById(R.id.tv_sort_type);
        tv_title = rootView.findViewById(R.id.tv_title);
        view_status_bar = rootView.findViewById(R.id.view_status_bar);
        // The spacer is sized to 1.1 times the status bar height, truncated to an int. For
        // example, a 24 px bar gives 26.4, which becomes 26 px. The cast requires the spacer's
        // parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_status_bar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) (StatusBarUtils.getStatusBarHeight(mContext) * 1.1);
            view_status_bar.setLayoutParams(layoutParams);
        }

        // The group and styling listeners are only attached in initViewListener. If this runs
        // before that, it neither triggers a refresh nor applies the bold checked style.
        rb_trans_platform.setChecked(true);

    }

    @Override
    public void initData() {

        tv_title.setText("小号交易");

        // attachView lets the presenter's showLoading, dimissLoading and setList callbacks reach
        // this fragment.
        transactionPresenter = new TransactionGameAccountPresenter();
        transactionPresenter.attachView(this);

        // Gives the keyboard a search action key, which onEditorActionListener treats as a submit.
        et_search_order.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search_order.setInputType(InputType.TYPE_CLASS_TEXT);

        LinearLayoutManager transactionLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Adds 13 dp of spacing between list items.
        rv_transactions.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13)));
        rv_transactions.setLayoutManager(transactionLayoutManager);

        transactionAdapter = new TransactionMainAdapter();
        // The footer is inflated against rv_transactions, so the RecyclerView must already be
        // looked up in initView.
        transactionAdapter.addFooterView(getFooterView(), 0);
        rv_transactions.setAdapter(transactionAdapter);

        // The callback ignores its PageInfo argument. request reads the page from
        // pagingHelper.getPage() and the current filter fields, so later pages keep the same sort,
        // alias and currency.
        pagingHelper = new PagingHelper(mContext, transactionAdapter, srl_transaction, new PagingHelper.RequestData() {
            @Override
            public void requestData(PageInfo pageInfo) {
                SubAccountTransactionFragment.this.request(typePosition, gameAlias, moneyType);
            }
        }, null);

        // First load uses the defaults: newest first, empty alias, "rmb".
        refreshData();

        //详情页返回成功结果后刷新列表
        transactionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshData();
                    }
                });

    }

    @Override
    public void initViewListener() {

        // The group callback (onCheckedChanged) sets the currency and reloads. The per-button
        // listener further down only restyles the buttons.
        rg_trans.setOnCheckedChangeListener(this);

        et_search_order.setOnEditorActionListener(onEditorActionListener);
        // The views registered here with this use the same ids that setViewClick matches.
        img_search_order.setOnClickListener(this);

        rootView.findViewById(R.id.ll_sell_account).setOnClickListener(this);
        rootView.findViewById(R.id.ll_transaction_description).setOnClickListener(this);
        rootView.findViewById(R.id.ll_transaction_record).setOnClickListener(this);

        rootView.findViewById(R.id.img_return).setOnClickListener(this);

        rb_trans_platform.setOnCheckedChangeListener(rbCheckedChangeListener);
        rb_trans_kb.setOnCheckedChangeListener(rbCheckedChangeListener);

        // The sort row uses its own popup listener, not setViewClick.
        rootView.findViewById(R.id.ll_sort_type).setOnClickListener(menuListener);

        // The adapter is created in initData, so the click listener is attached only if that has
        // already run.
        if (transactionAdapter != null) {
            transactionAdapter.setOnItemClickListener(clickListener);
        }

    }

    /**
     * Sends the listing's alias and shelvesId as extras. It launches through transactionLauncher
     * rather than startActivity so that an OK result refreshes this list. It then records an
     * analytics event tagged with the game name.
     */
    private OnItemClickListener clickListener = (adapter, view, position) -> {
        TransactionShelveListBean.DataBean item = (TransactionShelveListBean.DataBean) adapter.getItem(position);
        String alias = item.getAlias();
        String shelvesId = item.getShelvesId();
        Intent detailTrans = new Intent(mContext, TransactionBuyAccountDetailActivity.class);
        detailTrans.putExtra("alias", alias);
        detailTrans.putExtra("shelvesId", shelvesId);
        transactionLauncher.launch(detailTrans);
        //交易主页面商品列表点击
        UmengEventManager.getInstance().onUmengMultiEvent("transaction_commodity_list_click", "commodity_game", item.getGameName());
    };

    private TextView.OnEditorActionListener onEditorActionListener = (textView, actionId, keyEvent) -> {
        // Accepts two cases: the IME search action (with no key event, or on key down), or a
        // hardware Enter key on key down. For example, Enter on ACTION_UP falls through and
        // returns false, so the release is not handled twice.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH && (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN)) ||
                (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字游戏");

            //适配器已创建时才搜索
            if (transactionAdapter != null) {
                // Returning true consumes the action. Returning false lets the EditText apply its
                // default handling.
                searchOrder();
                hintKb();
                return true;
            }
        }
        return false;
    };

    /**
     * 隐藏输入框点击回车的软键盘
     */
    private void hintKb() {
        //先隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // If no view has focus or it has no window token, there is nothing to hide the keyboard
        // from, so it returns early.
        if (imm.isActive()) {
            if (getActivity().getCurrentFocus() == null || getActivity().getCurrentFocus().getWindowToken() == null) {
                return;
            }
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void setViewClick(int viewId) {
        // Selling and viewing records both require login. Without it, a toast is shown and the
        // login screen opens instead of the target screen.
        switch (viewId) {
            case R.id.img_return:
                mActivity.finish();
                break;
            case R.id.img_search_order:
                this.searchOrder();
                break;
            case R.id.ll_sell_account:
                //判断用户是否已经登录
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    //没有登录,调转到登录界面
                    LoginActivity.gotoLoginActivity(getContext());
                } else {
                    startActivity(new Intent(mContext, TransactionSelSellSubAccountActivity.class));
                }
                break;
            case R.id.ll_transaction_description:
                startActivity(new Intent(mContext, TransactionDescriptionActivity.class));
                break;
            case R.id.ll_transaction_record:
                //判断用户是否已经登录
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));
                    //没有登录,调转到登录界面
                    LoginActivity.gotoLoginActivity(getContext());
                } else {
                    startActivity(new Intent(mContext, TransactionRecordActivity.class));
                }
                break;
        }
    }

    /**
     * 请求网络数据显示加载进度弹框
     */
    @Override
    public void showLoading() {
        // Creates one dialog lazily and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * 关闭网络请求加载弹框
     */
    @Override
    public void dimissLoading() {
        // Does nothing if showLoading never created a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求数据成功返回的整个结果集数据
     *
     * @param shelveList
     */
    @Override
    public void setList(List<TransactionShelveListBean.DataBean> shelveList) {
        // Passes the rows to PagingHelper together with a no-data layout, a background drawable
        // and a message string for the empty case.
        pagingHelper.adapterLoadData(shelveList, R.layout.default_no_data, R.drawable.bg_default_transaction, this.getString(R.string.gb_no_transaction_main));
        // Stops the pull-to-refresh spinner only if a swipe started it.
        if (srl_transaction.isRefreshing()) {
            srl_transaction.setRefreshing(false);
        }
    }

    /**
     * Styles whichever button is checked: bold, darker gray, 21 dip. The unchecked one reverts to
     * normal, lighter gray, 18 dip. Sizes are in dip, so they do not follow the system font scale.
     */
    private CompoundButton.OnCheckedChangeListener rbCheckedChangeListener = (compoundButton, checked) -> {
        if (checked) {
            compoundButton.setTypeface(null, Typeface.BOLD);
            compoundButton.setTextColor(getResources().getColor(R.color.gray33));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        } else {
            compoundButton.setTypeface(null, Typeface.NORMAL);
            compoundButton.setTextColor(getResources().getColor(R.color.gray66));
            compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    };

    private View getFooterView() {
        // Passing the RecyclerView as parent gives the footer correct layout params. attachToRoot
        // is false because the adapter attaches the view itself.
        return this.getLayoutInflater().inflate(R.layout.item_divider_footer_view, rv_transactions, false);
    }

    View.OnClickListener menuListener = (view) -> {

        // The three sort options are rebuilt each time the popup opens, in this order: newest,
        // lowest price, highest price.
        List<MenuSortTypeBean> menuTitles = new ArrayList<>();
        menuTitles.add(new MenuSortTypeBean(TransactionSortEnum.ITEM_NEWEST.getType(), TransactionSortEnum.ITEM_NEWEST.getDesc()));
        menuTitles.add(new MenuSortTypeBean(TransactionSortEnum.ITEM_PRICE_LOWEST.getType(), TransactionSortEnum.ITEM_PRICE_LOWEST.getDesc()));
        menuTitles.add(new MenuSortTypeBean(TransactionSortEnum.ITEM_PRICE_HIGHEST.getType(), TransactionSortEnum.ITEM_PRICE_HIGHEST.getDesc()));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_sort_type, null, false);

        new ListPopupPlaza.Builder(mContext, contentView)
                //设置显示的数据
                .setList(menuTitles)
                //设置选项监听
                .setListener(new ListPopupPlaza.OnListener() {
                    @Override
                    public void onSelected(BasePopupWindow popupWindow, int position, Object data) {
                        MenuSortTypeBean menuSortTypeBean = (MenuSortTypeBean) data;
                        if (transactionAdapter != null) {
                            //获取需要按照的条件搜索关键字
                            gameAlias = et_search_order.getText().toString().trim();
                            if (gameAlias == null) {
                                gameAlias = "";
                            }
                            // Stores the option's type for request and shows its label in the sort
                            // row.
                            typePosition = menuSortTypeBean.getType();
                            tv_sort_type.setText(menuSortTypeBean.getDesc());
                            refreshData();
                        }
                    }
                })
                .showAsDropDown(view);
    };


    /**
     * 筛选后刷新数据
     */
    public void refreshData() {
        // The page must be reset before request, because request reads pagingHelper.getPage().
        // Reversing the order would fetch the old page with the new filters.
        pagingHelper.resetPage();
        request(typePosition, gameAlias, moneyType);
        //移动到顶部
        rv_transactions.scrollToPosition(0);
    }

    /**
     * 根据参数请求网络加载数据
     *
     * @param position
     * @param fieldName
     * @param moneyType
     */
    private void request(String position, String fieldName, String moneyType) {
        // Sends the page, the literal 1, the sort type (received as position), the alias (received
        // as fieldName) and the currency to the presenter.
        transactionPresenter.getTransactionList(pagingHelper.getPage(), 1, position, fieldName, moneyType);
    }


    /**
     * 查询数据
     */
    public void searchOrder() {
        // Trims the typed text, so "  abc " is stored as "abc".
        gameAlias = et_search_order.getText().toString().trim();
        if (gameAlias == null) {
            gameAlias = "";
        }
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Detaching stops presenter callbacks from reaching this destroyed fragment. After
        // pagingHelper is nulled, refreshData and setList must not run.
        super.onDestroy();
        if (transactionPresenter != null) {
            transactionPresenter.detachView();
        }
        pagingHelper = null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the currency changes here. The stored search alias and sort type carry over into
        // the reload. Ids other than the two buttons are ignored.
        switch (checkedId) {
            case R.id.rb_trans_kb:
                moneyType = "kabi";
                refreshData();
                break;
            case R.id.rb_trans_platform:
                moneyType = "rmb";
                refreshData();
                break;
        }
    }
}
