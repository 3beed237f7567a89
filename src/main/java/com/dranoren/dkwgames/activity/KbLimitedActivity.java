/*
 * Lists games offered under a currency promotion, with a banner image and pull-to-refresh. Each
 * load, at start or on refresh, goes through getListData. That method discards the current
 * presenter and adapter, builds new ones and requests the list. The presenter replies through
 * setKbLimitedData, which stops the refresh indicator and fills the adapter. Tapping a game opens
 * its detail screen and logs an analytics event. onDestroy repeats the same cleanup that
 * getListData does before each rebuild.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.KbLimitedListAdapter;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.KbLimitedPresenter;
import com.dranoren.dkwgames.mvp.view.KbLimitedView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.LoadingDialog;

public class KbLimitedActivity extends BaseActivity implements KbLimitedView {
    private TextView tv_title;
    private ImageView img_return;
    private LoadingDialog loadingDialog;
    private ImageView img_limited_top;
    private RecyclerView rv_limited;
    private KbLimitedPresenter presenter;
    private KbLimitedListAdapter adapter;
    /**
     * Type argument sent with every list request.
     */
    private String KB_LIMITED_TYPE = "list";
    private SwipeRefreshLayout srl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kb_limited;
    }

    @Override
    public void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_return = (ImageView) findViewById(R.id.img_return);
        srl = (SwipeRefreshLayout) findViewById(R.id.srl);
        img_limited_top = (ImageView) findViewById(R.id.img_limited_top);
        rv_limited = (RecyclerView) findViewById(R.id.rv_limited);
        srl.setColorSchemeColors(ContextCompat.getColor(this,R.color.refresh_color));
        // The refresh indicator shows from the start and stays on until setKbLimitedData turns it
        // off.
        if (srl!=null)srl.setRefreshing(true);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        srl.setOnRefreshListener(onRefreshListener);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull-to-refresh rebuilds the presenter and adapter, not just the data.
            getListData();
        }
    };

    @Override
    public void initData() {
        tv_title.setText("咖币限免");
        DictionariesManage.getInstance().getDictionariesImage("kabi_limited", bean -> {
            if (bean.getData()!=null && bean.getData().size()>0 && bean.getData().get(0)!=null){
                GlideUtils.setHorizontalPicture(this,img_limited_top,bean.getData().get(0).getImg_src(),ImageView.ScaleType.CENTER_CROP);
            }
        });
        getListData();
    }

    // rebuilds presenter and adapter, then reloads the list
    private void getListData() {
        // The old presenter is detached and the old adapter's holder download callbacks are
        // cleared before they are replaced. This keeps only one presenter bound to this view at a
        // time.
        if (presenter!=null) { presenter.detachView(); presenter = null; }
        if (adapter!=null) { adapter.clearHolderDownloadCallback(); adapter = null; }
        rv_limited.removeAllViews();
        presenter = new KbLimitedPresenter();
        presenter.attachView(this);
        adapter = new KbLimitedListAdapter(this);
        adapter.setOnItemClickListener(clickListener);
        rv_limited.setLayoutManager(new LinearLayoutManager(this));
        rv_limited.setAdapter(adapter);
        rv_limited.setNestedScrollingEnabled(false);
        // The response arrives in setKbLimitedData and fills the adapter created just above.
        presenter.getKbLimited(KB_LIMITED_TYPE);
    }

    private final OnItemClickListener clickListener = (adapter, view, position) -> {
        // Items are cast to KbLimitedBean.DataBean. The alias and package name travel to
        // GameDetailsActivity as "gameAlias" and "packageName" extras, and the event is logged
        // after the screen starts.
        KbLimitedBean.DataBean item = (KbLimitedBean.DataBean) adapter.getItem(position);
        Intent intent = new Intent(this,GameDetailsActivity.class);
        intent.putExtra("gameAlias",item.getAlias());
        intent.putExtra("packageName",item.getPackage_name());
        startActivity(intent);
        String gameName = item.getName();
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click","goto_game_detail","用户点击'咖币限免'游戏列表中的" + " - " + gameName);
    };

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_return:
               finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null ) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog!=null) loadingDialog.dismiss();
    }

    @Override
    public void setKbLimitedData(KbLimitedBean bean) {
        // The indicator is stopped even when bean is null. In that case the adapter keeps its
        // current contents.
        if (srl!=null)srl.setRefreshing(false);
        if (bean!=null){
            adapter.setList(bean.getData());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Same teardown as the start of getListData, applied to whichever adapter and presenter
        // are current.
        if (adapter!=null) adapter.clearHolderDownloadCallback();
        if (presenter!=null) presenter.detachView();
        super.onDestroy();
    }
}
