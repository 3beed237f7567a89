/*
 * Builds signed requests for game ratings, reviews, discussion threads and likes, and returns the
 * Observables from DiscussApi. Each method fills the public parameter map from SignInfoUtil with
 * its fields and signs it through getAscendingMap and getSignStr. Most methods then send it as a
 * form map. submitDiscuss instead sends a multipart body that also carries the compressed
 * pictures. The single instance from getInstance keeps the API proxies created once in the private
 * constructor.
 */
package com.dranoren.dkwgames.mvp.modul.http;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.net.HttpPostParameter;
import com.dranoren.dkwgames.net.httpUtils.RetrofitUtil;
import com.dranoren.dkwgames.retrofit_api.DiscussApi;
import com.dranoren.dkwgames.retrofit_api.GiftApi;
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

public class DiscussModul implements BaseModul {

    private DiscussApi discussApi;
    private static DiscussModul discussModul;
    private GiftApi giftApi;
    private DiscussModul() {
        discussApi = RetrofitUtil.getApi(DiscussApi.class);
        giftApi = RetrofitUtil.getApi(GiftApi.class);
    }

    /**
     * Creates the instance on the first call and returns the same object afterward.
     */
    public static DiscussModul getInstance(){
        if (discussModul==null) {
            discussModul = new DiscussModul();

        }
        return discussModul;
    }

    /**
     * 获取游戏综合评分
     */    public Observable<GameGradeBean> getGameGrade(String gameAlias, String username) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("alias", gameAlias);
        // The rating and review requests in this class identify the user by username, not by a
        // numeric id.
        paramsMap.put("username", username);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取游戏综合评分 " + paramsMap.toString());
        return discussApi.getGameGrade(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 提交游戏评论
     */
    public Observable<SubmitCommentBean> submitReview(String alias, String grade, String content, String username, String parentId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // parentId goes into the signed map as given; getCommentList sends the same key when
        // listing replies.
        paramsMap.put("alias", alias);
        paramsMap.put("grade", grade);
        paramsMap.put("username", username);
        paramsMap.put("content", content);
        paramsMap.put("parentId", parentId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("提交游戏评论请求" + paramsMap.toString());
        return discussApi.submitReview(HttpPostParameter.getFormDataMap(paramsMap));
    }
    /**
     * 提交游戏讨论
     */    public Observable<BaseBean> submitDiscuss(String alias, String gameName, String type, String username, String content, String grade, String pid, ArrayList<String> picPathList) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("alias", alias);
        paramsMap.put("gameName", gameName);
        paramsMap.put("type", type);
        paramsMap.put("username", username);
        paramsMap.put("content", content);
        paramsMap.put("grade", grade);
        paramsMap.put("pid", pid);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        // Signing happens before the multipart body is built, so the picture parts added below are
        // outside the signed data.
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        // The builder starts with the signed text fields, and pictures are appended to it in list
        // order.
        MultipartBody.Builder builder = HttpPostParameter.getMultipartBody(paramsMap);
        String key = "";
        // picPathList must not be null, since size() is called on it; an empty list sends only the
        // text fields.
        for (int i = 0;i < picPathList.size(); i++) {
            String path = picPathList.get(i);
            // Indexes 0, 1 and 2 map to pic_one, pic_two and pic_three. From index 3 on no case
            // matches, so key keeps pic_three from the previous pass and the extra picture is
            // added under that same name.
            switch (i) {
                case 0:
                    key = "pic_one";
                    break;
                case 1:
                    key = "pic_two";
                    break;
                case 2:
                    key = "pic_three";
                    break;
            }
            // A null or empty path still adds an empty text part under its key, so the field is
            // present with no file.
            if (TextUtils.isEmpty(path)) {
                builder.addFormDataPart(key, "");
            } else {
                String picName = StringUtils.getPicNameFromPath(path);
                String suffix = StringUtils.getSuffix(picName);
                // The picture is compressed first, using the suffix taken from its file name, and
                // only the compressed file is uploaded.
                String compressedPath = PictureUtil.compressPicture(path, suffix);
                File file = new File(compressedPath);
                LogUtil.d(compressedPath + " 图片大小：" +  file.length());
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The part's file name is the compressed file's name, not the original picName.
                builder.addFormDataPart(key, file.getName(), fileBody);
            }
        }

        // The log shows only the text fields; the picture parts are not printed.
        LogUtil.d("提交游戏讨论请求" + paramsMap.toString());
        return discussApi.submitDiscuss(builder.build());
    }

    /**
     * 获取游戏评论列表
     */
    public Observable<GameCommentListBean> getCommentList(String alias, String page, String username, String query, String parentId) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("alias", alias);
        paramsMap.put("page", page);
        // The page size is fixed at 5, and the page number is whatever the caller passes.
        paramsMap.put("limit", "5");
        paramsMap.put("username", username);
        paramsMap.put("query", query);
        paramsMap.put("parentId", parentId);
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取游戏评论列表" + paramsMap.toString());
        return discussApi.getReviewList(HttpPostParameter.getFormDataMap(paramsMap));
    }
    /**
     * 获取游戏讨论列表
     */    public Observable<GameDiscussListBean> getDiscussList(String alias, String type, String username, String pid, String page) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("alias", alias);
        paramsMap.put("type", type);
        paramsMap.put("username", username);
        paramsMap.put("pid", pid);
        paramsMap.put("page", page);
        // This is the same fixed page size of 5, written as String.valueOf(5).
        paramsMap.put("limit", String.valueOf(5));
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("获取游戏讨论列表" + paramsMap.toString());
        return discussApi.getDiscussList(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 评论点赞或者踩
     */
    public Observable<BaseBean> commentToLike(String rid, String username, int islike) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        paramsMap.put("rid", rid);
        paramsMap.put("username", username);
        // islike is sent as its decimal text, so 1 becomes "1"; the value is not range-checked.
        paramsMap.put("is_like", String.valueOf(islike));
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("评论点赞或者踩  " + paramsMap.toString());
        return discussApi.commentToLike(HttpPostParameter.getFormDataMap(paramsMap));
    }

    /**
     * 讨论点赞或者踩
     */
    public Observable<BaseBean> likeDiscuss(String id, String username, int islike) {
        Map<String, String> paramsMap = SignInfoUtil.getPublicParamMap();
        // The discussion entry is keyed by id, whereas commentToLike uses rid for a review.
        paramsMap.put("id", id);
        paramsMap.put("username", username);
        paramsMap.put("is_like", String.valueOf(islike));
        Map<String, String> signStr = SignInfoUtil.getAscendingMap(paramsMap);
        paramsMap.put("sign", SignInfoUtil.getSignStr(signStr));

        LogUtil.d("讨论点赞或者踩  " + paramsMap.toString());
        return discussApi.likeDiscuss(HttpPostParameter.getFormDataMap(paramsMap));
    }
}
