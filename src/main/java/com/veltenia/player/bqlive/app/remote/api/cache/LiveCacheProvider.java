package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import io.reactivex.Observable;
import io.rx_cache2.f_2;
import io.rx_cache2.h_2;
import io.rx_cache2.l;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface LiveCacheProvider {

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<List<LiveItemBean>>>> getLiveList(Observable<LiveBaseBean<List<LiveItemBean>>> liveList, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<LiveDetailsBean>>> getLiveDetails(Observable<LiveBaseBean<LiveDetailsBean>> liveDetail, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<AttentionLiveBean>>> getAttentionLives(Observable<LiveBaseBean<AttentionLiveBean>> liveDetail, f_2 page);


}
