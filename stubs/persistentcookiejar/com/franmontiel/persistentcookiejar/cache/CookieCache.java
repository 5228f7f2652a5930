// Stand-in for PersistentCookieJar's CookieCache (library not served): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /**
     * Adds the cookies, replacing any kept cookie with the same name, domain, path, secure and host-only flags.
     */
    void addAll(Collection<Cookie> cookies);
}
