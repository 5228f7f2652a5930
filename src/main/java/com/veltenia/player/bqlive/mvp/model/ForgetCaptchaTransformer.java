/*
 * Passes an upstream captcha request for the forgot-password flow through
 * UserCacheProvider.getCaptcha and maps the Reply back to its LiveBaseBean payload. ForgetModel
 * provides the repository manager. forceRefresh decides whether the stored captcha is discarded
 * before the request is served.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

/**
 * RxCache
 */
class ForgetCaptchaTransformer implements Function<Observable<LiveBaseBean<CaptchaBean>>,
        ObservableSource<LiveBaseBean<CaptchaBean>>> {

    /**
     * Model whose repository manager is asked for UserCacheProvider each time apply runs.
     */
    final ForgetModel model;
    final boolean forceRefresh;

    ForgetCaptchaTransformer(ForgetModel model, boolean forceRefresh) {
        this.model = model;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ObservableSource<LiveBaseBean<CaptchaBean>> apply(
            @NonNull Observable<LiveBaseBean<CaptchaBean>> upstream) throws Exception {
        // With forceRefresh true, the cached captcha is evicted so upstream is fetched again. With
        // false, RxCache may return its stored captcha. getData drops the cache wrapper.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getCaptcha(upstream, new EvictDynamicKey(forceRefresh))
                .map(Reply::getData);
    }
}
