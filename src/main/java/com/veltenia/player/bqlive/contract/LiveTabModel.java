package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 直播标签数据层
 * </pre>
 */
public interface LiveTabModel extends IModel {
    /**
     * 获取直播标签
     */
    Observable<LiveBaseBean<List<LiveTabBean>>> getLiveTabs(String liveType, boolean forceRefresh);
}
