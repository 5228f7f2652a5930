/*
 * Caches live list, live detail and followed-live data through RxCache for two minutes, returning
 * each result in a Reply.
 */
package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface LiveCacheProvider {

    /**
     * The DynamicKey splits the list cache into one entry per key value, so lists for different
     * keys don't overwrite each other and each expires on its own.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<List<LiveItemBean>>>> getLiveList(Observable<LiveBaseBean<List<LiveItemBean>>> liveList, DynamicKey key, EvictProvider evictProvider);

    /**
     * Details are keyed by the id passed as the DynamicKey. Ids 12 and 34, for example, get
     * separate two-minute entries.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<LiveDetailsBean>>> getLiveDetails(Observable<LiveBaseBean<LiveDetailsBean>> liveDetail, DynamicKey id, EvictProvider evictProvider);

    /**
     * No key here, so every call shares one followed-lives entry.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<AttentionLiveBean>>> getAttentionLives(Observable<LiveBaseBean<AttentionLiveBean>> attentionLives, EvictProvider evictProvider);


}
