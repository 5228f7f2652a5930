/*
 * Builds the object graph for ChatFragment and injects its presenter. ChatFragmentComponentBuilder
 * collects a ChatModule and an AppComponent, the private constructor runs initialize once, and
 * inject reads the providers it set up. The AppComponent's repository manager feeds the chat
 * model, and the module wraps that model as a ChatContract. The presenter combines the contract
 * with the module's view and socket event listener, the AppComponent's error handler and a
 * scheduler provider. Every DoubleCheck-wrapped provider is memoized per component instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.app.scheduler.SchedulerProvider;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.veltenia.player.bqlive.contract.ChatView;
import com.veltenia.player.bqlive.contract.SocketEventListener;
import com.veltenia.player.bqlive.di.ProvideChatContractFactory;
import com.veltenia.player.bqlive.di.ChatModule;
import com.veltenia.player.bqlive.di.ProvideChatViewFactory;
import com.veltenia.player.bqlive.di.ProvideSchedulerProviderFactory;
import com.veltenia.player.bqlive.di.ProvideSocketEventListenerFactory;
import com.veltenia.player.bqlive.mvp.model.ChatModel;
import com.veltenia.player.bqlive.mvp.model.ChatModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.ChatPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ChatPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFragmentComponentImpl implements ChatFragmentComponent {
    private Provider<ChatContract> chatContractProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<ChatModel> chatModelProvider;

    /**
     * Wraps the SchedulerProvider type, so get() returns a SchedulerProvider rather than a
     * scheduler.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<SocketEventListener> socketEventListenerProvider;

    private Provider<ChatView> chatViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ChatPresenter> chatPresenterProvider;

    private ChatFragmentComponentImpl(ChatModule chatModule, AppComponent appComponent) {

        initialize(chatModule, appComponent);
    }

    public static ChatFragmentComponentBuilder builder() {
        return new ChatFragmentComponentBuilder();
    }

    /**
     * Each provider is assigned before any create call that takes it, since Java passes the
     * field's current value; reordering could hand a factory null.
     */
    private void initialize(ChatModule chatModule, AppComponent appComponent) {
        // Not memoized. appComponent.repositoryManager() is called on each get() and a null result throws
        // NullPointerException.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.chatModelProvider =
                DoubleCheck.provider(ChatModelFactory.create(this.repositoryManagerProvider));
        // The module turns the memoized chat model into the ChatContract the presenter expects,
        // and that result is memoized in turn.
        this.chatContractProvider =
                DoubleCheck.provider(
                        ProvideChatContractFactory.create(chatModule, chatModelProvider));
        this.chatViewProvider =
                DoubleCheck.provider(ProvideChatViewFactory.create(chatModule));
        // A plain adapter, not memoized: the AppComponent is asked for the error handler on every
        // get(), and a null result is rejected with NullPointerException.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The scheduler factory takes no arguments, so this object depends on neither the module
        // nor the AppComponent, yet it is still kept once per component.
        this.schedulerProvider = DoubleCheck.provider(ProvideSchedulerProviderFactory.create());
        // The socket event listener comes from the chat module and, being memoized, is a single
        // instance per component.
        this.socketEventListenerProvider =
                DoubleCheck.provider(ProvideSocketEventListenerFactory.create(chatModule));
        // In this component, only the presenter uses the scheduler and socket listener providers;
        // DoubleCheck keeps the first presenter created.
        this.chatPresenterProvider =
                DoubleCheck.provider(
                        ChatPresenterFactory.create(
                                chatContractProvider,
                                chatViewProvider,
                                rxErrorHandlerProvider,
                                schedulerProvider,
                                socketEventListenerProvider));
    }

    /**
     * Passes the memoized presenter to BaseFragment_MembersInjector.injectMPresenter. A second inject on the same component gets the same
     * presenter.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters are required before build(), in any order. Later calls overwrite earlier ones,
     * and build() may run more than once with the same inputs.
     */
    public static final class ChatFragmentComponentBuilder {
        private ChatModule chatModule;

        private AppComponent appComponent;

        private ChatFragmentComponentBuilder() {}

        public ChatFragmentComponent build() {
            // IllegalStateException naming the missing type is thrown here; for example, build()
            // after only setChatModule fails on AppComponent.
            Preconditions.checkBuilderRequirement(
                    chatModule, ChatModule.class);
            Preconditions.checkBuilderRequirement(
                    appComponent, AppComponent.class);
            return new ChatFragmentComponentImpl(chatModule, appComponent);
        }


        /**
         * Rejects null with NullPointerException at once, so build() sees null only when this
         * setter was never called.
         */
        public ChatFragmentComponentBuilder setChatModule(ChatModule chatModule) {
            this.chatModule = Preconditions.checkNotNull(chatModule);
            return this;
        }

        public ChatFragmentComponentBuilder setArmsComponent(AppComponent armsComponent) {
            this.appComponent = Preconditions.checkNotNull(armsComponent);
            return this;
        }
    }
}
