package com.veltenia.player.bqlive.contract;

import android.content.Context;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendData;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 首页数据曾
 * </pre>
 */
public interface HomeModel extends IModel {

    /**
     * 获取首页轮播
     */
    Observable<LiveBaseBean<List<BannerBean>>> getBanners(boolean home, boolean forceRefresh);

    /**
     * 获取直播推荐信息
     */
    Observable<LiveBaseBean<RecommendListBean>> getRecommendList(boolean home, boolean forceRefresh);

    /**
     * 构建推荐到多布局数据列表
     */
    List<RecommendData> buildRecommendData(Context context, RecommendListBean listBean);
}
