/*
 * Fetches one page of a category's live listing from HomeApi and routes it through
 * HomeCacheProvider, where forceRefresh becomes the eviction flag. The gson and application fields
 * are not set by the constructor and are cleared in onDestroy.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.veltenia.player.bqlive.app.remote.api.cache.HomeCacheProvider;
import com.veltenia.player.bqlive.app.api.HomeApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictDynamicKey;

public class LiveClassifierModel extends BaseModel implements ClassifierModel {
    Gson gson;
    Application application;

    public LiveClassifierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<ClassifierBean>> getClassifiers(String categoryId, int page, boolean forceRefresh) {
        Observable<LiveBaseBean<ClassifierBean>> baseBeanListObs = mRepositoryManager.obtainRetrofitService(HomeApi.class).getCategoryData(categoryId, page);
        // getData() unwraps the cache Reply; with forceRefresh false a cached page may be returned
        // instead of a new request.
        return Observable.just(baseBeanListObs)
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(HomeCacheProvider.class).getClassifiers(listObservable, new EvictDynamicKey(forceRefresh))
                        .map(listReply -> listReply.getData()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the held references after the base cleanup so the model no longer keeps the
        // Application or Gson reachable.
        this.gson = null;
        this.application = null;
    }
}
