package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
    /**
     * Stores the scheduler provider in schedulerProvider. Below, the socket listener goes into
     * delegate.
     */
    public static void injectSchedulerProvider(ChatPresenter chatPresenter, SchedulerProvider schedulerProvider) {
        chatPresenter.schedulerProvider = schedulerProvider;
    }

    public static void injectDelegate(ChatPresenter chatPresenter, SocketEventListener socketEventListener) {
        chatPresenter.delegate = socketEventListener;
    }

    public static void injectErrorHandler(ChatPresenter chatPresenter, RxErrorHandler rxErrorHandler) {
        chatPresenter.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(ChatPresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
