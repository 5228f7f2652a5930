/*
 * Sends a phone-binding response stream, typed LiveBaseBean<Object>, through
 * UserCacheProvider.bindPhone on the LoginModel's repository manager. The evict value is fixed in
 * the constructor and cannot change. A caller that needs both cached and forced-fresh behaviour
 * must therefore hold two instances. True tells rx_cache2 to ignore the stored entry and use the
 * upstream observable.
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

class ObjectCacheFunction implements Function<Observable<LiveBaseBean<Object>>,
        ObservableSource<LiveBaseBean<Object>>>{

    final boolean evict;

    final LoginModel model;

    ObjectCacheFunction(LoginModel loginModel, boolean evict) {
        this.model = loginModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<Object>> apply(@NonNull Observable<LiveBaseBean<Object>> observable) throws Exception {
        // Each apply wraps the same final evict value in a new EvictProvider. Reply::getData then strips the
        // cache wrapper.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .bindPhone(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
