/*
 * Supplies a SplashActivity with its SplashPresenter, built from a SplashModule and an
 * AppComponent. The AppComponent's repository manager, Gson and Application feed the SplashModel
 * factory, and the cached model feeds the module's ShareModel factory. The presenter factory then
 * takes the ShareModel, the module's ConfigView and the AppComponent's RxErrorHandler.
 * Builder.build checks both inputs, and the private constructor runs initialize once to assign
 * every provider field. Models, view and presenter are held by DoubleCheck, so one component
 * instance creates each at most once however many activities it injects.
 */
package com.veltenia.player.bqlive.di.component;

import android.app.Application;

import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.contract.ShareModel;
import com.veltenia.player.bqlive.di.ProvideConfigViewFactory;
import com.veltenia.player.bqlive.di.ProvideSplashModelFactory;
import com.veltenia.player.bqlive.di.SplashModule;
import com.veltenia.player.bqlive.mvp.model.SplashModel;
import com.veltenia.player.bqlive.mvp.model.SplashModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.SplashPresenter;
import com.veltenia.player.bqlive.mvp.presenter.SplashPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashComponentImpl implements SplashActivityComponent {
  /**
   * Uncached pass-through; each get calls appComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read only by the SplashModel factory; the presenter does not take it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached SplashModel; the presenter sees it only through shareModelProvider.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * ShareModel contract produced by the module's factory from the cached SplashModel.
   */
  private Provider<ShareModel> shareModelProvider;

  /**
   * Built by the module alone, with no AppComponent input.
   */
  private Provider<ConfigView> configViewProvider;

  /**
   * Not wrapped in DoubleCheck; forwards to appComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * At most one SplashPresenter per component instance; a separately built component has its own.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Reached only from Builder.build, after both arguments passed the null checks.
   */
  private SplashComponentImpl(SplashModule splashModuleParam, AppComponent appComponentParam) {

    initialize(splashModuleParam, appComponentParam);
  }

  /**
   * Returns a new Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ordered by dependency: the three AppComponent pass-throughs first, then models, view and
   * presenter. Each provider reference is captured when passed, so an unassigned field would be
   * captured as null.
   */
  private void initialize(
    final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.shareModelProvider =
        DoubleCheck.provider(
            ProvideSplashModelFactory.create(splashModuleParam, splashModelProvider));
    this.configViewProvider =
        DoubleCheck.provider(ProvideConfigViewFactory.create(splashModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenterFactory.create(
                shareModelProvider, configViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first call constructs the models, the view and the presenter. Later calls reuse the cached
   * presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // If presenter creation throws, DoubleCheck caches nothing, so a later inject on this
    // component tries again.
    BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    // The helper's return value is ignored; the activity is filled in place.
    injectSplashActivity(activity);
  }

  /**
   * Both setters must run before build; calling one twice keeps the later value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder splashModule(SplashModule splashModule) {
      // A null module throws NullPointerException here rather than in build.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with empty caches; a missing input throws
     * IllegalStateException naming its type.
     */
    public SplashActivityComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get and throws NullPointerException with the
   * message below if that returns null.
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
   * Same delegate-and-check pattern for Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern for the Application.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern for the RxErrorHandler passed to the presenter factory.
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
