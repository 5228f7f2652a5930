/*
 * Gets customer service data as a bare CustomerSerBean, without the LiveBaseBean wrapper.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 客服模块视图层
 * </pre>
 */
public interface ServiceView extends IView {
    void showCustomerService(CustomerSerBean data);

}
