/*
 * Shows one game's detail tab. initData reads the "gameAlias" argument, sets up the horizontal
 * picture/video list and the recommended-games list, then asks GameDetailFragmentPresenter for
 * data. The presenter answers through setGameInfo, setGamePicList and setRecommendGameListResult,
 * and the first two only touch views while isInit is true, which initView sets and onDestroyView
 * clears. The game description is measured across several layout passes to decide whether to fold
 * it to eight lines and to record the folded and full heights that the expand click animates
 * between. Video playback in the picture list pauses and resumes with the fragment's lifecycle and
 * user-visible hint.
 */
package com.dranoren.dkwgames.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.MyFeedbackActivity;
import com.dranoren.dkwgames.adapter.GameAdapter;
import com.dranoren.dkwgames.adapter.GdtPicturesAdapter;
import com.dranoren.dkwgames.bean.GdtPicturesMultipleBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.enums.GdtPictureEnum;
import com.dranoren.dkwgames.databinding.FragmentGdtDetailsBinding;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GameDetailFragmentPresenter;
import com.dranoren.dkwgames.mvp.view.GdtGameDetailView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewListHelper;
import com.dranoren.dkwgames.view.LookPictureWindow;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class GdtDetailsFragment extends BaseFragmentBinding implements GdtGameDetailView {

    /**
     * Passed unchanged to the GameAdapter for recommended games; stays 0 when the no-argument
     * constructor is used.
     */
    private int theme;
    private GdtPicturesAdapter pictureAdapter;
    private GameAdapter recommendGameAdapter;
    private VideoViewListHelper videoViewListHelper;
    //游戏详情
    private int detailTextMinHeight;
    private int detailTextMaxHeight;
    /**
     * True while the description is expanded; setViewClick reads it before flipping it, so the
     * animation gets the state from before the click.
     */
    private boolean isOpen = false;
    private FragmentGdtDetailsBinding binding;
    /**
     * Becomes true once setGamePicList sees any item that is not ITEM_OTHER, and nothing here sets
     * it back to false; it shifts the index used when opening a picture.
     */
    private Boolean isMv = false;
    private GameDetailFragmentPresenter gameDetailFragmentPresenter;
    private String gameAlias;
    /**
     * Full line count of the description from the last measurement, 0 before the first one.
     */
    private int gameInfoLineCount = 0;
    /**
     * Pager and page index let the pager be given this page's root view in initView.
     */
    private MyViewPager myViewPager;
    private int vp_position;
    /**
     * Guards the view callbacks from the presenter so they do nothing before initView or after
     * onDestroyView.
     */
    private boolean isInit = false;

    /**
     * Leaves the pager null, so initView skips the pager registration, and theme stays 0.
     */
    public GdtDetailsFragment() {

    }

    public GdtDetailsFragment(int theme, MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.theme = theme;
        this.vp_position = vp_position;
    }

    @Override
    public View getFragmentLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGdtDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }


        isInit = true;
        // 500 ms, the same duration that setViewClick passes to the text animation, so the
        // indicator and the text move together.
        binding.mlIndicatorChange.setTransitionDuration(500);
    }

    @Override
    public void initViewListener() {
        binding.llSeeMore.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
        binding.tvGameDetail.setOnClickListener(this);
        //复制KF电话
        binding.tvKfPhone.setOnClickListener(this);
        // Only attaches the click listener if initData has already created the adapter; when it is
        // still null the recommended games get no listener here.
        if (recommendGameAdapter != null) {
            recommendGameAdapter.setOnRecycleItemClickListener(recommendGamesClickListener);
        }
    }

    //点击事件
    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.ll_see_more:
            case R.id.tv_game_detail:
                // The text row and the "see more" row both toggle the description between
                // detailTextMinHeight and detailTextMaxHeight.
                OpenAnimationUtils.textViewOpenAnimation(isOpen, binding.tvGameDetail, detailTextMaxHeight, detailTextMinHeight, 500);
                if (isOpen) {
                    binding.tvOpenDetail.setText(getString(R.string.gb_open1));
                    binding.mlIndicatorChange.transitionToStart();
                    isOpen = false;
                } else {
                    binding.tvOpenDetail.setText(getString(R.string.gb_close1));
                    binding.mlIndicatorChange.transitionToEnd();
                    isOpen = true;
                }
                break;
            case R.id.btn_feedback:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(mContext, MyFeedbackActivity.class);
                    // The "isShowFeedback" extra is read by MyFeedbackActivity.
                    intent.putExtra("isShowFeedback", true);
                    startActivity(intent);
                } else {
                    // Without a login the user only gets a toast and the login screen.
                    ToastUtil.showToast(mContext, getResources().getString(R.string.gb_not_login));//登录提示
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
            //复制KF电话
            case R.id.tv_kf_phone:
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The trimmed text is copied even when empty, but the toast only appears for
                // non-empty text.
                String kfMsg = binding.tvKfPhone.getText().toString().trim();
                ClipData clip = ClipData.newPlainText("kfMsg", kfMsg);
                clipboard.setPrimaryClip(clip);
                if (!TextUtils.isEmpty(kfMsg)) {
                    ToastUtil.showToast("已复制到粘贴板");
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Needs an arguments bundle; a missing "gameAlias" key gives null, which is passed to the
        // presenter as is.
        gameAlias = getArguments().getString("gameAlias");
        //初始化presenter
        gameDetailFragmentPresenter = new GameDetailFragmentPresenter();
        gameDetailFragmentPresenter.attachView(this);
        //初始化游戏图片Adapter
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        // Nested scrolling is turned off so this horizontal list does not take part in the
        // scrolling of the container around it.
        binding.rvGamePicture.setNestedScrollingEnabled(false);
        pictureAdapter = new GdtPicturesAdapter();
        binding.rvGamePicture.setLayoutManager(manager);
        binding.rvGamePicture.setAdapter(pictureAdapter);
        // The helper is bound to the picture list here and gets its videos later in
        // setGamePicList.
        videoViewListHelper = new VideoViewListHelper(mActivity, binding.rvGamePicture);
        //初始化推荐游戏adapter
        recommendGameAdapter = new GameAdapter(theme, binding.rvRecomGame);
        binding.rvRecomGame.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvRecomGame.setAdapter(recommendGameAdapter);
        //请求数据
        gameDetailFragmentPresenter.getGameDetailsInfo(gameAlias);
    }

    /**
     * 显示游戏信息
     *
     * @param dataInfo dataInfo
     */

    @Override
    public void setGameInfo(HashMap<String, String> dataInfo) {
        if (dataInfo != null) {
            if (isInit) {
                // Once a line count is known, the cap is lifted to the full count before the new
                // text is set, so the next measurement is not limited to 8 lines.
                if (gameInfoLineCount != 0) {
                    binding.tvGameDetail.setMaxLines(gameInfoLineCount);
                }
                //更新时间
                binding.tvUpdataGameTime.setText(dataInfo.get("updataTime"));
                //版本信息
                binding.tvEditionInfo.setText(dataInfo.get("editionInfo"));
                //游戏简介
                binding.tvGameDetail.setText(dataInfo.get("gameInfo"));
                //游戏推广
                binding.tvGeneralize.setText(dataInfo.get("generalize"));
                // Throws NullPointerException if the map has no "customerService" entry.
                String customerService = Objects.requireNonNull(dataInfo.get("customerService"));
                if (customerService.contains("：")) {
                    // Splits on the full-width colon with limit -1, so empty trailing parts are
                    // kept. For "QQ：12345" the label becomes the gb_kf_phone text plus "QQ：" and
                    // the phone shows "12345"; for "QQ：" the phone is empty, and for "a：b：c" only
                    // "a" and "b" are used.
                    String[] s = customerService.split("：", -1);
                    //分割的时候 找到后面
                    String servicePhone = getResources().getString(R.string.gb_kf_phone) + s[0] + "：";
                    String phone = s[1];
                    binding.tv04.setText(servicePhone);
                    binding.tvKfPhone.setText(phone);
                } else {
                    binding.tvKfPhone.setText(customerService);
                    LogUtil.e(customerService + "字段不包含'：'");
                }
                // setPaintFlags replaces all paint flags, leaving underline as the only one set.
                binding.tvKfPhone.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                TextView tvGameDetail = binding.tvGameDetail;
                View llSeeMore = binding.llSeeMore;
                ViewTreeObserver viewTreeObserver = tvGameDetail.getViewTreeObserver();
                // Runs once after the next layout, since it removes itself first, and reads the
                // real line count of the new text.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvGameDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        gameInfoLineCount = tvGameDetail.getLineCount();
                        //游戏详情行数不超过8 或 没有info简介
                        if (gameInfoLineCount <= 8) {
                            llSeeMore.setVisibility(View.GONE);
                            tvGameDetail.setClickable(false);
                        } else {
                            //游戏详情行数大于8
                            llSeeMore.setVisibility(View.VISIBLE);
                            tvGameDetail.setClickable(true);
                            // Longer text is measured in two more passes: capped at 8 lines the
                            // next layout gives the folded height, then with the full line count
                            // the one after gives the full height.
                            tvGameDetail.setMaxLines(8);
                            tvGameDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    detailTextMinHeight = tvGameDetail.getHeight();
                                    tvGameDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    tvGameDetail.setMaxLines(gameInfoLineCount);
                                    tvGameDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            detailTextMaxHeight = tvGameDetail.getHeight();
                                            tvGameDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            // Pins the view's height to the folded height so it
                                            // starts out folded; if the folded height measured 0
                                            // the height is left alone.
                                            if (detailTextMinHeight != 0) {
                                                tvGameDetail.getLayoutParams().height = detailTextMinHeight;
                                                tvGameDetail.requestLayout();
                                            }
                                        }
                                    });
                                }

                            });
                        }
                    }
                });

            }
        }
    }


    //图片点击事件
    List<String> pictures;
    /**
     * Opens the picture viewer at the tapped picture. When a video is in the list, position 0
     * opens nothing and other positions shift by one, so a tap on position 3 opens pictures index
     * 2.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (isMv) {
                if (position != 0) {
                    LookPictureWindow lookPictureWindow = new LookPictureWindow(getContext());
                    lookPictureWindow.setPictureUrls(pictures, (position - 1));
                }
            } else {
                LookPictureWindow lookPictureWindow = new LookPictureWindow(getContext());
                lookPictureWindow.setPictureUrls(pictures, position);
            }
        }
    };
    /**
     * Only a tap on the player container starts playback, at the tapped adapter position.
     */
    private final OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.player_container) {
            videoViewListHelper.startPlay(position);
        }
    };


    @Override
    public void setGamePicList(List<GdtPicturesMultipleBean> gdtPicturesMultipleBeanList) {
        if (pictureAdapter != null) {
            if (isInit) {
                pictureAdapter.setList(gdtPicturesMultipleBeanList);
                // Rebuilt on each call from the ITEM_OTHER items only, in list order. For a video
                // followed by two pictures, it holds the two picture URLs and isMv becomes true.
                pictures = new ArrayList<>();
                for (int i = 0; i < gdtPicturesMultipleBeanList.size(); i++) {
                    GdtPicturesMultipleBean gdtPicturesMultipleBean = gdtPicturesMultipleBeanList.get(i);
                    if (gdtPicturesMultipleBean.getItemType() == GdtPictureEnum.ITEM_OTHER.getType()) {
                        pictures.add(gdtPicturesMultipleBean.getPicture());
                    } else {
                        isMv = true;
                    }
                }
                // Click listeners and the child-click id are set again on each call.
                pictureAdapter.setOnItemClickListener(onItemClickListener);
                pictureAdapter.addChildClickViewIds(R.id.player_container);
                pictureAdapter.setOnItemChildClickListener(itemChildClickListener);
                // The video helper is fed from the adapter's current data, which matches the list
                // set just above.
                videoViewListHelper.setVideos(VideoViewListHelper.getVideoInfo5(pictureAdapter.getData()));
            }
        }
    }

    //推荐游戏点击事件
    private final OnRecycleItemClickListener recommendGamesClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object object) {
            // Assumes the adapter passes a RowsBean as the item object.
            RowsBean recommendGame = (RowsBean) object;
            //关闭界面 重新打开新的详情界面
            mActivity.finish();
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", recommendGame.getAlias());
            intent.putExtra("packageName", recommendGame.getPackage_name());
            GdtDetailsFragment.this.startActivity(intent);
        }

        @Override
        public void onLongItenClick(View view, int position, Object object) {

        }
    };

    /**
     * 推荐游戏
     *
     * @param list recommendGameList
     */
    @Override
    public void setRecommendGameListResult(List<RowsBean> list) {
        // Ignored after onDestroyView, which sets the adapter to null.
        if (recommendGameAdapter != null) {
            recommendGameAdapter.setRecommendGames(list);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoViewListHelper != null) {
            videoViewListHelper.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when this page is marked visible, so a hidden pager page stays paused.
        if (videoViewListHelper != null && getUserVisibleHint()) {
            videoViewListHelper.resume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before initData has created the helper, hence the null checks.
        if (isVisibleToUser) {
            if (videoViewListHelper != null) {
                videoViewListHelper.resume();
            }
        } else {
            if (videoViewListHelper != null) {
                videoViewListHelper.pause();
            }
        }
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroyView() {
        // Download callbacks are cleared and the view cache is emptied before the adapter and
        // binding are dropped; isInit is set to false so late presenter results do nothing.
        recommendGameAdapter.clearHolderDownloadCallbadk();
        binding.rvRecomGame.setItemViewCacheSize(0);
        recommendGameAdapter = null;
        isInit = false;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only here, so it stays attached across view recreation until
        // the fragment itself is destroyed.
        if (gameDetailFragmentPresenter != null) {
            gameDetailFragmentPresenter.detachView();
        }
        super.onDestroy();
    }
}
