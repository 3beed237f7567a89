/*
 * Builds the app's first-run guide overlays with the hubert NewbieGuide library. There are three
 * flows. firstGuide leads from a start page through four home-page highlights to the consumer
 * callback. guidePageForMy shows one page that highlights three items on the "my" page.
 * guidePageForCommunity00 leads through four more community pages. Each page is built and sized
 * when it is shown: home steps measure live views inside MainActivity's home fragment, while the
 * "my" and community steps use fixed pixel and dp offsets from the screen width. Each library
 * label is set to show once, and flags saved in SharedPerferenceModul mark that a flow has
 * started.
 */
package com.dranoren.dkwgames.utils;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

/**
 * Owns the shared fade animations and the screen width used to build guide pages. Pages link to
 * each other through their buttons: a page's "next" handler removes that page before it builds and
 * shows the next one.
 */
public class NewbieGuideHelper {

    /**
     * Static, so the static dip2px can reach resources through it. Each new helper replaces it for
     * all instances. dip2px fails with a null pointer until at least one helper has been
     * constructed.
     */
    private static MainActivity mActivity;
    /**
     * Screen width in pixels, taken from the display rectangle in initNewbie. It is used to centre
     * or right-align highlights on the "my" and community pages.
     */
    private int screenWeight;
    /**
     * The same Animation instances are passed to every page. Enter animation is set on all pages;
     * exit animation only on the "my" page and the last two community pages.
     */
    private Animation enterAnimation, exitAnimation;

    /**
     * Set to true only by myFragmentGuide and read back through getGuideSource. It is never reset
     * to false on this instance.
     */
    private boolean fromHomePage = false;
    /**
     * Receives the "finished or skipped" signal from applyPass. May be null, in which case
     * finishing the home flow does nothing beyond closing the page.
     */
    private MyUtils.Consumer<String> consumer;

    /**
     * Setting the static activity before initNewbie matters, because initNewbie reads the display
     * through mActivity.
     */
    public NewbieGuideHelper(MainActivity mActivity, MyUtils.Consumer<String> consumer) {
        NewbieGuideHelper.mActivity = mActivity;
        this.consumer = consumer;
        initNewbie();
    }

    //初始化新手指引
    private void initNewbie() {
        // getRectSize fills the rectangle with the display's size starting at 0,0, so right equals
        // the width in pixels (for example 1080 on a 1080-wide screen).
        Rect outRect = new Rect();
        mActivity.getWindowManager().getDefaultDisplay().getRectSize(outRect);
        // Read once at construction. A later rotation or resize does not refresh it, while
        // guidePageForCommunity03 asks LeaderApplication for the width each time instead.
        screenWeight = outRect.right;
        //指引页显示动画
        enterAnimation = new AlphaAnimation(0f, 1f);
        // 600 ms fade from transparent to opaque. setFillAfter keeps the final alpha after the
        // animation ends, so the page does not jump back to its pre-animation state.
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        //指引页隐藏动画
        exitAnimation = new AlphaAnimation(1f, 0f);
        // Mirror of the enter fade, 1 to 0 over 600 ms, also holding its end state.
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
    }

    //开始新手引导
    public void firstGuide(int sourceType, boolean explain) {
        //修改替换开始引导页状态
        SharedPerferenceModul.saveFirstOpenGuideState();

        // MainActivity is relaunched on the home tab before the sourceType check. Calls that
        // show no guide still save the state and restart the activity.
        Intent mIntent = new Intent(mActivity, MainActivity.class);
        // The flag value chooses the home tab. myFragmentGuide uses the same extra key with a
        // different constant.
        mIntent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_HOMEPAGE);
        mActivity.startActivity(mIntent);

        //仅当sourceType为1且explain为true时显示新手指引
        if (sourceType != 1 || !explain) {
            return;
        }
        // The "guideStart" label with alwaysShow(false) and setShowCounts(1) lets the library
        // count the showings of this label, so on later calls with the same arguments the start
        // page is not shown again, even though the state is saved and the activity restarted each
        // time.
        NewbieGuide.with(mActivity)
                .setLabel("guideStart")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_start)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                // The guide layout carries a spacer whose height is set to the
                                // status bar height. This pushes the rest of the overlay below the
                                // status bar, matching the activity's own content. The view and
                                // its params are both null-checked, so a layout without this
                                // spacer is left alone.
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(LeaderApplication.getContext());
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                // Start button: the page is removed first, then homeGuide01
                                // measures the home page and shows the first highlight. The order
                                // keeps two overlays from stacking.
                                view.findViewById(R.id.img_btn_start).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        homeGuide01();
                                    }
                                });
                                // Skip button: closes the start page and jumps straight to the
                                // consumer callback, skipping all four home steps.
                                view.findViewById(R.id.img_btn_pass).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        applyPass();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation)
                )
                .show();
    }

    /**
     * Single exit point of the home flow, reached from the skip button and from the last home
     * step's next button. It hands the consumer an empty string argument.
     */
    private void applyPass() {
        if (consumer != null) consumer.accept("");
    }

    //主页新手引导第一步
    private void homeGuide01() {
        // Y position in pixels of the entrance row on screen, summed from the views above it:
        // status bar, search include, tab strip and top banner, then img_check's top within the
        // entrance item, plus 2 dp. Heights are read when the step is called, so a view not yet
        // laid out adds 0. For example, at density 3, 72 + 132 + 120 + 450 + 30 + 6 gives 810.
        int offSet = mActivity.homePageFragment.view_status_bar.getHeight()
                + mActivity.homePageFragment.include_search.getHeight()
                + mActivity.homePageFragment.getTabHeight()
                + mActivity.homePageFragment.homePageFragment.getTopBannerHeight()
                + mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getTop()
                + dip2px(2);
        //登录状态下需加上跑马灯高度
        if (UserLoginInfo.getInstance().isLoginState()) {
            // When logged in a marquee sits above the entrances, so its height plus 10 dp is
            // added. Continuing the example with a 90 px marquee: 810 + 90 + 30 = 1020.
            offSet = offSet + mActivity.homePageFragment.homePageFragment.getMarqueeHeight() + dip2px(10);
        }
        // The highlight takes its horizontal bounds from the new-game entry view. Its vertical
        // span is offSet down to offSet plus img_check's height, so with a 150 px img_check it
        // runs from 1020 to 1170.
        final RectF rectF = new RectF(mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_game.getLeft(), offSet,
                mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_game.getRight(),
                mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getHeight() + offSet);
        // Copied into a final local so the listener can place the border image at the same top
        // edge as the highlight.
        final int highLightTop = offSet;
        // Highlighted with a rounded rectangle of 8 dp corner radius (24 px at density 3).
        // setEverywhereCancelable(false) means taps outside the buttons do not close the page.
        NewbieGuide.with(mActivity)
                .setLabel("homeGuide01")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_home_01)
                        .addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE, dip2px(8))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                // The border image is positioned over the highlight with margins.
                                // The casts assume this layout places it in a RelativeLayout.
                                ImageView imgBorder = view.findViewById(R.id.img_border_left);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBorder.getLayoutParams();
                                    if (mParams != null) {
                                        // The border starts 1.5 dp above and left of the highlight
                                        // and is 3 dp larger on each axis, so it frames the
                                        // cut-out. dip2px rounds each value on its own: at density
                                        // 3, 1.5 dp gives 5 px and 3 dp gives 9 px. That leaves a
                                        // 5 px margin on the top and left and 4 px on the bottom
                                        // and right.
                                        mParams.topMargin = highLightTop - dip2px(1.5f);
                                        mParams.leftMargin = mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_game.getLeft() - dip2px(1.5f);
                                        // Width and height come from the RectF, truncated to int.
                                        // The result tracks the entry view's measured width and
                                        // img_check's height.
                                        mParams.height = (int) rectF.height() + dip2px(3);
                                        mParams.width = (int) rectF.width() + dip2px(3);
                                        imgBorder.setLayoutParams(mParams);
                                    }
                                }

                                // Next closes this page and builds step two, which measures the
                                // layout again rather than reusing this offset.
                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        homeGuide02();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //主页新手引导第二步
    private void homeGuide02() {
        // Same vertical offset calculation as homeGuide01, including the login-dependent marquee
        // term. All four home steps share one row height, and only the horizontal bounds change
        // per entry view.
        int offSet = mActivity.homePageFragment.view_status_bar.getHeight()
                + mActivity.homePageFragment.include_search.getHeight()
                + mActivity.homePageFragment.getTabHeight()
                + mActivity.homePageFragment.homePageFragment.getTopBannerHeight()
                + mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getTop()
                + dip2px(2);
        //登录状态下需加上跑马灯高度
        if (UserLoginInfo.getInstance().isLoginState()) {
            offSet = offSet + mActivity.homePageFragment.homePageFragment.getMarqueeHeight() + dip2px(10);
        }
        // Horizontal bounds now come from the new-server entry. The top, bottom and border sizing
        // follow the same rules as step one.
        final RectF rectF = new RectF(mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_server.getLeft(), offSet,
                mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_server.getRight(),
                mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getHeight() + offSet);
        final int highLightTop = offSet;
        NewbieGuide.with(mActivity)
                .setLabel("homeGuide02")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_home_02)
                        .addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE, dip2px(8))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                ImageView imgBorder = view.findViewById(R.id.img_border_left);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBorder.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.topMargin = highLightTop - dip2px(1.5f);
                                        // The left margin must use the same view as the
                                        // highlight's left edge, or the frame drifts sideways from
                                        // the cut-out.
                                        mParams.leftMargin = mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_new_server.getLeft() - dip2px(1.5f);
                                        mParams.height = (int) rectF.height() + dip2px(3);
                                        mParams.width = (int) rectF.width() + dip2px(3);
                                        imgBorder.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        // Chains to step three once this page has been removed.
                                        homeGuide03();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //主页新手引导第三步
    private void homeGuide03() {
        // Recomputed again, so a login-state or layout change between steps moves the highlight
        // accordingly.
        int offSet = mActivity.homePageFragment.view_status_bar.getHeight()
                + mActivity.homePageFragment.include_search.getHeight()
                + mActivity.homePageFragment.getTabHeight()
                + mActivity.homePageFragment.homePageFragment.getTopBannerHeight()
                + mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getTop()
                + dip2px(2);
        //登录状态下需加上跑马灯高度
        if (UserLoginInfo.getInstance().isLoginState()) {
            offSet = offSet + mActivity.homePageFragment.homePageFragment.getMarqueeHeight() + dip2px(10);
        }
        // Third step: the highlight spans the blind-box entry view horizontally.
        final RectF rectF = new RectF(mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_blind_box.getLeft(), offSet,
                mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_blind_box.getRight(),
                mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getHeight() + offSet);
        final int highLightTop = offSet;
        NewbieGuide.with(mActivity)
                .setLabel("homeGuide03")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_home_03)
                        .addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE, dip2px(8))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                ImageView imgBorder = view.findViewById(R.id.img_border_left);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBorder.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.topMargin = highLightTop - dip2px(1.5f);
                                        mParams.leftMargin = mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_blind_box.getLeft() - dip2px(1.5f);
                                        mParams.height = (int) rectF.height() + dip2px(3);
                                        mParams.width = (int) rectF.width() + dip2px(3);
                                        imgBorder.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        // Chains to the fourth and last home step.
                                        homeGuide04();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //主页新手引导第四步
    private void homeGuide04() {
        // Same offset formula once more, for the fourth entry.
        int offSet = mActivity.homePageFragment.view_status_bar.getHeight()
                + mActivity.homePageFragment.include_search.getHeight()
                + mActivity.homePageFragment.getTabHeight()
                + mActivity.homePageFragment.homePageFragment.getTopBannerHeight()
                + mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getTop()
                + dip2px(2);
        //登录状态下需加上跑马灯高度
        if (UserLoginInfo.getInstance().isLoginState()) {
            offSet = offSet + mActivity.homePageFragment.homePageFragment.getMarqueeHeight() + dip2px(10);
        }
        // Fourth step: the highlight spans the game-task entry view horizontally.
        final RectF rectF = new RectF(mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_game_task.getLeft(), offSet,
                mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_game_task.getRight(),
                mActivity.homePageFragment.homePageFragment.entranceAdapter.img_check.getHeight() + offSet);
        final int highLightTop = offSet;
        NewbieGuide.with(mActivity)
                .setLabel("homeGuide04")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_home_04)
                        .addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE, dip2px(8))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                ImageView imgBorder = view.findViewById(R.id.img_border_left);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBorder.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.topMargin = highLightTop - dip2px(1.5f);
                                        mParams.leftMargin = mActivity.homePageFragment.homePageFragment.entranceAdapter.cl_game_task.getLeft() - dip2px(1.5f);
                                        mParams.height = (int) rectF.height() + dip2px(3);
                                        mParams.width = (int) rectF.width() + dip2px(3);
                                        imgBorder.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        // The last home step ends the flow through applyPass, the
                                        // same callback the start page's skip button uses.
                                        applyPass();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //重新打开MainActivity并切换到指定页面
    private void myFragmentGuide() {
        // Builds an intent that relaunches MainActivity on the "my" tab. Before it starts the
        // activity, it marks fromHomePage, saves the first-guide state and calls the activity's
        // bottom-navigation setup.
        Intent mIntent = new Intent(mActivity, MainActivity.class);
        // Flag read back by getGuideSource. It stays true on this helper instance from here on.
        fromHomePage = true;
        //修改替换开始引导页状态
        SharedPerferenceModul.saveFirstOpenGuideState();
        // Called on the current activity instance before the relaunch intent is sent.
        mActivity.setBottomNavigationListener();
        // MAIN_FRAGMENT_MY relaunches MainActivity on the target page, whereas firstGuide uses
        // MAIN_FRAGMENT_HOMEPAGE.
        mIntent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_MY);
        mActivity.startActivity(mIntent);
    }

    //我的页面新手引导
    public void guidePageForMy(int top) {
        // Runs at most once per stored flag: the flag is cleared before the page is shown, so
        // leaving the app mid-guide still counts as seen. The library label "guideMy" is also
        // limited to one showing.
        if (!SharedPerferenceModul.isFirstOpenMyGuide()) return;
        //修改第一次进入我的页面引导状态
        SharedPerferenceModul.saveFirstOpenMyGuideState();
        // Three pill-shaped highlights sit side by side on one row. Each is 60 dp tall, from top +
        // 5 dp to top + 65 dp, where top is a pixel y given by the caller. Take width 1080 at
        // density 3. The outer highlights run from 540 - 545 = -5 to 540 - 212 = 328, and from 752
        // to 1085. The middle one runs from 375 to 705, 55 dp either side of centre. A 999 px
        // radius is far above any half-height here, so the ends are fully rounded.
        NewbieGuide.with(mActivity)
                .setLabel("guideMy")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_my_fragment, R.id.img_btn_next)
                        .addHighLight(new RectF(screenWeight / 2 - dip2px(181.5f), dip2px(5) + top, screenWeight / 2 - dip2px(70.5f), dip2px(65) + top), HighLight.Shape.ROUND_RECTANGLE, 999)
                        .addHighLight(new RectF(screenWeight / 2 - dip2px(55), dip2px(5) + top, screenWeight / 2 + dip2px(55), dip2px(65) + top), HighLight.Shape.ROUND_RECTANGLE, 999)
                        .addHighLight(new RectF(screenWeight / 2 + dip2px(70.5f), dip2px(5) + top, screenWeight / 2 + dip2px(181.5f), dip2px(65) + top), HighLight.Shape.ROUND_RECTANGLE, 999)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                // The image with id img_border_05 is moved to top + 4 dp, 1 dp
                                // above the highlights' top edge. At density 3 with top 300 this
                                // is 312 px, against highlights starting at 315.
                                ImageView imgHighLight = view.findViewById(R.id.img_border_05);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgHighLight != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgHighLight.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.topMargin = top + dip2px(4);
                                        imgHighLight.setLayoutParams(mParams);
                                    }
                                }
                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The only button on the single "my" page. It closes the
                                        // page, with the exit fade set on this page, and starts no
                                        // further step.
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .show();
    }

    //社区新手指引第一页
    public void guidePageForCommunity00() {
        // First of four community pages. The highlight is 120 dp wide and 61 dp tall, 15 dp from
        // the left. Its top is a fixed 100 px that is not scaled by density. On later calls the
        // "guideCommunity00" label keeps the page from reappearing.
        NewbieGuide.with(mActivity)
                .setLabel("guideCommunity00")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_community_00, R.id.img_btn_next)
                        .addHighLight(new RectF(dip2px(15), 100, dip2px(15) + dip2px(120), 100 + dip2px(61)), HighLight.Shape.ROUND_RECTANGLE, dip2px(11))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                View viewTop = view.findViewById(R.id.view_top);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (viewTop != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
                                    if (mParams != null) {
                                        // The top spacer is sized to the same 100 px used for the
                                        // highlight's top, less 1 dp. At density 3 that is 100 - 3
                                        // = 97 px, so overlay content below it lines up with the
                                        // cut-out. Changing either number alone breaks the
                                        // alignment.
                                        mParams.height = 100 - dip2px(1);
                                        viewTop.setLayoutParams(mParams);
                                    }
                                }

                                // Next closes this page and opens the second community page.
                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        guidePageForCommunity01();
                                    }
                                });
                                // On the community pages, pass only removes the current page. No
                                // later community step is shown, and no callback runs.
                                view.findViewById(R.id.img_btn_pass).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //社区新手指引第二页
    public void guidePageForCommunity01() {
        // Second community page: the same 120 × 61 dp highlight at top 100 px, centred on
        // screenWeight. At width 1080 and density 3 it spans 360 to 720.
        NewbieGuide.with(mActivity)
                .setLabel("guideCommunity01")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_community_01, R.id.img_btn_next)
                        .addHighLight(new RectF(screenWeight / 2 - dip2px(60), 100, screenWeight / 2 + dip2px(60), 100 + dip2px(61)), HighLight.Shape.ROUND_RECTANGLE, dip2px(11))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                View viewTop = view.findViewById(R.id.view_top);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (viewTop != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = 100 - dip2px(1);
                                        viewTop.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        guidePageForCommunity02();
                                    }
                                });
                                view.findViewById(R.id.img_btn_pass).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //社区新手指引第三页
    public void guidePageForCommunity02() {
        // Third community page: the same highlight, right-aligned 15 dp from the screen edge. At
        // width 1080 and density 3 it spans 1080 - 45 - 360 = 675 to 1035.
        NewbieGuide.with(mActivity)
                .setLabel("guideCommunity02")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_community_02, R.id.img_btn_next)
                        .addHighLight(new RectF(screenWeight - dip2px(15) - dip2px(120), 100, screenWeight - dip2px(15), 100 + dip2px(61)), HighLight.Shape.ROUND_RECTANGLE, dip2px(11))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                View viewTop = view.findViewById(R.id.view_top);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (viewTop != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewTop.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = 100 - dip2px(1);
                                        viewTop.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        guidePageForCommunity03();
                                    }
                                });
                                view.findViewById(R.id.img_btn_pass).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //社区新手指引第四页
    public void guidePageForCommunity03() {
        // This page highlights a larger block 19 dp below the 100 px line. At density 3 the top is
        // 100 + 57 = 157 px. The rectangle is 218 dp tall and inset 15 dp plus 1 px from each side
        // of the width reported by LeaderApplication.
        final int top = 100 + dip2px(19);
        NewbieGuide.with(mActivity)
                .setLabel("guideCommunity03")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_community_03, R.id.img_btn_next)
                        .addHighLight(new RectF(dip2px(15) + 1, top, LeaderApplication.getWidthPixels() - dip2px(15) - 1, top + dip2px(218)), HighLight.Shape.ROUND_RECTANGLE, dip2px(11))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                ImageView imgBtnBorder = view.findViewById(R.id.img_border_01);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBtnBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBtnBorder.getLayoutParams();
                                    if (mParams != null) {
                                        // The border image starts 1 dp above the highlight top
                                        // (154 px in the example), so it frames the block.
                                        mParams.topMargin = top - dip2px(1);
                                        imgBtnBorder.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        // Next goes straight to guidePageForCommunity05. This
                                        // page's exit fade plays as it closes.
                                        guidePageForCommunity05();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    //社区新手指引最后一页
    public void guidePageForCommunity05() {
        // Last community page: the highlight runs from 15 dp to 112 dp horizontally and from 100
        // px to 100 - 2 px + 43 dp vertically. At density 3 that is 45–336 by 100–227.
        NewbieGuide.with(mActivity)
                .setLabel("guideCommunity05")
                .alwaysShow(false)
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_community_05, R.id.img_btn_next)
                        .addHighLight(new RectF(dip2px(15), 100, dip2px(112), 100 - 2 + dip2px(43)), HighLight.Shape.ROUND_RECTANGLE, dip2px(11))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                View viewStatusBar = view.findViewById(R.id.view_status_bar);
                                ImageView imgBtnBorder = view.findViewById(R.id.img_border_01);
                                if (viewStatusBar != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
                                    if (mParams != null) {
                                        mParams.height = StatusBarUtils.getStatusBarHeight(mActivity);
                                        viewStatusBar.setLayoutParams(mParams);
                                    }
                                }
                                if (imgBtnBorder != null) {
                                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgBtnBorder.getLayoutParams();
                                    if (mParams != null) {
                                        // The border image is placed 1 dp above the 100 px top
                                        // edge, matching the spacer rule on the earlier community
                                        // pages.
                                        mParams.topMargin = 100 - dip2px(1);
                                        imgBtnBorder.setLayoutParams(mParams);
                                    }
                                }

                                view.findViewById(R.id.img_btn_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Ends the community flow. Nothing is chained after this
                                        // page.
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    /**
     * Returns true only if myFragmentGuide has run on this helper instance. A newly constructed
     * helper reports false.
     */
    public boolean getGuideSource() {
        return fromHomePage;
    }

    /**
     * Converts dp to pixels using the density of the most recently set activity. Adding 0.5 before
     * the int cast rounds to nearest for positive values. At density 3, 2 dp gives 6.5, which
     * truncates to 6, while 1.5 dp gives 4.5 + 0.5 = 5. Negative inputs would round toward zero
     * rather than to nearest.
     */
    private static int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
