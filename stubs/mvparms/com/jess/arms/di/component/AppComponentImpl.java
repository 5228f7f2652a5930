// Stand-in for MVPArms' Dagger-built AppComponent (library not served; written by hand, no dagger compiler):
// one instance of each app-wide object, the network ones built on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Provider<File> cacheFileProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<RxCache> rxCacheProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.cacheFileProvider = lazy(() -> config.provideCacheFile(application));
        this.gsonProvider = lazy(
                () -> AppModule.provideGson(application, config.provideGsonConfiguration()));
        this.okHttpClientProvider = lazy(() -> ClientModule.provideClient(application,
                config.provideOkhttpConfiguration(), config.provideGlobalHttpHandler()));
        this.retrofitProvider = lazy(() -> ClientModule.provideRetrofit(application,
                config.provideRetrofitConfiguration(), okHttpClientProvider.get(), config.provideBaseUrl(),
                gsonProvider.get()));
        this.rxCacheProvider = lazy(() -> ClientModule.provideRxCache(application,
                config.provideRxCacheConfiguration(), ClientModule.provideRxCacheDirectory(cacheFileProvider.get())));
        this.repositoryManagerProvider = lazy(
                () -> new RepositoryManager(retrofitProvider, rxCacheProvider));
        this.rxErrorHandlerProvider = lazy(
                () -> ClientModule.proRxErrorHandler(application, config.provideResponseErrorListener()));
        this.imageLoaderProvider = lazy(
                () -> new ImageLoader(config.provideImageLoaderStrategy()));
        AppManager.getAppManager().init(application);
    }

    private static <T> Provider<T> lazy(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }
}
