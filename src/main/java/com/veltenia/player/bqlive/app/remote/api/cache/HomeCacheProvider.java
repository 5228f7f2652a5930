package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendListBean;

import io.reactivex.Observable;
import io.rx_cache2.f_2;
import io.rx_cache2.h_2;
import io.rx_cache2.l;

import java.util.concurrent.TimeUnit;

public interface HomeCacheProvider {

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<RecommendListBean>>> getRecommendList(Observable<LiveBaseBean<RecommendListBean>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<ClassifierBean>>> getClassifiers(Observable<LiveBaseBean<ClassifierBean>> homeNews, f_2 page);

}
