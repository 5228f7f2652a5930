package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 配置模块数据层
 * </pre>
 */
public interface ConfigModel extends IModel {
    /**
     * getConfig returns ConfigInfo directly, without the LiveBaseBean wrapper that logout
     * uses.
     */
    Observable<ConfigInfo> getConfig(long time);
    Observable<LiveBaseBean<Object>> logout(boolean forceRefresh);
}
