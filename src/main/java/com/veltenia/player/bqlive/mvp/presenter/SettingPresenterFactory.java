package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.contract.LoadingView;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SettingPresenter from its model and view, then sets errorHandler through
 * SettingPresenterInjector.
 */
public final class SettingPresenterFactory implements b_2<SettingPresenter> {
    private final a_2<ConfigModel> settingModelProvider;
    private final a_2<LoadingView> settingUserProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;

    public SettingPresenterFactory(a_2<ConfigModel> settingModelProvider, a_2<LoadingView> settingUserProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.settingModelProvider = settingModelProvider;
        this.settingUserProvider = settingUserProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SettingPresenter get() {
        SettingPresenter instance = new SettingPresenter(settingModelProvider.get(), settingUserProvider.get());
        SettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static SettingPresenterFactory create(a_2<ConfigModel> settingModelProvider, a_2<LoadingView> settingUserProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new SettingPresenterFactory(settingModelProvider, settingUserProvider, errorHandlerProvider);
    }
}
