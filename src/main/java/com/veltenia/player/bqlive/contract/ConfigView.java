package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 配置模块视图层
 * </pre>
 */
public interface ConfigView extends IView {

    void showConfig(ConfigInfo data);

    Activity getActivity();

    /**
     * secondsLeft is a boxed Long, so implementations must handle null.
     */
    void showCountdown(Long secondsLeft);

    void showFlag(boolean cleanMode);
}
