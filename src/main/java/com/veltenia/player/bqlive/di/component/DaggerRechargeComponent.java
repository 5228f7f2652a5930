/*
 * Supplies RechargeFragment and RechargeRecordFragment with a presenter through chained Dagger
 * providers. build() requires a RechargeModule and an AppComponent, and initialize links the
 * providers from the repository manager to RechargeModel, then the module's CommonModel and
 * CommonView, then the presenter. The presenter takes three inputs, with no image loader.
 * DoubleCheck caching means the presenter is built once per component and shared by both fragment
 * types. The two AppComponent bridges look their value up anew on each get() and reject null.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.contract.CommonView;
import com.veltenia.player.bqlive.di.ProvideCommonModelFactory;
import com.veltenia.player.bqlive.di.RechargeModule;
import com.veltenia.player.bqlive.di.ProvideCommonViewFactory;
import com.veltenia.player.bqlive.mvp.presenter.RechargePresenter;
import com.veltenia.player.bqlive.mvp.presenter.RechargePresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.recharge.RechargeFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.recharge.RechargeRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRechargeComponent implements RechargeFragmentComponent {

    /**
     * Bridge to AppComponent.repositoryManager(), with no caching of its own.
     */
    private Provider<IRepositoryManager> integrationManagerProvider;

    /**
     * Written fully qualified because RechargeModel is not imported; the module turns this into a
     * CommonModel.
     */
    private Provider<com.veltenia.player.bqlive.mvp.model.RechargeModel> rechargeModelProvider;

    private Provider<CommonModel> commonModelProvider;

    private Provider<CommonView> commonViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;


    private Provider<RechargePresenter> rechargePresenterProvider;

    /**
     * Private constructor reached only from the builder's build(), after both arguments are
     * checked.
     */
    private DaggerRechargeComponent(RechargeModule rechargeModuleParam, AppComponent appComponentParam) {

        initialize(rechargeModuleParam, appComponentParam);
    }

    public static DaggerRechargeComponent.DaggerRechargeComponentBuilder create() {
        return new DaggerRechargeComponent.DaggerRechargeComponentBuilder();
    }

    /**
     * Keep this order, because each factory takes the provider fields at create() time and a
     * later-assigned field would still be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RechargeModule rechargeModuleParam, final AppComponent appComponentParam) {

        this.integrationManagerProvider =
                new DaggerRechargeComponent.RechargeRepositoryManagerProvider(appComponentParam);

        // mvp.model RechargeModelFactory builds RechargeModel from the repository manager, once
        // per component.
        this.rechargeModelProvider =
                DoubleCheck.provider(
                        com.veltenia.player.bqlive.mvp.model.RechargeModelFactory.create(
                                integrationManagerProvider));

        // The module maps the cached RechargeModel to a CommonModel; the result is cached too.
        this.commonModelProvider =
                DoubleCheck.provider(
                        ProvideCommonModelFactory.create(
                                rechargeModuleParam,
                                rechargeModelProvider));

        this.commonViewProvider =
                DoubleCheck.provider(ProvideCommonViewFactory.create(rechargeModuleParam));

        this.rxErrorHandlerProvider =
                new DaggerRechargeComponent.RechargeRxErrorHandlerProvider(appComponentParam);

        // The presenter's three inputs are resolved on its first get(); later calls return that
        // same presenter.
        this.rechargePresenterProvider =
                DoubleCheck.provider(
                        RechargePresenterFactory.create(
                                commonModelProvider,
                                commonViewProvider,
                                rxErrorHandlerProvider));
    }

    /**
     * Both inject overloads read the same cached presenter provider.
     */
    @Override
    public void inject(RechargeFragment fragment) {
        injectRechargeFragment(fragment);
    }

    @Override
    public void inject(RechargeRecordFragment fragment) {
        injectRechargeRecordFragment(fragment);
    }


    /**
     * Sets the presenter through the base fragment's member injector and returns the same
     * fragment.
     */
    private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, rechargePresenterProvider.get());
        return instance;
    }

    /**
     * Receives the same presenter instance as RechargeFragment from this component.
     */
    private RechargeRecordFragment injectRechargeRecordFragment(RechargeRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, rechargePresenterProvider.get());
        return instance;
    }


    public static final class DaggerRechargeComponentBuilder {
        private RechargeModule rechargeModule;

        private AppComponent appComponent;

        private DaggerRechargeComponentBuilder() {
        }

        /**
         * checkNotNull rejects null right away.
         */
        public DaggerRechargeComponent.DaggerRechargeComponentBuilder setModule(RechargeModule rechargeModulePar) {
            Preconditions.checkNotNull(rechargeModulePar);
            this.rechargeModule = rechargeModulePar;
            return this;
        }

        public DaggerRechargeComponent.DaggerRechargeComponentBuilder setAppComponent(
                AppComponent appComponentPar) {
            Preconditions.checkNotNull(appComponentPar);
            this.appComponent = appComponentPar;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException for a skipped setter; for example,
         * with no setModule call it fails on RechargeModule.
         */
        public RechargeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(rechargeModule, RechargeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRechargeComponent(rechargeModule, appComponent);
        }
    }

    private static class RechargeRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RechargeRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each get() asks AppComponent.rxErrorHandler() again, and a null result becomes a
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

    private static class RechargeRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RechargeRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same per-call lookup and null check for the repository manager.
         */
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
