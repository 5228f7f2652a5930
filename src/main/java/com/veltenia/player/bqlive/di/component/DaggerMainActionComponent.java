/*
 * Gives a MainActionFragment its MainActionPresenter. From the AppComponent's repository manager
 * it builds one MainActionModel. MainActionModule turns that model into a MainActionContract and
 * supplies a MainActionView, and these two, with the AppComponent's RxErrorHandler and
 * ImageLoader, go into MainActionPresenterFactory. The builder rejects a missing module or
 * AppComponent at build(). inject() stores the cached presenter on the fragment through the base
 * fragment's member injector, so all fragments injected by one component share it.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.MainActionContract;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.veltenia.player.bqlive.di.MainActionModule;
import com.veltenia.player.bqlive.di.MainActionViewFactory;
import com.veltenia.player.bqlive.mvp.model.MainActionModel;
import com.veltenia.player.bqlive.mvp.model.MainActionModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.MainActionPresenter;
import com.veltenia.player.bqlive.mvp.presenter.MainActionPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainActionFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposed as MainActionFragmentInjector; it has seven provider fields, all assigned once in
 * initialize().
 */
public final class DaggerMainActionComponent implements MainActionFragmentInjector {
  private Provider<MainActionModel> mainActionModelProvider;

  /**
   * The MainActionContract the presenter takes, derived by the module from the cached model.
   */
  private Provider<MainActionContract> repositoryProvider;

  private Provider<MainActionView> mainActionViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MainActionPresenter> mainActionPresenterProvider;

  /**
   * Reached only through builder().build(), so both arguments are non-null here.
   */
  private DaggerMainActionComponent(MainActionModule mainActionModuleParam, AppComponent appComponentParam) {
    initialize(mainActionModuleParam, appComponentParam);
  }

  public static DaggerMainActionComponentBuilder builder() {
    return new DaggerMainActionComponentBuilder();
  }

  private void initialize(final MainActionModule mainActionModuleParam, final AppComponent appComponentParam) {
    // Created first because the model factory on the next statement captures it; if assigned
    // later, that factory would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.mainActionModelProvider = DoubleCheck.provider(MainActionModelFactory.create(repositoryManagerProvider));
    // Two classes named MainActionModelFactory appear here. The imported one builds the
    // MainActionModel. The one in di.module provides, from the module and that model, the
    // MainActionContract the presenter takes.
    this.repositoryProvider = DoubleCheck.provider(com.veltenia.player.bqlive.di.MainActionModelFactory.create(mainActionModuleParam, mainActionModelProvider));
    // The view is built from the module alone and cached after the first get().
    this.mainActionViewProvider = DoubleCheck.provider(MainActionViewFactory.create(mainActionModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not memoized, so each get() calls AppComponent.imageLoader() again. Only the model, the module provisions and
    // the presenter are cached per component.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Placed last because it captures all four providers above; the presenter is made once per
    // component.
    this.mainActionPresenterProvider = DoubleCheck.provider(MainActionPresenterFactory.create(repositoryProvider, mainActionViewProvider, rxErrorHandlerProvider, imageLoaderProvider));
  }

  /**
   * The first get() creates the presenter, and every later injection through this component reuses
   * it; returns the given fragment.
   */
  private MainActionFragment injectMainActionFragment(MainActionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mainActionPresenterProvider.get());
    return instance;
  }

  /**
   * Changes the fragment in place and returns nothing.
   */
  @Override
  public void inject(MainActionFragment mainActionFragment) {
    injectMainActionFragment(mainActionFragment);
  }

  /**
   * Collects the two required inputs; the setters may be called in any order.
   */
  public static final class DaggerMainActionComponentBuilder {
    private MainActionModule mainActionModule;

    private AppComponent appComponent;

    private DaggerMainActionComponentBuilder() {
    }

    /**
     * A setter that was never called leaves its field null, which is reported here with an
     * IllegalStateException naming the missing type.
     */
    public MainActionFragmentInjector build() {
      if (mainActionModule == null) {
        throw new IllegalStateException(MainActionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActionComponent(mainActionModule, appComponent);
    }

    public DaggerMainActionComponentBuilder mainActionModule(MainActionModule mainActionModule) {
      // Null is rejected at once with NullPointerException; calling again replaces the earlier
      // module.
      this.mainActionModule = Preconditions.checkNotNull(mainActionModule);
      return this;
    }

    public DaggerMainActionComponentBuilder appComponent(AppComponent appComponent) {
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
     * Forwards AppComponent.repositoryManager() on each call and throws NullPointerException with the message below if it
     * returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards AppComponent.rxErrorHandler() on every get() without caching and throws
   * NullPointerException on null; it feeds only the presenter.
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
   * Same pattern for AppComponent.imageLoader(); it feeds only the presenter.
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
}
