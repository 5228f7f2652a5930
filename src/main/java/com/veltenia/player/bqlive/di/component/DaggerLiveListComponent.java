/*
 * Supplies a LiveListFragment with its presenter, a LiveClassifierPresenter, from a
 * LiveClassifierModule and an AppComponent that the builder must both receive. Six AppComponent
 * services are reached through thin wrappers. The repository manager, Gson and Application
 * wrappers feed LiveClassifierModel, which the module turns into a ClassifierModel; the module
 * also supplies the ClassifierView. The presenter is built from that model and view plus the
 * Application, RxErrorHandler, ImageLoader and AppManager wrappers. inject() pulls the cached
 * presenter and stores it on the fragment through the base fragment's member injector.
 */
package com.veltenia.player.bqlive.di.component;

import android.app.Application;

import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.veltenia.player.bqlive.di.LiveClassifierModule;
import com.veltenia.player.bqlive.di.ProvideClassifierViewFactory;
import com.veltenia.player.bqlive.di.ProvideLiveClassifierModelFactory;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModel;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.LiveClassifierPresenter;
import com.veltenia.player.bqlive.mvp.presenter.LiveClassifierPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.LiveListFragment;

import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LiveListFragment to one LiveClassifierPresenter per component instance, taking its
 * app-wide dependencies from AppComponent.
 */
public final class DaggerLiveListComponent implements LiveListFragmentInjector {
  /**
   * Cached LiveClassifierModel; the presenter reaches it only through classifierModelProvider,
   * typed as ClassifierModel.
   */
  private Provider<LiveClassifierModel> liveClassifierModelProvider;

  private Provider<ClassifierModel> classifierModelProvider;

  private Provider<ClassifierView> classifierViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the cached LiveClassifierPresenter; it is the only provider that inject() reads
   * directly.
   */
  private Provider<LiveClassifierPresenter> liveListPresenterProvider;

  /**
   * Receives the builder's LiveClassifierModule and AppComponent, which build() has already
   * checked for null.
   */
  private DaggerLiveListComponent(LiveClassifierModule liveModuleParam, AppComponent appComponentParam) {
    initialize(liveModuleParam, appComponentParam);
  }

  public static DaggerLiveListComponentBuilder builder() {
    return new DaggerLiveListComponentBuilder();
  }

  /**
   * Order matters because each factory captures the provider fields passed in. The repository manager,
   * gson and application wrappers must exist before the model factory, and all six presenter
   * inputs before the last line.
   */
  private void initialize(final LiveClassifierModule liveModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // The same application wrapper goes to both the model and the presenter. It is not memoized,
    // so each get() calls AppComponent.application() again.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model a single instance per component. classifierModelProvider shares it, and
    // the presenter shares it through classifierModelProvider.
    this.liveClassifierModelProvider = DoubleCheck.provider(LiveClassifierModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module derives the ClassifierModel from the cached model, and the result is itself
    // cached, so it is computed at most once per component.
    this.classifierModelProvider = DoubleCheck.provider(ProvideLiveClassifierModelFactory.create(liveModuleParam, liveClassifierModelProvider));
    // The ClassifierView comes from the module alone and is cached after the first get().
    this.classifierViewProvider = DoubleCheck.provider(ProvideClassifierViewFactory.create(liveModuleParam));
    // These three wrappers feed only the presenter, so the one rule for their position is that
    // they come before the presenter line.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get() builds the presenter from these six providers, in the factory's parameter
    // order; every later get() in this component returns that instance.
    this.liveListPresenterProvider = DoubleCheck.provider(LiveClassifierPresenterFactory.create(classifierModelProvider, classifierViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets the presenter through the base fragment's member injector and returns the same fragment
   * it was given.
   */
  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, liveListPresenterProvider.get());
    return instance;
  }

  /**
   * Injecting several fragments through one component gives each of them the same presenter
   * instance.
   */
  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  public static final class DaggerLiveListComponentBuilder {
    private LiveClassifierModule liveModule;

    private AppComponent appComponent;

    private DaggerLiveListComponentBuilder() {
    }

    /**
     * Checks both required inputs and throws IllegalStateException with the missing type's name if
     * either setter was never called.
     */
    public LiveListFragmentInjector build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveClassifierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveListComponent(liveModule, appComponent);
    }

    /**
     * Named liveModule but takes a LiveClassifierModule; null is rejected here with
     * NullPointerException, and a later call replaces the earlier value.
     */
    public DaggerLiveListComponentBuilder liveModule(LiveClassifierModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public DaggerLiveListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper below forwards one AppComponent method and caches nothing. If that method returns null,
   * the wrapper throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Its result feeds only LiveClassifierModelFactory in this component.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to LiveClassifierModelFactory in this component.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory.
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
   * Passed only to the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory, as its last argument.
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
}
