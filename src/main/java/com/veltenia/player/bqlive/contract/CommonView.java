package com.veltenia.player.bqlive.contract;

import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 公共模块视图层
 * </pre>
 */
public interface CommonView extends IView {
}
