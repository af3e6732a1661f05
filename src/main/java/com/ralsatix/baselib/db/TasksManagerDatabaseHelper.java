/*
 * Opens the SQLite database db_task at version 1 and hands out one shared helper. getInstance
 * creates the helper lazily, with a double-checked lock on the class, and always from the
 * application context. close clears that shared helper, so the next getInstance builds a new one.
 * Creating the database makes the download_task table, and errors there are only printed.
 */
package com.ralsatix.baselib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class TasksManagerDatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static TasksManagerDatabaseHelper instance;

    public TasksManagerDatabaseHelper(Context context) {
        super(context, "db_task", null, 1);
    }

    public static TasksManagerDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TasksManagerDatabaseHelper.class) {
                if (instance == null) {
                    // The application context keeps the long-lived singleton from holding an
                    // Activity.
                    instance = new TasksManagerDatabaseHelper(
                            context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
        // The helper is cleared after closing, so the closed helper is never handed out again.
        instance = null;
    }

    @Override
    public void onCreate(
            SQLiteDatabase sqLiteDatabase,
            ConnectionSource connectionSource) {
        try {
            // A failure here is printed, which can leave the database without the table.
            TableUtils.createTable(connectionSource, TasksManagerModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(
            SQLiteDatabase sqLiteDatabase,
            ConnectionSource connectionSource,
            int i, int i2) {
        try {
            // Any version change drops download_task and all its rows, then creates it empty. The
            // true flag ignores errors if the table is absent.
            TableUtils.dropTable(connectionSource, TasksManagerModel.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
