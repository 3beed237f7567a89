/*
 * Caches server-provided image and text resources by type key and hands them to callers through a
 * DictionariesCallback. Callers pass one of the string constants below as the type. A lookup first
 * checks the in-memory map for that kind of resource and answers at once on a hit. On a miss, it
 * requests the resource from ResourcesModul with a retry policy and stores successful results for
 * later calls. The two caches live as long as the shared instance and are never cleared here, so a
 * type is fetched from the server at most once after it has been stored.
 */
package com.dranoren.dkwgames.manage;

import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.bean.ImageBean;
import com.dranoren.dkwgames.callback.DictionariesCallback;
import com.dranoren.dkwgames.mvp.modul.http.ResourcesModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;

public class DictionariesManage {

    public static final String COMMUNITY_RANDOM = "communityRandom";
    public static final String COMMUNITY_SQUARE = "communitySquare";

    /**
     * Image type keys go to getDictionariesImage and also become keys of imageBeanHashMap; strings
     * such as "vipPermission" and "elite" appear again among the text keys without clashing,
     * because images and texts are cached in separate maps.
     */
    public static final String IMG_VIP_PERMISSION = "vipPermission";
    public static final String IMG_BLIND_BOX_TOP_IMG = "blindBoxTopImg";
    public static final String IMG_COMMUNITY_ACTIVITY_TOP_IMG = "communityActivityTopImg";

    public static final String IMG_TAG_TODAY_HOT = "tag_today_hot";
    public static final String IMG_TAG_RECOMMEND = "tag_recommend";
    public static final String IMG_TAG_ACTIVITY = "tag_community_activity";
    public static final String IMG_TAG_GIFT = "tag_gift";
    public static final String IMG_TAG_RESERVE = "tag_reserve";
    public static final String IMG_TAG_KB_FREE = "tag_kb_free";
    public static final String IMG_TAG_OFFICIAL = "tag_official";

    public static final String IMG_COMMUNITY_REWARD_10 = "community_reward_10";
    public static final String IMG_COMMUNITY_REWARD_20 = "community_reward_20";
    public static final String IMG_COMMUNITY_REWARD_30 = "community_reward_30";

    public static final String IMG_ELITE = "elite";
    public static final String IMG_NEW_MEMBER = "newMember";
    public static final String IMG_VIP_LEVEL = "vipLevel";
    public static final String IMG_GUIDE = "guide";
    public static final String IMG_SPLASH_AD = "init"; //启动页广告
    public static final String IMG_MALL_PIC = "mallPic";
    public static final String IMG_SELLING = "selling";
    public static final String KABI_LIMITED = "kabi_limited";
    public static final String SUB_RECYCLE = "sub_recycle";
    public static final String IMG_ABI = "kabi"; // KA币
    public static final String IMG_PLATFORM_WELFARE = "welfare01";
    public static final String IMG_GAME_WELFARE = "welfare02";
    public static final String IMG_COMMUNITY_GAME = "communityGame";   // 游戏社区顶部图
    public static final String IMG_DEFAULT_SPLASH = "screen_pic";   // 默认启动页
    public static final String IMG_SUB_ACCOUNT_MALL= "subAccountMall";
    public static final String IMG_PURCHASE_PROCESS = "purchaseProcess";
    public static final String IMG_banner_01 = "banner_0.1";   // banner 0.1折
    public static final String IMG_648_bg = "648_bg";           // 648 竖屏时卡牌背景

    // 消息文本字典
    public static final String TEXT_INVITE_RULE = "inviteRule";
    /**
     * Text type keys are meant for getDictionariesText and end up as keys of dictBeanHashMap.
     */
    public static final String TEXT_INVITE_TIPS = "inviteTips";
    public static final String TEXT_ELITE = "elite";
    public static final String TEXT_BLIND_BOX_INFO = "blindBoxInfo";
    public static final String TEXT_BLIND_AFTER_SALE = "Blind_after_sale";
    public static final String TEXT_BLIND_DISTRIBUTION = "Blind_distribution";
    public static final String TEXT_BLIND_TRADE_CODE = "trade_code";
    public static final String TEXT_BLIND_TRADE_CODE_BUY = "trade_code_buy";
    public static final String TEXT_BLIND_TRADE_CODE_EXCHANGE = "trade_code_exchange";
    public static final String TEXT_BLIND_RATIO = "Blind_ratio";
    public static final String TEXT_BLIND_RECYCLING = "Blind_recycling";
    public static final String TEXT_CDKEY_TIPS = "cdKeyTips";
    public static final String TEXT_GREEN_CHANNEL = "green_channel";
    public static final String TEXT_BLIND_TIPS = "Blind_tips";
    public static final String TEXT_BLIND_CONSIGNMENT_CENTER = "consignmentCenter";
    public static final String TEXT_BLIND_PLAY = "Blind_play";
    public static final String TEXT_BLIND_WAREHOUSE_TIPS = "Blind_warehouse_tips";
    public static final String TEXT_BLIND_SIGNGOODS = "Blind_signgoods";
    public static final String TEXT_BUYERS_NEED_TO_KNOW = "buyersNeedToKnow";
    public static final String TEXT_CREATOR_EARNING = "creatorEarning";
    public static final String TEXT_SELLERS_NEED_TO_KNOW = "SellersNeedToKnow";
    public static final String TEXT_EXCLUSIVE_MANAGER = "exclusive_manager"; // 专属客户经理提示
    public static final String TEXT_CUSTOMER_SERVICE_TIME = "customer_service_time"; // 客服时间提示
    public static final String TEXT_MONTH_CARD = "monthCard"; // 月卡
    public static final String TEXT_RUNE_RATE = "runeRate"; // RMB比例
    public static final String TEXT_COIN_EXPLAIN = "coin_explain";
    public static final String TEXT_GAME_TASK_01 = "explain1"; // 游戏任务说明1
    public static final String TEXT_GAME_TASK_02 = "explain2"; // 游戏任务说明2
    public static final String TEXT_GAME_TASK_03 = "explain3"; // 游戏任务说明3
    public static final String TEXT_PLAY_EXPLAIN3 = "playExplain3"; // 玩法说明3
    public static final String TEXT_COMMUNITY_MALL = "communityMall"; // 社区商城
    public static final String TEXT_COMMUNITY_TOP = "dakaPalace"; // 社区顶部图
    public static final String TEXT_USER_CLOSE = "userClose";
    public static final String TEXT_SUB_ACCOUNT_MALL= "subAccountMall"; // 小号二手
    public static final String TEXT_SUB_ACCOUNT_MALL_PAY= "subAccountMall2";
    public static final String TEXT_SUB_RECYCLE_SELLER= "sub_recycle_seller"; // 卖家须知
    public static final String TEXT_SUB_RECYCLE_REDEEM= "sub_recycle_redeem"; // 回收须知
    public static final String TEXT_EXTRA_MISSION= "extraMission"; // 额外任务
    public static final String TEXT_EXPLAIN_648 = "explain_648";
    public static final String TEXT_VIP_ANNIVERSARY = "vipAnniversary";
    public static final String TEXT_VIP_PERMISSION = "vipPermission";
    public static final String TEXT_HOW_TO_GET_GROWTH_VALUE = "howToGetGrowthValue";
    public static final String TEXT_INTRODUCTION_TO_GROWTH_VALUE = "introductionToGrowthValue";
    public static final String TEXT_KABI_QUANTITY_USED = "kabi_quantity_used";
    public static final String TEXT_EX_VALUE_CARD = "exValueCard";
    public static final String TEXT_WHAT_IS_PLATFORM_CURRENCY = "whatIsPlatformCurrency"; // 什么是平台币
    public static final String TEXT_PLATFORM_CURRENCY_PRIVILEGE = "platformCurrencyPrivilege"; // 平台币的特权是什么
    public static final String TEXT_TRANSACTION_DESCRIPTION = "transactionDescription"; // 交易说明
    public static final String TEXT_SUBMIT_POSTS_EXPLAIN = "postExplain"; // 发帖说明
    public static final String TEXT_PURCHASE_DIALOG_DESC = "shelves_explain"; // 上架或回购说明
    public static final String TEXT_EARNINGS_INFO = "earningsInfo"; //收益信息
    public static final String TEXT_EARNINGS_EXPLAIN = "earningsExplain"; //收益说明
    public static final String TEXT_SHELVES_SUB_KABI_TIP = "shelves_sub_kabi_tip"; //卖小号通知
    public static final String TEXT_SHELVES_SUB_COIN_TIP = "shelves_sub_coin_tip"; //卖小号卖币通知
    public static final String TEXT_COMMENT_LEXICON = "shortcut"; //评论快捷词

    // 富文本text
    public static final String TEXT_banner_01_desc = "banner_0.1_desc";   // banner 0.1折 说明
    public static final String TEXT_EXPLORATION = "exploration";    // 探索

    // 官方渠道
    public static final String TEXT_OFFICIAL_REDBOOK = "xiaohongshu";                   // 小红书
    public static final String TEXT_OFFICIAL_DOUYIN = "douyin";                         // 抖音号
    public static final String TEXT_SERVICE = "service";                                // 客服号

    // 小号说明
    public static final String TEXT_XIAOHAO_EXPLAIN = "xiaoHaoExplain";

    /**
     * Lazily created shared instance, so every caller of getInstance reads and fills the same two
     * caches.
     */
    private static DictionariesManage dictionariesManage;

    public static DictionariesManage getInstance() {
        if (dictionariesManage == null) {
            dictionariesManage = new DictionariesManage();
        }
        return dictionariesManage;
    }

    /**
     * Holds only image results whose data list was non-empty, keyed by the requested type; absence
     * means "not fetched yet or last fetch gave nothing usable".
     */
    private HashMap<String, ImageBean> imageBeanHashMap;
    /**
     * Holds every successful text response, keyed by type, whatever its content.
     */
    private HashMap<String, DictBean> dictBeanHashMap;
    private DictionariesManage() {
        imageBeanHashMap = new HashMap<>();
        dictBeanHashMap = new HashMap<>();
    }

    /**
     * 获取图片
     */
    public void getDictionariesImage(String type, DictionariesCallback<ImageBean> dictionariesCallback) {
        // With handleFail false, a failed request produces no callback at all, so callers of this
        // overload must not wait on a result to continue.
        getDictionariesImage(type, dictionariesCallback, false);
    }

    /**
     * 获取图片
     * @param handleFail  是否在失败时也回调DictionariesCallback.onResult(null)
     */
    public void getDictionariesImage(String type, DictionariesCallback<ImageBean> dictionariesCallback, boolean handleFail) {
        // A missing callback makes the call a no-op: nothing is fetched, so nothing is cached
        // either.
        if (dictionariesCallback == null) return;
        // A cache hit answers synchronously inside this call, while a miss answers later from the
        // observer, so callers must handle both timings.
        if (imageBeanHashMap.get(type) != null) {
            dictionariesCallback.onResult(imageBeanHashMap.get(type));
        } else {
            // Two calls for the same uncached type made before the first response arrives both
            // reach the server, and the later response replaces the earlier cache entry.
            ResourcesModul.getInstance().getImageByType(type).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<ImageBean>() {
                        @Override
                        public void onSuccess(ImageBean bean) {
                            // A response with null data ends here with no callback and no caching,
                            // even when handleFail is true.
                            if (bean.getData() != null) {
                                if (bean.getData().size() > 0) {
                                    // The callback runs before the put, so if it throws, the bean
                                    // is not stored and the next call fetches again. For example,
                                    // type "guide" returning two images is delivered and then
                                    // cached, and later calls are served from the map.
                                    dictionariesCallback.onResult(bean);
                                    imageBeanHashMap.put(type, bean);
                                } else if(IMG_SPLASH_AD.equals(type)) { // 启动页广告图为空时回调null
                                    dictionariesCallback.onResult(null);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            // The error path runs after the retry policy gives up; only callers
                            // that opted in with handleFail receive null here.
                            if(handleFail) dictionariesCallback.onResult(null);
                            LogUtil.e("获取图片资源失败：type " + type + ", Throwable: " + e.getMessage());
                        }
                    });
        }
    }

    /**
     * 获取文字
     */
    public void getDictionariesText(String type, DictionariesCallback<DictBean> dictionariesCallback) {
        // Same null-callback guard as the image lookup: without a callback, no request is made.
        if (dictionariesCallback == null) return;
        // Unlike images, any stored text bean counts as a hit, including one whose content is
        // empty.
        if (dictBeanHashMap.get(type) != null) {
            dictionariesCallback.onResult(dictBeanHashMap.get(type));
        } else {
            // Uses the same retry and scheduling chain as the image request, but has no handleFail
            // option.
            ResourcesModul.getInstance().getDictByType(type).retryWhen(new RxJavaRetryWhere()).compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<DictBean>() {
                        @Override
                        public void onSuccess(DictBean bean) {
                            // Every successful text response is delivered and cached without
                            // inspecting its content, so an empty dictionary entry is served from
                            // memory from then on.
                            dictionariesCallback.onResult(bean);
                            dictBeanHashMap.put(type, bean);
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            // Failures are only logged; the callback is never invoked, so callers
                            // waiting on text see no result.
                            LogUtil.e("文字资源字典获取失败：type " + type + ", Throwable: " + e.getMessage());
                        }
                    });
        }
    }

}
