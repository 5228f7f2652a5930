package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.contract.AddressView;
import com.jess.arms.b.a.c_2;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActionPresenter in two stages: model and view go through the constructor, then
 * errorHandler and appManager are set by field injection.
 */
public final class ActionPresenterFactory implements b_2<ActionPresenter> {
    private final a_2<AddressModel> modelProvider;
    private final a_2<AddressView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<c_2> appManagerProvider;

    public ActionPresenterFactory(a_2<AddressModel> modelProvider, a_2<AddressView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ActionPresenter get() {
        // The injected fields are still unset while the constructor runs, so the presenter must
        // not use them before get() returns.
        ActionPresenter instance = new ActionPresenter(modelProvider.get(), viewProvider.get());
        ActionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ActionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the four a_2 arguments; nothing is resolved until get()
     * is called.
     */
    public static ActionPresenterFactory create(a_2<AddressModel> modelProvider, a_2<AddressView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<c_2> appManagerProvider) {
        return new ActionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
    }
}
