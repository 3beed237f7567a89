/*
 * Shows one game's gift packs in a paged, pull-to-refresh list and lets a logged-in user claim
 * them. initData reads the game alias and list type from the arguments, builds the adapter and a
 * PagingHelper whose load callback calls request, then loads the first page. getList asks
 * GiftModul for the helper's current page and passes the rows to setList, which feeds
 * PagingHelper; a failure code or an error passes an empty list instead. Tapping a row opens the
 * gift detail screen, while the draw button branches on the row's type before calling getGiftCode.
 * A successful claim rewrites that row in place and lowers the cached point balance.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.icu.math.BigDecimal;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameGiftListActivity;
import com.dranoren.dkwgames.activity.GiftDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.adapter.GameGiftListAdapter;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.bean.GetGiftCodeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.GiftModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;
import java.util.List;

public class GameGiftListFragment extends BaseFragment {

    private GameGiftListAdapter adapter;
    private String gameAlias;
    private LoadingDialog loadingDialog;
    /**
     * List type sent to the server; initData replaces this starting value with the jump_page_flag
     * argument, which also defaults to "2".
     */
    private String currType = "2";
    private PagingHelper pagingHelper;
    private SwipeRefreshLayout srl;
    private RecyclerView rv;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    @Override
    public void initView() {
        srl = rootView.findViewById(R.id.srl);
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // The fragment needs arguments: without a Bundle, either this assert or the getString call
        // below fails.
        assert arguments != null;
        gameAlias = arguments.getString("gameAlias");
        currType = arguments.getString("jump_page_flag", "2");

        rv.setVerticalScrollBarEnabled(false); // 取消滚动条
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setClipToPadding(false);
        adapter = new GameGiftListAdapter();
        rv.setAdapter(adapter);

        // Every load the helper asks for runs request(), and getList reads the page number back
        // from this same helper, so the helper must exist before the first request below.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, true);

        request();
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initViewListener() {
        adapter.setOnItemClickListener((a, v, p) -> {
            GameGiftBean.DataBean.RowsBean item = (GameGiftBean.DataBean.RowsBean) a.getItem(p);
            Intent intent = new Intent(mContext, GiftDetailActivity.class);
            intent.putExtra("cardId", item.getCardid());
            startActivity(intent);
        });
        // The draw button is registered as a child click view so that taps on it reach the child
        // listener below.
        adapter.addChildClickViewIds(R.id.btn_draw_gift);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GameGiftBean.DataBean.RowsBean item = (GameGiftBean.DataBean.RowsBean) adapter.getItem(position);
                // Every branch below needs an account, so a logged-out user is sent to the login
                // screen and nothing is claimed.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(mActivity.getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(mActivity);
                    return;
                }
                // The row type picks the action. "0" already holds a code in cardnum, which is
                // copied. "1" claims at once. "2" costs points, so the parsed cost is shown in a
                // dialog and getGiftCode runs only from its confirm callback. Any other type does
                // nothing.
                switch (item.getType()) {
                    case "0":
                        StringUtils.copyStrToClipboard(item.getCardnum());
                        ToastUtil.showToast("已复制到剪贴板，请打开游戏领取");
                        break;
                    case "1":
                        getGiftCode(item, position);
                        break;
                    case "2":
                        DkwDialog dialog = new DkwDialog(mActivity);
                        dialog.setWindowContent("是否使用" + NumberUtils.parseFloat(item.getPoint()) + "咖币兑换该礼包").setOnClickCallback(dialog1 -> {
                            getGiftCode(item, position);
                        }).showWindow();
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused, so repeated showLoading calls share one
        // instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // Guards the case where showLoading never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 领取礼包
     *
     * @param giftBean 礼包实体类
     */
    public void getGiftCode(GameGiftBean.DataBean.RowsBean giftBean, int position) {
        // Claims one gift for the logged-in user name. Failed requests are retried through
        // RxJavaRetryWhere, and results are delivered on the main thread. position must still be
        // this row's adapter index when the answer arrives, because it is used to rebind that row.
        GiftModul.getInstance().getGiftCode(giftBean.getCardid(), UserLoginInfo.getInstance().getUser_name())
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GetGiftCodeBean>() {

                    @Override
                    public void onSuccess(GetGiftCodeBean bean) {
                        // Each known code maps to its own toast. Anything unmatched, including a
                        // success code with null data, falls through to the server message at the
                        // end.
                        if (bean.getCode() == HttpConstants.RESULT_FAIL_33012) {
                            ToastUtil.showClickJumpToast(mActivity, "周月卡专属，点击前往激活", WelfareCardActivity.class);
                        } else if (bean.getCode() == HttpConstants.RESULT_FAIL_25017) {
                            ToastUtil.showToast("您已经领取过该礼包了，请到“我的礼包”界面查看");
                        } else if (bean.getCode() == HttpConstants.RESULT_FAIL_23) {
                            ToastUtil.showToast("很抱歉，礼包已被领取一空");
                        } else if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16 && bean.getData() != null) {
                            // Flags the hosting GameGiftListActivity that a gift was claimed;
                            // other hosts skip this.
                            if (mActivity instanceof GameGiftListActivity) {
                                ((GameGiftListActivity) mActivity).isForResult = true;
                            }
                            LogUtil.d("礼包领取成功，礼包码：" + bean.getData().getCardnum());

                            ToastUtil.showToast("礼包领取成功，请到“我的礼包”里面查看");
                            // Turning the row into type "0" with the returned code makes the next
                            // tap copy that code instead of claiming again.
                            giftBean.setType("0");
                            giftBean.setCardnum(bean.getData().getCardnum());
                            // Passing the bean as a payload rebinds only this row.
                            adapter.notifyItemChanged(position, giftBean);

                            // android.icu.math.BigDecimal exists only from API 24, so on older
                            // devices the cached balance is left unchanged.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // 兑换礼包成功后，咖币数量减去兑换所用的咖币
                                BigDecimal decimal = new BigDecimal(NumberUtils.parseFloat(giftBean.getPoint()));
                                // Example: a cached balance of 100 and a parsed cost of 30 leave
                                // 70 in UserLoginInfo. This also runs for type "1" claims,
                                // subtracting whatever getPoint parses to.
                                BigDecimal decimal1 = new BigDecimal(UserLoginInfo.getInstance().getAmount());
                                UserLoginInfo.getInstance().setAmount(decimal1.subtract(decimal).floatValue());
                            }
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    // Failures reaching this observer leave the row unchanged and show nothing.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Fetches the page that PagingHelper currently points at, for this game alias and list type.
     */
    public void getList() {
        LogUtil.d("getGiftList", "request before: " + System.currentTimeMillis());
        String userId = UserLoginInfo.getInstance().getUserId();
        GiftModul.getInstance().getGiftList(userId, gameAlias, pagingHelper.getPage() + "", currType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameGiftBean>() {
                    @Override
                    public void onSuccess(GameGiftBean bean) {
                        LogUtil.d("getGiftList", "request after: " + System.currentTimeMillis());

                        // A non-success code is handled like an empty page, so PagingHelper always
                        // gets a result for its request.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                            setList(bean.getData().getRows());
                        } else {
                            setList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable throwable) {
                        // Errors also hand PagingHelper an empty list rather than leaving the load
                        // unanswered.
                        setList(new ArrayList<>());
                    }

                });
    }

    public void setList(List<GameGiftBean.DataBean.RowsBean> list) {
        // A response can arrive after the fragment is detached, when getString would throw, so
        // late results are dropped.
        if (isAdded()) {
            // Hands the rows to PagingHelper together with the empty-state layout and the no-gift
            // message.
            pagingHelper.adapterLoadData(list, R.layout.default_gift, 0, getString(R.string.gb_no_get_gift));
        }
    }

    /**
     * The single entry point for loads, used by initData and by the PagingHelper callback.
     */
    private void request() {
        getList();
    }
}
