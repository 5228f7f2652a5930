/*
 * Builds ChatPresenter instances for Dagger from five providers. get() passes the model and view
 * to the constructor, then sets the error handler, scheduler provider and socket listener through
 * the static methods of ChatPresenterMembersInjector. Each call to get() asks every provider again
 * and returns a new presenter, so whether these dependencies are shared depends on how the
 * providers are scoped.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
    private final Provider<ChatContract> modelProvider;
    private final Provider<ChatView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Supplies the SocketEventListener that ends up in the presenter's delegate field.
     */
    private final Provider<SocketEventListener> delegateProvider;

    public ChatPresenterFactory(Provider<ChatContract> modelProvider, Provider<ChatView> viewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<SchedulerProvider> schedulerProviderProvider,
                                Provider<SocketEventListener> delegateProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.delegateProvider = delegateProvider;
    }

    /**
     * Static entry point that only forwards to the constructor. The providers are stored but not
     * called, so nothing is resolved until get().
     */
    public static ChatPresenterFactory create(Provider<ChatContract> modelProvider,
                                              Provider<ChatView> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<SchedulerProvider> schedulerProviderProvider,
                                              Provider<SocketEventListener> delegateProvider) {
        return new ChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, schedulerProviderProvider, delegateProvider);
    }

    @Override
    public ChatPresenter get() {
        // Fields are injected after construction, so the constructor cannot use errorHandler,
        // schedulerProvider or delegate.
        ChatPresenter chatPresenter = new ChatPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Each of these three calls writes a separate field, so their relative order does not
        // matter. All of them run before the presenter is returned.
        ChatPresenterMembersInjector.injectErrorHandler(chatPresenter, this.errorHandlerProvider.get());
        ChatPresenterMembersInjector.injectSchedulerProvider(chatPresenter, this.schedulerProviderProvider.get());
        ChatPresenterMembersInjector.injectDelegate(chatPresenter, this.delegateProvider.get());
        return chatPresenter;
    }
}
