/*
 * Builds the object graph behind the attention fragments and injects a presenter into
 * MainAttentionFragment and AttentionFragment. AttentionFragmentComponentBuilder collects an
 * AttentionModule and an AppComponent, the private constructor runs initialize once, and each
 * inject overload reads the providers it set up. The AppComponent's repository manager feeds the
 * attention model, and the module turns that model into an AttentionContract. The contract, the
 * module's view and the error handler then go into the presenter. Everything wrapped in
 * DoubleCheck is memoized per component instance, so fragments share a presenter only when they
 * are injected through the same component.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.di.ProvideAttentionContractFactory;
import com.veltenia.player.bqlive.di.AttentionModule;
import com.veltenia.player.bqlive.di.ProvideAttentionViewFactory;
import com.veltenia.player.bqlive.contract.AttentionContract;
import com.veltenia.player.bqlive.contract.AttentionView;
import com.veltenia.player.bqlive.mvp.model.AttentionModel;
import com.veltenia.player.bqlive.mvp.model.AttentionModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.AttentionPresenter;
import com.veltenia.player.bqlive.mvp.presenter.AttentionPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainAttentionFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.AttentionFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionFragmentComponentImpl implements AttentionFragmentComponent {
    private Provider<AttentionContract> attentionContractProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<AttentionModel> attentionModelProvider;

    private Provider<AttentionView> attentionViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AttentionPresenter> attentionPresenterProvider;

    private AttentionFragmentComponentImpl(AttentionModule attentionModule, AppComponent appComponent) {

        initialize(attentionModule, appComponent);
    }

    public static AttentionFragmentComponentBuilder builder() {
        return new AttentionFragmentComponentBuilder();
    }

    /**
     * Statement order follows dependencies: each create call captures the current field value, so
     * a provider used before it is assigned would reach its factory as null.
     */
    private void initialize(AttentionModule attentionModule, AppComponent appComponent) {
        // Not memoized. Each get() re-reads appComponent.repositoryManager() and throws NullPointerException on
        // null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // Memoized: AttentionModelFactory is asked for a model only until the first get()
        // succeeds, and that model is reused afterwards.
        this.attentionModelProvider =
                DoubleCheck.provider(AttentionModelFactory.create(this.repositoryManagerProvider));
        // The module converts the memoized model into the AttentionContract the presenter takes,
        // and this result is memoized separately.
        this.attentionContractProvider =
                DoubleCheck.provider(
                        ProvideAttentionContractFactory.create(
                                attentionModule, attentionModelProvider));
        // The view needs only the module; DoubleCheck keeps the first view that is built
        // successfully for this component.
        this.attentionViewProvider =
                DoubleCheck.provider(ProvideAttentionViewFactory.create(attentionModule));
        // Also unmemoized. A null from appComponent.rxErrorHandler() fails when get() is called, not when the
        // component is built.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Unlike the action presenter, this one takes no image loader, only the contract, view and
        // error handler providers.
        this.attentionPresenterProvider =
                DoubleCheck.provider(
                        AttentionPresenterFactory.create(
                                attentionContractProvider, attentionViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Both inject paths pass the one memoized presenter to BaseFragment_MembersInjector.injectMPresenter.
     */
    private MainAttentionFragment injectMainAttentionFragment(MainAttentionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, attentionPresenterProvider.get());
        return instance;
    }

    private AttentionFragment injectAttentionFragment(AttentionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, attentionPresenterProvider.get());
        return instance;
    }

    /**
     * The argument's static type picks this overload, and the return value of the private helper
     * is discarded.
     */
    @Override
    public void inject(MainAttentionFragment fragment) {
        injectMainAttentionFragment(fragment);
    }

    @Override
    public void inject(AttentionFragment fragment) {
        injectAttentionFragment(fragment);
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to Provider; it holds the AppComponent and queries it
     * on every get() rather than caching the handler.
     */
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
     * Both setters are required before build(), in any order. A repeated call overwrites the
     * earlier value, and the builder may build more than once.
     */
    public static final class AttentionFragmentComponentBuilder {
        private AttentionModule attentionModule;

        private AppComponent appComponent;

        private AttentionFragmentComponentBuilder() {}

        public AttentionFragmentComponent build() {
            // Throws IllegalStateException naming the missing type; calling only setArmsComponent
            // and then build() fails here on AttentionModule.
            Preconditions.checkBuilderRequirement(
                    attentionModule, AttentionModule.class);
            Preconditions.checkBuilderRequirement(
                    appComponent, AppComponent.class);
            return new AttentionFragmentComponentImpl(attentionModule, appComponent);
        }


        /**
         * A null argument fails at once with NullPointerException, so the build() check only
         * detects a setter that was never called.
         */
        public AttentionFragmentComponentBuilder setAttentionModule(AttentionModule attentionModule) {
            this.attentionModule = Preconditions.checkNotNull(attentionModule);
            return this;
        }

        public AttentionFragmentComponentBuilder setArmsComponent(AppComponent armsComponent) {
            this.appComponent = Preconditions.checkNotNull(armsComponent);
            return this;
        }
    }
}
