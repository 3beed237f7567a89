package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.dranoren.dkwgames.adapter.LexiconHorizontalAdapter;
import com.dranoren.dkwgames.adapter.PostsGameTaskAdapter;
import com.dranoren.dkwgames.adapter.SubmitPictureNoAddAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.bean.event.PostListEvent;
import com.dranoren.dkwgames.bean.event.PostsRefreshEvent;
import com.dranoren.dkwgames.databinding.ActivityPostsDetailBinding;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.info.SchemeJumpBoxInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.manage.EmojiManager;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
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
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.dranoren.dkwgames.view.dialog.PostsMoreBottomDialog;
import com.dranoren.dkwgames.view.dialog.PromptIconTopDialog;
import com.dranoren.dkwgames.view.divider.BlindBoxDetailItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 说明： 帖子详情页面
 */
public class PostsDetailActivity extends BaseActivityBinding implements JsCallListener, PostsDetailView,
        RadioGroup.OnCheckedChangeListener, KeyboardAction {
    /**
     * Number of emoji columns; the same value is given to the item decoration so that its spacing
     * lines up with the grid columns.
     */
    private int EMOJI_SPAN_COUNT = 8;
    /**
     * Passed to the picture selector when it is opened and matched again in onActivityResult to
     * recognise the returned selection.
     */
    private static final int PICTURE_REQUEST_CODE = 2203; //图片选择
    /**
     * Upper bound on typed characters, enforced by the LengthFilter installed in initView.
     */
    private static final int ET_CONTENT_LENGTH_LIMIT = 5000;    //输入框限制字数


    /**
     * Last total comment count received in setTotalComments, kept as the same text that is shown
     * and broadcast.
     */
    private String totalSize;


    /**
     * 说明：帖子更多操作弹框
     */
    PostsMoreBottomDialog.Builder moreBottomDialog;
    /**
     * Created in getLayoutId; every other method reaches its views through it, so they all rely on
     * getLayoutId having run first.
     */
    private ActivityPostsDetailBinding binding;
    /**
     * 说明：我选择了哪个评论
     */
    private PostsCommentBean.DataBean chosenBean;
    private PostsGameTaskAdapter gameTaskAdapter;
    /**
     * Holds at most the single post row built in setPostsDetail, which is why the follow callback
     * refreshes position 0.
     */
    private CommunityPostDetailAdapter communityAdapter;
    /**
     * 说明：跳转的帖子详情
     */
    private String postsId;
    /**
     * 说明：选择的评论下标
     */

    private int chosenPosition = 0;

    /**
     * Paged comment list; postsCollectionResult searches its data by cid, and deleteCommentResult
     * removes rows from it by position.
     */
    private CommentAdapter commentAdapter;

    /**
     * 说明：是否有下页
     */
    private boolean requestNextPage = true;
    /**
     * 说明：弹窗是否打开
     */
    private boolean popupIsOpen = false;
    private EmojiAdapter emojiAdapter;
    /**
     * 说明：我选择的评论id
     */
    private String chosenCommentId = "";
    /**
     * 说明：需要刷新的评论id
     */
    private String refreshCommentId = "";
    /**
     * 说明：评论热度筛选类型（hot：最火，new：最新）
     */
    private String sortType = "hot";

    /**
     * Keeps the current comment page; callers call resetPage before requestComment to reload from
     * the first page, as happens on a sort change or after a top-level comment is posted.
     */
    private PagingHelper pagingHelper;
    /**
     * Page size assumed by refreshComment when it maps a row position back to the page that
     * contains it.
     */
    private final int LIMIT = 10;
    private CommunityPostsDetailPresenter presenter;
    /**
     * Null until setPostsDetail gets a non-null result; the like, more and subscribe handlers
     * check for null before they use it.
     */
    private CommunityPostsDetailBean.DataBean detailBean;
    /**
     * Created on first use in showGlobalLoading and reused after that.
     */
    private LoadingDialog loadingDialog;
    /**
     * 说明：词典adapter
     */
    private LexiconHorizontalAdapter lexiconAdapter;
    /**
     * 说明：图片选择器图片
     */
    private ArrayList<String> selectPictures = new ArrayList<>(); //选择的图片集合
    private SubmitPictureNoAddAdapter pictureAdapter;
    /**
     * The picture selector's own media list; it is handed back to the selector on each open so it
     * can start from the current selection, and it is cleared whenever the reply target changes or
     * a comment is sent.
     */
    private List<LocalMedia> localMediaList; //适配器数据
    /**
     * 说明：对应web的图片（可能是多张图片、可能是一张）
     */
    private List<String> webViewImgsList = new ArrayList<>();
    /**
     * Created only in setPostsDetail when the post's alias is not a number; while it is null, the
     * download button click does nothing.
     */
    private DownloadOneHelper downloadOneHelper; //帖子详情页游戏下载专属工具类

    private WebViewHelper webHelper; //web处理工具
    /**
     * Drives video playback inside rvPostsTop and follows the activity through onPause and
     * onResume.
     */
    private VideoViewListHelper videoViewListHelper;

    //删除emoji用的退格键事件
    int keyCode = KeyEvent.KEYCODE_DEL;
    /**
     * Both events are built once and reused on every tap of cl_del_emoji, which feeds them to
     * etInput so that the delete button acts like a backspace at the cursor.
     */
    KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);


    /**
     * Inflates the view binding, stores it in the field and returns its root as the content view.
     */
    @Override
    public View getLayoutId() {
        binding = ActivityPostsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Starts the loading animation, shows the picture button and caps the input length; the rest
     * of the screen is wired in initData and initListener.
     */
    @Override
    public void initView() {
        GlideApp.with(this).asGif().load(R.drawable.loading).into(binding.imgLoading);
        binding.imgBtnImg.setVisibility(View.VISIBLE);

        //限制最大输入字数5000
        InputFilter[] filters = {new InputFilter.LengthFilter(ET_CONTENT_LENGTH_LIMIT)};
        binding.etInput.setFilters(filters);
        //获取view的高度
        binding.clInput.post(new Runnable() {
            @Override
            public void run() {
                // The input bar's height is only known after layout, which is why this runs inside
                // post rather than directly in initView.
                int inputHeight = binding.clInput.getHeight();
                // Bottom padding equal to the input bar's height lets the last comments scroll
                // clear of the bar instead of ending up underneath it.
                binding.rvComments.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(15), inputHeight);
            }
        });
    }

    /**
     * Attaches the presenter before anything is requested, registers with RxBus, builds each
     * RecyclerView with its adapter, and only then fires the three requests so that their results
     * land in adapters that already exist.
     */
    @Override
    public void initData() {
        presenter = new CommunityPostsDetailPresenter();
        presenter.attachView(this);
        //注册RxBus观察者
        RxBus.get().register(this);
        // Post id used by every presenter call and by the more-comments screen.
        postsId = getIntent().getStringExtra("jump_page_flag");

        gameTaskAdapter = new PostsGameTaskAdapter();
        binding.rvPostsGameTask.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostsGameTask.setAdapter(gameTaskAdapter);


        communityAdapter = new CommunityPostDetailAdapter();
        binding.rvPostsTop.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostsTop.setAdapter(communityAdapter);
        //视频列表播放
        videoViewListHelper = new VideoViewListHelper(this, binding.rvPostsTop);

        commentAdapter = new CommentAdapter();
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComments.setAdapter(commentAdapter);

        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the grid it lives in; the preview is laid out as three columns by
        // the GridLayoutManager above.
        pictureAdapter = new SubmitPictureNoAddAdapter(binding.rvImg, "SQUARE_68");
        pictureAdapter.setMaxPicItem(3);
        binding.rvImg.setAdapter(pictureAdapter);


        binding.rvEmoji.setLayoutManager(new GridLayoutManager(this, EMOJI_SPAN_COUNT));
        binding.rvEmoji.addItemDecoration(new BlindBoxDetailItemDecoration(EMOJI_SPAN_COUNT, SizeUtils.dp2px(6)));

        emojiAdapter = new EmojiAdapter();
        emojiAdapter.setList(EmojiManager.getEmoji(this));
        // The footer is added after setList, so it sits below the whole emoji grid.
        emojiAdapter.addFooterView(getBlockFooterView());
        binding.rvEmoji.setAdapter(emojiAdapter);

        lexiconAdapter = new LexiconHorizontalAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvLexicon.setLayoutManager(manager);
        binding.rvLexicon.setAdapter(lexiconAdapter);


        // The activity implements JsCallListener, and addJavascriptInterface below is the hook
        // that attaches the dkwsdk bridge to this web view.
        webHelper = new WebViewHelper(binding.webView, this, this, this, false);

        // The load-more callback simply calls requestComment, which reads the helper's current
        // page, so paging advances without any page counting in this class.
        pagingHelper = new PagingHelper(this, commentAdapter, info -> requestComment(), null, false);

        // The three requests are independent and are all sent at once; each result arrives in its
        // own view callback.
        requestPostsGameTask();
        requestPostsInfo();
        requestComment();

    }

    /**
     * Inflated against rvEmoji so it gets that parent's layout params, but it is not attached,
     * because the adapter adds it as its footer.
     */
    private View getBlockFooterView() {
        return getLayoutInflater().inflate(R.layout.item_adapter_block_footer_view,
                binding.rvEmoji, false);
    }

    /**
     * Tears down in reverse of setup: detaching the presenter, destroying the web view and
     * unregistering from RxBus stop late results and events from reaching a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //别忘记掉解绑事件
        if (presenter != null) {
            presenter.detachView();
        }

        if (webHelper != null) {
            webHelper.destroyWebView();
        }

        RxBus.get().unregister(this);
    }

    /**
     * Wires every click, scroll and focus listener; ids passed with setOnClickListener(this) are
     * handled by the switch in setViewClick.
     */
    @Override
    public void initListener() {

        // The submit button gets a throttled RxView stream instead of a plain click listener, so
        // fast repeated taps send at most one comment per window.
        submitCommentThrottleClick(binding.btnSubmit);

        binding.ivEmoji.setOnClickListener(this);
        binding.clDelEmoji.setOnClickListener(this);
        findViewById(R.id.ll_return).setOnClickListener(this);
        findViewById(R.id.cl_share_area).setOnClickListener(this);
        findViewById(R.id.cl_like_area).setOnClickListener(this);
        findViewById(R.id.cl_browse_area).setOnClickListener(this);
        findViewById(R.id.cl_edit_area).setOnClickListener(this);

        binding.rgSort.setOnCheckedChangeListener(this);

        binding.imgBtnImg.setOnClickListener(this);
        binding.clMoreInside.setOnClickListener(this);

        binding.clDownload.setOnClickListener(this);
        binding.btnDownloadGame.setOnClickListener(this);
        binding.btnSubscribeGame.setOnClickListener(this);
        binding.tvActivity.setOnClickListener(this);

        communityAdapter.addChildClickViewIds(R.id.cl_user_area, R.id.btn_subscribe, R.id.player_container);
        // The list holds only the post itself, so the item at position is always the post's detail
        // bean.
        communityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityPostsDetailBean.DataBean bean = (CommunityPostsDetailBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.player_container:
                    videoViewListHelper.startPlay(position);
                    break;
                case R.id.cl_user_area:
                    Intent intent = new Intent(PostsDetailActivity.this, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", bean.getUsername());
                    startActivity(intent);
                    break;
                case R.id.btn_subscribe:
                    //关注用户
                    requestFollow(bean.getUsername(), bean);
                    break;
            }
        });
        // Tapping the post body resets the reply target to the post itself: the comment id is
        // cleared, the picture button comes back and the default hint returns.
        communityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                chosenCommentId = "";
                binding.imgBtnImg.setVisibility(View.VISIBLE);
                binding.etInput.setHint(getString(R.string.gb_posts_default_comment_hint));
                switchBottomView(true);
            }
        });

        // Only these child ids reach the child-click listener below; taps elsewhere on a row go to
        // the item-click listener.
        commentAdapter.addChildClickViewIds(R.id.cl_like, R.id.iv_portrait_frame, R.id.tv_user_name,
                R.id.iv_user_badge, R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean item = (PostsCommentBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_like: //点赞
                    // The user's own comment that is still under review cannot be liked;
                    // isCommentExamining shows the toast itself.
                    if (!isCommentExamining(item)) {
                        requestLikes("likes", item.getCid());
                    }
                    break;
                case R.id.iv_portrait_frame: //头像
                case R.id.tv_user_name:
                case R.id.iv_user_badge:
                    Intent intent = new Intent(this, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId", item.getUsername());
                    startActivity(intent);
                    break;
                case R.id.iv_more: //跟随更多弹框
                    // The owner flag passed to the dialog is true only when the comment's username
                    // equals the logged-in user id.
                    if (item != null) {
                        new MoreBottomDialog.Builder(this, "", item.getCid(),
                                item.getUsername().equals(UserLoginInfo.getInstance().getUserId()),
                                false, "", new MyUtils.ThrottleConsumer() {
                            @Override
                            public void accept(int viewId, Object o) {
                                switch (viewId) {
                                    case R.id.ll_delete://删除评论
                                        new MessageDialog.Builder(PostsDetailActivity.this, R.layout.dialog_common,
                                                R.layout.message_dialog)
                                                .setTitle("温馨提示")
                                                .setMessage("确定删除这条评论吗？")
                                                .setListener(new MessageDialog.OnListener() {
                                                    @Override
                                                    public void onConfirm(BaseDialog dialog) {
                                                        dialog.dismiss();

                                                        // The loading dialog is shown and then dismissed
                                                        // after 3000 ms whatever the delete outcome; the
                                                        // position passed to the presenter comes back in
                                                        // deleteCommentResult to remove the row.
                                                        showGlobalLoading();
                                                        new Handler().postDelayed(() -> {
                                                            dismissGlobalLoading();
                                                        }, 3000);

                                                        presenter.communityPostsCommentDel(PostsDetailActivity.this, item.getCid(), position);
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
                                        break;
                                }
                            }
                        }).show();
                    }
                    break;
                default:
                    break;
            }
        });
        // The reply state is set before the switch, so every throttled click with a known bean
        // updates chosenBean, chosenPosition and chosenCommentId, even when the comment turns out
        // to be under review.
        commentAdapter.setThrottleClick((viewId, data, position) -> {
            chosenBean = (PostsCommentBean.DataBean) data;
            chosenPosition = (Integer) position;
            chosenCommentId = chosenBean.getCid();
            switch (viewId) {
                case R.id.view_click://点击更多评论
                    if (isCommentExamining(chosenBean)) return;
                    gotoMoreComment(chosenBean.getCid());
                    break;
            }
        });

        // Switches to reply mode for the tapped comment; any picked pictures are dropped and the
        // picture button is hidden, so a reply carries text only.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //校验是否在审核中
                chosenBean = (PostsCommentBean.DataBean) adapter.getItem(position);
                if (isCommentExamining(chosenBean)) return;

                chosenPosition = position;
                //点击评论回复
                chosenCommentId = chosenBean.getCid();
                binding.imgBtnImg.setVisibility(View.GONE);
                binding.rvImg.setVisibility(View.GONE);
                // Both picture lists are cleared here so that a later submit or a reopened
                // selector does not bring back pictures picked for a top-level comment.
                if (selectPictures != null) {
                    selectPictures.clear();
                    pictureAdapter.setPictureList(selectPictures);
                }
                if (localMediaList != null) {
                    localMediaList.clear();
                }
                binding.etInput.setHint("回复 @" + chosenBean.getNickname() + " :");
                switchBottomView(true);
            }
        });

        // Starting a finger drag cancels reply mode and hides the keyboard; flings and idle states
        // leave the input as it is.
        binding.rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1 当屏幕滚动但用户没使用的触碰或手指已经离开屏幕时为2 当屏幕已停止滚动时为0
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    chosenCommentId = "";
                    binding.imgBtnImg.setVisibility(View.VISIBLE);
                    binding.etInput.setHint(getString(R.string.gb_posts_default_comment_hint));
                    hideKeyboard(binding.etInput);
                    binding.etInput.clearFocus();
                }
            }
        });

        // The adapter hands back its own picture list, which replaces selectPictures, so removing
        // pos here shrinks the list that the next submit will upload.
        pictureAdapter.setThrottleClick((viewId, data, position) -> {
            selectPictures = (ArrayList<String>) data;
            int pos = (Integer) position;
            switch (viewId) {
                case R.id.img_delete_picture:
                    selectPictures.remove(pos);
                    pictureAdapter.setPictureList(selectPictures);
                    pictureAdapter.notifyDataSetChanged();
                    // Once the last picture is removed, the empty preview grid is hidden.
                    if (pictureAdapter.getItemCount() == 0) {
                        binding.rvImg.setVisibility(View.GONE);
                    }
                    break;
            }
        });

        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // Inserts the parsed emoji at the cursor rather than appending it, so the user's
                // caret position is kept.
                binding.etInput.getText().insert(binding.etInput.getSelectionStart(), EmojiManager.parseEmoji(item));
            }
        });

        gameTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the game's detail page by alias with an empty package name and records an
                // analytics event that carries the alias.
                GameTaskBean.ListBean listBean = (GameTaskBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(PostsDetailActivity.this, GameDetailsActivity.class);
                intent.putExtra("gameAlias", listBean.getGameAlias());
                intent.putExtra("packageName", "");
                startActivity(intent);

                String gameName = listBean.getGameAlias();
                UmengEventManager.getInstance().onUmengMultiEvent("game_task_click",
                        "goto_game_detail", "用户点击游戏列表中的 - " + gameName);
            }
        });

        // Gaining focus shows the shortcut-phrase row; losing focus hides it and returns the
        // bottom bar to the operation area.
        binding.etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.rvLexicon.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLexicon.setVisibility(View.GONE);
                    switchBottomView(false);
                }
            }
        });

        lexiconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                // Marks the tapped phrase as selected and redraws the row before inserting the
                // phrase at the cursor.
                lexiconAdapter.setCurrSelected(position);
                lexiconAdapter.notifyDataSetChanged();
                binding.etInput.getText().insert(binding.etInput.getSelectionStart(), item);
            }
        });

    }

    /**
     * Makes the input focusable in both modes before requesting focus, because requestFocus does
     * nothing on a view that cannot take focus, and then opens the soft keyboard on it.
     */
    private void popupKeyboard() {
        binding.etInput.setFocusable(true);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();
        showKeyboard(binding.etInput);
    }

    /**
     * 说明：判断帖子是否在审核中
     */
    private boolean isPostsExamining(CommunityPostsDetailBean.DataBean detailBean) {
        // Only the author's own post with status "0" is blocked, with a toast; other users' posts
        // and any other status pass through.
        if (detailBean.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(detailBean.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 说明：判断评论是否在审核中
     */
    private boolean isCommentExamining(PostsCommentBean.DataBean item) {
        // Same rule as for posts: the comment is blocked only when it belongs to the logged-in
        // user and its status is "0".
        if (item.getUsername().equals(UserLoginInfo.getInstance().getUserId()) && "0".equals(item.getStatus())) {
            ToastUtil.showToast("审核中，暂不可操作");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the full thread for one comment, passing both the post id and the comment id.
     */
    private void gotoMoreComment(String chosenCommentId) {
        Intent intent = new Intent(this, CommunityMoreCommentActivity.class);
        intent.putExtra("jump_page_posts_id", postsId);
        intent.putExtra("jump_page_comment_id", chosenCommentId);
        startActivity(intent);
        // While this flag is true, refreshCommentsList keeps chosenCommentId, so the thread can
        // still be refreshed when the other screen reports back through refreshCallback.
        popupIsOpen = true;//打开弹框，就不更新评论区，弹框关闭更新评论区
    }

    /**
     * Central click switch for views registered with setOnClickListener(this) in initListener.
     */
    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.iv_emoji:
                // Toggles the emoji panel; dispatchTouchEvent also closes it when the user taps
                // outside rvEmoji.
                binding.clEmoji.setVisibility(binding.clEmoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.cl_del_emoji: //删除emoji
                binding.etInput.onKeyDown(keyCode, keyEventDown);
                binding.etInput.onKeyUp(keyCode, keyEventUp);
                break;
            case R.id.img_btn_img:
                // Created on the first open, so the selector always gets a non-null list.
                if (localMediaList == null) {
                    localMediaList = new ArrayList<>();
                }
                // Both lists are given to ListUtil.handlePicList before the selector opens with
                // localMediaList.
                ListUtil.handlePicList(selectPictures, localMediaList);
                PictureSelectorHelper.createPostsCommentPic(this, PICTURE_REQUEST_CODE, localMediaList);
                break;
            case R.id.cl_share_area: //点击分享
                //展示帖子分享弹框
                MyUtils.showPostsShareDialog(this, detailBean, "帖子详情页");
                break;
            case R.id.cl_like_area: //点击点赞
                if (detailBean == null) return;
                // Liking is refused while the user's own post is under review; the empty cid marks
                // this as a like on the post rather than on a comment.
                if (isPostsExamining(detailBean)) return;
                requestLikes("likes", "");
                break;
            case R.id.cl_browse_area: //点击浏览区域
                LogUtil.d("点击浏览区域");
                break;
            case R.id.cl_edit_area: //点击编辑区域
                switchBottomView(true);
                break;
            case R.id.cl_more_inside: //点击更多（详情内部的）
                if (detailBean != null) {
                    // Kept in a field so that postsCollectionResult can dismiss the dialog when a
                    // collect request returns.
                    moreBottomDialog = new PostsMoreBottomDialog.Builder(this, postsId, "",
                            detailBean.getUsername().equals(UserLoginInfo.getInstance().getUserId()),
                            detailBean.isCreator(), detailBean.getIs_collection(), new MyUtils.ThrottleConsumer() {
                        @Override
                        public void accept(int viewId, Object o) {
                            switch (viewId) {
                                case R.id.ll_collect://收藏帖子
                                    requestLikes("collection", "");
                                    break;
                                case R.id.ll_delete://删除帖子
                                    new MessageDialog.Builder(PostsDetailActivity.this, R.layout.dialog_common,
                                            R.layout.message_dialog)
                                            .setTitle("温馨提示")
                                            .setMessage("确定删除这条帖子吗？")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();

                                                    showGlobalLoading();
                                                    new Handler().postDelayed(() -> {
                                                        dismissGlobalLoading();
                                                    }, 3000);

                                                    // Same loading pattern as comment deletion; on
                                                    // success deletePostResult finishes the activity.
                                                    presenter.communityPostsRemove(PostsDetailActivity.this, postsId);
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
                                    break;
                                case R.id.ll_share:
                                    //展示帖子分享弹框
                                    MyUtils.showPostsShareDialog(PostsDetailActivity.this, detailBean, "帖子详情页");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    moreBottomDialog.show();
                }
                break;
            case R.id.btn_subscribe_game:
                //未登录首先登录再预约
                if (UserLoginInfo.getInstance().isLoginState()) {
                    String alias = "";
                    if (detailBean != null) {
                        alias = detailBean.getAlias();
                    }
                    presenter.reserveUpcomingGame(alias);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.btn_download_game:
                if (downloadOneHelper != null) {
                    downloadOneHelper.downloadOnClick();
                }
                break;
            case R.id.cl_download:
                Intent intent = new Intent(this, GameDetailsActivity.class);
                // Opens the game detail with this post's alias and package name; clDownload is
                // made visible in setPostsDetail only after detailBean has been set.
                intent.putExtra("gameAlias", detailBean.getAlias());
                intent.putExtra("packageName", detailBean.getPackage_name());
                startActivity(intent);
                break;
            case R.id.tv_activity:
                // Builds the jump data from the post's activity fields and passes it to
                // GotoPageUtil under the activity-click event name.
                DiscountAreaBean.DataBean dataBean = getDiscountBean(detailBean);
                new GotoPageUtil().gotoNextPage(this, dataBean, "community_activity_click");
                break;
            default:
                break;
        }
    }

    /**
     * 说明：切换底部布局类型
     */
    private void switchBottomView(boolean isClWriteCommentArea) {
        // True shows the comment writer and pops up the keyboard; false shows the like, share and
        // edit bar. Exactly one of the two areas is visible after each call.
        if (isClWriteCommentArea) {
            binding.clWriteCommentArea.setVisibility(View.VISIBLE);
            binding.clOperateArea.setVisibility(View.GONE);

            popupKeyboard();
        } else {
            binding.clOperateArea.setVisibility(View.VISIBLE);
            binding.clWriteCommentArea.setVisibility(View.GONE);
        }
    }


    /**
     * 说明：显示加载全局Dialog
     */
    @Override
    public void showGlobalLoading() {
        // Created on first use so that it is built on the activity's context only when it is
        // actually needed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 说明：取消展示 加载全局Dialog
     */
    @Override
    public void dismissGlobalLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void subscribeResult(boolean isSubscribe, String msg, String gameAlias) {
        // On success the dialog is shown and the current post's button switches to reserved; on
        // failure the server message is shown, or a default text when that message is empty.
        if (isSubscribe) {
            //弹窗关闭，刷新预约游戏列表
            showSubscribeSuccDialog();
            refreshSubscribeList(gameAlias);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(msg) ? "预约失败，请稍后重试" : msg);
        }
    }

    @Override
    public void setPostsGameTask(List<GameTaskBean.ListBean> gameTaskInfoList) {
        // A null list leaves the task list at its layout visibility; any non-null list, even an
        // empty one, makes it visible.
        if (gameTaskInfoList != null) {
            binding.rvPostsGameTask.setVisibility(View.VISIBLE);
            gameTaskAdapter.setList(gameTaskInfoList);
        }
    }

    /**
     * 说明：刷新预约的游戏列表对应信息
     */
    private void refreshSubscribeList(String gameAlias) {
        // Only the game shown on this post is updated; a reservation for another alias changes
        // nothing here.
        String cuAlias = detailBean.getAlias();
        if (gameAlias.equals(cuAlias)) {
            detailBean.setIs_reserve(true);

            //刷新游戏按钮
            changeRecommendState();
        }
    }

    /**
     * 说明：刷新游戏区域按钮状态
     */
    public void changeRecommendState() {
        // Does nothing for posts without a game alias, which have no download or subscribe buttons
        // to refresh.
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getAlias())) {
            refreshRecommendViewBtn();
        }
    }

    /**
     * 说明：根据开服时间和预约状态刷新下载/预约按钮
     */
    private void refreshRecommendViewBtn() {
        // Any exception from parsing or refreshing is swallowed, so the buttons stay as they were.
        try {
            // open_time is compared in seconds: with currentTimeMillis 1,000,500 the current time
            // is 1000, so an open_time of 1001 marks the game as upcoming and 1000 does not.
            long openTime = NumberUtils.parseLong(detailBean.getOpen_time());
            boolean isUpcomingGame = openTime > (System.currentTimeMillis() / 1000);
            // The control picks between download and subscribe from the upcoming flag and the
            // reserve state, and it uses downloadOneHelper for the download side.
            DownloadSubscribeBtnControl btnControl = new DownloadSubscribeBtnControl(this);
            btnControl.refreshBtn(binding.btnDownloadGame, binding.btnSubscribeGame, isUpcomingGame,
                    detailBean.isIs_reserve(), downloadOneHelper);
        } catch (Exception e) {

        }
    }

    /**
     * 说明：预约成功
     */
    private void showSubscribeSuccDialog() {
        // The dialog has a single confirm button, which only closes it.
        new BaseDialog.Builder<>(this)
                //设置 dialog 布局
                .setContentView(R.layout.dialog_subscribe_succ)
                //设置 dialog 动画
                .setAnimStyle(R.style.IOSAnimStyle)
                //点击确认关闭
                .setOnClickListener(R.id.tv_ui_confirm, (dialog, view) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
        // Toggles the in-page loading overlay, which is separate from the modal LoadingDialog used
        // for deletions.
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

    /**
     * On each ACTION_DOWN the keyboard is hidden only when the touch lands outside the send
     * button, the input and the phrase row, and the emoji panel closes when the touch is outside
     * rvEmoji; the rest repeats the platform's normal dispatch. A tap on the emoji grid therefore
     * hides the keyboard but keeps the panel open.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View vSend = binding.btnSubmit;
            View vEt = binding.etInput;
            View vEmoji = binding.rvEmoji;
            View vLexicon = binding.rvLexicon;
            if (isShouldHideInput(vSend, ev) && isShouldHideInput(vEt, ev)
                    && isShouldHideInput(vLexicon, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }

            if (isShouldHideInput(vEmoji, ev)) {
                binding.clEmoji.setVisibility(View.GONE);
            }
        }
        // The remaining steps keep the standard order: onUserInteraction on touch down, then the
        // window's view tree, then onTouchEvent when the tree did not consume the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 说明：点击空白区域包含emoji区域
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only EditText, Button, rv_emoji and rv_lexicon are tested; any other view, and null,
        // returns false, meaning the touch is not treated as outside.
        if (v != null && (v instanceof EditText || v instanceof Button || v.getId() == R.id.rv_emoji || v.getId() == R.id.rv_lexicon)) {
            // The bounds are strict: for a view at left 0 with width 100, x = 50 is inside and
            // gives false, while x = 0 or x = 100 counts as outside and gives true.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //点击在控件范围外才返回true，保留点击控件本身的事件
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果不是指定的控件则忽略
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id keeps the previous sortType, but the list is still reset and reloaded
        // below.
        switch (checkedId) {
            case R.id.rb_hottest:
                sortType = "hot";
                break;
            case R.id.rb_newest:
                sortType = "new";
                break;
            default:
                break;
        }
        // Resetting first makes requestComment load page one under the new sort instead of the
        // next page under the old one.
        pagingHelper.resetPage();
        requestComment();
    }

    @Override
    public void setPostsDetail(CommunityPostsDetailBean.DataBean detailBean) {
        // A null result is ignored, which leaves the no-data view and any earlier content as they
        // were.
        if (detailBean == null) return;

        binding.llNoData.setVisibility(View.GONE);
        this.detailBean = detailBean;
        // Kept for showImage, which opens the viewer at the tapped picture's index inside this
        // list.
        webViewImgsList = detailBean.getImgs();

        // A non-empty content_url means the post body is a web page; otherwise the bean itself is
        // shown as the one row of rvPostsTop, with its videos registered for inline play.
        if (!TextUtils.isEmpty(detailBean.getContent_url())) {
            binding.llWeb.setVisibility(View.VISIBLE);
            binding.rvPostsTop.setVisibility(View.GONE);
            webHelper.initWebView(detailBean.getContent_url());
        } else {
            binding.llWeb.setVisibility(View.GONE);
            binding.rvPostsTop.setVisibility(View.VISIBLE);
            List<CommunityPostsDetailBean.DataBean> dataBeans = new ArrayList<>();
            dataBeans.add(detailBean);
            communityAdapter.setList(dataBeans);

            videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo4(dataBeans));
        }

        binding.tvShareNum.setText(detailBean.getShare_num() + "");
        // The post's like colour and count are set from the server values.
        refreshPostsLikeView(detailBean.getIs_like(), detailBean.getPraise());

        if (TextUtils.isEmpty(detailBean.getActivity())) {
            binding.tvActivity.setVisibility(View.GONE);
        } else {
            binding.tvActivity.setVisibility(View.VISIBLE);
            binding.tvActivity.setText(detailBean.getActivity());
        }

        // The browse count keeps its layout text when the server value is null or empty.
        if (detailBean != null && detailBean.getClick_num() != null) {
            // 浏览数
            if (!detailBean.getClick_num().equals("")) {
                binding.tvBrowseNum.setText(detailBean.getClick_num());
            }
        }

        if (!TextUtils.isEmpty(detailBean.getDateline())) {
            binding.tvTime.setText(detailBean.getDateline());
        }

        // A numeric alias hides the game download area, and so does an empty alias; any other
        // alias shows it: "123" and " 42 " (trimmed) hide it, "abc" shows it.
        if (!TextUtils.isEmpty(detailBean.getAlias())) {
            try {
                int gameId = Integer.parseInt(detailBean.getAlias().trim());
                LogUtil.d("帖子详情Alias = " + gameId);

                //alias为合法数字，下载区域不展示
                binding.clDownload.setVisibility(View.GONE);

            } catch (NumberFormatException e) {
                LogUtil.d("帖子详情Alias = " + detailBean.getAlias());

                //alias不是数字，下载区域展示
                binding.clDownload.setVisibility(View.VISIBLE);

                GlideUtils.setGameIcon(this, binding.ivRecomGameImg, detailBean.getGame_icon());
                binding.tvGameName.setText(detailBean.getGame());

                // The helper must exist before changeRecommendState, because
                // refreshRecommendViewBtn passes it to the button control.
                downloadOneHelper = new DownloadOneHelper(this, detailBean, binding.btnDownloadGame);
                changeRecommendState();

            }
        } else {
            //alias为空，下载区域不展示
            binding.clDownload.setVisibility(View.GONE);
        }

        // Takes the first "shortcut" dictionary entry, trims it and splits it on CRLF into
        // phrases, so "hi\r\nthanks" gives the two chips "hi" and "thanks"; a null or empty
        // dictionary leaves the phrase row unchanged.
        DictionariesManage.getInstance().getDictionariesText("shortcut", dictBean -> {
            if (dictBean == null || dictBean.getData() == null || dictBean.getData().size() < 1) {
                return;
            }
            String value = dictBean.getData().get(0).getDict_value().trim();
            String[] split = value.split("\r\n");
            lexiconAdapter.setList(Arrays.asList(split));
        });
    }

    @Override
    public void setPostsDetailFail(String msg) {
        // Clears the post row and shows the no-data view together with the server message.
        communityAdapter.setList(new ArrayList<>());
        binding.llNoData.setVisibility(View.VISIBLE);
        ToastUtil.showToast(msg);
    }

    @Override
    public void setCommentsList(List<PostsCommentBean.DataBean> dataBeans) {
        // The helper appends or replaces the page and supplies the empty layout, image and text to
        // show when there are no comments at all.
        pagingHelper.adapterLoadData(dataBeans, R.layout.default_transaction, R.drawable.bg_default_discuss, getString(R.string.gb_no_posts_reply));

        // An empty page clears requestNextPage and any non-empty page sets it; submitting a
        // comment also clears it.
        if (dataBeans.size() < 1) {
            requestNextPage = false;
        } else {
            requestNextPage = true;
        }
    }

    @Override
    public void setTotalComments(String totalSize) {
        // Updates the header and broadcasts the same count over RxBus so that other screens can
        // show it.
        this.totalSize = totalSize;
        binding.tvAllComments.setText("全部评论  " + totalSize);
        //通知其他页面更新评论数
        RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_COMMENT_COUNT, totalSize));
    }

    /**
     * On success the input, both picture lists and the preview are cleared; then a top-level
     * comment reloads page one, while a reply re-fetches only the page that holds the replied-to
     * comment.
     */
    @Override
    public void commentSubmitResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            //评论发送成功
            ToastUtil.showToast("发送成功");
            binding.etInput.setText("");
            binding.etInput.setHint(getString(R.string.gb_posts_default_comment_hint));
            //选择图片集合置空
            if (selectPictures != null) {
                selectPictures.clear();
            }
            //适配器数据源置空
            if (localMediaList != null) {
                localMediaList.clear();
            }
            //给图片适配器，设置选择图片集合
            pictureAdapter.setPictureList(selectPictures);
            pictureAdapter.notifyDataSetChanged();
            binding.rvImg.setVisibility(View.GONE);
            //刷新数据刷新到第一页
            if (TextUtils.isEmpty(chosenCommentId)) {
                pagingHelper.resetPage();
                requestComment();
            } else {
                refreshComment();
            }
            hideKeyboard(binding.etInput);
        } else {
            //评论发送失败
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void needRealName() {
        // Confirming opens the settings screen at the real-name entry.
        new PromptIconTopDialog.Builder(this, "未实名认证",
                "未完成实名认证账号无法进行回帖，是否前往认证", "是", "否")
                .setListener(dialog -> ActivityRouteUtils.gotoSettingActivity(this, SettingEnum.real_name.getDesc()))
                .show();
    }

    /**
     * For "likes", a non-empty cid updates that comment's count and liked flag and an empty cid
     * updates the post's like bar; for "collection", the result code decides between collected and
     * uncollected. Any failure only shows the message.
     */
    @Override
    public void postsCollectionResult(boolean isSuccess, int code, String msg, String likeNum, String type, String cid) {
        if (isSuccess) {
            if ("likes".equals(type)) { //点赞
                if (!TextUtils.isEmpty(cid)) {
                    if (commentAdapter == null) return;

                    // Scans the loaded comments for the first one whose cid matches and redraws
                    // only that row with the returned count; a cid that is not loaded changes
                    // nothing.
                    List<PostsCommentBean.DataBean> data = commentAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        PostsCommentBean.DataBean dataBean = data.get(i);
                        if (cid.equals(dataBean.getCid())) {
                            dataBean.setLike_num(likeNum);
                            dataBean.setIs_like("1");
                            commentAdapter.notifyItemChanged(i, dataBean);
                            break;
                        }
                    }
                } else {
                    //更新点赞
                    refreshPostsLikeView("1", likeNum);
                }
            } else if ("collection".equals(type)) {//收藏
                // A collect request only comes from the more dialog, which has therefore already
                // been built by the time this result arrives.
                moreBottomDialog.dismiss();
                // A code equal to RESULT_SUCCESS_15 marks the post as collected; any other success
                // code marks it as uncollected. Each outcome is broadcast over RxBus.
                if (code == HttpConstants.RESULT_SUCCESS_15) { //已收藏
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

    /**
     * 说明：更新帖子点赞
     */
    private void refreshPostsLikeView(String isLike, String num) {
        // Only "1" shows the liked style; null and any other value show the unliked style.
        if ("1".equals(isLike)) {
            binding.tvLikeNum.setTextColor(getResources().getColor(R.color.gb_blue));
            binding.tvLikeIcon.setBackgroundResource(R.drawable.icon_community_like_checked);
        } else {
            binding.tvLikeNum.setTextColor(getResources().getColor(R.color.gray33));
            binding.tvLikeIcon.setBackgroundResource(R.drawable.icon_community_like);
        }

        // An empty count is shown as "0" instead of being left blank.
        if (TextUtils.isEmpty(num)) {
            binding.tvLikeNum.setText("0");
        } else {
            binding.tvLikeNum.setText(num);
        }
    }

    /**
     * Returns the display text for one more like: "" gives "0", "12" gives "13", "999" gives
     * "999+", and text already containing "+" is returned unchanged. A count that cannot be parsed
     * is logged and counts as 0, so it gives "1".
     */
    private String handleLikeNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        if (num.contains("+")) {
            return num;
        }
        int countNum = 0;
        try {
            countNum = NumberUtils.parseInt(num);
        } catch (Exception e) {
            LogUtil.e("点赞数异常");
        }
        countNum += 1;
        if (countNum > 999) {
            return "999+";
        }
        return String.valueOf(countNum);
    }

    /**
     * 说明：根据帖子的活动信息生成跳转数据
     */
    private DiscountAreaBean.DataBean getDiscountBean(CommunityPostsDetailBean.DataBean detailBean) {
        // Copies the post's activity fields onto a DiscountAreaBean so that GotoPageUtil can route
        // to the activity the same way it routes discount items; the activity text becomes the
        // title.
        DiscountAreaBean.DataBean dataBean = new DiscountAreaBean.DataBean();

        dataBean.setJump_address(detailBean.getJump_address());
        dataBean.setParam(detailBean.getParams());
        dataBean.setType(detailBean.getActivity_type());
        dataBean.setGame_alias(detailBean.getGame_alias());
        dataBean.setUrl(detailBean.getUrl());
        dataBean.setTitle(detailBean.getActivity());

        return dataBean;
    }

    @Override
    public void followResult(int code, CommunityPostsDetailBean.DataBean item) {
        // The post row is always at index 0, so after the follow state changes only that row is
        // redrawn. Codes other than these two show no toast, but every code is still set as the
        // activity result.
        if (code == DkwConstants.FOLLOW_SUCCESS) {
            if (communityAdapter != null) {
                item.setFollow_btn("1");
                communityAdapter.notifyItemChanged(0, item);
            }
            ToastUtil.showToast("关注成功");
        } else if (code == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
            if (communityAdapter != null) {
                item.setFollow_btn("0");
                communityAdapter.notifyItemChanged(0, item);
            }
            ToastUtil.showToast("取消关注");
        }
        setResult(code);
    }

    /**
     * Matches the refreshed page against chosenCommentId, or against refreshCommentId when no
     * comment is chosen, then copies that comment's child replies and more-count into chosenBean
     * and redraws its row. If no row matches, nothing changes.
     */
    @Override
    public void refreshCommentsList(List<PostsCommentBean.DataBean> list) {
        requestNextPage = true;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(chosenCommentId) ? refreshCommentId.equals(list.get(i).getCid()) :
                    chosenCommentId.equals(list.get(i).getCid())) {
                // chosenBean is the object held at chosenPosition in the adapter, so updating it
                // in place and notifying that position is enough to redraw the row.
                chosenBean.setChild(list.get(i).getChild());
                chosenBean.setMore_child_num(list.get(i).getMore_child_num());
                commentAdapter.notifyItemChanged(chosenPosition, chosenBean);
                refreshCommentId = "";
                // The chosen id is kept while the thread screen is open, so that the refresh
                // triggered when the thread screen reports back can find the same comment again.
                if (!popupIsOpen) {
                    chosenCommentId = "";
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying this request code and non-null data are handled; a cancelled
        // selection without data leaves the current pictures unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE_REQUEST_CODE) {
            if (data != null) {
                localMediaList = PictureSelector.obtainSelectorList(data);
                // A new list replaces the old one, so the returned selection becomes the whole
                // selection rather than being added to it; null entries are skipped.
                selectPictures = new ArrayList<>();
                for (LocalMedia media : localMediaList) {
                    if (media != null) {
                        selectPictures.add(media.getAvailablePath());
                        LogUtil.d("可用路径:" + media.getAvailablePath() + "，初始路径:"
                                + media.getPath() + "，绝对路径:" + media.getRealPath() + "，裁剪路径:" + media.getCutPath()
                                + "，原图路径:" + media.getOriginalPath() + "，沙盒路径:" + media.getSandboxPath()
                                + "，水印路径:" + media.getWatermarkPath());
                    }
                }
                LogUtil.d("图片选择器返回的图片数据 ：\n" + selectPictures.toString());

                if (pictureAdapter != null) {
                    pictureAdapter.setPictureList(selectPictures);
                }

                // The preview grid is shown only when the new selection holds at least one
                // picture.
                if (pictureAdapter.getItemCount() > 0) {
                    binding.rvImg.setVisibility(View.VISIBLE);
                } else {
                    binding.rvImg.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * The activity closes first and the deletion is then broadcast so that lists on other screens
     * can drop the post.
     */
    @Override
    public void deletePostResult(boolean isSuccess) {
        //帖子删除成功
        if (isSuccess) {
            finish();
            //通知其他页面帖子已删除
            RxBus.get().post(new PostListEvent(DkwConstants.CHANGE_DELETE_POST));
        } else {
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }

    /**
     * The row is removed at the position captured when the dialog opened, and the total is fetched
     * again because only the count endpoint knows the new number.
     */
    @Override
    public void deleteCommentResult(boolean isSuccess, int position) {
        //帖子评论删除
        if (isSuccess) {
            ToastUtil.showToast("删除评论成功");
            commentAdapter.removeAt(position);
            commentAdapter.notifyDataSetChanged();
            requestCommentCount();
        } else {
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }

    private void requestPostsGameTask() {
        presenter.postsGameTask(postsId);
    }

    private void requestPostsInfo() {
        presenter.getCommunityPostsInfo(postsId);
    }

    /**
     * Fetches the helper's current page under the current sort; the final flag is false here and
     * true in refreshComment.
     */
    private void requestComment() {
        presenter.getCommunityPostsComment(postsId, "", pagingHelper.getPage() + "", sortType, false);
    }

    private void requestCommentCount() {
        presenter.getCommunityPostsCommentCount(postsId);
    }

    /**
     * RxBus subscriber: when the event reports the popup as open, the chosen comment becomes the
     * refresh target and its page is fetched again; otherwise the popup flag is cleared and reply
     * targeting is reset.
     */
    @Subscribe
    public void refreshCallback(PostsRefreshEvent postsRefreshEvent) {
        LogUtil.d("PostsDetailActivity refreshCallback");
        if (postsRefreshEvent.isPopupIsOpen()) {
            refreshCommentId = chosenCommentId;
            refreshComment();
        } else {
            popupIsOpen = postsRefreshEvent.isPopupIsOpen();
            chosenCommentId = "";
        }
    }

    /**
     * Re-fetches the single page that holds chosenPosition, computed as ceil((position + 1) / 10):
     * position 0 or 9 gives page 1, position 10 gives page 2, position 25 gives page 3.
     */
    private void refreshComment() {
        presenter.getCommunityPostsComment(postsId, "",
                (int) (Math.ceil(((double) chosenPosition + 1) / LIMIT)) + "", sortType, true);
    }

    /**
     * Pictures alone are enough to submit; text alone must be at least 3 characters after
     * trimming. For example "ab" with no pictures is rejected, while "ab" with one picture is
     * sent.
     */
    private void requestCommentSubmit(String content) {
        if (TextUtils.isEmpty(content) && selectPictures.size() == 0) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }

        if (content.length() < 3 && selectPictures.size() == 0) {
            ToastUtil.showToast("回复最少3个字哦");
            return;
        }
        // The text is converted with EmojiManager.stringToUtf8 before sending, and chosenCommentId
        // decides the target: empty posts a top-level comment, otherwise a reply.
        presenter.communityPostsCommentSubmit(this, postsId, chosenCommentId, EmojiManager.stringToUtf8(content), selectPictures);
    }

    private void requestLikes(String type, String cid) {
        // The type is "likes" or "collection"; an empty cid targets the post, and a non-empty cid
        // targets that comment.
        presenter.communityPostsCollection(this, type, postsId, cid);
    }

    private void requestFollow(String username, CommunityPostsDetailBean.DataBean item) {
        presenter.followUser(this, username, item);
    }

    /**
     * 说明：发送时间间隔限制——防抖节流
     */
    private void submitCommentThrottleClick(View view) {
        // throttleFirst lets the first click through and drops the others for 1500 ms: taps at 0,
        // 500 and 1600 ms send at 0 and 1600 only.
        RxView.clicks(view)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)//1500毫秒选中一次
                .subscribe(o -> {
                    requestNextPage = false;
                    requestCommentSubmit(binding.etInput.getText().toString().trim());
                });
    }

    @Override
    public void addJavascriptInterface(WebView view) {
        view.addJavascriptInterface(PostsDetailActivity.this, "dkwsdk");
    }

    /**
     * 说明：关闭web界面（与前端对接）
     */
    @JavascriptInterface
    public void dismissFloat() {
        // Lets the page close the whole detail screen.
        LogUtil.d("JS callback dismissFloat success");
        finish();
    }

    @JavascriptInterface
    public void showImage(String imgUrl) {
        // The view work is handed to runOnUiThread before any window is created; nothing opens for
        // an empty URL or when the post has no image list.
        LogUtil.d("JS callback showImage success, imgUrl:" + imgUrl);
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(imgUrl) && webViewImgsList != null) {
                LookPictureWindow lookPictureWindow = new LookPictureWindow(this, null, true);
                lookPictureWindow.setPictureUrls(webViewImgsList, getPicPosition(webViewImgsList, imgUrl));
            }
        });
    }

    /**
     * Returns the index of the first URL equal to imgUrl, or 0 when none matches, so the viewer
     * then opens at the first picture.
     */
    private int getPicPosition(List<String> urls, String imgUrl) {
        for (int i = 0; i < urls.size(); i++) {
            if (imgUrl.equals(urls.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 说明：跳转盒子（与前端对接）
     */
    @JavascriptInterface
    public void jumpBoxPage(String page, String param) {
        LogUtil.d("JS callback jumpBoxPage success");
        // Links with the dkwbox main-activity prefix are parsed into the shared SchemeJumpBoxInfo
        // and routed as a scheme; anything else is routed by page name and parameter.
        if (page.startsWith("dkwbox://box/mainactivity")) {
            //scheme跳转盒子
            Uri uri = Uri.parse(page);
            SchemeJumpBoxInfo schemeJumpBoxInfo = SchemeJumpBoxInfo.getInstance();
            schemeJumpBoxInfo.setSchemeStr(uri);
            JumpActivityByActionManege.schemeJumpBox(this);
        } else {
            JumpActivityByActionManege.msgJumpActivity(this, page, param);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is tried in order: leave the full-screen web view, go back in the web history, let
        // the video manager handle it, and only then finish. The event is consumed unless the
        // video manager took it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            if (webHelper.customView != null) {
                webHelper.hideCustomView();
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack();//网页回退
            } else {
                if (getVideoViewManager().onBackPress("list")) {
                    return false;
                }
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The web page is reloaded every time the activity stops, so it is loaded afresh when the
        // user comes back.
        binding.webView.reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses inline video with the activity; onResume below resumes it.
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoViewListHelper != null) {
            videoViewListHelper.resume();
        }
    }
}
