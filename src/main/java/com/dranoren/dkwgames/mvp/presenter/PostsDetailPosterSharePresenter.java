/*
 * Turns a rendered view into a poster bitmap, then saves it or shares it to WeChat depending on
 * shareType. generateAndSharePoster runs PosterGenerator on an IO thread and handles the bitmap on
 * the main thread. After a non-null bitmap, it reports the share to CommunityModul through
 * postsClick. The generation job is held in the CompositeDisposable created by attachView, so
 * attachView must run first, and detachView cancels a poster that is still being built.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.dranoren.dkwgames.activity.PostsDetailPosterShareActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.view.PostsDetailPosterShareView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.PosterGenerator;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.wx.WXShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class PostsDetailPosterSharePresenter implements BasePresenter {

    private PostsDetailPosterShareView view;
    private CompositeDisposable disposable;


    @Override
    public void attachView(BaseView view) {
        disposable = new CompositeDisposable();
        this.view = (PostsDetailPosterShareView) view;
    }

    @Override
    public void detachView() {
        if (view != null) {
            this.view = null;
        }
        if (!disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * height is passed with posterView to generatePosterFromView. Loading is never shown here,
     * only dismissed, and both the result consumer and the error consumer call dimissLoading.
     */
    public void generateAndSharePoster(Context context, View posterView,int height,final int shareType,final String postsId) {
        final PosterGenerator posterGenerator = new PosterGenerator(context);
        // This local disposable shadows the field. The last statement adds it to this.disposable,
        // the presenter's composite, so detachView can cancel it.
        Disposable disposable = Observable.fromCallable(new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() throws Exception {
                        return posterGenerator.generatePosterFromView(posterView, height);

                    }
                })
                .subscribeOn(Schedulers.io()) // 在IO线程执行生成海报的操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // shareType picks one branch. SHARE_TO_SAVE writes the poster to the
                        // album, SHARE_TO_WX_FRIEND shares it to a WeChat chat (WXSceneSession),
                        // and SHARE_TO_FRIEND_CIRCLE shares it to the WeChat timeline
                        // (WXSceneTimeline). Any other value shows no toast, yet postsClick still
                        // runs.
                        if (bitmap != null) {
                            // 分享海报
                            if(PostsDetailPosterShareActivity.SHARE_TO_SAVE == shareType){
                                // 保存海报到本地相册
                                posterGenerator.savePoster(bitmap);
                                ToastUtil.showToast("海报已保存至相册");
                            }else if(shareType == PostsDetailPosterShareActivity.SHARE_TO_WX_FRIEND){
                                WXShareUtil.shareBitmap(context,bitmap,SendMessageToWX.Req.WXSceneSession);
                                ToastUtil.showToast("海报生成成功");
                            }else if(PostsDetailPosterShareActivity.SHARE_TO_FRIEND_CIRCLE == shareType){
                                WXShareUtil.shareBitmap(context,bitmap,SendMessageToWX.Req.WXSceneTimeline);
                                ToastUtil.showToast("海报生成成功");
                            }
                            // The click report follows every non-null bitmap, whichever shareType
                            // branch ran.
                            postsClick(postsId);
                        } else {
                            ToastUtil.showToast("生成海报失败");
                        }
                        view.dimissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 处理异常
                        throwable.printStackTrace();
                        // The exception message is appended to the toast text; a throwable without
                        // a message shows "null" after the prefix.
                        ToastUtil.showToast("生成海报时出错: " + throwable.getMessage());
                        view.dimissLoading();
                    }
                });
        this.disposable.add(disposable);
    }

    /**
     * Reports a click on postsId to CommunityModul. Only an empty postsId stops it, and userId is
     * sent as read even when empty. Both callbacks are empty, so the outcome is ignored. The
     * subscription is not added to the composite, so detachView does not cancel it.
     */
    private void postsClick(String postsId) {
        String userId = UserLoginInfo.getInstance().getUserId();
        if(TextUtils.isEmpty(postsId)){
            return;
        }
        CommunityModul.getInstance().communityPostsClick(userId, postsId)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
}
