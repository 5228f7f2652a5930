/*
 * Builds SettingPresenter for Dagger. Each get call creates a new presenter from the ConfigModel
 * and LoadingView providers, then sets its error handler through SettingPresenterInjector.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.contract.LoadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final Provider<ConfigModel> settingModelProvider;
    /**
     * Supplies the LoadingView passed as the presenter's view.
     */
    private final Provider<LoadingView> settingUserProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SettingPresenterFactory(Provider<ConfigModel> settingModelProvider, Provider<LoadingView> settingUserProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.settingModelProvider = settingModelProvider;
        this.settingUserProvider = settingUserProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SettingPresenter get() {
        // The handler is set after construction, so the constructor cannot use it.
        SettingPresenter instance = new SettingPresenter(settingModelProvider.get(), settingUserProvider.get());
        SettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Only forwards the three providers to the constructor.
     */
    public static SettingPresenterFactory create(Provider<ConfigModel> settingModelProvider, Provider<LoadingView> settingUserProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SettingPresenterFactory(settingModelProvider, settingUserProvider, errorHandlerProvider);
    }
}
