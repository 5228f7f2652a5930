package com.veltenia.player.bqlive.di.component;

import android.app.Application;

import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.contract.ClassifierView;
import com.veltenia.player.bqlive.di.LiveClassifierModule;
import com.veltenia.player.bqlive.di.ProvideLiveClassifierPresenterFactory;
import com.veltenia.player.bqlive.di.ProvideLiveClassifierViewFactory;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModel;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.LiveClassifierPresenter;
import com.veltenia.player.bqlive.mvp.presenter.LiveClassifierPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.LiveListFragment;

import com.google.gson.Gson;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.a.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.l;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LiveListFragment to one LiveClassifierPresenter per component instance, taking its
 * app-wide dependencies from a_2.
 */
public final class DaggerLiveListComponent implements LiveListFragmentInjector {
  private Provider<LiveClassifierModel> liveClassifierModelProvider;

  private Provider<ClassifierModel> serviceProvider;

  private Provider<ClassifierView> apiServiceProvider;

  private Provider<l> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<c_2> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<g_2> lifecycleProvider;

  private Provider<LiveClassifierPresenter> liveListPresenterProvider;

  private DaggerLiveListComponent(LiveClassifierModule liveModuleParam, a_2 appComponentParam) {
    initialize(liveModuleParam, appComponentParam);
  }

  public static DaggerLiveListComponentBuilder builder() {
    return new DaggerLiveListComponentBuilder();
  }

  /**
   * Order matters because each factory captures the provider fields passed in. The appManager,
   * gson and application wrappers must exist before the model factory, and all six presenter
   * inputs before the last line.
   */
  private void initialize(final LiveClassifierModule liveModuleParam, final a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // The same application wrapper goes to both the model and the presenter. It is not memoized,
    // so each get() calls a_2.a() again.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model a single instance per component. serviceProvider shares it, and
    // the presenter shares it through serviceProvider.
    this.liveClassifierModelProvider = DoubleCheck.provider(LiveClassifierModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.serviceProvider = DoubleCheck.provider(ProvideLiveClassifierViewFactory.create(liveModuleParam, liveClassifierModelProvider));
    this.apiServiceProvider = DoubleCheck.provider(ProvideLiveClassifierPresenterFactory.create(liveModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.lifecycleProvider = new AppLifecycleProvider(appComponentParam);
    // Also memoized: the first inject builds the presenter, and later injects through this
    // component reuse it.
    this.liveListPresenterProvider = DoubleCheck.provider(LiveClassifierPresenterFactory.create(serviceProvider, apiServiceProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, lifecycleProvider));
  }

  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    e_2.a(instance, liveListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  public static final class DaggerLiveListComponentBuilder {
    private LiveClassifierModule liveModule;

    private a_2 appComponent;

    private DaggerLiveListComponentBuilder() {
    }

    /**
     * liveModule and appComponent must both be set, otherwise this throws IllegalStateException
     * naming the missing type.
     */
    public LiveListFragmentInjector build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveClassifierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveListComponent(liveModule, appComponent);
    }

    /**
     * Rejects null immediately with NullPointerException. A second call overwrites the first.
     */
    public DaggerLiveListComponentBuilder liveModule(LiveClassifierModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public DaggerLiveListComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each wrapper below forwards one a_2 method and caches nothing. If that method returns null,
   * the wrapper throws NullPointerException with the given message.
   */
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

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(),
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

  private static class CacheProvider implements Provider<c_2> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppLifecycleProvider implements Provider<g_2> {
    private final a_2 appComponent;

    AppLifecycleProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
