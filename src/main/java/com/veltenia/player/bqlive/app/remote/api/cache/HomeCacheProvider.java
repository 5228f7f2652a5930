/*
 * Caches the home screen's recommendation list and classifier data through RxCache, each for two
 * minutes and each returned wrapped in a Reply. Passing an EvictProvider that evicts drops the
 * stored entry and forces a fresh load from the source Observable.
 */
package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendListBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface HomeCacheProvider {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<RecommendListBean>>> getRecommendList(Observable<LiveBaseBean<RecommendListBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<ClassifierBean>>> getClassifiers(Observable<LiveBaseBean<ClassifierBean>> source, EvictProvider evictProvider);

}
