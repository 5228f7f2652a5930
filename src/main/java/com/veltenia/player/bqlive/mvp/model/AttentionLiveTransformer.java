/*
 * Passes an upstream attention-live request through LiveCacheProvider.getAttentionLives and
 * unwraps the Reply with a separate AttentionLiveUnwrapper instead of a method reference. The
 * model here is LiveModel, which provides the repository manager. forceRefresh decides whether the
 * cached entry is discarded first.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.LiveCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;

/**
 * RxCache
 */
class AttentionLiveTransformer implements Function<Observable<LiveBaseBean<AttentionLiveBean>>,
        ObservableSource<LiveBaseBean<AttentionLiveBean>>> {

    /**
     * Its repository manager is asked for LiveCacheProvider on each apply.
     */
    final LiveModel model;
    final boolean forceRefresh;

    AttentionLiveTransformer(LiveModel model, boolean forceRefresh) {
        this.model = model;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ObservableSource<LiveBaseBean<AttentionLiveBean>> apply(
            @NonNull Observable<LiveBaseBean<AttentionLiveBean>> upstream) throws Exception {
        // One cache entry with no dynamic key covers this call. With forceRefresh true, that entry
        // is evicted and upstream is re-subscribed. The unwrapper then reduces the Reply to its
        // payload.
        return model.mRepositoryManager.obtainCacheService(LiveCacheProvider.class)
                .getAttentionLives(upstream, new EvictDynamicKey(forceRefresh))
                .map(new AttentionLiveUnwrapper(this));
    }
}
