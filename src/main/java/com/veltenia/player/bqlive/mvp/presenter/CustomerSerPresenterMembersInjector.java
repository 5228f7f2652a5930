/*
 * Sets CustomerSerPresenter's errorHandler field by direct assignment. The factory calls
 * injectErrorHandler after construction, while injectMembers itself changes nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSerPresenterMembersInjector implements MembersInjector<CustomerSerPresenter> {
    /**
     * A later call replaces any earlier handler.
     */
    public static void injectErrorHandler(CustomerSerPresenter customerSerPresenter, RxErrorHandler rxErrorHandler) {
        customerSerPresenter.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(CustomerSerPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
