package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 直播列表数据层
 * </pre>
 */
public interface LiveItemModel extends IModel {
    /**
     * 获取直播列表
     */
    Observable<LiveBaseBean<List<LiveItemBean>>> getLiveItems(String id, boolean forceRefresh);
}
