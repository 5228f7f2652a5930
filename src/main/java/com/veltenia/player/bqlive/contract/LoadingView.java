package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 加载数据视图层
 * </pre>
 */
public interface LoadingView extends IView {
    /**
     * Called after a successful logout.
     */
    void showLogoutResult(boolean success);

    Activity getHostActivity();
}
