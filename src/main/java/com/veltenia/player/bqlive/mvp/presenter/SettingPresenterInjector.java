package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the package-visible errorHandler after SettingPresenter has been constructed.
 */
public final class SettingPresenterInjector implements b_2<SettingPresenter> {
    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
