package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatModel2;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;

import d.a.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a fresh ChatPresenter and reads each provider exactly once.
 */
public final class ChatPresenterFactory implements b_2<ChatPresenter> {
    private final a_2<ChatModel2> apiProvider;
    private final a_2<ChatView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<SchedulerProvider> cacheManagerProvider;
    private final a_2<SocketEventListener> dataSourceProvider;

    public ChatPresenterFactory(a_2<ChatModel2> apiProvider, a_2<ChatView> viewProvider,
                                a_2<RxErrorHandler> errorHandlerProvider,
                                a_2<SchedulerProvider> cacheManagerProvider,
                                a_2<SocketEventListener> dataSourceProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ChatPresenterFactory create(a_2<ChatModel2> apiProvider,
                                              a_2<ChatView> viewProvider,
                                              a_2<RxErrorHandler> errorHandlerProvider,
                                              a_2<SchedulerProvider> cacheManagerProvider,
                                              a_2<SocketEventListener> dataSourceProvider) {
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
