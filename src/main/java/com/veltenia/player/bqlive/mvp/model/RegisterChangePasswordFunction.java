/*
 * Routes a RegisterModel password-change request through UserCacheProvider.changePassword,
 * evicting the cached result when evict is true, and unwraps the Reply to the plain LiveBaseBean.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;

class RegisterChangePasswordFunction implements Function<Observable<LiveBaseBean<Object>>, ObservableSource<LiveBaseBean<Object>>> {

    final RegisterModel model;
    final boolean evict;

    RegisterChangePasswordFunction(RegisterModel model, boolean evict) {
        this.model = model;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<Object>> apply(@io.reactivex.annotations.NonNull Observable<LiveBaseBean<Object>> listObservable) throws Exception {
        // The observable is subscribed by the cache layer, not here, so a cached result can be
        // returned without a new request when evict is false.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class).changePassword(listObservable, new EvictDynamicKey(evict))
                .map(booleanReply -> booleanReply.getData());
    }
}
