/*
 * Two-pane category screen: the left list holds main categories with a synthetic "all games" entry
 * at index 0, each given a random color, and the right list pages through games of the selected
 * category. Tapping a main category updates the selection and currMainCategory at once, then sends
 * it through a 300 ms debouncer. The debouncer's consumer clears the right list and calls
 * pagingHelper.refresh, and PagingHelper loads pages by calling request() for currMainCategory.
 * Presenter results come back through setMainCategoryData, setSubCategoryData and setDataFail.
 * Tapping a game opens its detail screen, and its H5 button opens the mini game when a URL is
 * present.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.MainCategoryAdapter;
import com.dranoren.dkwgames.adapter.SubCategoryAdapter;
import com.dranoren.dkwgames.bean.CategoryBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.presenter.CategoryPresenter;
import com.dranoren.dkwgames.mvp.view.CategoryMainView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.CategorySwitchDebouncer;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 分类界面
 */
public class CategoryFragment extends BaseFragment implements CategoryMainView.CategoryView {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View v_category_color;
    private TextView tv_category_name;
    private RecyclerView mainlist;
    private RecyclerView categoryRv;
    private MainCategoryAdapter mainAdapter;
    private SubCategoryAdapter moreAdapter;
    private PagingHelper pagingHelper;
    private CategoryPresenter presenter;
    /**
     * Shared state: set by setMainCategoryData and by each left-list tap, and read by request and
     * setCategoryColor.
     */
    private CategoryBean.Category currMainCategory;
    private CategorySwitchDebouncer debouncer;

    public CategoryFragment() {
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        v_category_color = rootView.findViewById(R.id.v_category_color);
        tv_category_name = rootView.findViewById(R.id.tv_category_name);
        mainlist = rootView.findViewById(R.id.classify_mainlist);
        categoryRv = rootView.findViewById(R.id.classify_morelist);
    }

    @Override
    public void initData() {
        presenter = new CategoryPresenter();
        presenter.attachView(this);
        mainAdapter = new MainCategoryAdapter();
        // Index 0 matches the "all games" entry that setMainCategoryData inserts.
        mainAdapter.setSelectItem(0);
        mainlist.setLayoutManager(new LinearLayoutManager(mContext));
        mainlist.setAdapter(mainAdapter);
        mainlist.setItemAnimator(null);

        moreAdapter = new SubCategoryAdapter();
        moreAdapter.setSelectItem(0);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The footer view is added at position 0 among the adapter's footers.
        moreAdapter.addFooterView(getFooterView(), 0);
        categoryRv.setAdapter(moreAdapter);
        categoryRv.setItemAnimator(null);
        // The second callback repaints the header color and title through setCategoryColor.
        pagingHelper = new PagingHelper(mContext, moreAdapter, mSwipeRefreshLayout, pageInfo -> request(), pageInfo -> setCategoryColor());
        //点击间隔300ms
        debouncer = new CategorySwitchDebouncer(300, new MyUtils.Consumer<CategoryBean.Category>() {
            @Override
            public void accept(CategoryBean.Category data) {
                // Clears the previous category's games so they don't stay on screen while the new
                // first page loads.
                moreAdapter.setList(new ArrayList<RowsBean>());
                moreAdapter.setCurrMainId(data.getId());
                pagingHelper.refresh(true);
            }
        });
        presenter.getCategoryList();
    }

    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void initViewListener() {
        mainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Assigned before debouncing, so the request made by the refresh uses the most
                // recently tapped category.
                CategoryBean.Category dataBean = currMainCategory = (CategoryBean.Category) adapter.getItem(position);
                mainAdapter.setSelectItem(position);
                mainAdapter.notifyDataSetChanged();
                debouncer.emit(dataBean);
            }
        });
        moreAdapter.setOnItemClickListener(clickListener);
        moreAdapter.addChildClickViewIds(R.id.btn_h5_game);
        moreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RowsBean dataBean = (RowsBean) adapter.getItem(position);
                if (view.getId() == R.id.btn_h5_game) {
                    String mini_game_url = dataBean.getMini_game_url();
                    // Rows without a mini-game URL ignore the button tap.
                    if(TextUtils.isEmpty(mini_game_url)){
                        return;
                    }
                    ActivityRouteUtils.gotoH5Game(mContext, mini_game_url, dataBean.getName(), dataBean.getIs_lateral(), dataBean.getAlias(), dataBean.getPackage_name());
                }
            }
        });
    }

    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            RowsBean bean = (RowsBean) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", bean.getAlias());
            intent.putExtra("packageName", bean.getPackage_name());
            startActivity(intent);
            String name = bean.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail", "用户点击'全部游戏'游戏列表中的 - " + name);
        }
    };

    private View getFooterView() {
        // The parent is given only for layout params; the adapter attaches the view itself.
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view,
                categoryRv, false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (debouncer != null) {
            debouncer.destroy();
        }
    }

    @Override
    public void setMainCategoryData(CategoryBean categoryBean) {
        // Changes the presenter's list in place: an entry with empty id goes first, so the initial
        // selection 0 resolves to it.
        categoryBean.getData().add(0, new CategoryBean.Category("", "全部游戏"));
        categoryBean.setData(randomCategoryColor(categoryBean));
        // Uses the left list's selected index, which is 0 on first load.
        currMainCategory = categoryBean.getData().get(mainAdapter.getSelectItem());
        setCategoryColor();
        mainAdapter.setList(categoryBean.getData());
        if (currMainCategory != null) {
            // The first page is requested directly with page "1" instead of going through
            // pagingHelper.
            presenter.getGamesByCategory("1", currMainCategory.getId());
        }
    }

    @Override
    public void setSubCategoryData(GamesListBean gamesListBean) {
        // PagingHelper appends or replaces the rows and shows the no-data layout when needed.
        pagingHelper.adapterLoadData(gamesListBean.getData().getRows(), R.layout.default_no_data);
    }

    @Override
    public void setDataFail() {
        // Stops the spinner, turns load-more back on and marks it failed.
        mSwipeRefreshLayout.setRefreshing(false);
        moreAdapter.getLoadMoreModule().setEnableLoadMore(true);
        moreAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void setCategoryColor() {
        if (currMainCategory != null) {
            v_category_color.setBackgroundColor(getResources().getColor(currMainCategory.getColorId()));
            // An exact name match keeps the synthetic entry's title as it is. Other names get the
            // suffix, so "RPG" shows as "RPG游戏".
            if("全部游戏".equals(currMainCategory.getName())){
                tv_category_name.setText("全部游戏");
            }else {
                tv_category_name.setText(currMainCategory.getName() + "游戏");
            }

        }
    }

    /**
     * Looks up 11 colors, category_0 to category_10. If a lookup throws, collection stops and only
     * the colors found so far are used. Each category then draws a random color, so repeats are
     * possible.
     */
    private List<CategoryBean.Category> randomCategoryColor(CategoryBean categoryBean) {
        List<CategoryBean.Category> list = categoryBean.getData();
        List<Integer> colorList = new ArrayList<>();
        try {
            for (int i = 0; i <= 10; i++) {
                colorList.add(ResourceIdUtil.getColorId(mContext, "category_" + i));
            }
        } catch (Exception e) {
        }
        Random random = new Random();
        for (CategoryBean.Category category : list) {
            category.setColorId(colorList.get(random.nextInt(colorList.size())));
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        // Clears holder download callbacks, drops view caches and releases the list, adapter and
        // helper references before the view is torn down.
        moreAdapter.clearHolderDownloadCallback();
        mainlist.setItemViewCacheSize(0);
        categoryRv.setItemViewCacheSize(0);
        mainlist = null;
        categoryRv = null;
        mainAdapter = null;
        moreAdapter = null;
        pagingHelper = null;
        super.onDestroyView();
    }

    private void request() {
        // Before the category list arrives there is nothing to load, so only the refresh spinner
        // is stopped.
        if (currMainCategory != null) {
            presenter.getGamesByCategory(pagingHelper.getPage() + "", currMainCategory.getId());
        } else {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

}
