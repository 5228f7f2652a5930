package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 直播详情数据层
 * </pre>
 */
public interface LiveDetailsModel extends IModel {
    /**
     * 获取直播详情
     */
    Observable<LiveBaseBean<LiveDetailsBean>> getLiveDetails(String liveId, boolean forceRefresh);

    /**
     * 获取关注/取消关注直播
     */
    Observable<LiveBaseBean<AttentionLiveBean>> followLive(String liveId, boolean forceRefresh);

}
