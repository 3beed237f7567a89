package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CategoryBean;
import com.dranoren.dkwgames.bean.CloudGameBean;
import com.dranoren.dkwgames.bean.CloudGamesListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.bean.GameInfoBean;
import com.dranoren.dkwgames.bean.GamesListBean;
import com.dranoren.dkwgames.bean.IndexGamesBean;
import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.bean.IndexInfoBean;
import com.dranoren.dkwgames.bean.KbLimitedBean;
import com.dranoren.dkwgames.bean.NavigationBean;
import com.dranoren.dkwgames.bean.NewServerBean;
import com.dranoren.dkwgames.bean.OpenServerListBean;
import com.dranoren.dkwgames.bean.RecentlyNewGameBean;
import com.dranoren.dkwgames.bean.SearchRecommendBean;
import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.bean.SubmitCommentBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

//游戏信息
public interface GameInfoApi {
    //获取首页信息
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=indexInfo")
    Observable<IndexInfoBean> getIndexInfo(@PartMap Map<String, RequestBody> params);

    //获取首页横幅游戏列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=indexGame")
    Observable<IndexGamesBean> getIndexGame(@PartMap Map<String, RequestBody> params);

    //获取首页（开服列表、最新开服列表）
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getServers")
    Observable<OpenServerListBean> getOpenServers(@PartMap Map<String, RequestBody> params);

    //获取首页网页分类列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=navigationList")
    Observable<NavigationBean> navigationList(@PartMap Map<String, RequestBody> params);

    //获取游戏礼包信息,仅用于首页展示，广告为限时
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getFlashGift")
    Observable<DiscountAreaBean> getFlashGift(@PartMap Map<String, RequestBody> params);

    //获取优惠广场公告
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=indexSlideMsg")
    Observable<DiscountAreaBean> indexSlideMsg(@PartMap Map<String, RequestBody> params);

    //获取推荐列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getGamesRecommend")
    Observable<GamesListBean> getRecommendGames(@PartMap Map<String, RequestBody> params);

    //获取更多游戏列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=games")
    Observable<GamesListBean> getGames(@PartMap Map<String, RequestBody> params);

    //获取公测列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=newServer")
    Observable<NewServerBean> getNewServer(@PartMap Map<String, RequestBody> params);

    //获取活动公告
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=platformActivity")
    Observable<DiscountAreaBean> getPlatformActivity(@PartMap Map<String, RequestBody> params);

    //上报下载记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=downloadRecord")
    Observable<BaseBean> downloadRecord(@PartMap Map<String, RequestBody> params);

    //上报分享记录
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=shareRecord")
    Observable<BaseBean> shareRecord(@PartMap Map<String, RequestBody> params);

    //获取可搜索的推荐游戏
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getSearch")
    Observable<SearchRecommendBean> getSearch(@PartMap Map<String, RequestBody> params);

    //首页标签
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=indexHotList")
    Observable<IndexHotBean> indexHotList(@PartMap Map<String, RequestBody> params);

    //启动云游戏
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=startGame")
    Observable<CloudGameBean> startGame(@PartMap Map<String, RequestBody> params);

    //云游戏停止使用
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=stopGame")
    Observable<BaseBean> stopGame(@PartMap Map<String, RequestBody> params);

    //预约
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=gameAppointment")
    Observable<GameAppointmentBean> gameAppointment(@PartMap Map<String, RequestBody> params);

    //获取云游戏列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=games")
    Observable<CloudGamesListBean> getCloudGames(@PartMap Map<String, RequestBody> params);

    //获取游戏详情
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=gameInfo")
    Observable<GameInfoBean> getGameInfo(@PartMap Map<String, RequestBody> params);

    //获取游戏评价信息
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getGameGrade")
    Observable<GameGradeBean> getGameGrade(@PartMap Map<String, RequestBody> params);

    //获取游戏评论列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getReviews")
    Observable<GameCommentListBean> getReviewList(@PartMap Map<String, RequestBody> params);

    //提交游戏评论
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=submitReview")
    Observable<SubmitCommentBean> submitReview(@PartMap Map<String, RequestBody> params);

    //获取即将降临列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=upcomingGameList")
    Observable<SubscribeGameBean> subscribeNewGame(@PartMap Map<String, RequestBody> params);

    //预约游戏
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=reserveUpcomingGame")
    Observable<BaseBean> reserveUpcomingGame(@PartMap Map<String, RequestBody> params);

    //最新库
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=newGameList")
    Observable<RecentlyNewGameBean> getNewGameList(@PartMap Map<String, RequestBody> params);

    //强推
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getStrongRecommend")
    Observable<StrongRecommendGameBean> getStrongRecommend(@PartMap Map<String, RequestBody> params);

    //分类
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=category")
    Observable<CategoryBean> getCategoryList(@PartMap Map<String, RequestBody> params);

    //筛选
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=games")
    Observable<GamesListBean> getCategoryGames(@PartMap Map<String, RequestBody> params);

    //获取K币限时售卖列表
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getKbLimited")
    Observable<KbLimitedBean> getKbLimited(@PartMap Map<String, RequestBody> params);

}
