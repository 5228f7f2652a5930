/*
 * Supplies NavHomeFragment with its presenter through chained Dagger providers. build() requires a
 * NavHomeModule and an AppComponent, and initialize links the providers from the repository
 * manager to NavHomeModel, then the module's LiveTabModel and LiveTabView, then the presenter. The
 * presenter takes three inputs, with no image loader. DoubleCheck-wrapped providers build once per
 * component. The two AppComponent bridges look their value up again on each get().
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.LiveTabModel;
import com.veltenia.player.bqlive.contract.LiveTabView;
import com.veltenia.player.bqlive.di.NavHomeModule;
import com.veltenia.player.bqlive.di.NavHomeViewFactory;
import com.veltenia.player.bqlive.di.NavHomeModelFactory;
import com.veltenia.player.bqlive.mvp.model.NavHomeModel;
import com.veltenia.player.bqlive.mvp.presenter.NavHomePresenterFactory;
import com.veltenia.player.bqlive.mvp.presenter.NavHomePresenter;
import com.veltenia.player.bqlive.mvp.ui.fragment.nav.NavHomeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNavHomeComponent implements NavHomeFragmentComponent {

    /**
     * Uncached bridge to AppComponent.repositoryManager(); it throws if that returns null.
     */
    private Provider<IRepositoryManager> integrationManagerProvider;

    private Provider<NavHomeModel> homeModelProvider;

    private Provider<LiveTabModel> provideHomeModelProvider;

    private Provider<LiveTabView> provideHomeViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<NavHomePresenter> navHomePresenterProvider;

    /**
     * Reachable only through the builder, which has already rejected missing arguments.
     */
    private DaggerNavHomeComponent(NavHomeModule navHomeModuleParam, AppComponent appComponentParam) {

        initialize(navHomeModuleParam, appComponentParam);
    }

    public static DaggerNavHomeComponent.DaggerNavHomeComponentBuilder create() {
        return new DaggerNavHomeComponent.DaggerNavHomeComponentBuilder();
    }

    /**
     * Order matters, because each factory receives the provider fields as they stand when create()
     * runs; a field used before assignment would be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavHomeModule navHomeModuleParam, final AppComponent appComponentParam) {

        this.integrationManagerProvider =
            new DaggerNavHomeComponent.NavHomeRepositoryManagerProvider(appComponentParam);

        // This NavHomeModelFactory in mvp.model builds NavHomeModel. The imported
        // NavHomeModelFactory used next is a separate class in the di package that turns it into a
        // LiveTabModel through the module.
        this.homeModelProvider =
            DoubleCheck.provider(
                com.veltenia.player.bqlive.mvp.model.NavHomeModelFactory.create(
                    integrationManagerProvider));

        this.provideHomeModelProvider =
            DoubleCheck.provider(
                NavHomeModelFactory.create(
                    navHomeModuleParam,
                    homeModelProvider));

        this.provideHomeViewProvider =
            DoubleCheck.provider(NavHomeViewFactory.create(navHomeModuleParam));

        this.rxErrorHandlerProvider =
            new DaggerNavHomeComponent.NavHomeRxErrorHandlerProvider(appComponentParam);

        // The presenter is cached, so every inject() call on this component reuses the instance
        // built on the first get().
        this.navHomePresenterProvider =
            DoubleCheck.provider(
                NavHomePresenterFactory.create(
                    provideHomeModelProvider,
                    provideHomeViewProvider,
                    rxErrorHandlerProvider));
    }


    @Override
    public void inject(NavHomeFragment fragment) {
        injectNavHomeFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment through the base fragment's member injector and
     * returns the same fragment.
     */
    private NavHomeFragment injectNavHomeFragment(NavHomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, navHomePresenterProvider.get());
        return instance;
    }



    public static final class DaggerNavHomeComponentBuilder {
        private NavHomeModule navHomeModule;

        private AppComponent appComponent;

        private DaggerNavHomeComponentBuilder() {
        }

        /**
         * Null is rejected immediately by checkNotNull.
         */
        public DaggerNavHomeComponentBuilder setModule(NavHomeModule navHomeModulePar) {
            Preconditions.checkNotNull(navHomeModulePar);
            this.navHomeModule = navHomeModulePar;
            return this;
        }

        public DaggerNavHomeComponentBuilder setAppComponent(AppComponent appComponentPar) {
            Preconditions.checkNotNull(appComponentPar);
            this.appComponent = appComponentPar;
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called; for example, omitting
         * setModule fails on NavHomeModule.
         */
        public NavHomeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(navHomeModule, NavHomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNavHomeComponent(navHomeModule, appComponent);
        }
    }

    private static class NavHomeRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        NavHomeRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each get() calls AppComponent.rxErrorHandler() afresh, and a null result becomes a
         * NullPointerException.
         */
        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class NavHomeRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        NavHomeRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provided = appComponent.repositoryManager();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }
}
