package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.LiveApi;
import com.veltenia.player.bqlive.app.remote.api.cache.LiveCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

/**
 * 搜索
 */
public class SearchModel extends BaseModel implements LiveItemModel {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The token is sent as the search argument to searchLives; results pass through the live-list
     * cache under the token, and update true evicts them so the search runs again.
     */
    @Override
    public Observable<LiveBaseBean<List<LiveItemBean>>> getLiveItems(String token, boolean update) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(LiveApi.class)
                .searchLives(token))
                .flatMap(observable -> mRepositoryManager.obtainCacheService(LiveCacheProvider.class)
                .getLiveList(observable, new DynamicKey(token), new EvictDynamicKey(update))
                .map(Reply::getData));
    }
}
