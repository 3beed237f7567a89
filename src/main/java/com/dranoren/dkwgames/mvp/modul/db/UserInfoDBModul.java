/*
 * Keeps the logged-in user's record, a WeChat token record and a list of previously used login
 * names in a local SQLite database, all through one shared instance. One SQLiteDatabase handle is
 * shared by every method. The constructor opens it, most methods reopen it on demand, and closeDB
 * clears it so the next call opens it again. The user_info table is kept to a single row:
 * saveUserInfo clears the old rows before inserting, the readers take only the first row, and
 * deleteAccessToken rewrites that row by reading it with getUserInfo and saving it again with
 * saveUserInfo. Data moves between callers and the table as String maps keyed by the KEY_
 * constants, and some of those keys differ from the column names.
 */
package com.dranoren.dkwgames.mvp.modul.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UserInfoDBModul {

    /**
     * These are the keys of the maps passed to saveUserInfo and returned by getUserInfo, not
     * column names: for example KEY_ACCESS_TOKEN is "accesstoken" while the column is
     * "accessToken", and KEY_AUTO_LOGIN_SIGN is stored in the "password" column.
     */
    public static final String KEY_ACCESS_TOKEN = "accesstoken";
    public static final String KEY_LOGIN_TIME = "logintime";
    public static final String KEY_AUTO_LOGIN_SIGN = "autologinsign";
    public static final String KEY_CALL_NUM = "callNum";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_TOKEN = "userToken";

    /**
     * Created on the first getInstance call; every later call returns the same object, so all
     * callers share one helper and one db handle.
     */
    private static UserInfoDBModul userInfoDBModul;

    private SqlitHelper helper;
    /**
     * Shared handle for all queries. It is null before openDB runs and again after closeDB.
     */
    private SQLiteDatabase db;

    private UserInfoDBModul() {
        helper = new SqlitHelper();
        openDB();
    }

    /**
     * The constructor opens the database, so db is normally set as soon as the instance exists.
     */
    public static UserInfoDBModul getInstance() {
        if (userInfoDBModul == null) {
            userInfoDBModul = new UserInfoDBModul();
        }
        return userInfoDBModul;
    }

    /**
     * 打开数据库
     */
    public void openDB() {
        if (db == null) {
            db = helper.getWritableDatabase();
        }
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        if (db != null && db.isOpen()) {
            db.close();
            db = null;
        }
    }

    /**
     * 存储用户信息
     *
     * @param params
     * @return
     */
    public boolean saveUserInfo(Map<String, String> params) {
        if (db == null || !db.isOpen()) {
            openDB();
        }
        //启动存储用户信息前先删除历史用户信息（删除全部，保证历史信息都被删掉)
        checkDBData();
        ContentValues values = new ContentValues();
        // checkDBData has already run by this point, so when userId is missing the method returns
        // false after the previous user's row has been deleted.
        if (params.get(KEY_USER_ID) == null) {
            return false;
        }
        // Each column takes its value from the KEY_ constant of the same meaning. A key missing
        // from params stores null in that column.
        values.put("userId", params.get(KEY_USER_ID));
        values.put("userToken", params.get(KEY_USER_TOKEN));
        values.put("callNum", params.get(KEY_CALL_NUM));
        values.put("password", params.get(KEY_AUTO_LOGIN_SIGN));
        values.put("accessToken", params.get(KEY_ACCESS_TOKEN));
        values.put("loginTime", params.get(KEY_LOGIN_TIME));
        // If the table is missing, getUserInfo's query failed and checkDBData deleted nothing. The
        // helper's onCreate then builds the table before the insert.
        if (!helper.tableIsExist(db, "user_info")) {
            helper.onCreate(db);//如果没有用户信息表就会新建一个
        }
        // insert returns the new row ID or -1 on failure, and an exception leaves re at 0, so both
        // cases make the method return false.
        long re = 0;
        try {
            re = db.insert("user_info", null, values);
        } catch (Exception e) {
        }
        return re > 0;
    }

    /**
     * 获得用户信息
     *
     * @return
     */
    public HashMap<String, String> getUserInfo() {
        if (db == null || !db.isOpen()) {
            openDB();
        }
        Cursor cursor = null;
        try {
            HashMap<String, String> userInfoMap = new HashMap<>();
            cursor = db.rawQuery("select * from user_info", null, null);
            // On a fresh cursor, moveToNext moves to the first row. It returns false for an empty
            // table, so the method falls through to return null.
            if (!cursor.isClosed() && cursor.moveToNext()) {
                int index = cursor.getColumnIndex("callNum");
                String callNum = cursor.getString(index);

                index = cursor.getColumnIndex("userId");
                String userId = cursor.getString(index);

                index = cursor.getColumnIndex("userToken");
                String userToken = cursor.getString(index);

                index = cursor.getColumnIndex("password");
                String password = cursor.getString(index);

                index = cursor.getColumnIndex("accessToken");
                String accessToken = cursor.getString(index);

                index = cursor.getColumnIndex("loginTime");
                String loginTime = cursor.getString(index);

                LogUtil.d("get user info by db userId = " + userId + " callNum = " + callNum
                        + " logintime = " + loginTime);

                //放退用户信息的map，经常需要的callnum userid autologinsign等也都存在了里面
                userInfoMap.put(KEY_USER_ID, userId);
                userInfoMap.put(KEY_USER_TOKEN, userToken);
                userInfoMap.put(KEY_CALL_NUM, callNum);
                userInfoMap.put(KEY_AUTO_LOGIN_SIGN, password);
                userInfoMap.put(KEY_ACCESS_TOKEN, accessToken);
                userInfoMap.put(KEY_LOGIN_TIME, loginTime);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return userInfoMap;
            }
        } catch (Exception e) {
            LogUtil.e("UserInfoDBModul.getUserInfo() error: " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Runs the same query as getUserInfo but reads only the userToken column. It returns "" when
     * there is no row or the query fails, and null if the stored token is null.
     */
    public String getUserInfoUtk() {
        if (db == null || !db.isOpen()) {
            openDB();
        }
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from user_info", null, null);
            if (!cursor.isClosed() && cursor.moveToNext()) {
                int indexUserToken = cursor.getColumnIndex("userToken");
                String userToken = cursor.getString(indexUserToken);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return userToken;
            }
        } catch (Exception e) {
            LogUtil.e("UserInfoDBModul.getUserInfoUtk() error: " + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * 更新个人信息
     *
     * @param colum
     * @param date
     * @param params
     * @param value
     */
    public void update(String colum, String date, String params, String value) {
        if (db == null) {
            openDB();
        }

        ContentValues values = new ContentValues();
        values.put(colum, date);
        String[] args = {value};
        int i = db.update("user_info", values, params + "=?", args);
        if (i <= 0) {
            LogUtil.d("修改改数据库" + colum + "数据失败");
        } else {
            LogUtil.d("修改改数据库" + colum + "数据成功");
        }
    }

    /**
     * 校验数据库用户数据是否存在（检查上次用户信息是否删除）
     *
     * @return
     */
    private boolean checkDBData() {
        return db != null && db.isOpen() && getUserInfo() != null && db.delete("user_info", null, null) == 1;
    }

    /**
     * 删除全部user_info内容
     */
    public void deleteAllUserInfo() {
        if (db == null) {
            openDB();
        }
        // A null where clause removes every row, and code is the number of rows removed.
        int code = db.delete("user_info", null, null);
        if (code > 0) {
            LogUtil.d("删除所有用户信息成功");
        }
    }

    /**
     * 删除用户accesstoken 一般用于解除绑定
     */
    public void deleteAccessToken() {
        // Blanks the access token, auto-login sign and user token but keeps userId, callNum and
        // loginTime. saveUserInfo then clears the table and inserts the edited row. Nothing
        // happens when there is no stored row.
        HashMap<String, String> userInfoMap = getUserInfo();
        if (userInfoMap != null) {
            userInfoMap.put(KEY_ACCESS_TOKEN, "");
            userInfoMap.put(KEY_AUTO_LOGIN_SIGN, "");
            userInfoMap.put(KEY_USER_TOKEN, "");
            LogUtil.d("删除accesstoken数据 " + userInfoMap.toString());
            saveUserInfo(userInfoMap);
        }
    }

    /**
     * 保存微信登录信息
     *
     * @param accessToken
     * @param refreshToken
     * @param openId
     * @return
     */
    public boolean saveWXInfo(String accessToken, String refreshToken, String openId) {
        if (db == null) {
            openDB();
        }
        // Only the two tokens are required, so openId may be empty or null. The insert adds a row
        // without removing earlier ones.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken)) {
            return false;
        } else {
            ContentValues values = new ContentValues();
            values.put("wxAccessToken", accessToken);
            values.put("wxRefreshToken", refreshToken);
            values.put("wxUserOpenId", openId);
            long insert = db.insert("user_wx_info", null, values);
            return insert > 0;
        }
    }

    /**
     * 查询微信保存信息
     *
     * @return
     */
    public HashMap<String, String> queryWXTokenInfo() {
        // Reads the first row the cursor returns, under the keys "accessToken", "refreshToken" and
        // "openId", which differ from the column names. It returns null when the table is empty.
        HashMap<String, String> map = null;
        if (db == null) {
            openDB();
        }
        Cursor cursor = db.query("user_wx_info", null, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                map = new HashMap<>();
                String wxAccessToken = cursor.getString(cursor.getColumnIndex("wxAccessToken"));
                String wxRefreshToken = cursor.getString(cursor.getColumnIndex("wxRefreshToken"));
                String wxUserOpenId = cursor.getString(cursor.getColumnIndex("wxUserOpenId"));
                map.put("accessToken", wxAccessToken);
                map.put("refreshToken", wxRefreshToken);
                map.put("openId", wxUserOpenId);
            }
            cursor.close();
        }
        return map;
    }

    /**
     * 删除微信token保存信息
     */
    public void deleteWXTokenInfo() {
        if (db == null) {
            openDB();
        }
        // With no where clause, all stored WeChat rows are removed.
        db.delete("user_wx_info", null, null);
    }

    /**
     * 存储登陆历史用户名
     *
     * @param name
     */
    public boolean saveUserName(String name) {
        //判断数据库是否打开
        if (db == null || !db.isOpen()) {
            openDB();
        }
        //遍历该列表中的所有 name，如果有相同的（name）直接返回 true
        ArrayList<String> listNames = getUserNames();
        // The match is exact and case-sensitive. name must not be null, because name.equals is
        // called on it, and a name already in the list is reported as saved without a second
        // insert.
        for (String hname : listNames) {
            if (name.equals(hname)) {
                return true;
            }
        }
        //如果条件都不符合就在 DB 中插入这条数据
        ContentValues values = new ContentValues();
        //往 ContentValues 对象存放数据，键 - 列名，值 - 内容
        values.put("user_name", name);
        // 插入ContentValues中的数据
        long row_id = db.insert("user_list", null, values);
        // insert returns -1 on failure, which yields false.
        return row_id > 0;
    }

    //获取历史登录列表
    public ArrayList<String> getUserNames() {
        if (db == null || !db.isOpen()) {
            openDB();
        }
        Cursor cursor = db.rawQuery("SELECT * FROM user_list", null, null);
        ArrayList<String> historylist = null;
        if (cursor != null) {
            // An empty table gives an empty list; the method returns null only if rawQuery returns
            // no cursor.
            historylist = new ArrayList<String>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("user_name"));
                // 将name添加到集合中
                historylist.add(name);
            }
            cursor.close();
            //列表倒序，最新登录在最前
            Collections.reverse(historylist);
            LogUtil.d("本地保存的用户名列表：" + historylist);
        }
        return historylist;
    }

    //删除指定历史登录用户名
    public boolean deleteUserName(String name) {
        // Does not call openDB, so it relies on db being open from the constructor or an earlier
        // call. It returns true when at least one row matched; every duplicate of the name is
        // removed together.
        int row_id = db.delete("user_list", "user_name=?", new String[]{name});
        if (row_id >= 1) {
            return true;
        } else {
            return false;
        }
    }

}
