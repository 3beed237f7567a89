/*
 * Presenter for the welfare and recommendation parts of a game's detail page. It loads the game's
 * first activity, its first open-server entry, its live broadcasts and its tasks, each through its
 * module with RxJavaRetryWhere and the IO-to-main scheduler transformer. Results are reduced to
 * what the view shows: a single row or null, a broadcast list tagged with a live state, or the
 * task list. attachView creates the CompositeDisposable that each request registers in, and
 * detachView clears the view and disposes it.
 */
package com.dranoren.dkwgames.mvp.presenter;

import com.dranoren.dkwgames.bean.GameActivityListBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.LivingBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.TwoLinesMFBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.GameActivityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameRelatedModul;
import com.dranoren.dkwgames.mvp.modul.http.LivingModul;
import com.dranoren.dkwgames.mvp.view.GdtGameDetailWerfarleView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GdtGameDetailWerfarlePresenter implements BasePresenter {

    /**
     * Assigned in attachView and cleared in detachView. Most handlers check it before use, so late
     * responses after detach are dropped.
     */
    private GdtGameDetailWerfarleView view;
    /**
     * Rebuilt on every attach, because once disposed it cancels anything added to it.
     */
    private CompositeDisposable disposable;

    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (GdtGameDetailWerfarleView) view;
    }

    @Override
    public void detachView() {
        if (view !=null){
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 游戏详情里，福利标题请求第一个游戏福利的数据
     */

    public void getFirstGameActivityData(String gameId){
        // Requests with the fixed arguments "1" and "1" and uses only the first returned row.
        GameActivityModul.getInstance().getGameActivityList(gameId,"1","1")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameActivityListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameActivityListBean bean) {
                        if (view!=null){
                            // A missing or empty result gives null, as does an error, so the view
                            // gets exactly one call per response while it is attached.
                            if (bean!=null && bean.getData()!=null && bean.getData().getRows()!=null && bean.getData().getRows().size()>0){
                                GameActivityListBean.DataBean.RowsBean rowsBean = bean.getData().getRows().get(0);
                                view.setFirstGameActivityData(rowsBean);
                            }else {
                                view.setFirstGameActivityData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view!=null){
                            view.setFirstGameActivityData(null);
                        }
                    }
                });
    }

    /**
     * 游戏详情里，福利开服请求第一个开服的数据
     * @param allies
     */
    public void getFirstGameOpenServerData(String allies){

        GameRelatedModul.getInstance().getOpenServersByAlias(allies)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<OpenServerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(OpenServerListBean bean) {
                        if (view!=null){
                            if (bean!=null && bean.getData()!=null && bean.getData().getRows()!=null && bean.getData().getRows().size()>0){
                                OpenServerListBean.DataBean.RowsBean rowsBean = bean.getData().getRows().get(0);
                                // The day code from DateUtils picks a display form for otime,
                                // which is rewritten in place. For -1, 1, 2 and 3 the date is
                                // replaced by a relative-day label followed by the time. For 0, if
                                // otime is formatted yyyy-MM-dd HH:mm, substring(5) drops the year
                                // and its dash. Any other code leaves otime unchanged.
                                int day = DateUtils.getDateStrByymdhm(rowsBean.getOtime());

                                // strings[1] is the text after the first space, which is the time
                                // that the relative labels keep.
                                String[] strings = rowsBean.getOtime().split(" ");

                                switch (day){
                                    case -1:
                                        rowsBean.setOtime("昨天 "+strings[1]);
                                        break;
                                    case 0:
                                        rowsBean.setOtime(rowsBean.getOtime().substring(5));
                                        break;
                                    case 1:
                                        rowsBean.setOtime("今天 "+strings[1]);
                                        break;
                                    case 2:
                                        rowsBean.setOtime("明天 "+strings[1]);
                                        break;
                                    case 3:
                                        rowsBean.setOtime("后天 "+strings[1]);
                                        break;
                                    default:
                                        break;
                                }
                                // The view receives the same row object, with otime already
                                // rewritten.
                                view.setFirstGameOpenServerData(rowsBean);
                            }else {
                                view.setFirstGameOpenServerData(null);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view!=null){
                            view.setFirstGameOpenServerData(null);
                        }
                    }
                });
    }

    /**
     * 游戏详情里，主播直播请求第一个游戏直播的数据
     */

    public void getBroadcast(String gameId,String page,String rows){

        // Loads the game's broadcasts for the given page and row count, and tags each entry with a
        // live state for display.
        LivingModul.getInstance().getBroadcast(gameId,page,rows)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<LivingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LivingBean bean) {
                        if (view !=null){
                            if (bean !=null){
                                boolean hasBroadcast;
                                // Success needs RESULT_SUCCESS_15 and a non-empty data list.
                                // Anything else reports no broadcast with null lists. A null bean
                                // produces no call at all.
                                if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode() && bean.getData() != null && bean.getData().size() > 0){

                                    String statues = "";
                                    String states = "";
                                    // The current time in whole seconds. The comparisons below
                                    // treat startTime and endTime as seconds.
                                    long time = System.currentTimeMillis() / 1000;
                                    List<LivingBean.DataBean> list = bean.getData();
                                    List<TwoLinesMFBean> livingList = new ArrayList<>();

                                    for (int i = 0; i < list.size(); i++) {
                                        LivingBean.DataBean orderBean = list.get(i);

                                        // Example with start 100 and end 200: a time of 50 is not
                                        // started, and 150 is live. A time of 100 or 250 falls
                                        // into the last branch, because both comparisons are
                                        // strict.
                                        if (time < NumberUtils.parseLong(orderBean.getStartTime())) {
                                            statues = "准备直播";
                                            states = "living_state_not_start";
                                        } else if (NumberUtils.parseLong(orderBean.getStartTime()) < time && time < NumberUtils.parseLong(orderBean.getEndTime())) {
                                            statues = "正在直播中";
                                            states = "living_state_start";
                                        } else {
                                            NumberUtils.parseLong(orderBean.getEndTime());
                                            statues = "暂未开播";
                                            states = "living_state_end";
                                        }
                                        String gameName = orderBean.getGameName();

                                        // Builds one banner entry per broadcaster from the name,
                                        // the game name and the status text, in the same order as
                                        // list.
                                        livingList.add(new TwoLinesMFBean("主播-"+orderBean.getName(),"《"+gameName+"》"+statues+"~~"));
                                        // The state is written into the data bean itself, so the
                                        // list passed to the view carries each entry's state.
                                        orderBean.setState(states);
                                    }

                                    hasBroadcast = true;
                                    view.thisGameHasLiving(hasBroadcast,list,livingList);

                                } else {
                                    hasBroadcast = false;
                                    view.thisGameHasLiving(hasBroadcast,null,null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view !=null){
                            view.thisGameHasLiving(false,null,null);
                        }
                    }
                });
    }

    /***
     * 游戏详情的推荐页，游戏任务数据
     * @param gameId
     */

    public void getGameTask(String gameId){

        // Tasks are requested for the current user id, with the fixed type "game".
        String userId = UserLoginInfo.getInstance().getUserId();

        GameActivityModul.getInstance().gameTask(userId,"game",gameId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<GameTaskBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(GameTaskBean bean) {
                        // Only RESULT_SUCCESS_15 with a non-empty list reaches the view. Any other
                        // response, and any error, makes no call.
                        if (bean!=null && bean.getCode() == HttpConstants.RESULT_SUCCESS_15){
                            if(bean.getList()!=null && bean.getList().size()>0){

                                view.setGdtGameTask(bean.getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
