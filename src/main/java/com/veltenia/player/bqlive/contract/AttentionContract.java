package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 关注模块数据层
 * </pre>
 */
public interface AttentionContract extends IModel {
    /**
     * 获取关注列表
     */
    Observable<LiveBaseBean<AttentionBean>> getAttentions(int page, boolean forceRefresh);

    /**
     * 获取关注的直播列表
     */
    Observable<LiveBaseBean<AttentionLiveBean>> followLive(String liveId, boolean forceRefresh);
}
