package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a fresh ChatPresenter and reads each provider exactly once.
 */
public final class ChatPresenterFactory implements Factory<ChatPresenter> {
    private final Provider<ChatContract> apiProvider;
    private final Provider<ChatView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<SchedulerProvider> cacheManagerProvider;
    private final Provider<SocketEventListener> dataSourceProvider;

    public ChatPresenterFactory(Provider<ChatContract> apiProvider, Provider<ChatView> viewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<SchedulerProvider> cacheManagerProvider,
                                Provider<SocketEventListener> dataSourceProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ChatPresenterFactory create(Provider<ChatContract> apiProvider,
                                              Provider<ChatView> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<SchedulerProvider> cacheManagerProvider,
                                              Provider<SocketEventListener> dataSourceProvider) {
        return new ChatPresenterFactory(apiProvider, viewProvider, errorHandlerProvider, cacheManagerProvider, dataSourceProvider);
    }

    @Override
    public ChatPresenter get() {
        // Fields are injected after construction, so the constructor cannot use errorHandler,
        // chatModel or delegate. The scheduler provider ends up in chatModel and the socket
        // listener in delegate, whatever the provider names say.
        ChatPresenter chatPresenter = new ChatPresenter(this.apiProvider.get(), this.viewProvider.get());
        ChatPresenterMembersInjector.injectErrorHandler(chatPresenter, this.errorHandlerProvider.get());
        ChatPresenterMembersInjector.injectCacheManager(chatPresenter, this.cacheManagerProvider.get());
        ChatPresenterMembersInjector.injectDataSource(chatPresenter, this.dataSourceProvider.get());
        return chatPresenter;
    }
}
