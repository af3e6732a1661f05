// Stand-in for OkGo 3's database (com.lzy.okgo.db): the SQLite file holding download states and cookies.
package com.lzy.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String TABLE_DOWNLOAD = "download";
    public static final String TABLE_COOKIE = "cookie";

    private static DBHelper instance;

    private final Context context;

    /**
     * One database per Application: a new Application (a new run of the app) opens its own file.
     */
    public static synchronized DBHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new DBHelper(app);
        return instance;
    }

    private DBHelper(Context context) {
        super(context, "okgo.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " (tag TEXT PRIMARY KEY, url TEXT, folder TEXT, filePath TEXT,"
                + " fileName TEXT, fraction REAL, totalSize INTEGER, currentSize INTEGER, status INTEGER,"
                + " priority INTEGER, date INTEGER, extra1 BLOB)");
        db.execSQL("CREATE TABLE " + TABLE_COOKIE + " (name TEXT, value TEXT, domain TEXT, path TEXT,"
                + " expiresAt INTEGER, secure INTEGER, httpOnly INTEGER, hostOnly INTEGER,"
                + " PRIMARY KEY (name, domain, path))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
