package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CircleRecommendBean;
import com.dranoren.dkwgames.bean.CirclesBean;
import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.bean.SubmitResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 社群Api
 */
public interface CircleApi {


    /**
     * 获取社区推荐列表
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getCirclesRecommend")
    Observable<CircleRecommendBean> getCircleRecommend(@PartMap Map<String, RequestBody> map);

    /**
     * 获取帖子列表
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=postsList")
    Observable<PostsListBean> getPosts(@PartMap Map<String, RequestBody> map);

    /**
     * 获取帖子评论列表
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=postsComments")
    Observable<PostCommentsBean> getPostComments(@PartMap Map<String, RequestBody> map);

    /**
     * 发布帖子
     *
     * @param requestBody
     * @return
     */
    @POST("/pgame_api/index.php?m=index&a=submitCirclePosts")
    Observable<SubmitCommentBean> submitCirclePost(@Body MultipartBody requestBody);

    /**
     * 关注社区
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=followCircle")
    Observable<SubmitResultBean> followCircle(@PartMap Map<String, RequestBody> map);

    /**
     * 获取我关注过的社区列表
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=followCircleList")
    Observable<MyFollowsBean> getUserFollows(@PartMap Map<String, RequestBody> map);

    /**
     * 提交帖子评论
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=submitPostsComments")
    Observable<BaseBean> submitPostComment(@PartMap Map<String,RequestBody> map);
    /**
     * 帖子点赞
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=submitPostsLike")
    Observable<BaseBean> postLike(@PartMap Map<String,RequestBody> map);
    /**
     *  获取圈子
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=circles")
    Observable<CirclesBean> getCircles(@PartMap Map<String,RequestBody> map);

}
