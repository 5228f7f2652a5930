/*
 * ProvideChatViewFactory, ProvideSocketEventListenerFactory and ProvideSchedulerProviderFactory
 * call into this module. The two getters return the constructor arguments as stored, so a null
 * passed in only shows up later, when those factories' null checks throw.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.app.scheduler.AppSchedulerProvider;
import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;
import com.veltenia.player.bqlive.mvp.model.ChatModel;

/**
 * Holds the ChatView and SocketEventListener passed in, binds ChatModel as ChatContract, and
 * supplies the scheduler provider.
 */
public class ChatModule {
    private ChatView view;
    private SocketEventListener socketEventListener;

    public ChatModule(ChatView view, SocketEventListener socketEventListener) {
        this.view = view;
        this.socketEventListener = socketEventListener;
    }

    /**
     * Static, so ProvideSchedulerProviderFactory can reach it without a ChatModule instance; it
     * returns whatever AppSchedulerProvider.getInstance() yields.
     */
    static SchedulerProvider provideSchedulerProvider() {
        return AppSchedulerProvider.getInstance();
    }

    ChatContract provideChatModel(ChatModel chatModel) {
        return chatModel;
    }

    ChatView getChatView() {
        return view;
    }

    SocketEventListener getSocketEventListener() {
        return socketEventListener;
    }
}
