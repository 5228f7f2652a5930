/*
 * Passes an upstream attention-list request through UserCacheProvider.getAttentions and turns the
 * cached Reply back into the plain LiveBaseBean, so the stream type is the same going in and
 * coming out. The owning model provides the repository manager. forceRefresh decides whether the
 * stored list is dropped before the request is served.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

class AttentionListTransformer implements Function<Observable<LiveBaseBean<AttentionBean>>,
        ObservableSource<LiveBaseBean<AttentionBean>>> {

    /**
     * Owning model; its repository manager supplies the cache service each time apply runs.
     */
    final AttentionModel model;
    final boolean forceRefresh;

    AttentionListTransformer(AttentionModel model, boolean forceRefresh) {
        this.model = model;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ObservableSource<LiveBaseBean<AttentionBean>> apply(
            @NonNull Observable<LiveBaseBean<AttentionBean>> upstream) throws Exception {
        // With forceRefresh true, EvictDynamicKey drops the stored attention list and upstream is
        // subscribed again. With false, RxCache may serve its copy. Reply::getData strips the
        // cache wrapper.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getAttentions(upstream, new EvictDynamicKey(forceRefresh))
                .map(Reply::getData);
    }
}
