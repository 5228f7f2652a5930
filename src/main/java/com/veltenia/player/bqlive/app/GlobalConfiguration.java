/*
 * Registers the app's network, cache, image loading, JSON and error handling setup with the
 * framework, plus its application and activity lifecycle callbacks. The framework calls
 * applyOptions to fill its global config builder, then the inject methods to add callbacks to
 * lists that it drives later. Each object registered here is created fresh and holds no state of
 * its own. The only shared state is ApiConstants and the cookie and cache storage that the OkHttp
 * and Retrofit modules point at.
 */
package com.veltenia.player.bqlive.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.veltenia.player.bqlive.app.config.lifecycle.ActivityLifecycleHandler;
import com.veltenia.player.bqlive.app.config.lifecycle.AppLifecycleDelegate;
import com.veltenia.player.bqlive.app.config.module.GsonConfigModule;
import com.veltenia.player.bqlive.app.config.module.OkHttpConfigModule;
import com.veltenia.player.bqlive.app.config.module.PassThroughInterceptor;
import com.veltenia.player.bqlive.app.config.module.ResponseErrorHandler;
import com.veltenia.player.bqlive.app.config.module.RetrofitConfigModule;
import com.veltenia.player.bqlive.app.config.module.RxCacheConfigModule;
import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 框架的全局配置, 在此注册网络、缓存、图片加载等配置以及生命周期回调
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Turns off the framework's HTTP request and response logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Two forms of base URL are registered: this string is fixed at startup, while the
        // ApiUrlProvider on the next line reads ApiConstants.baseUrl each time its url() is
        // called.
        builder.baseurl(ApiConstants.backupBaseUrl);
        builder.baseurl(new ApiUrlProvider(this)); //动态提供 BaseUrl
        builder.retrofitConfiguration(new RetrofitConfigModule()); //用来提供 Retrofit 配置
        builder.okhttpConfiguration(new OkHttpConfigModule()); //用来提供 OkHttp 配置
        builder.imageLoaderStrategy(new com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy()); //用来提供图片加载框架 Glide 配置
        builder.rxCacheConfiguration(new RxCacheConfigModule()); //用来提供 RxCache 配置
        builder.globalHttpHandler(new PassThroughInterceptor()); //用来提供全局 Http 处理
        builder.responseErrorListener(new ResponseErrorHandler()); //用来提供处理所有错误的监听
        builder.gsonConfiguration(new GsonConfigModule()); //用来提供 Gson 配置
    }

    /**
     * No fragment lifecycle callbacks are added, so the list is left as passed in.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> list) {
        // AppLifecycle 的所有方法都会在基类 Application 对应的生命周期中被调用
        list.add(new AppLifecycleDelegate());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        // ActivityLifecycle 的所有方法都会在 Activity 对应的生命周期中被调用
        list.add(new ActivityLifecycleHandler());
    }
}
