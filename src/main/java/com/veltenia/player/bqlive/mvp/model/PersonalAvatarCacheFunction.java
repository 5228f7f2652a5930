/*
 * Caches avatar responses for PersonalModel by passing the upstream Observable to
 * UserCacheProvider.getAvatar. That service is looked up through the model's repository manager on
 * each apply. Input and output are both LiveBaseBean<AvatarBean>, so the function sits in a chain
 * without changing its element type. The evict flag is set once, and true makes rx_cache2 discard
 * the stored avatar reply and take the fresh one from upstream.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

class PersonalAvatarCacheFunction implements Function<Observable<LiveBaseBean<AvatarBean>>,
        ObservableSource<LiveBaseBean<AvatarBean>>>{

    final boolean evict;

    final PersonalModel model;

    PersonalAvatarCacheFunction(PersonalModel personalModel, boolean evict) {
        this.model = personalModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<AvatarBean>> apply(@NonNull Observable<LiveBaseBean<AvatarBean>> observable) throws Exception {
        // A new EvictProvider is built per call from the fixed flag. Reply::getData strips the wrapper,
        // leaving subscribers only the LiveBaseBean payload.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getAvatar(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
