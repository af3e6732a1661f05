// Stand-in for OkGo 3's cookie store (com.lzy.okgo.cookie.store.DBCookieStore): keeps the cookies the
// server sets, the lasting ones also in SQLite, so they are sent again after a restart.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.db.DBHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {

    private final Context context;
    private final List<Cookie> cookies = new ArrayList<>();

    public DBCookieStore(Context context) {
        this.context = context.getApplicationContext();
        Cursor cursor = db().query(DBHelper.TABLE_COOKIE, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                Cookie.Builder builder = new Cookie.Builder()
                        .name(cursor.getString(cursor.getColumnIndex("name")))
                        .value(cursor.getString(cursor.getColumnIndex("value")))
                        .path(cursor.getString(cursor.getColumnIndex("path")))
                        .expiresAt(cursor.getLong(cursor.getColumnIndex("expiresAt")));
                String domain = cursor.getString(cursor.getColumnIndex("domain"));
                if (cursor.getInt(cursor.getColumnIndex("hostOnly")) != 0) builder.hostOnlyDomain(domain);
                else builder.domain(domain);
                if (cursor.getInt(cursor.getColumnIndex("secure")) != 0) builder.secure();
                if (cursor.getInt(cursor.getColumnIndex("httpOnly")) != 0) builder.httpOnly();
                cookies.add(builder.build());
            }
        } finally {
            cursor.close();
        }
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance(context).getWritableDatabase();
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        long now = System.currentTimeMillis();
        for (Cookie cookie : newCookies) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            db().delete(DBHelper.TABLE_COOKIE, "name=? AND domain=? AND path=?",
                    new String[]{cookie.name(), cookie.domain(), cookie.path()});
            // an expiry in the past is how a server deletes a cookie
            if (cookie.expiresAt() <= now) continue;
            cookies.add(cookie);
            if (cookie.persistent()) {
                ContentValues values = new ContentValues();
                values.put("name", cookie.name());
                values.put("value", cookie.value());
                values.put("domain", cookie.domain());
                values.put("path", cookie.path());
                values.put("expiresAt", cookie.expiresAt());
                values.put("secure", cookie.secure() ? 1 : 0);
                values.put("httpOnly", cookie.httpOnly() ? 1 : 0);
                values.put("hostOnly", cookie.hostOnly() ? 1 : 0);
                db().insert(DBHelper.TABLE_COOKIE, null, values);
            }
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }
}
