/*
 * Stores and reads back search history for the game page and the community page. Each page has its
 * own table holding the search text and a millisecond timestamp. One shared instance opens a
 * writable connection from its own SqlitHelper the first time a method needs it, then keeps that
 * connection. Saves add one row per search, reads return every stored text, and deletes clear the
 * whole table.
 */
package com.dranoren.dkwgames.mvp.modul.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dranoren.dkwgames.utils.LogUtil;

import java.util.ArrayList;

public class SearchRecordModul {

    private static SearchRecordModul searchRecordModul = null;
    private SqlitHelper sqlitHelper;
    /**
     * Null until the first database call; openDb is only invoked while it is still null.
     */
    private SQLiteDatabase db;

    private SearchRecordModul() {
        sqlitHelper = new SqlitHelper();
    }

    public static SearchRecordModul getInstance(){
        if (searchRecordModul == null){
            searchRecordModul = new SearchRecordModul();
        }
        return searchRecordModul;
    }

    //打开数据库
    private void openDb(){
        // On first open, SqlitHelper's onCreate or onUpgrade runs, so the search tables exist
        // before they are used.
        db = sqlitHelper.getWritableDatabase();
    }

    private void closeDb(){
        if (db.isOpen()){
            db.close();
        }
    }

    /**
     * 保存礼包或者活动的搜索记录
     * @param contentValues
     */
    private void saveGiftAndActivitySearchRecord(ContentValues contentValues){
        if (db == null){
            openDb();
        }
        // insert returns the new row id, or -1 on failure, which is why the result is checked with
        // > 0.
        long insert = db.insert(SqlitHelper.SEARCH_GIFT_AND_ACTIVITY_TABEL_NAME, null, contentValues);
        if (insert > 0){
            LogUtil.d("搜索活动或礼包记录插入数据库成功");
        }else {
            LogUtil.d("搜索活动或礼包记录插入数据库失败");
        }
    }

    /**
     * 保存游戏搜索记录
     * @param searchText
     */
    public void saveSearchGameRecord(String searchText){
        // Null or empty text is ignored, so no blank entries are stored.
        if (TextUtils.isEmpty(searchText)){
            return;
        }
        ContentValues values = new ContentValues();
        values.put(SqlitHelper.SEARCH_TEXT,searchText);
        // Epoch milliseconds, stored in a TEXT column; nothing in this class reads the value back.
        values.put(SqlitHelper.SEARCH_DATE,System.currentTimeMillis());
        if (db == null){
            openDb();
        }
        // Duplicates are not checked, so repeating a search adds another row.
        long insert = db.insert(SqlitHelper.SEARCH_GAME_TABLE_NAME, null, values);
        if (insert > 0){
            LogUtil.d("搜索游戏记录插入数据库成功");
        }else {
            LogUtil.d("搜索游戏记录插入数据库失败");
        }
    }

    /**
     * 获取搜索游戏记录
     * @return
     */
    public ArrayList<String> getSearchGameRecord(){
        if (db == null)
            openDb();
        // Stays null only if rawQuery returns no cursor; an empty table gives an empty list.
        ArrayList<String> list = null;
        // There is no ORDER BY, so rows come back in SQLite's scan order, and duplicates are kept.
        Cursor cursor = db.rawQuery("select * from " + SqlitHelper.SEARCH_GAME_TABLE_NAME, null, null);
        if (cursor != null) {// 防止空指针
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String s = cursor.getString(cursor.getColumnIndex(SqlitHelper.SEARCH_TEXT));
                list.add(s);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 删除全部的游戏搜索记录
     */
    public void deleteSearchGameRecord(){
        if (db == null){
            openDb();
        }
        // A null where clause removes every row but keeps the table.
        db.delete(SqlitHelper.SEARCH_GAME_TABLE_NAME,null,null);
    }

    /**
     * 保存社区搜索记录
     * @param searchText
     */
    public void saveSearchCommunityRecord(String searchText){
        if (TextUtils.isEmpty(searchText)){
            return;
        }
        ContentValues values = new ContentValues();
        values.put(SqlitHelper.SEARCH_TEXT,searchText);
        values.put(SqlitHelper.SEARCH_DATE,System.currentTimeMillis());
        if (db == null){
            openDb();
        }
        // Same steps as saveSearchGameRecord, but against the community table, which onUpgrade
        // adds to older files when it is missing.
        long insert = db.insert(SqlitHelper.SEARCH_COMMUNITY_TABLE_NAME, null, values);
        if (insert > 0){
            LogUtil.d("搜索社区记录插入数据库成功");
        }else {
            LogUtil.d("搜索社区记录插入数据库失败");
        }
    }

    /**
     * 获取搜索社区记录
     * @return
     */
    public ArrayList<String> getSearchCommunityRecord(){
        if (db == null)
            openDb();
        ArrayList<String> list = null;
        Cursor cursor = db.rawQuery("select * from " + SqlitHelper.SEARCH_COMMUNITY_TABLE_NAME, null, null);
        if (cursor != null) {// 防止空指针
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String s = cursor.getString(cursor.getColumnIndex(SqlitHelper.SEARCH_TEXT));
                list.add(s);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 删除全部的社区搜索记录
     */
    public void deleteSearchCommunityRecord(){
        if (db == null){
            openDb();
        }
        db.delete(SqlitHelper.SEARCH_COMMUNITY_TABLE_NAME,null,null);
    }
}
