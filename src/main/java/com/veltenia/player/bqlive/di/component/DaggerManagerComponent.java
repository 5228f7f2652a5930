/*
 * Wires ManagerFragment to a ManagerPresenter. The builder takes a ManagerModule and an
 * AppComponent. initialize() turns the repository manager into a cached ManagerModel, passes it
 * through the module as ManagerContract, and takes the view from the module. It then feeds those
 * plus an RxErrorHandler into ManagerPresenterFactory. inject() hands the fragment the presenter,
 * which is created on first use and then reused for this component.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.contract.StatusContract;
import com.veltenia.player.bqlive.di.ManagerModelFactory;
import com.veltenia.player.bqlive.di.ManagerModule;
import com.veltenia.player.bqlive.di.ManagerViewFactory;
import com.veltenia.player.bqlive.mvp.model.ManagerModel;
import com.veltenia.player.bqlive.mvp.presenter.ManagerPresenter;
import com.veltenia.player.bqlive.mvp.presenter.ManagerPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.ManagerFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerManagerComponent implements ManagerFragmentComponent {
  private Provider<IRepositoryManager> integrationManagerProvider;

  /**
   * Output of the model-package factory, cached so one ManagerModel serves this component.
   */
  private Provider<ManagerModel> managerModelProvider;

  private Provider<ManagerContract> managerContractProvider;

  private Provider<StatusContract> managerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ManagerPresenter> managerPresenterProvider;

  /**
   * Reached only from ManagerComponentBuilder.build(), after both inputs are confirmed non-null.
   */
  private DaggerManagerComponent(
      ManagerModule managerModuleParam, AppComponent appComponentParam) {

    initialize(managerModuleParam, appComponentParam);
  }

  public static ManagerComponentBuilder builder() {
    return new ManagerComponentBuilder();
  }

  /**
   * Each provider must be assigned before the line that passes it to a create() call, since
   * create() stores the reference it is given. managerModelProvider, for instance, must exist
   * before managerContractProvider is built.
   */
  private void initialize(
      final ManagerModule managerModuleParam, final AppComponent appComponentParam) {
    this.integrationManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Fully qualified because the imported di-package ManagerModelFactory shares this simple name.
    // This one takes only the repository manager provider.
    this.managerModelProvider =
        DoubleCheck.provider(com.veltenia.player.bqlive.mvp.model.ManagerModelFactory.create(integrationManagerProvider));
    this.managerContractProvider =
        DoubleCheck.provider(
            ManagerModelFactory.create(managerModuleParam, managerModelProvider));
    this.managerViewProvider =
        DoubleCheck.provider(ManagerViewFactory.create(managerModuleParam));
    // Not cached: each get() asks AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.managerPresenterProvider =
        DoubleCheck.provider(
            ManagerPresenterFactory.create(
                managerContractProvider, managerViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first call builds the presenter with its model and view; later calls reuse that instance
   * through DoubleCheck.
   */
  private ManagerFragment injectManagerFragment(ManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, managerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ManagerFragment fragment) {
    injectManagerFragment(fragment);
  }

  /**
   * Both adapter classes wrap one AppComponent accessor and throw NullPointerException with the
   * shown message when it returns null.
   */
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
   * The setters reject null at once, and build() throws IllegalStateException for whichever input
   * was never set.
   */
  public static final class ManagerComponentBuilder {
    private ManagerModule managerModule;

    private AppComponent appComponent;

    private ManagerComponentBuilder() {}

    public ManagerFragmentComponent build() {
      Preconditions.checkBuilderRequirement(managerModule, ManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManagerComponent(managerModule, appComponent);
    }

    public ManagerComponentBuilder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    public ManagerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
