/*
 * Presenter typed to UserCenterModel with an untyped view; it holds only an RxErrorHandler, which
 * onDestroy clears after the base cleanup.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.UserCenterModel;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LeaderboardPresenter extends BasePresenter<UserCenterModel, Object> {
    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
