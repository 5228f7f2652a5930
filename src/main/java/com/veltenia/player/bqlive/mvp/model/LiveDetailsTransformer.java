/*
 * Passes an upstream live-details request through LiveCacheProvider.getLiveDetails, storing a
 * separate cache entry for each live id. The resulting Reply is reduced to its payload by
 * LiveDetailsUnwrapper. LiveModel provides the repository manager, and forceRefresh chooses
 * between the stored details and a new fetch.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.LiveCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

/**
 * RxCache
 */
class LiveDetailsTransformer implements Function<Observable<LiveBaseBean<LiveDetailsBean>>,
        ObservableSource<LiveBaseBean<LiveDetailsBean>>> {

    /**
     * Model whose repository manager supplies LiveCacheProvider.
     */
    final LiveModel model;
    /**
     * Cache key for the details entry. Each distinct id has its own stored result, so details
     * cached for one live are not returned for another.
     */
    final String id;
    final boolean forceRefresh;

    LiveDetailsTransformer(LiveModel model, String id, boolean forceRefresh) {
        this.model = model;
        this.id = id;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Routes the details request through LiveCacheProvider.getLiveDetails under the live id;
     * forceRefresh true evicts that id's cached details so the upstream call is repeated.
     */
    @Override
    public ObservableSource<LiveBaseBean<LiveDetailsBean>> apply(
            @NonNull Observable<LiveBaseBean<LiveDetailsBean>> upstream) throws Exception {
        return model.mRepositoryManager.obtainCacheService(LiveCacheProvider.class)
                .getLiveDetails(upstream, new DynamicKey(id), new EvictDynamicKey(forceRefresh))
                .map(new LiveDetailsUnwrapper(this));
    }
}
