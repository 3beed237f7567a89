/*
 * Builds and sends the signed requests for game circles and their posts: post and circle lists,
 * following a circle, likes, comments, recommendations, the user's follows, and publishing a post
 * with pictures. Most methods take the public parameter map from SignInfoUtil, add their fields,
 * and put a "sign" computed from that map last. They then pass the converted map to the matching
 * CircleApi call. submitCirclePost instead signs only its text fields and then appends up to three
 * picture fields to a multipart body. A lazily created singleton holds the single api object.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CircleRecommendBean;
import com.dranoren.dkwgames.bean.CirclesBean;
import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.CircleApi;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SignInfoUtil;
import com.dranoren.dkwgames.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CircleModul implements BaseModul {

    /**
     * Singleton slot. It is filled on the first getInstance call and reused afterwards.
     */
    private static CircleModul circleModul;
    private CircleApi circleApi;

    /**
     * Private constructor. The api object is created once here and shared by every request method.
     */
    private CircleModul() {
        circleApi = RetrofitUtil.getApi(CircleApi.class);
    }

    /**
     * Creates the instance on the first call only; later calls return the same object.
     */
    public static CircleModul getInstance() {
        if (circleModul == null) {
            circleModul = new CircleModul();
        }

        return circleModul;
    }

    /**
     * 获取游戏帖子列表
     *
     * @param username     用户ID
     * @param alias        游戏标识
     * @param type         帖子列表类型
     * @param limit        每页数量
     * @param page         当前页码
     */
    public Observable<PostsListBean> getPostList(String username, String alias, String type, int limit, int page) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("alias", alias);
        userMap.put("type", type);
        // The int paging values are turned into decimal strings before signing; for example, limit
        // 10 and page 2 become "10" and "2".
        userMap.put("limit", String.valueOf(limit));
        userMap.put("page", String.valueOf(page));
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.v("获取游戏帖子列表 " + userMap.toString());
        return circleApi.getPosts(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 获取游戏圈子列表
     *
     * @param username 用户ID
     * @param type     用户关注状态
     * @param limit    每页数量
     * @param page     当前页码
     */
    public Observable<CirclesBean> getGameCircles(String username, String type, String limit, String page) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("type", type);
        userMap.put("limit", limit);
        userMap.put("page", page);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("获取游戏圈子列表 " + userMap.toString());
        return circleApi.getCircles(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 用户关注或取消关注圈子
     *
     * @param username 用户标识
     * @param alias    游戏标识
     */
    public Observable<SubmitResultBean> followCircle(String username, String alias, String type) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("alias", alias);
        userMap.put("type", type);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("用户关注或取消关注圈子 " + userMap.toString());
        return circleApi.followCircle(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 用户点赞或踩帖子（评论）
     *
     * @param pid        帖子ID
     * @param username   用户标识
     * @param commentId  评论ID
     * @param isLike     点赞或踩的状态
     */
    public Observable<BaseBean> postLike(String pid, String username, String commentId, int isLike) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("pid", pid);
        userMap.put("username", username);
        userMap.put("comment_id", commentId);
        // isLike is sent as its decimal string, so the signed value for 1 is "1".
        userMap.put("is_like", String.valueOf(isLike));
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("用户点赞或踩帖子（评论） " + userMap.toString());
        return circleApi.postLike(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 提交帖子评论
     *
     * @param username   用户标识
     * @param content    评论内容
     * @param parentId   父评论id
     * @param pid        帖子id
     */
    public Observable<BaseBean> submitPostComment(String username, String content, String parentId, String pid) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("content", content);
        userMap.put("parentId", parentId);
        userMap.put("pid", pid);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("用户评论帖子 " + userMap.toString());
        return circleApi.submitPostComment(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 获取圈子帖子评论列表
     *
     * @param username   用户ID
     * @param limit      每页数量
     * @param page       当前页码
     * @param pid        帖子ID
     * @param parentId   父评论ID
     */
    public Observable<PostCommentsBean> getPostComments(String username, int limit, int page, String pid, String parentId) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("limit", String.valueOf(limit));
        userMap.put("page", String.valueOf(page));
        userMap.put("pid", pid);
        userMap.put("parentId", parentId);
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("获取圈子帖子评论列表 " + userMap.toString());
        return circleApi.getPostComments(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 提交圈子帖子
     *
     * @param alias      圈子标识
     * @param picturePath   图片路径
     */
    public Observable<SubmitCommentBean> submitCirclePost(String username, String content, String alias, ArrayList<String> picturePath) {
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("content", content);
        userMap.put("alias", alias);
        // The sign is computed from the text fields only, before any picture is added. The
        // uploaded images are therefore not part of the signed data.
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));

        // The signed map is handed to getMultipartBody. The picture parts below are appended to
        // the builder it returns.
        MultipartBody.Builder multiBuilder = HttpPostParameter.getMultipartBody(userMap);

        // Holds the field name for the current picture. Index 0 always sets it to "picture_one",
        // so the empty initial value is never sent.
        String picChooseTag = "";
        // An empty list adds no picture parts; a null list fails here with a NullPointerException.
        for (int i = 0; i < picturePath.size(); i++) {
            String path = picturePath.get(i);
            // 按图片序号选择表单字段名，超出三张时沿用上一个字段名
            switch (i) {
                case 0:
                    picChooseTag = "picture_one";
                    break;
                case 1:
                    picChooseTag = "picture_two";
                    break;
                case 2:
                    picChooseTag = "picture_three";
                    break;
            }

            // An empty path still adds an empty text part under its field name, so the later
            // pictures keep their slots. For example, ["a.jpg", "", "b.png"] sends a file for
            // picture_one, an empty value for picture_two and a file for picture_three.
            if (TextUtils.isEmpty(path)) {
                multiBuilder.addFormDataPart(picChooseTag, "");
            } else {
                String fileName = StringUtils.getPicNameFromPath(path);
                // 图片压缩
                String compressPicPath = PictureUtil.compressPicture(path, StringUtils.getSuffix(fileName));

                File file = new File(compressPicPath);
                LogUtil.d(compressPicPath + " 图片大小：" + file.length());
                // 将File对象转成RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The part's file name comes from the compressed file, not from the original path.
                multiBuilder.addFormDataPart(picChooseTag, file.getName(), requestBody);
            }
        }

        // Only the text fields are logged; the pictures are not included.
        LogUtil.d("提交发布帖子 " + userMap.toString());

        // The assembled multipart body is sent as is, without going through getFormDataMap.
        return circleApi.submitCirclePost(multiBuilder.build());
    }

    /**
     * 获取圈子推荐
     */
    public Observable<CircleRecommendBean> getCircleRecommend() {
        // Signs only the public parameters. This is the only method here that does not log its
        // request.
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));

        return circleApi.getCircleRecommend(HttpPostParameter.getFormDataMap(userMap));
    }

    /**
     * 获取用户关注列表
     */
    public Observable<MyFollowsBean> getUserFollows(String username, int page, int limit){
        // Paging ints are converted to strings the same way as in getPostList.
        Map<String, String> userMap = SignInfoUtil.getPublicParamMap();
        userMap.put("username", username);
        userMap.put("limit", String.valueOf(limit));
        userMap.put("page", String.valueOf(page));
        userMap.put("sign", SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(userMap)));
        LogUtil.d("获取用户关注列表 " + userMap.toString());
        return circleApi.getUserFollows(HttpPostParameter.getFormDataMap(userMap));
    }
}
