package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatModel2;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;
import com.veltenia.player.bqlive.di.module.ChatModelModule;
import com.veltenia.player.bqlive.di.module.ChatModule;
import com.veltenia.player.bqlive.di.module.ChatViewModule;
import com.veltenia.player.bqlive.di.module.SchedulerModule;
import com.veltenia.player.bqlive.di.module.SocketEventModule;
import com.veltenia.player.bqlive.mvp.model.ChatModel;
import com.veltenia.player.bqlive.mvp.model.ChatModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.ChatPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ChatPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds one ChatPresenter per component instance. Its scheduler and socket listener are memoized
 * too, so repeated injects reuse the same objects.
 */
public final class ChatFragmentComponentImpl implements ChatFragmentComponent {
    private Provider<ChatModel2> apiServiceProvider;

    private Provider<com.jess.arms.integration.l> appManagerProvider;

    private Provider<ChatModel> commonModelProvider;

    private Provider<SchedulerProvider> appServiceProvider;

    private Provider<SocketEventListener> cacheProvider;

    private Provider<ChatView> localServiceProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ChatPresenter> commonPresenterProvider;

    private ChatFragmentComponentImpl(ChatModule chatModule, a_2 appComponent) {

        initialize(chatModule, appComponent);
    }

    public static ChatFragmentComponentBuilder builder() {
        return new ChatFragmentComponentBuilder();
    }

    /**
     * Every provider field must be set before the factory that receives it. The presenter line
     * comes last because it takes five of them.
     */
    private void initialize(ChatModule chatModule, a_2 appComponent) {
        // Not memoized. appComponent.h() is called on each get() and a null result throws
        // NullPointerException.
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.commonModelProvider =
                DoubleCheck.provider(ChatModelFactory.create(this.appManagerProvider));
        this.apiServiceProvider =
                DoubleCheck.provider(
                        ChatModelModule.create(chatModule, commonModelProvider));
        this.localServiceProvider =
                DoubleCheck.provider(ChatViewModule.create(chatModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Created without chatModule, yet still a single instance per component once first
        // requested.
        this.appServiceProvider = DoubleCheck.provider(SchedulerModule.create());
        // Derived from chatModule. It is created lazily the first time the presenter is built.
        this.cacheProvider =
                DoubleCheck.provider(SocketEventModule.create(chatModule));
        this.commonPresenterProvider =
                DoubleCheck.provider(
                        ChatPresenterFactory.create(
                                apiServiceProvider,
                                localServiceProvider,
                                rxErrorHandlerProvider,
                                appServiceProvider,
                                cacheProvider));
    }

    /**
     * Passes the memoized presenter to e_2.a. A second inject on the same component gets the same
     * presenter.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
        e_2.a(instance, commonPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.c(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.l> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.l get() {
            return Preconditions.checkNotNull(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ChatFragmentComponentBuilder {
        private ChatModule chatModule;

        private a_2 appComponent;

        private ChatFragmentComponentBuilder() {}

        /**
         * Throws IllegalStateException unless both setChatModule and setArmsComponent were called.
         */
        public ChatFragmentComponent build() {
            Preconditions.checkBuilderRequirement(
                    chatModule, ChatModule.class);
            Preconditions.checkBuilderRequirement(
                    appComponent, a_2.class);
            return new ChatFragmentComponentImpl(chatModule, appComponent);
        }


        /**
         * Null is rejected here with NullPointerException rather than at build time.
         */
        public ChatFragmentComponentBuilder setChatModule(ChatModule chatModule) {
            this.chatModule = Preconditions.checkNotNull(chatModule);
            return this;
        }

        public ChatFragmentComponentBuilder setArmsComponent(a_2 armsComponent) {
            this.appComponent = Preconditions.checkNotNull(armsComponent);
            return this;
        }
    }
}
