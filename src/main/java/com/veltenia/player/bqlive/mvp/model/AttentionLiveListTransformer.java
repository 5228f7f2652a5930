/*
 * Passes an upstream followed-lives request through UserCacheProvider.getAttentionLiveList and
 * maps the resulting Reply back to its LiveBaseBean payload. The type goes in and out unchanged,
 * so the transformer can be dropped into any chain of that type. The owning model provides the
 * repository manager, and forceRefresh controls eviction of the stored entry.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

class AttentionLiveListTransformer implements Function<Observable<LiveBaseBean<AttentionLiveBean>>,
        ObservableSource<LiveBaseBean<AttentionLiveBean>>> {

    /**
     * Source of mRepositoryManager, read on every apply.
     */
    final AttentionModel model;
    final boolean forceRefresh;

    AttentionLiveListTransformer(AttentionModel model, boolean forceRefresh) {
        this.model = model;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ObservableSource<LiveBaseBean<AttentionLiveBean>> apply(
            @NonNull Observable<LiveBaseBean<AttentionLiveBean>> upstream) throws Exception {
        // With forceRefresh true, the stored list is evicted and upstream runs again. With false,
        // RxCache may answer from its store. The map step keeps only the Reply's data.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getAttentionLiveList(upstream, new EvictDynamicKey(forceRefresh))
                .map(Reply::getData);
    }
}
