/*
 * Presenter for a settings model with an untyped view; it holds only an error handler and clears
 * it on destroy.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.SettingsModel;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AnchorPresenter extends BasePresenter<SettingsModel, Object> {

    RxErrorHandler errorHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }
}
