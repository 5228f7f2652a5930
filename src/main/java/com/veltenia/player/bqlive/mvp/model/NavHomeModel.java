/*
 * Supplies the live category tabs for the navigation bar by obtaining HomeApi from the repository
 * manager and returning its getCategories Observable, with no RxCache layer in between.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.HomeApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 导航栏相关model
 */
public class NavHomeModel extends BaseModel implements LiveTabModel {

    /**
     * The repository manager passed here is kept by BaseModel and used for every request.
     */
    public NavHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<List<LiveTabBean>>> getLiveTabs(String token, boolean update) {
        // The Retrofit Observable is returned directly, so each subscription makes its own
        // request.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getCategories();
    }
}
