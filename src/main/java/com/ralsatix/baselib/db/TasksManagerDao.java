/*
 * A thin ORMLite access layer for the download_task table. The Dao is static, so every instance
 * shares it, and getInstance builds a new instance whenever the Dao is still null after a failed
 * setup. Every operation checks for a null Dao first and prints SQLExceptions rather than throwing
 * them. Callers see null or -1 instead.
 */
package com.ralsatix.baselib.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.List;

public class TasksManagerDao {

    /**
     * Static and replaced whenever a new instance is built. Stays null if getDao threw.
     */
    public static Dao<TasksManagerModel, Integer> dao;
    public static TasksManagerDao instance;

    @SuppressWarnings("unchecked")
    public TasksManagerDao(Context context) {
        try {
            dao = TasksManagerDatabaseHelper.getInstance(context).getDao(TasksManagerModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static TasksManagerDao getInstance(Context context) {
        // A null Dao makes the next call try the setup again.
        if (instance == null || dao == null) {
            instance = new TasksManagerDao(context);
        }
        return instance;
    }

    public List<TasksManagerModel> getAll() {
        if (dao == null) {
            return null;
        }
        try {
            // Null from this method means there is no Dao or the query failed. An empty table
            // gives an empty list.
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int insert(TasksManagerModel tasks) {
        int result = -1;
        if (dao == null) {
            return result;
        }
        try {
            // create returns the number of rows inserted.
            result = dao.create(tasks);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    public int delete(TasksManagerModel tasks) {
        // Stays -1 if the delete throws, as insert does.
        int result = -1;
        if (dao == null) {
            return result;
        }
        try {
            // The model has no id field, so the record is matched by its task id column.
            DeleteBuilder<TasksManagerModel, Integer> builder = dao.deleteBuilder();
            // SelectArg sends the task id as a bound query parameter rather than as SQL text.
            builder.where().eq("id", new SelectArg(tasks.getTaskId()));
            result = builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }
}
