/*
 * Lists the rooms where a user is a manager and quits a manager role through UserApi; each request
 * is wrapped in Observable.just and handed to its cache function with this model and forceRefresh.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.contract.ManagerContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ManagerModel extends BaseModel implements ManagerContract {
    public ManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<ManagerBean>> fetchManagers(int uid, boolean forceRefresh) {
        // uid selects whose managed rooms are listed and goes to getManagerRooms as is.
        Observable<LiveBaseBean<ManagerBean>> managerListObs = mRepositoryManager.obtainRetrofitService(UserApi.class).getManagerRooms(uid);
        return Observable.just(managerListObs)
                .flatMap(new ManagerCacheFunction(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<Object>> quitManager(String content, boolean forceRefresh) {
        // content is the only argument to quitManager and is forwarded without checks.
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(UserApi.class).quitManager(content);
        return Observable.just(boolObs)
                .flatMap(new ManagerObjectCacheFunction(this, forceRefresh));
    }
}
