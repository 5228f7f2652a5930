/*
 * Sends a check-in request through UserApi and returns the Retrofit observable directly, without
 * caching or mapping, so each subscription sends the request again.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.contract.ResultContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements ResultContract {

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> checkIn() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkIn();
    }
}
