// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar is not served): the cookie cache
// the jar keeps in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, each replacing a cached cookie of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
