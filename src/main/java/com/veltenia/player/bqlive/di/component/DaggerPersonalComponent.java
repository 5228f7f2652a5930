/*
 * Supplies PersonalFragment with its presenter through chained Dagger providers. The builder needs
 * a PersonalModule and an AppComponent, and initialize links the providers in dependency order:
 * repository manager, PersonalModel, the module's UserModel and UserView, then the presenter,
 * which also receives the error handler and image loader. Providers wrapped in DoubleCheck build
 * their object on first get() and return that same object afterwards. The three AppComponent
 * bridges re-query AppComponent every time and reject null.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.contract.UserView;
import com.veltenia.player.bqlive.di.PersonalModule;
import com.veltenia.player.bqlive.di.ProvideUserViewFactory;
import com.veltenia.player.bqlive.di.PersonalModelFactory;
import com.veltenia.player.bqlive.mvp.model.PersonalModel;
import com.veltenia.player.bqlive.mvp.presenter.PersonalPresenter;
import com.veltenia.player.bqlive.mvp.presenter.PersonalPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.PersonalFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalComponent implements PersonalFragmentComponent {
    /**
     * Bridge provider reading AppComponent.repositoryManager() on each get(), with no caching.
     */
    private Provider<IRepositoryManager> integrationManagerProvider;

    private Provider<PersonalModel> personalModelProvider;

    private Provider<UserModel> userModelProvider;

    private Provider<UserView> userViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<PersonalPresenter> personalPresenterProvider;
    /**
     * Private; only DaggerPersonalComponentBuilder.build() calls it, after checking both arguments
     * are present.
     */
    private DaggerPersonalComponent(PersonalModule personalModuleParam, AppComponent appComponentParam) {

        initialize(personalModuleParam, appComponentParam);
    }
    public static DaggerPersonalComponentBuilder create() {
        return new DaggerPersonalComponentBuilder();
    }

    /**
     * Assignments must stay in this order, because each factory captures the provider fields as
     * they are now; a reordered line would pass a still-null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PersonalModule personalModuleParam, final AppComponent appComponentParam) {

        this.integrationManagerProvider =
            new DaggerPersonalComponent.PersonalRepositoryManagerProvider(appComponentParam);

        // The mvp.model PersonalModelFactory makes PersonalModel from the repository manager. The
        // imported di PersonalModelFactory on the next assignment shares the simple name but is a
        // different class.
        this.personalModelProvider =
            DoubleCheck.provider(
                com.veltenia.player.bqlive.mvp.model.PersonalModelFactory.create(
                    this.integrationManagerProvider));

        // The module maps the cached PersonalModel to a UserModel, and the result is cached, so
        // one UserModel exists per component.
        this.userModelProvider =
            DoubleCheck.provider(
                PersonalModelFactory.create(
                    personalModuleParam,
                    personalModelProvider));

        // UserView depends only on the module object handed to the builder.
        this.userViewProvider =
            DoubleCheck.provider(ProvideUserViewFactory.create(personalModuleParam));

        this.rxErrorHandlerProvider =
            new DaggerPersonalComponent.PersonalRxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider =
            new DaggerPersonalComponent.PersonalImageLoaderProvider(appComponentParam);

        // Caching the presenter means its four inputs are fetched once, on the first get(), and
        // then reused.
        this.personalPresenterProvider =
            DoubleCheck.provider(
                PersonalPresenterFactory.create(
                    userModelProvider,
                    userViewProvider,
                    rxErrorHandlerProvider,
                    imageLoaderProvider));
    }

    @Override
    public void inject(PersonalFragment fragment) {
        injectPersonalFragment(fragment);
    }

    /**
     * The fragment gets the cached presenter through the base fragment's member injector; another
     * fragment injected by this component receives the same instance.
     */
    private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, personalPresenterProvider.get());
        return instance;
    }

    public static final class DaggerPersonalComponentBuilder {
        private PersonalModule personalModule;
        private AppComponent appComponent;

        private DaggerPersonalComponentBuilder() {
        }

        /**
         * checkNotNull fails fast on null instead of leaving the error for build() or inject().
         */
        public DaggerPersonalComponent.DaggerPersonalComponentBuilder setModule(PersonalModule personalModulePar) {
            Preconditions.checkNotNull(personalModulePar);
            this.personalModule = personalModulePar;
            return this;
        }

        public DaggerPersonalComponent.DaggerPersonalComponentBuilder setAppComponent(
                AppComponent appComponentPar) {
            Preconditions.checkNotNull(appComponentPar);
            this.appComponent = appComponentPar;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class; for
         * example, skipping setModule fails on PersonalModule.
         */
        public PersonalFragmentComponent build() {
            Preconditions.checkBuilderRequirement(personalModule, PersonalModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPersonalComponent(personalModule, appComponent);
        }
    }

    private static class PersonalImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        PersonalImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Null from AppComponent.imageLoader() becomes a NullPointerException here, before it can
         * reach the presenter.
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

    private static class PersonalRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        PersonalRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same lookup-and-check for the error handler, repeated on every get().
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

    private static class PersonalRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        PersonalRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Same lookup-and-check for the repository manager, repeated on every get().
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
