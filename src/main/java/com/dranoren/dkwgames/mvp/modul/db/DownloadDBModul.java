/*
 * Persists pending game downloads in the download_info table so their progress survives an app
 * restart. One shared instance holds a lazily opened writable connection from its own SqlitHelper,
 * and the read and write methods open it on demand. saveDownloadInfo writes a whole map in one
 * multi-row INSERT built by buildInsertSql. getDBDownloadInfo reads the rows back as paused
 * downloads and then empties the table, so saved rows are handed out once.
 */
package com.dranoren.dkwgames.mvp.modul.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.mvp.base.BaseModul;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.HashMap;

public class DownloadDBModul implements BaseModul {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static DownloadDBModul downloadDBModul = null;
    /**
     * Null until openDB runs and again after closeDB; the null checks before each query rely on
     * this.
     */
    private SQLiteDatabase db;
    private SqlitHelper sqlitHelper;

    /**
     * Private so instances come only from getInstance; the no-arg SqlitHelper constructor means no
     * Context is passed in.
     */
    private DownloadDBModul() {
        sqlitHelper = new SqlitHelper();
    }

    public static DownloadDBModul getInstance(){
        if (downloadDBModul == null){
            downloadDBModul = new DownloadDBModul();
        }
        return downloadDBModul;
    }

    public void openDB(){
        //如果数据库没创建，则创建数据库连接并且创建表
        if (db == null){
            // On first open, SQLiteOpenHelper runs onCreate for a new file or onUpgrade for an
            // older version before returning the connection.
            db = sqlitHelper.getWritableDatabase();
        }
    }

    public void closeDB(){
        if (db != null && db.isOpen()){
            db.close();
            // Reset to null so the next openDB opens a fresh connection instead of reusing a
            // closed one.
            db = null;
        }
    }


    public void cresteTable(){
    }

    /**
     * 将数据放入数据库
     * @param downloadInfos
     */
    public void saveDownloadInfo(HashMap<String,GameDownloadInfo> downloadInfos){
        LogUtil.d("保存下载数据："+downloadInfos.toString());
        if (db == null)
            openDB();
        // An empty map is skipped, since buildInsertSql would then yield an INSERT with no SELECT.
        // Rows are appended; existing rows are not cleared first.
        if (downloadInfos != null && downloadInfos.size() > 0){
            String insertSql = buildInsertSql(downloadInfos);
            db.execSQL(insertSql);
        }
    }

    /**
     * 陆续遍历hashmap 构建多条数据插入的sql语句
     * @return
     */
    public String buildInsertSql(HashMap<String,GameDownloadInfo> downloadInfos){
        // The column order here must match the value order appended below: alias, name, icon,
        // type, size, progress, packageName, downloadUrl.
        String insertSql = "INSERT INTO "+ SqlitHelper.DOWNLOAD_TABLE_NAME+"("+SqlitHelper.GAME_ALIAS+","+SqlitHelper.GAME_NAME+","+SqlitHelper.GAME_ICON+","+SqlitHelper.GAME_TYPE+","+SqlitHelper.GAME_SIZE+","+SqlitHelper.GAME_PROGRESS+","+SqlitHelper.PACKAGE_NAME+","+SqlitHelper.GAME_DOWNLOAD_URL+")";
        int i = 0;
        for (String key : downloadInfos.keySet()){
            GameDownloadInfo downloadInfo = downloadInfos.get(key);
            // The first entry starts with SELECT and each later one with UNION ALL SELECT. Two
            // entries give INSERT INTO download_info(...) SELECT 'a|1.0',... UNION ALL SELECT
            // 'b|2.0',..., so all rows go in as one statement.
            if (i == 0)
                insertSql += " SELECT ";
            else
                insertSql += " UNION ALL SELECT ";
            // The alias column holds the alias and the version name joined by '|'. For example,
            // alias g1 with version 1.2 is stored as 'g1|1.2', and getDBDownloadInfo splits it
            // apart again.
            insertSql += "'"+escape(downloadInfo.getAlias())+"|"+escape(downloadInfo.getVersionName())+"','"+escape(downloadInfo.getGameName())+"','"+escape(downloadInfo.getGameIconUrl())+"','"+escape(downloadInfo.getGameType())+"','"+escape(downloadInfo.getGameSize())+"','"+escape(downloadInfo.getProgress())+"','"+escape(downloadInfo.getPackageName())+"','"+escape(downloadInfo.getDownloadUrl())+"'";
            i++;
        }
        LogUtil.d("sql = "+insertSql);
        return insertSql;
    }

    /**
     * 转义sql字符串中的单引号
     */
    private String escape(Object value){
        // String.valueOf gives the text form of any value, and doubling each single quote keeps
        // it's intact inside the literal as 'it''s'.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 清空表数据
     */
    public void deleteTableInfo(){
        if (db == null)
            openDB();
        // A null where clause deletes every row but keeps the table.
        db.delete(SqlitHelper.DOWNLOAD_TABLE_NAME,null,null);
    }

    /**
     * 查询，查询到数据后清空表
     * @return
     */
    public HashMap<String,GameDownloadInfo> getDBDownloadInfo(){
        if (db == null || !db.isOpen())
            openDB();
        HashMap<String,GameDownloadInfo> dbDownloadInfos = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM "+ SqlitHelper.DOWNLOAD_TABLE_NAME,null);
            while (cursor.moveToNext()){
                GameDownloadInfo downloadInfo = new GameDownloadInfo();
                String alias = cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_ALIAS));
                // '|' is a regex metacharacter, so it is escaped. 'g1|1.2' splits into g1 and 1.2,
                // while a value without '|' sets only the alias and leaves the version unset.
                String[] aliasArr = alias.split("\\|");
                if (aliasArr != null && aliasArr.length >= 1){
                    downloadInfo.setAlias(aliasArr[0].trim());
                }
                if (aliasArr != null && aliasArr.length >= 2){
                    downloadInfo.setVersionName(aliasArr[1].trim());
                }
                // Every restored download starts paused, whatever its state was when it was saved.
                downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_PAUSE);
                // Size and progress are stored as TEXT, so they are converted back to numbers
                // here.
                downloadInfo.setProgress(NumberUtils.parseInt(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_PROGRESS))));
                downloadInfo.setPackageName(cursor.getString(cursor.getColumnIndex(SqlitHelper.PACKAGE_NAME)));
                downloadInfo.setGameSize(NumberUtils.parseLong(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_SIZE))));
                downloadInfo.setGameType(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_TYPE)));
                downloadInfo.setGameIconUrl(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_ICON)));
                downloadInfo.setGameName(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_NAME)));
                downloadInfo.setDownloadUrl(cursor.getString(cursor.getColumnIndex(SqlitHelper.GAME_DOWNLOAD_URL)));
                // Keyed by the untrimmed alias part, so a later row with the same alias replaces
                // an earlier one.
                dbDownloadInfos.put(aliasArr[0],downloadInfo);
            }
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            LogUtil.d("保存在数据库的下载信息 "+dbDownloadInfos.toString());
            // The table is emptied only after a non-empty read, so callers must save again to keep
            // the downloads stored.
            if (db != null){
                if (dbDownloadInfos.size() > 0)
                    db.delete(SqlitHelper.DOWNLOAD_TABLE_NAME,null,null);
            }

        } catch (Exception e) {
            // A failure is logged, and the rows read before it are still returned.
            LogUtil.e("DownloadDBModul.getDBDownloadInfo() error: "+e.getMessage());
        } finally {
            // This also closes the cursor on the exception path; the isClosed check avoids a
            // second close after the normal path.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return dbDownloadInfos;
    }

    /**
     * 判断表是否存在
     * @return
     */
    public boolean TableIsExist(){
        if (db == null || !db.isOpen())
            openDB();
        // sqlite_master has one row per schema object, so the count is 1 when the table exists and
        // 0 otherwise.
        Cursor cursor = db.rawQuery("SELECT count(*) as c FROM sqlite_master  WHERE TYPE = 'table' AND NAME = '"+ SqlitHelper.DOWNLOAD_TABLE_NAME +"'",null);
        int count = 0;
        if (cursor.moveToFirst()){
            count = cursor.getInt(0);
        }
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        if (count > 0)
            return true;
        else
            return false;
    }

}
