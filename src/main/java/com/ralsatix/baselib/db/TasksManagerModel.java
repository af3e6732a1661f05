/*
 * ORMLite mapping for one row of download_task. Only the five annotated fields are stored. The
 * boolean flags are plain fields that default to false on every object the Dao loads.
 */
package com.ralsatix.baselib.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "download_task")
public class TasksManagerModel {

    /**
     * This is a plain column, not marked as id or generatedId, so the caller must set taskId
     * before insert.
     */
    @DatabaseField(columnName = "id")
    public int taskId;
    @DatabaseField(columnName = "url")
    public String url;
    @DatabaseField(columnName = "path")
    public String path;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "imgurl")
    public String imgUrl;

    /**
     * Not stored, so it is false for every loaded row until code sets it.
     */
    public boolean completed;
    public boolean paused;
    /**
     * Selection state of the row in the download list; not stored.
     */
    public boolean checkVisible;
    public boolean checked;

    public int getTaskId() {
        return taskId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    public boolean isChecked() {
        return checked;
    }
}
