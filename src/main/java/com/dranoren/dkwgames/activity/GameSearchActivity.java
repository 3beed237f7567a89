/*
 * A game search screen that shows hot keyword tags, a saved-search strip and a two-tab assistant
 * pager until a search runs, then swaps them for a result list. initData attaches a
 * GameSearchPresenter, builds the tag grid and the result list, asks the presenter for ranking
 * data and loads saved records, and presenter replies arrive through the SearchGameView callbacks
 * below. The keyboard search action, the search button and a tapped tag all lead into
 * requestSearchGames, which reads the shared keyword field and uses the isSearch flag so only one
 * request runs at a time. The return icon and the back key first leave the results for the
 * assistant before they close the screen.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SearchGamesAdapter;
import com.dranoren.dkwgames.adapter.StringTagAdapter;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.SimpleGameBean;
import com.dranoren.dkwgames.databinding.ActivityGameSearchBinding;
import com.dranoren.dkwgames.fragment.GameSearchFragment;
import com.dranoren.dkwgames.mvp.presenter.GameSearchPresenter;
import com.dranoren.dkwgames.mvp.view.SearchGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：游戏搜索页面
 * 类名：com.dranoren.dkwgames.activity.GameSearchActivity
 */
public class GameSearchActivity extends BaseActivityBinding implements SearchGameView {

    /**
     * Tokens for showAssistOrResult: SHOW_ASSIST shows the assistant, and any other value,
     * SHOW_RESULT included, shows the result list.
     */
    private static final String SHOW_ASSIST = "show_assist";
    private static final String SHOW_RESULT = "show_result";
    private ActivityGameSearchBinding binding;
    /**
     * Keywords read once by getRecord; saveRecord checks it so a keyword already listed is not
     * stored again.
     */
    private ArrayList<String> recordList;
    private StringTagAdapter heatTagAdapter;
    private LoadingDialog loadingDialog;
    private GameSearchPresenter gameSearchPresenter;
    private SearchGamesAdapter searchResultAdapter;
    /**
     * True while a search request is out; requestSearchGames sets it and returns early while it is
     * set, and setSearchGames or an empty keyword clears it.
     */
    private boolean isSearch = false;
    /**
     * Current search term, written by getKeyword and by a tag click, and read by
     * requestSearchGames and saveRecord.
     */
    private String keyword;
    /**
     * Game alias passed in by the caller, shown as the hint and used once as the keyword when the
     * field is empty.
     */
    private String searchHint;
    /**
     * Chooses where a tapped result leads; see handleSearchResultJump.
     */
    private String resultJumpType;

    /**
     * One value feeds both the grid layout manager and the grid decoration, so their column counts
     * match.
     */
    private int SPAN_COUNT = 3;

    @Override
    public View getLayoutId() {
        binding = ActivityGameSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both extras may be absent, which leaves these fields null.
        resultJumpType = getIntent().getStringExtra("jump_page_flag");
        searchHint = getIntent().getStringExtra("gameAlias");
        binding.etSearchGame.setHint(searchHint);
        gameSearchPresenter = new GameSearchPresenter();
        gameSearchPresenter.attachView(this);
        heatTagAdapter = new StringTagAdapter(R.layout.item_search_heat);
        binding.rvSearchHeat.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        // Spacing is given in dp and converted to pixels for the decoration.
        binding.rvSearchHeat.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(25), SizeUtils.dp2px(8)));
        binding.rvSearchHeat.setAdapter(heatTagAdapter);
        binding.rvSearchHeat.setNestedScrollingEnabled(false);
        searchResultAdapter = new SearchGamesAdapter();
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchResult.setAdapter(searchResultAdapter);
        // The no-data layout appears when setSearchGames supplies an empty list.
        searchResultAdapter.setEmptyView(R.layout.default_no_data);

        // The editor-action listener below checks for IME_ACTION_SEARCH, so the keyboard shows a
        // search key that starts a search.
        binding.etSearchGame.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchGame.setInputType(InputType.TYPE_CLASS_TEXT);
        gameSearchPresenter.getCommunityGameRanking();
        // Decides from stored records whether the record section is shown.
        getRecord();

    }


    @Override
    public void initListener() {
        binding.imgReturn.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearchGame.setOnEditorActionListener(onEditorActionListener);
        binding.tvDeleteRecord.setOnClickListener(this);
        if (null != heatTagAdapter) {
            // A tag sets keyword directly without calling getKeyword, so a pending alias hint is
            // not used up.
            heatTagAdapter.setOnItemClickListener((adapter, view, position) -> {
                keyword = (String) adapter.getItem(position);
                binding.etSearchGame.setText(keyword);
                requestSearchGames();
                UmengEventManager.getInstance().onUmengMultiEvent("community_search_click", "search_keyword", "用户点击 - " + keyword);
            });
        }
        if (null != searchResultAdapter) {
            // The row's alias is the only thing handed on to the next screen.
            searchResultAdapter.setOnItemClickListener((adapter, view, position) -> handleSearchResultJump(((RowsBean) adapter.getItem(position)).getAlias()));
        }
    }

    /**
     * 初始化搜索助手的 ViewPager
     *
     * @param hot 热门游戏的集合
     * @param fresh 新游上线的集合
     */
    public void initSearchAssistant(List<SimpleGameBean> hot, List<SimpleGameBean> fresh) {
        // Titles are matched to fragments by position: hot first, new second.
        String[] titles = {"热门仙侠", "新游上线"};
        List<Fragment> fragments = new ArrayList<>();
        GameSearchFragment hotAssitant = new GameSearchFragment(hot);
        Bundle bundle = new Bundle();
        // Each tab gets its own jump flag, so the fragment can tell which list it shows.
        bundle.putString("jump_page_flag", "game_search_hot");
        hotAssitant.setArguments(bundle);
        GameSearchFragment freshAssitant = new GameSearchFragment(fresh);
        Bundle bundle2 = new Bundle();
        bundle2.putString("jump_page_flag", "game_search_new");
        freshAssitant.setArguments(bundle2);
        fragments.add(hotAssitant);
        fragments.add(freshAssitant);
        VPFAdapter adapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, titles, 0.8f);
        binding.vp.setAdapter(adapter);
        // The limit equals the page count (2), so neither tab is destroyed when the user switches.
        binding.vp.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 处理点击搜索结果后的页面跳转问题
     *
     * @param alias 游戏别名
     */
    private void handleSearchResultJump(String alias) {
        // Only the exact flag "search_to_game_detail" opens game details; a null or any other flag
        // opens the community page.
        if ("search_to_game_detail".equals(resultJumpType)) {
            ActivityRouteUtils.gotoGameDetailsActivity(this, alias);
        } else {
            ActivityRouteUtils.gotoCommunityGameActivity(this, alias);
        }
    }

    /**
     * 清空搜索提示，提示只使用一次
     */
    private void clearSearchHint() {
        searchHint = "";
    }

    /**
     * 获取关键字，输入框为空时使用搜索提示
     *
     * @return 关键字
     */
    private String getKeyword() {
        // Example: with hint "abc" and an empty field, the keyword becomes "abc", the field shows
        // "abc", the hint is cleared and a generic placeholder is set, so a later empty search
        // yields "" and the toast in requestSearchGames.
        if (!TextUtils.isEmpty(searchHint) && TextUtils.isEmpty(String.valueOf(binding.etSearchGame.getText()))) {
            keyword = searchHint;
            binding.etSearchGame.setText(keyword);
            clearSearchHint();
            binding.etSearchGame.setHint("输入关键字搜索游戏");
        } else {
            keyword = String.valueOf(binding.etSearchGame.getText());
        }

        return keyword;
    }

    /**
     * Reacts to the IME search action or to any key event whose code is ENTER; returning true
     * consumes the action.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字");
            keyword = getKeyword();
            requestSearchGames();
            return true;
        }
        return false;
    };


    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                // With the result list hidden the user is on the assistant, so the screen closes;
                // otherwise it only switches back to the assistant.
                if (binding.rvSearchResult.getVisibility() == View.GONE) {
                    finish();
                } else {
                    showAssistOrResult(SHOW_ASSIST);
                }
                break;
            case R.id.tv_search:
                keyword = getKeyword();
                requestSearchGames();
                break;
            case R.id.tv_delete_record:
                // Runs only after the user confirms: the presenter deletes stored records, and the
                // local list is emptied so saveRecord no longer skips those keywords.
                new DkwDialog(this).setWindowContent("删除搜索记录？").setOnClickCallback(dialog -> {
                    gameSearchPresenter.deleteRecord();
                    recordList = new ArrayList<>();
                    binding.clSearchRecord.setVisibility(View.GONE);
                }).showWindow();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void requestSearchGames() {
        // Drops the call while an earlier search is still in flight.
        if (isSearch) {
            return;
        }
        isSearch = true;
        if (TextUtils.isEmpty(keyword)) {
            // The flag is reset here, because no reply will arrive to clear it.
            isSearch = false;
            ToastUtil.showToast(this, "请输入需要搜索游戏的关键字");
        } else {
            gameSearchPresenter.searchGame(keyword);
            // The keyword is saved as soon as the search is sent, before any result arrives.
            saveRecord();
        }

    }

    @Override
    public void setSearchGames(List<RowsBean> rowsBeanList) {
        // Clears the in-flight flag so the next search is allowed, then shows the results in place
        // of the assistant.
        isSearch = false;
        if (null != searchResultAdapter) {
            searchResultAdapter.setList(rowsBeanList);
            showAssistOrResult(SHOW_RESULT);
        }
    }

    @Override
    public void setSearchRecommend(List<SimpleGameBean> recommendGames) {

    }

    @Override
    public void setSearchAssistant(List<SimpleGameBean> topList, List<SimpleGameBean> newList) {
        // The pager is built only when both lists are present.
        if (null != newList && null != topList) {
            initSearchAssistant(topList, newList);
        }
    }

    @Override
    public void setSearchHeat(List<String> heat) {
        if (null != heat) {
            heatTagAdapter.setList(heat);
        }
    }

    /**
     * 显示搜索助手或者显示搜索结果
     *
     * @param state SHOW_ASSIST 或 SHOW_RESULT
     */
    private void showAssistOrResult(String state) {
        if (SHOW_ASSIST.equals(state)) {
            binding.llSearchAssist.setVisibility(View.VISIBLE);
            binding.rvSearchResult.setVisibility(View.GONE);
        } else {
            binding.llSearchAssist.setVisibility(View.GONE);
            binding.rvSearchResult.setVisibility(View.VISIBLE);
        }


    }

    /**
     * keyword is non-empty here because requestSearchGames checks it first; an exact match already
     * in recordList skips the save.
     */
    private void saveRecord() {
        if (null != recordList) {
            for (String game : recordList) {
                if (keyword.equals(game)) {
                    return;
                }
            }
        }
        gameSearchPresenter.saveRecord(keyword);
    }

    private void getRecord() {
        recordList = gameSearchPresenter.getRecord();
        // The record section is shown only when at least one record exists.
        if (null != recordList && recordList.size() > 0) {
            LogUtil.d("搜索记录 " + recordList.toString());
            binding.clSearchRecord.setVisibility(View.VISIBLE);
            recordList.size();
        } else {
            binding.clSearchRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed screen.
        if (null != gameSearchPresenter) {
            gameSearchPresenter.detachView();
        }
        if (null != searchResultAdapter) {
            searchResultAdapter.clearHolderDownloadCallback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While results are visible, back only returns to the assistant, and super.onKeyDown
            // is skipped so the press does not also close the screen.
            if (binding.rvSearchResult.getVisibility() == View.VISIBLE) {
                showAssistOrResult(SHOW_ASSIST);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
