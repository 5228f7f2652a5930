package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.MainActionModel2;
import com.veltenia.player.bqlive.contract.MainActionView;
import com.veltenia.player.bqlive.di.MainActionModule;
import com.veltenia.player.bqlive.di.MainActionViewFactory;
import com.veltenia.player.bqlive.mvp.model.MainActionModel;
import com.veltenia.player.bqlive.mvp.model.MainActionModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.MainActionPresenter;
import com.veltenia.player.bqlive.mvp.presenter.MainActionPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainActionFragment;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.a.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.integration.l;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainActionFragment to one MainActionPresenter per component instance.
 */
public final class DaggerMainActionComponent implements MainActionFragmentInjector {
  private Provider<MainActionModel> mainActionModelProvider;

  private Provider<MainActionModel2> repositoryProvider;

  private Provider<MainActionView> serviceProvider;

  private Provider<l> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> commonProvider;

  private Provider<MainActionPresenter> mainActionPresenterProvider;

  private DaggerMainActionComponent(MainActionModule mainActionModuleParam, a_2 appComponentParam) {
    initialize(mainActionModuleParam, appComponentParam);
  }

  public static DaggerMainActionComponentBuilder builder() {
    return new DaggerMainActionComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider it is
   * given. A field used before its assignment would pass null.
   */
  private void initialize(final MainActionModule mainActionModuleParam, final a_2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.mainActionModelProvider = DoubleCheck.provider(MainActionModelFactory.create(appManagerProvider));
    // Two classes named MainActionModelFactory appear here. The imported one builds the
    // MainActionModel. The one in di.module provides, from the module and that model, the
    // MainActionModel2 the presenter takes.
    this.repositoryProvider = DoubleCheck.provider(com.veltenia.player.bqlive.di.module.MainActionModelFactory.create(mainActionModuleParam, mainActionModelProvider));
    this.serviceProvider = DoubleCheck.provider(MainActionViewFactory.create(mainActionModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not memoized, so each get() calls a_2.d() again. Only the model, the module provisions and
    // the presenter are cached per component.
    this.commonProvider = new CommonProvider(appComponentParam);
    // The presenter is built on the first inject. Later injects through this component reuse it.
    this.mainActionPresenterProvider = DoubleCheck.provider(MainActionPresenterFactory.create(repositoryProvider, serviceProvider, rxErrorHandlerProvider, commonProvider));
  }

  private MainActionFragment injectMainActionFragment(MainActionFragment instance) {
    e_2.a(instance, mainActionPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActionFragment mainActionFragment) {
    injectMainActionFragment(mainActionFragment);
  }

  public static final class DaggerMainActionComponentBuilder {
    private MainActionModule mainActionModule;

    private a_2 appComponent;

    private DaggerMainActionComponentBuilder() {
    }

    /**
     * mainActionModule and appComponent must both be set, otherwise this throws
     * IllegalStateException naming the missing type.
     */
    public MainActionFragmentInjector build() {
      if (mainActionModule == null) {
        throw new IllegalStateException(MainActionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActionComponent(mainActionModule, appComponent);
    }

    /**
     * Rejects null with NullPointerException at once. A second call overwrites the stored module.
     */
    public DaggerMainActionComponentBuilder mainActionModule(MainActionModule mainActionModule) {
      this.mainActionModule = Preconditions.checkNotNull(mainActionModule);
      return this;
    }

    public DaggerMainActionComponentBuilder appComponent(a_2 appComponent) {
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
     * Forwards a_2.h() on each call and throws NullPointerException with the message below if it
     * returns null.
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

  private static class CommonProvider implements Provider<c_2> {
    private final a_2 appComponent;

    CommonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
