package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.LoginModel2;
import com.veltenia.player.bqlive.contract.LoginView;
import com.veltenia.player.bqlive.di.ForgetModule;
import com.veltenia.player.bqlive.di.ProvideForgetPresenterFactory;
import com.veltenia.player.bqlive.di.ProvideForgetViewFactory;
import com.veltenia.player.bqlive.mvp.model.ForgetModel;
import com.veltenia.player.bqlive.mvp.model.ForgetModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.ForgetPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ForgetPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.ForgetPwdFragment;

import com.jess.arms.a.a.a_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.l;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ForgetPwdFragment to one ForgetPresenter per component instance. Build a new component to
 * get a fresh presenter graph.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdFragmentInjector {
  private Provider<ForgetModel> forgetModelProvider;

  private Provider<LoginModel2> repositoryProvider;

  private Provider<LoginView> serviceProvider;

  private Provider<l> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  private DaggerForgetPwdComponent(ForgetModule forgetModuleParam, a_2 appComponentParam) {
    initialize(forgetModuleParam, appComponentParam);
  }

  public static DaggerForgetPwdComponentBuilder builder() {
    return new DaggerForgetPwdComponentBuilder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it. A
   * field must be set before the line that hands it on, or the factory receives null.
   */
  private void initialize(final ForgetModule forgetModuleParam, final a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes, so everything in this component shares one ForgetModel. The a_2
    // wrappers are not memoized and ask a_2 again on each get().
    this.forgetModelProvider = DoubleCheck.provider(ForgetModelFactory.create(appManagerProvider));
    this.repositoryProvider = DoubleCheck.provider(ProvideForgetViewFactory.create(forgetModuleParam, forgetModelProvider));
    this.serviceProvider = DoubleCheck.provider(ProvideForgetPresenterFactory.create(forgetModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.forgetPresenterProvider = DoubleCheck.provider(ForgetPresenterFactory.create(repositoryProvider, serviceProvider, rxErrorHandlerProvider));
  }

  /**
   * The presenter is created on the first inject. Later calls on the same component give every
   * fragment that same instance.
   */
  private ForgetPwdFragment injectForgetPwdFragment(ForgetPwdFragment instance) {
    e_2.a(instance, forgetPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ForgetPwdFragment forgetPwdFragment) {
    injectForgetPwdFragment(forgetPwdFragment);
  }

  public static final class DaggerForgetPwdComponentBuilder {
    private ForgetModule forgetModule;

    private a_2 appComponent;

    private DaggerForgetPwdComponentBuilder() {
    }

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException instead of
     * later, during injection.
     */
    public ForgetPwdFragmentInjector build() {
      if (forgetModule == null) {
        throw new IllegalStateException(ForgetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(forgetModule, appComponent);
    }

    /**
     * Null is rejected at once with NullPointerException. Calling this again replaces the earlier
     * module.
     */
    public DaggerForgetPwdComponentBuilder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    public DaggerForgetPwdComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<l> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks a_2.h() on every call. A null result throws NullPointerException with the message
     * below.
     */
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
}
