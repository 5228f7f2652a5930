package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from its four providers. Each get() call creates a new presenter.
 */
public final class LoginPresenter_Factory implements b_2<LoginPresenter> {
    private final a_2<SignUpModel> modelProvider;

    private final a_2<SignUpView> rootViewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<c_2> appManagerProvider;

    public LoginPresenter_Factory(a_2<SignUpModel> modelProvider, a_2<SignUpView> rootViewProvider,
                                  a_2<RxErrorHandler> errorHandlerProvider,
                                  a_2<c_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        // The constructor takes only the model and the view. The error handler and app manager are
        // assigned afterwards, so both are still null while the constructor runs.
        LoginPresenter instance =
                new LoginPresenter(
                        modelProvider.get(), rootViewProvider.get());
        // Both injections run before the instance is returned, so callers never receive a
        // presenter with these fields unset.
        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static shortcut that is equivalent to calling the constructor with the same providers.
     */
    public static LoginPresenter_Factory create(
            a_2<SignUpModel> modelProvider,
            a_2<SignUpView> rootViewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<c_2> appManagerProvider) {
        return new LoginPresenter_Factory(
                modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider);
    }
}
