/*
 * Supplies both PrizeDetailsFragment and PrizeRecordFragment with a presenter through chained
 * Dagger providers. The builder needs a PrizeModule and an AppComponent, and initialize links the
 * providers from the repository manager to PrizeModel, then the module's PrizeContract and
 * PrizeView, then the presenter, which also takes the error handler and image loader. Presenter,
 * model, contract and view are DoubleCheck-cached, so both fragment types injected by one
 * component share a single presenter instance. The three AppComponent bridges fetch their value
 * again on each get().
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.PrizeContract;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.di.PrizeModule;
import com.veltenia.player.bqlive.di.ProvidePrizeViewFactory;
import com.veltenia.player.bqlive.di.ProvidePrizeContractFactory;
import com.veltenia.player.bqlive.mvp.model.PrizeModel;
import com.veltenia.player.bqlive.mvp.presenter.PrizePresenter;
import com.veltenia.player.bqlive.mvp.presenter.PrizePresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.PrizeDetailsFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.PrizeRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrizeComponent implements PrizeFragmentComponent {
    /**
     * Uncached bridge to AppComponent.repositoryManager().
     */
    private Provider<IRepositoryManager> integrationManagerProvider;

    private Provider<PrizeModel> prizeModelProvider;

    private Provider<PrizeContract> prizeContractModelProvider;

    private Provider<PrizeView> prizeViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<PrizePresenter> prizePresenterProvider;

    /**
     * Only the builder calls this, after making sure neither argument is missing.
     */
    private DaggerPrizeComponent(PrizeModule prizeModuleParam, AppComponent appComponentParam) {

        initialize(prizeModuleParam, appComponentParam);
    }

    public static DaggerPrizeComponent.DaggerPrizeComponentBuilder create() {
        return new DaggerPrizeComponent.DaggerPrizeComponentBuilder();
    }

    /**
     * Each line depends on fields assigned above it, because factories capture providers at
     * create() time; reordering would pass null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PrizeModule prizeModuleParam, final AppComponent appComponentParam) {

        this.integrationManagerProvider =
                new DaggerPrizeComponent.PrizeRepositoryManagerProvider(appComponentParam);

        // The mvp.model PrizeModelFactory builds PrizeModel from the repository manager; it is
        // wrapped so the model is made once.
        this.prizeModelProvider =
                DoubleCheck.provider(
                        com.veltenia.player.bqlive.mvp.model.PrizeModelFactory.create(
                                this.integrationManagerProvider));

        // ProvidePrizeContractFactory lets the module turn the cached PrizeModel into the
        // PrizeContract the presenter consumes.
        this.prizeContractModelProvider =
                DoubleCheck.provider(
                        ProvidePrizeContractFactory.create(
                                prizeModuleParam,
                                prizeModelProvider));

        // PrizeView comes from the module instance alone.
        this.prizeViewProvider =
                DoubleCheck.provider(ProvidePrizeViewFactory.create(prizeModuleParam));

        this.rxErrorHandlerProvider =
                new DaggerPrizeComponent.PrizeRxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
                new DaggerPrizeComponent.PrizeImageLoaderProvider(appComponentParam);

        // The presenter is cached once per component, which is why both inject overloads below
        // hand out the same object.
        this.prizePresenterProvider =
                DoubleCheck.provider(
                        PrizePresenterFactory.create(
                                prizeContractModelProvider,
                                prizeViewProvider,
                                rxErrorHandlerProvider,
                                imageLoaderProvider));
    }

    /**
     * Overload for the details fragment; both overloads use one presenter provider.
     */
    @Override
    public void inject(PrizeDetailsFragment fragment) {
        injectPrizeDetailsFragment(fragment);
    }

    @Override
    public void inject(PrizeRecordFragment fragment) {
        injectPrizeRecordFragment(fragment);
    }

    /**
     * Injects the shared presenter through the base fragment's member injector and returns the
     * same fragment.
     */
    private PrizeDetailsFragment injectPrizeDetailsFragment(PrizeDetailsFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, prizePresenterProvider.get());
        return instance;
    }

    /**
     * Same presenter instance as the details fragment, because both read the cached provider.
     */
    private PrizeRecordFragment injectPrizeRecordFragment(PrizeRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, prizePresenterProvider.get());
        return instance;
    }

    public static final class DaggerPrizeComponentBuilder {
        private PrizeModule prizeModule;

        private AppComponent appComponent;

        private DaggerPrizeComponentBuilder() {
        }

        /**
         * checkNotNull throws on null immediately.
         */
        public DaggerPrizeComponent.DaggerPrizeComponentBuilder setModule(PrizeModule prizeModulePar) {
            Preconditions.checkNotNull(prizeModulePar);
            this.prizeModule = prizeModulePar;
            return this;
        }

        public DaggerPrizeComponent.DaggerPrizeComponentBuilder setAppComponent(AppComponent appComponentPar) {
            Preconditions.checkNotNull(appComponentPar);
            this.appComponent = appComponentPar;
            return this;
        }

        /**
         * Throws IllegalStateException if a setter was skipped; for example, with no
         * setAppComponent call it fails on AppComponent.
         */
        public PrizeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(prizeModule, PrizeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPrizeComponent(prizeModule, appComponent);
        }
    }

    private static class PrizeRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        PrizeRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Re-reads AppComponent.rxErrorHandler() on every get() and turns null into a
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

    private static class PrizeImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        PrizeImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for the image loader, done per get().
         */
        @Override
        public ImageLoader get() {
            ImageLoader provided = appComponent.imageLoader();
            if (provided == null) {
                throw new NullPointerException(
                        "Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class PrizeRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        PrizeRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same null check for the repository manager, done per get().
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
