/*
 * Shows a one-page game list for the category passed in the launching Intent, plus an optional top
 * banner and description for one special category. initData attaches MoreGamePresenter, builds
 * CommonGameAdapter and a PagingHelper with paging turned off, shows the loading dialog and sends
 * the request. Rows that arrive through setList are handed to PagingHelper, which also handles the
 * empty case. Tapping a row opens GameDetailsActivity, marks that row selected and logs an
 * analytics event. onDestroy detaches the presenter and releases the helper.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommonGameAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.MoreGamePresenter;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

public class MoreGameActivity extends BaseActivity implements MoreGameView {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView categoryRv;
    private CommonGameAdapter moreAdapter;
    private PagingHelper pagingHelper;
    private LoadingDialog loadingDialog;
    /**
     * Category key read from the jump_page_flag extra. It is sent as the type in every request,
     * and loadGameTypeData checks it for the banner case.
     */
    private String moreGameType;
    private MoreGamePresenter presenter;
    private TextView tv_title;
    private TextView tv_desc;
    private ImageView iv_top;


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_game;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        categoryRv = findViewById(R.id.rv);
        mSwipeRefreshLayout = findViewById(R.id.src_category);
        tv_desc = findViewById(R.id.tv_desc);
        iv_top = findViewById(R.id.iv_top);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        // Needs moreAdapter, which initData creates. The listener is a field initializer, so it
        // already exists when it is registered.
        moreAdapter.setOnItemClickListener(clickListener);
    }

    @Override
    public void initData() {
        presenter = new MoreGamePresenter();
        presenter.attachView(this);
        moreGameType = getIntent().getStringExtra("jump_page_flag");
        String pageTitle = getIntent().getStringExtra("page_title");
        // initView must have run first, because tv_title is filled in here.
        tv_title.setText(pageTitle);
        moreAdapter = new CommonGameAdapter(R.layout.item_game_common,3);
        // The list starts with position 0 marked as selected. The click listener later moves the
        // selection to the tapped row.
        moreAdapter.setSelectItem(0);
        categoryRv.setLayoutManager(new LinearLayoutManager(this));
        categoryRv.setAdapter(moreAdapter);
        // The refresh callback ignores pageInfo and calls request() again, so a pull-to-refresh
        // reloads the same first page.
        pagingHelper = new PagingHelper(this, moreAdapter, mSwipeRefreshLayout, pageInfo -> request(), null);
        pagingHelper.setPagingEnable(false);
        // The dialog is shown before any request starts. dimissLoading is the hook that hides it
        // again.
        showLoading();
        loadGameTypeData();
        request();
    }

    /**
     * 加载不同游戏类型的数据
     */
    private void loadGameTypeData(){
        // Only the discount0.1 category fetches extras. For any other type, the banner and
        // description keep whatever visibility the layout gives them. The image and text lookups
        // run independently, and each one only shows or hides its own view.
        if("discount0.1".equals(moreGameType)){
            DictionariesManage.getInstance().getDictionariesImage("banner_0.1",imageBean -> {
                // The banner needs a non-empty data list whose first entry is not null; otherwise
                // it is hidden. Only the first image is used.
                if(imageBean.getData()!=null&&!imageBean.getData().isEmpty()&&imageBean.getData().get(0)!=null){
                    GlideUtils.setHorizontalPicture(this,iv_top,imageBean.getData().get(0).getImg_src(),ImageView.ScaleType.CENTER_CROP);
                    iv_top.setVisibility(View.VISIBLE);
                }else {
                    iv_top.setVisibility(View.GONE);
                }
            });
            DictionariesManage.getInstance().getDictionariesText("banner_0.1_desc",dictBean -> {
                if(dictBean!=null&&dictBean.getData()!=null&&dictBean.getData().size()>=1){
                    // Only the first dictionary entry is used, with surrounding whitespace
                    // trimmed.
                    String content=dictBean.getData().get(0).getDict_value().trim();
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText(content);
                }else {
                    tv_desc.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds every row when the activity comes back to the foreground, for example after
        // GameDetailsActivity closes. The null check covers the case where initData never created
        // the adapter.
        if(moreAdapter!=null){
            moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setViewClick(int viewId) {
        if(viewId == R.id.img_return){
            finish();
        }
    }

    /**
     * 加载框
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Both guards cover the case where initData never ran. Cleanup happens before
        // super.onDestroy().
        if (presenter != null) {
            presenter.detachView();
        }
        if (pagingHelper!=null){
            pagingHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<RowsBean> rowsBeans) {
        // default_no_data is the layout given to PagingHelper for an empty result.
        pagingHelper.adapterLoadData(rowsBeans, R.layout.default_no_data);
    }

    private void request() {
        // Always asks for page 1 with a page size of 15. Only the type varies between calls; the
        // other text arguments are empty strings.
        presenter.getGames("",moreGameType , 1, 15, "", "");
    }

    /**
     * item点击事件
     */
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The cast holds because setList is the only place rows are fed in, and it passes
            // RowsBean lists.
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(MoreGameActivity.this, GameDetailsActivity.class);
            intent.putExtra("gameAlias", rowsBean.getAlias());
            intent.putExtra("packageName", rowsBean.getPackage_name());
            startActivity(intent);
            // Marks the tapped position as selected in the adapter after the details screen is
            // launched.
            moreAdapter.setSelectItem(position);
            String gameName=rowsBean.getName();
            // The event text ends with the game's name, so each game produces a distinct label.
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click","goto_game_detail","用户点击'更多'游戏列表中的 - "+gameName);
        }
    };
}
