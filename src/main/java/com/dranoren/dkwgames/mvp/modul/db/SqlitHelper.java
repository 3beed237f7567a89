/*
 * Defines the SQLite file qy_gamebox.db, its table and column names, and how the schema is built
 * and migrated. A new file gets all seven tables in onCreate. A file with a lower stored version
 * goes through onUpgrade instead. That adds the login-user-list and community-search tables only
 * where they are missing, and below version 4 it also adds the userToken column to the user table.
 * Both paths end by logging every table name through checkAllTable.
 */
package com.dranoren.dkwgames.mvp.modul.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.utils.LogUtil;

public class SqlitHelper extends SQLiteOpenHelper{

    public static final String DATA_BASE_NAME = "qy_gamebox.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade for files stored at an older
     * version; onUpgrade compares oldVersion against 4.
     */
    public static int DATA_BASE_VERSION = 4;

    public static final String USER_TABLE_NAME = "user_info";
    public static final String USER_WX_TABLE_NAME = "user_wx_info";//添加微信登录用户的相关信息
    public static final String DOWNLOAD_TABLE_NAME = "download_info";
    public static final String SEARCH_GAME_TABLE_NAME = "search_game";//游戏页搜索游戏记录表单
    public static final String SEARCH_GIFT_AND_ACTIVITY_TABEL_NAME = "search_gift_and_activity";//搜索礼包或者活动记录表单
    public static final String USER_LIST_TABLE_NAME = "user_list";//记录历史登录允许用户的表单
    public static final String SEARCH_COMMUNITY_TABLE_NAME = "search_community";//社区页搜索记录表单

    //用户表中字段
    public static final String USER_ID = "userId";
    public static final String USER_TOKEN = "userToken";
    public static final String CALL_NUM = "callNum";
    public static final String PASSWORD = "password";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String LOGIN_TIME = "loginTime";
    public static final String WX_ACCESS_TOKEN = "wxAccessToken";
    public static final String WX_REFRESH_TOKEN = "wxRefreshToken";
    public static final String WX_USER_OPEN_ID = "wxUserOpenId";

    //游戏下载相关基本信息
    public static final String GAME_ALIAS = "alias";
    public static final String GAME_NAME = "name";
    public static final String GAME_ICON = "icon";
    public static final String GAME_TYPE = "type";
    public static final String GAME_SIZE = "size";
    public static final String GAME_PROGRESS = "progress";
    public static final String GAME_DOWNLOAD_URL = "downloadUrl";

    public static final String PACKAGE_NAME = "packageName";
    public static final String VERSION_NAME = "version_name";
    public static final String VERSION_CODE = "version_code";
    public static final String SEARCH_TEXT = "search_text";
    public static final String SEARCH_DATE = "search_date";
    public static final String USER_NAME = "user_name";

    private final String createUserListTable = "CREATE TABLE " + USER_LIST_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + USER_NAME +" TEXT)";
    private final String createSearchCommunityTable = "CREATE TABLE " + SEARCH_COMMUNITY_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT +" TEXT," + SEARCH_DATE +" TEXT)";
    private final String alterUserTokenField = "ALTER TABLE "+USER_TABLE_NAME+" ADD COLUMN "+USER_TOKEN+" TEXT";

    /**
     * Takes its Context from LeaderApplication.getContext(), so callers need not supply one.
     */
    public SqlitHelper() {
        super(LeaderApplication.getContext(), DATA_BASE_NAME, null, DATA_BASE_VERSION);
    }


    public SqlitHelper(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
    }

    /**
     * @param name 数据库名字
     * @param version 数据库版本
     */
    private SqlitHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建用户表，用来存放平台内用户的登录
        String createTable = "CREATE TABLE "+USER_TABLE_NAME+"( ID INTEGER PRIMARY KEY AUTOINCREMENT,"+USER_ID+" TEXT,"+USER_TOKEN+" TEXT,"+CALL_NUM+" TEXT,"+ PASSWORD +" TEXT,"+ ACCESS_TOKEN +" TEXT,"+ LOGIN_TIME +" TEXT)";
        // userToken is part of the fresh schema, so a new install never runs the ALTER in
        // onUpgrade.
        db.execSQL(createTable);

        //微信登陆用户的信息表单
        String userWxInfo = "CREATE TABLE "+USER_WX_TABLE_NAME+"( ID INTEGER PRIMARY KEY AUTOINCREMENT,"+WX_ACCESS_TOKEN+" TEXT,"+WX_REFRESH_TOKEN+" TEXT,"+WX_USER_OPEN_ID+" TEXT)";
        db.execSQL(userWxInfo);

        //创建用来存放下载游戏的表，用于游戏下载重启软件下载进度不丢失
        String downloadGame = "CREATE TABLE "+ DOWNLOAD_TABLE_NAME +" ( ID INTEGER PRIMARY KEY AUTOINCREMENT," + GAME_ALIAS +" TEXT," + GAME_NAME +" TEXT," + GAME_ICON +" TEXT," + GAME_TYPE +" TEXT," + GAME_SIZE +" TEXT," + GAME_PROGRESS +" TEXT," + GAME_DOWNLOAD_URL +" TEXT,"+ PACKAGE_NAME +" TEXT)";
        // Every column, including size and progress, is TEXT, and the alias column also carries
        // the version name after a '|', as DownloadDBModul writes it.
        db.execSQL(downloadGame);

        //游戏页面搜索游戏的表，用于记录游戏搜索记录
        String searchGameTable = "CREATE TABLE " + SEARCH_GAME_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT +" TEXT," + SEARCH_DATE +" TEXT)";
        db.execSQL(searchGameTable);

        //搜索礼包或活动的表，用于记录礼包或活动搜索记录
        String searchGiftAndActivTable = "CREATE TABLE " + SEARCH_GIFT_AND_ACTIVITY_TABEL_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT +" TEXT," + SEARCH_DATE +" TEXT)";
        db.execSQL(searchGiftAndActivTable);

        //记录登录用户的表，用于获取之前的登录账号
        String loginUserList = "CREATE TABLE " + USER_LIST_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + USER_NAME +" TEXT)";
        db.execSQL(loginUserList);

        //社区页面搜索动态的表，用于记录社区搜索记录
        String searchCommunityTable = "CREATE TABLE " + SEARCH_COMMUNITY_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT +" TEXT," + SEARCH_DATE +" TEXT)";
        db.execSQL(searchCommunityTable);

        // Runs after all the CREATE statements, so the log lists the resulting tables.
        checkAllTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //数据库升级时补建缺少的表，不影响已经有的表
        if (oldVersion < newVersion){
            // The connection under upgrade is passed in, so tableIsExist uses it instead of
            // calling getWritableDatabase. Existing tables and their rows are left as they are.
            if (!tableIsExist(db,USER_LIST_TABLE_NAME)){
                String loginUserList = "CREATE TABLE " + USER_LIST_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + USER_NAME +" TEXT)";
                db.execSQL(loginUserList);
                LogUtil.d("新增表");
            }
            if (!tableIsExist(db,SEARCH_COMMUNITY_TABLE_NAME)){
                String searchCommunityTable = "CREATE TABLE " + SEARCH_COMMUNITY_TABLE_NAME + "( ID INTEGER PRIMARY KEY AUTOINCREMENT," + SEARCH_TEXT +" TEXT," + SEARCH_DATE +" TEXT)";
                db.execSQL(searchCommunityTable);
                LogUtil.d("新增表");
            }
        }
        //数据库升版本4时更改用户登录表格，增加userToken字段
        if (oldVersion < 4){
            // Only files created below version 4 lack this column. Upgrading from 3 to 4 adds it,
            // while 4 to 5 skips it, because adding an existing column would make SQLite throw.
            db.execSQL("ALTER TABLE "+USER_TABLE_NAME+" ADD COLUMN "+USER_TOKEN+" TEXT");
        }
        LogUtil.d("DATA_BASE版本更新了 oldVersion = "+oldVersion+" newVersion = "+newVersion);
        checkAllTable(db);
    }

    /**
     * Only logs: it reads each table name from sqlite_master in alphabetical order, writes it to
     * the debug log and changes nothing.
     */
    public void checkAllTable(SQLiteDatabase db){
        // 遍历所有的表格，查看是否成功创建
        Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
        while (cursor.moveToNext()) {
            //遍历出表名
            String tableName = cursor.getString(0);
            LogUtil.d("DATA_BASE 遍历表名 tableName = " + tableName);
        }
        cursor.close();
    }

    /**
     * 判断某张表是否存在
     * @param db
     * @param tableName  表名
     * @return
     */
    public boolean tableIsExist(SQLiteDatabase db, String tableName) {

        boolean result = false;
        // A null name returns false before any query is made.
        if (tableName == null)
            return false;
        // 如果没有打开db，则获取该数据库
        if (db == null)
            db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // The name is trimmed, so ' user_list ' matches user_list; the count is 1 when the
            // table exists and 0 otherwise.
            String sql = "select count(*) as c from Sqlite_master where type ='table' and name ='" + tableName.trim() + "' ";
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0)
                    result = true;
            }
        } catch (Exception e) {
        } finally {
            // A query error is swallowed and result stays false, so a failed check reads as a
            // missing table; the cursor is closed either way.
            if (cursor != null)
                cursor.close();
        }
        return result;
    }



}
