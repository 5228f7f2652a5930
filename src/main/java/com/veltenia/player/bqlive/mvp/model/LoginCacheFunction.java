/*
 * Feeds a login user-info stream into UserCacheProvider.getUserInfo, the rx_cache2 service
 * obtained from the LoginModel's repository manager. Each Reply is converted with
 * UserInfoUnwrapper. Input and output share the type LiveBaseBean<UserInfo>, so the function
 * leaves the chain's element type unchanged.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

class LoginCacheFunction implements Function<Observable<LiveBaseBean<UserInfo>>,
        ObservableSource<LiveBaseBean<UserInfo>>>{

    /**
     * Set once per instance. True makes rx_cache2 drop the cached user info and take the upstream
     * response, while false lets a stored entry answer.
     */
    final boolean evict;

    final LoginModel model;

    LoginCacheFunction(LoginModel loginModel, boolean evict) {
        this.model = loginModel;
        this.evict = evict;
    }


    @Override
    public ObservableSource<LiveBaseBean<UserInfo>> apply(@NonNull Observable<LiveBaseBean<UserInfo>> observable) throws Exception {
        // Each apply builds a new EvictProvider from evict. The result is mapped through UserInfoUnwrapper,
        // which receives this function, instead of Reply::getData.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getUserInfo(observable, new EvictProvider(evict))
                .map(new UserInfoUnwrapper(this));
    }
}
