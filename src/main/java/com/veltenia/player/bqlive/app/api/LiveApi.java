/*
 * Declares Retrofit endpoints for a single live room. Its details are fetched by id as a query
 * parameter. A form-encoded follow/unfollow toggle posts to the same /user/attention path that
 * UserApi.followLive uses, and a keyword search returns a list of live items. Every call yields an
 * RxJava Observable of LiveBaseBean, and no request is made until it is subscribed.
 */
package com.veltenia.player.bqlive.app.api;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveApi {


    /**
     * 直播间详情
     */

    @GET("/home/live")
    Observable<LiveBaseBean<LiveDetailsBean>> getLiveDetails(@Query("id") String id);



    /**
     * 用户关注取关直播
     */

    @FormUrlEncoded
    @POST("/user/attention")
    Observable<LiveBaseBean<AttentionLiveBean>> followLive(@Field("id") String id);


    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("/home/search")
    Observable<LiveBaseBean<List<LiveItemBean>>> searchLives(@Field("keyword") String keyword);




}
