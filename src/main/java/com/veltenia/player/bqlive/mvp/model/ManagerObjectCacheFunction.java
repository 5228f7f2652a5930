/*
 * Routes a logout response stream, typed as LiveBaseBean<Object>, through
 * UserCacheProvider.logout, obtained from the ManagerModel's repository manager via
 * obtainCacheService. Because the payload type is Object, callers get an untyped result. With
 * evict set to true, rx_cache2 drops any stored logout reply and subscribes to the upstream
 * observable. With false, a stored reply can be returned.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

class ManagerObjectCacheFunction implements Function<Observable<LiveBaseBean<Object>>,
        ObservableSource<LiveBaseBean<Object>>>{

    final boolean evict;

    final ManagerModel model;

    ManagerObjectCacheFunction(ManagerModel managerModel, boolean evict) {
        this.model = managerModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<Object>> apply(@NonNull Observable<LiveBaseBean<Object>> observable) throws Exception {
        // Each apply wraps evict in a new EvictProvider. Reply::getData strips the rx_cache2 wrapper before
        // the value reaches subscribers.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .logout(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
