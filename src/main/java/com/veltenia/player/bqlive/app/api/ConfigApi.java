package com.veltenia.player.bqlive.app.api;

import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 配置相关支持
 */
public interface ConfigApi {


    /**
     * 获取首页配置（客服信息）
     */
    @GET("/home/config")
    Observable<LiveBaseBean<CustomerSerBean>> getHomeConfig();

    /**
     * 获取配置信息
     */

    @Headers("Domain-Name:veltenia_config_info")
    @GET("/veltenia/cfg.json")
    Observable<ConfigInfo> getConfigInfo(@Query("time") long time);

}
