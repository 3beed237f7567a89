/*
 * Collects the request strings and result codes for the client's HTTP calls in one place: two
 * hosts, a shared action prefix, relative paths for API actions and H5 pages, two absolute page
 * addresses and integer codes. Most API paths are INDEX followed by an action name, so each
 * finished query names its action in the 'a' parameter and differs from the others only there. H5
 * page paths under /h5 and a run of literal /pgame_api paths stand on their own. A relative path
 * becomes a full address only once a host such as GAMEBOX is put in front of it, while URL_POLICY
 * and URL_AGREEMENT already include one.
 */
package com.dranoren.dkwgames.net;

/**
 * Holds only static final constants, and every String here but URL_POLICY and URL_AGREEMENT is
 * built from literals and other constants. That makes each one a compile-time constant that Java
 * copies into every class using it. After changing a value, the classes that read it must be
 * recompiled too, or they keep the old text.
 */
public class HttpConstants {
    /**
     * Ends with the open 'a=' parameter, so appending an action name completes the query: INDEX +
     * "gbLogin" gives "/pgame_api/index.php?m=index&a=gbLogin". Each constant built from it
     * therefore fixes m=index and varies only the action. Because the '?' is already used, any
     * extra parameter added later must start with '&'.
     */
    public static final String INDEX = "/pgame_api/index.php?m=index&a=";
    /**
     * Scheme and host only, with no trailing '/', so joining it to a path that starts with '/'
     * yields exactly one slash between them. This host uses plain http while GAMEBOX uses https,
     * so switching between them changes the transport as well as the host.
     */
    public static final String TEST_PG_GAMEBOX = "http://staging.vendor.example";
    /**
     * The https host for the relative paths below; GAMEBOX + GB_LOGIN, for example, gives the full
     * login address with a single slash at the join.
     */
    public static final String GAMEBOX = "https://main.studio.example";
    /**
     * From here to RETURN_GIFT the paths sit under /h5 rather than /pgame_api and are not built
     * from INDEX, so editing INDEX leaves them unchanged. Each already holds a complete query with
     * its own m and a values.
     */
    public static final String NEW_USER_WELFARE = "/h5/index.php?m=newMember&a=index";//新人招募渠道
    public static final String COMMUNITY_WELFARE = "/h5/index.php?m=joinWelfare&a=community";//社区领取条形码福利
    public static final String RECHARGE_WELFARE = "/h5/index.php?m=buyWelfare&a=index";//充值领取条形码福利
    /**
     * Ends with an empty user_id parameter, so an id must be appended before use. As with any
     * query value, an id holding '&', '=' or '#' would need percent-encoding, or it would split or
     * cut the query.
     */
    public static final String TASK_INVESTIGATION = "/h5/index.php?a=index&m=research&user_id=";//任务调研
    /**
     * This and the next two paths name the same m=description page and differ only in the type
     * value (playExplain1, playExplain2, playExplain4). A further variant of that page is just
     * another type value on the same prefix.
     */
    public static final String USER_BEHAVIOR = "/h5/index.php?m=description&a=index&type=playExplain1";//用户行为
    public static final String FINISH_ORDER_EXPLAIN = "/h5/index.php?m=description&a=index&type=playExplain2";//完成订单说明
    public static final String TEAM_UP_EXPLAIN = "/h5/index.php?m=description&a=index&type=playExplain4";//组队说明
    public static final String CREATOR_EXPLAIN = "/h5/index.php?m=description&a=index&type=creatorExplain";//创作者说明
    /**
     * This and the next two paths share the couponStatement action and choose their content only
     * through dict_type and dict_name; EXCELLENT_DISCUSS also adds is_title=2.
     */
    public static final String COUPON_QUESTION = "/h5/index.php?m=index&a=couponStatement&dict_type=coupon&dict_name=couponStatement";//游戏券说明
    public static final String TRANSACTION_QUESTION = "/h5/index.php?m=index&a=couponStatement&dict_type=shelves_explain&dict_name=shelves";//交易说明
    public static final String EXCELLENT_DISCUSS = "/h5/index.php?m=index&a=couponStatement&dict_type=comment&dict_name=boutique&is_title=2";//精彩点评规则
    public static final String GROW_TASK_EXPLAIN = "/h5/index.php?m=description&a=communityEx";//成长任务说明
    /**
     * Ends with an open dict_type parameter, like TASK_INVESTIGATION with user_id, so a dict type
     * has to be appended. Without it the request carries an empty dict_type.
     */
    public static final String GROW_COMMON_EXPLAIN = "/h5/index.php?m=description&a=commonExplain&dict_type=";//通用说明
    public static final String BADGE_EXPLAIN = "/h5/index.php?m=description&a=communityBadge";//勋章说明
    public static final String RETURN_GIFT = "/h5/index.php?m=regression&a=index";//回归礼包

    /**
     * The action name after 'a=' is joined verbatim, with no case folding. WX_LOGIN sends
     * 'WxLogin' with a capital W, while GB_LOGIN sends 'gbLogin', so names must be copied exactly
     * when adding or editing an entry.
     */
    public static final String GB_LOGIN = INDEX + "gbLogin";//登录
    public static final String PHOME_REGIST = INDEX + "gbRegist";//注册
    public static final String WX_LOGIN = INDEX + "WxLogin";//微信登录
    public static final String FORGET_PASSWORD = INDEX + "forgetPassword";//忘记密码
    public static final String SUBMIT_FEEDBACK = INDEX + "submitFeedback";//用户反馈
    public static final String GET_PLATFORM_ACTIVITY = INDEX + "platformActivity";//移动平台活动
    public static final String GET_USER_EARNINGS = INDEX + "getUserEarnings";//用户收益信息
    public static final String GET_USER_INFO = INDEX + "getUserInfo";//用户信息
    public static final String EDIT_USER_INFO = INDEX + "editUserInfo";//修改个人信息
    public static final String CHANGE_PASSWORD = INDEX + "changePassword";//修改密码
    public static final String CHANGE_BINDING = INDEX + "changeBinding";//换绑
    public static final String GET_INDEX_INFO = INDEX + "indexInfo";//首页信息
    public static final String GET_INDEX_HOT_LIST = INDEX + "indexHotList";//热门帖子列表
    public static final String COMMUNITY_HOT_LIST = INDEX + "communityHotList";//热门帖子列表
    public static final String COMMUNITY_INDEX_GAME = INDEX + "communityIndexGame";//社区搜索页热门游戏列表
    public static final String COMMUNITY_INDEX_POSTS = INDEX + "communityIndexPosts";//社区首页热门帖子列表
    public static final String COMMUNITY_INDEX_POSTS_TYPE = INDEX + "communityIndexPostsType";//社区首页热门帖子列表分类
    public static final String GET_NAVIGATION_LIST = INDEX + "navigationList";//游戏导航列表
    public static final String GET_IMAGES = INDEX + "getImgList";//游戏截图展示
    public static final String GAMES_INFO = INDEX + "gameInfo";//游戏详情
    public static final String COMMUNITY_GAME_INFO = INDEX + "communityGameInfo";//社区游戏详情
    public static final String COMMUNITY_GAME_RANKING = INDEX + "communityGameRanking";//社区游戏排行榜
    public static final String SUBSCRIBE_NEW_GAME = INDEX + "upcomingGameList";//即将开服新游戏列表
    public static final String WELFARE_RECORDS = INDEX + "welfareRecords";//游戏福利
    public static final String GET_WAIT_RECEIVE = INDEX + "getWaitReceive";//待领取福利
    /**
     * Its name differs from GET_GAME_COUPON_LIST only by one S, yet the two send different
     * actions, getGameCouponsList and couponList. Picking the wrong constant reaches another
     * endpoint.
     */
    public static final String GET_GAME_COUPONS_LIST = INDEX + "getGameCouponsList";//游戏页面优惠券列表
    public static final String GET_VIP_COUPONS_LIST = INDEX + "getVipCoupon";//会员专属优惠券
    public static final String RECEIVE_VIP_COUPON = INDEX + "receiveVipCoupon";//领取会员专属优惠券
    public static final String GET_MY_COUPON_LIST = INDEX + "couponRecordList";//用户领取的优惠券列表
    public static final String GET_GAMES_DISCOUNT = INDEX + "gamesDiscount";//游戏领券
    public static final String GET_RUNTIME_CONF = INDEX + "getRuntimeConf";//运行时配置
    public static final String GET_GAME_RECOMMEND = INDEX + "getGamesRecommend";//推荐游戏
    public static final String GET_NEW_SERVER = INDEX + "newServer";//最新开服游戏
    public static final String GET_STRONG_RECOMMEND = INDEX + "getStrongRecommend";//超值游戏
    public static final String GET_SERVERES = INDEX + "getServers";//游戏区服
    public static final String GET_MUSIC_LIST = INDEX + "getMusicList";//游戏音乐列表
    public static final String GET_GAME_GRADE = INDEX + "getGameGrade";//游戏评分
    public static final String GET_REVIEW_LIST = INDEX + "getReviews";//游戏评论
    public static final String SUBMIT_REVIEW = INDEX + "submitReview";//提交游戏评论
    public static final String COMMUNITY_POSTS_SUBMIT_TYPE = INDEX + "communityPostsSubmitType";// 发帖可选标签
    public static final String COMMUNITY_POSTS_SUBMIT_INFO = INDEX + "communityPostsSubmitInfo";// 发帖页面信息
    public static final String COMMUNITY_POSTS_SUBMIT = INDEX + "communityPostsSubmit";// 发帖
    public static final String SEND_OR_RECOVERY = INDEX + "exchangeExchange";//兑换官方号
    public static final String COMPLAINT_SUBMIT = INDEX + "complaintSubmit";//举报帖子或用户
    public static final String GET_NEW_JOIN_WELFARE = INDEX + "getNewJoinWelfare";//新人招募礼券
    public static final String NEW_JOIN_WELFARE = INDEX + "newJoinWelfare";//新人福利领取奖励
    public static final String GET_GAME_COUPON = INDEX + "getCoupon";//游戏优惠券信息
    public static final String GET_GAME_COUPON_LIST = INDEX + "couponList";//游戏设置页，领券中心列表
    public static final String GET_CIRCLE_RECOMMEND = INDEX + "getCirclesRecommend";//获取推荐圈子
    public static final String FOLLOW_CIRCLE = INDEX + "followCircle";//关注圈子
    public static final String FOLLOW_COMMUNITY = INDEX + "followCommunity";//关注社区
    public static final String GET_REPLY = INDEX + "getReply";//评论回复列表
    public static final String RESERVE_UPCOMING_GAME = INDEX + "reserveUpcomingGame";//即将开服游戏预约
    public static final String COMMUNITY_VIDEO_LIST = INDEX + "getVideoList";//视频内容
    public static final String WELFARE_SUPER_CARD_LIST = INDEX + "welfareSuperCardList";//礼券限定-超级月卡
    /**
     * An /h5 page path placed among the INDEX actions. It does not use INDEX, so it needs a host
     * in front of it like the other /h5 paths, and it stays unchanged if INDEX is edited.
     */
    public static final String WELFARE_CARD_ACTIVITY = "/h5/index.php?m=welfareCard&a=index";//福利卡活动页
    public static final String SEARCH_ACTIVITY_OR_CARD = INDEX + "searchActivityOrCard";//搜索上架游戏或卡
    public static final String BUY_SUB_USER = INDEX + "buySubUser";//上架—申请小号
    public static final String COMMUNITY_TOP_LIST = INDEX + "dakaPalace";//打卡宫榜单
    public static final String INDEX_SLIDE_MSG = INDEX + "indexSlideMsg";//首页滚动信息
    public static final String CURRENCY_RECORD = INDEX + "currencyRecord";//集团币流水
    public static final String CURRENCY_EXCHANGE_POINT = INDEX + "currencyExchangePoint";//集团币兑换游币
    public static final String COMPLAINT_LIST = INDEX + "complaintList";//举报类型列表
    public static final String PLAY_MY_USER = INDEX + "playMyUser";//我玩的游戏列表
    public static final String PLAY_MY_USER_SAVE = INDEX + "playMyUserSave";//我玩的游戏保存
    public static final String GET_SHELVES_LIST = INDEX + "getShelvesList";//直上列表
    public static final String GET_SHELVES_INFO = INDEX + "getShelvesInfo";//直上信息
    public static final String PUT_SHELVES = INDEX + "putShelves";//直上
    public static final String REVOCATION_SHELVES = INDEX + "revocationShelves";//撤销直上
    /**
     * The action text starts in lowercase throughout (editinvitationCode) and is sent exactly as
     * written.
     */
    public static final String EDIT_INVITATION_CODE = INDEX + "editinvitationCode";//修改邀请码
    public static final String SUB_ACCOUNT_MALL = INDEX + "subAccountMall";//小号商城
    public static final String SUB_ACCOUNT_MALL_RECORD = INDEX + "subAccountMallRecord";//小号商城申请记录
    public static final String COMMUNITY_MALL_LIST = INDEX + "communityMallList";//社区商城列表
    public static final String COMMUNITY_MALL_RECORD = INDEX + "communityMallRecord";//社区商城领取记录
    public static final String GET_COMMUNITY_TAG = INDEX + "getCommunityTag";//圈子时间轴标签
    public static final String GET_COMMUNITY_USER_ASSET = INDEX + "communityUserAsset";//用户社区元宝和园点
    public static final String GET_SUB_USER = INDEX + "getSubUser";//获取用户小号信息
    public static final String RECYCLAGE_SUB = INDEX + "recyclageSub";//回收小号
    public static final String GET_CARD = INDEX + "getCard";//卡券列表
    public static final String GET_CARD_RECORD = INDEX + "getCardRecord";//用户卡券打开记录
    public static final String GET_COMMUNITY_POST_LIST = INDEX + "getCommunityPostList";//帖子列表获取接口
    public static final String GET_MY_COMMUNITY = INDEX + "getMyCommunity";//我的圈子列表获取接口
    public static final String FOLLOW_CIRLCE_LISTS = INDEX + "followCircleList";//关注状态圈子列表获取接口
    public static final String GET_COMMUNITY_USER = INDEX + "getCommunityUser";//用户信息获取接口
    public static final String LIKE_DISCUSS = INDEX + "likeDiscuss";//精彩点评点赞
    public static final String SUBMIT_DISCUSS = INDEX + "postDiscuss";//提交游戏精彩点评
    public static final String GET_DISCUSS_LIST = INDEX + "getDiscuss";//游戏精彩点评
    public static final String GET_ACTIVITY_LIST = INDEX + "getActivityList";//社区活动列表
    public static final String GET_ACTIVITY_INFO = INDEX + "getActivityInfo";//社区活动
    public static final String SUBMIT_ACTIVITY_APPLY = INDEX + "submitActivityApply";//提交活动奖励
    public static final String GET_ACTIVITY_APPLYS = INDEX + "getActivityApply";//获取活动奖励
    public static final String SUBMIT_CIRCLE_POST = INDEX + "submitCirclePosts";//发帖
    public static final String COMMUNITY_POSTS_REMOVE = INDEX + "communityPostsRemove";//发帖下架
    public static final String GET_CATEGORY_LIST = INDEX + "category";//分类列表
    public static final String POSTS_LIST = INDEX + "postsList";//帖子列表获取接口
    public static final String ADV_LIST = INDEX + "advList";//广告位
    public static final String GET_ONLINE_REWARDS = INDEX + "onlineRewards";//上线奖励
    public static final String GET_TASK = INDEX + "getTask";//用户任务
    public static final String GET_INVITED_LIST = INDEX + "getInviterList";//邀请人列表
    public static final String SUBMIT_INVITED_BENEFITS = INDEX + "submitInviteBenefits";//申请邀请金
    public static final String GET_NEW_GAME_LIST = INDEX + "newGameList";//最新游戏
    public static final String GET_FESTIVAL = INDEX + "getFestival";//获取节日信息
    public static final String POINT_RECORD = INDEX + "pointRecord";//游币流水（个人信息）
    public static final String GET_EARNINGS_RECORD = INDEX + "getEarningsRecord";//收益记录（个人信息）
    public static final String RECOVERY_RECORD = INDEX + "recoveryRecord";//个人信息-服务器-回收-记录
    public static final String RUNE_RECORD = INDEX + "runeRecord";//符文记录
    public static final String EXCHANGE_MALL = INDEX + "exchangeMall";//游币商城
    public static final String RECORD_MALL = INDEX + "recordMall";//游币商城获取记录
    public static final String EXCHANGE_COMMUNITY_MALL = INDEX + "exchangeCommunityMall";//社区商城
    public static final String GET_MALL_LIST = INDEX + "getMallList";//游币商城获取列表
    public static final String GET_BANNER = INDEX + "getBanner";//广告栏
    /**
     * Another action with a capitalised first letter, WxPhoneBinding; as with WxLogin, the string
     * carries that capital through to the query.
     */
    public static final String WX_BINDING_PHONE = INDEX + "WxPhoneBinding";//微信绑定手机号
    public static final String GET_SMS_CODE = INDEX + "getSmsCode";//短信验证码
    public static final String GET_WELFARE_CARD_LIST = INDEX + "getWelfareCardList";//可免费领取月卡列表
    public static final String WELFARE_MONTH_CARD_LIST = INDEX + "welfareMonthCardList";//返利月卡列表
    public static final String GET_WELFARE_CARD_GIFT = INDEX + "getWelfareCardGift";//领取福利卡礼包
    public static final String GET_EARNINGS = INDEX + "getEarnings";//获取付费明细
    public static final String BIND_53KF = INDEX + "bind53kf";//绑定53kf
    public static final String GET_GAME_TASK = INDEX + "getGameTask";//游戏任务
    public static final String GET_KB_LIMITED = INDEX + "getKbLimited";//兑换限制检查
    public static final String FORGET_ACCOUNT = INDEX + "forgetAccount";//找回账号
    public static final String GAME_TASK = INDEX + "gameTask";//礼包任务关注游戏
    public static final String GAME_TASK_RECORD = INDEX + "gameTaskRecord";//礼包任务点击记录
    public static final String DOWNLOAD_RECORD = INDEX + "downloadRecord";//下载按钮点击记录
    public static final String GET_OPEN_SCREEN = INDEX + "getOpenScreen";//开屏广告
    public static final String GET_SEARCH = INDEX + "getSearch";//搜索框默认词
    public static final String STOP_GAME = INDEX + "stopGame";//终止兑换
    public static final String START_GAME = INDEX + "startGame";//开始兑换
    public static final String UMENG_VERIFY_LOGIN = INDEX + "ocLogin";//一键登录校验
    public static final String ONE_KEY_LOGIN = INDEX + "oneclickLogin";//友盟一键登录
    public static final String GET_ADDRESS = INDEX + "getAddress";//获取收货地址
    public static final String NEW_ADDRESS = INDEX + "newAddress";//收货地址保存
    public static final String DEL_ADDRESS = INDEX + "delAddress";//收货地址删除
    public static final String WAREHOUSE_LIST = INDEX + "warehouseList";//仓库
    public static final String WAIT_RECEIVE = INDEX + "waitReceive";//待领取物品
    public static final String DEL_INFO = INDEX + "delInfo";//删除所有信息
    public static final String POST_COMMENTS = INDEX + "postsComments";//帖子评论列表
    public static final String SHARE_RECORD = INDEX + "shareRecord";//分享记录
    public static final String SUBMIT_POST_COMMENTS = INDEX + "submitPostsComments";// 添加评论
    public static final String SUBMIT_POSTS_LIKE = INDEX + "submitPostsLike";// 点赞
    public static final String RECORD_ERRORS_LOG = INDEX + "recordErrorsLog";//记录用户日志
    public static final String CLIENT_ACTION_LOG = INDEX + "clientActionLog";//记录用户行为日志
    public static final String GET_PORTRAIT_FRAME = INDEX + "getPortraitFrame";//头像框
    public static final String GET_REWARD = INDEX + "getReward";//查询抽奖值
    public static final String GET_FLASH_GIFT = INDEX + "getFlashGift";//得到新游首发信息
    public static final String GET_FANS_FOLLER_LIST = INDEX + "getFansFollerList";//粉丝-关注列表
    public static final String FOLLOW_USER = INDEX + "followUser";//关注用户
    public static final String GET_COMMUNITY_PLAZA = INDEX + "communityPlaza";//关注广场
    public static final String GET_COMMUNITY_PLAZA_FOCUS = INDEX + "communityPlazaFocus";//绑定话题
    public static final String GET_COMMUNITY_PLAZA_INFO = INDEX + "communityPlazaInfo";//话题详情
    public static final String GET_EARNINGS_INFO = INDEX + "getEarningsInfo";//收益信息
    public static final String COMMUNITY_EX_RECORD = INDEX + "communityExRecord";//社区园点记录
    public static final String GET_CREATOR_EARNINGS = INDEX + "getCommunityCreatorEarnings";//创作者收益信息
    public static final String COMMENT_TO_LIKE = INDEX + "toLike";//云点评点赞
    public static final String COMMUNITY_ACTIVITY = INDEX + "communityActivity";//活动列表
    public static final String GET_BROADCAST = INDEX + "getBroadcast";//广播信息
    public static final String CHECK_REAL_NAME = INDEX + "checkRealName";//检查是否实名认证
    public static final String GET_INVITE_BENEFITS = INDEX + "getInviteBenefits";//获取邀请福利规则
    public static final String GAME_APPOINTMENT = INDEX + "gameAppointment";//游戏预约
    public static final String GET_PAYMENT_LIST = INDEX + "paymentList";//支付方式列表
    public static final String GET_MEMBER_ORDER = INDEX + "getMemberOrder";//获取订单
    public static final String SUBMIT_MEMBER_ORDER = INDEX + "submitMemberOrder";//提交订单
    public static final String GET_FREE_COUPON_RECORD = INDEX + "getFreeCouponRecord";//领取免费月卡记录
    public static final String GET_BADGE = INDEX + "getBadge";//获取玩家勋章
    public static final String COMMUNITY_OFFICIAL_LIST = INDEX + "communityOfficialList";//社区官方列表
    public static final String CREATOR_CHECK = INDEX + "creatorCheck";//创作者检查
    public static final String GET_BEINVITER_AWARD = INDEX + "getBeinviterAward";//被邀请人奖励信息
    public static final String INVITEE_WELFARE = INDEX + "beinviterAward";//被邀请人福利
    public static final String GET_COIN_RECORD = INDEX + "getCoinRecord";//币记录
    public static final String GET_COMMUNITY_REWARD = INDEX + "getCommunityReward";//社区奖励
    public static final String GET_COMMUNITY_SEARCH_GAME = INDEX + "communitySearchGame";//社区搜索游戏
    public static final String GET_COMMUNITY_SEARCH_INFO = INDEX + "communitySearchInfo";//社区搜索信息
    public static final String GET_COMMUNITY_SEARCH_USER = INDEX + "communitySearchUser";//社区搜索用户
    public static final String GET_COMMUNITY_TASK = INDEX + "getCommunityTask";//社区任务
    public static final String GET_DICT = INDEX + "getDict";//字典配置
    public static final String GET_EXPLORATION = INDEX + "exploration";//探索
    public static final String GET_EXPLORATION_RECORD = INDEX + "explorationRecord";//探索记录
    public static final String GET_EXPLORATION_TASK = INDEX + "explorationTask";//探索任务
    public static final String GET_FEEDBACK = INDEX + "getFeedback";//获取反馈
    public static final String GET_PLATFORM_GIFT = INDEX + "getPlatformGift";//平台礼包
    public static final String INDEX_GAME = INDEX + "indexGame";//首页游戏
    public static final String LOGIN_VERIFY = INDEX + "gbLoginVerify";//登录校验
    /**
     * The action text mixes an underscore with a capital A (remove_Account) and is sent exactly as
     * written, so it must not be reshaped to match the camelCase names around it.
     */
    public static final String REMOVE_ACCOUNT = INDEX + "remove_Account";//注销账号
    public static final String RUNE_EXCHANGE = INDEX + "exRune";//符文兑换


    /**
     * The INDEX + name pattern resumes after the gap, with the same fixed m=index and only the
     * action varying.
     */
    public static final String GET_MY_GAME_LIST = INDEX + "myGameList";//我的游戏列表
    public static final String UPLOADING_FILES = INDEX + "uploadingFiles";//系统文件上传
    public static final String GAMES_CARD_LIST = INDEX + "getGameCardList";//当前游戏的卡券列表
    public static final String RECEIVE_FESTIVAL = INDEX + "receiveFestival";//领取节日相关
    public static final String GAMES = INDEX + "games";//全部游戏
    public static final String ARTICLE_LIST = INDEX + "articleList";//文章列表
    public static final String ARTICLE = INDEX + "article";//文章详情
    public static final String GAME_CIRCLES = INDEX + "circles";//游戏圈子

    /**
     * From here to COMMUNITY_POSTS_COMMENT_DEL, the /pgame_api prefix is spelled out instead of
     * being taken from INDEX. The text matches, so BLIND_BOX_LIST equals INDEX + "blindBoxList"
     * character for character. An edit to INDEX would not reach these lines, though, and they
     * would have to be changed by hand to stay in step.
     */
    public static final String BLIND_BOX_LIST = "/pgame_api/index.php?m=index&a=blindBoxList";//盲盒系列列表
    public static final String BLIND_BOX_DETAIL_ALL_GOODS = "/pgame_api/index.php?m=index&a=blindBoxDetailedPic";//盲盒所有商品信息
    public static final String BLIND_BOX_DRAW_CHECK = "/pgame_api/index.php?m=index&a=blindBoxDrawCheck";//盲盒检测抽取
    public static final String BLIND_BOX_DRAW = "/pgame_api/index.php?m=index&a=blindBoxDraw";//盲盒抽取
    public static final String BLIND_BOX_MARQUEE = "/pgame_api/index.php?m=index&a=blindBoxMarquee";//盲盒中奖公告跑马灯
    public static final String BLIND_BOX_INFO_LIST = "/pgame_api/index.php?m=index&a=blindBoxInfo";//盲盒信息
    public static final String BLIND_BOX_TYPE_LIST = "/pgame_api/index.php?m=index&a=blindBoxTypeList";//盲盒分类列表
    public static final String BLIND_BOX_MALL_LIST = "/pgame_api/index.php?m=index&a=blindBoxMallList";//盲盒盲币商城
    public static final String BLIND_BOX_GOODS_INFO = "/pgame_api/index.php?m=index&a=blindBoxGoodsInfo";//盲盒详情
    /**
     * Despite the BLIND_BOX_ prefix in their names, this and the next two send
     * warehouseCancelApply, warehouseResell and buyResellCheck; only the string after 'a=' reaches
     * the request, not the constant's name.
     */
    public static final String BLIND_BOX_CANCEL_APPLY = "/pgame_api/index.php?m=index&a=warehouseCancelApply";//取消兑换申请
    public static final String BLIND_BOX_WAREHOUSE_RESELL = "/pgame_api/index.php?m=index&a=warehouseResell";//仓库转售
    public static final String BLIND_BOX_BUY_RESELL_CHECK = "/pgame_api/index.php?m=index&a=buyResellCheck";//转售购买校验
    /**
     * The client message actions are also written out with the literal prefix, so they follow the
     * same rule as the blind box lines: INDEX edits do not affect them.
     */
    public static final String CLIENT_MSG_READ = "/pgame_api/index.php?m=index&a=clientMsgRead";//全部已读
    public static final String CLIENT_MSG_IS_READ = "/pgame_api/index.php?m=index&a=clientMsgIsRead";//消息未读数
    public static final String CLIENT_MSG_LIST = "/pgame_api/index.php?m=index&a=clientMsgList";//消息列表
    public static final String PLATFORM_GIFT_RECORD = "/pgame_api/index.php?m=index&a=platformGiftRecord";//平台活动大礼包领取记录
    public static final String COMMUNITY_POSTS_INFO = "/pgame_api/index.php?m=index&a=communityPostsInfo";//帖子详情
    public static final String COMMUNITY_POSTS_COMMENT = "/pgame_api/index.php?m=index&a=communityPostsComment";//评论列表
    public static final String COMMUNITY_POSTS_CLICK = "/pgame_api/index.php?m=index&a=communityPostsClick";//点赞
    public static final String COMMUNITY_POSTS_COLLECTION = "/pgame_api/index.php?m=index&a=communityPostsCollection";//收藏
    public static final String COMMUNITY_POSTS_COMMENT_SUBMIT = "/pgame_api/index.php?m=index&a=communityPostsCommentSubmit";//发表评论
    public static final String COMMUNITY_POSTS_COMMENT_DEL = "/pgame_api/index.php?m=index&a=communityPostsCommentDel";//删除评论

    /**
     * The only path here with no leading '/' and no query string, and it lies outside both
     * /pgame_api and /h5. No separator is supplied with it, so whatever base it is joined to
     * decides the final address.
     */
    public static final String SUBMIT_EXCEPTION_LOG = "clientLog.php";


    /**
     * Absolute URLs on a host of their own (or the dkwgames.host setting's, read when the class
     * loads, so they are no compile-time constants). They are used whole and must not be prefixed
     * with GAMEBOX or TEST_PG_GAMEBOX.
     */
    public static final String URL_POLICY = System.getProperty("dkwgames.host", "https://portal.studio.example") + "/mgame_sdk_api/index.php?m=h5&a=policy";
    /**
     * Computed separately from URL_POLICY, but both are set in the same class initialisation, so
     * they see the same dkwgames.host value. Reading a compile-time constant such as GB_LOGIN from
     * another class does not initialise this class, so the property must be set before the first
     * read of URL_POLICY or URL_AGREEMENT; setting it afterwards changes nothing. The property
     * text is prefixed verbatim, so a trailing '/' in it would produce a doubled slash.
     */
    public static final String URL_AGREEMENT = System.getProperty("dkwgames.host", "https://portal.studio.example") + "/mgame_sdk_api/index.php?m=h5&a=agreement";

    /**
     * Integer codes follow. Like the Strings, they are compile-time constants, inlined into the
     * classes that use them and usable as switch case labels. The number in each name repeats its
     * value, so changing a value without renaming would leave a name that no longer matches. All
     * nine values in this file are distinct, so they cannot collide as case labels in one switch.
     */
    public static final int RESULT_SUCCESS_16 = 16;
    public static final int RESULT_SUCCESS_15 = 15;
    public static final int RESULT_FAIL_23 = 23;
    public static final int RESULT_FAIL_37001 = 37001;
    public static final int RESULT_SUCCESS_37002 = 37002;
    public static final int RESULT_FAIL_33012 = 33012;
    public static final int RESULT_FAIL_25017 = 25017;
    /**
     * Unlike the codes above, these two names carry no number; their values, 100 and 200, still
     * differ from each other and from every other code here.
     */
    public static final int RESULT_COLLECTION_SUCCESS = 100;
    public static final int RESULT_COLLECTION_CANCEL = 200;

    /**
     * The card and welfare-card actions return to the INDEX + name form, joined with no space
     * before the name but producing the same kind of text as the entries above.
     */
    public static final String CARD_LIST = INDEX +"cardList";//卡券列表
    public static final String CARD_INFO = INDEX +"cardInfo";//卡券详情
    public static final String WELFARE_CARD_USER = INDEX +"welfareCardUser";//是否开通了福利卡
    public static final String WELFARE_CARD_INFO = INDEX +"welfareCardInfo";//福利卡-福利卡详情
    public static final String WELFARE_CARD_RECORD = INDEX +"welfareCardRecord";//领取记录
    /**
     * A self-contained /h5 page path like NEW_USER_WELFARE: it has its own full query, does not
     * use INDEX, and leaves no open parameter to fill.
     */
    public static final String WELFARE_BIRTH_ACTIVITY = "/h5/index.php?m=birthday&a=index";//生日特权
}
