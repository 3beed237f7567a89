/*
 * Shows one community post as a screen that slides up from the bottom. The screen holds the post
 * body (a web page or a single list row with video), an optional linked-game card and task list,
 * and a paged comment list with a reply bar for text, emoji and attached pictures. initData builds
 * the adapters and sends the first requests through CommunityPostsDetailPresenter, which answers
 * through the PostsDetailView callbacks such as setPostsDetail, setCommentsList and
 * commentSubmitResult. The fields chosenCommentId, chosenBean and chosenPosition decide whether a
 * submit replies to the post or to one comment, and which row a later partial reload updates.
 * Comment count, collection state and deletion are broadcast over RxBus, and PostsRefreshEvent
 * comes back through refreshCallback.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.adapter.CommentAdapter;
import com.dranoren.dkwgames.adapter.CommunityPostDetailAdapter;
import com.dranoren.dkwgames.adapter.EmojiAdapter;
import com.dranoren.dkwgames.adapter.PostsGameTaskAdapter;
import com.dranoren.dkwgames.adapter.SubmitPictureNoAddAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.bean.event.PostListEvent;
import com.dranoren.dkwgames.bean.event.PostsRefreshEvent;
import com.dranoren.dkwgames.databinding.ActivityPostsDetailDialogBinding;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.EmojiManager;
import com.dranoren.dkwgames.mvp.presenter.CommunityPostsDetailPresenter;
import com.dranoren.dkwgames.mvp.view.PostsDetailView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.dranoren.dkwgames.view.EasyLoadMoreView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.dranoren.dkwgames.view.dialog.PromptIconTopDialog;
import com.dranoren.dkwgames.view.divider.BlindBoxDetailItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as presenter view, JavaScript bridge target, sort listener and keyboard helper at once, so
 * its fields are shared by UI handlers and network callbacks alike.
 */
public class PostsDetailDialogActivity extends BaseActivityBinding implements JsCallListener,
        PostsDetailView, RadioGroup.OnCheckedChangeListener, KeyboardAction {

    /**
     * Upper bound on characters in the reply box, applied as an InputFilter.LengthFilter in
     * initView; text past 5000 characters is cut off as it is typed or pasted rather than rejected
     * at submit.
     */
    private static final int ET_CONTENT_LENGTH_LIMIT = 5000;

    /**
     * Request code handed to the picture selector; onActivityResult only reads a result that
     * returns with this code and non-null data.
     */
    private static final int PICTURE_REQUEST_CODE = 2203;

    private SubmitPictureNoAddAdapter pictureAdapter;

    private CommunityPostDetailAdapter communityAdapter;

    private CommentAdapter commentAdapter;

    /**
     * Inflated in getLayoutId; every view access in this class goes through it.
     */
    private ActivityPostsDetailDialogBinding binding;
    private VideoViewListHelper videoViewListHelper;

    /**
     * Post returned by setPostsDetail; it stays null until the first successful detail reply,
     * which is why the more-menu and subscribe handlers check it first.
     */
    private CommunityPostsDetailBean.DataBean detailBean;

    /**
     * Post id taken from the launching Intent; it is sent with every presenter request made here.
     */
    private String postsId;

    /**
     * Comment count kept as the server's string, set by setTotalComments and lowered by one in
     * deleteCommentResult.
     */
    private String totalSize;

    private LoadingDialog loadingDialog;

    private EmojiAdapter emojiAdapter;
    private PostsGameTaskAdapter gameTaskAdapter;

    private CommunityPostsDetailPresenter presenter;

    /**
     * Last bottom menu built, for either a comment or the post; kept as a field so
     * postsCollectionResult can dismiss it after a collect toggle.
     */
    MoreBottomDialog.Builder moreBottomDialog;
    /**
     * Columns in the emoji grid, used by both the GridLayoutManager and the item decoration so the
     * spacing matches the column count.
     */
    private int EMOJI_SPAN_COUNT = 8;
    private WebViewHelper webHelper;

    /**
     * Adapter index of the comment last tapped; refreshComment turns it into a page number and
     * refreshCommentsList redraws this row.
     */
    private int chosenPosition = 0;  //抽取要替换的位置
    /**
     * Guard for scroll-triggered paging: cleared when the scroll listener fires a page request or
     * a submit starts, and set again by setCommentsList or refreshCommentsList, so one scroll
     * burst sends one request.
     */
    private boolean requestNextPage = true;
    /**
     * Set when the more-replies screen is opened; while true, refreshCommentsList keeps
     * chosenCommentId so later reloads still target that comment.
     */
    private boolean popupIsOpen = false;
    /**
     * Empty means the reply bar targets the post itself; a non-empty value is sent as the parent
     * comment id in requestCommentSubmit.
     */
    private String chosenCommentId = "";   //记录选择的评论id，以便刷新评论列表
    /**
     * Copied from chosenCommentId by refreshCallback; refreshCommentsList matches against it only
     * when chosenCommentId is empty, then clears it.
     */
    private String refreshCommentId = "";   //记录，以便刷新
    /**
     * Sort key sent with each comment request; onCheckedChanged switches it to "hot" or "new".
     */
    private String sortType = "now";         //默认排序值

    /**
     * Comment row whose replies get updated in refreshCommentsList; it is set by both comment
     * click handlers.
     */
    private PostsCommentBean.DataBean chosenBean ;

    /**
     * Page size given to PagingHelper, and the divisor refreshComment uses to find the page
     * holding chosenPosition.
     */
    private final int LIMIT = 10;

    private PagingHelper pagingHelper;
    /**
     * The selector's own media list, kept between picks and handed back to the selector when the
     * picture button is tapped.
     */
    private List<LocalMedia> localMediaList;
    /**
     * Paths of attached pictures, sent with a submit and shown through pictureAdapter; the picture
     * adapter's delete callback can replace this list with the one it passes.
     */
    private ArrayList<String> selectPictures = new ArrayList<>();
    private String conversationID;

    /**
     * Key code shared by the two synthetic events below; the cl_del_emoji handler feeds them to
     * etInput's onKeyDown and onKeyUp.
     */
    int keyCode = KeyEvent.KEYCODE_DEL;
    //模拟删除键
    KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);

    /**
     * Created only when setPostsDetail finds a non-numeric alias; otherwise it stays null, so the
     * download button click checks for it.
     */
    private DownloadOneHelper downloadOneHelper;

    @Override
    public View getLayoutId() {
        binding = ActivityPostsDetailDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Slide-up enter animation; finish plays the matching slide-down exit, giving the screen
        // its bottom-dialog feel.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        // Animated GIF inside clLoading, the overlay that showLoading and dimissLoading toggle.
        GlideApp.with(this).asGif().load(R.drawable.loading).into(binding.imgLoading);
        binding.imgBtnImg.setVisibility(View.VISIBLE);

        // setFilters replaces the whole filter array, so the single LengthFilter is the only input
        // filter on the box afterwards.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(ET_CONTENT_LENGTH_LIMIT);
        binding.etInput.setFilters(filters);

    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish so the exit animation applies to this close; every exit
        // path here, including the JavaScript dismissFloat, goes through finish.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    public void initData() {
        // Created and attached before any request below, since every request method calls the
        // presenter and its results come back to this view.
        presenter = new CommunityPostsDetailPresenter();
        presenter.attachView(this);

        // Pairs with unregister in onDestroy and lets refreshCallback receive PostsRefreshEvent.
        RxBus.get().register(this);

        postsId = getIntent().getStringExtra("jump_page_flag");
        conversationID = getIntent().getStringExtra("jump_page_string_data2");

        //任务区域
        gameTaskAdapter = new PostsGameTaskAdapter();
        binding.rvPostsGameTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostsGameTask.setAdapter(gameTaskAdapter);


        //顶部详情
        communityAdapter = new CommunityPostDetailAdapter();
        binding.rvPostsTop.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostsTop.setAdapter(communityAdapter);
        // Plays videos inside rvPostsTop; it is fed by setPostsDetail and paused and resumed with
        // the activity.
        videoViewListHelper = new VideoViewListHelper(this, binding.rvPostsTop);

        //评论
        commentAdapter = new CommentAdapter();
        // Custom footer shown by the comment adapter's load-more module while another page loads.
        commentAdapter.getLoadMoreModule().setLoadMoreView(new EasyLoadMoreView(R.layout.loading_more_view));
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComments.setAdapter(commentAdapter);

        //图片
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column grid of attached pictures; the adapter is given a maximum of 3 items.
        pictureAdapter = new SubmitPictureNoAddAdapter(binding.rvImg, "SQUARE_68");
        pictureAdapter.setMaxPicItem(3);
        binding.rvImg.setAdapter(pictureAdapter);

        //表情
        binding.rvEmoji.setLayoutManager(new GridLayoutManager(this, EMOJI_SPAN_COUNT));
        // Gap decoration built from the same span count as the layout manager, with 6dp converted
        // to pixels.
        binding.rvEmoji.addItemDecoration(new BlindBoxDetailItemDecoration(EMOJI_SPAN_COUNT, SizeUtils.dp2px(6f)));
        emojiAdapter = new EmojiAdapter();
        emojiAdapter.setList(EmojiManager.getEmoji(this));
        // Appends the footer row from getBlockFooterView after the emoji items.
        emojiAdapter.addFooterView(getBlockFooterView());
        binding.rvEmoji.setAdapter(emojiAdapter);

        //web
        webHelper = new WebViewHelper(binding.webView, this, this, this, false);

        //分页
        pagingHelper = new PagingHelper(this, commentAdapter, binding.srl,
                isRefresh -> requestComment(), null, LIMIT);


        // Three independent requests; the replies come back in setPostsGameTask, setPostsDetail or
        // setPostsDetailFail, and setCommentsList, in whatever order the presenter delivers them.
        requestPostsGameTask();

        requestPostsInfo();
        requestComment();


    }

    private View getBlockFooterView() {
        // Inflated against rvEmoji without attaching, so the layout params suit the RecyclerView
        // while the adapter adds the view itself.
        return getLayoutInflater().inflate(R.layout.item_adapter_block_footer_view, binding.rvEmoji, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks reaching this destroyed view; the web view is then
        // torn down and the RxBus registration from initData is dropped.
        if (presenter != null) {
            presenter.detachView();
        }
        if (webHelper != null) {
            webHelper.destroyWebView();
        }
        RxBus.get().unregister(this);
    }

    @Override
    public void initListener() {
        // These views share this activity as click listener; their ids are the cases handled in
        // setViewClick.
        binding.btnSubmit.setOnClickListener(this);
        binding.ivEmoji.setOnClickListener(this);
        binding.clDelEmoji.setOnClickListener(this);
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
        binding.rgSort.setOnCheckedChangeListener(this);
        binding.imgBtnImg.setOnClickListener(this);
        binding.clMoreInside.setOnClickListener(this);
        binding.clDownload.setOnClickListener(this);
        binding.btnDownloadGame.setOnClickListener(this);
        binding.btnSubscribeGame.setOnClickListener(this);
        binding.tvActivity.setOnClickListener(this);

        // Child taps on the post row: the author area opens the author's profile, the follow
        // button sends a follow request answered in followResult, and the player container starts
        // the video at that row.
        communityAdapter.addChildClickViewIds(R.id.cl_user_area, R.id.btn_subscribe, R.id.player_container);
        communityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityPostsDetailBean.DataBean item = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_user_area://用户
                    Intent intent = new Intent(this, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", item.getUsername());
                    startActivity(intent);
                    break;

                case R.id.btn_subscribe://关注
                    requestFollow(item.getUsername(), item);
                    break;

                case R.id.player_container:
                    videoViewListHelper.startPlay(position);
                    break;
            }
        });

        // Tapping the post row puts the reply bar back into post mode: it clears chosenCommentId,
        // shows the picture button again and opens the keyboard.
        communityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                chosenCommentId = "";
                binding.imgBtnImg.setVisibility(View.VISIBLE);
                binding.etInput.setHint("说点什么吧");
                binding.etInput.setFocusable(true);
                binding.etInput.setFocusableInTouchMode(true);
                binding.etInput.requestFocus();
                showKeyboard(binding.etInput);
            }
        });
        // Like, profile and more-menu taps on a comment row. A like is blocked only for the user's
        // own comment still under review; its result updates the row in postsCollectionResult.
        commentAdapter.addChildClickViewIds(R.id.cl_like, R.id.iv_portrait_frame, R.id.tv_user_name, R.id.iv_user_badge, R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean bean = (PostsCommentBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_like:
                    if (isCommentExamining(bean)) return;
                    requestLikes("likes", bean.getCid());
                    break;
                case R.id.iv_portrait_frame:
                case R.id.tv_user_name:
                case R.id.iv_user_badge:
                    Intent intent = new Intent(this, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", bean.getUsername());
                    startActivity(intent);
                    break;
                case R.id.iv_more:
                    if (bean != null) {
                        // The menu learns whether the comment is the logged-in user's by comparing
                        // its username with the user id; the delete action is the only one handled
                        // in this callback.
                        moreBottomDialog = new MoreBottomDialog.Builder(this, "", bean
                                .getCid(), bean.getUsername()
                                .equals(UserLoginInfo.getInstance().getUserId()), false, "", new MyUtils.ThrottleConsumer() {
                            @Override
                            public void accept(int viewId, Object data) {
                                if (viewId == R.id.ll_delete) {
                                    new MessageDialog.Builder(PostsDetailDialogActivity.this, R.layout.dialog_common, R.layout.message_dialog)
                                            .setTitle("温馨提示")
                                            .setMessage("确定删除这条评论吗？")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    // The global loader is dismissed by a 3-second timer
                                                    // regardless of when deleteCommentResult arrives;
                                                    // the row position is passed along so that result
                                                    // removes the same index.
                                                    showGlobalLoading();
                                                    new Handler().postDelayed(() -> dismissGlobalLoading(), 3000);
                                                    presenter.communityPostsCommentDel(PostsDetailDialogActivity.this, bean.getCid(), position);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setConfirm("删除")
                                            .setCancel("取消")
                                            .setCancelable(true)
                                            .show();
                                }
                            }
                        });
                        moreBottomDialog.show();
                    }

                    break;
            }
        });

        // Throttled taps on a comment's inner views record it as chosen even for views other than
        // view_click; only view_click opens the more-replies screen, and not for the user's own
        // comment under review.
        commentAdapter.setThrottleClick((viewId, data, position) -> {
            chosenBean = (PostsCommentBean.DataBean) data;
            chosenPosition = (int) position;
            chosenCommentId = chosenBean.getCid();
            if (viewId == R.id.view_click) {
                if (isCommentExamining(chosenBean)) return;
                gotoMoreComment(chosenBean.getCid());
            }
        });

        // Tapping a comment puts the reply bar in reply mode. It records the comment as chosen,
        // hides the picture button and clears any attachments so the reply starts without
        // pictures, then opens the keyboard with a hint naming the author.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            chosenBean = (PostsCommentBean.DataBean) adapter.getItem(position);
            if (isCommentExamining(chosenBean)) return;
            this.chosenPosition = position;
            this.chosenCommentId = chosenBean.getCid();
            binding.imgBtnImg.setVisibility(View.GONE);
            binding.rvImg.setVisibility(View.GONE);
            if (selectPictures != null) {
                selectPictures.clear();
                pictureAdapter.setPictureList(selectPictures);
            }
            if (localMediaList != null) {
                localMediaList.clear();
            }

            binding.etInput.setHint("回复 @" + chosenBean.getNickname() + " :");
            binding.etInput.setFocusable(true);
            binding.etInput.setFocusableInTouchMode(true);
            binding.etInput.requestFocus();
            showKeyboard(binding.etInput);
        });


        // Any scroll puts the reply bar back into post mode and hides the keyboard, so scrolling
        // drops a reply target chosen earlier.
        binding.nsScroll.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    //头部帖子展示
                    float topH = binding.rvPostsTop.getHeight();

                    chosenCommentId = "";
                    binding.imgBtnImg.setVisibility(View.VISIBLE);
                    binding.etInput.setHint("说点什么吧");
                    hideKeyboard(binding.etInput);
                    binding.etInput.clearFocus();

                    if (scrollY != 0 && scrollY > oldScrollY) {//向下滚
                        int type = scrollY < topH ? -1 : scrollY == topH ? 0 : 1;
                    }

                    //加载更多 滑动加载下一页评论
                    if (scrollY + binding.srl.getHeight() > binding.rvComments.getHeight() + binding.rvPostsTop.getHeight()) {
                        if (requestNextPage) {
                            requestNextPage = false;
                            requestComment();
                        }
                    }


                });

        // Delete-icon taps on an attached picture: the adapter's list becomes selectPictures, the
        // item at that index is removed, and the grid hides once it is empty.
        pictureAdapter.setThrottleClick((viewId, data, position) -> {
            selectPictures = (ArrayList<String>) data;
            int picPosition = (int) position;

            if (viewId == R.id.img_delete_picture) {
                selectPictures.remove(picPosition);
                pictureAdapter.setPictureList(selectPictures);
                pictureAdapter.notifyDataSetChanged();

                if (pictureAdapter.getItemCount() == 0) {
                    binding.rvImg.setVisibility(View.GONE);
                }
            }
        });

        // Inserts the parsed emoji at the cursor position rather than appending it, so emojis land
        // where the user is typing.
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String dataItem = (String) adapter.getItem(position);
                binding.etInput.getText().insert(binding.etInput.getSelectionStart(), EmojiManager.parseEmoji(dataItem));
            }
        });


        // Opens the game detail page for the tapped task with an empty package name, then logs an
        // analytics event carrying the game alias.
        gameTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GameTaskBean.ListBean dataItem = (GameTaskBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(PostsDetailDialogActivity.this, GameDetailsActivity.class);
                intent.putExtra("gameAlias", dataItem.getGameAlias());
                intent.putExtra("packageName", "");
                startActivity(intent);
                String gameAlias = dataItem.getGameAlias();
                UmengEventManager.getInstance().onUmengMultiEvent("game_task_click", "goto_game_detail", "用户点击游戏列表中的 - " + gameAlias);

            }
        });

    }

    /**
     * Returns true, after showing a toast, only when the comment is the logged-in user's own and
     * its status is "0"; other users' comments are never blocked, whatever their status. Every
     * caller returns early on true.
     */
    private boolean isCommentExamining(PostsCommentBean.DataBean bean) {
        if (bean.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {//当前用户的评论
            if ("0".equals(bean.getStatus())) {
                ToastUtil.showToast("审核中，暂不可操作");
                return true;
            }
        }
        return false;
    }


    //查看更多评论-
    private void gotoMoreComment(String commentId) {
        // Opens the more-replies screen for this post and comment and sets popupIsOpen;
        // refreshCallback clears the flag when a PostsRefreshEvent reports the popup closed.
        Intent intent = new Intent(PostsDetailDialogActivity.this, CommunityMoreCommentActivity.class);
        intent.putExtra("jump_page_posts_id", postsId);
        intent.putExtra("jump_page_comment_id", commentId);

        startActivity(intent);
        popupIsOpen = true;

    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            // Creates the selector's media list on first use and runs ListUtil.handlePicList with
            // the current paths before opening the selector; the chosen pictures return in
            // onActivityResult under PICTURE_REQUEST_CODE.
            case R.id.img_btn_img://图片
                if(localMediaList == null){
                    localMediaList = new ArrayList<>();
                }

                ListUtil.handlePicList(selectPictures,localMediaList);

                PictureSelectorHelper.createPostsCommentPic(this, PICTURE_REQUEST_CODE, localMediaList);

                break;

            case R.id.ll_share: //分享
                MyUtils.showPostsShareDialog(this, detailBean, "帖子详情页");
                break;
            case R.id.btn_submit:
                // Scroll paging is paused while a comment is sent; setCommentsList or
                // refreshCommentsList turns it back on when the following reload arrives.
                requestNextPage = false;
                requestCommentSubmit(binding.etInput.getText().toString().trim());
                break;

            case R.id.iv_emoji://表情
                // Toggles the emoji panel; dispatchTouchEvent also hides it on any touch outside
                // the emoji grid.
                binding.clEmoji.setVisibility(binding.clEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                break;

            case R.id.ll_return:
                finish();
                break;
            case R.id.btn_download_game:
                if (downloadOneHelper != null) {
                    downloadOneHelper.downloadOnClick();
                }
                break;
            case R.id.btn_subscribe_game://预约
                // Reservation needs a logged-in user; otherwise the login screen opens. The alias
                // is empty when the post has not loaded yet.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    String alias = detailBean != null ? detailBean.getAlias() : "";
                    presenter.reserveUpcomingGame(alias);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;

            case R.id.cl_del_emoji://后退：删除表情
                // Sends the synthetic delete key down and then up to the input, so one character
                // or emoji before the cursor is removed as a keyboard delete would remove it.
                binding.etInput.onKeyDown(keyCode, keyEventDown);
                binding.etInput.onKeyUp(keyCode, keyEventUp);
                break;

            case R.id.cl_download://下载游戏
                // This row is only made visible by setPostsDetail after detailBean is set and its
                // alias is found to be non-numeric.
                Intent intent = new Intent(this, GameDetailsActivity.class);
                intent.putExtra("gameAlias", detailBean.getAlias());
                intent.putExtra("packageName", detailBean.getPackage_name());
                startActivity(intent);
                break;

            case R.id.cl_more_inside:
                // Post menu: ownership is decided by comparing the post's username with the user
                // id, and the creator and collection flags are passed in. Collect goes through
                // requestLikes with type "collection" and no comment id; delete asks for
                // confirmation, then calls communityPostsRemove, which is answered in
                // deletePostResult.
                if (detailBean != null) {

                    moreBottomDialog = new MoreBottomDialog.Builder(this, postsId, "", detailBean.getUsername().equals(UserLoginInfo.getInstance().getUserId()),
                            detailBean.isCreator(), detailBean.getIs_collection(), new MyUtils.ThrottleConsumer() {
                        @Override
                        public void accept(int viewId, Object data) {
                            if (viewId == R.id.ll_collect) {//收藏
                                requestLikes("collection", "");
                            } else if (viewId == R.id.ll_delete) {
                                new MessageDialog.Builder(PostsDetailDialogActivity.this, R.layout.dialog_common, R.layout.message_dialog)
                                        .setTitle("温馨提示")
                                        .setMessage("确定删除这条帖子吗？")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                dialog.dismiss();
                                                showGlobalLoading();
                                                new Handler().postDelayed(() -> dismissGlobalLoading(), 3000);
                                                presenter.communityPostsRemove(PostsDetailDialogActivity.this, postsId);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setConfirm("删除")
                                        .setCancel("取消")
                                        .setCancelable(true)
                                        .show();

                            }
                        }
                    });

                    moreBottomDialog.show();

                }

                break;
            case R.id.tv_activity://游戏活动
                // Copies the post's activity fields into a DiscountAreaBean so the shared
                // GotoPageUtil navigation can handle it, passing "community_activity_click" as its
                // third argument.
                DiscountAreaBean.DataBean discountBean = getDiscountBean(detailBean);
                GotoPageUtil pageUtil = new GotoPageUtil();
                pageUtil.gotoNextPage(this, discountBean, "community_activity_click");
                break;
        }

    }

    @Override
    public void showGlobalLoading() {
        // Created on first use and reused after that; dismissGlobalLoading does nothing if the
        // dialog was never created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissGlobalLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void subscribeResult(boolean isSuccess, String msg, String alias) {
        // On success it shows the confirmation dialog and marks the game reserved locally; on
        // failure it shows the server message, or a fallback text when that message is empty.
        if (isSuccess) {//预约成功
            showSubscribeSuccDialog();
            refreshSubscribeList(alias);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "预约失败，请稍后重试" : msg);
        }
    }

    @Override
    public void setPostsGameTask(List<GameTaskBean.ListBean> list) {
        // A null list leaves the task list's visibility unchanged; any non-null list, even an
        // empty one, makes it visible.
        if (list != null) {
            binding.rvPostsGameTask.setVisibility(View.VISIBLE);
            gameTaskAdapter.setList(list);
        }

    }

    private void refreshSubscribeList(String alias) {
        // Only a reservation for this post's own game changes anything; the flag is set locally
        // and the buttons are redrawn without a new request.
        if (alias.equals(detailBean.getAlias())) {
            detailBean.setIs_reserve(true);
            changeRecommendState();
        }
    }

    public void changeRecommendState() {
        if (detailBean != null) {
            // Redraws the buttons only for a loaded post that has a game alias.
            if (!TextUtils.isEmpty(detailBean.getAlias())) {
                refreshRecommendViewBtn();
            }
        }
    }

    private void refreshRecommendViewBtn() {
        try {
            // open_time is compared in seconds, since currentTimeMillis divided by 1000 gives Unix
            // seconds. Example: open_time 2000 against a clock value of 1500 is upcoming, so the
            // subscribe state is drawn. A parse or redraw exception is swallowed and leaves the
            // buttons as they were.
            boolean isUpcoming = NumberUtils.parseLong(detailBean.getOpen_time()) > System.currentTimeMillis() / 1000;
            DownloadSubscribeBtnControl subscribeBtnControl = new DownloadSubscribeBtnControl(this);
            subscribeBtnControl.refreshBtn(binding.btnDownloadGame, binding.btnSubscribeGame, isUpcoming,
                    detailBean.isIs_reserve(), downloadOneHelper);
        } catch (Exception e) {
        }
    }

    private void showSubscribeSuccDialog() {
        new BaseDialog.Builder<>(this).setContentView(R.layout.dialog_subscribe_succ)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
        // Page-level loading overlay, separate from the LoadingDialog used during deletions.
        if (binding.clLoading != null) {
            binding.clLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dimissLoading() {
        if (binding.clLoading != null) {
            binding.clLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the keyboard closes if the touch is outside both the submit button
        // and the input, and the emoji panel hides if the touch is outside the emoji grid.
        // Requiring both checks keeps the keyboard open when submit is tapped.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Button mBtn = binding.btnSubmit;
            AppCompatEditText mEt = binding.etInput;
            RecyclerView mRv = binding.rvEmoji;
            if (isShouldHideInput(mBtn, ev) && isShouldHideInput(mEt, ev)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            if (isShouldHideInput(mRv, ev)) {
                binding.clEmoji.setVisibility(View.GONE);
            }

        }

        // Repeats Activity's default dispatch steps (interaction hook, window dispatch, then
        // onTouchEvent), so the checks above only add side effects and never consume the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for an EditText, a Button or the emoji grid when the touch falls
        // outside its rectangle in window coordinates; a null or other view gives false. Example:
        // a 200x100 view at (50,400) gives false for a touch at (100,450) and true for one at
        // (100,520). Edges are exclusive, so a touch exactly on a border counts as outside.
        if (v != null && (v instanceof EditText || v instanceof Button || v.getId() == R.id.rv_emoji)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked change restarts paging and reloads the comments; an id other than the two
        // buttons keeps the previous sortType.
        switch (i) {
            case R.id.rb_hottest:
                sortType = "hot";
                break;
            case R.id.rb_newest:
                sortType = "new";
                break;
        }
        pagingHelper.resetPage();
        requestComment();
    }

    @Override
    public void setPostsDetail(CommunityPostsDetailBean.DataBean dataBean) {
        // A null reply is ignored, leaving the no-data view as it was.
        if (dataBean == null) return;
        binding.llNoData.setVisibility(View.GONE);
        detailBean = dataBean;


        // A content URL means the post is shown as a web page and the list row is hidden;
        // otherwise the post becomes the only row, and its video info goes to the player helper.
        if (!TextUtils.isEmpty(detailBean.getContent_url())) {
            binding.llWeb.setVisibility(View.VISIBLE);
            binding.rvPostsTop.setVisibility(View.GONE);

            webHelper.initWebView(detailBean.getContent_url());
        } else {
            binding.llWeb.setVisibility(View.GONE);
            binding.rvPostsTop.setVisibility(View.VISIBLE);

            List<CommunityPostsDetailBean.DataBean> list = new ArrayList<>();
            list.add(dataBean);
            communityAdapter.setList(list);
            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(list));
        }

        if (TextUtils.isEmpty(detailBean.getActivity())) {//无活动
            binding.tvActivity.setVisibility(View.GONE);
        } else {
            binding.tvActivity.setVisibility(View.VISIBLE);
            binding.tvActivity.setText(detailBean.getActivity());
        }

        // The view count and the date are written only when present, so empty values keep whatever
        // text the views already had.
        if (detailBean != null && detailBean.getClick_num() != null && !detailBean.getClick_num().equals("")) {
            binding.tvClickNum.setText(detailBean.getClick_num() + "浏览");
        }
        if (!TextUtils.isEmpty(detailBean.getDateline())) {
            binding.tvTime.setText(detailBean.getDateline());
        }

        // A numeric alias hides the game card, and a non-numeric one fills it, creates the
        // download helper and redraws the buttons. Example: "123" hides the card while "abc" shows
        // it; an empty alias hides it as well. The NumberFormatException is what selects the game
        // branch.
        if (!TextUtils.isEmpty(detailBean.getAlias())) {
            try {
                int anInt = Integer.parseInt(detailBean.getAlias().trim());
                LogUtil.d("帖子详情Alias = " + anInt);
                binding.clDownload.setVisibility(View.GONE);
            } catch (NumberFormatException numberFormatException) {
                LogUtil.d("帖子详情Alias = " + detailBean.getAlias());

                binding.clDownload.setVisibility(View.VISIBLE);

                //个人关联游戏信息
                GlideUtils.setGameIcon(this, binding.ivRecomGameImg, detailBean.getGame_icon());
                binding.tvGameName.setText(detailBean.getGame());
                //游戏下载
                downloadOneHelper = new DownloadOneHelper(this, detailBean, binding.btnDownloadGame);
                changeRecommendState();
            }

        } else {
            binding.clDownload.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPostsDetailFail(String errMsg) {
        // Clears the post row, shows the no-data view and toasts the server's message.
        communityAdapter.setList(new ArrayList<>());
        binding.llNoData.setVisibility(View.VISIBLE);
        ToastUtil.showToast(errMsg);
    }


    @Override
    public void setCommentsList(List<PostsCommentBean.DataBean> commentsList) {
        // Rows and the empty-state layout go to PagingHelper. An empty page turns scroll paging
        // off, so the listener stops asking once the server has no more comments; a non-empty page
        // turns it back on.
        pagingHelper.adapterLoadData(commentsList, R.layout.default_transaction,
                R.drawable.bg_default_discuss, getString(R.string.gb_no_posts_reply));
        if (commentsList.size() < 1) {
            requestNextPage = false;
        } else {
            requestNextPage = true;
        }
    }

    @Override
    public void setTotalComments(String size) {
        // Stores the count, shows it in the header and broadcasts it so other lists can update
        // their comment count.
        totalSize = size;
        binding.tvAllComments.setText("全部评论  " + size);

        RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_COMMENT_COUNT, totalSize));
    }

    @Override
    public void commentSubmitResult(boolean isSuccess, String msg) {
        // On success the input, hint and attachments are reset. A post-level comment, with
        // chosenCommentId empty, restarts paging, scrolls to 32dp above the comment list and
        // reloads from the first page; a reply instead reloads only the page holding the replied
        // comment through refreshComment.
        if (isSuccess) {
            ToastUtil.showToast("发送成功");
            binding.etInput.setText("");
            binding.etInput.setHint("说点什么吧");
            if (selectPictures != null) {
                selectPictures.clear();
            }
            if (localMediaList != null) {
                localMediaList.clear();
            }
            pictureAdapter.setPictureList(selectPictures);
            pictureAdapter.notifyDataSetChanged();
            binding.rvImg.setVisibility(View.GONE);

            if (TextUtils.isEmpty(chosenCommentId)) {

                pagingHelper.resetPage();
                binding.nsScroll.smoothScrollTo(0, binding.rvComments.getTop() - SizeUtils.dp2px(32f));
                requestComment();
            } else {
                refreshComment();
            }
            hideKeyboard(binding.etInput);
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void needRealName() {
        // Shown when the presenter reports that replying needs real-name verification; confirming
        // opens the real-name settings page.
        new PromptIconTopDialog.Builder(this, "未实名认证", "未完成实名认证账号无法进行回帖，是否前往认证", "是", "否")
                .setListener(dialog -> {
                    ActivityRouteUtils.gotoSettingActivity(this, SettingEnum.real_name.getDesc());
                })
                .show();
    }

    @Override
    public void postsCollectionResult(boolean isSuccess, int code, String msg, String likeNum,
                                      String type, String comentId) {
        if (isSuccess) {
            // Updates only the first row whose cid matches, marking it liked with the server's
            // count and redrawing that row with a payload notify.
            if ("likes".equals(type)) {
                if (commentAdapter == null) return;
                List<PostsCommentBean.DataBean> data = commentAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    PostsCommentBean.DataBean dataBean = data.get(i);
                    if (comentId.equals(dataBean.getCid())) {
                        dataBean.setLike_num(likeNum);
                        dataBean.setIs_like("1");
                        commentAdapter.notifyItemChanged(i, dataBean);
                        break;
                    }
                }
            } else if ("collection".equals(type)) {
                // Code RESULT_SUCCESS_15 means the post is now collected, and any other success
                // code means it is not. The state is stored on detailBean so the next post menu
                // reflects it, then broadcast.
                moreBottomDialog.dismiss();
                if (code == HttpConstants.RESULT_SUCCESS_15) {//收藏
                    detailBean.setIs_collection("1");
                    RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_FOLLOW_STATE, true));
                    ToastUtil.showToast("收藏成功！");
                } else {
                    detailBean.setIs_collection("0");
                    RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_FOLLOW_STATE, false));
                    ToastUtil.showToast("取消收藏");
                }
            }
        } else {
            ToastUtil.showToast(msg);
        }

    }


    private DiscountAreaBean.DataBean getDiscountBean(CommunityPostsDetailBean.DataBean detailBean) {
        // Copies the post's activity routing fields into a new DiscountAreaBean, using the
        // activity text as its title.
        DiscountAreaBean.DataBean bean = new DiscountAreaBean.DataBean();
        bean.setJump_address(detailBean.getJump_address());
        bean.setParam(detailBean.getParams());
        bean.setType(detailBean.getActivity_type());
        bean.setGame_alias(detailBean.getGame_alias());
        bean.setUrl(detailBean.getUrl());
        bean.setTitle(detailBean.getActivity());
        return bean;
    }


    @Override
    public void followResult(int code, CommunityPostsDetailBean.DataBean detailBean) {
        // The post is always row 0, so the follow flag is set on the returned bean and redrawn
        // there; the result code is also reported through setResult.
        if (code == DkwConstants.FOLLOW_SUCCESS) {
            if (communityAdapter != null) {
                detailBean.setFollow_btn("1");
                communityAdapter.notifyItemChanged(0, detailBean);
            }
            ToastUtil.showToast("关注成功");
        } else if (code == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
            if (communityAdapter != null) {
                detailBean.setFollow_btn("0");
                communityAdapter.notifyItemChanged(0, detailBean);
            }
            ToastUtil.showToast("取消关注");
        }

        setResult(code);
    }

    @Override
    public void refreshCommentsList(List<PostsCommentBean.DataBean> commentsList) {
        // Finds the target in the reloaded page: chosenCommentId when it is set, otherwise
        // refreshCommentId. Only the child replies and the more-child count are copied onto
        // chosenBean and redrawn at chosenPosition, leaving other rows untouched. chosenCommentId
        // is cleared only when no more-replies screen is open.
        requestNextPage = true;
        for (int i = 0; i < commentsList.size(); i++) {
            boolean boo = TextUtils.isEmpty(chosenCommentId) ? (refreshCommentId.equals(commentsList.get(i).getCid())) : (chosenCommentId.equals(commentsList.get(i).getCid()));
            if (boo) {
                chosenBean.setChild(commentsList.get(i).getChild());
                chosenBean.setMore_child_num(commentsList.get(i).getMore_child_num());
                commentAdapter.notifyItemChanged(chosenPosition, chosenBean);

                refreshCommentId = "";
                if (!popupIsOpen) {
                    chosenCommentId = "";
                }
                break;
            }
        }

    }

    //选择图片后用于接收结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces both lists with the selector's result, skipping null entries, and shows the
        // grid only when pictures remain; a pick that returns null data leaves the attachments
        // unchanged.
        if (requestCode == PICTURE_REQUEST_CODE && data != null) {
            localMediaList = PictureSelector.obtainSelectorList(data);
            selectPictures = new ArrayList<>();
            for (LocalMedia tempMedia : localMediaList) {
                if (tempMedia == null) {
                    continue;
                }
                selectPictures.add(tempMedia.getAvailablePath());
                //打印最终选择的图片各路径信息
                LogUtil.d("可用路径:" + tempMedia.getAvailablePath() + "，初始路径:" + tempMedia.getPath() + "，绝对路径:" + tempMedia.getRealPath() + "，裁剪路径:" + tempMedia.getCutPath() + "，原图路径:" + tempMedia.getOriginalPath() + "，沙盒路径:" + tempMedia.getSandboxPath() + "，水印路径:" + tempMedia.getWatermarkPath());
            }
            LogUtil.d("图片选择器返回的图片数据 ：\n" + selectPictures.toString());
            if (pictureAdapter != null) {
                pictureAdapter.setPictureList(selectPictures);
            }
            if (pictureAdapter.getItemCount() > 0) {
                binding.rvImg.setVisibility(View.VISIBLE);
            } else {
                binding.rvImg.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void deletePostResult(boolean isSuccess) {
        if (isSuccess) {
            // Closes the screen, then broadcasts CHANGE_DELETE_POST so lists holding this post can
            // react.
            finish();
            RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_DELETE_POST));
        } else {
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }

    @Override
    public void deleteCommentResult(boolean isSuccess, int position) {
        if (isSuccess) {
            ToastUtil.showToast("删除评论成功");

            // Removes the row at the position captured when the delete was confirmed, then lowers
            // the count locally (for example "12" becomes "11") and broadcasts it without asking
            // the server again.
            commentAdapter.removeAt(position);
            commentAdapter.notifyDataSetChanged();

            totalSize = String.valueOf(Integer.parseInt(totalSize) - 1);
            binding.tvAllComments.setText("全部评论  " + totalSize);

            //通知列表更新
            RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_COMMENT_COUNT, totalSize));
        } else {
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }


    //处理返回点赞数
    private String handleLikeNum(String numStr) {
        if (TextUtils.isEmpty(numStr)) return "0";
        if (numStr.contains("+")) {
            return numStr;
        } else {
            int num = 0;
            try {
                num = NumberUtils.parseInt(numStr);
            } catch (Exception e) {
                LogUtil.e("点赞数异常");
            }
            num++;

            return num > 999 ? "999+" : String.valueOf(num);
        }
    }


    private void requestPostsGameTask() {
        presenter.postsGameTask(postsId);
    }

    //    数据请求方法区域
    private void requestPostsInfo() {
        presenter.getCommunityPostsInfo(postsId);
    }

    private void requestComment() {
        // Uses PagingHelper's current page and sortType with a final false; refreshComment passes
        // true instead when it reloads one page.
        presenter.getCommunityPostsComment(postsId, "", pagingHelper.getPage() + "", sortType, false);
    }


    @Subscribe
    public void refreshCallback(PostsRefreshEvent event) {
        LogUtil.d("PostsDetailActivity refreshCallback");
        if (event.isPopupIsOpen()) {//更多回复
            refreshCommentId = chosenCommentId;
            refreshComment();
        } else {//主面板
            popupIsOpen = event.isPopupIsOpen();
            chosenCommentId = "";
        }

    }

    private void refreshComment() {
        // Page that holds chosenPosition: ceil((position + 1) / LIMIT). Example with LIMIT 10:
        // position 0 gives page 1, 9 gives 1, 10 gives 2 and 25 gives 3.
        presenter.getCommunityPostsComment(postsId, "", (int) Math.ceil((chosenPosition + 1.0) / LIMIT) + "", sortType, true);
    }

    private void requestCommentSubmit(String content) {
        // The length check counts the typed text, which is encoded only when sent. Any attached
        // picture lifts both rules. For example, "ab" alone is rejected, but "ab" with one picture
        // is sent. An empty reply with pictures is allowed too.
        if (TextUtils.isEmpty(content) && selectPictures.size() == 0) {
            ToastUtil.showToast("请输入评论内容");
        } else if (content.length() < 3 && selectPictures.size() == 0) {
            ToastUtil.showToast("回复最少3个字哦");
        } else {
            // An empty chosenCommentId sends a comment on the post; any other value sends a reply
            // to that comment.
            presenter.communityPostsCommentSubmit(this, postsId, chosenCommentId, EmojiManager.stringToUtf8(content), selectPictures);
        }
    }

    private void requestLikes(String likes, String commentId) {
        // Type "likes" with a comment id, or "collection" with an empty id for the post itself;
        // both are answered in postsCollectionResult.
        presenter.communityPostsCollection(this, likes, postsId, commentId);
    }

    private void requestFollow(String userId, CommunityPostsDetailBean.DataBean detailBean) {
        presenter.followUser(this, userId, detailBean);
    }


    //--------------------------- JS方法交互----------------------------------

    @Override
    public void addJavascriptInterface(WebView webView) {
        // Exposes this activity to page scripts under the name "dkwsdk"; the page can call only
        // the methods below marked with JavascriptInterface.
        webView.addJavascriptInterface(this, "dkwsdk");
    }

    @android.webkit.JavascriptInterface
    public void dismissFloat() {
        // Lets the web page close this screen.
        LogUtil.d("JS callback dismissFloat success");
        finish();
    }

    //页面调用方法查看图片
    @android.webkit.JavascriptInterface
    public void showImage(String url) {
        LogUtil.d("JS callback showImage success");
        // Bridge calls may arrive off the main thread, so the picture viewer is built through
        // runOnUiThread; an empty url is ignored.
        if (!TextUtils.isEmpty(url)) {
            List<String> list = new ArrayList<>();
            list.add(url);
            runOnUiThread(() -> {
                LookPictureWindow lookPictureWindow = new LookPictureWindow(this, null, true);
                lookPictureWindow.setPictureUrls(list);
            });
        }
    }

    //---------------------------JS方法交互结束----------------------------------

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen web video, then steps back in web history, and only then
        // closes the screen; the key is consumed in all three cases.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webHelper.customView != null) {//全屏播放状态
                    webHelper.hideCustomView();
                } else if (binding.webView.canGoBack()) { //表示按返回键 时的操作
                    binding.webView.goBack();   //后退
                } else {
                    finish();
                }
                return true;   //已处理
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the web view on every stop, including when another activity such as the picture
        // selector covers this one.
        binding.webView.reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses list video with the activity; onResume resumes it.
        if (videoViewListHelper != null){
            videoViewListHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoViewListHelper != null){
            videoViewListHelper.resume();
        }
    }
}
