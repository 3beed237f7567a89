/*
 * Lists sub-account mall listings, filtered by the game alias typed in a search box and sorted by
 * one of three spinner choices. Every route to new data goes through getData: first setup,
 * pull-to-refresh, the search icon, the keyboard search action, a spinner choice and an OK result
 * from a launched activity. getData rebuilds the adapter and PagingHelper and requests the first
 * page with the current gameAlias and typePosition. The presenter answers through setList. Tapping
 * a row opens that game's details and records an analytics event.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BuyAccountAdapter;
import com.dranoren.dkwgames.adapter.CustomSpinnerAdapter;
import com.dranoren.dkwgames.bean.TransactionBuyAccountListBean;
import com.dranoren.dkwgames.mvp.presenter.TransactionBuyAccountPresenter;
import com.dranoren.dkwgames.mvp.view.TransactionBuyAccountView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易列表界面 - 购买子账号
 */
public class TransactionBuyAccountFragment extends BaseFragment implements TransactionBuyAccountView {

    private CustomSpinnerAdapter spinnerAdapter;
    private PagingHelper pagingHelper;
    private TransactionBuyAccountPresenter presenter;
    private BuyAccountAdapter adapter;//购买子账号界面的适配器
    /**
     * Sort code sent to the server, always the spinner position plus one. The default 1 matches
     * "最新发布", and "价格最高" at position 2 sends 3.
     */
    private int typePosition = 1;
    private LinearLayout ll_selection_bg;
    private LinearLayout ll_search_bg;
    private LinearLayout ll_spinner_bg;
    private ImageView img_type_up;
    private ImageView img_type_down;
    private SwipeRefreshLayout srl;
    /**
     * Search text sent with each request. The empty string means no filter.
     */
    private String gameAlias = "";
    private CustomSpinner cs_type;
    private RecyclerView rv;
    private EditText et_search_order;
    private List<String> types;
    private ActivityResultLauncher<Intent> transactionLauncher;

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
        ll_selection_bg = rootView.findViewById(R.id.ll_selection_bg);
        ll_search_bg = rootView.findViewById(R.id.ll_search_bg);
        ll_spinner_bg = rootView.findViewById(R.id.ll_spinner_bg);
        img_type_down = rootView.findViewById(R.id.img_type_down);
        img_type_up = rootView.findViewById(R.id.img_type_up);
        et_search_order = rootView.findViewById(R.id.et_search_order);
        cs_type = rootView.findViewById(R.id.cs_type);
    }

    @Override
    public void initData() {
        presenter = new TransactionBuyAccountPresenter();
        presenter.attachView(this);
        cs_type.setHint("最新发布");
        types = new ArrayList<>();
        // The order of these entries defines the sort codes, because typePosition is derived from
        // the index.
        types.add("最新发布");
        types.add("价格最低");
        types.add("价格最高");
        spinnerAdapter = new CustomSpinnerAdapter(getContext(),R.color.grayfb);
        spinnerAdapter.setData(types);
        cs_type.setAdapter(spinnerAdapter,R.color.grayfb);

        et_search_order.setFocusable(true);
        et_search_order.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search_order.setInputType(InputType.TYPE_CLASS_TEXT);

        // Loads the first page with the default sort and no filter before any user input.
        getData();

        // The callback reloads the list only when the launched activity reports RESULT_OK. Other
        // result codes leave the list as it is.
        transactionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode == Activity.RESULT_OK) {
                getData();
            }
        });
    }

    @Override
    public void initViewListener() {
        srl.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.refresh_color));
        srl.setOnRefreshListener(onRefreshListener);
        et_search_order.setOnEditorActionListener(onEditorActionListener);
        rootView.findViewById(R.id.img_search_order).setOnClickListener(this);
        cs_type.setOnItemSelectedListener(onItemClickListener);
        cs_type.setOnShowListener(onShowListener);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_transaction_buy_account;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_search_order:
                searchOrder();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if(presenter!=null){
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public void searchOrder() {
        // Reads the box at the moment of the search, trimmed of surrounding spaces. The sort
        // choice already in typePosition is kept.
        gameAlias = et_search_order.getText().toString().trim();
        if(gameAlias == null){
            gameAlias = "";
        }
        getData();
    }

    private void hintKb() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input manager is active and a focused view with a
        // window token exists, so a call with no focus does nothing.
        if (inputMethodManager.isActive() && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void getData() {
        // A new adapter and PagingHelper on every call drop the old rows and restart paging.
        // Changing the filter or sort therefore always starts from the first page.
        adapter = new BuyAccountAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        if(adapter!=null){
            adapter.setOnItemClickListener(clickListener);
        }
        // The lambda reads gameAlias and typePosition when it runs, not when it is created, so
        // later pages use the filter and sort in effect at that moment.
        pagingHelper = new PagingHelper(getContext(), adapter, info -> request(gameAlias, typePosition),null);
        request( gameAlias, typePosition);
    }

    @Override
    public void setList(List<TransactionBuyAccountListBean.DataBean> result) {
        // An empty first page shows the default_no_data layout with the transaction picture and
        // message.
        pagingHelper.adapterLoadData(result,R.layout.default_no_data,R.drawable.bg_default_transaction,getString(R.string.gb_no_transaction_main));
        if (srl.isRefreshing()) {
            srl.setRefreshing(false);
        }
    }

    private void request(String gameAlias , int typePosition){
        // The page comes from whichever PagingHelper getData built last.
        presenter.getSubAccountMall(gameAlias,typePosition,pagingHelper.getPage());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    //下拉刷新数据
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getData();
            // Stops the refresh indicator after 3000 ms even if setList never arrives. setList
            // stops it earlier when the data comes back in time.
            new Handler().postDelayed(() -> srl.setRefreshing(false),
                    3000);
        }
    };

    //单击子账号列表项
    private OnItemClickListener clickListener = (adapter, view, position) -> {
        // The rows are sub-account mall listings, as in TransactionBuyAccountActivity, so a tap
        // opens the game's details there too.
        TransactionBuyAccountListBean.DataBean item = (TransactionBuyAccountListBean.DataBean) adapter.getItem(position);
        // Only the game alias is passed. The 0 and the empty string are sent as given.
        ActivityRouteUtils.gotoGameDetailsActivity(getContext(), item.getGame_alias(), 0, "");

        UmengEventManager.getInstance().onUmengMultiEvent("transaction_commodity_list_click", "commodity_game", item.getName());

    };

    //Spinner点击监听
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Both are null only before initData and getData have run. A selection at that time is
            // ignored.
            if(types==null||adapter==null){
                return;
            }
            // Takes the current box text too, so a new sort applies to whatever is typed even if
            // search was never pressed.
            gameAlias = et_search_order.getText().toString().trim();
            if(gameAlias == null){
                gameAlias = "";
            }
            typePosition = position + 1;
            String type = types.get(position);
            cs_type.setHint(type);
            LogUtil.d("spinner选择的是" + type);
            cs_type.dismissPop();
            // Marks the chosen row in the spinner list, and the redraw shows the mark.
            spinnerAdapter.setSelectPosition(position);
            spinnerAdapter.notifyDataSetChanged();
            getData();
        }
    };

    //Spinner的显示监听
    private CustomSpinner.OnShowListener onShowListener = new CustomSpinner.OnShowListener() {
        @Override
        public void isShow(Boolean show) {
            // When open, the selection strip turns grayfb and the search and spinner areas turn
            // white, with the up arrow shown. When closed, the colours and arrows swap back.
            if (show) {
                ll_selection_bg.setBackgroundColor(getResources().getColor(R.color.grayfb));
                ll_search_bg.setBackgroundColor(getResources().getColor(R.color.white));
                ll_spinner_bg.setBackgroundColor(getResources().getColor(R.color.white));
                img_type_down.setVisibility(View.GONE);
                img_type_up.setVisibility(View.VISIBLE);
            } else {
                ll_selection_bg.setBackgroundColor(getResources().getColor(R.color.white));
                ll_search_bg.setBackgroundColor(getResources().getColor(R.color.grayf7));
                ll_spinner_bg.setBackgroundColor(getResources().getColor(R.color.grayf7));
                img_type_down.setVisibility(View.VISIBLE);
                img_type_up.setVisibility(View.GONE);
            }
        }
    };

    //监听用户输入法点击发送或回车按钮
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Two routes start a search: the IME search action, or a hardware Enter key-down.
            // Returning true consumes the event. Returning false leaves it to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                LogUtil.d("用户输入法点击回车，开始搜索关键字游戏");

                // adapter is null only before getData has first run. Returning false then leaves
                // the key to the default handling.
                if(adapter==null){
                    return false;
                }
                searchOrder();
                hintKb();

                return true;
            }

            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtil.d("用户输入法点击回车，开始搜索关键字游戏");

                    if(adapter==null){
                        return false;
                    }
                    searchOrder();
                    hintKb();

                    return true;
                }
            }

            return false;
        }

    };

}
