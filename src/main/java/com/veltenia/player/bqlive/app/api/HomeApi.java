package com.veltenia.player.bqlive.app.api;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.BannerBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页相关请求
 */
public interface HomeApi {

    /**
     * 获取首页请求
     */
    @GET("/home/index-h5")
    Observable<LiveBaseBean<RecommendListBean>> getHomeIndex();

    /**
     * 获取所有分类数据
     */
    @POST("/home/categories")
    Observable<LiveBaseBean<List<LiveTabBean>>> getCategories();



    /**
     * 获取轮播图
     *
     */
    @GET("/home/banners")
    Observable<LiveBaseBean<List<BannerBean>>> getBanners();

    /**
     * 根据分类获取相关直播
     *
     */
    @GET("/home/cate-data")
    Observable<LiveBaseBean<ClassifierBean>> getCategoryData(@Query("id") String id, @Query("page") int page);

    /**
     * 获取所有活动列表
     *
     * */

    @GET("/activity/index")
    Observable<LiveBaseBean<List<MainActionBean>>> getActivities();

}
