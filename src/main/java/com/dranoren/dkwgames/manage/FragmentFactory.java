/*
 * Maps string keys to newly built fragments for the app's screens and tabs. Callers pass one of
 * the Type constants to getFragemnt for plain Fragment pages, or to getLazyFragemnt for
 * BaseLazyFragment pages. Each matched call constructs a fresh fragment. For many keys it also
 * attaches a new Bundle whose flag tells a shared fragment class which variant to show. The two
 * methods keep separate switches, so a key only yields a fragment from the method that has a case
 * for it, and the other method returns null. No state is kept here; the search-posts case reads
 * the current keyword from SearchInfo when it builds its fragment.
 */
package com.dranoren.dkwgames.manage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.fragment.BlindBoxDetailAllGoodsFragment;
import com.dranoren.dkwgames.fragment.BlindBoxInsideDepositoryFragment;
import com.dranoren.dkwgames.fragment.BlindBoxInsideMallFragment;
import com.dranoren.dkwgames.fragment.BlindBoxInsideResellFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainDepositoryFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainExchangeFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainMallFragment;
import com.dranoren.dkwgames.fragment.BlindBoxMainResellFragment;
import com.dranoren.dkwgames.fragment.BlindBoxRecordFragment;
import com.dranoren.dkwgames.fragment.CategoryFragment;
import com.dranoren.dkwgames.fragment.CategoryMainFragment;
import com.dranoren.dkwgames.fragment.CommunityActivitysGridFragment;
import com.dranoren.dkwgames.fragment.CommunityHotPostsFragment;
import com.dranoren.dkwgames.fragment.CommunityMainFragment;
import com.dranoren.dkwgames.fragment.CommunityMallFragment;
import com.dranoren.dkwgames.fragment.CommunityMyFollowFragment;
import com.dranoren.dkwgames.fragment.CommunityOfficialFragment;
import com.dranoren.dkwgames.fragment.CommunityPostListFragment;
import com.dranoren.dkwgames.fragment.CommunityRecommendFragment;
import com.dranoren.dkwgames.fragment.CommunitySearchResultInsideFragment;
import com.dranoren.dkwgames.fragment.CommunityTopFragment;
import com.dranoren.dkwgames.fragment.CommunityTopSubFragment;
import com.dranoren.dkwgames.fragment.CommunityVideoFragment;
import com.dranoren.dkwgames.fragment.CommunityWelfareFragment;
import com.dranoren.dkwgames.fragment.CreatorEarningInfoFragment;
import com.dranoren.dkwgames.fragment.EliteTestFragment;
import com.dranoren.dkwgames.fragment.GameActivityFragment;
import com.dranoren.dkwgames.fragment.GameList648Fragment;
import com.dranoren.dkwgames.fragment.H5GameFragment;
import com.dranoren.dkwgames.fragment.HomeHotFragment;
import com.dranoren.dkwgames.fragment.HomeMainFragment;
import com.dranoren.dkwgames.fragment.HomePageFragment;
import com.dranoren.dkwgames.fragment.HomeSubscribeGameFragment;
import com.dranoren.dkwgames.fragment.KabiMallFragment;
import com.dranoren.dkwgames.fragment.MyApplyActivitysFragment;
import com.dranoren.dkwgames.fragment.MyGameFragment;
import com.dranoren.dkwgames.fragment.MyMainFragment;
import com.dranoren.dkwgames.fragment.NewGameMainFragment;
import com.dranoren.dkwgames.fragment.NewServersFragment;
import com.dranoren.dkwgames.fragment.NewsListFragment;
import com.dranoren.dkwgames.fragment.NoDataFragment;
import com.dranoren.dkwgames.fragment.RecentlyNewGameFragment;
import com.dranoren.dkwgames.fragment.RechargeRecordFragment;
import com.dranoren.dkwgames.fragment.RuneExchangeFragment;
import com.dranoren.dkwgames.fragment.SubscribeGameFragment;
import com.dranoren.dkwgames.fragment.TopGameFragment;
import com.dranoren.dkwgames.fragment.TransactionBuyAccountFragment;
import com.dranoren.dkwgames.fragment.TransactionDescriptionFragment;
import com.dranoren.dkwgames.fragment.TransactionMainFragment;
import com.dranoren.dkwgames.fragment.TransactionRecycleRecordFragment;
import com.dranoren.dkwgames.fragment.TransactionsRecordFragment;
import com.dranoren.dkwgames.fragment.WebviewFragment;
import com.dranoren.dkwgames.info.SearchInfo;
import com.dranoren.dkwgames.utils.DkwConstants;

/**
 * Holds the key constants and two static factory methods. Nothing here is cached, so every
 * successful lookup hands the caller a new, independent fragment, and the caller decides where to
 * attach it.
 */
public class FragmentFactory {

    /**
     * Key strings shared by callers and the two switches. They are static final String literals,
     * which makes them compile-time constants and lets them serve as case labels. Many cases also
     * reuse a constant's value as the jump_page_flag argument, so changing a value here changes
     * both the key callers send and the flag the target fragment receives.
     */
    public class Type {
        //首页推荐
        public static final String HOMEPAGE = "recommend";
        /**
         * Looked up only by getLazyFragemnt, which gives HomePageFragment. The similar HOMEPAGE
         * above is looked up only by getFragemnt, which gives HomeMainFragment, so passing either
         * one to the other method returns null.
         */
        public static final String HOME_PAGE = "home_page";//首页
        public static final String HOME_WEB_PAGE = "home_web_page";//首页网页界面
        public static final String HOME_SUBSCRIBE = "home_subscribe";
        /**
         * Shares NoDataFragment with COMMUNITY_RANDOM_LIST in getLazyFragemnt. Neither case sets
         * arguments, so the two keys give identical fragments.
         */
        public static final String HOME_NO_DATA = "home_no_data";//无数据
        public static final String HOME_HOT = "home_hot";
        public static final String HOME_H5_GAME = "home_h5_game";
        public static final String HOME_NEW_GAME = "home_new_game";

        //最近新游
        public static final String SERVER_RECENTLY = "recently_new_game";

        //新服
        public static final String SERVER_TODAY = "date_1";
        /**
         * SERVER_TODAY and SERVER_TOMORROW are both switch keys in getLazyFragemnt and the
         * jump_page_flag values sent to NewServersFragment, so that fragment tells the two tabs
         * apart by the exact strings date_1 and date_2.
         */
        public static final String SERVER_TOMORROW = "date_2";

        //分类
        public static final String CATEGORY = "category";
        /**
         * The category keys are split across the two methods: ELITE_TEST, TOP_GAME and HOT_GAME
         * resolve in getLazyFragemnt, while CATEGORY, CATEGORY_GAME and CATEGORY_SUBSCRIBE_GAME
         * resolve in getFragemnt.
         */
        public static final String CATEGORY_ELITE_TEST = "category_elite_test";//分类--精品测试
        public static final String CATEGORY_TOP_GAME = "category_top_game";//分类--置顶游戏
        public static final String CATEGORY_HOT_GAME = "category_hot_game";//分类--热门游戏
        public static final String CATEGORY_SUBSCRIBE_GAME = "category_subscribe_game";//分类--预约游戏
        public static final String CATEGORY_GAME = "category_game";

        //我的
        public static final String MY = "my";
        /**
         * MY_GAME_FOLLOWED and MY_GAME_NOT_FOLLOW both open CommunityMyFollowFragment. Their flags
         * are the literals my_community and nreached rather than these values, so renaming a value
         * here leaves the flags unchanged.
         */
        public static final String MY_GAME_FOLLOWED = "my_game_followed";//我的已关注
        public static final String MY_GAME_NOT_FOLLOW = "my_game_not_follow";//我的未关注
        /**
         * The value recommended is also written out as a literal flag in its case, and playing
         * below works the same way. Each pair matches today but the two are not linked, so editing
         * one does not update the other.
         */
        public static final String MY_GAME_GUESS_LIKE = "recommended";//我的猜你喜欢
        public static final String MY_GAME_PLAYING = "playing";//我的玩过

        /* *******************咨询********************** */
        public static final String ACTIVITY = "activity";
        /**
         * The three news keys are passed straight through as the NewsListFragment flag, so that
         * fragment receives exactly these values.
         */
        public static final String ACTIVITY_NEWS = "activityNews";
        public static final String SYSTEM_NEWS = "systemNews";
        public static final String OTHER_NEWS = "otherNews";

        /**
         * TRANSACTION, BUY_ACCOUNT and TRANSACTION_DESCRIPTION each map to a fragment class of
         * their own and send no arguments.
         */
        public static final String TRANSACTION = "transaction";//交易
        public static final String BUY_ACCOUNT = "buyAccount";//买号
        public static final String TRANSACTION_DESCRIPTION = "transaction_description";//交易说明

        //社区
        public static final String COMMUNITY = "community";

        /**
         * The three official-content keys all build CommunityOfficialFragment and pass their own
         * value as the flag; for example, COMMUNITY_GAME sends communityGame.
         */
        public static final String COMMUNITY_GAME = "communityGame";//游戏资讯
        public static final String COMMUNITY_WINNING = "communityWinning";//中奖喜报
        public static final String COMMUNITY_STRATEGY = "communityStrategy";//游戏攻略
        /**
         * COMMUNITY_PAGE, COMMUNITY_RANDOM_LIST, COMMUNITY_WELFARE, COMMUNITY_VIDEO and
         * COMMUNITY_RANK resolve only through getLazyFragemnt. Their values mix upper, lower and
         * title case, and String switches compare with equals, so callers must pass exactly that
         * casing.
         */
        public static final String COMMUNITY_PAGE = "COMMUNITY_PAGE";//游戏社区
        public static final String COMMUNITY_PLAZA = "Community_plaza";//社区广场
        public static final String COMMUNITY_RANDOM_LIST = "Community_random_list";//随便看看
        public static final String COMMUNITY_WELFARE = "COMMUNITY_WELFARE";//福利
        public static final String COMMUNITY_VIDEO = "Community_video";//视频广场
        public static final String COMMUNITY_RANK = "Community_rank";//排行榜

        /**
         * The two top keys resolve in getLazyFragemnt to CommunityTopSubFragment, with flags dkw
         * and create. The two activity keys resolve in getFragemnt to
         * CommunityActivitysGridFragment, with flags now and old.
         */
        public static final String COMMUNITY_TOP_GAME = "community_top_game";
        public static final String COMMUNITY_TOP_CONTENT = "community_top_content";
        public static final String COMMUNITY_ACTIVITY_NOW = "community_activity_now";
        public static final String COMMUNITY_ACTIVITY_OLD = "community_activity_old";

        //游戏社区
        public static final String CIRCLE_INVITATION = "circle_invitation";
        /**
         * The hot-post keys are not forwarded as flags; instead, each case sends the shorter
         * literal today, week or month.
         */
        public static final String HOT_POSTS_TODAY = "hot_posts_today";
        public static final String HOT_POSTS_WEEK = "hot_posts_week";
        public static final String HOT_POSTS_MONTH = "hot_posts_month";
        public static final String CIRCLE_GAME = "circle_game";

        //游戏动态
        public static final String GAMEDT_STRATEGIES = "gamedt_strategies";
        public static final String GAMEDT_ACTION = "gamedt_action";
        public static final String GAMEDT_DETAILS = "gamedt_details";
        public static final String GAMEDT_COMMENTS = "gamedt_comments";
        public static final String GAMEDT_GIFT = "gamedt_gift";
        public static final String GAMEDT_TRANSACTION = "gamedt_transaction";

        public static final String GAME_SEARCH_NEW = "game_search_new";
        public static final String GAME_SEARCH_HOT = "game_search_hot";

        public static final String HOT_SEARCH_POSTS = "hot_search_posts";
        public static final String HOT_SEARCH_COMMUNITY = "hot_search_community";
        /**
         * SEARCH_COMMUNITY_USER and SEARCH_COMMUNITY_GAME send literal flags equal to their own
         * values. SEARCH_COMMUNITY_POSTS goes to a different fragment class, with the flag
         * communitySearch plus sort and keyword extras.
         */
        public static final String SEARCH_COMMUNITY_USER = "search_community_user";
        public static final String SEARCH_COMMUNITY_GAME = "search_community_game";
        public static final String SEARCH_COMMUNITY_POSTS = "search_community_posts";

        //盲盒
        public static final String BLIND_BOX_MAIN = "blind_box_main";
        /**
         * MY_DEAL and RESELL_CENTER both build BlindBoxInsideResellFragment and differ only in the
         * numeric-string flag they send: 6 and 5.
         */
        public static final String BLIND_BOX_MY_DEAL = "blind_box_my_deal";
        /**
         * CHOOSE, RECEIVE, RECOVERY and COMPLETE all build BlindBoxInsideDepositoryFragment. Their
         * flags do not follow declaration order: CHOOSE sends 1, RECOVERY 2, RECEIVE 3 and
         * COMPLETE 4, so check the switch rather than counting constants.
         */
        public static final String BLIND_BOX_CHOOSE = "blind_box_choose";
        public static final String BLIND_BOX_RECEIVE = "blind_box_receive";
        public static final String BLIND_BOX_RECOVERY = "blind_box_recovery";
        public static final String BLIND_BOX_COMPLETE = "blind_box_complete";

        /**
         * BLIND_BOX_MALL gives BlindBoxMainMallFragment with no arguments. The KABI and COIN keys
         * give BlindBoxInsideMallFragment with flags 1 and 2.
         */
        public static final String BLIND_BOX_MALL = "blind_box_mall";
        public static final String BLIND_BOX_MALL_KABI = "blind_box_mall_kabi";
        public static final String BLIND_BOX_MALL_COIN = "blind_box_mall_coin";

        public static final String BLIND_BOX_RESELL = "blind_box_resell";
        public static final String BLIND_BOX_RESELL_CENTER = "blind_box_resell_center";

        /**
         * Not to be confused with RECORD_EXCHANGE, whose value is Exchange and which opens
         * BlindBoxRecordFragment instead of BlindBoxMainExchangeFragment.
         */
        public static final String BLIND_BOX_EXCHANGE = "blind_box_Exchange";//求兑换
        public static final String BLIND_BOX_DEPOSITORY = "blind_box_depository";
        /**
         * The detail keys share BlindBoxDetailAllGoodsFragment. As with the depository keys, the
         * flags are assigned per case and do not follow declaration order: NORMAL sends 1, HIDE 2,
         * STAR 3 and KING 4.
         */
        public static final String BLIND_BOX_DETAIL_ALL = "blind_box_detail_all";
        public static final String BLIND_BOX_DETAIL_NORMAL = "blind_box_detail_normal";
        public static final String BLIND_BOX_DETAIL_STAR = "blind_box_detail_star";
        public static final String BLIND_BOX_DETAIL_KING = "blind_box_detail_king";
        public static final String BLIND_BOX_DETAIL_HIDE = "blind_box_detail_hide";

        /**
         * INCOME and EXPEND both build RechargeRecordFragment and differ only in the DkwConstants
         * value they send. These are the only int-typed jump_page_flag values in the file.
         */
        public static final String RECORD_INCOME = "record_income";//记录--收入
        public static final String RECORD_EXPEND = "record_expend";//记录--支出
        /**
         * CONSUME and EXCHANGE forward these values, blindBoxDraw and Exchange, as string flags to
         * BlindBoxRecordFragment, so the values themselves are what that fragment receives.
         */
        public static final String RECORD_CONSUME = "blindBoxDraw";//记录--消耗
        public static final String RECORD_EXCHANGE = "Exchange";//记录--兑换

        //福利
        public static final String FREE648_RECEIVE_LIST = "free648_receive_list";
        /**
         * Both welfare keys build GameList648Fragment. The game list sends flag 1 and the received
         * list sends 2, the reverse of declaration order.
         */
        public static final String FREE648_GAME_LIST = "free648_game_list";

        //创作者
        public static final String CREATOR_EARNINGS_INFO = "info";
        /**
         * These short, generic values serve both as switch keys and as CreatorEarningInfoFragment
         * flags. The compiler rejects a duplicate label only within one switch, so nothing stops
         * the same text from being reused as a key in the other method.
         */
        public static final String CREATOR_EARNINGS_DAY = "day";
        public static final String CREATOR_EARNINGS_FLOW = "flow";

        //交易中心
        public static final String TRANSACTION_RECYCLE_EXPIRED = "transaction_recycle_expired";
        /**
         * The three recycle keys all build TransactionRecycleRecordFragment: RANSOM sends 1,
         * RANSOMED 2 and EXPIRED 3, which again is not declaration order.
         */
        public static final String TRANSACTION_RECYCLE_RANSOM = "transaction_recycle_ransom";
        public static final String TRANSACTION_RECYCLE_RANSOMED = "transaction_recycle_ransomed";

        /**
         * These two keys send no jump_page_flag. Instead, their cases put an int from the matching
         * DkwConstants field under the key type for TransactionsRecordFragment.
         */
        public static final String SUB_USER_BUY_RECORD = "sub_user_buy_record";
        public static final String SUB_USER_SELL_RECORD = "sub_user_sell_record";

        //币商
        public static final String MALL_VIP = "mall_vip";
        /**
         * MALL_VIP and MALL_TIME_LIMIT build CommunityMallFragment, while MALL_VIRTUAL and
         * MALL_PHYSICAL build KabiMallFragment. All four resolve only in getFragemnt.
         */
        public static final String MALL_TIME_LIMIT = "mall_time_limit";//限时限量
        public static final String MALL_VIRTUAL = "mall_virtual";//咖币商城--虚拟商品
        public static final String MALL_PHYSICAL = "mall_physical";//咖币商城--实物专区

        //符文
        public static final String RUNE_SILVER_EXCHANGE = "rune_silver_exchange";
        /**
         * Silver sends flag 1 and gold sends flag 2 to RuneExchangeFragment.
         */
        public static final String RUNE_GOLD_EXCHANGE = "rune_gold_exchange";

        //游戏活动
        public static final String ACTIVITY_ALL = "activity_all";
        /**
         * The four activity-status keys forward their own values as flags to
         * MyApplyActivitysFragment. ACTIVITY, by contrast, builds GameActivityFragment with no
         * arguments.
         */
        public static final String ACTIVITY_REVIEW = "activity_review";
        public static final String ACTIVITY_FAIL = "activity_fail";
        public static final String ACTIVITY_GIVE_OUT = "activity_give_out";
    }

    /**
     * Returns a new Fragment for any key in this switch, or null for any other string, including
     * keys handled only by getLazyFragemnt, so callers must null-check. A null type is not
     * handled, because switching on a null String throws NullPointerException. Every variant case
     * follows the same steps: construct the fragment, fill a new Bundle, then call setArguments
     * before returning.
     */
    public static Fragment getFragemnt(String type) {
        // Stays null when no case matches, because the switch has no default branch.
        Fragment fragment = null;
        // Each label is compared with String.equals, so keys must be exact and case-sensitive. The
        // order of the cases has no effect on which one runs.
        switch (type) {
            case Type.HOMEPAGE: //首页
                fragment = new HomeMainFragment();
                break;
            case Type.CATEGORY: //分类
                fragment = new CategoryMainFragment();
                break;
            case Type.TRANSACTION:
                fragment = new TransactionMainFragment(); //交易
                break;
            case Type.BUY_ACCOUNT:
                fragment = new TransactionBuyAccountFragment(); //买号
                break;
            case Type.TRANSACTION_DESCRIPTION: //交易中心交易说明界面
                fragment = new TransactionDescriptionFragment();
                break;
            case Type.COMMUNITY: //社区
                fragment = new CommunityMainFragment();
                break;
            case Type.COMMUNITY_GAME: //游戏资讯
                // Each case declares its own Bundle name, such as bundle, bundle4 or
                // bundleHotToday, because case bodies without braces share one scope. Reusing an
                // existing name in a new case would not compile.
                fragment = new CommunityOfficialFragment();
                Bundle bundle = new Bundle();
                bundle.putString("jump_page_flag", Type.COMMUNITY_GAME);
                // Arguments are set right after construction, before the caller can add the
                // fragment. The framework keeps a fragment's arguments when it recreates the
                // fragment, which constructor parameters would not survive.
                fragment.setArguments(bundle);
                break;
            case Type.COMMUNITY_WINNING: //中奖喜报
                fragment = new CommunityOfficialFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("jump_page_flag", Type.COMMUNITY_WINNING);
                fragment.setArguments(bundle4);
                break;
            case Type.COMMUNITY_STRATEGY: //游戏攻略
                fragment = new CommunityOfficialFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putString("jump_page_flag", Type.COMMUNITY_STRATEGY);
                fragment.setArguments(bundle5);
                break;
            // The three hot-post periods share CommunityHotPostsFragment; the flag is the period
            // CommunityHotPresenter asks for.
            case Type.HOT_POSTS_TODAY: //今日热帖
                fragment = new CommunityHotPostsFragment();
                Bundle bundleHotToday = new Bundle();
                bundleHotToday.putString("jump_page_flag", "today");
                fragment.setArguments(bundleHotToday);
                break;
            case Type.HOT_POSTS_WEEK: //上周热帖
                fragment = new CommunityHotPostsFragment();
                Bundle bundleHotWeek = new Bundle();
                bundleHotWeek.putString("jump_page_flag", "week");
                fragment.setArguments(bundleHotWeek);
                break;
            case Type.HOT_POSTS_MONTH: //上月热帖
                fragment = new CommunityHotPostsFragment();
                Bundle bundleHotMonth = new Bundle();
                bundleHotMonth.putString("jump_page_flag", "month");
                fragment.setArguments(bundleHotMonth);
                break;
            case Type.RECORD_INCOME:    //金币记录--收入
                fragment = new RechargeRecordFragment();
                Bundle bundleRecordIncome = new Bundle();
                // This uses putInt, not putString, so under the same jump_page_flag key this
                // fragment gets an int. It has to read it with getInt, since getString on this
                // entry returns null.
                bundleRecordIncome.putInt("jump_page_flag", DkwConstants.TYPE_INCOME);
                fragment.setArguments(bundleRecordIncome);
                break;
            case Type.RECORD_EXPEND:    //金币记录--支出
                fragment = new RechargeRecordFragment();
                Bundle bundleRecordExpend = new Bundle();
                bundleRecordExpend.putInt("jump_page_flag", DkwConstants.TYPE_EXPEND);
                fragment.setArguments(bundleRecordExpend);
                break;
            case Type.RECORD_CONSUME:   //盲盒-消耗记录
                fragment = new BlindBoxRecordFragment();
                Bundle bundleRecordConsume = new Bundle();
                bundleRecordConsume.putString("jump_page_flag", Type.RECORD_CONSUME);
                fragment.setArguments(bundleRecordConsume);
                break;
            case Type.RECORD_EXCHANGE:   //盲盒-兑换记录
                fragment = new BlindBoxRecordFragment();
                Bundle bundleExChange = new Bundle();
                bundleExChange.putString("jump_page_flag", Type.RECORD_EXCHANGE);
                fragment.setArguments(bundleExChange);
                break;

            // CATEGORY_GAME gives CategoryFragment, while CATEGORY above gives
            // CategoryMainFragment; neither sends arguments.
            case Type.CATEGORY_GAME: // 游戏分类
                fragment = new CategoryFragment();
                break;
            case Type.MY: //我的
                fragment = new MyMainFragment();
                break;
            case Type.BLIND_BOX_MAIN: //盲盒主界面
                fragment = new BlindBoxMainFragment();
                Bundle bundleBlindBoxMain = new Bundle();
                // BLIND_BOX_MAIN sends flag 1. The bare key 2 below builds the same class with
                // flag 2.
                bundleBlindBoxMain.putString("jump_page_flag", "1");
                fragment.setArguments(bundleBlindBoxMain);
                break;
            // A literal key with no Type constant behind it. A caller must pass the exact string 2
            // to reach this case, and getLazyFragemnt has no such case, so it returns null for
            // that string.
            case "2": //盲盒主界面（第二页）
                fragment = new BlindBoxMainFragment();
                Bundle bundleBlindBoxMainSecond = new Bundle();
                bundleBlindBoxMainSecond.putString("jump_page_flag", "2");
                fragment.setArguments(bundleBlindBoxMainSecond);
                break;
            case Type.BLIND_BOX_MY_DEAL: //我的寄售
                fragment = new BlindBoxInsideResellFragment();
                Bundle bundleBlindBoxMyDeal = new Bundle();
                bundleBlindBoxMyDeal.putString("jump_page_flag", "6");
                fragment.setArguments(bundleBlindBoxMyDeal);
                break;
            // Sends no arguments, unlike the two BlindBoxInsideResellFragment cases on either side
            // of it.
            case Type.BLIND_BOX_RESELL: //盲盒再出售
                fragment = new BlindBoxMainResellFragment();
                break;
            case Type.BLIND_BOX_RESELL_CENTER: //再出售中心
                fragment = new BlindBoxInsideResellFragment();
                Bundle bundleBlindBoxResellCenter = new Bundle();
                bundleBlindBoxResellCenter.putString("jump_page_flag", "5");
                fragment.setArguments(bundleBlindBoxResellCenter);
                break;
            case Type.BLIND_BOX_CHOOSE: //盲盒选择
                fragment = new BlindBoxInsideDepositoryFragment();
                Bundle bundleBlindBoxChoose = new Bundle();
                bundleBlindBoxChoose.putString("jump_page_flag", "1");
                fragment.setArguments(bundleBlindBoxChoose);
                break;
            case Type.BLIND_BOX_RECEIVE: //盲盒领取
                fragment = new BlindBoxInsideDepositoryFragment();
                Bundle bundleBlindBoxReceive = new Bundle();
                bundleBlindBoxReceive.putString("jump_page_flag", "3");
                fragment.setArguments(bundleBlindBoxReceive);
                break;
            case Type.BLIND_BOX_RECOVERY: //盲盒回收
                fragment = new BlindBoxInsideDepositoryFragment();
                Bundle bundleBlindBoxRecovery = new Bundle();
                bundleBlindBoxRecovery.putString("jump_page_flag", "2");
                fragment.setArguments(bundleBlindBoxRecovery);
                break;
            case Type.BLIND_BOX_COMPLETE: //盲盒成套
                fragment = new BlindBoxInsideDepositoryFragment();
                Bundle bundleBlindBoxComplete = new Bundle();
                bundleBlindBoxComplete.putString("jump_page_flag", "4");
                fragment.setArguments(bundleBlindBoxComplete);
                break;
            case Type.BLIND_BOX_MALL: //盲盒商城
                fragment = new BlindBoxMainMallFragment();
                break;
            case Type.BLIND_BOX_MALL_KABI: //盲盒商城-卡币
                fragment = new BlindBoxInsideMallFragment();
                Bundle bundleBlindBoxMallKabi = new Bundle();
                bundleBlindBoxMallKabi.putString("jump_page_flag", "1");
                fragment.setArguments(bundleBlindBoxMallKabi);
                break;
            case Type.BLIND_BOX_MALL_COIN: //盲盒商城-金币
                fragment = new BlindBoxInsideMallFragment();
                Bundle bundleBlindBoxMallCoin = new Bundle();
                bundleBlindBoxMallCoin.putString("jump_page_flag", "2");
                fragment.setArguments(bundleBlindBoxMallCoin);
                break;
            case Type.BLIND_BOX_EXCHANGE: //盲盒兑换
                fragment = new BlindBoxMainExchangeFragment();
                break;
            case Type.BLIND_BOX_DEPOSITORY: //盲盒仓库
                fragment = new BlindBoxMainDepositoryFragment();
                break;
            case Type.BLIND_BOX_DETAIL_ALL: //盲盒详情
                fragment = new BlindBoxDetailAllGoodsFragment();
                Bundle bundleBlindBoxDetailAll = new Bundle();
                bundleBlindBoxDetailAll.putString("jump_page_flag", "");
                fragment.setArguments(bundleBlindBoxDetailAll);
                break;
            case Type.BLIND_BOX_DETAIL_NORMAL: //盲盒详情（普通）
                fragment = new BlindBoxDetailAllGoodsFragment();
                Bundle bundleBlindBoxDetailNormal = new Bundle();
                bundleBlindBoxDetailNormal.putString("jump_page_flag", "1");
                fragment.setArguments(bundleBlindBoxDetailNormal);
                break;
            case Type.BLIND_BOX_DETAIL_STAR: //盲盒详情（明星）
                fragment = new BlindBoxDetailAllGoodsFragment();
                Bundle bundleBlindBoxDetailStar = new Bundle();
                bundleBlindBoxDetailStar.putString("jump_page_flag", "3");
                fragment.setArguments(bundleBlindBoxDetailStar);
                break;
            case Type.BLIND_BOX_DETAIL_KING: //盲盒详情（王者）
                fragment = new BlindBoxDetailAllGoodsFragment();
                Bundle bundleBlindBoxDetailKing = new Bundle();
                bundleBlindBoxDetailKing.putString("jump_page_flag", "4");
                fragment.setArguments(bundleBlindBoxDetailKing);
                break;
            case Type.BLIND_BOX_DETAIL_HIDE: //盲盒详情（隐藏）
                fragment = new BlindBoxDetailAllGoodsFragment();
                Bundle bundleBlindBoxDetailHide = new Bundle();
                bundleBlindBoxDetailHide.putString("jump_page_flag", "2");
                fragment.setArguments(bundleBlindBoxDetailHide);
                break;
            case Type.FREE648_RECEIVE_LIST: //福利-已领取列表
                fragment = new GameList648Fragment();
                Bundle bundleFree648ReceiveList = new Bundle();
                bundleFree648ReceiveList.putString("jump_page_flag", "2");
                fragment.setArguments(bundleFree648ReceiveList);
                break;
            case Type.FREE648_GAME_LIST: //福利-648游戏列表
                fragment = new GameList648Fragment();
                Bundle bundleFree648GameList = new Bundle();
                bundleFree648GameList.putString("jump_page_flag", "1");
                fragment.setArguments(bundleFree648GameList);
                break;
            case Type.CREATOR_EARNINGS_INFO: //创作者-收益总览
                fragment = new CreatorEarningInfoFragment();
                Bundle bundleCreatorEarningInfo = new Bundle();
                bundleCreatorEarningInfo.putString("jump_page_flag", Type.CREATOR_EARNINGS_INFO);
                fragment.setArguments(bundleCreatorEarningInfo);
                break;
            case Type.CREATOR_EARNINGS_DAY: //创作者-日榜
                fragment = new CreatorEarningInfoFragment();
                Bundle bundleCreatorEarningDay = new Bundle();
                bundleCreatorEarningDay.putString("jump_page_flag", Type.CREATOR_EARNINGS_DAY);
                fragment.setArguments(bundleCreatorEarningDay);
                break;
            case Type.CREATOR_EARNINGS_FLOW: //创作者-流水
                fragment = new CreatorEarningInfoFragment();
                Bundle bundleCreatorEarningFlow = new Bundle();
                bundleCreatorEarningFlow.putString("jump_page_flag", Type.CREATOR_EARNINGS_FLOW);
                fragment.setArguments(bundleCreatorEarningFlow);
                break;
            case Type.TRANSACTION_RECYCLE_RANSOM: //回收赎回
                fragment = new TransactionRecycleRecordFragment();
                Bundle bundleTransactionRecyclerRecord = new Bundle();
                bundleTransactionRecyclerRecord.putString("jump_page_flag", "1");
                fragment.setArguments(bundleTransactionRecyclerRecord);
                break;

            case Type.TRANSACTION_RECYCLE_RANSOMED: //回收被赎回
                fragment = new TransactionRecycleRecordFragment();
                Bundle bundleTransactionRecyclerRansomed = new Bundle();
                bundleTransactionRecyclerRansomed.putString("jump_page_flag", "2");
                fragment.setArguments(bundleTransactionRecyclerRansomed);
                break;

            case Type.TRANSACTION_RECYCLE_EXPIRED: //回收过期
                fragment = new TransactionRecycleRecordFragment();
                Bundle bundleTransactionRecyclerExpired = new Bundle();
                bundleTransactionRecyclerExpired.putString("jump_page_flag", "3");
                fragment.setArguments(bundleTransactionRecyclerExpired);
                break;

            //交易中心-买家记录
            case Type.SUB_USER_BUY_RECORD:
                fragment = new TransactionsRecordFragment();
                Bundle bundleTransactionComplete = new Bundle();
                bundleTransactionComplete.putInt("type",DkwConstants.SUB_USER_BUY_RECORD);
                fragment.setArguments(bundleTransactionComplete);
                break;

            //交易中心-卖家记录
            case Type.SUB_USER_SELL_RECORD:
                fragment = new TransactionsRecordFragment();
                Bundle nullfailed = new Bundle();
                nullfailed.putInt("type",DkwConstants.SUB_USER_SELL_RECORD);
                fragment.setArguments(nullfailed);
                break;

            case Type.MY_GAME_FOLLOWED: //我的游戏已关注TAB
                fragment = new CommunityMyFollowFragment();
                Bundle bundleGameFollowed = new Bundle();
                bundleGameFollowed.putString("jump_page_flag", "my_community");
                fragment.setArguments(bundleGameFollowed);
                break;

            case Type.COMMUNITY_ACTIVITY_NOW: //游戏活动进行中
                fragment = new CommunityActivitysGridFragment();
                Bundle bundleGameActionNow = new Bundle();
                bundleGameActionNow.putString("jump_page_flag", "now");
                fragment.setArguments(bundleGameActionNow);
                break;
            case Type.COMMUNITY_ACTIVITY_OLD: //游戏活动已结束
                fragment = new CommunityActivitysGridFragment();
                Bundle bundleGameActionOld = new Bundle();
                bundleGameActionOld.putString("jump_page_flag", "old");
                fragment.setArguments(bundleGameActionOld);
                break;

            case Type.MY_GAME_NOT_FOLLOW: //我的游戏未关注TAB
                fragment = new CommunityMyFollowFragment();
                Bundle bundleMyGameNotFollow = new Bundle();
                bundleMyGameNotFollow.putString("jump_page_flag", "nreached");
                fragment.setArguments(bundleMyGameNotFollow);
                break;

            case Type.SEARCH_COMMUNITY_GAME: //搜索社区游戏TAB
                fragment = new CommunitySearchResultInsideFragment();
                Bundle bundleSearchCommunityGame = new Bundle();
                bundleSearchCommunityGame.putString("jump_page_flag", "search_community_game");
                fragment.setArguments(bundleSearchCommunityGame);
                break;

            case Type.SEARCH_COMMUNITY_POSTS: //搜索社区帖子TAB
                fragment = new CommunityPostListFragment();
                Bundle bundleSearchCommunityPosts = new Bundle();
                // Besides the flag, this case also sends sort set to new and a keyword, making it
                // the only case that puts more than one value into its Bundle.
                bundleSearchCommunityPosts.putString("jump_page_flag", "communitySearch");
                bundleSearchCommunityPosts.putString("sort", "new");
                // Reads the keyword from the SearchInfo singleton at creation time. The Bundle
                // holds the keyword as it was at that moment, so a keyword set later does not
                // reach an already-built fragment; the keyword must be set before this tab is
                // created.
                bundleSearchCommunityPosts.putString("keyword", SearchInfo.getInstance().getKeyword());
                fragment.setArguments(bundleSearchCommunityPosts);
                break;

            case Type.SEARCH_COMMUNITY_USER: //搜索社区用户TAB
                fragment = new CommunitySearchResultInsideFragment();
                Bundle bundleSearchCommunityUser = new Bundle();
                bundleSearchCommunityUser.putString("jump_page_flag", "search_community_user");
                fragment.setArguments(bundleSearchCommunityUser);
                break;

            case Type.MY_GAME_GUESS_LIKE: //我的游戏猜你喜欢TAB
                fragment = new MyGameFragment();
                Bundle bundleGameLike = new Bundle();
                bundleGameLike.putString("jump_page_flag", "recommended");
                fragment.setArguments(bundleGameLike);
                break;

            case Type.MY_GAME_PLAYING: //我的玩过TAB
                fragment = new MyGameFragment();
                Bundle bundleGamePlayed = new Bundle();
                bundleGamePlayed.putString("jump_page_flag", "playing");
                fragment.setArguments(bundleGamePlayed);
                break;

            case Type.CATEGORY_SUBSCRIBE_GAME: //分类--预约游戏
                fragment = new SubscribeGameFragment();
                break;

            /* *******************咨询********************** */
            case Type.ACTIVITY: //游戏活动
                fragment = new GameActivityFragment();
                break;
            case Type.ACTIVITY_NEWS: //游戏活动资讯
                fragment = new NewsListFragment();
                Bundle bundleActivityNews = new Bundle();
                bundleActivityNews.putString("jump_page_flag", Type.ACTIVITY_NEWS);
                fragment.setArguments(bundleActivityNews);
                break;
            case Type.SYSTEM_NEWS: //系统通知
                fragment = new NewsListFragment();
                Bundle bundleSystemNews = new Bundle();
                bundleSystemNews.putString("jump_page_flag", Type.SYSTEM_NEWS);
                fragment.setArguments(bundleSystemNews);
                break;
            case Type.OTHER_NEWS: //其它消息
                fragment = new NewsListFragment();
                Bundle bundleOtherNews = new Bundle();
                bundleOtherNews.putString("jump_page_flag", Type.OTHER_NEWS);
                fragment.setArguments(bundleOtherNews);
                break;
            case Type.MALL_TIME_LIMIT: //限时限量
                fragment = new CommunityMallFragment();
                Bundle bundleMallTimLimit = new Bundle();
            bundleMallTimLimit.putString("jump_page_flag", "1");
                fragment.setArguments(bundleMallTimLimit);
                break;
            case Type.MALL_VIP: //vip商城
                fragment = new CommunityMallFragment();
                Bundle bundleMallVIP = new Bundle();
                // This is the only flag of 0 in either method.
                bundleMallVIP.putString("jump_page_flag", "0");
                fragment.setArguments(bundleMallVIP);
                break;
            case Type.MALL_VIRTUAL: //咖币商城--虚拟商品
                // KabiMallFragment gets flags 1 and 2, which other classes here also receive, so a
                // flag only has meaning together with the class it is sent to.
                fragment = new KabiMallFragment();
                Bundle bundleMallVirtual = new Bundle();
                bundleMallVirtual.putString("jump_page_flag", "1");
                fragment.setArguments(bundleMallVirtual);
                break;
            case Type.MALL_PHYSICAL: //咖币商城--实物专区
                fragment = new KabiMallFragment();
                Bundle bundleMallPhysical = new Bundle();
                bundleMallPhysical.putString("jump_page_flag", "2");
                fragment.setArguments(bundleMallPhysical);
                break;

            /* *******************符文兑换********************** */
            case Type.RUNE_SILVER_EXCHANGE: //符文兑换--银符
                fragment = new RuneExchangeFragment();
                Bundle bundleRuneSilver = new Bundle();
                bundleRuneSilver.putString("jump_page_flag", "1");
                fragment.setArguments(bundleRuneSilver);
                break;

            case Type.RUNE_GOLD_EXCHANGE: //符文兑换--金符
                fragment = new RuneExchangeFragment();
                Bundle bundleRuneGold = new Bundle();
                bundleRuneGold.putString("jump_page_flag", "2");
                fragment.setArguments(bundleRuneGold);
                break;

            case Type.ACTIVITY_REVIEW: //游戏活动--审核中
                fragment = new MyApplyActivitysFragment();
                Bundle bundleActivityReview = new Bundle();
                bundleActivityReview.putString("jump_page_flag", Type.ACTIVITY_REVIEW);
                fragment.setArguments(bundleActivityReview);
                break;
            case Type.ACTIVITY_GIVE_OUT: //游戏活动--待发放
                fragment = new MyApplyActivitysFragment();
                Bundle bundleActivityGiveOut = new Bundle();
                bundleActivityGiveOut.putString("jump_page_flag", Type.ACTIVITY_GIVE_OUT);
                fragment.setArguments(bundleActivityGiveOut);
                break;
            case Type.ACTIVITY_ALL: //游戏活动--全部
                fragment = new MyApplyActivitysFragment();
                Bundle bundleActivityAll = new Bundle();
                bundleActivityAll.putString("jump_page_flag", Type.ACTIVITY_ALL);
                fragment.setArguments(bundleActivityAll);
                break;
            case Type.ACTIVITY_FAIL: //游戏活动--失败
                fragment = new MyApplyActivitysFragment();
                Bundle bundleActivityFail = new Bundle();
                bundleActivityFail.putString("jump_page_flag", Type.ACTIVITY_FAIL);
                fragment.setArguments(bundleActivityFail);
                break;
        }
        // Returns the built fragment, or null. Two calls with the same key give two independent
        // instances, each with its own Bundle.
        return fragment;
    }
    /**
     * Same contract as getFragemnt, but typed as BaseLazyFragment and holding the home, server,
     * category-tab and community-tab keys. It returns a new instance for a matched key, null for
     * any other string, and throws NullPointerException for a null key. Keys from the other
     * method, such as HOMEPAGE, return null here.
     */
    public static BaseLazyFragment getLazyFragemnt(String type) {
        // Stays null when no case matches, as there is no default branch.
        BaseLazyFragment baseLazyFragment = null;
        switch (type) {
            case Type.HOME_PAGE: //首页
                baseLazyFragment = new HomePageFragment();
                break;
            case Type.HOME_WEB_PAGE: //首页网页界面
                // WebviewFragment is the only target in either method that is configured under
                // request_url rather than jump_page_flag.
                baseLazyFragment = new WebviewFragment();
                Bundle bundleHomeWebPage = new Bundle();
                bundleHomeWebPage.putString("request_url", "activity_fail");
                baseLazyFragment.setArguments(bundleHomeWebPage);
                break;
            // Home and server keys such as this one exist only in this switch, so getFragemnt
            // returns null for them.
            case Type.SERVER_RECENTLY: // 首页最近新游
                baseLazyFragment = new RecentlyNewGameFragment();
                break;
            case Type.HOME_HOT:  // 首页热游戏
                baseLazyFragment = new HomeHotFragment();
                break;
            case Type.HOME_SUBSCRIBE: // 首页预约
                baseLazyFragment = new HomeSubscribeGameFragment();
                break;
            case Type.HOME_NEW_GAME:
                baseLazyFragment = new NewGameMainFragment();
                break;
            case Type.HOME_H5_GAME:
                baseLazyFragment = new H5GameFragment();
                break;
            case Type.HOME_NO_DATA:  // 无数据
                baseLazyFragment = new NoDataFragment();
                break;
            case Type.SERVER_TODAY: //首页今日开服
                baseLazyFragment = new NewServersFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("jump_page_flag", Type.SERVER_TODAY);
                baseLazyFragment.setArguments(bundle1);
                break;
            case Type.SERVER_TOMORROW: //首页明日开服
                baseLazyFragment = new NewServersFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("jump_page_flag", Type.SERVER_TOMORROW);
                baseLazyFragment.setArguments(bundle2);
                break;
            case Type.CATEGORY_ELITE_TEST: //分类--精品测试
                baseLazyFragment = new EliteTestFragment();
                break;
            // TOP_GAME and HOT_GAME share TopGameFragment and forward their own values as the
            // flag, so that fragment receives these Type values directly.
            case Type.CATEGORY_TOP_GAME://分类--置顶游戏
                baseLazyFragment = new TopGameFragment();
                Bundle bundleCategoryTopGame = new Bundle();
                bundleCategoryTopGame.putString("jump_page_flag", Type.CATEGORY_TOP_GAME);
                baseLazyFragment.setArguments(bundleCategoryTopGame);
                break;

            case Type.CATEGORY_HOT_GAME://分类--热门游戏
                baseLazyFragment = new TopGameFragment();
                Bundle bundleCategoryHotGame = new Bundle();
                bundleCategoryHotGame.putString("jump_page_flag", Type.CATEGORY_HOT_GAME);
                baseLazyFragment.setArguments(bundleCategoryHotGame);
                break;

            // The key's value is the upper-case text COMMUNITY_PAGE. It opens
            // CommunityRecommendFragment with no arguments.
            case Type.COMMUNITY_PAGE: //游戏社区主界面
                baseLazyFragment = new CommunityRecommendFragment();
                break;

            case Type.COMMUNITY_WELFARE: //游戏圈子福利TAB
                baseLazyFragment = new CommunityWelfareFragment();
                break;

            case Type.COMMUNITY_VIDEO: //短视频广场TAB
                baseLazyFragment = new CommunityVideoFragment();
                break;

            case Type.COMMUNITY_RANDOM_LIST: //随便看看TAB
                baseLazyFragment = new NoDataFragment();
                break;

            case Type.COMMUNITY_RANK: //排行榜
                baseLazyFragment = new CommunityTopFragment();
                break;

            // The flags dkw and create are plain literals with no Type constant behind them,
            // unlike the TopGameFragment cases above.
            case Type.COMMUNITY_TOP_GAME://社区--置顶游戏
                baseLazyFragment = new CommunityTopSubFragment();
                Bundle bundleCommunityTopGame = new Bundle();
                bundleCommunityTopGame.putString("jump_page_flag", "dkw");
                baseLazyFragment.setArguments(bundleCommunityTopGame);
                break;

            case Type.COMMUNITY_TOP_CONTENT://社区--置顶内容
                baseLazyFragment = new CommunityTopSubFragment();
                Bundle bundleCommunityTopContent = new Bundle();
                bundleCommunityTopContent.putString("jump_page_flag", "create");
                baseLazyFragment.setArguments(bundleCommunityTopContent);
                break;
        }

        // Null when no case matched, as in getFragemnt. The declared BaseLazyFragment return type
        // means only its subclasses can be assigned in this switch.
        return baseLazyFragment;
    }
}
