/*
 * Lists games with the player's sub-accounts. Each row shows game name, icon, a sub-account count
 * and an expandable nested list driven by TransactionSelSellSubAccountAdapter. Tapping a
 * sub-account's button opens RecycleAccountDialog for type "recycle" or "ransom", and its result
 * goes to the TransactionRecycleView given at construction. Any other type opens
 * TransactionSellAccountActivity with that sub-account's details. Games whose shut_time is 1 are
 * blocked with a toast before either action.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BaseActivity;
import com.dranoren.dkwgames.activity.TransactionSellAccountActivity;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.view.TransactionRecycleView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.RecycleAccountDialog;

import java.util.List;

public class SubAccountAdapter extends BaseQuickAdapter<TransactionSubUserBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * This string decides the tap action. It is compared with equals inside the click listener, so
     * it must be non-null when a child button is tapped.
     */
    private String type;
    /**
     * This is set only when baseView is non-null. The cast throws if baseView is not a
     * TransactionRecycleView. The recycle and ransom callbacks call it, so those types need a
     * non-null view.
     */
    private TransactionRecycleView recycleView;

    public SubAccountAdapter(BaseView baseView, String type) {
        super(R.layout.item_sub_account);
        this.type = type;
        if (baseView != null) {
            recycleView = (TransactionRecycleView) baseView;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionSubUserBean.DataBean item) {
        // The data list stands in as payloads. The overload below ignores them, so both paths
        // rebind everything.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionSubUserBean.DataBean item, List<?> payloads) {
        holder.setText(R.id.tv_sell_game_name,item.getGameName());
        GlideUtils.setGameIcon(getContext(), (ImageView) holder.getView(R.id.img_sell_game_icon),item.getIcon());
        // A null sub list counts as zero. For example, three subs give "共3个小号", and null gives
        // "共0个小号".
        if (item.getSub() != null){
            holder.setText(R.id.tv_game_subs_text,"共" + item.getSub().size() + "个小号");
        }
        else{
            holder.setText(R.id.tv_game_subs_text,"共" + "0" + "个小号");
        }

        // Expanded state is read from the bean, so it survives recycling. An expanded row rotates
        // the arrow 90 degrees and shows the nested list; a collapsed row resets the arrow to 0
        // and hides the list.
        if(item.isExpanded()){
            holder.getView(R.id.img_expand).setRotation(90);
            holder.setGone(R.id.rv_subs,false);
        }else {
            holder.getView(R.id.img_expand).setRotation(0);
            holder.setGone(R.id.rv_subs,true);
        }


        RecyclerView mRvSubs = holder.getView(R.id.rv_subs);
        // A new child adapter and layout manager are built on every bind, so nested list state is
        // not kept across rebinds. The child adapter is given the same type string that decides
        // the action below.
        TransactionSelSellSubAccountAdapter adapterChild = new TransactionSelSellSubAccountAdapter(type);
        mRvSubs.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSubs.setAdapter(adapterChild);
        adapterChild.setList(item.getSub());
        //子recyclerview不参与嵌套滑动
        mRvSubs.setNestedScrollingEnabled(false);

        // The button id must be registered, or the child-click listener below never fires. The
        // position it reports is the index within this game's sub list.
        adapterChild.addChildClickViewIds(R.id.btn_selete_sub_account);
        adapterChild.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This check comes before the type check, so a game with shut_time 1 blocks both
                // the dialog and the sell screen.
                if (item.getShut_time()==1){
                    ToastUtil.showToast("该游戏已停运");
                    return;
                }

                // Only these two exact type values open the dialog. Every other value, including
                // one that differs only in case, goes to the sell screen.
                if (type.equals("recycle") || type.equals("ransom")){
                    // The dialog is hosted by BaseActivity.getCurrentActivity(). It receives the
                    // game name, then the sub user id, nickname, count and recycle value of the
                    // tapped entry, plus an empty string and the type.
                    new RecycleAccountDialog.Builder(BaseActivity.getCurrentActivity(),item.getGameName(),item.getSub().get(position).getSUserId(),item.getSub().get(position).getNickName(),"",item.getSub().get(position).getCount(),item.getSub().get(position).getRecycle(),type,
                            new RecycleAccountDialog.Builder.PurchaseListener() {
                                @Override
                                public void purchaseResult(Boolean isSuccess) {
                                    // The result goes to the view on both success and failure. The
                                    // toast appears only on success.
                                    recycleView.recycleResult(isSuccess);
                                    if (isSuccess){
                                         // Type "recycle" gets the recycle-record message; the
                                         // only other type reaching here is "ransom".
                                         if (type.equals("recycle")) {
                                             ToastUtil.showToast("回收成功，可前往《回收记录》查看详情");
                                         }else {
                                             ToastUtil.showToast("赎回成功");
                                         }
                                    }
                                }
                            }).show();
                }else {
                    // This path reads the sub entry through the child adapter instead of
                    // item.getSub(), and skips the navigation if getItem returns null.
                    TransactionSubUserBean.DataBean.SubBean subBean = (TransactionSubUserBean.DataBean.SubBean) adapter.getItem(position);
                    if (subBean != null) {

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("gameAlias", item.getAlias());
                        bundle.putString("gameName", item.getGameName());
                        bundle.putString("count", subBean.getCount());
                        bundle.putString("sNickName", subBean.getNickName());
                        bundle.putString("sUserId", subBean.getSUserId());
                        // The five strings are nested in a Bundle under the "subData" extra, so
                        // the sell activity must read them with these exact keys.
                        intent.putExtra("subData", bundle);
                        intent.setClass(getContext(), TransactionSellAccountActivity.class);
                        getContext().startActivity(intent);
                    }
                }
            }
        });
    }
}
