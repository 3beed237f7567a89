/*
 * Presenter for a community video feed. It loads videos for a level and type, and handles the
 * feed's item actions: opening a profile, post or game detail, collecting a post, following a user
 * and following a game's circle. Click handlers branch on the item's is_game flag, going to post
 * or user screens when it is 0 and to game detail otherwise. Network calls share one
 * CompositeDisposable created in attachView, run on an IO thread with retry, and report to the
 * CommunityVideoView on the main thread; after detachView the view is null and results are
 * dropped. Collection results and game-follow results both arrive through postsCollectionResult
 * and are told apart by their type value.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.CommunityMainMyActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.CommunityVideoBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.CommunityVideoView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class CommunityVideoPresenter implements BasePresenter {

    private CompositeDisposable disposable;
    private CommunityVideoView view;

    @Override
    public void attachView(BaseView baseView) {
        disposable = new CompositeDisposable();
        view = (CommunityVideoView) baseView;
    }

    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * The level is passed back to the view with every result, so each response can be matched to
     * the level it was requested for.
     */
    public void getVideos(int level,int type){
        String userId = UserLoginInfo.getInstance().getUserId();
        CommunityModul
                .getInstance()
                .getVideoList(userId,level+"",type+"")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<CommunityVideoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(CommunityVideoBean cvb) {
                        if (view != null) {
                            view.dimissLoading();
                            // A non-success code, a null row or an empty row all send an empty
                            // list, so the view never receives null from this method.
                            if (HttpConstants.RESULT_SUCCESS_15==cvb.getCode()&&cvb.getRow()!=null&&!cvb.getRow().isEmpty()) {
                                view.setList(cvb.getRow(),level);
                            } else {
                                view.setList(Collections.emptyList(),level);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        if (view != null) {
                            view.dimissLoading();
                            // A network error gives the view the same empty list for the level as
                            // an empty response does.
                            view.setList(Collections.emptyList(),level);
                        }
                    }
                });
    }

    /**
     * 帖子收藏等操作，通过 requestType 区分
     *
     * @param requestType 操作类型，如 collection：收藏
     * @param tid         帖子id
     */
    public void communityPostsCollection(Context context, String requestType, String tid) {

        String userId = UserLoginInfo.getInstance().getUserId();
        // Without a login the user gets a toast and is sent to the login screen, and no request is
        // made.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul
                .getInstance()
                .communityPostsCollection(userId, requestType, tid, "")
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitResultBean submitResultBean) {
                        if (view != null) {
                            if (submitResultBean != null) {
                                // Either success code counts as success; the code, message, count,
                                // type and pid go to the view so it can update that item.
                                if (submitResultBean.getCode() == HttpConstants.RESULT_SUCCESS_15 || submitResultBean.getCode() == HttpConstants.RESULT_SUCCESS_16) {
                                    view.postsCollectionResult(true, submitResultBean.getCode(), submitResultBean.getMessage(), submitResultBean.getNum(), submitResultBean.getType(), submitResultBean.getPid());
                                } else {
                                    // A RESULT_LIKED_FAILED code is dropped without notifying the
                                    // view; every other failure code is reported with success
                                    // false.
                                    if (submitResultBean.getCode() != DkwConstants.RESULT_LIKED_FAILED) {
                                        view.postsCollectionResult(false, submitResultBean.getCode(), submitResultBean.getMessage(), submitResultBean.getNum(), submitResultBean.getType(), submitResultBean.getPid());
                                    }
                                }
                            } else {
                                // A null response is reported as a failure with code -1 and an
                                // empty count, type and id.
                                view.postsCollectionResult(false, -1, "请求出错，请稍后再试", "", "", "");
                            }
                        }
                    }

                    // Network errors are not reported to the view.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }


    /**
     * Follows the post's author, using the bean's username as the id of the user to follow.
     */
    public void requestFollow(Context context, CommunityPostsDetailBean.DataBean bean){
        followUser(context,bean.getUsername());
    }


    /**
     * 点击头像可进入个人主页或者游戏详情
     */
    public void clickAvatar(Context context, CommunityPostsDetailBean.DataBean bean) {
        // is_game 0 opens the author's profile, passing the username as jumpUserId; any other
        // value opens game detail for the item's alias.
        if (bean.getIs_game() == 0) {
            Intent intent = new Intent(context, CommunityMainMyActivity.class);
            intent.putExtra("jumpUserId", bean.getUsername());
            context.startActivity(intent);
        } else {
            ActivityRouteUtils.gotoGameDetailsActivity(context, bean.getAlias(), 0, "");
        }
    }


    /**
     * For non-game items this opens post detail just as clickComment does; for games it uses the
     * short form of the game detail route, while clickComment passes 2 and an empty string.
     */
    public void clickContent(Context context, CommunityPostsDetailBean.DataBean bean){
        if (bean.getIs_game() == 0) {
            ActivityRouteUtils.gotoPostsDetailActivity(context, bean.getPid());
        } else {
            ActivityRouteUtils.gotoGameDetailsActivity(context, bean.getAlias());
        }
    }

    public void clickComment(Context context, CommunityPostsDetailBean.DataBean bean){
        if (bean.getIs_game() == 0) {
            ActivityRouteUtils.gotoPostsDetailActivity(context, bean.getPid());
        } else {
            ActivityRouteUtils.gotoGameDetailsActivity(context, bean.getAlias(),2,"");
        }
    }

    public void clickStar(Context context, CommunityPostsDetailBean.DataBean bean){
        if (bean.getIs_game() == 0) {
            // Posts are collected through communityPostsCollection, which performs its own login
            // check.
            communityPostsCollection(context,"collection",bean.getPid());
        }else {
            //关注游戏圈子
            if (UserLoginInfo.getInstance().isLoginState()){
                if ("1".equals(bean.getIs_collection())){
                    followGame(bean.getAlias(),true);
                }else {
                    followGame(bean.getAlias(),false);
                }
            }else {
                ToastUtil.showToast(context,context.getResources().getString(R.string.gb_not_login));
                LoginActivity.gotoLoginActivity(context);
            }
        }
    }


    public void followUser(Context context, String followUserId){
        String userId = UserLoginInfo.getInstance().getUserId();
        // Same login guard as communityPostsCollection: no request is sent without a user id.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        CommunityModul
                .getInstance()
                .followUser(userId,followUserId)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (view != null) {
                            if (baseBean != null) {
                                // The same call can return follow success or cancel-follow
                                // success, and the view receives that code with the target id.
                                if (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS || baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {
                                    view.followResult(baseBean.getCode(),followUserId);
                                } else {
                                    // Other codes only show the server message; the view keeps its
                                    // current follow state.
                                    ToastUtil.showToast(baseBean.getMessage());
                                }
                            }
                        }
                    }

                    // Network errors are swallowed, so the view receives no result.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });
    }


    /**
     * Identifies the user by user name rather than user id and does no login check, so callers
     * such as clickStar must check first.
     */
    public void followGame(String alias,boolean isCollected) {
        String requestType = isCollected ? "undo" : "attention";
        String user_name = UserLoginInfo.getInstance().getUser_name();
        CircleModul
                .getInstance()
                .followCircle(user_name,alias, requestType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<SubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(SubmitResultBean submitResultBean) {
                        if (view != null) {
                            if (submitResultBean != null) {
                                // The type is forced to game_focus so the view can tell this
                                // result from a post collection in postsCollectionResult; the
                                // alias takes the place of the pid.
                                submitResultBean.setType("game_focus");
                                if (submitResultBean.getCode() == DkwConstants.RESULT_FOCUS || submitResultBean.getCode() == DkwConstants.RESULT_FOCUS_CANCEL) {
                                    view.postsCollectionResult(true, submitResultBean.getCode(), submitResultBean.getMessage(), submitResultBean.getNum(), submitResultBean.getType(), submitResultBean.getAlias());
                                } else {
                                    // A response with code 31002 is dropped without notifying the
                                    // view; every other failure code is reported with success
                                    // false and type game_focus.
                                    if (submitResultBean.getCode() != 31002) {
                                        view.postsCollectionResult(false, submitResultBean.getCode(), submitResultBean.getMessage(), submitResultBean.getNum(), "game_focus", submitResultBean.getAlias());
                                    }
                                }
                            } else {
                                // A null response reports code -1 with an empty type, so unlike
                                // the other results it is not tagged game_focus.
                                view.postsCollectionResult(false, -1, "请求出错，请稍后再试", "", "", "");
                            }
                        }
                    }

                    // As with the other requests here, errors leave the view untouched.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }


}
