/*
 * Loads the user's followed list and follows a room through UserApi, handing each Retrofit
 * observable to a transformer together with this model and the forceRefresh flag. Observable.just
 * emits the request without subscribing to it, so flatMap passes the observable itself to the
 * transformer, which decides how and when it is subscribed.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.contract.AttentionContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AttentionModel extends BaseModel implements AttentionContract {

    public AttentionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<AttentionBean>> getAttentions(int page, boolean forceRefresh) {
        Observable<LiveBaseBean<AttentionBean>> attentionListObs = mRepositoryManager.obtainRetrofitService(UserApi.class).getMyAttention(page);
        // The transformer receives the request for the given page number; page is forwarded
        // unchanged.
        return Observable.just(attentionListObs)
                .flatMap(new AttentionListTransformer(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<AttentionLiveBean>> followLive(String roomId, boolean forceRefresh) {
        Observable<LiveBaseBean<AttentionLiveBean>> attentionListObs = mRepositoryManager.obtainRetrofitService(UserApi.class).followLive(roomId);
        // Same pattern as above, with the room id as the only request argument.
        return Observable.just(attentionListObs)
                .flatMap(new AttentionLiveListTransformer(this, forceRefresh));
    }
}
