package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.veltenia.player.bqlive.di.LoginModule;
import com.veltenia.player.bqlive.di.LoginViewFactory;
import com.veltenia.player.bqlive.mvp.model.LoginModel;
import com.veltenia.player.bqlive.mvp.model.LoginModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.LoginPresenter;
import com.veltenia.player.bqlive.mvp.presenter.LoginPresenter_Factory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.LoginFragment;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.a.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.l;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LoginFragment to one LoginPresenter per component instance.
 */
public final class DaggerLoginComponent implements LoginFragmentInjector {
  private Provider<LoginModel> loginModelProvider;

  private Provider<SignUpModel> repositoryProvider;

  private Provider<SignUpView> serviceProvider;

  private Provider<l> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> commonProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, a_2 appComponentParam) {
    initialize(loginModuleParam, appComponentParam);
  }

  public static DaggerLoginComponentBuilder builder() {
    return new DaggerLoginComponentBuilder();
  }

  /**
   * Fields are set before the factories that capture them, so each create() receives a non-null
   * provider.
   */
  private void initialize(final LoginModule loginModuleParam, final a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(appManagerProvider));
    // Two classes named LoginModelFactory appear here. The imported one builds the LoginModel. The
    // fully qualified one in di.module provides, from the module and that LoginModel, the
    // SignUpModel the presenter takes.
    this.repositoryProvider = DoubleCheck.provider(com.veltenia.player.bqlive.di.module.LoginModelFactory.create(loginModuleParam, loginModelProvider));
    this.serviceProvider = DoubleCheck.provider(LoginViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not memoized, so each get() calls a_2.d() again.
    this.commonProvider = new CommonProvider(appComponentParam);
    // DoubleCheck makes the presenter one instance per component, created on the first inject.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(repositoryProvider, serviceProvider, rxErrorHandlerProvider, commonProvider));
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    e_2.a(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  public static final class DaggerLoginComponentBuilder {
    private LoginModule loginModule;

    private a_2 appComponent;

    private DaggerLoginComponentBuilder() {
    }

    /**
     * loginModule and appComponent are both required. A missing one throws IllegalStateException
     * here.
     */
    public LoginFragmentInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(loginModule, appComponent);
    }

    /**
     * Null throws NullPointerException immediately. Repeated calls keep only the last module.
     */
    public DaggerLoginComponentBuilder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public DaggerLoginComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<l> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return Preconditions.checkNotNull(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CommonProvider implements Provider<c_2> {
    private final a_2 appComponent;

    CommonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from a_2.d() throws NullPointerException with this message.
     */
    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
