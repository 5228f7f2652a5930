package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.contract.UserView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonalPresenter from model and view, then injects errorHandler and appManager in that
 * order.
 */
public final class PersonalPresenterFactory implements b_2<PersonalPresenter> {
    private final a_2<UserModel> modelProvider;
    private final a_2<UserView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<c_2> appManagerProvider;

    public PersonalPresenterFactory(a_2<UserModel> modelProvider, a_2<UserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PersonalPresenter get() {
        // Both injected fields are unset while the constructor runs, so it must not use them.
        PersonalPresenter instance = new PersonalPresenter(modelProvider.get(), viewProvider.get());
        PersonalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PersonalPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the four a_2 arguments; each get() call creates a new PersonalPresenter.
     */
    public static PersonalPresenterFactory create(a_2<UserModel> modelProvider, a_2<UserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        return new PersonalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
    }
}
