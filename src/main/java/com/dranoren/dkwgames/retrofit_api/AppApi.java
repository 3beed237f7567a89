package com.dranoren.dkwgames.retrofit_api;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.FAQBean;
import com.dranoren.dkwgames.bean.InitAppBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * app公共接口
 */
public interface AppApi {

    /**
     * 初始化app
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getRuntimeConf")
    Observable<InitAppBean> initApp(@PartMap Map<String, RequestBody> map);

    /**
     * 行为统计
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=clientActionLog")
    Observable<BaseBean> clientActionLog(@PartMap Map<String, RequestBody> map);

    /**
     * 错误统计
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=recordErrorsLog")
    Observable<BaseBean> recordErrorsLog(@PartMap Map<String, RequestBody> map);

    /**
     * 绑定53客服
     * @param map
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=bind53kf")
    Observable<BaseBean> bind53kf(@PartMap Map<String, RequestBody> map);
    /**
     * 常见问题
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getReply")
    Observable<FAQBean> getReply(@PartMap Map<String, RequestBody> map);

    /**
     * 获取开屏数据
     * @return
     */
    @Multipart
    @POST("/pgame_api/index.php?m=index&a=getOpenScreen")
    Observable<DiscountAreaBean> getOpenScreen(@PartMap Map<String, RequestBody> map);
}
