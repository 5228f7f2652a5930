/*
 * Builds and holds the object graph that three action fragments need, then injects a presenter
 * into each of them. ActionAddressComponentBuilder collects an ActionModule and an AppComponent,
 * the private constructor calls initialize once, and the inject overloads only read the providers
 * it set up. Data flows from the AppComponent's repository manager into the action model, then
 * through the module into an AddressModel. That model, the module's view, the error handler and
 * the image loader together go into the presenter. The DoubleCheck-wrapped providers are memoized
 * per component instance, so two separately built components never share a model, view or
 * presenter.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.contract.AddressView;
import com.veltenia.player.bqlive.di.ActionModule;
import com.veltenia.player.bqlive.di.ProvideAddressModelFactory;
import com.veltenia.player.bqlive.di.ProvideAddressViewFactory;
import com.veltenia.player.bqlive.mvp.model.ActionModel;
import com.veltenia.player.bqlive.mvp.model.ActionModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.ActionPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ActionPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.AddressFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.CalendarFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.action.EditAddressFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActionAddressComponentImpl implements ActionAddressComponent {
    private Provider<AddressModel> addressModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<ActionModel> actionModelProvider;

    private Provider<AddressView> addressViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<ActionPresenter> actionPresenterProvider;

    /**
     * Private, so every instance comes from build(), which has already rejected a missing module
     * or AppComponent; neither argument is kept in a field of its own.
     */
    private ActionAddressComponentImpl(ActionModule actionModule, AppComponent appComponent) {

        initialize(actionModule, appComponent);
    }

    public static ActionAddressComponentBuilder builder() {
        return new ActionAddressComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order because each create call receives the field's value
     * at that moment. Moving a line above the provider it uses would hand that factory null.
     */
    private void initialize(ActionModule actionModule, AppComponent appComponent) {
        // This one is not memoized. Each get() calls appComponent.repositoryManager() again and throws
        // NullPointerException if it returns null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        // DoubleCheck makes the action model a per-component singleton: the wrapped factory is
        // asked on the first successful get(), and the stored instance is returned afterwards.
        this.actionModelProvider =
                DoubleCheck.provider(ActionModelFactory.create(this.repositoryManagerProvider));
        this.addressModelProvider =
                DoubleCheck.provider(
                        ProvideAddressModelFactory.create(
                                actionModule, actionModelProvider));
        this.addressViewProvider =
                DoubleCheck.provider(ProvideAddressViewFactory.create(actionModule));
        // Like the repository manager provider, the error handler and image loader providers are
        // plain adapters, so every get() asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // The presenter factory receives the four providers, not their values. Because of the
        // DoubleCheck wrapper, it is asked for a presenter only until one get() succeeds.
        this.actionPresenterProvider =
                DoubleCheck.provider(
                        ActionPresenterFactory.create(
                                addressModelProvider,
                                addressViewProvider,
                                rxErrorHandlerProvider,
                                imageLoaderProvider));
    }

    /**
     * The three inject methods hand BaseFragment_MembersInjector.injectMPresenter the same memoized presenter. The first call creates it
     * and later calls reuse it.
     */
    private AddressFragment injectAddressFragment(AddressFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, actionPresenterProvider.get());
        return instance;
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, actionPresenterProvider.get());
        return instance;
    }

    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, actionPresenterProvider.get());
        return instance;
    }

    /**
     * Overload resolution on the argument's static type selects this method. The value the private
     * helper returns is ignored, since the helper works on the fragment passed in.
     */
    @Override
    public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
    }

    @Override
    public void inject(EditAddressFragment fragment) {
        injectEditAddressFragment(fragment);
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException with
            // this message, so null is never handed to the presenter factory.
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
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
     * Both setters must be called before build(), in either order. Calling one twice keeps the
     * last value, and the same builder can build more than one component.
     */
    public static final class ActionAddressComponentBuilder {
        private ActionModule actionModule;

        private AppComponent appComponent;

        private ActionAddressComponentBuilder() {}

        public ActionAddressComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type; for
            // example, calling only setActionModule and then build() fails on AppComponent.
            Preconditions.checkBuilderRequirement(
                    actionModule, ActionModule.class);
            Preconditions.checkBuilderRequirement(
                    appComponent, AppComponent.class);
            return new ActionAddressComponentImpl(actionModule, appComponent);
        }


        public ActionAddressComponentBuilder setActionModule(ActionModule actionModule) {
            this.actionModule = Preconditions.checkNotNull(actionModule);
            return this;
        }

        /**
         * Named setArmsComponent but stores into appComponent, which the repository manager, error
         * handler and image loader adapters read.
         */
        public ActionAddressComponentBuilder setArmsComponent(AppComponent armsComponent) {
            this.appComponent = Preconditions.checkNotNull(armsComponent);
            return this;
        }
    }
}
