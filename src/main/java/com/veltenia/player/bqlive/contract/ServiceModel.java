package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 客服模块数据层
 * </pre>
 */
public interface ServiceModel extends IModel {

    /**
     * 获取客服数据
     */
    Observable<LiveBaseBean<CustomerSerBean>> getCustomerService();
}
