/*
 * Sends a user-info update response through UserCacheProvider.updateUserInfo, the rx_cache2
 * service obtained from PersonalModel's repository manager. The UserInfo reply is stored under
 * that provider method, and input and output are both LiveBaseBean<UserInfo>. The evict flag,
 * fixed in the constructor, decides per instance what rx_cache2 does. True drops the stored entry
 * and uses the upstream response, while false may answer from cache.
 */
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

class PersonalUserInfoCacheFunction implements Function<Observable<LiveBaseBean<UserInfo>>,
        ObservableSource<LiveBaseBean<UserInfo>>>{

    final boolean evict;

    final PersonalModel model;

    PersonalUserInfoCacheFunction(PersonalModel personalModel, boolean evict) {
        this.model = personalModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<UserInfo>> apply(@NonNull Observable<LiveBaseBean<UserInfo>> observable) throws Exception {
        // Every apply creates a new EvictProvider from evict. Reply::getData then removes the cache wrapper,
        // hiding whether the data came from cache.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .updateUserInfo(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
