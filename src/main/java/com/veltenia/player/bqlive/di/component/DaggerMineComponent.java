/*
 * Supplies MainMyFragment with its presenter through chained Dagger providers. The builder
 * requires a MineModule and an AppComponent, and build() passes both to the constructor, whose
 * initialize step links the providers in dependency order: repository manager, then MineModel,
 * then the module's ResultContract and ResultView, then the presenter, which also takes the error
 * handler and image loader. Providers wrapped in DoubleCheck create their object once per
 * component and reuse it. The three AppComponent bridges ask AppComponent again on every get().
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.contract.ResultView;
import com.veltenia.player.bqlive.di.MineModule;
import com.veltenia.player.bqlive.di.MineViewFactory;
import com.veltenia.player.bqlive.di.MineModelFactory;
import com.veltenia.player.bqlive.mvp.model.MineModel;
import com.veltenia.player.bqlive.mvp.presenter.MinePresenter;
import com.veltenia.player.bqlive.mvp.presenter.MinePresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainMyFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MainMyFragmentComponent {
    /**
     * Bridge to AppComponent.repositoryManager(), not cached here.
     */
    private Provider<IRepositoryManager> integrationManagerProvider;

    private Provider<MineModel> mineModelProvider;

    private Provider<ResultContract> resultContractProvider;

    private Provider<ResultView> resultViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<MinePresenter> minePresenterProvider;
    /**
     * Private, so instances come only from the builder's build(), which has already checked both
     * arguments.
     */
    private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {

        initialize(mineModuleParam, appComponentParam);
    }
    public static DaggerMineComponentBuilder create() {
        return new DaggerMineComponentBuilder();
    }

    /**
     * Each assignment reads fields set above it, because the factories capture the provider
     * objects at this point; moving the presenter line above its inputs would hand it null
     * providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {

        this.integrationManagerProvider =
            new DaggerMineComponent.MineRepositoryManagerProvider(appComponentParam);

        // The fully qualified MineModelFactory in the mvp.model package builds MineModel from the
        // repository manager. The imported class with the same simple name, used next, is a
        // different class in the di package.
        this.mineModelProvider =
            DoubleCheck.provider(
                com.veltenia.player.bqlive.mvp.model.MineModelFactory.create(
                    this.integrationManagerProvider));

        // ResultContract is produced by the module from the cached MineModel, so every request in
        // this component sees one MineModel.
        this.resultContractProvider =
            DoubleCheck.provider(
                MineModelFactory.create(
                    mineModuleParam,
                    mineModelProvider));

        this.resultViewProvider =
            DoubleCheck.provider(MineViewFactory.create(mineModuleParam));

        this.rxErrorHandlerProvider =
            new DaggerMineComponent.MineRxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
            new DaggerMineComponent.MineImageLoaderProvider(appComponentParam);

        // Cached as well, so model, view, error handler and image loader are resolved on the first
        // get() and reused after that.
        this.minePresenterProvider =
            DoubleCheck.provider(
                MinePresenterFactory.create(
                    resultContractProvider,
                    resultViewProvider,
                    rxErrorHandlerProvider,
                    imageLoaderProvider));
    }

    @Override
    public void inject(MainMyFragment fragment) {
        injectMineFragment(fragment);
    }

    /**
     * A second fragment injected by this component receives the same presenter instance, because
     * the provider is a DoubleCheck.
     */
    private MainMyFragment injectMineFragment(MainMyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
        return instance;
    }

    public static final class DaggerMineComponentBuilder {
        private MineModule mineModule;
        private AppComponent appComponent;

        private DaggerMineComponentBuilder() {
        }

        /**
         * checkNotNull throws at once on null, so a missing module fails here rather than at
         * inject time.
         */
        public DaggerMineComponent.DaggerMineComponentBuilder setModule(MineModule mineModulePar) {
            Preconditions.checkNotNull(mineModulePar);
            this.mineModule = mineModulePar;
            return this;
        }

        public DaggerMineComponent.DaggerMineComponentBuilder setAppComponent(
                AppComponent appComponentPar) {
            Preconditions.checkNotNull(appComponentPar);
            this.appComponent = appComponentPar;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
         * skipped; for example, calling only setAppComponent fails on MineModule.
         */
        public MainMyFragmentComponent build() {
            Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMineComponent(mineModule, appComponent);
        }
    }

    private static class MineImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        MineImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Turns a null from AppComponent into a NullPointerException at lookup, so null never
         * reaches the presenter.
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

    private static class MineRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MineRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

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

    private static class MineRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MineRepositoryManagerProvider(AppComponent appComponent) {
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
