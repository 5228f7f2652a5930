/*
 * Wires MainActivity to its presenter. A caller sets a MainModule and an AppComponent on the
 * builder, build() checks both, and the constructor's initialize() chains providers: app-wide
 * objects come from AppComponent, MainModel feeds the UserHomeModel provider, and those plus the
 * view and app objects feed MainPresenterFactory. inject() then gives the activity the presenter.
 * Providers wrapped in DoubleCheck create their object once per component, while the AppComponent
 * adapters ask AppComponent on every call.
 */
package com.veltenia.player.bqlive.di.component;

import android.app.Application;

import com.veltenia.player.bqlive.contract.UserHomeModel;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.veltenia.player.bqlive.di.MainModelFactory;
import com.veltenia.player.bqlive.di.MainModule;
import com.veltenia.player.bqlive.di.MainViewFactory;
import com.veltenia.player.bqlive.mvp.model.MainModel;
import com.veltenia.player.bqlive.mvp.presenter.MainPresenter;
import com.veltenia.player.bqlive.mvp.presenter.MainPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainActivityComponent {
  private Provider<IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the MainModel factory and MainPresenterFactory, so both read the application through
   * one adapter.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached MainModel; its single instance is what userHomeModelProvider passes on as
   * UserHomeModel.
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<UserHomeModel> userHomeModelProvider;

  private Provider<UserHomeView> mainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private: instances come only from MainComponentBuilder.build(), which has already rejected
   * missing arguments.
   */
  private DaggerMainComponent(
      MainModule mainModuleParam, AppComponent appComponentParam) {

    initialize(mainModuleParam, appComponentParam);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters: each create() stores the provider fields as they are at that moment, so every
   * provider must be assigned before a later line passes it on. Swapping the MainModel and
   * UserHomeModel lines, for example, would hand a null provider to MainModelFactory.
   */
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.integrationManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This is the model-package MainModelFactory, named in full because the imported di-package
    // class has the same simple name. Its create takes the repository manager, Gson and
    // Application providers.
    this.mainModelProvider = DoubleCheck.provider(
        com.veltenia.player.bqlive.mvp.model.MainModelFactory.create(
            integrationManagerProvider, gsonProvider, applicationProvider));
    // With DoubleCheck, the first get() runs MainModule.provideMainModel once and later calls
    // return that same object.
    this.userHomeModelProvider =
        DoubleCheck.provider(MainModelFactory.create(mainModuleParam, mainModelProvider));
    this.mainViewProvider =
        DoubleCheck.provider(MainViewFactory.create(mainModuleParam));
    // Plain adapters: each get() calls AppComponent anew and relies on AppComponent for any
    // sharing.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order must match the parameter order of MainPresenterFactory.create. The presenter
    // is built once, on the first get().
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                userHomeModelProvider,
                mainViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call creates the presenter with its whole chain of models and views; later calls
   * reuse it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Each adapter class below wraps one AppComponent accessor and turns a null from it into a
   * NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
   * Collects the two required inputs. The setters reject null immediately, and build() rejects any
   * input that was never set.
   */
  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private MainComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing class if mainModule() or appComponent() was
     * not called first.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }

    public MainComponentBuilder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
