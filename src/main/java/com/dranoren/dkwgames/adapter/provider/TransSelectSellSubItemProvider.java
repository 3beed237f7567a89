/*
 * Renders the content row under an expanded game as a nested list of that game's sub-accounts,
 * each with a select button. A tap is refused when the game's shut_time is 1. For type "recycle"
 * or "ransom" it opens RecycleAccountDialog and forwards the result to the screen's
 * TransactionRecycleView. For any other type it opens TransactionSellAccountActivity with the game
 * and sub-account details.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.TransactionSellAccountActivity;
import com.dranoren.dkwgames.adapter.TransactionSelSellSubAccountAdapter;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.bean.node.TransSelectSellSubItemNode;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleView;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.RecycleAccountDialog;

import org.jetbrains.annotations.NotNull;

/**
 * @function:提供item子账号内容
 */
public class TransSelectSellSubItemProvider extends BaseNodeProvider {


    private Activity context;
    private String type;

    /**
     * Set only when a view is given; the cast requires that view to implement
     * TransactionRecycleView.
     */
    private TransactionRecycleView recycleView;

    /**
     * Overwritten on every bind, so it holds the adapter of the most recently bound row.
     */
    private TransactionSelSellSubAccountAdapter transactionSelSellSubAccountAdapter;

    public TransSelectSellSubItemProvider(Activity context, BaseView view, String type) {
        this.context = context;
        if (view != null) {
            recycleView = (TransactionRecycleView) view;
        }
        this.type = type;

    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trans_sel_sub_content;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {

        TransactionSubUserBean.DataBean dataBean = ((TransSelectSellSubItemNode) item).getDataBean();


        RecyclerView rv_subs = helper.getView(R.id.rv_subs);

        // A fresh inner adapter per bind keeps each row's sub-account list and listener tied to
        // its own game's dataBean.
        transactionSelSellSubAccountAdapter =
                new TransactionSelSellSubAccountAdapter(type);
        rv_subs.setLayoutManager(new LinearLayoutManager(context));
        rv_subs.setAdapter(transactionSelSellSubAccountAdapter);

        transactionSelSellSubAccountAdapter.setList(dataBean.getSub());
        // Turning off nested scrolling lets the inner list scroll with the outer list instead of
        // on its own.
        rv_subs.setNestedScrollingEnabled(false);
        // Registering the button id makes the child-click listener fire only for taps on the
        // select button.
        transactionSelSellSubAccountAdapter.addChildClickViewIds(R.id.btn_selete_sub_account);
        transactionSelSellSubAccountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A shut_time of 1 means the game has stopped, so selection ends with a toast.
                if (dataBean.getShut_time() == 1) {
                    ToastUtil.showToast("该游戏已停运");
                    return;
                }
                // type must be non-null here, since equals is called on it.
                if (type.equals("recycle") || type.equals("ransom")) {


                    // The sub-account is read by position from dataBean.getSub(), the same list
                    // given to the inner adapter.
                    RecycleAccountDialog.Builder builder = new RecycleAccountDialog.Builder(context,
                            dataBean.getGameName(), dataBean.getSub().get(position).getSUserId(),
                            dataBean.getSub().get(position).getNickName(), "", dataBean.getSub().get(position).getCount(), dataBean.getSub().get(position).getRecycle(), type, new RecycleAccountDialog.Builder.PurchaseListener() {
                        @Override
                        public void purchaseResult(Boolean res) {

                            // Every result goes to the view first, which requires the constructor
                            // to have received a non-null view; only a success also shows a toast.
                            recycleView.recycleResult(res);

                            if (res) {
                                // Any type other than "recycle" reaching here is "ransom", so it
                                // gets the redeem message.
                                if (type.equals("recycle")) {
                                    ToastUtil.showToast("回收成功，可前往《回收记录》查看详情");
                                } else {
                                    ToastUtil.showToast("赎回成功");
                                }

                            }
                        }

                    });

                    builder.show();
                } else {
                    // The sell path reads the tapped row from the inner adapter and does nothing
                    // if none is found there.
                    TransactionSubUserBean.DataBean.SubBean item = (TransactionSubUserBean.DataBean.SubBean) adapter.getItem(position);

                    if (item != null) {

                        Intent intent = new Intent(getContext(), TransactionSellAccountActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("gameAlias", dataBean.getAlias());
                        bundle.putString("gameName", dataBean.getGameName());
                        bundle.putString("count", item.getCount());
                        bundle.putString("sNickName", item.getNickName());
                        bundle.putString("sUserId", item.getSUserId());

                        // The details travel as one nested bundle under "subData", so the
                        // receiving activity must read that bundle first.
                        intent.putExtra("subData", bundle);
                        getContext().startActivity(intent);
                    }

                }
            }
        });

    }

}
