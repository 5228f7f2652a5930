/*
 * Builds the object graph for CustomerSerFragment and injects its presenter.
 * CustomerSerFragmentComponentBuilder collects a CustomerSerModule and an AppComponent, the
 * private constructor runs initialize once, and inject reads the providers it set up. The
 * AppComponent's repository manager feeds CustomerSerModel, and the module exposes it as a
 * ServiceModel. That model, the module's ServiceView and the error handler then build the
 * presenter. The model, service model, view and presenter are memoized per component instance.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.contract.ServiceView;
import com.veltenia.player.bqlive.di.CustomerSerModule;
import com.veltenia.player.bqlive.di.ProvideServiceModelFactory;
import com.veltenia.player.bqlive.di.ProvideServiceViewFactory;
import com.veltenia.player.bqlive.mvp.model.CustomerSerModel;
import com.veltenia.player.bqlive.mvp.model.CustomerSerModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.CustomerSerPresenter;
import com.veltenia.player.bqlive.mvp.presenter.CustomerSerPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.customer.CustomerSerFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSerFragmentComponentImpl implements CustomerSerFragmentComponent {
    private Provider<ServiceModel> serviceModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CustomerSerModel> customerSerModelProvider;

    private Provider<ServiceView> serviceViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CustomerSerPresenter> customerSerPresenterProvider;

    /**
     * The parameter type is CustomerSerModule. Both the model and view modules read it.
     */
    private CustomerSerFragmentComponentImpl(CustomerSerModule customerSerModule, AppComponent appComponent) {

        initialize(customerSerModule, appComponent);
    }

    public static CustomerSerFragmentComponentBuilder builder() {
        return new CustomerSerFragmentComponentBuilder();
    }

    /**
     * Ordered by dependency, since every create call captures the field value as it stands; a
     * provider used before assignment would be passed as null.
     */
    private void initialize(CustomerSerModule customerSerModule, AppComponent appComponent) {
        // A plain adapter rather than a memoized one: each get() calls
        // appComponent.repositoryManager() anew, and a null result throws NullPointerException.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // Memoized, so CustomerSerModelFactory is asked for a model only until a get() succeeds;
        // later calls receive that same model.
        this.customerSerModelProvider =
                DoubleCheck.provider(CustomerSerModelFactory.create(this.repositoryManagerProvider));
        // The module wraps the concrete model as a ServiceModel, and the wrapped result is
        // memoized separately from the model.
        this.serviceModelProvider =
                DoubleCheck.provider(
                        ProvideServiceModelFactory.create(customerSerModule, customerSerModelProvider));
        this.serviceViewProvider =
                DoubleCheck.provider(ProvideServiceViewFactory.create(customerSerModule));
        // Unmemoized. appComponent.rxErrorHandler() is queried on each get() and a null result throws
        // NullPointerException.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // Takes providers, not values, for the service model, view and error handler; DoubleCheck
        // keeps the first presenter built.
        this.customerSerPresenterProvider =
                DoubleCheck.provider(
                        CustomerSerPresenterFactory.create(
                                serviceModelProvider, serviceViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Each call on this component, even for a second fragment, injects the same memoized
     * presenter.
     */
    private CustomerSerFragment injectCustomerSerFragment(CustomerSerFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, customerSerPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CustomerSerFragment fragment) {
        injectCustomerSerFragment(fragment);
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
     * Both setters are needed before build(), in either order. Setting one again replaces the
     * earlier value, and build() can be called repeatedly.
     */
    public static final class CustomerSerFragmentComponentBuilder {
        private CustomerSerModule customerSerModule;

        private AppComponent appComponent;

        private CustomerSerFragmentComponentBuilder() {
        }

        public CustomerSerFragmentComponent build() {
            // Throws IllegalStateException naming the missing type; build() after only
            // setArmsComponent fails here on CustomerSerModule.
            Preconditions.checkBuilderRequirement(
                    customerSerModule, CustomerSerModule.class);
            Preconditions.checkBuilderRequirement(
                    appComponent, AppComponent.class);
            return new CustomerSerFragmentComponentImpl(customerSerModule, appComponent);
        }


        /**
         * Takes the CustomerSerModule and rejects null with NullPointerException.
         */
        public CustomerSerFragmentComponentBuilder setCustomerSerModule(CustomerSerModule customerSerModule) {
            this.customerSerModule = Preconditions.checkNotNull(customerSerModule);
            return this;
        }

        /**
         * Stores the AppComponent; a null argument throws NullPointerException immediately rather
         * than at build().
         */
        public CustomerSerFragmentComponentBuilder setArmsComponent(AppComponent armsComponent) {
            this.appComponent = Preconditions.checkNotNull(armsComponent);
            return this;
        }
    }
}
