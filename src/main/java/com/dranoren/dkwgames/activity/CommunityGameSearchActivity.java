/*
 * Runs a search screen for community posts that switches between an assist panel showing saved
 * search records and a container for result fragments. The search key on the keyboard, the search
 * button and a tap on a record chip all set the shared keyword field and then call
 * requestSearchGames. That method stores the keyword in the SearchInfo singleton, saves it as a
 * record unless it is already saved, rebuilds the chips and shows a fresh
 * CommunityPostListFragment. Back, from either the button or the key, returns from results to the
 * assist panel and only exits when results are hidden. The presenter is attached in initData and
 * detached in onDestroy.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunitySearchInfoBean;
import com.dranoren.dkwgames.databinding.ActivityCommunityGameSearchBinding;
import com.dranoren.dkwgames.fragment.CommunityPostListFragment;
import com.dranoren.dkwgames.fragment.CommunitySearchResultMainFragment;
import com.dranoren.dkwgames.info.SearchInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunitySearchPresenter;
import com.dranoren.dkwgames.mvp.view.CommunitySearchView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.DkwDialog;

import java.util.ArrayList;

/**
 * 社区游戏搜索
 */
public class CommunityGameSearchActivity extends BaseActivityBinding implements CommunitySearchView {
    /**
     * Supplies and stores the search records; getRecord, saveRecord and the delete dialog all go
     * through it.
     */
    private CommunitySearchPresenter gameSearchPresenter;
    private static final String SHOW_ASSIST = "show_assist"; //显示搜索辅助界面
    private static final String SHOW_RESULT = "show_result"; //显示搜索结果界面
    private CommunitySearchResultMainFragment resultFragment;
    /**
     * Replaced with a fresh list from the presenter on every read, so it is never edited in place
     * here.
     */
    private ArrayList<String> recordList;
    /**
     * Used as the keyword by getKeyword only when it is non-empty and the input box is empty.
     */
    private String searchHint;
    /**
     * Shared between the three search triggers and requestSearchGames and saveRecord, which read
     * it after it is set.
     */
    private String keyword;
    private LoadingDialog loadingDialog;
    private ActivityCommunityGameSearchBinding binding;
    /**
     * Both values come from the launching intent and are passed unchanged into each result
     * fragment's arguments.
     */
    private String jumpPageFlag;
    private String gameAlias;

    @Override
    public View getLayoutId() {
        // Every other method reads binding, so this inflation must happen before any of them runs.
        binding = ActivityCommunityGameSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        jumpPageFlag = getIntent().getStringExtra("jump_page_flag");
        gameAlias = getIntent().getStringExtra("gameAlias");

        // The presenter has to exist and be attached before getRecord, which asks it for the saved
        // list.
        gameSearchPresenter = new CommunitySearchPresenter();
        gameSearchPresenter.attachView(this);
        getRecord(); //加载记录
        // Makes the keyboard show a search action, which onEditorActionListener turns into a
        // search.
        binding.etSearchGame.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchGame.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void initListener() {
        // setViewClick handles these view ids.
        binding.imgReturn.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.etSearchGame.setOnEditorActionListener(onEditorActionListener);
        binding.tvDeleteRecord.setOnClickListener(this);
        binding.ivGarbageCan.setOnClickListener(this);
    }

    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        //输入法点击发送或回车
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            LogUtil.d("用户输入法点击回车，开始搜索关键字");
            // The key handler accepts IME_ACTION_SEARCH, IME_ACTION_SEND or an Enter key event; event is null for
            // plain IME actions, hence the null check before reading its key code.
            keyword = getKeyword();
            // Follows the same path as the search button; returning true consumes the action.
            requestSearchGames();
            return true;
        }
        return false;
    };

    private void clearSearchHint() {
        searchHint = "";
    }

    //获取搜索到关键字
    private String getKeyword() {
        // Example: if searchHint is "abc" and the box is empty, keyword becomes "abc", the box is
        // filled and the hint is cleared. Input "x" gives keyword "x" whatever the hint is.
        if (!TextUtils.isEmpty(searchHint)
                && TextUtils.isEmpty(String.valueOf(binding.etSearchGame.getText()))) {
            //如果etSearchGame输入框没有输入值，则使用搜索框提示至作为关键字
            keyword = searchHint;
            // Putting the hint text into the box makes the next call take the else branch.
            binding.etSearchGame.setText(keyword);
            clearSearchHint();
            binding.etSearchGame.setHint(getResources().getString(R.string.gb_community_search_posts));
        } else {
            //否则使用输入框输入值作为关键字
            keyword = String.valueOf(binding.etSearchGame.getText());
        }
        return keyword;
    }

    @Override
    public void setCommunitySearchInfo(CommunitySearchInfoBean searchInfoBean) {

    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return: //左上角返回
                //游戏搜索结果是否显示
                if (isSearchResultVisibility()) {
                    //如果 搜索结果界面 显示则隐藏它，否则退出当前页面
                    showAssistOrResult(SHOW_ASSIST);
                } else {
                    finish();
                }
                break;
            case R.id.tv_delete_record: //删除搜索记录
            // Both the text button and the bin icon fall through to the same confirmation dialog.
            case R.id.iv_garbage_can: //垃圾桶
                //弹出dialog 询问是否清空搜索记录的对话框
                DkwDialog dialog = new DkwDialog(this);
                dialog.setWindowContent("删除搜索记录？")
                        .setOnClickCallback(dialog1 -> {
                            // Deletion only happens on confirmation; deleteRecordResult then hides
                            // the record block.
                            gameSearchPresenter.deleteRecord();
                        }).showWindow();
                break;
            case R.id.tv_search: //搜索按钮
                keyword = getKeyword();
                requestSearchGames();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused for every later show and dismiss.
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
        binding.clSearchRecord.setVisibility(View.GONE);
    }

    //请求搜索
    private void requestSearchGames() {
        // Null or "" is rejected with a toast, but whitespace such as " " is not empty and still
        // searches.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(this, "请输入需要搜索此社区的内容");
        } else {
            //保存关键字
            SearchInfo.getInstance().setKeyword(keyword);
            // Saving and then reloading makes the new keyword appear as a chip straight away.
            saveRecord();
            getRecord();
            // Runs on every search, so a new result fragment replaces the current one even if
            // results are already visible.
            showAssistOrResult(SHOW_RESULT);
        }
    }

    /**
     * 显示搜索辅助或者搜索结果界面
     *
     * @param type 辅助或者结果
     */
    private void showAssistOrResult(String type) {
        if (SHOW_ASSIST.equals(type)) {
            binding.clSearchAssist.setVisibility(View.VISIBLE); //显示搜索辅助界面
            binding.flSearchResult.setVisibility(View.GONE);  //隐藏搜索结果fragment布局
            removeResultFragment(); //清空搜索结果fragment
        } else {
            binding.clSearchAssist.setVisibility(View.GONE);  //隐藏搜索辅助界面
            binding.flSearchResult.setVisibility(View.VISIBLE);  //显示搜索结果fragment布局
            initResultFragment(); //加载搜索结果fragment
        }
    }

    //加载搜索结果fragment
    private void initResultFragment() {
        // A new fragment is built for each search; the "community_result" tag lets
        // removeResultFragment find it later.
        CommunityPostListFragment gameListFragment = new CommunityPostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_page_flag", jumpPageFlag);
        bundle.putString("gameAlias", gameAlias);
        bundle.putString("sort", "new");
        bundle.putString("keyword", SearchInfo.getInstance().getKeyword());
        gameListFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_search_result, gameListFragment, "community_result");
        transaction.commit(); //提交事务
    }

    //移除搜索结果fragment
    private void removeResultFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // This is null when no search has shown results yet, so nothing is removed.
        Fragment fragment = manager.findFragmentByTag("community_result");
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }

    //保存搜索记录
    private void saveRecord() {
        // The list is fetched again so the duplicate check sees the latest saved records.
        recordList = gameSearchPresenter.getRecord();
        if (recordList != null) {
            for (String temp : recordList) {
                // Matches are exact and case-sensitive, so "Abc" and "abc" are stored as two
                // records. keyword is non-null here because requestSearchGames checked it.
                if (keyword.equals(temp)) {  //不允许保存重复的记录
                    return;
                }
            }
        }
        gameSearchPresenter.saveRecord(keyword); //保存用户搜索记录
    }

    //获取搜索记录
    private void getRecord() {
        // The chips are rebuilt from scratch on each call; an empty or null list hides the whole
        // record block.
        recordList = gameSearchPresenter.getRecord();
        if (recordList != null && recordList.size() > 0) {
            LogUtil.d("搜索记录 " + recordList.toString());
            //加载搜索记录布局
            binding.clSearchRecord.setVisibility(View.VISIBLE);
            // Without this step, each reload would add a second set of chips after the old ones.
            binding.flSearchRecord.removeAllViews(); //先清空布局再创建子view
            for (int i = 0; i < recordList.size(); i++) {
                String record = recordList.get(i);
                //创建view
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Gives a right and bottom gap of 13dp between the chips and none above them.
                layoutParams.setMargins(0, SizeUtils.dp2px(0), SizeUtils.dp2px(13), SizeUtils.dp2px(13)); //设置间隔
                textView.setLayoutParams(layoutParams);
                textView.setPadding(SizeUtils.dp2px(11), SizeUtils.dp2px(3), SizeUtils.dp2px(11), SizeUtils.dp2px(3)); //设置内边距
                textView.setBackgroundResource(R.drawable.bg_corner_6_e9efff); //设置边框
                textView.setTextColor(getResources().getColor(R.color.gb_blue)); //设置颜色
                textView.setTag(i);
                textView.setText(record); //设置文本
                //设置点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将点击的记录 作为 关键词，搜索游戏
                        keyword = record;
                        // Keeps the input box in step with the chip that was searched.
                        binding.etSearchGame.setText(record);
                        requestSearchGames();
                    }
                });
                //加载view到layout
                binding.flSearchRecord.addView(textView);
            }
            binding.clSearchRecord.setVisibility(View.VISIBLE);
        } else {
            binding.clSearchRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against destruction before initData has created the presenter.
        if (gameSearchPresenter != null) {
            gameSearchPresenter.detachView();
        }
    }

    private boolean isSearchResultVisibility() {
        // The visibility of the result container is the only state that says which panel is
        // showing.
        return binding.flSearchResult.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When results are visible, Back switches to the assist panel and skips super, so the
        // activity stays open. A second Back reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSearchResultVisibility()) {
            showAssistOrResult(SHOW_ASSIST);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
