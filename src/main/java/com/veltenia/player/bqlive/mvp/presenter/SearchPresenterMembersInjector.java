package com.veltenia.player.bqlive.mvp.presenter;

import com.jess.arms.b.a.c_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements b_2<SearchPresenter> {

    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(SearchPresenter instance, c_2 appManager) {
        // The app manager is stored in SearchPresenter's field named imageLoader.
        instance.imageLoader = appManager;
    }
}
