/*
 * Shows a paged list of sub-accounts for sale, sorted by a radio choice and filtered by the search
 * box text, and lets a logged-in, real-name user buy one. Every reload (first load, search, sort
 * change, payment finished) goes through getData, which builds a fresh adapter and PagingHelper
 * and then calls request; request sends the current alias, sort code and page to the presenter,
 * and setList passes each page to the paging helper. A purchase opens PurchaseDialog on an H5
 * payment URL, and a PayFinishEvent received over RxBus dismisses it and reloads. RxBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BuyAccountAdapter;
import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.bean.event.PayFinishEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.TransactionBuyAccountPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionBuyAccountView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.PurchaseDialog;
import com.dranoren.dkwgames.view.dialog.RealNameDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

/**
 * description：淘小号
 */
public class TransactionBuyAccountActivity extends BaseActivity implements TransactionBuyAccountView, RadioGroup.OnCheckedChangeListener {
    private ImageView img_return;//返回
    private TextView tv_title;//标题
    private TextView tv_text;
    private ImageView iv_top;
    private SwipeRefreshLayout srl;//刷新
    private RecyclerView rv;
    private EditText et_search_order;
    private ConstraintLayout cl_explain;//使用说明
    private RadioGroup rg_sort;//单选(排序条件)
    private LinearLayoutManager linearLayoutManager;

    private BuyAccountAdapter transactionAdapter;//list适配器
    private TransactionBuyAccountPresenter presenter;
    private PurchaseDialog.Builder purchaseDialog;
    private PagingHelper pagingHelper;

    /**
     * Sent unchanged to the presenter by request; changed only in onCheckedChanged.
     */
    private int typePosition = 1;//排序条件(1-最新发布[默认],2-价格最低,3-价格最高)
    /**
     * Starts empty, so the first request sends an empty alias; updated only from the search box on
     * a search or a sort change.
     */
    private String gameAlias = "";//模糊查询，游戏别名

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_account;
    }

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text = (TextView) findViewById(R.id.tv_text);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        rv = (RecyclerView) findViewById(R.id.rv);
        et_search_order = (EditText) findViewById(R.id.et_search_order);
        cl_explain = (ConstraintLayout) findViewById(R.id.cl_explain);
        rg_sort = (RadioGroup) findViewById(R.id.rg_sort);
        linearLayoutManager = new LinearLayoutManager(this);
        // tv_text is reused as the "淘号说明" link, so it is made visible here.
        tv_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        presenter = new TransactionBuyAccountPresenter();
        presenter.attachView(this);
        // Needed so payFinishCallback receives PayFinishEvent; onDestroy unregisters it.
        RxBus.get().register(this);
        tv_title.setText("淘小号");
        tv_text.setText("淘号说明");
        // The search IME action is what onEditorActionListener checks for.
        et_search_order.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search_order.setInputType(InputType.TYPE_CLASS_TEXT);
        // Runs before initListener, so transactionAdapter is already non-null when the sort and
        // search guards check it.
        getData();
        // If the first dictionary entry under "subAccountMall" exists, it fills the top banner and
        // shows cl_explain; otherwise the explain area is hidden.
        DictionariesManage.getInstance().getDictionariesImage("subAccountMall", bean -> {
            if (bean.getData() != null && bean.getData().get(0) != null) {
                GlideUtils.setHorizontalPicture(this, iv_top, bean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_CROP);
                cl_explain.setVisibility(View.VISIBLE);
            } else {
                cl_explain.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListener() {
        // These views pass the activity as their click listener, and clicks are dispatched by id
        // to setViewClick.
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        cl_explain.setOnClickListener(this);
        srl.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
        et_search_order.setOnEditorActionListener(onEditorActionListener);
        findViewById(R.id.img_search_order).setOnClickListener(this);
        rg_sort.setOnCheckedChangeListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return://返回
                finish();
                break;
            case R.id.img_search_order://模糊查询,搜索游戏
                searchOrder();
                break;
            case R.id.cl_explain:
                startActivity(new Intent(this, TransactionBuyAccountRecordActivity.class));
                break;
            case R.id.tv_text://淘号说明
                ActivityRouteUtils.gotoDescribeActivity(this, "淘号说明", "subAccountMall");
                break;
        }
    }

    /**
     * 单选条件选择
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps radio ids to sort codes 1–3. Any other id leaves typePosition unchanged but still
        // reloads.
        switch (checkedId) {
            case R.id.rb_newest://最新发布
                typePosition = 1;
                break;
            case R.id.rb_price_lowest://价格最低
                typePosition = 2;
                break;
            case R.id.rb_price_highest://价格最高
                typePosition = 3;
                break;
        }
        // Also picks up text typed but not yet submitted. For example, typing "abc" and then
        // choosing price lowest requests alias "abc" with type 2.
        if (transactionAdapter != null) {
            gameAlias = et_search_order.getText().toString().trim();
            if (gameAlias == null) {
                gameAlias = "";
            }
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops referring to this view.
        if (presenter != null) {
            presenter.detachView();
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * 点击列表item跳转到游戏详情
     */
    private OnItemClickListener clickListener = (adapter, view, position) -> {
        // The item is cast to the list bean, and its game alias opens the game details page. The
        // bean's name is reported as the analytics event value.
        TransactionBuyAccountListBean.DataBean bean = (TransactionBuyAccountListBean.DataBean) adapter.getItem(position);
        ActivityRouteUtils.gotoGameDetailsActivity(this, bean.getGame_alias(), 0, "");
        UmengEventManager.getInstance().onUmengMultiEvent("transaction_commodity_list_click", "commodity_game", bean.getName());
    };

    /**
     * 子控件点击
     */
    private OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        // Login is checked first: if not logged in, show a toast and open login. If logged in but
        // not real-name verified, show the verification dialog. Only then buy.
        if (UserLoginInfo.getInstance().isLoginState()) {
            TransactionBuyAccountListBean.DataBean bean = (TransactionBuyAccountListBean.DataBean) adapter.getItem(position);
            if (UserLoginInfo.getInstance().isRealName()) {
                buy(bean);
            } else {
                RealNameDialog.Builder builder = new RealNameDialog.Builder(this);
                // The builder is destroyed when its dialog is dismissed.
                builder.addOnDismissListener(dialog -> builder.onDestroy())
                        .show();
            }
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
        }
    };

    /**
     * 购买
     */
    public void buy(TransactionBuyAccountListBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        // Blocks buying your own listing by comparing the seller id with the current user id.
        if (bean.getSuserId().equals(UserLoginInfo.getInstance().getUserId())) {
            ToastUtil.showToast(this, "不好意思，无法购买自己出售的小号");
            return;
        }
        // For example, user 12 buying listing 34 gives
        // <domain>/h5/index.php?m=pay&a=purchaseRecoverySubAccount&userid=12&id=34.
        String http = MyUtils.getDomainName() + "/h5/index.php?m=pay&a=purchaseRecoverySubAccount&userid=" + UserLoginInfo.getInstance().getUserId() + "&id=" + bean.getId();
        // Kept in a field so payFinishCallback can dismiss it. Its listener forwards true to
        // buyResult whatever result it gets.
        purchaseDialog = new PurchaseDialog.Builder(this, bean.getSuserId(), "", bean.getPay_money(), "1", http, "subAccountMall2", new PurchaseDialog.Builder.PurchaseListener() {
            @Override
            public void purchaseResult(Boolean result) {
                buyResult(true);
            }
        }).setBottomMargin();

        purchaseDialog.show();
    }

    /**
     * 软件盘搜索时回调
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        // Accepts the IME search action when there is no key event (soft keyboard) or on key down,
        // and also a hardware Enter key down. Returning true consumes the event; it returns false
        // before the first load.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字游戏");
            if (transactionAdapter != null) {
                searchOrder();
                hintKb();
                return true;
            }
        }
        return false;
    };

    /**
     * 模糊查询，游戏别名
     */
    public void searchOrder() {
        // The trimmed search text becomes the alias filter, and getData reloads the list from
        // scratch.
        gameAlias = et_search_order.getText().toString().trim();
        if (gameAlias == null) {
            gameAlias = "";
        }
        getData();
    }

    public void buyResult(boolean b) {

    }

    /**
     * 隐藏键盘
     */
    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 请求数据并实例化适配器
     */
    public void getData() {
        // Each call replaces the adapter and the paging helper, so the list restarts from the
        // first page and the listeners must be attached again to the new adapter.
        transactionAdapter = new BuyAccountAdapter();
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(transactionAdapter);
        if (transactionAdapter != null) {
            transactionAdapter.setOnItemClickListener(clickListener);
            // Registering btn_buy routes taps on it to childClickListener instead of the item
            // click listener.
            transactionAdapter.addChildClickViewIds(R.id.btn_buy);
            transactionAdapter.setOnItemChildClickListener(childClickListener);
        }
        // PagingHelper calls request to load further pages. pagingHelper must be assigned before
        // the request below, because request reads its page.
        pagingHelper = new PagingHelper(this, transactionAdapter, srl, info -> request(), null, true);
        request();
    }

    /**
     * 赋值list数据到适配器
     */
    @Override
    public void setList(List<TransactionBuyAccountListBean.DataBean> data) {
        // PagingHelper loads the data into the adapter, using the given layout, image and text for
        // the empty state. The spinner then stops.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data, R.drawable.bg_default_transaction, getString(R.string.gb_no_transaction_gdt));
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    /**
     * 支付成功后回调
     **/
    @Subscribe
    public void payFinishCallback(PayFinishEvent event) {
        LogUtil.d("TransactionBuyAccountActivity payFinishCallback");
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
        // Shows the refresh spinner, then rebuilds the list so the bought listing's state is
        // fetched again.
        srl.setRefreshing(true);
        getData();
    }

    /**
     * 请求
     */
    private void request() {
        // Reads the current alias, sort code and the paging helper's page, so it must run only
        // after getData has created pagingHelper.
        presenter.getSubAccountMall(gameAlias, typePosition, pagingHelper.getPage());
    }
}
