/*
 * Adds persistent cookies, a disk cache, timeouts and upload/download progress tracking to the
 * framework's OkHttp builder.
 */
package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpConfigModule implements ClientModule.OkhttpConfiguration {

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        File cacheFile = new File(DataHelper.getCacheFile(context), "BQCache");
        // 1024 * 1024 * 50 = 52,428,800 bytes, stored in a BQCache folder under the framework's
        // cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小



        // SetCookieCache keeps cookies in memory and the SharedPreferences persistor saves them,
        // so cookies survive an app restart. Connects wait up to 20 s, and reads and writes up to
        // 10 s each.
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(context)))
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        // Hands the builder to ProgressManager so it can attach its interceptor before the client
        // is built.
        me.jessyan.progressmanager.ProgressManager.getInstance().with(builder);

    }
}
