/*
 * Passes a manager-info response stream to UserCacheProvider.getManagerInfo, the rx_cache2 service
 * that the owning ManagerModel's repository manager returns from obtainCacheService. The result is
 * therefore cached under that provider method. The evict flag is chosen once per instance. With
 * true, rx_cache2 discards the stored ManagerBean entry and takes the upstream response. With
 * false, a cached entry may be served instead.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

class ManagerCacheFunction implements Function<Observable<LiveBaseBean<ManagerBean>>,
        ObservableSource<LiveBaseBean<ManagerBean>>>{

    final boolean evict;

    final ManagerModel model;

    ManagerCacheFunction(ManagerModel managerModel, boolean evict) {
        this.model = managerModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<ManagerBean>> apply(@NonNull Observable<LiveBaseBean<ManagerBean>> observable) throws Exception {
        // A new EvictProvider is built per apply from the fixed flag. Reply::getData leaves subscribers only
        // the LiveBaseBean, without cache metadata.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getManagerInfo(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
