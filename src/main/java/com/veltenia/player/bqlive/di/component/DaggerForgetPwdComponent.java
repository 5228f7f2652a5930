/*
 * Builds the dependency graph that gives a ForgetPwdFragment its ForgetPresenter. The builder
 * collects a ForgetModule and an AppComponent, and build() passes them to the private constructor,
 * which runs initialize() once to chain providers. The AppComponent's repository manager feeds
 * ForgetModel. ForgetModule turns that model into a ForgetContract and supplies a LoginView. Those
 * two, plus the AppComponent's RxErrorHandler, feed the presenter. inject() then sets the
 * presenter on the fragment through the base fragment's member injector, and because the presenter
 * provider is memoized, every fragment injected through one component instance receives the same
 * presenter.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.ForgetContract;
import com.veltenia.player.bqlive.contract.LoginView;
import com.veltenia.player.bqlive.di.ForgetModule;
import com.veltenia.player.bqlive.di.ProvideLoginViewFactory;
import com.veltenia.player.bqlive.di.ProvideForgetModelFactory;
import com.veltenia.player.bqlive.mvp.model.ForgetModel;
import com.veltenia.player.bqlive.mvp.model.ForgetModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.ForgetPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ForgetPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.ForgetPwdFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPwdComponent implements ForgetPwdFragmentInjector {
  private Provider<ForgetModel> forgetModelProvider;

  /**
   * ForgetContract that ForgetModule derives from the cached ForgetModel; the presenter takes this
   * rather than ForgetModel itself.
   */
  private Provider<ForgetContract> repositoryProvider;

  private Provider<LoginView> loginViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  /**
   * Reachable only through builder().build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerForgetPwdComponent(ForgetModule forgetModuleParam, AppComponent appComponentParam) {
    initialize(forgetModuleParam, appComponentParam);
  }

  public static DaggerForgetPwdComponentBuilder builder() {
    return new DaggerForgetPwdComponentBuilder();
  }

  private void initialize(final ForgetModule forgetModuleParam, final AppComponent appComponentParam) {
    // Assigned before the model factory below, which captures this provider; if it were assigned
    // later, that factory would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes, so everything in this component shares one ForgetModel. The AppComponent
    // wrappers are not memoized and ask AppComponent again on each get().
    this.forgetModelProvider = DoubleCheck.provider(ForgetModelFactory.create(repositoryManagerProvider));
    this.repositoryProvider = DoubleCheck.provider(ProvideForgetModelFactory.create(forgetModuleParam, forgetModelProvider));
    this.loginViewProvider = DoubleCheck.provider(ProvideLoginViewFactory.create(forgetModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Placed last because it captures the three providers assigned above it.
    this.forgetPresenterProvider = DoubleCheck.provider(ForgetPresenterFactory.create(repositoryProvider, loginViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first get() creates the presenter; later calls, including those for other fragments,
   * return that same instance.
   */
  private ForgetPwdFragment injectForgetPwdFragment(ForgetPwdFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, forgetPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ForgetPwdFragment forgetPwdFragment) {
    injectForgetPwdFragment(forgetPwdFragment);
  }

  public static final class DaggerForgetPwdComponentBuilder {
    private ForgetModule forgetModule;

    private AppComponent appComponent;

    private DaggerForgetPwdComponentBuilder() {
    }

    /**
     * A setter that was never called leaves its field null, so build() reports it with an
     * IllegalStateException naming the missing type.
     */
    public ForgetPwdFragmentInjector build() {
      if (forgetModule == null) {
        throw new IllegalStateException(ForgetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(forgetModule, appComponent);
    }

    public DaggerForgetPwdComponentBuilder forgetModule(ForgetModule forgetModule) {
      // Rejects null at once with NullPointerException, so a null seen in build() can only mean
      // this setter was never called; calling it again replaces the earlier module.
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    public DaggerForgetPwdComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent.repositoryManager() on every call. A null result throws NullPointerException with the message
     * below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards AppComponent.rxErrorHandler() on every get() without caching, and throws
   * NullPointerException if it returns null.
   */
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
}
