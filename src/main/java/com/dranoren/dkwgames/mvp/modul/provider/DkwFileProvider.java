/*
 * Serves the app's user_info SQLite table to other processes as a content provider. onCreate opens
 * one writable database through SqlitHelper and keeps it in db for later calls. query returns
 * every row of user_info whatever URI or arguments are passed. insert calls deleteAllUserInfo on
 * UserInfoDBModul before adding the given row. delete, update and getType change nothing.
 */
package com.dranoren.dkwgames.mvp.modul.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranoren.dkwgames.mvp.modul.db.SqlitHelper;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.LogUtil;

public class DkwFileProvider extends ContentProvider {

    private SQLiteDatabase db;
    private static final String AUTHORITY = "com.dranoren.dkwgames.DkwUserInfoProvider";

    private static UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "dkwBoxUserInfo", 2021);
    }

    @Override
    public boolean onCreate() {
        db = new SqlitHelper(getContext()).getWritableDatabase();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        String sql = "select * from user_info";
        // projection, selection, selectionArgs and sortOrder are all ignored; the third rawQuery
        // argument is the cancellation signal, left null.
        return db.rawQuery(sql, null, null);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Runs before the null check, so deleteAllUserInfo is called even for an insert with no
        // values.
        UserInfoDBModul.getInstance().deleteAllUserInfo();
        if (values != null) {
            LogUtil.d("DkwFileProvider", values.toString());
            // The row id returned by insert, or -1 on failure, is discarded, and the method
            // returns null rather than a URI for the new row.
            db.insert("user_info", null, values);
        }
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
