package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements b_2<LoginPresenter> {
    /**
     * Field assignment used by LoginPresenter_Factory.get() right after construction. The value is
     * stored as given, even if it is null.
     */
    public static void injectAppManager(LoginPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
