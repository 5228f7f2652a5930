package com.veltenia.player.bqlive.contract;

import com.jess.arms.mvp.IModel;

/**
 * <pre>
 *     desc   : 用户中心数据层
 * </pre>
 */
public interface UserCenterModel extends IModel {

}
