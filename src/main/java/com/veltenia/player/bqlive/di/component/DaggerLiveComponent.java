/*
 * Assembles what a LiveActivity needs: a LivePresenter and an array of BaseSupportFragment pages.
 * LiveModule supplies the LiveDetailsView and turns the LiveModel, built from the AppComponent's
 * repository manager, into a LiveDetailsModel. The view also feeds a CommonNavigator, while the
 * fragment array and a FragmentContainerHelper come from factories that take no arguments. All of
 * these, with the AppComponent's RxErrorHandler, go into the presenter, and inject() sets the
 * presenter and then the fragment array on the activity. The builder must receive both a
 * LiveModule and an AppComponent before build() returns.
 */
package com.veltenia.player.bqlive.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.contract.LiveDetailsView;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.di.LiveModule;
import com.veltenia.player.bqlive.di.ProvideCommonNavigatorFactory;
import com.veltenia.player.bqlive.di.ProvideFragmentArrayFactory;
import com.veltenia.player.bqlive.di.ProvideLiveDetailsViewFactory;
import com.veltenia.player.bqlive.di.ProvideLiveModelFactory;
import com.veltenia.player.bqlive.di.ProvideMagicIndicatorFactory;
import com.veltenia.player.bqlive.mvp.model.LiveModel;
import com.veltenia.player.bqlive.mvp.model.LiveModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.LivePresenter;
import com.veltenia.player.bqlive.mvp.presenter.LivePresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivityMembersInjector;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Callers see it only as LiveActivityInjector; all nine provider fields are assigned once, in
 * initialize().
 */
public final class DaggerLiveComponent implements LiveActivityInjector {
  private Provider<LiveModel> liveModelProvider;

  private Provider<LiveDetailsModel> repositoryProvider;

  private Provider<LiveDetailsView> liveDetailsViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BaseSupportFragment[]> adaptersProvider;

  private Provider<CommonNavigator> commonNavigatorProvider;

  /**
   * Holds the FragmentContainerHelper that is passed to the presenter as its last argument.
   */
  private Provider<net.lucode.hackware.magicindicator.FragmentContainerHelper> indicatorProvider;

  private Provider<LivePresenter> livePresenterProvider;

  private DaggerLiveComponent(LiveModule liveModuleParam, AppComponent appComponentParam) {
    initialize(liveModuleParam, appComponentParam);
  }

  public static DaggerLiveComponentBuilder builder() {
    return new DaggerLiveComponentBuilder();
  }

  private void initialize(final LiveModule liveModuleParam, final AppComponent appComponentParam) {
    // Assigned first because the model factory on the next statement captures it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.liveModelProvider = DoubleCheck.provider(LiveModelFactory.create(repositoryManagerProvider));
    // Wraps the one cached LiveModel as the LiveDetailsModel type the presenter takes.
    this.repositoryProvider = DoubleCheck.provider(ProvideLiveModelFactory.create(liveModuleParam, liveModelProvider));
    // Built from the module alone and cached after the first get().
    this.liveDetailsViewProvider = DoubleCheck.provider(ProvideLiveDetailsViewFactory.create(liveModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Memoized, so one BaseSupportFragment[] reaches both the presenter and, through
    // injectFragments, the activity. Both hold the same array.
    this.adaptersProvider = DoubleCheck.provider(ProvideFragmentArrayFactory.create());
    // Built from liveDetailsViewProvider, so the navigator and the presenter receive the same
    // LiveDetailsView instance.
    this.commonNavigatorProvider = DoubleCheck.provider(ProvideCommonNavigatorFactory.create(liveDetailsViewProvider));
    // Takes no input from the module or AppComponent; because it is memoized, the presenter keeps
    // one helper per component.
    this.indicatorProvider = DoubleCheck.provider(ProvideMagicIndicatorFactory.create());
    // Last because it captures all six providers above; moving it earlier would hand it a null
    // provider.
    this.livePresenterProvider = DoubleCheck.provider(LivePresenterFactory.create(repositoryProvider, liveDetailsViewProvider, rxErrorHandlerProvider, adaptersProvider, commonNavigatorProvider, indicatorProvider));
  }

  /**
   * The presenter is set first, then the fragment array; adaptersProvider returns its cached
   * array, so no second array is made for the activity.
   */
  private LiveActivity injectLiveActivity(LiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, livePresenterProvider.get());
    LiveActivityMembersInjector.injectFragments(instance, adaptersProvider.get());
    return instance;
  }

  /**
   * Changes the activity in place; injecting a second activity through the same component gives it
   * the same presenter and the same array.
   */
  @Override
  public void inject(LiveActivity liveActivity) {
    injectLiveActivity(liveActivity);
  }

  public static final class DaggerLiveComponentBuilder {
    private LiveModule liveModule;

    private AppComponent appComponent;

    private DaggerLiveComponentBuilder() {
    }

    /**
     * Reports a setter that was never called with an IllegalStateException naming the missing
     * type.
     */
    public LiveActivityInjector build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveComponent(liveModule, appComponent);
    }

    public DaggerLiveComponentBuilder liveModule(LiveModule liveModule) {
      // Throws NullPointerException on null, so build() only sees null when this setter was
      // skipped; a repeat call replaces the earlier module.
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public DaggerLiveComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.repositoryManager() on each call and throws NullPointerException if it returns null.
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
   * Same forwarding pattern as RepositoryManagerProvider, here for AppComponent.rxErrorHandler();
   * nothing is cached.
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
