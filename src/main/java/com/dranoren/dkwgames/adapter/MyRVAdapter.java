/*
 * Outer list of the "my" page, where each item is a list of BaseBean entries drawn as its own
 * nested vertical RecyclerView.
 */
package com.dranoren.dkwgames.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;

import java.util.List;

/**
 * 我的：主 RV
 */
public class MyRVAdapter extends BaseQuickAdapter<List<BaseBean>, BaseViewHolder> {

    private OnItemClickListener gameClickListener;//子列表条目 点击事件监听

    public MyRVAdapter() {
        super(R.layout.item_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<BaseBean> item) {
        //添加 RV
        RecyclerView rv_common = helper.getView(R.id.rv_common);
        // Each bind creates a new layout manager and a new MySubRVAdapter, fills it with this
        // group's entries and passes on the stored click listener.
        rv_common.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        MySubRVAdapter mySubRVAdapter = new MySubRVAdapter();
        rv_common.setAdapter(mySubRVAdapter);
        mySubRVAdapter.setList(item);
        mySubRVAdapter.setOnItemClickListener(gameClickListener);
    }

    /**
     * 设置子列表条目的点击事件
     * @param gameClickListener
     */
    public void setMyMainItemClickListener(OnItemClickListener gameClickListener){
        // convert reads this field at bind time, so only nested adapters created by later binds
        // receive the listener.
        this.gameClickListener = gameClickListener;
    }
}
