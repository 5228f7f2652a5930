package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the package-visible errorHandler after SettingPresenter has been constructed.
 */
public final class SettingPresenterInjector implements MembersInjector<SettingPresenter> {
    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
