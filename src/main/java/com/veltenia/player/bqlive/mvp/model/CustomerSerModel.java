/*
 * Supplies customer-service data by calling the ConfigApi home-config endpoint directly, with no
 * cache layer.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.ConfigApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;
import com.veltenia.player.bqlive.contract.ServiceModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CustomerSerModel extends BaseModel implements ServiceModel {

    public CustomerSerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<CustomerSerBean>> getCustomerService() {
        // Returns the ConfigApi observable as is, so every subscription triggers a new request and
        // the response must fit CustomerSerBean.
        return mRepositoryManager.obtainRetrofitService(ConfigApi.class).getHomeConfig();
    }
}
