/*
 * In-memory CookieJar keyed by request host, synchronized so concurrent calls see a consistent
 * map. Each response merges its cookies into that host's list. Reads return the stored list, or a
 * new empty list for an unknown host. Nothing is persisted, so cookies are lost when the process
 * ends.
 */
package com.evbetor.baselib.net.okhttp.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 按域名保存在内存中的 Cookie
 */
public class CookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> merged = new ArrayList<>();
        // Keyed by url.host(), not by the cookie's domain. Cookies are shared only among requests
        // to exactly the same host.
        List<Cookie> old = cookies.get(url.host());
        if (old != null) {
            merged.addAll(old);
        }
        for (Cookie cookie : list) {
            // Removes any stored cookie with the same name, domain and path, so a new cookie
            // replaces the old one.
            for (Iterator<Cookie> it = merged.iterator(); it.hasNext(); ) {
                Cookie existing = it.next();
                if (existing.name().equals(cookie.name())
                        && existing.domain().equals(cookie.domain())
                        && existing.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // Only unexpired cookies are added. Example: stored sid for path /, then the response
            // sets sid with a past expiry. The old sid is removed and the new one is not added, so
            // sid is deleted.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                merged.add(cookie);
            }
        }
        cookies.put(url.host(), merged);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        return list != null ? list : new ArrayList<Cookie>();
    }
}
