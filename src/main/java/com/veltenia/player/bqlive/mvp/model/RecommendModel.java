/*
 * Home recommendation data. Banners come straight from HomeApi. The recommendation list passes
 * through HomeCacheProvider, and the update flag decides whether the stored copy is evicted.
 * buildRecommendData flattens a RecommendListBean into one list of section headers and items.
 * onDestroy releases the Gson and Application references.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;
import android.content.Context;

import com.veltenia.player.bqlive.app.remote.api.cache.HomeCacheProvider;
import com.veltenia.player.bqlive.app.api.HomeApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendData;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendListBean;
import com.veltenia.player.bqlive.contract.HomeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐
 */
public class RecommendModel extends BaseModel implements HomeModel {

    /**
     * Set by the constructor and set to null in onDestroy.
     */
    Gson gson;
    Application application;

    public RecommendModel(IRepositoryManager repositoryManager,
                   Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<LiveBaseBean<List<BannerBean>>> getBanners(boolean refresh, boolean update) {
        // Goes straight to Retrofit without RxCache, so each subscription requests the banners
        // again.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getBanners();
    }

    @Override
    public List<RecommendData> buildRecommendData(Context context, RecommendListBean result) {
        List<RecommendData> recommendDataList = new ArrayList<>();
        RecommendData rd1, rd2;
        // A null result gives an empty list rather than null.
        if (result == null) return recommendDataList;
        LiveItemBean beanRece;
        // Example: 2 hot items and 3 recommend items give [hot header, hot0, hot1, recommend
        // header, rec0, rec1, rec2], which is 7 entries. A null or empty section adds neither its
        // header nor any items.
        if (result.getHot_list() != null && result.getHot_list().size() > 0) {
            for (int i = 0; i < result.getHot_list().size(); i++) {
                if (i == 0) {
                    // The header is added only when i is 0, so each section header appears once,
                    // directly before that section's first item.
                    rd1 = new RecommendData(true, "热门", false, "1");
                    recommendDataList.add(rd1);
                }
                // The source items are changed in place. Hot-list items get type 2, and index
                // records their position within this section, counting from 0.
                result.getHot_list().get(i).setType(2);
                result.getHot_list().get(i).setIndex(i);
                beanRece = result.getHot_list().get(i);
                rd2 = new RecommendData(beanRece);
                recommendDataList.add(rd2);
            }
        }
        if (result.getRecommend_list() != null && result.getRecommend_list().size() > 0) {
            for (int i = 0; i < result.getRecommend_list().size(); i++) {
                if (i == 0) {
                    rd1 = new RecommendData(true, "推荐", false, "2");
                    recommendDataList.add(rd1);
                }
                // Recommend-list items get type 3, and their index starts again from 0 rather than
                // continuing from the hot list.
                result.getRecommend_list().get(i).setType(3);
                result.getRecommend_list().get(i).setIndex(i);
                beanRece = result.getRecommend_list().get(i);
                rd2 = new RecommendData(beanRece);
                recommendDataList.add(rd2);
            }
        }
        return recommendDataList;
    }


    @Override
    public Observable<LiveBaseBean<RecommendListBean>> getRecommendList(boolean refresh, boolean update) {
        // The HomeApi.getHomeIndex Observable is wrapped unsubscribed and passed to
        // HomeCacheProvider.getRecommendList. update, not refresh, drives EvictDynamicKey, and
        // getData strips the Reply wrapper.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getHomeIndex())
                .flatMap(observable -> mRepositoryManager.obtainCacheService(HomeCacheProvider.class)
                .getRecommendList(observable, new EvictDynamicKey(update))
                .map(Reply::getData));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are cleared so the model holds neither
        // after destruction.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
