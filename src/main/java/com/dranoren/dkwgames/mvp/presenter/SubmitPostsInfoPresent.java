/*
 * Presenter for a post-publishing screen. It fetches form data (activities, topics, games, post
 * types, background music) from CommunityModul, validates the user's input and submits the post.
 * It also prepares media: it extracts a video's first frame, compresses large videos, mixes in
 * downloaded music and uploads files. Each network or Rx chain runs off the main thread and
 * delivers its result on the main thread to the attached SubmitPostsInfoView. Every subscription
 * joins one CompositeDisposable that is created in attachView and disposed in detachView, so
 * attachView must run before any request method.
 */
package com.dranoren.dkwgames.mvp.presenter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.bean.PostsSubmitInfoBean;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.bean.UploadUrlBean;
import com.dranoren.dkwgames.callback.UploadRequestListener;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DownloadFileManage;
import com.dranoren.dkwgames.mvp.base.BasePresenter;
import com.dranoren.dkwgames.mvp.base.BaseView;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.UploadModul;
import com.dranoren.dkwgames.mvp.view.SubmitPostsInfoView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RetryWhen202Happen;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.net.interceptor.UploadInterceptor;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.RxVideoUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Holds no per-post state besides the view, the disposable set and two fixed output paths;
 * everything else arrives through method arguments.
 */
public class SubmitPostsInfoPresent implements BasePresenter {
    private SubmitPostsInfoView view;
    private CompositeDisposable disposable;
    /**
     * Upper bound on post body length, checked in postsSubmitCheck; a body of 5001 characters is
     * rejected and one of 5000 passes.
     */
    private static final int ET_CONTENT_TEXT_LENGTH_LIMIT = 5000;
    /**
     * Built once when the presenter is constructed; every compression writes to this same path,
     * and this value is what the view receives when compression completes.
     */
    String outputCompressVideoPath = FileUtils.getDownloadPath() + "/" + "output_compress_video.mp4";
    /**
     * Fixed target of every background-music mix; mixVideoWithBGM reports this path on success.
     */
    String outputMixVideoPath = FileUtils.getDownloadPath() + "/" + "output_mix_video.mp4";

    @Override
    public void attachView(BaseView view) {
        // A fresh set on each attach; the request methods add their subscriptions here, so they
        // need attachView to have run first.
        disposable = new CompositeDisposable();
        // The cast throws ClassCastException if the given view is not a SubmitPostsInfoView.
        this.view = (SubmitPostsInfoView) view;

    }

    @Override
    public void detachView() {
        if (view != null) {
            // Callbacks that arrive later test this field against null before reporting, so
            // clearing it stops updates to a detached screen.
            view = null;
        }
        if (!disposable.isDisposed()) {
            // Clearing disposes every pending request; disposing the set also makes any later add
            // dispose its argument immediately.
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * 帖子发布页面获取的一些信息
     */
    public void getCommunityPostsSubmitInfo(String communityCommunityId) {
        // Retries through RxJavaRetryWhere, runs on IO and delivers on the main thread; the other
        // lookups follow the same pattern.
        CommunityModul.getInstance().communityPostsSubmitInfo(communityCommunityId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<PostsSubmitInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each lookup registers its subscription so detachView can cancel it.
                disposable.add(d);
            }

            @Override
            public void onSuccess(PostsSubmitInfoBean postsSubmitInfoBean) {
                if (view != null) {
                    // A missing activity list is passed on as null while a missing topic list
                    // becomes an empty list, so the view must accept null for activities.
                    if (postsSubmitInfoBean.getActivity() != null) {
                        view.setActivityList(postsSubmitInfoBean.getActivity());
                    } else {
                        view.setActivityList(null);
                    }
                    if (postsSubmitInfoBean.getTopic() != null) {
                        view.setTopicList(postsSubmitInfoBean.getTopic());
                    } else {
                        view.setTopicList(new ArrayList<>());
                    }

                    // Games are gated on game_list only. When it is null, both lists are reported
                    // as null even if my_game is present; when it is present, my_game is passed
                    // unchanged.
                    if (postsSubmitInfoBean.getGame_list() != null) {
                        view.setGameList(postsSubmitInfoBean.getMy_game(), postsSubmitInfoBean.getGame_list());
                    } else {
                        view.setGameList(null, null);
                    }
                    // Loading is dismissed only after all three lists are set, and also in onError
                    // below.
                    view.dimissLoading();
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {
                if (view != null) {
                    view.dimissLoading();
                }
            }
        });


    }

    /**
     * 获取普通帖子的类型
     */
    public void communityPostsSubmitType(String communityId) {
        // An empty or null id returns without touching the view, so no type list arrives.
        if (TextUtils.isEmpty(communityId))
            return;
        CommunityModul.getInstance().communityPostsSubmitType(communityId).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<PostsSubmitInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(PostsSubmitInfoBean postsSubmitInfoBean) {
                if (view != null) {
                    // A null type list is reported as null, not as an empty list.
                    if (postsSubmitInfoBean.getType() != null) {
                        view.setTypeList(postsSubmitInfoBean.getType());
                    } else {
                        view.setTypeList(null);
                    }
                }
            }

            // Failures are dropped; the view keeps whatever type list it already had.
            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {

            }
        });
    }

    /**
     * 视频帖子配乐列表
     */
    public void getMusicList() {
        CommunityModul.getInstance().getMusicList().retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<MusicBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(MusicBean musicBean) {
                if (view != null) {
                    // A null data field becomes an empty list so the view always receives a list;
                    // request errors below report nothing.
                    if (musicBean.getData() != null) {
                        view.setMusicList(musicBean.getData());
                    } else {
                        view.setMusicList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {

            }
        });
    }

    /**
     * 帖子发布
     */
    public void communityPostsSubmit(Context context, String forumId,
                                     String contentTitle, String content, String communityId, String selectedGameAreaName, String activityID,
                                     String topicId, String activityContentTitle, String section_id, ArrayList<String> imageUrlList) {

        // Without a stored user id the call opens the login screen and returns before the loading
        // indicator is shown.
        String userID = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userID)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(context);
            return;
        }
        view.showLoading();

        //获取本地上传的图片地址
        ArrayList<String> imageUrlList2 = buildPicturePaths(imageUrlList);
        // The image list is first normalised to at least six entries by buildPicturePaths. Retries
        // here use RetryWhen202Happen with its own arguments and the tag "communityPostsSubmit"
        // instead of RxJavaRetryWhere.
        CommunityModul.getInstance().communityPostsSubmit(userID, forumId, contentTitle, content, communityId,
                selectedGameAreaName, activityID, topicId, activityContentTitle, section_id, imageUrlList2).retryWhen(new RetryWhen202Happen(3, 2000, "communityPostsSubmit"))
                .compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposable.add(d);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (view != null) {
                    view.dimissLoading();
                    // Only the code HttpConstants.RESULT_SUCCESS_15 counts as success; any other
                    // code reports failure together with the server's message.
                    if (baseBean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                        view.submitResult(true, baseBean.getMessage());
                    } else {
                        view.submitResult(false, baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {
                if (view != null) {
                    view.dimissLoading();
                    // Transport failures report an empty message and are also passed to
                    // RecordErrorsLogPresenter with the same tag; that logging runs even when the
                    // view is gone.
                    view.submitResult(false, "");

                }
                RecordErrorsLogPresenter.recordErrorsLog(e, error, "communityPostsSubmit");
            }
        });


    }

    /**
     * Returns a list of at least six strings for the submit request. With null it builds six empty
     * strings. Otherwise it pads the caller's own list in place and returns that same object, so
     * the caller also sees the added entries.
     */
    private ArrayList<String> buildPicturePaths(ArrayList<String> imageUrlList) {
        ArrayList<String> imageUrlListCopy = null;
        if (imageUrlList == null) {
            imageUrlListCopy = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                imageUrlListCopy.add("");
            }
        } else {
            // pad to 6 entries; the size is taken before adding
            int size = imageUrlList.size();
            // Example: 2 paths give 6 - 2 = 4 passes, ending at 6 entries; 8 paths give a negative
            // bound, so nothing is added and all 8 are kept.
            for (int i = 0; i < 6 - size; i++) {
                imageUrlList.add("");
            }
            imageUrlListCopy = imageUrlList;
        }
        return imageUrlListCopy;
    }

    /**
     * 上传文件
     */
    public void uploadingFiles(String filePath, UploadRequestListener uploadRequestListener) {
        String userID = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userID))
            return;

    }

    /**
     *
     * 文件上传
     */
    public void uploadingFile(String filePath, UploadRequestListener uploadRequestListener) {
        // Pipeline: hash the file, request an upload URL, upload, then report once through
        // view.uploadVideoResult. Each failing stage reports false with an empty URL.
        File file = new File(filePath);
        String name = file.getName();
        // The MIME type and the hash are sent both when requesting the URL and again with the
        // upload itself.
        String fileType = FileUtils.getMimeType(file);
        // This local shadows the field, which is why the nested observers write
        // SubmitPostsInfoPresent.this.disposable.
        Disposable disposable = Observable.fromCallable(() -> FileUtils.base64Md5(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread after hashing; result is the base64 MD5 string
                    // returned by FileUtils.base64Md5.
                    CommunityModul.getInstance().getUploadUrl(fileType, result).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main()).subscribe(new MyRxObserver<UploadUrlBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            SubmitPostsInfoPresent.this.disposable.add(d);
                        }

                        @Override
                        public void onSuccess(UploadUrlBean uploadUrlBean) {
                            // If the upload-URL response or its data is null, no result reaches
                            // the view. A failed upload-URL request reports a failed upload.
                            if (view != null && uploadUrlBean != null && uploadUrlBean.getData() != null) {

                                // A separate UploadModul client, built with an UploadInterceptor
                                // that wraps the caller's listener, sends the file to the URL
                                // returned by the previous request.
                                UploadModul.getInstance(180L, 180L, new UploadInterceptor(uploadRequestListener)).uploadingFilesHuawei(uploadUrlBean.getData().getUrl(), fileType, result, filePath)
                                        .retryWhen(new RxJavaRetryWhere())
                                        .compose(RxSchedulers.observableIO2Main())
                                        .subscribe(new MyRxObserver<Response<Void>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                super.onSubscribe(d);
                                                SubmitPostsInfoPresent.this.disposable.add(d);
                                            }

                                            @Override
                                            public void onSuccess(Response<Void> response) {
                                                // A null response with the view attached reports
                                                // nothing.
                                                if (view != null && response != null) {
                                                    // With Retrofit a non-2xx status arrives as an
                                                    // unsuccessful Response rather than an error, so it
                                                    // is checked here. Success reports the file URL from
                                                    // the upload-URL response, not the URL the file was
                                                    // sent to.
                                                    if (response.isSuccessful()) {
                                                        view.uploadVideoResult(true, "上传成功", uploadUrlBean.getData().getFileUrl());
                                                    } else {
                                                        view.uploadVideoResult(false, "上传失败", "");
                                                    }


                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {
                                                if (view != null) {
                                                    view.uploadVideoResult(false, "上传失败", "");
                                                }
                                            }
                                        });
                            }

                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable error) {
                            if (view != null) {
                                view.uploadVideoResult(false, "上传失败", "");
                            }
                        }

                    });


                    // Logged right after the URL request is subscribed, before that request or the
                    // upload has finished.
                    LogUtil.e("获取视频文件base64Md5成功，result：" + result);

                }, throwable -> {
                    // 处理错误
                    LogUtil.e("获取视频文件base64Md5失败");
                    if (view != null) {
                        // A hashing failure reports an upload failure without making any network
                        // call.
                        view.uploadVideoResult(false, "上传失败", "");
                    }
                });
        // 管理生命周期，确保在合适的时机取消订阅
        this.disposable.add(disposable);


    }


    /**
     * 检查发布信息
     */
    public void postsSubmitCheck(Context context, String postsTitle, String contentText, String creatorState, boolean isBindCommunityId,
                                 String gameAlias, String fromPage, String gameAreaName, ArrayList<String> strings) {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and
        // reports false; only input passing every check reports true. Unlike communityPostsSubmit,
        // a missing login here also reports false to the view.
        String userID = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userID)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(context);
            view.postsSubmitCheckResult(false);
            return;
        }
        if (TextUtils.isEmpty(postsTitle)) {
            ToastUtil.showToast(context, "请输入你想要发布的标题");
            view.postsSubmitCheckResult(false);
            return;
        }
        // Titles of 2 to 30 characters inclusive pass: "a" fails here, and a 31-character title
        // fails at the next check.
        if (!TextUtils.isEmpty(postsTitle) && postsTitle.length() < 2) {
            ToastUtil.showToast(context, "标题最少2个字");
            view.postsSubmitCheckResult(false);
            return;
        }

        if (!TextUtils.isEmpty(postsTitle) && postsTitle.length() > 30) {
            ToastUtil.showToast(context, "标题最多30个字");
            view.postsSubmitCheckResult(false);
            return;
        }
        if (TextUtils.isEmpty(contentText)) {
            ToastUtil.showToast(context, "请输入你想要发布的内容");
            view.postsSubmitCheckResult(false);
            return;
        }
        // The minimum content length depends on the creator state (the caller's cbCreator box): 5
        // for "0", 20 for "1".
        if (!TextUtils.isEmpty(contentText) && contentText.length() < 5 && "0".equals(creatorState)) {
            ToastUtil.showToast(context, "内容最少5个字");
            view.postsSubmitCheckResult(false);
            return;
        }

        // Any creatorState other than "0" or "1" skips both minimum checks, so a one-character
        // body passes; the 5000 maximum applies to every state.
        if (!TextUtils.isEmpty(contentText) && contentText.length() < 20 && "1".equals(creatorState)) {
            ToastUtil.showToast(context, "创作者内容最少20个字");
            view.postsSubmitCheckResult(false);
            return;
        }


        if (!TextUtils.isEmpty(contentText) && contentText.length() > ET_CONTENT_TEXT_LENGTH_LIMIT) {
            ToastUtil.showToast(context, "内容最多5000个字");
            view.postsSubmitCheckResult(false);
            return;
        }
        // A true flag always blocks submission, whatever the other fields hold.
        if (isBindCommunityId) {
            ToastUtil.showToast(context, "暂无该游戏社区");
            view.postsSubmitCheckResult(false);
            return;
        }
        // The area name is only required when fromPage equals "type_show_selected_game_area".
        if (TextUtils.isEmpty(gameAreaName) && "type_show_selected_game_area".equals(fromPage)) {
            ToastUtil.showToast(context, "请输入游戏社区名称");
            view.postsSubmitCheckResult(false);
            return;
        }
        // A null list skips the limit; ten entries fail and nine pass.
        if (strings != null) {
            if (strings.size() > 9) {
                ToastUtil.showToast(context, "最多上传9张游戏截图");
                view.postsSubmitCheckResult(false);
                return;
            }
        }
        view.postsSubmitCheckResult(true);
    }

    /**
     * 获取视频的第一帧
     */
    public void pickVideoFirstFrame(Context context, String videoPath) {
        // An empty path returns with no callback, so the view gets no compression result.
        if (TextUtils.isEmpty(videoPath))
            return;

        // Runs on an IO thread; the retriever is released in finally even when reading the frame
        // or saving the bitmap throws.
        Disposable disposable = Observable.fromCallable(() -> {
                    // 在后台线程中执行的代码
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(videoPath);
                        // The path of the saved bitmap file becomes the cover path handed to
                        // compression.
                        String videoCoverPath = PictureUtil.saveBitmap(retriever.getFrameAtTime());
                        return videoCoverPath;
                    } finally {
                        retriever.release();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoCoverPath -> {
                            // Both outcomes go on to compression; a failed frame grab only
                            // replaces the cover path with an empty string.
                            compressVideo(context, videoPath, videoCoverPath);
                            LogUtil.e("获取视频第一帧成功，videoCoverPath：" + videoCoverPath);
                        }, throwable -> {
                            compressVideo(context, videoPath, "");
                            // 处理错误
                            LogUtil.e("获取视频第一帧失败");
                        }
                );


        // 管理生命周期，确保在合适的时机取消订阅
        this.disposable.add(disposable);
    }

    /**
     * Ends by reporting the cover path together with either the compressed output path or an empty
     * string, while sending progress updates in between.
     */
    private void compressVideo(Context context, String videoPath, String videoCoverPath) {
        File compressFile = new File(videoPath);
        // files under 100 MB are not compressed
        if (compressFile.exists() && compressFile.length() < DkwConstants.COMPRESS_IGNORE_VIDEO_LIMIT) {
            // Below that size the original file is kept. This call and
            // the error path both report an empty compressed path; only completion reports
            // outputCompressVideoPath.
            view.pickFirstFrameAndCompressResult(videoCoverPath, "");
            return;
        }
        // Reached for files at or above the limit and for paths that do not exist; the duration is
        // passed so the compressor can express progress against it.
        long totalVideoDuration = RxVideoUtils.getVideoDuration(videoPath);
        disposable.add(RxVideoUtils.compressVideoWithProgress(videoPath, outputCompressVideoPath, totalVideoDuration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        progress -> {
                            // 压缩过程中的进度更新
                            int progressInt = (int) Math.floor(progress * 100);
                            // Progress is treated as a fraction: 0.437 becomes floor(43.7) = 43,
                            // so the view sees whole percentages rounded down.
                            view.setCompressProgress(progressInt);

                        },
                        error -> {
                            // 压缩过程中的错误处理
                            LogUtil.e("压缩视频失败");
                            view.pickFirstFrameAndCompressResult(videoCoverPath, "");
                        },
                        () -> {
                            // 压缩完成
                            LogUtil.e("压缩视频成功");
                            // Set to 100 explicitly because the last progress value may have
                            // rounded down below it.
                            view.setCompressProgress(100);
                            view.pickFirstFrameAndCompressResult(videoCoverPath, outputCompressVideoPath);

                        }
                )
        );
    }


    private void compressVideo() {
    }

    /**
     * 根据发布类型清除"我的游戏"列表或游戏列表的选中状态
     */
    public void refreshChooseGameListData(List<SelectItemBean> myGameList, List<SelectItemBean> gamelist, String submit_type) {
        // Only the exact string "submit_to_my_game" clears myGameList; any other value, including
        // null, clears gamelist instead, and the list used by the chosen branch must be non-null.
        if ("submit_to_my_game".equals(submit_type)) {
            for (int i = 0; i < myGameList.size(); i++) {
                myGameList.get(i).setSelect(false);
            }
        } else {
            for (int i = 0; i < gamelist.size(); i++) {
                gamelist.get(i).setSelect(false);
            }
        }
    }

    /**
     * 获取已选择的topicId,多个以逗号隔开
     */
    public String getSelectedTopic(List<SelectItemBean> topicList) {
        // Builds the ids in list order: selected items with ids "3" and "7" give "3,7", and no
        // selection gives "".
        String selectedtopic = "";
        for (SelectItemBean item : topicList) {
            if (item.isSelect()) {
                // Testing the accumulated string instead of a counter means a first selected item
                // with an empty id leaves the string empty, so the next id is added without a
                // leading comma.
                if (TextUtils.isEmpty(selectedtopic)) {
                    selectedtopic = item.getId();
                } else {
                    selectedtopic = selectedtopic + "," + item.getId();
                }
            }
        }
        return selectedtopic;
    }

    /**
     * Shows loading, downloads the chosen track, then replaces the video's audio with it. Loading
     * is dismissed on mix success, on mix error or on download failure.
     */
    public void mixVideoWithBGM(String videoPath, MusicBean.DataBean musicBean) {
        view.showLoading();
        DownloadFileManage.getInstance().downloadOnClick(musicBean, new MyUtils.Consumer<GameDownloadInfo>() {
            @Override
            public void accept(GameDownloadInfo info) {
                // Only updates whose alias equals this track's id are handled; all others are
                // ignored.
                if(info.getAlias().equals(musicBean.getId())){
                    switch (info.getState()) {
                        // 下载完成
                        case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS: {
                            // The downloaded file is read from localPath + "/" + gameName +
                            // ".mp3"; for example "/dl" and "rain" give "/dl/rain.mp3".
                            String bgm = info.getLocalPath() +  "/" + info.getGameName() + ".mp3";
                            disposable.add(RxVideoUtils.replaceVideoAudioWithBGM(videoPath, bgm,outputMixVideoPath)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            () -> {
                                                // 合成完成
                                                LogUtil.d("视频合成bgm成功");
                                                view.dimissLoading();
                                                // Reports the fixed mix output path; on error below,
                                                // false and an empty path are reported.
                                                view.mixVideoWithBGMResult(true,outputMixVideoPath);
                                            },
                                            error -> {
                                                // 合成过程中的错误处理
                                                LogUtil.e("视频合成bgm失败");
                                                view.dimissLoading();
                                                view.mixVideoWithBGMResult(false,"");
                                            }
                                    )
                            );


                            break;
                        }
                        // 下载失败
                        case GameDownloadInfo.DOWNLOAD_STATE_FAILED: {
                            // A failed download shows a toast and dismisses loading but never
                            // calls mixVideoWithBGMResult; states other than success or failure
                            // pass through the switch untouched.
                            ToastUtil.showToast("下载音频文件失败！");
                            if (view != null) {
                                view.dimissLoading();
                            }
                            break;
                        }
                    }
                }


            }
        });



    }
}
