// Stand-in for OkGo 3's download table (com.lzy.okgo.db.DownloadManager): saves each download's Progress
// in SQLite, so OkDownload.restore(...) brings the tasks back after a restart. Oldest download first.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    /**
     * getInstance()
     */
    public static DownloadManager f() {
        return getInstance();
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance(OkGo.getInstance().getContext()).getWritableDatabase();
    }

    /**
     * getDownloading(): every download not finished.
     */
    public List<Progress> d() {
        return query("status<>?", String.valueOf(Progress.FINISH));
    }

    /**
     * getFinished(): every finished download.
     */
    public List<Progress> e() {
        return query("status=?", String.valueOf(Progress.FINISH));
    }

    public Progress get(String tag) {
        List<Progress> list = query("tag=?", tag);
        return list.isEmpty() ? null : list.get(0);
    }

    public void replace(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("folder", progress.folder);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        values.put("fraction", progress.fraction);
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("priority", progress.priority);
        values.put("date", progress.date);
        values.put("extra1", toBytes(progress.extra1));
        SQLiteDatabase db = db();
        // update first, so a row keeps its place in the table's order
        if (db.update(DBHelper.TABLE_DOWNLOAD, values, "tag=?", new String[]{progress.tag}) == 0) {
            db.insert(DBHelper.TABLE_DOWNLOAD, null, values);
        }
    }

    public void delete(String tag) {
        db().delete(DBHelper.TABLE_DOWNLOAD, "tag=?", new String[]{tag});
    }

    private List<Progress> query(String selection, String arg) {
        List<Progress> list = new ArrayList<>();
        Cursor cursor = db().query(DBHelper.TABLE_DOWNLOAD, null, selection, new String[]{arg}, null, null, "date ASC, rowid ASC");
        try {
            while (cursor.moveToNext()) {
                Progress progress = new Progress();
                progress.tag = cursor.getString(cursor.getColumnIndex("tag"));
                progress.url = cursor.getString(cursor.getColumnIndex("url"));
                progress.folder = cursor.getString(cursor.getColumnIndex("folder"));
                progress.filePath = cursor.getString(cursor.getColumnIndex("filePath"));
                progress.fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                progress.fraction = cursor.getFloat(cursor.getColumnIndex("fraction"));
                progress.totalSize = cursor.getLong(cursor.getColumnIndex("totalSize"));
                progress.currentSize = cursor.getLong(cursor.getColumnIndex("currentSize"));
                progress.status = cursor.getInt(cursor.getColumnIndex("status"));
                progress.priority = cursor.getInt(cursor.getColumnIndex("priority"));
                progress.date = cursor.getLong(cursor.getColumnIndex("date"));
                progress.extra1 = fromBytes(cursor.getBlob(cursor.getColumnIndex("extra1")));
                list.add(progress);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static byte[] toBytes(Serializable object) {
        if (object == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Serializable fromBytes(byte[] data) {
        if (data == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return (Serializable) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
