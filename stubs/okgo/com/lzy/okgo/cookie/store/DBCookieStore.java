// Stand-in for OkGo 3.0.x: com.lzy.okgo.cookie.store.DBCookieStore. Cookies are kept in memory
// and in the SQLite file okgo.db, so they outlive the process.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {
    private final SQLiteDatabase db;
    /**
     * host -> (name@domain -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public DBCookieStore(Context context) {
        db = context.openOrCreateDatabase("okgo.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS cookie (host TEXT, name TEXT, domain TEXT, cookie TEXT,"
                + " PRIMARY KEY (host, name, domain))");
        Cursor cursor = db.rawQuery("SELECT host, cookie FROM cookie", null);
        try {
            while (cursor.moveToNext()) {
                String host = cursor.getString(0);
                Cookie cookie = Cookie.parse(HttpUrl.parse("http://" + host + "/"), cursor.getString(1));
                if (cookie != null) {
                    hostCookies(host).put(cookie.name() + "@" + cookie.domain(), cookie);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    public void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        String host = url.host();
        for (Cookie cookie : newCookies) {
            String key = cookie.name() + "@" + cookie.domain();
            db.execSQL("DELETE FROM cookie WHERE host = ? AND name = ? AND domain = ?",
                    new Object[]{host, cookie.name(), cookie.domain()});
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies(host).remove(key);
            } else {
                hostCookies(host).put(key, cookie);
                db.execSQL("INSERT INTO cookie (host, name, domain, cookie) VALUES (?, ?, ?, ?)",
                        new Object[]{host, cookie.name(), cookie.domain(), cookie.toString()});
            }
        }
    }

    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> map = cookies.get(url.host());
        if (map != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : new ArrayList<>(map.values())) {
                if (cookie.expiresAt() < now) {
                    // The expired cookie leaves memory only, and its row stays in okgo.db until a
                    // cookie with the same host, name and domain is saved; the library's store
                    // also deletes it from the database.
                    map.remove(cookie.name() + "@" + cookie.domain());
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
