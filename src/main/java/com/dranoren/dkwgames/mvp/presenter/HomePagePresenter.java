/*
 * Loads the home page for a HomePageView in two chained batches of merged requests. The first
 * batch fetches banner ads, marquee messages and strong recommendations. Each BaseBean that
 * arrives is routed by its runtime class to a result handler, which pushes the data into the view.
 * When that batch completes or fails, the view is told part 1 is done and getHomeData2 fetches the
 * full game list, the limited list and the flash gift. getIndexInfo and getADMVActivity are
 * standalone requests. Every subscription goes into the CompositeDisposable that attachView
 * creates, so attachView must run before any request, and detachView cancels whatever is still
 * pending.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.view.View;

import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.IndexInfoBean;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.mvp.view.HomePageView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页业务逻辑处理
 */

public class HomePagePresenter implements BasePresenter {

    /**
     * Holds every request subscription made while attached. A new one is created in attachView,
     * and it is cleared and disposed in detachView.
     */
    private CompositeDisposable disposable;
    /**
     * Set by attachView and nulled by detachView. The onSuccess and onError callbacks check it, so
     * a response that arrives after detach does not reach the view.
     */
    private HomePageView view;

    @Override
    public void attachView(BaseView view) {
        // A new composite on each attach is needed because a disposed CompositeDisposable
        // immediately disposes anything added to it later.
        disposable = new CompositeDisposable();
        // The cast requires the attached view to implement HomePageView; any other BaseView throws
        // ClassCastException here.
        this.view = (HomePageView) view;
    }

    @Override
    public void detachView() {
        if(view!=null){
            view=null;
        }
        // clear cancels the held subscriptions and dispose makes the composite unusable, so any
        // request after this needs another attachView.
        if(!disposable.isDisposed()){
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * The merged results arrive in whatever order the requests finish, so onSuccess sorts them by
     * class. userId is read once, when the call is made.
     */
    public void getHomeData1() {
        String userId = UserLoginInfo.getInstance().getUserId();

        // retryWhen resubscribes to the whole merged stream, so a retry triggered by one failing
        // source subscribes to all three again. The retry policy itself lives in RxJavaRetryWhere.
        Observable.merge(
                AdListModul.getInstance().getAdList(),    // 获取首页推荐banner广告
                GameInfoModul.getInstance().indexSlideMsg(),   //获取跑马灯列表
                GameInfoModul.getInstance().getStrongRecommend(userId)   //获取重磅推荐、大咖精选列表
                )
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets detachView cancel the whole batch.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean beanData) {
                        if (view != null) {
                            // A bean whose class matches none of the three branches is ignored.
                            // DiscountAreaBean means the marquee here, while in getHomeData2 the
                            // same class means the flash gift, so the mapping depends on the
                            // batch.
                            if (beanData instanceof AdListBean) {  // 获取首页推荐banner广告
                                LogUtil.d("getHomeData1 获取到首页推荐banner广告");
                                bannerAdResult((AdListBean) beanData);

                            } else if (beanData instanceof DiscountAreaBean) { //获取跑马灯列表
                                LogUtil.d("getHomeData1 获取到跑马灯列表");
                                marqueeResult((DiscountAreaBean) beanData);

                            } else if (beanData instanceof StrongRecommendGameBean) { // 获取重磅推荐、大咖精选列表
                                LogUtil.d("getHomeData1 获取到重磅推荐、大咖精选列表");
                                recommendResult((StrongRecommendGameBean) beanData);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("HomePagePresenter getHomeData1 onError");
                        // Even after a failure, part 1 is reported done and the second batch still
                        // starts, so one failed request does not hold back the rest of the page.
                        if (view != null) {
                            view.requestDataCompletePart1();
                            getHomeData2();
                        }
                    }

                    // Called only when all three merged requests have completed. An error ends the
                    // stream without completion; onError then marks part 1 finished and starts
                    // getHomeData2.
                    @Override
                    public void onComplete() {
                        // The entrance and welfare sections each get a one-element list holding an
                        // empty string. They are filled only here, on completion, and not on the
                        // error path.
                        entranceResult("");  //精选游戏入口
                        newWelfareResult(""); //新福利公告

                        // Part 1 is reported before the second batch is started.
                        view.requestDataCompletePart1();
                        getHomeData2();
                    }
                });
    }

    /**
     * 首页推荐banner广告
     */
    private void bannerAdResult(AdListBean result) {
        // The banner is set only when the code equals 17. For any other code the banner is left as
        // it was.
        if(result.getCode()==17){
            view.setBannerAdData(Arrays.asList(result.getData()));
        }
    }

    /**
     * 获取跑马灯列表
     */
    private void marqueeResult(DiscountAreaBean result) {
        // Other codes leave the marquee untouched. With data present, the whole bean goes to the
        // view in a one-element list. With null or empty data, an empty DiscountAreaBean is passed
        // instead, so the view still receives exactly one element.
        if(result.getCode()==HttpConstants.RESULT_SUCCESS_15) {
            if(result.getData()!=null&&result.getData().size()>0){
                view.setMarqueeData(Arrays.asList(result));
            }else{
                view.setMarqueeData(Arrays.asList(new DiscountAreaBean()));
            }
        }
    }

    /**
     * 精选游戏入口
     */
    private void entranceResult(String result){
        view.setEntranceView(Arrays.asList(result));
    }

    private void newWelfareResult(String result) {
        view.setNewWelfareData(Arrays.asList(result));
    }

    /**
     * 获取重磅推荐、大咖精选列表
     */
    private void recommendResult(StrongRecommendGameBean result) {
        // The whole bean goes to the recommend section. If there is a choiceness entry, it is
        // wrapped as the single DataBean of a new IndexGamesBean, so the choice-games section
        // receives the same shape as the index list.
        if(view!=null&&result!=null){
            view.setRecommendGameData(Arrays.asList(result));


            if(result.getChoiceness()!=null){
                List<IndexGamesBean.DataBean> temp = new ArrayList<>();
                temp.add(result.getChoiceness());

                IndexGamesBean bean = new IndexGamesBean();
                bean.setData(temp);
                view.setDkwChoiceGames(Arrays.asList(bean));
            }
        }
    }

    /**
     * 首页全部游戏列表
     */
    private void indexGameResult(IndexGamesBean result) {
        if(view!=null) {
            // Only RESULT_SUCCESS_16 counts as success. Any other code, or a null result, sets the
            // index games to null and leaves the discount games untouched.
            if (result != null&& HttpConstants.RESULT_SUCCESS_16==result.getCode()) {
                List<RowsBean> temp = new ArrayList<>();
                List<RowsBean> temp2 = new ArrayList<>();

                // Worked example: groups A (3 rows), "discount0.1" (2 rows) and B (1 row) put 4
                // rows in temp and 2 in temp2. The index list is always set, even when empty, but
                // the discount list is set only when non-empty.
                if (result.getData() != null && result.getData().size() > 0) {
                    for (IndexGamesBean.DataBean gameType : result.getData()) {
                        if ("discount0.1".equals(gameType.getType())) { // 折扣专区游戏
                            assembleIndexGamesList(temp2, gameType);
                            continue;
                        }
                        assembleIndexGamesList(temp, gameType);
                    }
                }

                view.setIndexGames(temp);

                if (temp2.size() > 0) {
                    view.setDiscountGames(temp2);
                }
            } else {
                view.setIndexGames(null);
            }
        }
    }

    /**
     * 根据游戏列表组装概要列表
     */
    private void assembleIndexGamesList(List<RowsBean> result, IndexGamesBean.DataBean gameType) {
        // Flattens one group into the target list. Only the first row of the group is tagged with
        // the group's type id, name and image, so the view can tell where a group starts. For a
        // 3-row group, rows 1 and 2 keep their own values. The rows are changed in place, not
        // copied.
        if(gameType.getList()!=null&&gameType.getList().size()>0){
            for (int m = 0; m < gameType.getList().size(); m++) {
                RowsBean imgTxtData = gameType.getList().get(m);
                if (m == 0) {
                    imgTxtData.setGameTypeId(gameType.getType());
                    imgTxtData.setGameTypeName(gameType.getType_name());
                    imgTxtData.setGameTypeImg(gameType.getType_url());
                }
                result.add(imgTxtData);
            }
        }
    }

    /**
     * 获取首页全部游戏列表、限免列表及气泡弹窗
     */
    public void getHomeData2() {
        // Normally started by getHomeData1, but it is public and can run alone. It uses the same
        // merge, retry and class routing as the first batch, and both completion and error report
        // part 2 done.
        Observable.merge(
                GameInfoModul.getInstance().getIndexGame(),   //获取首页全部游戏列表
                GameRelatedModul.getInstance().kbLimitedBean("index"), // 获取限免列表
                GameInfoModul.getInstance().getFlashGift()//获取首页气泡弹窗
                )
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<BaseBean>observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean beanData) {
                        if (view != null) {
                            // Here a DiscountAreaBean is the flash gift, not the marquee.
                            if (beanData instanceof IndexGamesBean) { //获取首页全部游戏列表
                                LogUtil.d("getHomeData2 获取到首页全部游戏列表");
                                indexGameResult((IndexGamesBean) beanData);

                            } else if (beanData instanceof KbLimitedBean) { // 获取限免列表
                                LogUtil.d("getHomeData2 获取到咖币限免列表");
                                kbLimitedResult((KbLimitedBean) beanData);

                            }else if (beanData instanceof DiscountAreaBean) { //获取首页气泡弹窗
                                LogUtil.d("getHomeData2 获取到首页气泡弹窗");
                                flashGiftResult((DiscountAreaBean) beanData);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("HomePagePresenter getHomeData2 onError");
                        if (view != null) {
                            view.requestDataCompletePart2();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after all three requests have finished without error.
                        view.requestDataCompletePart2();
                    }
                });
    }

    /**
     * 获取限免游戏
     */
    private void kbLimitedResult(KbLimitedBean result) {
        // A null result is ignored. Code 16 with non-null data sends the bean in a one-element
        // list, and every other case sends null to clear the section.
        if(result!=null) {
            if(HttpConstants.RESULT_SUCCESS_16== result.getCode()&&result.getData()!=null){
                view.setKbLimitedData(Arrays.asList(result));
            }else{
                view.setKbLimitedData(null);
            }
        }
    }

    private void flashGiftResult(DiscountAreaBean result) {
        // Code 15 passes the bean through; any other code sends null.
        if(result.getCode()==HttpConstants.RESULT_SUCCESS_15){
            view.setFlashGift(result);
        } else {
            view.setFlashGift(null);
        }
    }

    /**
     * 获取首页各项提示的显示状态
     */
    public void getIndexInfo() {
        String userId = UserLoginInfo.getInstance().getUserId();

        // Each server flag equal to 1 maps to VISIBLE and any other value maps to INVISIBLE. The
        // new-game badge is also VISIBLE when the local preference is true: for example, newGame 0
        // with the preference set gives VISIBLE. A code other than 15, or a failure, hides all
        // five.
        GameInfoModul.getInstance().getIndexInfo(userId).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.<IndexInfoBean>observableIO2Main()).subscribe(new MyRxObserver<IndexInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(IndexInfoBean result) {
                if(view!=null&&result!=null) {
                    if (HttpConstants.RESULT_SUCCESS_15 == result.getCode()) {
                        boolean newGameRed = SharedPerferenceModul.getFirstIndexNewGame();
                        view.setIndexInfo(result.getData().getPlfActivity() == 1 ? View.VISIBLE : View.INVISIBLE, result.getData().getNewDiscountGame() == 1 ? View.VISIBLE : View.INVISIBLE ,
                                result.getData().getNewGame() == 1||newGameRed ? View.VISIBLE : View.INVISIBLE, result.getData().getWelfareCard() == 1 ? View.VISIBLE : View.INVISIBLE,result.getData().getWelfareCardExpired() == 1 ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        view.setIndexInfo(View.INVISIBLE,View.INVISIBLE,View.INVISIBLE,View.INVISIBLE,View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                if(view!=null) {
                    LogUtil.e("HomePagePresenter getIndexInfo onFail");
                    view.setIndexInfo(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 获取跑马灯列表
     */
    public void getADMVActivity(){
            // Refreshes only the marquee. Loading is dismissed on either outcome before the
            // marquee result is applied.
            GameInfoModul.getInstance().indexSlideMsg()  //获取跑马灯列表
            .retryWhen(new RxJavaRetryWhere())
            .compose(RxSchedulers.<DiscountAreaBean>observableIO2Main()).
            subscribe(new MyRxObserver<DiscountAreaBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposable.add(d);
                }

                @Override
                public void onSuccess(DiscountAreaBean result) {
                    if (view != null) {
                        view.dimissLoading();
                        marqueeResult(result);
                    }
                }

                @Override
                public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    LogUtil.e("HomePagePresenter getADMVActivity onFail");
                    if (view != null) {
                        view.dimissLoading();
                    }
                }
            });
    }
}
