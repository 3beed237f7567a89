/*
 * Shows the user's past feedback as a paged, expandable list and lets them switch to a form that
 * submits a new question with up to three pictures. The activity acts as the view for
 * MyFeedbackPresenter. It asks the presenter for pages, and results come back through
 * myFeedbackResult for rows, noDate for empty results and submitFeedbackResult for submissions.
 * Both screens share one layout, and isShowFeedbackList tracks which one is visible; the title
 * actions, the back key and a successful submit each flip it. Pictures go out to PictureSelector
 * and come back through onActivityResult, and deleting a record calls UserInfoManageModul
 * directly, then reloads from page 1.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.MyFeedbackAdapter;
import com.dranoren.dkwgames.adapter.SubmitPictureAdapter;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyFeedbacksBean;
import com.dranoren.dkwgames.bean.node.FeedbackItemNode;
import com.dranoren.dkwgames.bean.node.FeedbackRootNode;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.modul.http.UserInfoManageModul;
import com.dranoren.dkwgames.mvp.presenter.MyFeedbackPresenter;
import com.dranoren.dkwgames.mvp.view.MyFeedbackView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.dialog.DkwDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends BaseActivity implements MyFeedbackView {

    /**
     * Ties the picker launch in onRecycleItemClickListener to the branch in onActivityResult that
     * reads the chosen pictures.
     */
    private static final int PICTURE_REQUEST_CODE = 2203;
    /**
     * Question categories, sent to the presenter as thisType. Only GAME_QUESTION and
     * RECHARGE_QUESTION show the extra game and role fields in ll_info.
     */
    private static final int ACCOUNT_QUESTION = 1, GAME_QUESTION = 2, RECHARGE_QUESTION = 3, OTHER_QUESTION = 4;

    /**
     * Category of the form being filled in. showFeedback resets it to ACCOUNT_QUESTION each time
     * the form opens.
     */
    private int thisType = ACCOUNT_QUESTION;

    private TextView tv_text;
    private TextView tv_title;
    private ImageView img_return;
    private LinearLayout ll_info;

    private NestedScrollView sv_submit_question;
    private LinearLayout ll_my_feedback;
    private Button btn_submit_feedback;
    private RadioButton rb_account_questions, rb_game_questions, rb_recharge_questions, rb_other_questions;
    private EditText et_game_name, et_role_system, et_role_name, et_role_id;
    private EditText et_questions;
    private RecyclerView rv_my_feedbacks, rv_feedback_pictures;

    private MyFeedbackAdapter myFeedbackAdapter;
    private MyFeedbackPresenter myFeedbackPresenter;
    private SubmitPictureAdapter submitPictureAdapter;
    private LoadingDialog loadingDialog;
    private boolean isShowFeedbackList, isShowLastTips, listIsLoading;

    /**
     * page is the last page number requested, starting at 1. dataCount is the row count of the
     * latest result, and the scroll listener only asks for another page when it equals 10.
     */
    private int page, dataCount;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout ll_null;

    /**
     * Holds only the rows of the most recent result, not every page loaded so far. getPosition
     * searches this list.
     */
    List<MyFeedbacksBean.DataBean.RowsBean> myFeedbacksData;
    /**
     * Paths of the pictures currently chosen for the form, handed to the presenter on submit. The
     * list is replaced, not cleared, after each pick and after a successful submit.
     */
    private ArrayList<String> selectPictures = new ArrayList<>();
    private List<String> imgPaths;
    /**
     * The picker's own records for the current selection, passed back to PictureSelectorHelper
     * when the picker is reopened.
     */
    private List<LocalMedia> localMediaList;

    /**
     * Any tap on the picture grid opens the picker; the tapped position and object are not used.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object obj) {
            // Created on demand so the helper and picker always receive a list, including after a
            // successful submit sets this field to null.
            if (localMediaList == null) {
                localMediaList = new ArrayList<>();
            }
            ListUtil.handlePicList(selectPictures, localMediaList);
            // Launches the picker with PICTURE_REQUEST_CODE, so the selection comes back through
            // onActivityResult.
            PictureSelectorHelper.createPostsCommentPic(MyFeedbackActivity.this, PICTURE_REQUEST_CODE, localMediaList);
        }

        @Override
        public void onLongItenClick(View view, int position, Object obj) {
        }
    };

    /**
     * Pull-to-refresh empties the adapter and reloads from page 1. getFeedbackData also resets
     * page and releases the paging lock.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            rv_my_feedbacks.removeAllViews();
            myFeedbackAdapter.setList(new ArrayList<>());
            rv_my_feedbacks.setAdapter(myFeedbackAdapter);
            getFeedbackData();
            isShowLastTips = true;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    /**
     * Only binds views here; the adapters and the presenter are created later in initData.
     */
    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        rv_my_feedbacks = findViewById(R.id.rv_my_feedbacks);
        sv_submit_question = findViewById(R.id.sv_submit_question);
        ll_info = findViewById(R.id.ll_info);
        rb_account_questions = findViewById(R.id.rb_account_questions);
        rb_game_questions = findViewById(R.id.rb_game_questions);
        rb_recharge_questions = findViewById(R.id.rb_recharge_questions);
        rb_other_questions = findViewById(R.id.rb_other_questions);
        et_game_name = findViewById(R.id.et_game_name);
        et_role_id = findViewById(R.id.et_role_id);
        et_role_name = findViewById(R.id.et_role_name);
        et_role_system = findViewById(R.id.et_role_system);
        et_questions = findViewById(R.id.et_questions);
        rv_feedback_pictures = findViewById(R.id.rv_feedback_pictures);
        btn_submit_feedback = findViewById(R.id.btn_submit_feedback);
        ll_null = findViewById(R.id.ll_null);
        ll_my_feedback = findViewById(R.id.ll_my_feedback);
        mSwipeRefreshLayout = findViewById(R.id.srl);
    }

    /**
     * Dereferences myFeedbackAdapter and registers submitPictureAdapter, so it only works after
     * initData has created them.
     */
    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        btn_submit_feedback.setOnClickListener(this);
        rb_account_questions.setOnClickListener(this);
        rb_game_questions.setOnClickListener(this);
        rb_recharge_questions.setOnClickListener(this);
        rb_other_questions.setOnClickListener(this);
        // The delete button sits in a child item view and the three images sit in the root view,
        // which is why the branches below cast to different node types.
        myFeedbackAdapter.addChildClickViewIds(R.id.tv_delete_record, R.id.img_feedback01, R.id.img_feedback02, R.id.img_feedback03);
        myFeedbackAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete_record:
                    MyFeedbacksBean.DataBean.RowsBean rowsBean = ((FeedbackItemNode) adapter.getItem(position)).getRowsBean();
                    // Index of the record in myFeedbacksData, or -1 when the id is not in the
                    // latest result.
                    int position2 = getPosition(rowsBean.getId());
                    // The record is deleted only after the user confirms in the dialog.
                    new DkwDialog(this).setWindowContent("删除反馈记录？").setOnClickCallback(dialog -> delFeedbackRecord(position2, rowsBean.getId())).showWindow();
                    break;
                case R.id.img_feedback01:
                    // The second argument says which of the three image slots was tapped, from 0
                    // to 2.
                    showPictureWindows(((FeedbackRootNode) adapter.getItem(position)).getRowsBean(), 0);
                    break;
                case R.id.img_feedback02:
                    showPictureWindows(((FeedbackRootNode) adapter.getItem(position)).getRowsBean(), 1);
                    break;
                case R.id.img_feedback03:
                    showPictureWindows(((FeedbackRootNode) adapter.getItem(position)).getRowsBean(), 2);
                    break;
            }
        });
        if (submitPictureAdapter != null) {
            submitPictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
        // Infinite scroll: the next page is requested once the user nears the end of the list.
        rv_my_feedbacks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
                // Counts adapter items, which include expanded child nodes. For example, with 30
                // items, a last fully visible position of 11 is above 10, so the listener may load
                // the next page.
                if (lastItem > layoutManager.getItemCount() - 20) {
                    // A full page of 10 rows suggests more may follow; a shorter page ends paging
                    // until the list restarts from page 1.
                    if (dataCount == 10) {
                        // listIsLoading stops repeated scroll events from requesting the same next
                        // page. It is cleared when any result reaches myFeedbackResult and when
                        // the list restarts from page 1.
                        if (!listIsLoading) {
                            page++;
                            listIsLoading = true;
                            myFeedbackPresenter.getMyFeedbacks(page);
                        }
                    } else {
                        // With no further pages, the flag is cleared once the very last item is
                        // fully visible.
                        if (isShowLastTips) {
                            if (lastItem == layoutManager.getItemCount() - 1) {
                                isShowLastTips = !isShowLastTips;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Collects the record's image URLs for the full-screen viewer, opening it at the tapped slot.
     */
    private void showPictureWindows(MyFeedbacksBean.DataBean.RowsBean rowsBean, int position){
        // A fresh list on each call, so the viewer never shows a previous record's images.
        imgPaths = null;
        imgPaths = new ArrayList<>();
        // Skip empty entries and bare image-host base URLs
        if (TextUtils.isEmpty(rowsBean.getFeedback_img1()) || rowsBean.getFeedback_img1().equals("http://test.static.example/") || "http://gamebox.static.example/".equals(rowsBean.getFeedback_img1())){

        } else {
            imgPaths.add(rowsBean.getFeedback_img1());
        }
        if (TextUtils.isEmpty(rowsBean.getFeedback_img2()) || rowsBean.getFeedback_img2().equals("http://test.static.example/") || "http://gamebox.static.example/".equals(rowsBean.getFeedback_img2())){

        } else {
            imgPaths.add(rowsBean.getFeedback_img2());
        }
        if (TextUtils.isEmpty(rowsBean.getFeedback_img3()) || rowsBean.getFeedback_img3().equals("http://test.static.example/") || "http://gamebox.static.example/".equals(rowsBean.getFeedback_img3())){

        } else {
            imgPaths.add(rowsBean.getFeedback_img3());
        }
        // The tapped slot index is passed as the starting picture.
        LookPictureWindow lookPictureWindow = new LookPictureWindow(this);
        lookPictureWindow.setPictureUrls(imgPaths,position);
    }

    /**
     * Deletes a record only when both the user id and the feedback id are non-empty; otherwise
     * nothing is sent.
     */
    public void delFeedbackRecord(int position, String feedbackId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(feedbackId)) {
            // Retries through RxJavaRetryWhere and delivers the result on the main thread.
            UserInfoManageModul.getInstance().delInfo(userId, feedbackId, "feedback").retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // Only this response code reloads the list and shows the toast. Other codes
                    // and errors have no visible effect.
                    if (baseBean.getCode()==HttpConstants.RESULT_SUCCESS_15){
                        rv_my_feedbacks.removeAllViews();
                        getFeedbackData();
                        ToastUtil.showToast("删除成功");
                    }
                }

                @Override
                public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
                }
            });
        }
    }

    /**
     * Linear search by record id over the latest result. Returns -1 for a null or empty list or
     * when the id is not found.
     */
    private int getPosition(String feedbackId) {
        if (this.myFeedbacksData != null && this.myFeedbacksData.size() > 0) {
            for (int i = 0; i < this.myFeedbacksData.size(); i++) {
                if (this.myFeedbacksData.get(i).getId().equals(feedbackId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Sets up presenter, adapters and paging state, then requests the first page.
     */
    @Override
    public void initData() {
        // Decides whether the return button finishes the activity or only goes back to the list;
        // defaults to true.
        this.isShowFeedbackList = getIntent().getBooleanExtra("isShowFeedback", true);
        tv_text.setVisibility(View.VISIBLE);
        tv_text.setText(getString(R.string.gb_feedback));
        tv_title.setText(getString(R.string.gb_my_feedback));
        // Paging starts at page 1 with the lock released.
        page = 1;
        isShowLastTips = true;
        listIsLoading = false;
        myFeedbackPresenter = new MyFeedbackPresenter();
        myFeedbackPresenter.attachView(this);
        rv_my_feedbacks.setLayoutManager(new LinearLayoutManager(this));
        myFeedbackAdapter = new MyFeedbackAdapter();
        rv_my_feedbacks.setAdapter(myFeedbackAdapter);
        // The first page is requested before the picture grid exists, but the result arrives
        // asynchronously through myFeedbackResult.
        getFeedbackData();
        // Three-column picture grid capped at three pictures, matching the three image fields on a
        // feedback record.
        submitPictureAdapter = new SubmitPictureAdapter(rv_feedback_pictures, "SQUARE_68");
        submitPictureAdapter.setMaxPicItem(3);
        rv_feedback_pictures.setLayoutManager(new GridLayoutManager(this, 3));
        rv_feedback_pictures.setAdapter(submitPictureAdapter);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
            mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Always restarts from page 1 and releases the lock, so a lock left set by an unanswered
     * request cannot block the reload.
     */
    private void getFeedbackData() {
        page = 1;
        listIsLoading = false;
        myFeedbackPresenter.getMyFeedbacks(page);
    }

    /**
     * Handles clicks on the views registered in initListener.
     */
    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                // From the list, the button closes the activity; from the form, it switches back
                // to the list.
                if (isShowFeedbackList) {
                    finish();
                } else {
                    tv_title.setText(getString(R.string.gb_my_feedback));
                    sv_submit_question.setVisibility(View.GONE);
                    ll_my_feedback.setVisibility(View.VISIBLE);
                    btn_submit_feedback.setVisibility(View.GONE);
                    tv_text.setVisibility(View.VISIBLE);
                    isShowFeedbackList = !isShowFeedbackList;
                }
                break;
            case R.id.tv_text:
                showFeedback();
                break;
            case R.id.btn_submit_feedback:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    submitFeedback();
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            // Each radio button is handled separately, so the other three are unchecked by hand to
            // keep a single choice.
            case R.id.rb_account_questions:
                ll_info.setVisibility(View.GONE);
                rb_recharge_questions.setChecked(false);
                rb_game_questions.setChecked(false);
                rb_other_questions.setChecked(false);
                thisType = ACCOUNT_QUESTION;
                break;
            case R.id.rb_game_questions:
                ll_info.setVisibility(View.VISIBLE);
                rb_recharge_questions.setChecked(false);
                rb_account_questions.setChecked(false);
                rb_other_questions.setChecked(false);
                thisType = GAME_QUESTION;
                break;
            case R.id.rb_recharge_questions:
                ll_info.setVisibility(View.VISIBLE);
                rb_other_questions.setChecked(false);
                rb_account_questions.setChecked(false);
                rb_game_questions.setChecked(false);
                thisType = RECHARGE_QUESTION;
                break;
            case R.id.rb_other_questions:
                ll_info.setVisibility(View.GONE);
                rb_recharge_questions.setChecked(false);
                rb_account_questions.setChecked(false);
                rb_game_questions.setChecked(false);
                thisType = OTHER_QUESTION;
                break;
        }
    }

    /**
     * The loading dialog is created once and reused for later requests.
     */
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

    /**
     * Switches to the form and resets it to the account category, with the extra game and role
     * fields hidden.
     */
    public void showFeedback() {
        tv_title.setText(getString(R.string.gb_feedback_questions));
        sv_submit_question.setVisibility(View.VISIBLE);
        ll_my_feedback.setVisibility(View.GONE);
        btn_submit_feedback.setVisibility(View.VISIBLE);
        tv_text.setVisibility(View.GONE);
        isShowFeedbackList = !isShowFeedbackList;
        thisType = ACCOUNT_QUESTION;
        rb_account_questions.setChecked(true);
        rb_game_questions.setChecked(false);
        rb_recharge_questions.setChecked(false);
        rb_other_questions.setChecked(false);
        ll_info.setVisibility(View.GONE);
    }

    /**
     * Reads every field as a string, so an empty field gives an empty string, and sends the
     * current pictures. submitFeedbackResult closes the loading dialog.
     */
    @Override
    public void submitFeedback() {
        showLoading();
        String gameName = String.valueOf(et_game_name.getText());
        String roleName = String.valueOf(et_role_name.getText());
        String roleId = String.valueOf(et_role_id.getText());
        String roleSystem = String.valueOf(et_role_system.getText());
        String questions = String.valueOf(et_questions.getText());
        if (myFeedbackPresenter != null) {
            // Arguments go in presenter order: role system comes before role name.
            myFeedbackPresenter.submitFeedbackQuestion(thisType, gameName, roleSystem, roleName, roleId, questions, "", selectPictures);
        }
    }

    /**
     * Receives a page of rows from the presenter and also ends the pull-to-refresh spinner.
     */
    @Override
    public void myFeedbackResult(List<MyFeedbacksBean.DataBean.RowsBean> data) {
        dimissLoading();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        this.myFeedbacksData = data;
        if (myFeedbackAdapter != null && data != null) {
            LogUtil.d("我的反馈列表 " + data.toString());
            // Page 1 replaces the whole list. Later pages are appended; the paging lock is
            // released once any result arrives.
            if (page == 1) {
                myFeedbackAdapter.setList(getEntity(data));
            } else {
                myFeedbackAdapter.addData(getEntity(data));
                listIsLoading = false;
            }
        }
        listIsLoading = false;
        // Sets whether scrolling asks for more: only a result of exactly 10 rows lets the next
        // page be requested.
        this.dataCount = data.size();
    }

    /**
     * Wraps each row in a collapsed root node holding one item node built from the same row, so
     * each record appears as a row that expands to show its item node.
     */
    private List<BaseNode> getEntity(List<MyFeedbacksBean.DataBean.RowsBean> myfeedbacksData) {
        List<BaseNode> myfeedbacksDataList = new ArrayList<>();
        for (MyFeedbacksBean.DataBean.RowsBean data : myfeedbacksData) {
            List<BaseNode> list = new ArrayList<>();
            FeedbackItemNode feedbackItemNode = new FeedbackItemNode(data);
            list.add(feedbackItemNode);
            FeedbackRootNode feedbackRootNode = new FeedbackRootNode(list, data);
            feedbackRootNode.setExpanded(false);
            myfeedbacksDataList.add(feedbackRootNode);
        }
        return myfeedbacksDataList;
    }

    /**
     * true means the request returned nothing.
     */
    @Override
    public void noDate(Boolean data) {
        if (data) {
            // Only an empty first page switches to the empty-state view. An empty later page
            // leaves the loaded rows visible.
            if (page == 1) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                rv_my_feedbacks.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            // Zero stops the scroll listener from requesting more pages.
            dataCount = 0;
        } else {
            // Any non-empty result brings the list back in case the empty view was showing.
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            rv_my_feedbacks.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        }
    }

    /**
     * On success, reloads the list from page 1, switches back to the list view and clears the
     * whole form.
     */
    @Override
    public void submitFeedbackResult(int code, boolean result) {
        dimissLoading();
        if (result) {
            rv_my_feedbacks.removeAllViews();
            if (myFeedbackPresenter != null) {
                getFeedbackData();
            }
            isShowFeedbackList = !isShowFeedbackList;
            tv_title.setText(getString(R.string.gb_my_feedback));
            sv_submit_question.setVisibility(View.GONE);
            ll_my_feedback.setVisibility(View.VISIBLE);
            btn_submit_feedback.setVisibility(View.GONE);
            tv_text.setVisibility(View.VISIBLE);
            et_questions.setText("");
            et_role_system.setText("");
            et_role_name.setText("");
            et_role_id.setText("");
            et_game_name.setText("");
            // Replaced with a new empty list, and localMediaList is set to null, so the next
            // picker opens with no pictures preselected.
            selectPictures = new ArrayList<>();
            localMediaList = null;
            if (submitPictureAdapter != null) {
                submitPictureAdapter.setPictureList(selectPictures);
            }
            isShowLastTips = true;
            if (myFeedbackAdapter != null) {
                myFeedbackAdapter.setFeedbacks(new ArrayList<>());
            }
        } else {
            // Code 2013 gets its own message; any other failure gets the generic one.
            if (code == 2013) {
                ToastUtil.showToast(this, "您反馈的游戏不存在，请重新填写正确的游戏");
            } else {
                ToastUtil.showToast(this, "反馈失败");
            }
        }
    }


    /**
     * Handles only the picker's request code with non-null data; the result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE_REQUEST_CODE && data != null) {
            localMediaList = PictureSelector.obtainSelectorList(data);
            selectPictures = new ArrayList<>();
            // Null entries are skipped, and each picture's available path becomes the path
            // submitted with the form.
            for (LocalMedia localMedia : localMediaList) {
                if (null != localMedia) {
                    selectPictures.add(localMedia.getAvailablePath());
                    LogUtil.d("可用路径:" + localMedia.getAvailablePath()
                            + "，初始路径:" + localMedia.getPath()
                            + "，绝对路径:" + localMedia.getRealPath()
                            + "，裁剪路径:" + localMedia.getCutPath()
                            + "，原图路径:" + localMedia.getOriginalPath()
                            + "，沙盒路径:" + localMedia.getSandboxPath()
                            + "，水印路径:" + localMedia.getWatermarkPath());
                }
            }
            LogUtil.d("图片选择器返回的图片数据 ：\n" + selectPictures.toString());
            if (submitPictureAdapter != null) {
                // Shows the new selection in the form's picture grid.
                submitPictureAdapter.setPictureList(selectPictures);
            }
        }
    }


    /**
     * On the form, the back key returns to the list instead of leaving the activity; on the list,
     * it falls through to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isShowFeedbackList) {
                tv_title.setText(getString(R.string.gb_my_feedback));
                sv_submit_question.setVisibility(View.GONE);
                ll_my_feedback.setVisibility(View.VISIBLE);
                btn_submit_feedback.setVisibility(View.GONE);
                tv_text.setVisibility(View.VISIBLE);
                isShowFeedbackList = !isShowFeedbackList;
                // super is not called on this path, so the back key does not close the activity
                // while the form is showing.
                return false;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Detaches the view from the presenter when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myFeedbackPresenter != null) {
            myFeedbackPresenter.detachView();
        }
    }
}
