package com.veltenia.player.bqlive.contract;

import com.jess.arms.mvp.IModel;

/**
 * <pre>
 *     desc   : 公共模块数据层
 * </pre>
 */
public interface CommonModel extends IModel {
}
