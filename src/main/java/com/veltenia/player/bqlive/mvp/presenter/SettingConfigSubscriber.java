/*
 * Passes each ConfigInfo the request emits to SettingPresenter.checkUpdate; errors go to the
 * RxErrorHandler through the ErrorHandleSubscriber base.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SettingConfigSubscriber extends ErrorHandleSubscriber<ConfigInfo> {
    final SettingPresenter presenter;

    SettingConfigSubscriber(SettingPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ConfigInfo info) {
        presenter.checkUpdate(info);
    }
}
