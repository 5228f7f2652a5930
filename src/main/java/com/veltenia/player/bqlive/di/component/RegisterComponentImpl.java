/*
 * Wires a RegisterFragment to its RegisterPresenter from a RegisterModule and an AppComponent.
 * Builder.build checks both inputs and passes them to initialize, which chains the providers. The
 * AppComponent's repository manager feeds the RegisterModel factory, and that model feeds the
 * module's AccountModel factory. The AccountModel, the module's AccountView and the AppComponent's
 * RxErrorHandler then feed the presenter factory. inject does no more than hand the resulting
 * presenter to the fragment.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.AccountModel;
import com.veltenia.player.bqlive.contract.AccountView;
import com.veltenia.player.bqlive.di.ProvideAccountViewFactory;
import com.veltenia.player.bqlive.di.RegisterModule;
import com.veltenia.player.bqlive.di.ProvideRegisterModelFactory;
import com.veltenia.player.bqlive.mvp.model.RegisterModel;
import com.veltenia.player.bqlive.mvp.model.RegisterModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.RegisterPresenter;
import com.veltenia.player.bqlive.mvp.presenter.RegisterPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.RegisterFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for RegisterFragment. The models, view and presenter are each cached once per
 * instance, so repeated inject calls on this instance reuse one RegisterPresenter.
 */
public final class RegisterComponentImpl implements RegisterFragmentComponent {
  /**
   * Uncached pass-through; each get asks appComponent again, and only the RegisterModel factory
   * reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RegisterModel> registerModelProvider;

  /**
   * The presenter sees the model only through this AccountModel provider, which the module's
   * factory builds from registerModelProvider.
   */
  private Provider<AccountModel> accountModelProvider;

  /**
   * Built from the module alone; it needs no AppComponent input.
   */
  private Provider<AccountView> accountViewProvider;

  /**
   * Not wrapped in DoubleCheck; it forwards straight to appComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Reached only from Builder.build after both arguments passed the null checks.
   */
  private RegisterComponentImpl(RegisterModule registerModuleParam, AppComponent appComponentParam) {

    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigned in dependency order. registerModelProvider must be set before the AccountModel
   * factory reads it, and all three presenter inputs must be set before the presenter factory.
   */
  private void initialize(
    final RegisterModule registerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.registerModelProvider =
        DoubleCheck.provider(RegisterModelFactory.create(repositoryManagerProvider));
    this.accountModelProvider =
        DoubleCheck.provider(
            ProvideRegisterModelFactory.create(
                registerModuleParam, registerModelProvider));
    this.accountViewProvider =
        DoubleCheck.provider(ProvideAccountViewFactory.create(registerModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                accountModelProvider, accountViewProvider, rxErrorHandlerProvider));
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // If the presenter factory throws, DoubleCheck stores nothing, so a later inject on this
    // component tries construction again.
    BaseFragment_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterFragment fragment) {
    // The returned reference is dropped; the fragment is changed in place.
    injectRegisterFragment(fragment);
  }

  /**
   * Collects the two mandatory inputs; calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder registerModule(RegisterModule registerModule) {
      // Fails with NullPointerException at once for a null module.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own caches; a missing input throws
     * IllegalStateException naming its type.
     */
    public RegisterFragmentComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RegisterComponentImpl(registerModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get and throws NullPointerException with the
   * message below if it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(
          repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same delegate-and-check pattern for the RxErrorHandler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
