package com.veltenia.player.bqlive.mvp.presenter;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSerPresenterMembersInjector implements b_2<CustomerSerPresenter> {
    /**
     * Assigns the field directly; it stays unset until the factory calls this method.
     */
    public static void injectErrorHandler(CustomerSerPresenter customerSerPresenter, RxErrorHandler rxErrorHandler) {
        customerSerPresenter.errorHandler = rxErrorHandler;
    }
}
