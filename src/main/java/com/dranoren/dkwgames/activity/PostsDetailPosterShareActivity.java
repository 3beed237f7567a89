/*
 * Previews a community post and turns the preview into a poster image that can be shared or saved.
 * initData reads the post from the intent. It shows the post either in a WebView, when it has a
 * content URL, or as a one-item RecyclerView. It also draws a QR code and caps the preview height
 * after layout. Share buttons call generatePoster, which shows the loading dialog and, two seconds
 * later, asks the presenter to render binding.cvPoster and deliver it to the chosen destination.
 * Saving first requests storage permission. The presenter is attached in initData and detached in
 * onDestroy, where the WebView is also released.
 */
package com.dranoren.dkwgames.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityPosterAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.databinding.ActivityPostsDetailPosterShareBinding;
import com.dranoren.dkwgames.info.UpdataAppInfo;
import com.dranoren.dkwgames.listener.JsCallListener;
import com.dranoren.dkwgames.mvp.presenter.PostsDetailPosterSharePresenter;
import com.dranoren.dkwgames.mvp.view.PostsDetailPosterShareView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.QRCodeUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.WebViewHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class PostsDetailPosterShareActivity extends BaseActivityBinding
        implements PostsDetailPosterShareView, JsCallListener {

    /**
     * Destination codes forwarded to the presenter by generatePoster: WeChat friend, friend
     * circle, or local save.
     */
    public static final int SHARE_TO_WX_FRIEND = 0;
    public static final int SHARE_TO_FRIEND_CIRCLE = 1;
    public static final int SHARE_TO_SAVE = 2;

    private ActivityPostsDetailPosterShareBinding binding;
    private CommunityPostsDetailBean.DataBean detailBean;
    private PostsDetailPosterSharePresenter presenter;
    private LoadingDialog loadingDialog;
    private WebViewHelper webHelper;

    @Override
    public View getLayoutId() {
        binding = ActivityPostsDetailPosterShareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.setYtfStatusBar(this, 0,false);
    }

    @Override
    public void initListener() {
        binding.tvCancel.setOnClickListener(this);
        binding.llShareSave.setOnClickListener(this);
        binding.llShareWxFriend.setOnClickListener(this);
        binding.llShareWxFriendCircle.setOnClickListener(this);
        //注册nsv滚动事件，外框显示阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener only exists from API 23 (M), so older devices never
            // show the shadow. The shadow is hidden while the scroll view is at the very top
            // (scrollY 0) and shown at any other offset.
            binding.nsScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                binding.ivShadow.setVisibility(scrollY == 0 ? View.GONE: View.VISIBLE);
            });
        }
    }

    @Override
    public void initData() {
        presenter = new PostsDetailPosterSharePresenter();
        presenter.attachView(this);
        // Everything below dereferences detailBean without a check, so the "jump_page_data_extra"
        // extra must hold a DataBean.
        detailBean = (CommunityPostsDetailBean.DataBean) getIntent().getSerializableExtra("jump_page_data_extra");
        //初始化webview
        webHelper = new WebViewHelper(binding.webView, this ,this, this, false);
        //初始化RecyclerView
        CommunityPosterAdapter posterAdapter = new CommunityPosterAdapter();
        binding.rvPoster.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPoster.setAdapter(posterAdapter);
        //根据content_url加载预览内容：wabview、recyclerview
        if (!TextUtils.isEmpty(detailBean.getContent_url())) {
            // A non-empty content_url selects the web preview and hides the list. This same test
            // decides which view cropContentHeight watches.
            binding.llWebPoster.setVisibility(View.VISIBLE);
            binding.rvPoster.setVisibility(View.GONE);
            webHelper.initWebView(detailBean.getContent_url());
        } else {
            binding.llWebPoster.setVisibility(View.GONE);
            binding.rvPoster.setVisibility(View.VISIBLE);
            // Without a content URL, the post itself is the only item handed to the list adapter.
            List<CommunityPostsDetailBean.DataBean> posterList = new ArrayList<>();
            posterList.add(detailBean);
            posterAdapter.setList(posterList);
        }
        //显示二维码
        try {
            String url = detailBean.getApk_url();
            // The 800 px QR code encodes the post's apk_url, or the app update URL when apk_url is
            // empty. If generation throws, the error is logged and the QR image is left unset.
            Bitmap bitmap = QRCodeUtil.createQR(TextUtils.isEmpty(url)?
                            UpdataAppInfo.getInstance().getUpdataUrl() : url, 800);
            binding.ivQrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            LogUtil.e("帖子详情分享海报：生成二维码失败");
        }
        //监听预览内容布局高度并裁剪
        cropContentHeight();
    }

    /**
     * Each branch adds a global layout listener that removes itself on its first callback, so it
     * adjusts the height only once. The web branch always sets the height to 700 dp. The list
     * branch measures its scroll range and caps only when the content is taller. For example, at
     * density 3 the cap is 2100 px: content of 2500 px is cut to 2100, while content of 1800 px
     * keeps its own height.
     */
    private void cropContentHeight() {
        if (!TextUtils.isEmpty(detailBean.getContent_url())) {
            binding.llWebPoster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.llWebPoster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int maxHeight = SizeUtils.dp2px(700);
                    ViewGroup.LayoutParams lp = binding.llWebPoster.getLayoutParams();
                    lp.height = maxHeight;
                    binding.llWebPoster.setLayoutParams(lp);
                }
            });
        } else {
            binding.rvPoster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.rvPoster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int contentHeight = binding.rvPoster.computeVerticalScrollRange();
                    int maxHeight = SizeUtils.dp2px(700);
                    if (contentHeight > maxHeight) {
                        ViewGroup.LayoutParams lp = binding.rvPoster.getLayoutParams();
                        lp.height = maxHeight;
                        binding.rvPoster.setLayoutParams(lp);
                    }
                }
            });
        }
    }

    /**
     * 开始生成海报并分享
     * @param shareDestination 0：微信好友；1：朋友圈；2：保存
     */
    private void generatePoster(int shareDestination) {
        // The poster height is read now and passed along with the view, so the presenter receives
        // the height the card had when the button was tapped.
        int height = binding.cvPoster.getHeight();
        showLoading();
        ToastUtil.showToast("正在生成海报...");
        //延迟两秒开始绘图
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The two-second delay gives the preview time to finish loading and drawing before
                // the presenter renders the card.
                presenter.generateAndSharePoster(PostsDetailPosterShareActivity.this, binding.cvPoster,
                        height, shareDestination, detailBean.getPid());
            }
        }, 2000);
    }

    private void savePoster() {
        // Saving to storage needs WRITE_EXTERNAL_STORAGE, so generatePoster runs only after the
        // permission is fully granted.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted, which also leads
                        // to the missing-permission toast.
                        if (!all){
                            ToastUtil.showToast("缺少存储文件权限");
                        } else {
                            generatePoster(SHARE_TO_SAVE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, the denial is silent and no
                        // toast appears.
                        if (!doNotAskAgain){
                            ToastUtil.showToast("缺少存储文件权限");
                        }
                    }
                });
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_share_wx_friend:
                //微信好友
                generatePoster(SHARE_TO_WX_FRIEND);
                break;
            case R.id.ll_share_wx_friend_circle:
                //朋友圈
                generatePoster(SHARE_TO_FRIEND_CIRCLE);
                break;
            case R.id.ll_share_save:
                //本地储存
                savePoster();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily on first use and then reused, so repeated share taps do not
        // stack new dialogs.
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
     * Empty, so no script bridge is registered for the preview page.
     */
    @Override
    public void addJavascriptInterface(WebView webView) {

    }
    @Override
    public void onDestroy() {
        // Detaching first keeps a delayed poster task from calling back into the view after this
        // screen is gone.
        if (presenter != null) {
            presenter.detachView();
        }
        if (webHelper != null) {
            webHelper.destroyWebView();
        }
        super.onDestroy();
    }
}
