// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar is not served): a cookie jar
// whose cookies can be cleared, the members the app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the session cookies (those without an expiry) from the cache, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, cached and persisted. */
    void clear();
}
