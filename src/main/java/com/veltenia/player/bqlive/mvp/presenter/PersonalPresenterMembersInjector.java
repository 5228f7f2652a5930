package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters called by PersonalPresenterFactory after construction. Each is a plain assignment
 * with no null check.
 */
public final class PersonalPresenterMembersInjector implements b_2<PersonalPresenter> {
    public static void injectAppManager(PersonalPresenter instance, c_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(PersonalPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
