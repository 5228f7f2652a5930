/*
 * Gives Retrofit its own OkHttp client, built from a fresh builder with a persistent cookie jar
 * and a 50 MB disk cache in the BQCache folder. The builder is passed through RetrofitUrlManager
 * so that base URLs can be switched at runtime. Because this builder is separate, the timeouts and
 * progress tracking set in OkHttpConfigModule are not part of this client.
 */
package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.utils.DataHelper;

import java.io.File;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitConfigModule implements ClientModule.RetrofitConfiguration {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {

        File cacheFile = new File(DataHelper.getCacheFile(context), "BQCache");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小

        timber.log.Timber.w("MyOkHttpClient:缓存目录 " + DataHelper.getCacheFile(context));

        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(context));
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder
                .cookieJar(cookieJar)
                .cache(cache);
        // RetrofitUrlManager.with adds its URL-rewriting interceptor to the builder, so it has to
        // run before build().
        builder
                .client(RetrofitUrlManager.getInstance()
                        .with(okhttpBuilder)
                        .build());
    }
}
