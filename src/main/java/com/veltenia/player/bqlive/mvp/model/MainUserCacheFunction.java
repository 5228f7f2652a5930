package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

/**
 * Sends main-screen user-info responses through UserCacheProvider.getSelfUserInfo. The evict flag
 * is fixed per instance, so both behaviours need two instances.
 */
class MainUserCacheFunction implements Function<Observable<LiveBaseBean<UserInfo>>,
        ObservableSource<LiveBaseBean<UserInfo>>>{

    final boolean evict;

    final MainModel model;

    MainUserCacheFunction(MainModel mainModel, boolean evict) {
        this.model = mainModel;
        this.evict = evict;
    }


    @Override
    public ObservableSource<LiveBaseBean<UserInfo>> apply(@NonNull Observable<LiveBaseBean<UserInfo>> observable) throws Exception {
        // A new EvictProvider is created on each apply. Reply::getData removes the cache wrapper, so the
        // cache source is not visible downstream.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getSelfUserInfo(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
