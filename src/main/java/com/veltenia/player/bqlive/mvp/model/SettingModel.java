/*
 * Settings-screen data. Configuration is fetched straight from ConfigApi. Logout goes through
 * UserCacheProvider, where the update flag decides whether the stored logout reply is evicted
 * before the request is served.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.ConfigApi;
import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.contract.ConfigModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

public class SettingModel extends BaseModel implements ConfigModel {

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ConfigInfo> getConfig(long timeSend) {
        // timeSend is forwarded unchanged. The response is a bare ConfigInfo rather than a
        // LiveBaseBean, and no cache sits in between.
        return  mRepositoryManager.obtainRetrofitService(ConfigApi.class).getConfigInfo(timeSend);
    }

    @Override
    public Observable<LiveBaseBean<Object>> logout(boolean update) {
        // The logout request is wrapped unsubscribed, then passed to UserCacheProvider.logout with
        // EvictDynamicKey(update). getData returns only the payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class).logout())
                .flatMap(observable -> mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .logout(observable, new EvictDynamicKey(update))
                .map(Reply::getData));
    }


}
