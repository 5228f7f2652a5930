/*
 * Provides home-screen data: the category tabs straight from HomeApi, and the user profile from
 * UserApi passed through MainUserCacheFunction with forceRefresh. The gson and application fields
 * are never set in this class and are cleared on destroy.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.veltenia.player.bqlive.app.api.HomeApi;
import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements UserHomeModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<List<LiveTabBean>>> getHomeTabs(String task, boolean forceRefresh) {
        // task and forceRefresh are ignored here; every subscription hits the categories endpoint.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getCategories();
    }

    @Override
    public Observable<LiveBaseBean<UserInfo>> getUserInfo(String task, boolean forceRefresh) {
        // The request is wrapped unsubscribed so the cache function can decide whether to run it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo())
                .flatMap(new MainUserCacheFunction(this, forceRefresh));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
