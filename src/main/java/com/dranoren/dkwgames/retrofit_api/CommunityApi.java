/*
 * Declares the Retrofit service for the community screens: posts, comments, search, plazas, the
 * mall, creator earnings, exploration tasks, badges and uploads. Each POST method targets
 * /pgame_api/index.php with m=index and an action in the a query parameter. It sends its arguments
 * as multipart form data and returns an RxJava Observable. The Observable does nothing until
 * subscribed, then runs one request and emits the response converted into the declared bean. One
 * PUT method instead sends raw file bytes to a caller-supplied absolute URL and reports the bare
 * HTTP response.
 */
package com.dranoren.dkwgames.retrofit_api;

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

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit supplies the implementation through Retrofit.create. Because every path starts with a
 * slash, it replaces any path in the base URL, so only the base URL's scheme and host are kept.
 * For the bean-typed methods, a non-2xx status arrives as onError with an HttpException, not as an
 * emitted bean. Java names and action values do not always match, so trace a server endpoint by
 * its a value.
 */
public interface CommunityApi {

    @POST("/pgame_api/index.php?m=index&a=getBanner")
    @Multipart
    Observable<DiscountAreaBean> getBanner(@PartMap Map<String, RequestBody> params);

    /**
     * communityIndexPosts and communityHotList are different actions that both parse into
     * IndexPostsBean, so a field change in that bean affects both lists.
     */
    @POST("/pgame_api/index.php?m=index&a=communityIndexPosts")
    @Multipart
    Observable<IndexPostsBean> communityIndexPosts(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityHotList")
    @Multipart
    Observable<IndexPostsBean> communityHotList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityIndexPostsType")
    @Multipart
    Observable<PostsTypeBean> communityIndexPostsType(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsInfo")
    @Multipart
    Observable<CommunityPostsDetailBean> communityPostsInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsComment")
    @Multipart
    Observable<PostsCommentBean> communityPostsComment(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsCommentSubmit")
    Observable<BaseBean> communityPostsCommentSubmit(@Body MultipartBody multipartBody);

    @POST("/pgame_api/index.php?m=index&a=communityPostsCommentDel")
    @Multipart
    Observable<BaseBean> communityPostsCommentDel(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communitySearchInfo")
    @Multipart
    Observable<CommunitySearchInfoBean> communitySearchInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communitySearchGame")
    @Multipart
    Observable<SearchResultGameBean> communitySearchGame(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communitySearchUser")
    @Multipart
    Observable<SearchResultUserBean> communitySearchUser(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityGameRanking")
    @Multipart
    Observable<SearchRankingBean> communityGameRanking(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityUserAsset")
    @Multipart
    Observable<UserAssetBean> communityUserAsset(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsCollection")
    @Multipart
    Observable<SubmitResultBean> communityPostsCollection(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityOfficialList")
    @Multipart
    Observable<OfficialPostsBean> communityOfficialList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityExRecord")
    @Multipart
    Observable<ExperienceRecordBean> communityExRecord(@PartMap Map<String, RequestBody> params);

    /**
     * communityMallRecord, exchangeCommunityMall and communityOfficialList all parse into
     * OfficialPostsBean, so all three depend on that one bean's field layout.
     */
    @POST("/pgame_api/index.php?m=index&a=communityMallRecord")
    @Multipart
    Observable<OfficialPostsBean> communityMallRecord(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPlazaFocus")
    @Multipart
    Observable<FocusResultBean> communityPlazaFocus(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityGameInfo")
    @Multipart
    Observable<CommunityGameInfoBean> communityGameInfo(@PartMap Map<String, RequestBody> params);

    /**
     * The Java name communityTop differs from the server action it calls, dakaPalace.
     */
    @POST("/pgame_api/index.php?m=index&a=dakaPalace")
    @Multipart
    Observable<CommunityTopBean> communityTop(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getVideoList")
    @Multipart
    Observable<CommunityVideoBean> communityVideoList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityActivity")
    @Multipart
    Observable<DiscountAreaBean> communityActivity(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityIndexGame")
    @Multipart
    Observable<CommunityGameCardBean> communityIndexGame(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=complaintList")
    @Multipart
    Observable<ReportBean> complaintList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=complaintSubmit")
    @Multipart
    Observable<BaseBean> complaintSubmit(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=exchangeCommunityMall")
    @Multipart
    Observable<OfficialPostsBean> exchangeCommunityMall(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityMallList")
    @Multipart
    Observable<CommunityMallListBean> communityMallList(@PartMap Map<String, RequestBody> params);

    /**
     * getCommunityPlazaInfo calls action communityPlazaInfo, and getCommunityPlaza calls
     * communityPlaza. getCommunityPlaza shares CommunityPostListBean with getCommunityPostList,
     * although they are separate actions.
     */
    @POST("/pgame_api/index.php?m=index&a=communityPlazaInfo")
    @Multipart
    Observable<CommunityPlazaDetailBean> getCommunityPlazaInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCommunityUser")
    @Multipart
    Observable<CommunityMainMyBean> getCommunityUser(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPlaza")
    @Multipart
    Observable<CommunityPostListBean> getCommunityPlaza(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCommunityPostList")
    @Multipart
    Observable<CommunityPostListBean> getCommunityPostList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getMyCommunity")
    @Multipart
    Observable<MyCommunityBean> getMyCommunity(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getPortraitFrame")
    @Multipart
    Observable<PortraitFrameBean> getPortraitFrame(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=creatorCheck")
    @Multipart
    Observable<CreatorCheckBean> creatorCheck(@PartMap Map<String, RequestBody> params);

    /**
     * Sends only map entries as form parts and parses an UploadUrlBean. Unlike the PUT method
     * below, it carries no raw file body of its own.
     */
    @POST("/pgame_api/index.php?m=index&a=uploadingFiles")
    @Multipart
    Observable<UploadUrlBean> uploadingFiles(@PartMap Map<String, RequestBody> params);

    @PUT
    Observable<Response<Void>> uploadingFilesHuawei(@Url String fileUrl, @Query("processData") boolean processData, @Query("contentType") String contentType, @Header("Content-MD5") String md5, @Body RequestBody file);

    /**
     * As with the comment submit, the caller builds the full MultipartBody, so all of the post's
     * fields travel in one request. Each subscription posts it again.
     */
    @POST("/pgame_api/index.php?m=index&a=communityPostsSubmit")
    Observable<BaseBean> communityPostsSubmit(@Body MultipartBody multipartBody);

    /**
     * communityPostsSubmitInfo and communityPostsSubmitType are separate actions that parse into
     * the same PostsSubmitInfoBean.
     */
    @POST("/pgame_api/index.php?m=index&a=communityPostsSubmitInfo")
    @Multipart
    Observable<PostsSubmitInfoBean> communityPostsSubmitInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsSubmitType")
    @Multipart
    Observable<PostsSubmitInfoBean> communityPostsSubmitType(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=followCommunity")
    @Multipart
    Observable<BaseBean> followCommunity(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=followUser")
    @Multipart
    Observable<BaseBean> followUser(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getFansFollerList")
    @Multipart
    Observable<CommunityFansFollowBean> getFansFollerList(@PartMap Map<String, RequestBody> params);

    /**
     * getCreatorEarnings calls action getCommunityCreatorEarnings. getEarningsInfo, getEarnings
     * and getEarningsRecord call actions of their own names, and of these only getEarnings parses
     * into plain BaseBean.
     */
    @POST("/pgame_api/index.php?m=index&a=getCommunityCreatorEarnings")
    @Multipart
    Observable<CreatorEarningMainBean> getCreatorEarnings(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getEarningsInfo")
    @Multipart
    Observable<CreatorEarningInfoBean> getEarningsInfo(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getEarnings")
    @Multipart
    Observable<BaseBean> getEarnings(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getEarningsRecord")
    @Multipart
    Observable<CreatorEarningRecordBean> getEarningsRecord(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCommunityReward")
    @Multipart
    Observable<RewardBean> getCommunityReward(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=explorationTask")
    @Multipart
    Observable<ExploreTaskBean> explorationTask(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=explorationRecord")
    @Multipart
    Observable<ExplorePointRecordBean> explorationRecord(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCommunityTask")
    @Multipart
    Observable<CommunityTaskBean> getCommunityTask(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=exploration")
    @Multipart
    Observable<CommunityExplorationBean> exploration(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getCommunityTag")
    @Multipart
    Observable<CommunityTagBean> getCommunityTag(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getBadge")
    @Multipart
    Observable<CommunityBadgeListBean> getBadge(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=onlineRewards")
    @Multipart
    Observable<OnlineRewardsBean> onlineRewards(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=myGameList")
    @Multipart
    Observable<MyGameBean> myGameList(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getUserEarnings")
    @Multipart
    Observable<GainEarningsBean> getUserEarnings(@PartMap Map<String, RequestBody> params);

    /**
     * communityPostsClick and communityPostsRemove both parse into BaseBean. As with every method
     * here, nothing is sent until the Observable is subscribed, so a call that is never subscribed
     * never reaches the server.
     */
    @POST("/pgame_api/index.php?m=index&a=communityPostsClick")
    @Multipart
    Observable<BaseBean> communityPostsClick(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=communityPostsRemove")
    @Multipart
    Observable<BaseBean> communityPostsRemove(@PartMap Map<String, RequestBody> params);

    @POST("/pgame_api/index.php?m=index&a=getMusicList")
    @Multipart
    Observable<MusicBean> getMusicList(@PartMap Map<String, RequestBody> params);

}
