/*
 * Passes the upstream captcha-verification request through UserCacheProvider.verifyCaptcha and
 * maps the Reply back to a LiveBaseBean with an untyped Object payload. ForgetModel provides the
 * repository manager, and forceRefresh controls whether the cached result is evicted first.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

class ForgetStepOneTransformer implements Function<Observable<LiveBaseBean<Object>>,
        ObservableSource<LiveBaseBean<Object>>> {

    /**
     * Source of the repository manager used in apply.
     */
    final ForgetModel model;
    final boolean forceRefresh;

    ForgetStepOneTransformer(ForgetModel model, boolean forceRefresh) {
        this.model = model;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ObservableSource<LiveBaseBean<Object>> apply(
            @NonNull Observable<LiveBaseBean<Object>> upstream) throws Exception {
        // With forceRefresh true, any stored verification result is evicted and upstream runs
        // again. The Object payload is passed on as is after getData.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .verifyCaptcha(upstream, new EvictDynamicKey(forceRefresh))
                .map(Reply::getData);
    }
}
