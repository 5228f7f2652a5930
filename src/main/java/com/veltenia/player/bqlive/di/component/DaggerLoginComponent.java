/*
 * Gives a LoginFragment its LoginPresenter. initialize() builds a LoginModel from the
 * AppComponent's repository manager. LoginModule turns that model into a SignUpModel and supplies
 * a SignUpView, and these are passed, with the AppComponent's RxErrorHandler and ImageLoader, to
 * LoginPresenter_Factory. The builder must receive a LoginModule and an AppComponent before
 * build(). inject() stores the cached presenter on the fragment through the base fragment's member
 * injector, so every fragment injected by one component shares one presenter.
 */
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Handed out as LoginFragmentInjector; its seven provider fields are set once, in initialize().
 */
public final class DaggerLoginComponent implements LoginFragmentInjector {
  private Provider<LoginModel> loginModelProvider;

  /**
   * SignUpModel that LoginModule derives from the cached LoginModel; the presenter takes this, not
   * LoginModel.
   */
  private Provider<SignUpModel> repositoryProvider;

  private Provider<SignUpView> signUpViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    initialize(loginModuleParam, appComponentParam);
  }

  public static DaggerLoginComponentBuilder builder() {
    return new DaggerLoginComponentBuilder();
  }

  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The imported LoginModelFactory from the mvp.model package builds the LoginModel; the fully
    // qualified di.LoginModelFactory on the next statement is a different class that also takes
    // the module.
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider));
    this.repositoryProvider = DoubleCheck.provider(com.veltenia.player.bqlive.di.LoginModelFactory.create(loginModuleParam, loginModelProvider));
    // Yields the SignUpView the presenter expects; it is built from the module alone and cached.
    this.signUpViewProvider = DoubleCheck.provider(LoginViewFactory.create(loginModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not memoized, so each get() calls AppComponent.imageLoader() again.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Last because it captures the four providers above; its presenter is cached for the life of
    // this component.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(repositoryProvider, signUpViewProvider, rxErrorHandlerProvider, imageLoaderProvider));
  }

  /**
   * The first get() builds the presenter and later injections reuse it; returns the same fragment
   * it was given.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  public static final class DaggerLoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private DaggerLoginComponentBuilder() {
    }

    /**
     * An IllegalStateException here means a setter was never called, since the setters themselves
     * reject null.
     */
    public LoginFragmentInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(loginModule, appComponent);
    }

    public DaggerLoginComponentBuilder loginModule(LoginModule loginModule) {
      // Throws NullPointerException on null; a repeat call replaces the earlier module.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public DaggerLoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.repositoryManager() on each get() and throws NullPointerException if it
   * returns null; used only by the model factory.
   */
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
   * Forwards AppComponent.rxErrorHandler() the same way; used only by the presenter factory.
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

  /**
   * Used only by the presenter factory in this component.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from AppComponent.imageLoader() throws NullPointerException with this message.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
