/*
 * Loads live-room details and follows a live through LiveApi, each time wrapping the Retrofit
 * observable in Observable.just and passing it to a transformer that also receives this model and
 * forceRefresh.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.LiveApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LiveModel extends BaseModel implements LiveDetailsModel {

    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<LiveDetailsBean>> getLiveDetails(String id, boolean forceRefresh) {
        Observable<LiveBaseBean<LiveDetailsBean>> listObservable = mRepositoryManager.obtainRetrofitService(LiveApi.class).getLiveDetails(id);
        // Unlike the follow call, the details transformer also gets the room id in addition to the
        // request.
        return Observable.just(listObservable)
                .flatMap(new LiveDetailsTransformer(this, id, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<AttentionLiveBean>> followLive(String id, boolean forceRefresh) {
        Observable<LiveBaseBean<AttentionLiveBean>> boolObs = mRepositoryManager.obtainRetrofitService(LiveApi.class).followLive(id);
        // The id goes to LiveApi.followLive unchanged and the follow result is typed as
        // AttentionLiveBean.
        return Observable.just(boolObs)
                .flatMap(new AttentionLiveTransformer(this, forceRefresh));
    }
}
