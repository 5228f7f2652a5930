package com.veltenia.player.bqlive.contract;

import com.jess.arms.mvp.IModel;

/**
 * <pre>
 *     desc   : 设置模块数据层
 * </pre>
 */
public interface SettingsModel extends IModel {

}
