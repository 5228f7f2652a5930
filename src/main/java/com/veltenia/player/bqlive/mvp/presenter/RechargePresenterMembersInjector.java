/*
 * Sets RechargePresenter's errorHandler field by direct assignment. RechargePresenterFactory calls
 * injectErrorHandler after construction, and injectMembers changes nothing.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterMembersInjector implements MembersInjector<RechargePresenter> {
    /**
     * A later call replaces the earlier handler.
     */
    public static void injectErrorHandler(RechargePresenter rechargePresenter, RxErrorHandler rxErrorHandler) {
        rechargePresenter.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(RechargePresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
