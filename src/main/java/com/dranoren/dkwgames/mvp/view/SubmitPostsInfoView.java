package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

/**
 * setGameList receives both the first five games and the full list in one call.
 * postsSubmitCheckResult is a separate check from submitResult, which also carries a message.
 * Media steps report separately: first-frame pick and compress, compress progress, music mixing,
 * and upload. Only the upload reports a remote path.
 */
public interface SubmitPostsInfoView extends BaseView {

    /**
     * 设置动态类型选择列表
     * @param list 选择项列表
     */
    void setTypeList(List<SelectItemBean> list);

    /**
     * 设置游戏列表
     * @param firstFiveGameList 前五个游戏
     * @param allGameList       所有游戏
     */
    void setGameList(List<SelectItemBean> firstFiveGameList, List<SelectItemBean> allGameList);

    /** 设置动态话题列表 */
    void setTopicList(List<SelectItemBean> list);

    /** 设置动态活动列表 */
    void setActivityList(List<SelectItemBean> list);

    /**
     * 设置音乐列表
     * @param musicList 音乐列表
     */
    void setMusicList(List<MusicBean.DataBean> musicList);


    /** 动态发布检查结果 */
    void postsSubmitCheckResult(boolean result);

    /**
     * 动态发布结果
     * @param result 是否发布成功
     */
    void submitResult(boolean result, String message);

    /**
     * 拾取首帧图片并压缩
     * @param framePath 首帧图片路径
     * @param compressPath 压缩后地址
     */
    void pickFirstFrameAndCompressResult(String framePath, String compressPath);

    /**
     * 视频上传结果
     * @param result 状态
     * @param filePath 本地路径
     * @param remotePath 远程路径
     */
    void uploadVideoResult(boolean result, String filePath, String remotePath);

    /** 设置压缩进度 */
    void setCompressProgress(int progress);

    /** 混合音乐结果 */
    void mixVideoWithBGMResult(boolean result, String filePath);

}
