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
import com.jess.arms.a.b.p;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.h_2;

import java.util.List;

/**
 * 框架的全局配置, 在此注册网络、缓存、图片加载等配置以及生命周期回调
 */
public class GlobalConfiguration implements h_2 {

    @Override
    public void a(Context context, p.a_2 builder) {

        builder.a(RequestInterceptor.Level.NONE);
        builder.a(ApiConstants.backupBaseUrl);
        builder.a(new ApiUrlProvider(this)); //动态提供 BaseUrl
        builder.a(new RetrofitConfigModule()); //用来提供 Retrofit 配置
        builder.a(new OkHttpConfigModule()); //用来提供 OkHttp 配置
        builder.a(new com.jess.arms.http.imageloader.glide.e_2()); //用来提供图片加载框架 Glide 配置
        builder.a(new RxCacheConfigModule()); //用来提供 RxCache 配置
        builder.a(new PassThroughInterceptor()); //用来提供全局 Http 处理
        builder.a(new ResponseErrorHandler()); //用来提供处理所有错误的监听
        builder.a(new GsonConfigModule()); //用来提供 Gson 配置
    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
    }

    @Override
    public void b(Context context, List<com.jess.arms.base.delegate.d_2> list) {
        // AppLifecycle 的所有方法都会在基类 Application 对应的生命周期中被调用
        list.add(new AppLifecycleDelegate());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        // ActivityLifecycle 的所有方法都会在 Activity 对应的生命周期中被调用
        list.add(new ActivityLifecycleHandler());
    }
}
