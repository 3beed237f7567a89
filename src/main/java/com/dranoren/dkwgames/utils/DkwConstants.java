/*
 * Gathers the app's shared constants: numeric and string codes exchanged with the server, key
 * strings passed between screens, page and tab selectors, and state values. The class has no
 * methods and no instance state, and every field is static final with a constant initializer, so
 * the compiler inlines each value into the classes that read it; changing a value therefore needs
 * those callers recompiled. Many fields in unrelated groups hold the same value, such as "1", "2",
 * "new" or 15. A raw value only has meaning inside the group its field belongs to. Java switch
 * statements reject two case labels with the same constant value.
 */
package com.dranoren.dkwgames.utils;

/**
 * Holds only static fields, so an instance or subclass adds nothing. Callers read members through
 * the class name.
 */
public class DkwConstants {
    /**
     * Four consecutive job identifiers from 1000210 to 1000213. They must stay distinct from one
     * another, or two jobs could not be told apart by id.
     */
    public static final int JOB_ID_CLOSE_APP = 1000210;
    public static final int JOB_ID_INIT_APP = 1000211;
    public static final int JOB_ID_INIT_X5_WEBVIEW = 1000212;
    public static final int JOB_ID_DOWNLOAD_GAME = 1000213;

    /**
     * Main screen fragment indices are 0, 1, 2 and 4, with no constant for 3. Code that maps them
     * to list positions must not assume they are contiguous.
     */
    public static final int MAIN_FRAGMENT_HOMEPAGE = 0;
    public static final int MAIN_FRAGMENT_CATEGORY = 1;
    public static final int MAIN_FRAGMENT_COMMUNITY = 2;
    public static final int MAIN_FRAGMENT_MY = 4;

    /**
     * Navigation ids are longs numbered 1 to 5, with a transition entry at 4 between community and
     * my. They differ from the fragment indices above: category is 1 there and 2 here, so the two
     * schemes cannot be swapped.
     */
    public static final long NAVI_HOME = 1;
    public static final long NAVI_CATEGORY = 2;
    public static final long NAVI_COMMUNITY = 3;
    public static final long NAVI_TRANSITION = 4;
    public static final long NAVI_MY = 5;

    //handle what
    public static final int CHANGE_COMMENT_COUNT = 1;
    /**
     * Kinds of change that a handler reacts to. The values 1, 2 and 3 only need to differ from
     * each other within this group.
     */
    public static final int CHANGE_FOLLOW_STATE = 2;
    public static final int CHANGE_DELETE_POST = 3;

    //change state
    public static final int RESULT_CHANGE_SUCCESS = 15;
    public static final int RESULT_CHANGE_FAILED = 0;
    /**
     * RESULT_CHANGE_SUCCESS and FOLLOW_SUCCESS are both 15. CANCEL_FOLLOW_SUCCESS and
     * RESULT_CANCEL_SUCCESS are both 16. A received 15 matches either name, and one switch cannot
     * list both of a pair as case labels.
     */
    public static final int FOLLOW_SUCCESS = 15;
    public static final int RESULT_FOCUS = 25014;
    public static final int RESULT_FOCUS_CANCEL = 25015;
    public static final int CANCEL_FOLLOW_SUCCESS = 16;
    public static final int RESULT_CANCEL_SUCCESS = 16;

    public static final String LOGIN = "login";

    /**
     * Follow flags are strings, so they must be compared with equals rather than ==.
     * "1".equals(value) is true only for exactly "1", not for "01" or " 1".
     */
    public static final String FOLLOW_TRUE = "1";
    public static final String FOLLOW_FALSE = "0";

    public static final String BIND_PHONE_VERIFY = "";
    public static final String BIND_PHONE_CHANGE = "1";
    /**
     * The shelf flags reuse the follow flag values "0" and "1". Each check must use the field of
     * its own group.
     */
    public static final String GAME_OFF_SHELF = "0";
    public static final String GAME_ON_SHELF = "1";

    //context string
    public static final String TYPE_COIN = "coin";
    public static final String TYPE_POINT = "point";
    public static final String TYPE_ALL = "";
    public static final String TYPE_DEFAULT = "";
    public static final String TYPE_OTHER = "";

    /**
     * Posts author kinds as strings: "1" for a creator and "0" for a normal author. Detail content
     * kinds are the words "img" and "text".
     */
    public static final String TYPE_POSTS_CREATOR = "1";
    public static final String TYPE_POSTS_NORMAL = "0";
    public static final String TYPE_POSTS_DETAIL_IMG = "img";
    public static final String TYPE_POSTS_DETAIL_TEXT = "text";
    /**
     * Button states are "0" for over and "2" for not started. This group has no constant for "1".
     */
    public static final String BUTTON_TYPE_OVER = "0";
    public static final String BUTTON_TYPE_NOT_STARTED = "2";
    public static final String NO_DATA = "";
    public static final String TASK_AVAILABLE = "1";
    public static final String COMMUNITY_TOP_GAME = "dkw";
    public static final String COMMUNITY_TOP_CONTENT = "create";
    public static final String HIDE_RENEW = "hide_renew";
    public static final String SHOW_RENEW = "show_renew";
    /**
     * GET_TASK, GET_ALL and REFRESH_ALL are all "1". GET_AWARD and REFRESH_RUNE are both "2". The
     * request context decides which one a "1" stands for.
     */
    public static final String GET_TASK = "1";
    public static final String GET_AWARD = "2";
    public static final String GET_ALL = "1";
    public static final String REFRESH_ALL = "1";
    public static final String REFRESH_RUNE = "2";
    /**
     * Payment methods are "1" for cash and "0" for the other currency. These are the reverse of
     * the follow flags, where "1" means true.
     */
    public static final String PAY_BY_CASH = "1";
    public static final String PAY_BY_KABI = "0";
    public static final String PU_TONG = "0";//区分游戏类型
    public static final String XIN_YAO = "2";
    public static final String WANG_ZHE = "3";
    public static final String MALL_VIRTUAL = "1";//虚拟货币
    public static final String MALL_VIP = "0";//VIP
    /**
     * MALL_VIRTUAL and MALL_TIME_LIMIT are both "1", and MALL_PHYSICAL and MALL_EXPLORE are both
     * "2". A mall code on its own cannot separate them; the field it was read from decides.
     */
    public static final String MALL_TIME_LIMIT = "1";//限时抢购
    public static final String MALL_PHYSICAL = "2";//实物
    public static final String MALL_EXPLORE = "2";
    /**
     * Exchange record codes overlap. KABI and COMPLETE are "1", and BUY and COIN are "2", while
     * SENT is "3" and ENTITY is "5". No record constant holds "4".
     */
    public static final String MALL_RECORD_KABI  = "1";//兑换记录卡币
    public static final String MALL_RECORD_BUY = "2";
    public static final String MALL_RECORD_COIN  = "2";//兑换记录金币
    public static final String MALL_RECORD_COMPLETE = "1";
    public static final String MALL_RECORD_SENT = "3";
    public static final String MALL_RECORD_ENTITY = "5";
    public static final String MALL_TYPE_OTHER = "0";
    public static final String MALL_TYPE_BLIND_BOX = "1";
    /**
     * MALL_TYPE_COMMUNITY_MALL and MALL_TYPE_VIRTUAL share "2". Comparing a type to either field
     * gives the same result.
     */
    public static final String MALL_TYPE_COMMUNITY_MALL = "2";
    public static final String MALL_TYPE_VIRTUAL = "2";
    public static final String GAME_BETA = "2";
    public static final String GAME_ALPHA = "3";
    public static final String AMOUNT_LIST = "0";
    public static final String AMOUNT_DIY = "1";
    /**
     * A word rather than a digit, so it never equals any one-digit string code in this class.
     */
    public static final String NO_TIME_DATA = "no_time_data";
    public static final String IS_BUY = "1";
    public static final String BLIND_BOX_MALL_KABI = "1";//商城盲盒
    public static final String BLIND_BOX_MALL_COIN = "2";//商城盲盒 金额购买
    /**
     * Blind box list filters run from "1" for all to "5" for sold, with no gaps, so a loop over
     * "1" to "5" visits each filter once.
     */
    public static final String BLIND_BOX_TYPE_ALL = "1";//全部
    public static final String BLIND_BOX_TYPE_BUY = "2";
    public static final String BLIND_BOX_TYPE_DRAW = "3";
    public static final String BLIND_BOX_TYPE_COUPON = "4";
    public static final String BLIND_BOX_TYPE_SOLD = "5";
    /**
     * Blind box destinations are words, except GOTO_TO_BLIND_BOX_MAIN_LIMIT, which is the digit
     * "2". A check that expects words will not match that one.
     */
    public static final String GOTO_TO_BLIND_BOX_MAIN = "main";
    public static final String GOTO_TO_BLIND_BOX_MAIN_LIMIT = "2";
    public static final String GOTO_TO_BLIND_BOX_MALL = "mall";
    public static final String GOTO_TO_BLIND_BOX_EXCHANGE = "exchange";
    public static final String GOTO_TO_BLIND_BOX_RESELL = "resell";
    public static final String GOTO_TO_BLIND_BOX_DEPOSITORY = "depository";
    public static final String PURCHASE_TYPE_SUBACCOUNT = "subAccount";
    public static final String PURCHASE_TYPE_WELFARECARD = "welfareCard";
    public static final String PURCHASE_TYPE_COIN = "coin";
    public static final String PURCHASE_TYPE_RESELL = "resell";
    public static final String PURCHASE_TYPE_RESELLCOUPON = "resellCoupon";
    /**
     * The value sent is "recoverySubAccount", which does not follow the field name as the
     * neighbouring fields do.
     */
    public static final String PURCHASE_TYPE_BUYACCOUNT = "recoverySubAccount";
    public static final String PURCHASE_TYPE_REDEEM = "redeem";
    /**
     * Resale statuses run from "1" to "6" without gaps. STATUS_ENABLE below also holds "1", the
     * same value as STATUS_SOLD.
     */
    public static final String STATUS_SOLD = "1";//已售出（已转让）
    public static final String STATUS_SHELVES_EXAMINING = "2";//上架审核中（商品待审核）
    public static final String STATUS_SHELVES = "3";//出售中（上架）
    public static final String STATUS_TRANSACTION_EXAMINING = "4";//转售审核中（转售中商品待审核）
    public static final String STATUS_CANCEL_SHELVES = "5";//取消上架（转售失败）
    public static final String STATUS_TRANSACTION_EXAMINE_FAIL = "6";//转售审核失败（转售失败）
    public static final String STATUS_ENABLE = "1";
    public static final String STATUS_DISABLE = "0";
    public static final String DOMAIN_NAME_GZZY128 = "http://gamebox.static.example/";
    public static final String DOMAIN_NAME_YAOFEI365 = "http://test.static.example/";
    /**
     * Receive states as ints 0, 1 and 2. The string receive states further down form a separate
     * scheme, and an Integer never equals a String under equals.
     */
    public static final int CAN_RECEIVE = 0;
    public static final int HAS_RECEIVE = 1;
    public static final int CANT_RECEIVE = 2;
    /**
     * Sort keys are camel-case words, and the receiver matches them case-sensitively.
     */
    public static final String SORT_TIME_DESC = "timeDesc";
    public static final String SORT_PRICE_ASC = "priceAsc";
    public static final String SORT_PRICE_DESC = "priceDesc";
    /**
     * Request code 1 for the password reset screen. A result handler compares its incoming request
     * code with this value.
     */
    public static final int MODIFY_PASSWORD = 1;//重置密码的请求码
    public static final String TYPE_FORGET_PWD = "forgetPassword";
    public static final String DEVICE_MOBILE = "mobile";
    public static final String DEVICE_SIMULATOR = "simulator";
    public static final String POSTS_TYPE_GAME = "1";
    public static final String POSTS_TYPE_PLAZA = "0";
    /**
     * Uses -1, below every non-negative constant near it. As a long, any int compared with it is
     * widened first.
     */
    public static final long PERMISSION_ALL_AGREE = -1;
    /**
     * Pager positions count from 0, so these four cover the first four pages in order.
     */
    public static final int VIEWPAGER_BLIND_BOX_CHOOSE = 0;
    public static final int VIEWPAGER_BLIND_BOX_RECOVERY = 1;
    public static final int VIEWPAGER_BLIND_BOX_RECEIVE = 2;
    public static final int VIEWPAGER_BLIND_BOX_COMPLETE = 3;

    /**
     * GAME_RELEASE is a string "1", but the game states below are ints 0 and 1. Each must be
     * compared against the type it was read as.
     */
    public static final String GAME_RELEASE = "1";
    public static final int GAME_STATE_NORMAL = 0;
    public static final int GAME_STATE_STOP = 1;
    /**
     * Hot index tabs are named by words. PLAZA_INDEX reuses "index", which several other groups
     * below also use.
     */
    public static final String INDEX_HOT_POSTS = "posts";
    public static final String INDEX_HOT_GAME = "game";
    public static final String PLAZA_INDEX = "index";//首页
    public static final String PLAZA_INDEX_HOT = "indexHot";//首页游戏盒子大家热玩
    public static final String PLAZA_RECOMMEND = "recommend";//广场侧边栏推荐
    public static final String PLAZA_FOCUS = "focus";//广场侧边栏关注
    /**
     * Key names under which a plaza type or related value is stored. Both the writer and the
     * reader must use the same field.
     */
    public static final String PARAM_PLAZA_TYPE = "plaza_type";//广场子模块（广场侧边栏）的类型
    public static final String PARAM_POSTS_PLAZA = "posts_plaza";
    public static final String PARAM_BOUTIQUE = "boutique";
    /**
     * IS_FOLLOW holds the same "1" as FOLLOW_TRUE, so either field gives the same equals result.
     */
    public static final String IS_FOLLOW = "1";//已关注
    public static final String NOT_GET = "未获得";
    public static final String COMMENT_TYPE_HOT = "hot";//攻略最热
    public static final String COMMENT_TYPE_NEW = "new";//攻略最新

    //所有列表的
    public static final String TYPE_HOT = "hot";

    /**
     * Jump target types mix digits and a word: app page "0", H5 page "1", lottery "2", game detail
     * "4", and "h5" for H5 games. This group has no "3".
     */
    public static final String TYPE_APP_PAGE = "0";
    public static final String TYPE_H5_GAME = "h5";
    public static final String TYPE_GAME_DETAIL = "4";
    public static final String TYPE_H5_PAGE = "1";
    public static final String TYPE_LOTTERY_PAGE = "2";
    public static final String TYPE_RANSOM = "ransom";//赎回
    public static final String TYPE_FANS = "fans";//粉丝
    public static final String TYPE_FOLLOW = "follow";//关注
    public static final String TYPE_LIKES = "likes";//有赞
    public static final String TYPE_COMMENT = "comment";//评论

    /**
     * Account action types run from "1" to "4" without gaps.
     */
    public static final String TYPE_RECOVERY = "1";//回收
    public static final String TYPE_SEND = "2";//发送
    public static final String TYPE_STAR = "3";//星钻购买
    public static final String TYPE_KING = "4";//王者购买

    //限购档次：1今日限购2总限购
    public static final String TYPE_LIMIT_DAILY = "1";

    /**
     * Auto-play choices are 0 for not yet asked, 1 for agreed and 2 for refused. A fresh default
     * int of 0 therefore reads as not yet asked.
     */
    public static final int AUTO_PLAY_NOT_ASK = 0;
    public static final int AUTO_PLAY_AGREE = 1;
    public static final int AUTO_PLAY_REFUSE = 2;

    /**
     * PAGE_PATTERN and PAGE_TITLE are key names, while the pattern values "1" and "2" are what is
     * stored under the PAGE_PATTERN key.
     */
    public static final String PAGE_PATTERN = "page_pattern";
    public static final String PAGE_PATTERN_ORIGINAL = "1";//原样式
    public static final String PAGE_PATTERN_NEW = "2";//新样式
    public static final String PAGE_TITLE = "page_title";

    /**
     * Page type values "1" to "4" follow their field suffixes one to one.
     */
    public static final String PAGE_TYPE_1 = "1";//只有带有标题跳转的页面（新闻详情、积分商城等）
    public static final String PAGE_TYPE_2 = "2";//为含有下载页跳转的页面
    public static final String PAGE_TYPE_3 = "3";//为攻略页的类型（用于攻略页顶部去掉返回按钮作为一级页面）
    public static final String PAGE_TYPE_4 = "4";//修改标题栏样式用

    /**
     * Long snake_case values that match their field names in lower case. Renaming a field alone
     * leaves the stored string unchanged.
     */
    public static final String TYPE_INDEX_WELFARE_NEW_USER = "type_index_welfare_new_user";//首页福利1新人礼包
    public static final String TYPE_INDEX_WELFARE_RETURN = "type_index_welfare_return";//首页福利2返利

    //Handle 传值
    public static final String JUMP_USERID = "jumpUserId";
    /**
     * A key for a user name that goes along with JUMP_USERID when a screen is opened for a given
     * user.
     */
    public static final String JUMP_USERNAME = "jumpUserName";

    public static final int LEFT  = 1;
    public static final int RIGHT = 5;
    public static final int BTN_OFFSET_TOP = 0;
    public static final int BTN_OFFSET_BOTTOM = 3;
    public static final int BTN_OFFSET_LEFT = 14;
    public static final int BTN_OFFSET_RIGHT = 8;

    /**
     * Declared out of numeric order (0, 2, 1, 3). An activation check must use "1", not the order
     * of these lines.
     */
    public static final String  WELFARE_STATUS_NONACTIVATED  = "0";//卡未激活。
    public static final String  WELFARE_STATUS_OVERDUE       = "2";//卡有效期过期。
    public static final String  WELFARE_STATUS_ACTIVATED     = "1";//卡已激活。
    public static final String  WELFARE_STATUS_PURCHASED_CANNOT_RENEW = "3";//会员卡购买过，但是任意未激活或激活了的在有效期中的卡都不可再续费。
    public static final String  WELFARE_CARD_IS_RENEW = "1";//可续费
    public static final String  WELFARE_CARD_STATUS_ACTIVATED = "1";//已激活
    /**
     * WELFARE_CARD_SUPER is "0" while WELFARE_SUPER_CARD is "1", though both carry the same label.
     * WELFARE_SUPER_CARD also shares "1" with WELFARE_CARD_ONE_GIFT. The field that applies
     * depends on the response being compared.
     */
    public static final String  WELFARE_CARD_SUPER = "0";//至尊卡
    public static final String  WELFARE_CARD_ONE_GIFT = "1";//福利卡
    public static final String  WELFARE_SUPER_CARD = "1";//至尊卡
    /**
     * Month card is "3" and week card is "2", declared in that order. A check must compare values,
     * not declaration order.
     */
    public static final String  WELFARE_MONTH_CARD = "3";//月卡
    public static final String  WELFARE_WEEK_CARD = "2";//周卡

    //Handler 其他
    public static final int RESULT_GAIN_SUCCESS = 41004;//成功领取
    public static final int NOT_ENOUGH_COIN = 31001;//哨币不足
    public static final int RESULT_LIKED_FAILED = 31002;//点赞失败,已点赞
    public static final int NOT_ENOUGH_RUNES = 40002;//符文不足
    public static final int CODE_CREATOR_NOT_REALNAME = 40005;
    /**
     * Creator states use 41000 to 41003, next to RESULT_GAIN_SUCCESS at 41004.
     * CODE_CREATOR_NOT_REALNAME at 40005 sits in another block.
     */
    public static final int CODE_CREATOR_NOT_SUBMIT = 41000;
    /**
     * Success is 15 here, as in RESULT_CHANGE_SUCCESS and CD_KEY_EXCHANGE_SUCCESS. One comparison
     * with 15 matches every one of them.
     */
    public static final int CODE_CREATOR_SUBMIT_SUCCESS = 15;
    public static final int CODE_CREATOR_CHECKING = 41003;
    public static final int CODE_CREATOR_CHECK_SUCCESS = 41001;
    public static final int CODE_CREATOR_CHECK_FAIL = 41002;
    public static final int CODE_KICK_OUT = 40014;
    public static final int CD_KEY_EXCHANGE_FAIL = 37001;
    public static final int CD_KEY_EXCHANGE_ALREADY = 25010;
    public static final int CD_KEY_EXCHANGE_NULL = 23;
    public static final int CD_KEY_EXCHANGE_SUCCESS = 15;
    public static final int NOT_ENOUGH_KB = 31006;
    public static final String COMPLETE = "1";//兑换盲盒，商城盲盒支付
    /**
     * Each value spells its own field name exactly, so the string compared or stored is the name
     * itself.
     */
    public static final String SQUARE_68 = "SQUARE_68";
    public static final String SQUARE_74 = "SQUARE_74";
    public static final String SQUARE_90 = "SQUARE_90";
    public static final String SQUARE_92 = "SQUARE_92";
    public static final String SUBMIT_TO_MY_GAME = "submit_to_my_game";//提交到我的游戏(投稿)
    public static final String SEARCH_TO_GAME_DETAIL = "search_to_game_detail";//搜索跳转游戏详情H5
    public static final String SEARCH_TO_GAME_COMMUNITY = "search_to_game_community";//搜索跳转游戏社区H5
    /**
     * Key strings for values passed to another screen. A value put under one key can only be read
     * back with the same key.
     */
    public static final String SET_RESULT_DATA_EXTRA = "set_result_data_extra";
    public static final String JUMP_PAGE_DATA_EXTRA = "jump_page_data_extra";
    public static final String JUMP_PAGE_STRING_DATA = "jump_page_string_data";
    public static final String JUMP_PAGE_STRING_DATA2 = "jump_page_string_data2";
    public static final String JUMP_PAGE_INT_DATA = "jump_page_int_data";
    public static final String JUMP_PAGE_FLAG = "jump_page_flag";
    /**
     * The value starts with a capital J, unlike the other jump keys. Keys match case-sensitively,
     * so "jump_game_alias" would not find it.
     */
    public static final String JUMP_GAME_ALIAS = "Jump_game_alias";
    public static final String JUMP_IMG_URL = "jump_img_url";
    public static final String JUMP_VIEWPAGER_FLAG = "jump_viewpager_flag";
    public static final String JUMP_PAGE_COMMENT_ID = "jump_page_comment_id";//跳转H5评论确认按钮ID
    public static final String JUMP_PAGE_POSTS_ID = "jump_page_posts_id";//跳转H5帖子ID
    public static final String JUMP_PAGE_FROM = "jump_page_from";//跳转H5来源:1:卡币提现，其他金额提现
    /**
     * Resale page selectors: 0 opens the center and 1 the deal page.
     */
    public static final int JUMP_PAGE_RESELL_CENTER = 0;
    public static final int JUMP_PAGE_RESELL_DEAL = 1;
    /**
     * Pager positions start at 0, so a value of 1 selects the second page.
     */
    public static final int VIEWPAGER_SELECT_ITEM_1 = 1;//默认ViewPager展示指定页1
    public static final int VIEWPAGER_SUBSCRIBE_GAME = 0;
    public static final int VIEWPAGER_ELITE_TEST = 1;
    public static final int VIEWPAGER_GAME_CATEGORY = 2;
    /**
     * Order tabs run from 0 to 3 in page order: all, in progress, confirmed and settled.
     */
    public static final int VIEWPAGER_ORDER_ALL = 0;
    public static final int VIEWPAGER_ORDER_PROGRESS = 1;
    public static final int VIEWPAGER_ORDER_CONFIRMED = 2;
    public static final int VIEWPAGER_ORDER_SETTLED = 3;
    public static final String TYPE_HIDE_SELECTED_GAME_AREA = "type_hide_selected_game_area";//隐藏选过的区服
    public static final String TYPE_SHOW_SELECTED_GAME_AREA = "type_show_selected_game_area";//显示选过的区服
    /**
     * Payment channel names are sent as the words "alipay" and "weixin".
     */
    public static final String TYPE_ALIPAY = "alipay";
    public static final String TYPE_WECHAT = "weixin";
    public static final String TYPE_COLLECTION = "collection";

    public static final String TYPE_RECYCLE = "recycle";
    public static final String TYPE_STRATEGY = "strategy";
    public static final String TYPE_CIRCLE = "circle";
    public static final String TYPE_SELL = "sell";
    public static final String TYPE_BLINDBOX = "blindBox";
    /**
     * TYPE_BLINDBOX and TYPE_ACTIVITY_BLINDBOX are both "blindBox", so an equals check cannot tell
     * which was meant.
     */
    public static final String TYPE_ACTIVITY_BLINDBOX = "blindBox";
    public static final String TYPE_PERSONAL = "personal";
    public static final String TYPE_MY_COMMUNITY = "my_community";
    public static final String TYPE_CHANGE_BINDING = "changeBinding";
    public static final String TYPE_GAME_FOCUS = "game_focus";//游戏关注
    public static final String TYPE_CHOICE_NESS = "choiceness";//精华
    /**
     * Post visibility kinds: "1" for normal and "2" for hide.
     */
    public static final String TYPE_NORMAL = "1";//普通帖
    public static final String TYPE_HIDE = "2";

    /**
     * TYPE_NEW, TYPE_SUBSCRIBE_NEW, COMMENT_TYPE_NEW and COMMUNITY_POST_LIST_SORT_NEW all hold
     * "new".
     */
    public static final String TYPE_NEW = "new";//最新
    public static final String TYPE_ACTIVE_TASK = "active_task";//活跃任务
    public static final String TYPE_SIGN_IN = "sign_in";//签到
    public static final String TYPE_CREATOR_SUBMIT = "submit";//作者中心提交资料
    public static final String TYPE_CREATOR_CHECK = "check";//作者中心审核进度查询
    /**
     * TYPE_RECOMMEND holds the same "recommend" as PLAZA_RECOMMEND, FRAGMENT_RECOMMEND and
     * COMMUNITY_POST_LIST_SORT_RECOMMEND.
     */
    public static final String TYPE_RECOMMEND = "recommend";
    public static final String TYPE_REGIST = "regist";//注册
    public static final String TYPE_SUBSCRIBE_ELITE = "elite";//精英游戏
    public static final String TYPE_SUBSCRIBE_NEW = "new";//最新游戏
    public static final String TYPE_NREACHED = "nreached";//未达成

    //vip原生特权
    public static final int VIP_COUPON_DAY = 1;//日礼包
    /**
     * Privilege ids are ints numbered in the order listed, except the one declared after 3.
     */
    public static final int VIP_COUPON_MONTH = 2;//月礼包
    public static final int VIP_OFFLINE_RETURN = 3;//线下订单返利
    /**
     * Declared after 1 to 3 but holds 0. With it, the privilege ids cover every int from 0 to 9
     * exactly once, so they fit a ten-entry array index.
     */
    public static final int VIP_KA_COIN_USE = 0;//卡币使用特权
    public static final int VIP_EXCLUSIVE_GIFT = 4;//专属礼包
    public static final int VIP_UPDATE_GIFT = 5;//升降级礼包
    public static final int VIP_HOLIDAY_GIFT = 6;//节日礼包
    public static final int VIP_MEMBER_GIFT = 7;//会员日
    public static final int VIP_GREEN_ROAD = 8;//会员线上充值返利
    public static final int VIP_EXCLUSIVE_MANAGER = 9;//专属客服

    /**
     * VIP coupon and grade query parameters are sent as the lower-case words "day", "month",
     * "current" and "next".
     */
    public static final String TYPE_VIP_COUPON_DAY = "day";//VIP权益优惠券：日
    public static final String TYPE_VIP_COUPON_MONTH = "month";//VIP权益优惠券：月
    public static final String TYPE_VIP_GRADE_CURRENT = "current";//VIP权益查询 VIP等级
    public static final String TYPE_VIP_GRADE_NEXT = "next";//VIP权益查询 VIP 下个等级

    public static final int FROM_HOME_PAGE = 1;
    /**
     * FROM_HOME_PAGE and FROM_GUIDE are both 1, so a receiver sees the same source for either one.
     */
    public static final int FROM_GUIDE = 1;
    public static final int FROM_DISCOUNT_DETAIL = 2;
    /**
     * FROM_UPDATE_DIALOG uses -1, outside the 1 to 9 range of the other sources. FROM_MORE_GAME
     * (3) is declared after FROM_CATEGORY (4).
     */
    public static final int FROM_UPDATE_DIALOG = -1;
    public static final int FROM_CATEGORY = 4;
    public static final int FROM_MORE_GAME = 3;
    public static final int FROM_NEW_SERVER = 5;
    public static final int FROM_TOP_GAME = 6;
    public static final int FROM_TOP_THREE = 7;
    public static final int FROM_COMMUNITY_SEARCH = 8;
    public static final int FROM_MY_GAME = 9;
    /**
     * String sources "1" to "3" form a separate scheme from the int sources above. FROM_GAME as
     * "1" never equals the int FROM_HOME_PAGE.
     */
    public static final String FROM_GAME = "1";
    public static final String FROM_TASK = "2";
    public static final String FROM_POSTS = "3";
    /**
     * FRAGMENT_H5GAME shares "h5" with TYPE_H5_GAME and HOME_WEB_H5. FRAGMENT_HOT and
     * FRAGMENT_COMMENT reuse "hot" and "comment".
     */
    public static final String FRAGMENT_H5GAME = "h5";
    public static final String FRAGMENT_COMMENT = "comment";
    public static final String FRAGMENT_HOT = "hot";
    public static final String FRAGMENT_HOT_GAME = "hotPlay";
    public static final String FRAGMENT_STRATEGY = "strategy";
    public static final String FRAGMENT_WEB_PAGE = "webPage";//H5带底部选项栏的页面
    public static final String FRAGMENT_DEAL = "deal";
    public static final String FRAGMENT_INFO = "info";
    public static final String FRAGMENT_NEW_GAME = "newGame";
    public static final String FRAGMENT_TOP_GAME = "topGame";
    public static final String FRAGMENT_COMMUNITY = "community";
    public static final String FRAGMENT_RECOMMEND = "recommend";
    public static final String FRAGMENT_ELITE_TEST = "eliteTest";
    public static final String FRAGMENT_GAME_SUBSCRIBE = "gameSubscribe";
    /**
     * Message tags are prefixed with "msg_", which keeps them apart from the plain words used by
     * other groups.
     */
    public static final String MESSAGE_PAY = "msg_pay";
    public static final String MESSAGE_LOGIN = "msg_login";
    public static final String MESSAGE_INIT = "msg_init";

    public static final String COMMUNITY_POST_LIST_SORT_RECOMMEND = "recommend";
    public static final String COMMUNITY_POST_LIST_SORT_HOT = "hot";
    public static final String COMMUNITY_POST_LIST_SORT_NEW = "new";

    /**
     * NAVIGATION_TYPE_INDEX holds the same "index" as PLAZA_INDEX, KB_LIMITED_INDEX and
     * COMMUNITY_POST_LIST_TYPE_INDEX.
     */
    public static final String NAVIGATION_TYPE_INDEX = "index";
    public static final String NAVIGATION_TYPE_INFO = "info";

    public static final String YIN_CANG = "1";
    /**
     * Gift display window in days. The value is an int, so a check against it compares whole days.
     */
    public static final int DAYS_SHOWGIFT = 3;//一元礼包显示天数
    public static final String HOME_WEB_H5 = "h5";//首页H5外链
    public static final String HOME_WEB_ACTIVITY = "activity";//首页活动外链
    /**
     * Live states are full words with a shared "living_state_" prefix, so a prefix check matches
     * all three.
     */
    public static final String LIVING_STATE_START = "living_state_start";//直播进行中
    public static final String LIVING_STATE_NOT_START = "living_state_not_start";//直播未开始
    public static final String LIVING_STATE_END = "living_state_end";//直播已结束

    /**
     * Each test value is its production value plus "_test": "chat_room_id_1" becomes
     * "chat_room_id_1_test". Each environment must read its own pair.
     */
    public static final String CHAT_ROOM_NAME = "chat_room_dkw_game_box";//聊天室名字(正式环境)
    public static final String CHAT_ROOM_ID = "chat_room_id_1";//聊天室id（正式环境）
    public static final String CHAT_ROOM_ID_TEST = "chat_room_id_1_test";//聊天室id(测试环境)
    public static final String CHAT_ROOM_NAME_TEST = "chat_room_dkw_game_box_test";//（测试环境）
    public static final String CLOUD_GAME = "cloud_game";//云游戏key
    /**
     * Address screen sources: 1 for the pay page and 2 for the user page.
     */
    public static final int ADDRESS_FROM_PAY = 1;//来自支付页面
    public static final int ADDRESS_FROM_USERINFO = 2;//用户页面
    /**
     * Exchange directions: 0 and 1. Theme text colors below reuse 0 and 1, so the field name must
     * decide the meaning.
     */
    public static final int EXCHANGE_GOLD = 0;//卡屏币换金币
    public static final int EXCHANGE_SILVER = 1;//卡币换卡屏币
    public static final int THEME_WHITE_TEXT_COLOR = 1;//主题白色文字
    public static final int THEME_BLACK_TEXT_COLOR = 0;//主题黑色文字
    public static final String SUBMIT_TO_COMMUNITY = "submit_to_community";//提交到社区（投稿）

    /**
     * "a" + DELIMITED_COLON + "b" gives "a:b". ":" and "_" have no special regex meaning, so
     * String.split with either one splits on the literal character.
     */
    public static final String DELIMITED_COLON = ":";
    public static final String DELIMITED_UNDERLINE = "_";

    public static final String TYPE_BLIND_BOX_MALL = "blind_box_mall";
    /**
     * TYPE_KB is the word "kb", while TYPE_SILVER and TYPE_GOLD are the digits "1" and "2". The
     * digit values match SWITCH_ONLY_SILVER and SWITCH_ONLY_GOLD.
     */
    public static final String TYPE_KB = "kb";//卡币
    public static final String TYPE_SILVER = "1";//卡屏币
    public static final String TYPE_GOLD = "2";//卡金币
    public static final String PARAM_KEYWORD = "keyword";//游戏关键词搜索
    public static final String PARAM_PTYPE = "ptype";
    public static final String PARAM_SORT = "sort";
    public static final String KB_LIMITED_INDEX = "index";
    public static final String KB_LIMITED_LIST = "list";
    public static final String REQUEST_URL = "request_url";
    /**
     * GAME_ALIAS and PARAM_ALIAS both hold "gameAlias". A value written under either field can be
     * read under the other.
     */
    public static final String GAME_ALIAS = "gameAlias";//游戏别名
    public static final String PARAM_ALIAS = "gameAlias";//游戏别名
    /**
     * COMMUNITY_LIST_BUNDLE names the bundle, and COMMUNITY_LIST_TYPE names the key inside it that
     * carries one of the list types below.
     */
    public static final String COMMUNITY_LIST_BUNDLE = "communityListBundle";//跳帖子列表bundle
    public static final String COMMUNITY_LIST_TYPE = "communityListType";
    public static final String COMMUNITY_POST_LIST_TYPE_DETAIL = "gdtDetail";//游戏详情跳帖子列表
    public static final String COMMUNITY_POST_LIST_TYPE_GAME_DETAIL = "gameRecommend";//游戏详情跳帖子列表--推荐
    public static final String COMMUNITY_POST_LIST_TYPE_INDEX = "index";//首页跳帖子列表
    public static final String COMMUNITY_POST_LIST_TYPE_PLAZA = "plaza";//广场跳帖子列表
    public static final String COMMUNITY_POST_LIST_TYPE_COLLECT = "collection";//收藏跳帖子列表
    public static final String COMMUNITY_POST_LIST_TYPE_DYNAMIC = "dynamic";//动态列表
    //搜索结果
    public static final String COMMUNITY_POST_LIST_SEARCH_RESULT = "communitySearch";//跳帖子列表
    public static final String COMMUNITY_POST_LIST_GAME_SEARCH_RESULT = "communityGame";//游戏跳社区

    /**
     * Game post tabs run from "1" to "6" without gaps, in the order declared.
     */
    public static final String COMMUNITY_GAME_POSTS_ALL = "1";//全部
    public static final String COMMUNITY_GAME_POSTS_BOUTIQUE = "2";//精品
    public static final String COMMUNITY_GAME_POSTS_OFFICIAL = "3";//官方
    public static final String COMMUNITY_GAME_POSTS_STRATEGY = "4";//攻略
    public static final String COMMUNITY_GAME_POSTS_FEEDBACK = "5";//反馈
    public static final String COMMUNITY_GAME_POSTS_MAIN = "6";//游戏首页

    /**
     * Private, so only this class can refer to it. COMMUNITY_POST_LIST_SORT below is the other
     * private field.
     */
    private static final String COMMUNITY_POST_LIST_TYPE = "";//默认
    public static final String COMMUNITY_POST_LIST_TYPE_CREATOR = "creator";//作者中心跳转
    /**
     * Category list types are digits "1" to "3", while the other list types here are words. Both
     * kinds are compared as strings.
     */
    public static final String COMMUNITY_POST_LIST_TYPE_CATEGORY = "1";//分类数字阿拉伯数字
    public static final String COMMUNITY_POST_LIST_TYPE_EXPLOSION = "2";//分类数字阿拉伯数字
    public static final String COMMUNITY_POST_LIST_TYPE_DETAIL_POSTS = "3";//游戏详情的帖子列表
    public static final String COMMUNITY_POST_LIST_TYPE_POSTS = "posts";//游戏详情
    private static final String COMMUNITY_POST_LIST_SORT = "";//全部

    //activity 类型
    public static final String ACTIVITY_TYPE = "";//全部
    /**
     * Activity sources are lower-case words sent as-is.
     */
    public static final String ACTIVITY_TYPE_CREATOR = "creator";//作者发布的活动
    public static final String ACTIVITY_TYPE_FORUM = "forum";//游戏论坛的活动
    public static final String ACTIVITY_TYPE_PLATFORM = "platform";//平台发布的活动
    public static final String ACTIVITY_TYPE_OLD = "old";

    public static final String TYPE_ACTIVITY_AREA = "";//活动专区

    /**
     * ACTIVITY_ID is a key name, while ACTIVITY_TYPE_NOW is a type value. They are not meant to be
     * used in the same role.
     */
    public static final String ACTIVITY_ID = "activityId";
    public static final String ACTIVITY_TYPE_NOW = "now";

    //每日、累计要求：1每日必须2累计们(包括不同角色)
    public static final String TYPE_LIMIT_ALL = "2";
    public static final String COMMENT_TYPE = "";//默认
    /**
     * The value contains a decimal point but is a plain string. It is matched as text, not parsed
     * as a number.
     */
    public static final String TYPE_DISCOUNT = "discount0.1";//各种折扣
    public static final String TYPE_CANCELLED = "cancelled";//暂不参加
    /**
     * Limited activity is "7", scheme "8" and detail "3". These reuse digits found in other
     * groups.
     */
    public static final String TYPE_LIMIT_ACTIVITY = "7";//限时活动
    public static final String TYPE_LIMIT_SCHEME = "8";//待开启方案
    public static final String TYPE_ACTIVITY_DETAIL = "3";//活动详情
    //分享
    public static final String SHARE_FRIEND_CIRCLE = "share_friend_circle";//分享到朋友圈
    //审核状态：0：待处理 1：通过 2：被驳回
    public static final String STATE_EXAMINING = "0";
    /**
     * Review states run "0" pending, "1" passed and "2" rejected, following the comment above.
     */
    public static final String STATE_EXAMINE_PASS = "1";
    public static final String STATE_EXAMINE_FAIL = "2";
    public static final String BLIND_BOX_CANCEL = "cancel";//填写快递单号弹窗取消
    public static final String BLIND_BOX_MODIFY = "modify";//填写快递单号弹窗修改
    /**
     * BLIND_BOX_RESELL holds the same "resell" as GOTO_TO_BLIND_BOX_RESELL and
     * PURCHASE_TYPE_RESELL.
     */
    public static final String BLIND_BOX_RESELL = "resell";//填写快递单号弹窗私发
    /**
     * Key names for blind box and goods ids. The reader must use the same field as the writer.
     */
    public static final String BLIND_BOX_ID = "blindBoxId";
    public static final String BLIND_GOODS_ID = "goodsId";
    public static final String BLIND_BOX_LIST_LAYOUT_CHOOSE = "1";
    public static final String BLIND_BOX_LIST_LAYOUT_RECOVERED = "2";
    public static final String BLIND_BOX_LIST_LAYOUT_RECEIVE = "3";
    public static final String BLIND_BOX_LIST_LAYOUT_COMPLETE = "4";
    public static final String BLIND_BOX_LIST_LAYOUT_RESELL = "5";
    public static final String BLIND_BOX_LIST_LAYOUT_DEAL = "6";
    public static final String BLIND_BOX_LIST_LAYOUT_ORDER = "7";
    public static final String BLIND_BOX_LIST_LAYOUT_RECOVERY = "8";
    /**
     * Layouts run from "1" to "8", then jump to "10". No layout constant holds "9".
     */
    public static final String BLIND_BOX_LIST_LAYOUT_CONFIRM = "10";
    /**
     * BLIND_BOX_LIST_RECOVERY is "7", equal to BLIND_BOX_LIST_LAYOUT_ORDER, not to
     * BLIND_BOX_LIST_LAYOUT_RECOVERY, which is "8".
     */
    public static final String BLIND_BOX_LIST_RECOVERY = "7";
    public static final String BLIND_BOX_RESELL_PUTAWAY = "1";
    public static final String BLIND_BOX_RESELL_SOLD = "2";
    public static final String BLIND_BOX_SEND_OBJECT = "8";
    public static final String BLIND_BOX_SEND_VIRTUAL = "9";
    /**
     * Time kinds run from "1" to "8" without gaps, one per blind box event.
     */
    public static final String BLIND_BOX_TIME_GET = "1";
    public static final String BLIND_BOX_TIME_RECYCLE = "2";
    public static final String BLIND_BOX_TIME_APPLY = "3";
    public static final String BLIND_BOX_TIME_COMPLETE = "4";
    public static final String BLIND_BOX_TIME_SOLD = "5";
    public static final String BLIND_BOX_TIME_PUTAWAY = "6";
    public static final String BLIND_BOX_TIME_SENT = "7";
    public static final String BLIND_BOX_TIME_EXPIRED = "8";

    public static final int GDT_DISCUSS_LIMIT = 5;//游戏侧边栏讨论点一次刷新数量
    /**
     * 104857600 bytes is 100 × 1024 × 1024. Held as a long, so a comparison with a long byte count
     * needs no cast.
     */
    public static final long COMPRESS_IGNORE_VIDEO_LIMIT = 104857600;//小于100M压缩
    /**
     * 524288000 bytes is 500 × 1024 × 1024, five times the limit above.
     */
    public static final long ORIGIN_VIDEO_LIMIT = 524288000;//大于500M需要上传原视频

    //任务状态：0未完成1可领取2已领取
    public static final String TASK_NOT_COMPLETE = "0";
    /**
     * The "1" state named in the comment above is TASK_AVAILABLE, declared earlier in this class.
     */
    public static final String TASK_RECEIVED = "2";

    //领取状态：0未领取 1已领取
    public static final String STATE_NOT_RECEIVE = "0";
    public static final String STATE_HAS_RECEIVED = "1";
    /**
     * STATE_HAS_RECEIVED is "1" but STATE_RECEIVED is "2". STATE_AVAILABLE shares "1" with the
     * first, and STATE_NOT_COMPLETE shares "2" with the second.
     */
    public static final String STATE_RECEIVED = "2";
    public static final String STATE_AVAILABLE = "1";
    public static final String STATE_NOT_COMPLETE = "2";

    /**
     * Week selectors are the words "this" and "last".
     */
    public static final String WEEK_TYPE_THIS = "this";
    public static final String WEEK_TYPE_LAST = "last";
    //0待开启1已开启
    public static final String STATE_NOT_START = "0";

    //0仅展示1紫客宝2金币3紫客宝+金币
    public static final String SWITCH_ONLY_SILVER = "1";
    /**
     * Switch values follow the comment above: "1" silver only, "2" gold only, "3" both.
     */
    public static final String SWITCH_ONLY_GOLD = "2";
    public static final String SWITCH_BOTH = "3";
    public static final String NO_RECORD = "0";
    public static final String FOREVER = "永久";
    /**
     * FOREVER_TIME is the string "0" and NO_EXPIRE the int 0. A check must use the one that
     * matches the type of the value read.
     */
    public static final String FOREVER_TIME = "0";
    public static final int NO_EXPIRE = 0;

    /**
     * 5000 equals 5 × S_TO_MS. It is a long, so adding it to a long timestamp needs no widening.
     */
    public static final long REFRESH_INTERVAL = 5000;
    /**
     * Seconds times this gives milliseconds, for example 3 × 1000 = 3000. As int arithmetic, a
     * product above 2147483 seconds overflows unless one operand is widened to long first.
     */
    public static final int S_TO_MS = 1000;
    /**
     * Same value as S_TO_MS, so the two can be swapped without changing a result.
     */
    public static final int A_SECOND = 1000;
    /**
     * Ledger direction: 1 for income and 2 for expense.
     */
    public static final int TYPE_EXPEND = 2;
    public static final int TYPE_INCOME = 1;

    //虚拟商品类型
    public static final String MALL_GOODS_TYPE_COUPON = "2";
    /**
     * Virtual goods types are "2" for coupon and "3" for portrait frame.
     */
    public static final String MALL_GOODS_TYPE_PORTRAIT_FRAME = "3";

    //使用状态 -1:无头像框 0:未使用  1:使用中
    public static final String PORTRAIT_FRAME_CANCEL = "-1";
    /**
     * Frame states follow the comment above, from "-1" to "1". Comparison is on the whole string,
     * so "-1" must keep its minus sign.
     */
    public static final String PORTRAIT_FRAME_UNUSED = "0";
    public static final String PORTRAIT_FRAME_USING = "1";

    public static final String SHOW_GOLD = "gold";
    public static final String SHOW_SILVER = "silver";
    /**
     * Media kinds for display: 0 for a picture and 1 for a video.
     */
    public static final int SHOW_PICTURE = 0;
    public static final int SHOW_VIDEO = 1;
    /**
     * Yes/no flags in this group all use "1" for the true case, with "0" only where a no-value is
     * given.
     */
    public static final String NEED_TO_EXCHANGE = "1";
    public static final String NO_NEED_TO_EXCHANGE = "0";
    public static final String IS_PASS = "1";
    public static final String IS_GET = "1";
    public static final String IS_NOT_FOLLOW = "0";
    public static final String IS_LIKE = "1";
    public static final String IS_FIRST = "1";
    public static final String IS_LAST = "1";

    //游戏任务状态
    public static final int GAME_TASK_TASK_GET = 0;
    /**
     * Game task states run from 0 to 6 without gaps, one int per button state.
     */
    public static final int GAME_TASK_TASK_GOT = 1;
    public static final int GAME_TASK_TASK_NONE = 2;
    public static final int GAME_TASK_AWARD_GET = 3;
    public static final int GAME_TASK_AWARD_GOT = 4;
    public static final int GAME_TASK_NOT_STARTED = 5;
    public static final int GAME_TASK_ALREADY_OVER = 6;

    /**
     * News actions: 0 read, 1 delete.
     */
    public static final int NEWS_READ = 0;
    public static final int NEWS_DEL = 1;

    public static final int REAL_NAME = 0;
    /**
     * REAL_NAME and REAL_NAME_SUCC are both 0, so a success check also matches a REAL_NAME value.
     * Failure is -1.
     */
    public static final int REAL_NAME_SUCC = 0;
    public static final int REAL_NAME_FAIL = -1;

    /**
     * Receiver address actions: 1 add and 2 edit.
     */
    public static final int RECEIVER_ADD = 1;
    public static final int RECEIVER_EDIT = 2;

    /**
     * Record tabs run from 0 to 3 in pager order.
     */
    public static final int SUB_USER_BUY_RECORD = 0;
    public static final int SUB_USER_SELL_RECORD = 1;
    public static final int SUB_USER_REQUEST_SELL_RECORD = 2;
    public static final int SUB_USER_REQUEST_BUY_RECORD = 3;

    /**
     * List kinds "1" and "2" for games and received items.
     */
    public static final String TYPE_648_GAME_LIST = "1";
    public static final String TYPE_648_RECEIVE_LIST = "2";

    /**
     * Gift sources: "1" community and "2" game.
     */
    public static final String TYPE_GIFT_COMMUNITY = "1";
    public static final String TYPE_GIFT_GAME = "2";

    //微信绑定类型
    public static final int TYPE_WX_UNBIND = 0;
    /**
     * Bind states continue from 0 for unbound, through 1 for bound, to 2 for forced binding.
     */
    public static final int TYPE_WX_BIND = 1;
    public static final int TYPE_WX_FORCE_BIND = 2;

}
