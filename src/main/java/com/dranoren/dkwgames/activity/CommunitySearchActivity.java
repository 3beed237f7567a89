/*
 * Runs the community search screen, which has two panels. The search assistant shows tappable
 * search-history chips and a two-tab pager of hot communities and hot posts. The result container
 * holds a fresh result fragment after each search. initData attaches the presenter, reads the
 * hint, draws the history and asks for the assistant data, which comes back through
 * setCommunitySearchInfo. A search can start from the keyboard action, the search button or a
 * history chip; each path runs through requestSearchGames, which stores the keyword, updates the
 * history and switches to the result panel. Back, from either the button or the key, returns to
 * the assistant while results are visible.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.VPFAdapter;
import com.dranoren.dkwgames.bean.CommunitySearchInfoBean;
import com.dranoren.dkwgames.databinding.ActivityCommunitySearchBinding;
import com.dranoren.dkwgames.fragment.CommunitySearchFragment;
import com.dranoren.dkwgames.fragment.CommunitySearchResultMainFragment;
import com.dranoren.dkwgames.info.SearchInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunitySearchPresenter;
import com.dranoren.dkwgames.mvp.view.CommunitySearchView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchActivity extends BaseActivityBinding implements CommunitySearchView {

    /**
     * Tokens for showAssistOrResult; any value other than SHOW_ASSIST shows the result panel.
     */
    private static final String SHOW_RESULT = "show_result";
    private static final String SHOW_ASSIST = "show_assist";
    /**
     * Hint taken from the "gameAlias" extra; getKeyword uses it as the keyword once, when the box
     * is empty, and then clears it.
     */
    private String searchHint;
    /**
     * Shared by getKeyword, saveRecord and requestSearchGames; it must be assigned before
     * requestSearchGames runs, because that method reads this field rather than the input box.
     */
    private String keyword;

    /**
     * Latest history list read from the presenter, refreshed by both saveRecord and getRecord.
     */
    private ArrayList<String> recordList;

    private ActivityCommunitySearchBinding binding;
    private CommunitySearchResultMainFragment resultFragment;
    private CommunitySearchPresenter gameSearchPresenter;

    /**
     * Restyles tabs on selection: 17dp bold when selected, 15dp normal when unselected. Each tab
     * needs the custom view with text1 that initTabLayout installs.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(true);

            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.invalidate();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.getCustomView().findViewById(R.id.text1).setSelected(false);

            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.invalidate();

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Accepts the IME search or send actions and a hardware Enter key; event is null for pure IME
     * actions, hence the null check. Returning true consumes the action; false leaves default
     * handling in place.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字");
            keyword = getKeyword();
            requestSearchGames();
            return true;
        }
        return false;
    };

    @Override
    public View getLayoutId() {
        // The binding is created here and every other method reads it.
        binding = ActivityCommunitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // May be null when the extra is absent; getKeyword tests it with TextUtils.isEmpty, which
        // accepts null.
        searchHint = getIntent().getStringExtra("gameAlias");
        binding.etSearchGame.setHint(searchHint);
        gameSearchPresenter = new CommunitySearchPresenter();
        gameSearchPresenter.attachView(this);
        // Draws existing history before any search is made.
        getRecord();
        binding.etSearchGame.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchGame.setInputType(InputType.TYPE_CLASS_TEXT);
        // setCommunitySearchInfo is the view callback that builds the tab pager from this data.
        gameSearchPresenter.getCommunitySearchInfo();

    }

    @Override
    public void initListener() {
        binding.imgReturn.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearchGame.setOnEditorActionListener(onEditorActionListener);
        binding.tvDeleteRecord.setOnClickListener(this);
        binding.ivGarbageCan.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Builds two pages in the same order as the title array; the jump_page_flag argument tells the
     * pages apart. setupWithViewPager creates the tabs from the adapter, so initTabLayout must run
     * after it. The selection listener is added last, so the first tab's styling is applied
     * directly.
     */
    public void initSearchAssistant(CommunitySearchInfoBean data) {
        String[] title = {"热门社区", "热门内容"};
        List<Fragment> fragments = new ArrayList<>();
        CommunitySearchFragment fragment1 = new CommunitySearchFragment(data.getPlazaList());
        Bundle bundle1 = new Bundle();
        bundle1.putString("jump_page_flag", "hot_search_community");
        fragment1.setArguments(bundle1);
        CommunitySearchFragment fragment2 = new CommunitySearchFragment(data.getPostsList());
        Bundle bundle2 = new Bundle();
        bundle2.putString("jump_page_flag", "hot_search_posts");
        fragment2.setArguments(bundle2);
        fragments.add(fragment1);
        fragments.add(fragment2);
        VPFAdapter vpfAdapter = new VPFAdapter(getSupportFragmentManager(), fragments, this, title, 0.8f);
        binding.vp.setAdapter(vpfAdapter);
        // A limit of 2 keeps both pages alive when switching tabs.
        binding.vp.setOffscreenPageLimit(2);
        binding.tab.setupWithViewPager(binding.vp);
        initTabLayout(vpfAdapter, title);
        binding.tab.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Replaces each tab's view with the custom layout and marks only index 0 as selected. The null
     * tooltip removes the long-press tooltip. Tab 0 is then styled 17dp bold by hand, because the
     * listener is not attached yet.
     */
    private void initTabLayout(VPFAdapter vpfAdapter, String[] title) {
        for (int i = 0; i < vpfAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tab.getTabAt(i);
            if (null != tab) {
                TooltipCompat.setTooltipText(tab.view, null);
                tab.setCustomView(R.layout.item_tablayout_arc3);
                tab.getCustomView().findViewById(R.id.text1).setSelected(i == 0);
                tab.getCustomView().findViewById(R.id.iv).setSelected(i == 0);
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text1);
                tv.setText(title[i]);
                tv.setSelected(i == 0);
            }
        }
        // Assumes at least one tab exists.
        TextView textView = (TextView) binding.tab.getTabAt(0).getCustomView().findViewById(R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.invalidate();
    }

    private void clearSearchHint() {
        searchHint = "";
    }

    /**
     * When a hint exists and the box is empty, the hint becomes the keyword, is written into the
     * box and is cleared, so it is used only once. The hint text then changes to a generic prompt.
     * Example: hint "abc" with an empty box gives "abc"; a later search with an empty box gives ""
     * and a toast. Otherwise the raw box text is used untrimmed, so " " counts as a keyword.
     */
    private String getKeyword() {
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

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                // Back from the result panel returns to the assistant instead of closing the
                // screen.
                if (isSearchResultVisibility()) {
                    // 点击返回，关闭搜索结果fragment，显示搜索助手
                    showAssistOrResult(SHOW_ASSIST);
                } else {
                    finish();
                }
                break;
            case R.id.tv_delete_record:
            case R.id.iv_garbage_can:
                // History is deleted only after the dialog is confirmed; the section is hidden
                // later in deleteRecordResult.
                new DkwDialog(CommunitySearchActivity.this).setWindowContent("删除搜索记录？").setOnClickCallback((dialog) -> {
                    gameSearchPresenter.deleteRecord();
                }).showWindow();

                break;
            case R.id.tv_search:
                keyword = getKeyword();
                requestSearchGames();
                break;
        }
    }

    /**
     * Created on first use and reused for later calls.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void deleteRecordResult() {
        // Only hides the section; its chips stay until the next getRecord rebuilds them.
        binding. clSearchRecord.setVisibility(View.GONE);
    }


    /**
     * An empty keyword shows a toast and changes nothing. Otherwise the keyword is put into the
     * SearchInfo singleton before the result fragment is created. The history is then saved and
     * redrawn, so the new keyword appears as a chip.
     */
    private void requestSearchGames() {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(this, "请输入需要搜索的关键字");
        } else {
            SearchInfo.getInstance().setKeyword(keyword);
            // 保存搜索记录
            saveRecord();
            getRecord();
            // 显示搜索结果的fragment
            showAssistOrResult(SHOW_RESULT);

        }
    }

    @Override
    public void setCommunitySearchInfo(CommunitySearchInfoBean data) {
       initSearchAssistant(data);

    }


    /**
     * Switching to the assistant removes the result fragment; switching to results creates a new
     * one.
     */
    private void showAssistOrResult(String type) {
        if (SHOW_ASSIST.equals(type)) {
            binding.clSearchAssist.setVisibility(View.VISIBLE);
            binding.flSearchResult.setVisibility(View.GONE);
            removeResultFragment();
        } else {
            binding. clSearchAssist.setVisibility(View.GONE);
            binding. flSearchResult.setVisibility(View.VISIBLE);
            initResultFragment();
        }
    }

    /**
     * 初始化结果页面fragment
     */
    private void initResultFragment() {
        // A new fragment on every search; replace swaps out whatever the container held under the
        // tag "community_result".
        resultFragment = new CommunitySearchResultMainFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_search_result, resultFragment, "community_result");
        transaction.commit();
    }

    /**
     * resultFragment keeps its reference after removal and is overwritten by the next
     * initResultFragment.
     */
    private void removeResultFragment() {
        if (resultFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(resultFragment).commit();
        }
    }


    /**
     * Returns early if the keyword already matches a stored entry, using exact, case-sensitive
     * equals, so duplicates are not saved. A null history is treated as empty and the keyword is
     * saved.
     */
    private void saveRecord() {
        ArrayList<String> recordList = gameSearchPresenter.getRecord();
        this.recordList = recordList;
        if (recordList != null) {
            for (String s : recordList) {
                if (keyword.equals(s)) {
                    return;
                }
            }
        }
        gameSearchPresenter.saveRecord(keyword);
    }

    /**
     * Rebuilds every chip from scratch; removeAllViews stops repeated calls from duplicating them.
     * Null or empty history hides the section. Each chip gets 13dp right and bottom margins and
     * 11dp/3dp padding, and its tag holds its list index.
     */
    private void getRecord() {
        ArrayList<String> recordList = gameSearchPresenter.getRecord();
        this.recordList = recordList;
        if (recordList != null && recordList.size() > 0) {
            LogUtil.d("搜索记录 " + recordList.toString());

            binding. clSearchRecord.setVisibility(View.VISIBLE);
            binding. flSearchRecord.removeAllViews();
            for (int i = 0; i < recordList.size(); i++) {
                String record = recordList.get(i);
                TextView textView = new TextView(CommunitySearchActivity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, SizeUtils.dp2px(0), SizeUtils.dp2px(13), SizeUtils.dp2px(13));
                textView.setLayoutParams(layoutParams);
                textView.setPadding(SizeUtils.dp2px(11), SizeUtils.dp2px(3), SizeUtils.dp2px(11), SizeUtils.dp2px(3));
                textView.setBackgroundResource(R.drawable.bg_corner_6_e9efff);
                textView.setTextColor(getResources().getColor(R.color.gb_blue));
                textView.setTag(i);
                textView.setText(record);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the keyword and box text directly without getKeyword, so a pending
                        // hint is left unused.
                        keyword = record;
                        binding.etSearchGame.setText(record);
                        requestSearchGames();
                    }

                });
                binding. flSearchRecord.addView(textView);
            }
            binding. clSearchRecord.setVisibility(View.VISIBLE);
        } else {
            binding. clSearchRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran.
        if (gameSearchPresenter != null) {
            gameSearchPresenter.detachView();
        }
    }

    /**
     * The result container's visibility is the only record of which panel is showing.
     */
    private boolean isSearchResultVisibility() {
        return binding. flSearchResult.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // While results are visible, the key switches back to the assistant and skips super,
            // so the default back handling does not close the screen.
            if (isSearchResultVisibility()) {
                // 点击返回，关闭搜索结果fragment，显示搜索助手
                showAssistOrResult(SHOW_ASSIST);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
