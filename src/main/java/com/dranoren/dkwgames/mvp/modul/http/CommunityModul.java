/*
 * Builds signed requests for the app's community server API and hands back the RxJava Observable
 * returned by the matching CommunityApi method. Nearly every request method follows one sequence:
 * throw if the Retrofit interface is missing, start from SignInfoUtil's shared public parameters,
 * add the call's own fields, sign the map, add the "sign" entry, log, and send the map as form
 * data. The two submit methods instead turn the signed map into a multipart body and append image
 * parts, compressing files before upload. The remaining helpers work locally: they reshape a
 * post-detail response into display rows, collect its image URLs, or build a signed H5 page URL
 * from the logged-in user id and the current time in seconds.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.bean.CommunityExplorationBean;
import com.dranoren.dkwgames.bean.CommunityFansFollowBean;
import com.dranoren.dkwgames.bean.CommunityGameCardBean;
import com.dranoren.dkwgames.bean.CommunityGameInfoBean;
import com.dranoren.dkwgames.bean.CommunityMainMyBean;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.bean.CommunityPlazaDetailBean;
import com.dranoren.dkwgames.bean.CommunityPostListBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.CommunitySearchInfoBean;
import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.bean.CommunityTaskBean;
import com.dranoren.dkwgames.bean.CommunityTopBean;
import com.dranoren.dkwgames.bean.CommunityVideoBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.bean.CreatorEarningInfoBean;
import com.dranoren.dkwgames.bean.CreatorEarningMainBean;
import com.dranoren.dkwgames.bean.CreatorEarningRecordBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.ExperienceRecordBean;
import com.dranoren.dkwgames.bean.ExplorePointRecordBean;
import com.dranoren.dkwgames.bean.ExploreTaskBean;
import com.dranoren.dkwgames.bean.FocusResultBean;
import com.dranoren.dkwgames.bean.GainEarningsBean;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.bean.MyGameBean;
import com.dranoren.dkwgames.bean.OfficialPostsBean;
import com.dranoren.dkwgames.bean.OnlineRewardsBean;
import com.dranoren.dkwgames.bean.PortraitFrameBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.PostsDetailMultipleBean;
import com.dranoren.dkwgames.bean.PostsSubmitInfoBean;
import com.dranoren.dkwgames.bean.PostsTypeBean;
import com.dranoren.dkwgames.bean.ReportBean;
import com.dranoren.dkwgames.bean.RewardBean;
import com.dranoren.dkwgames.bean.SearchRankingBean;
import com.dranoren.dkwgames.bean.SearchResultGameBean;
import com.dranoren.dkwgames.bean.SearchResultUserBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.bean.UploadUrlBean;
import com.dranoren.dkwgames.bean.UserAssetBean;
import com.dranoren.dkwgames.bean.enums.PostsDetailEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.CommunityApi;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.dranoren.dkwgames.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 社区相关接口
 */
public class CommunityModul implements BaseModul {

    /**
     * Lazily created single instance. It is created on the first call to getInstance and returned
     * by every call after that.
     */
    private static CommunityModul gameInfoModul;
    /**
     * Retrofit interface obtained once in the constructor and shared by every request method. Each
     * request method checks it first and throws NullPointerException if RetrofitUtil.getApi left
     * it null.
     */
    private CommunityApi communityApi;

    /**
     * Private, so getInstance is the only way to get an instance and the API interface is fetched
     * only once per instance.
     */
    private CommunityModul() {
        communityApi = RetrofitUtil.getApi(CommunityApi.class);
    }

    /**
     * Creates the instance only when the static field is still null. Callers get one shared
     * object, and with it one shared communityApi.
     */
    public static CommunityModul getInstance() {
        if (gameInfoModul == null) {
            gameInfoModul = new CommunityModul();
        }
        return gameInfoModul;
    }

    /**
     * 游戏搜索数据
     *
     * @return
     */
    public Observable<SearchRankingBean> communityGameRanking() {
        // Every request method starts with this guard, so a missing API interface fails at the
        // call site with this message rather than later inside the returned Observable.
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The shared public parameters come first. Call-specific fields are added to the same map
        // before signing, so the signature covers them too.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        // "sign" is added only after the signature has been computed, so the sign value is never
        // part of its own input.
        map.put("sign", sign);
        LogUtil.d("搜索页面ranking参数:\n" + map.toString());
        // The final map, including the sign entry, is converted into form-data parts for the POST.
        // The returned Observable is not subscribed here, so nothing is sent until the caller
        // subscribes.
        return communityApi.communityGameRanking(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区活动
     *
     * @return
     */
    public Observable<DiscountAreaBean> communityActivity(String userId, String type, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // page and limit are passed through exactly as the caller formatted them. Here they are
        // already strings, unlike getMyCommunity, which converts ints.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区活动参数:\n" + map.toString());
        return communityApi.communityActivity(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取banner图
     *
     * @return
     */
    public Observable<DiscountAreaBean> getBanner(String userId, String type) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("获取Banner参数:\n" + map.toString());
        return communityApi.getBanner(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取关注/未关注社区列表
     *
     * @return
     */
    public Observable<MyCommunityBean> getMyCommunity(String userId, String type, int page, int limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        // int arguments become decimal strings before signing. For example, page 2 and limit 20
        // are signed and sent as "2" and "20".
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("获取关注/未关注社区列表 " + map.toString());
        return communityApi.getMyCommunity(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 关注/取关社区
     *
     * @return
     */
    public Observable<BaseBean> followCommunity(String userId, String alias) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // Only userId and alias are sent. The request carries no separate follow or unfollow flag.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("alias", alias);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("关注/取关社区 " + map.toString());
        return communityApi.followCommunity(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 帖子详情页面
     *
     * @return
     */
    public Observable<CommunityPostsDetailBean> communityPostsInfo(String userId, String postsId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("postsId", postsId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("帖子详情参数:" + map.toString());
        return communityApi.communityPostsInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 帖子评论列表
     *
     * @return
     */
    public Observable<PostsCommentBean> communityPostsComment(String postsId, String userId, String commentId, String page, String sort) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // commentId is sent alongside postsId and page. All five fields are part of the signature,
        // so they must be exactly the values the server receives.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("postsId", postsId);
        map.put("userId", userId);
        map.put("commentId", commentId);
        map.put("page", page);
        map.put("sort", sort);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("评论列表参数:" + map.toString());
        return communityApi.communityPostsComment(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 头像框列表获取接口
     *
     * @return
     */
    public Observable<PortraitFrameBean> getPortraitFrame(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("获取头像框列表参数:" + map.toString());
        return communityApi.getPortraitFrame(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区个人中心
     *
     * @return
     */
    public Observable<CommunityMainMyBean> getCommunityUser(String fUserId, String tUserId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The two user ids travel under the keys f_userId and t_userId. These key spellings are
        // part of the signed content and the server contract.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("f_userId", fUserId);
        map.put("t_userId", tUserId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("社区个人中心:" + map.toString());
        return communityApi.getCommunityUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 举报选项列表
     *
     * @return
     */
    public Observable<ReportBean> complaintList() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("举报选项列表参数:" + map.toString());
        return communityApi.complaintList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 提交举报
     *
     * @return
     */
    public Observable<BaseBean> complaintSubmit(String userId, String postsId, String complaintId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("postsId", postsId);
        map.put("complaintId", complaintId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("举报选项列表参数:" + map.toString());
        return communityApi.complaintSubmit(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 粉丝/关注人列表
     *
     * @return
     */
    public Observable<CommunityFansFollowBean> getFansFollerList(String f_userid, String b_userid, String type, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // This endpoint uses all-lowercase keys f_userid and b_userid, unlike the camel-case keys
        // used by getCommunityUser for a similar pair.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("f_userid", f_userid);
        map.put("b_userid", b_userid);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("粉丝/关注人列表:" + map.toString());
        return communityApi.getFansFollerList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 关注用户
     *
     * @return
     */
    public Observable<BaseBean> followUser(String f_userid, String b_userid) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("f_userid", f_userid);
        map.put("b_userid", b_userid);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("关注用户:" + map.toString());
        return communityApi.followUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 点击统计接口
     *
     * @return
     */
    public Observable<BaseBean> communityPostsClick(String userId, String postsId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("postsId", postsId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("帖子点击统计参数:" + map.toString());
        return communityApi.communityPostsClick(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 勋章列表
     *
     * @return
     */
    public Observable<CommunityBadgeListBean> getBadge(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("勋章列表:" + map.toString());
        return communityApi.getBadge(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 收藏、点赞接口
     *
     * @return
     */
    public Observable<SubmitResultBean> communityPostsCollection(String userId, String type, String pid, String cid) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // A single endpoint serves both collect and like. type selects the action, while pid and
        // cid identify the target post and comment.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("pid", pid);
        map.put("cid", cid);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("收藏、点赞参数:" + map.toString());
        return communityApi.communityPostsCollection(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 删除帖子
     *
     * @return
     */
    public Observable<BaseBean> communityPostsRemove(String userId, String removeId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("removeId", removeId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("删除帖子:" + map.toString());
        return communityApi.communityPostsRemove(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 删除评论
     *
     * @return
     */
    public Observable<BaseBean> communityPostsCommentDel(String userId, String commentId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("commentId", commentId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("删除评论:" + map.toString());
        return communityApi.communityPostsCommentDel(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 帖子列表
     *
     * @param f_userId
     * @param t_userId
     * @param type
     * @param page
     * @param limit
     * @param sort
     * @param alias
     * @param ptype
     * @param reservedParam 未提交
     * @param reservedExtra 未提交
     * @param keyword
     * @param isBoutique
     * @return
     */
    public Observable<CommunityPostListBean> getCommunityPostList(String f_userId, String t_userId, String type,
                                                                  String page, String limit, String sort, String alias,
                                                                  String ptype, String reservedParam, String reservedExtra, String keyword, boolean isBoutique) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // reservedParam and reservedExtra are accepted but never put into the map, so they are
        // neither signed nor sent. All other arguments are.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("f_userId", f_userId);
        map.put("t_userId", t_userId);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        map.put("sort", sort);
        map.put("alias", alias);
        map.put("ptype", ptype);
        map.put("keyword", keyword);
        // is_boutique is always present in the signed map: it is "1" when isBoutique is true and
        // an empty string when it is false.
        map.put("is_boutique", isBoutique ? "1" : "");
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.v("帖子列表:" + map.toString());
        return communityApi.getCommunityPostList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 帖子发布页面信息
     *
     * @return
     */
    public Observable<PostsSubmitInfoBean> communityPostsSubmitInfo(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("帖子发布页信息参数:\n" + map.toString());
        return communityApi.communityPostsSubmitInfo(HttpPostParameter.getFormDataMap(map));
    }


    /**
     * 帖子发布页模块信息
     *
     * @return
     */
    public Observable<PostsSubmitInfoBean> communityPostsSubmitType(String alias) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("alias", alias);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("帖子发布页模块信息:\n" + map.toString());
        return communityApi.communityPostsSubmitType(HttpPostParameter.getFormDataMap(map));

    }

    /**
     * 帖子发布提交
     *
     * @return
     */
    public Observable<BaseBean> communityPostsSubmit(String userId, String gameAlias, String type, String title, String content,
                                                     String activityId, String topic, String useId,
                                                     String pdata, String cover, ArrayList<String> picList) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");

        // Text fields are signed first. The image and cover parts added later to the multipart
        // builder are not part of the signature. useId is accepted but not put into the map.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("gameAlias", gameAlias);
        map.put("type", type);
        map.put("title", title);
        map.put("content", content);
        map.put("activityId", activityId);
        map.put("topic", topic);
        // The pdata argument is sent under the key file_url.
        map.put("file_url", pdata);
        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);

        // The multipart builder starts from the already signed map, so its form fields include
        // sign. Image parts are appended to the same builder below.
        MultipartBody.Builder builder = HttpPostParameter.getMultipartBody(map);

        //图片压缩加入提交的参数，gif不压缩
        for (int i = 1; i <= picList.size(); i++) {
            // Parts are numbered from 1. For example, picList ["a.jpg", "", "b.gif"] yields pic1
            // (compressed a.jpg), pic2 (an empty text field) and pic3 (b.gif uploaded as is). An
            // empty entry still uses its number, so later pictures keep their positions.
            String picKey = "pic" + i;
            String picPath = picList.get(i - 1);
            if (TextUtils.isEmpty(picPath)) {
                builder.addFormDataPart(picKey, "");
            } else {
                File file;
                // Any path containing ".gif" anywhere skips compression, so animated images are
                // read and uploaded unchanged.
                if (picPath.contains(".gif")) {
                    file = new File(picPath);
                } else {
                    // Other images are compressed first. The suffix taken from the file name at
                    // the end of the path is passed to PictureUtil, and the file at the returned
                    // path is the one uploaded.
                    String newPath = PictureUtil.compressPicture(picPath, StringUtils.getSuffix(StringUtils.getPicNameFromPath(picPath)));
                    file = new File(newPath);
                }

                builder.addFormDataPart(picKey, file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), FileUtils.file2Byte(file)));
            }
        }

        // The cover always produces a "cover" part: an empty field when there is no cover,
        // otherwise a compressed image. Unlike the pictures above, the cover is compressed even
        // when it is a GIF.
        if (TextUtils.isEmpty(cover)) { //封面
            builder.addFormDataPart("cover", "");
        } else {
            String coverPath = PictureUtil.compressPicture(cover, StringUtils.getSuffix(StringUtils.getPicNameFromPath(cover)));
            File coverFile = new File(coverPath);
            builder.addFormDataPart("cover", coverFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), FileUtils.file2Byte(coverFile)));
        }

        LogUtil.d("帖子发布提交参数:\n" + map.toString());
        // The fully built multipart body is sent instead of the form-data map used by the other
        // request methods.
        return communityApi.communityPostsSubmit(builder.build());
    }

    /**
     * 帖子评论提交
     *
     * @return
     */
    public Observable<BaseBean> communityPostsCommentSubmit(String userId, String postsId, String commentId, String content, ArrayList<String> data) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // This works like communityPostsSubmit but without a cover. The text fields are signed,
        // then screenshot images are appended as pic1..picN.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("postsId", postsId);
        map.put("commentId", commentId);
        map.put("content", content);
        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(map));
        map.put("sign", sign);
        MultipartBody.Builder builder = HttpPostParameter.getMultipartBody(map);
        // The log is written before the image loop, so it lists the original screenshot paths
        // rather than the compressed ones.
        LogUtil.d("帖子评论提交参数  " + map.toString() + "  截图地址 ：" + data.toString());
        // The index starts at 0, but the part names start at pic1. An empty path adds an empty
        // field under that number. Every non-empty path is compressed, with no GIF exception here.
        for (int i = 0; i < data.size(); i++) {
            int n = i + 1;
            String pic = "pic" + n;
            String picPath = data.get(i);
            if (TextUtils.isEmpty(picPath)) {
                builder.addFormDataPart(pic, "");
            } else {
                String s = StringUtils.getPicNameFromPath(picPath);
                String picSuffix = StringUtils.getSuffix(s);
                String compressPath = PictureUtil.compressPicture(picPath, picSuffix);
                File file = new File(compressPath);
                builder.addFormDataPart(pic, file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), FileUtils.file2Byte(file)));
            }
        }
        return communityApi.communityPostsCommentSubmit(builder.build());
    }

    /**
     * 社区首页游戏卡片
     *
     * @return
     */
    public Observable<CommunityGameCardBean> communityIndexGame(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区首页游戏卡片参数:\n" + map.toString());
        return communityApi.communityIndexGame(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区首页热榜
     *
     * @return
     */
    public Observable<IndexPostsBean> communityIndexPosts() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区首页热榜参数:\n" + map.toString());
        return communityApi.communityIndexPosts(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区首页游戏帖子游戏分类
     *
     * @return
     */
    public Observable<PostsTypeBean> communityIndexPostsType(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区首页帖子游戏分类参数:\n" + map.toString());
        return communityApi.communityIndexPostsType(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取成长任务列表
     *
     * @return
     */
    public Observable<CommunityTaskBean> getCommunityTask(String user_id) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The caller's user_id is sent under the key userId, whereas getCommunityReward sends the
        // same kind of value as user_id.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", user_id);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("成长任务列表参数:\n" + map.toString());
        return communityApi.getCommunityTask(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 领取任务奖励
     *
     * @return
     */
    public Observable<RewardBean> getCommunityReward(String user_id, String type, String active_num) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // This endpoint expects the snake-case keys user_id and active_num. Changing the spelling
        // changes both the signed content and what the server reads.
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("active_num", active_num);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("领取任务奖励参数:\n" + map.toString());
        return communityApi.getCommunityReward(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取游戏社区详情
     *
     * @return
     */
    public Observable<CommunityGameInfoBean> communityGameInfo(String userId, String gameAlias) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("gameAlias", gameAlias);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("游戏社区详情:\n" + map.toString());
        return communityApi.communityGameInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取经验记录
     *
     * @return
     */
    public Observable<ExperienceRecordBean> communityExRecord(String userId, String page) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", page);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("成长任务经验记录参数:\n" + map.toString());
        return communityApi.communityExRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取热榜列表
     *
     * @return
     */
    public Observable<IndexPostsBean> communityHotList(String cycle) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // cycle is the only call-specific field, and its value is passed through unchanged.
        map.put("cycle", cycle);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("热榜列表:\n" + map.toString());
        return communityApi.communityHotList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取官方爆料列表
     *
     * @return
     */
    public Observable<OfficialPostsBean> communityOfficialList(String type, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("官方爆料列表列表:\n" + map.toString());
        return communityApi.communityOfficialList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取大咖宝库列表
     *
     * @return
     */
    public Observable<CommunityMallListBean> communityMallList(String userId, String page, String type, String mid, String goodsType) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The goodsType argument is sent as goods_type. mid is sent as given.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", page);
        map.put("type", type);
        map.put("mid", mid);
        map.put("goods_type", goodsType);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("大咖宝库列表:\n" + map.toString());
        return communityApi.communityMallList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 大咖宝库兑换
     *
     * @return
     */
    public Observable<OfficialPostsBean> exchangeCommunityMall(String userId, String mallId, String code, String addrId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("mallId", mallId);
        map.put("code", code);
        map.put("addrId", addrId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("大咖宝库列表兑换:\n" + map.toString());
        return communityApi.exchangeCommunityMall(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 创作者认证
     *
     * @return
     */
    public Observable<CreatorCheckBean> creatorCheck(String userId, String type, String callNumber, String tencentNumber) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // Both contact numbers are added before signing, so they are covered by the sign together
        // with userId and type.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("callNumber", callNumber);
        map.put("tencentNumber", tencentNumber);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("创作者认证:\n" + map.toString());
        return communityApi.creatorCheck(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取创作者收益
     *
     * @return
     */
    public Observable<CreatorEarningMainBean> getCreatorEarnings(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("获取创作者收益:\n" + map.toString());
        return communityApi.getCreatorEarnings(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取收益详情
     *
     * @return
     */
    public Observable<CreatorEarningInfoBean> getEarningsInfo(String userId, String sort, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("sort", sort);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("获取创作者收益详情:\n" + map.toString());
        return communityApi.getEarningsInfo(HttpPostParameter.getFormDataMap(map));
    }


    /**
     * 获取提取额度信息
     *
     * @return
     */
    public Observable<GainEarningsBean> getUserEarnings(String userId, String type) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("获取提取额度信息:\n" + map.toString());
        return communityApi.getUserEarnings(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 提取收益
     *
     * @return
     */
    public Observable<BaseBean> getEarnings(String userId, String type, String quota) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The quota string is sent unchanged, with no local check of its value or format.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("quota", quota);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("提取收益:\n" + map.toString());
        return communityApi.getEarnings(HttpPostParameter.getFormDataMap(map));
    }


    /**
     * 收益提取记录
     *
     * @return
     */
    public Observable<CreatorEarningRecordBean> getEarningsRecord(String userId, String type, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("收益提取记录:\n" + map.toString());
        return communityApi.getEarningsRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取用户兑换记录
     *
     * @return
     */
    public Observable<OfficialPostsBean> communityMallRecord(String userId, String page) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("page", page);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("大咖宝库列表购买纪录:\n" + map.toString());
        return communityApi.communityMallRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 处理帖子详情页面数据
     * 将add放在第一段文字前，并区分图片与文字
     *
     * @param data
     * @param add
     */
    public List<PostsDetailMultipleBean> handlePostsDetail(CommunityPostsDetailBean.DataBean data, StringBuffer add) {

        // Returns an empty list when content_arr is null. A non-null but empty content_arr also
        // yields an empty list, because the loop never runs.
        List<PostsDetailMultipleBean> list = new ArrayList<>();
        if (data.getContent_arr() == null) {
            return list;
        }

        // i counts rows actually added, so row ids are 0, 1, 2 ... in list order. When add is
        // inserted before a leading image, the list has one more row than content_arr.
        int i = 0;
        for (int j = 0; j < data.getContent_arr().size(); j++) {
            CommunityPostsDetailBean.DataBean.PostsContentBean content = data.getContent_arr().get(j);
            // Only the first block interacts with add. Example: blocks [text "Hi", img u, text
            // "Bye"] with add "[Top]" give rows 0 text "[Top]Hi", 1 image u, 2 text "Bye".
            if (j == 0) {

                if ("img".equals(content.getType())) {

                    // When the first block is an image, add becomes its own text row ahead of it,
                    // but only if it is non-empty. For example, add "[Top]" followed by img u
                    // gives rows 0 "[Top]" and 1 image u. A null or empty add adds no row.
                    if (!TextUtils.isEmpty(add)) {
                        list.add(new PostsDetailMultipleBean(i++, PostsDetailEnum.ITEM_TEXT.getType(), add.toString()));
                    }
                    list.add(new PostsDetailMultipleBean(i++, PostsDetailEnum.ITEM_IMG.getType(), content.getVal()));

                } else {
                    // append changes the caller's StringBuffer itself, so after this call add also
                    // holds the first block's text. add must be non-null whenever the first block
                    // is not an image.
                    list.add(new PostsDetailMultipleBean(i++, PostsDetailEnum.ITEM_TEXT.getType(), add.append(content.getVal()).toString()));
                }
            } else {
                // Every block after the first maps straight to one row. A type of exactly "img"
                // becomes an image row, and any other type, including null, becomes a text row.
                if ("img".equals(content.getType())) {
                    list.add(new PostsDetailMultipleBean(i++, PostsDetailEnum.ITEM_IMG.getType(), content.getVal()));
                } else {
                    list.add(new PostsDetailMultipleBean(i++, PostsDetailEnum.ITEM_TEXT.getType(), content.getVal()));
                }
            }

        }

        return list;

    }

    /**
     * 抽取帖子中的图片
     *
     * @param data
     * @return
     */
    public List<String> getFilterPicList(CommunityPostsDetailBean.DataBean data) {
        // Collects the val of every block whose type is "img", in the same order as they appear in
        // handlePostsDetail's rows. The result is an empty list when content_arr is null.
        List<String> picList = new ArrayList<>();
        if (data.getContent_arr() == null) {
            return picList;
        }
        for (int j = 0; j < data.getContent_arr().size(); j++) {
            CommunityPostsDetailBean.DataBean.PostsContentBean content = data.getContent_arr().get(j);
            if ("img".equals(content.getType())) {
                picList.add(content.getVal());
            }
        }
        return picList;
    }

    public String getRechargeWelfareSplitUrl() {
        // The URL is built from the domain returned by MyUtils plus a fixed H5 path and query.
        // time, uid and sign are appended after it.
        StringBuilder activityUrl = new StringBuilder();

        activityUrl.append(MyUtils.getDomainName());
        activityUrl.append("/h5/index.php?m=buyWelfare&a=index");

        String userId = UserLoginInfo.getInstance().getUserId();
        // The timestamp is in whole seconds, truncated by integer division. For example, 123456 ms
        // becomes "123".
        String time = System.currentTimeMillis() / 1000 + "";

        // The time and userId put in the query are the same values passed to getActivityUrlSign,
        // so the sign matches exactly the uid and time the page receives.
        return activityUrl.append("&time=" + time)
                .append("&uid=" + userId)
                .append("&sign=" + getActivityUrlSign(userId, time))
                .toString();
    }


    public String getActivityUrlSign(String userId, String time) {
        // A LinkedHashMap keeps the insertion order time then uid. Unlike the request methods,
        // this map skips getPublicParamMap and getAscendingMap.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("time", time);
        map.put("uid", userId);
        // The two-argument getSignStr overload is called with a fixed key string, unlike the
        // request methods, which use the single-argument form.
        return SignInfoUtil.getSignStr(map, "YOUR_H5_SIGN_KEY");
    }

    /**
     * 获取社区广场列表
     *
     * @param userId
     * @param contentType
     * @param page
     * @param limit
     */
    public Observable<CommunityPostListBean> getCommunityPlaza(String userId, String contentType, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The contentType argument is sent under the key position.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("position", contentType);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区广场列表:\n" + map.toString());
        return communityApi.getCommunityPlaza(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取广场详情
     *
     * @param userId
     * @param plazaId
     * @return
     */
    public Observable<CommunityPlazaDetailBean> getCommunityPlazaInfo(String userId, String plazaId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("plazaId", plazaId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区广场详情:\n" + map.toString());
        return communityApi.getCommunityPlazaInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 广场关注、取关
     *
     * @return
     */
    public Observable<FocusResultBean> communityPlazaFocus(String userId, String plazaId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // Like getCommunityPlazaInfo, this sends only userId and plazaId, but it calls the focus
        // endpoint and returns a FocusResultBean.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("plazaId", plazaId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("广场关注、取关:\n" + map.toString());
        return communityApi.communityPlazaFocus(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 搜索页面信息
     *
     * @return
     */
    public Observable<CommunitySearchInfoBean> communitySearchInfo() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // Parameterless calls like this one still add a sign computed over the public parameters
        // alone.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("搜索页面信息:\n" + map.toString());
        return communityApi.communitySearchInfo(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区搜索结果-游戏
     *
     * @return
     */
    public Observable<SearchResultGameBean> communitySearchGame(String keyword, String page) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("keyword", keyword);
        map.put("page", page);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区搜索结果-游戏:\n" + map.toString());
        return communityApi.communitySearchGame(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区搜索结果-用户
     *
     * @return
     */
    public Observable<SearchResultUserBean> communitySearchUser(String keyword, String page, String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区搜索结果-用户:\n" + map.toString());
        return communityApi.communitySearchUser(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 个人中心-我的游戏
     *
     * @return
     */
    public Observable<MyGameBean> myGameList(String type, String page, String limit, String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("type", type);
        map.put("page", page);
        map.put("limit", limit);
        map.put("userId", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("个人中心-我的游戏:\n" + map.toString());
        return communityApi.myGameList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 大咖殿堂列表
     *
     * @return
     */
    public Observable<CommunityTopBean> getCommunityTop(String userId, String cycle, String reckon) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The argument names differ from the keys sent: cycle goes out as type and reckon as
        // week_type.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userId", userId);
        map.put("type", cycle);
        map.put("week_type", reckon);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("大咖殿堂列表:\n" + map.toString());
        return communityApi.communityTop(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 视频图文帖子列表
     *
     * @return
     */
    public Observable<CommunityVideoBean> getVideoList(String f_userId, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("f_userId", f_userId);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("视频图文帖子列表:\n" + map.toString());
        return communityApi.communityVideoList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 专区游戏、奖品图/名
     *
     * @return
     */
    public Observable<CommunityExplorationBean> getExploration() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("专区游戏、奖品图/名:\n" + map.toString());
        return communityApi.exploration(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 专区任务
     *
     * @return
     */
    public Observable<ExploreTaskBean> getExplorationTask(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // The exploration-area endpoints send the user id under the all-lowercase key userid,
        // unlike most other methods here.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userid", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("做任务得积分-专区任务:\n" + map.toString());
        return communityApi.explorationTask(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 专区积分记录
     *
     * @return
     */
    public Observable<ExplorePointRecordBean> getExplorationRecord(String userId, String page, String limit) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        // Uses the same lowercase userid key as getExplorationTask, with page and limit for
        // paging.
        map.put("userid", userId);
        map.put("page", page);
        map.put("limit", limit);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("做任务得积分-专区任务:\n" + map.toString());
        return communityApi.explorationRecord(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 在线奖励领取
     *
     * @return
     */
    public Observable<OnlineRewardsBean> getOnlineRewards(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userid", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("在线奖励领取:\n" + map.toString());
        return communityApi.onlineRewards(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 探索专区用户积分
     *
     * @return
     */
    public Observable<UserAssetBean> getCommunityUserAsset(String userId) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("userid", userId);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("探索专区用户积分:\n" + map.toString());
        return communityApi.communityUserAsset(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 社区广场标签
     *
     * @return
     */
    public Observable<CommunityTagBean> getCommunityTag() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("社区广场标签:\n" + map.toString());
        return communityApi.getCommunityTag(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 音乐列表
     *
     * @return
     */
    public Observable<MusicBean> getMusicList() {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("音乐列表:\n" + map.toString());
        return communityApi.getMusicList(HttpPostParameter.getFormDataMap(map));
    }

    /**
     * 获取上传网盘url
     *
     * @return
     */
    public Observable<UploadUrlBean> getUploadUrl(String fileType, String fileMD5) {
        if (communityApi == null)
            throw new NullPointerException("communityApi == null");
        // Only the file type and the file's MD5 string are sent. The file itself is not uploaded
        // by this method, even though it calls CommunityApi.uploadingFiles.
        Map<String, String> map = SignInfoUtil.getPublicParamMap();
        map.put("fileType", fileType);
        map.put("fileMD5", fileMD5);
        Map<String, String> ascendingMap = SignInfoUtil.getAscendingMap(map);
        String sign = SignInfoUtil.getSignStr(ascendingMap);
        map.put("sign", sign);
        LogUtil.d("获取上传网盘url:\n" + map.toString());
        return communityApi.uploadingFiles(HttpPostParameter.getFormDataMap(map));
    }
}
