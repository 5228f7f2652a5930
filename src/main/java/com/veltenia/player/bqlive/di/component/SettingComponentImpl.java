/*
 * Builds the SettingPresenter for three fragment types, AboutFragment, FeedbackFragment and
 * SettingFragment, from a SettingModule and an AppComponent. initialize chains the providers: the
 * AppComponent's repository manager feeds the SettingModel factory, and that cached model feeds
 * the module's ConfigModel factory. The presenter factory then combines the ConfigModel, the
 * module's LoadingView and the AppComponent's RxErrorHandler. Because DoubleCheck holds the
 * presenter, every fragment injected through one component instance gets the same
 * SettingPresenter. For example, injecting an AboutFragment and then a SettingFragment runs the
 * presenter factory once and gives both the same object.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.contract.LoadingView;
import com.veltenia.player.bqlive.di.SettingModule;
import com.veltenia.player.bqlive.di.ProvideLoadingViewFactory;
import com.veltenia.player.bqlive.di.ProvideSettingModelFactory;
import com.veltenia.player.bqlive.mvp.model.SettingModel;
import com.veltenia.player.bqlive.mvp.model.SettingModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.SettingPresenter;
import com.veltenia.player.bqlive.mvp.presenter.SettingPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.AboutFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.FeedbackFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.setting.SettingFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingComponentImpl implements SettingFragmentComponent {
  /**
   * Uncached wrapper; each get asks appComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached SettingModel, read only by the ConfigModel factory.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * The presenter reaches the settings model only through this ConfigModel contract.
   */
  private Provider<ConfigModel> configModelProvider;

  /**
   * Cached LoadingView made by the module with no AppComponent input.
   */
  private Provider<LoadingView> loadingViewProvider;

  /**
   * Not wrapped in DoubleCheck; forwards to appComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * A single shared presenter for all three fragment types on this component instance.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Takes a SettingModule. The same instance feeds both the ConfigModel factory and
   * ProvideLoadingViewFactory.
   */
  private SettingComponentImpl(SettingModule settingModuleParam, AppComponent appComponentParam) {

    initialize(settingModuleParam, appComponentParam);
  }

  /**
   * Returns a new Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before anything reads them. Swapping the two model lines would
   * pass the ConfigModel factory a null provider.
   */
  private void initialize(
    final SettingModule settingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.settingModelProvider =
        DoubleCheck.provider(SettingModelFactory.create(repositoryManagerProvider));
    this.configModelProvider =
        DoubleCheck.provider(
            ProvideSettingModelFactory.create(
                settingModuleParam, settingModelProvider));
    this.loadingViewProvider =
        DoubleCheck.provider(ProvideLoadingViewFactory.create(settingModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                configModelProvider, loadingViewProvider, rxErrorHandlerProvider));
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    // Whichever of the three inject calls comes first triggers presenter creation; if that throws,
    // DoubleCheck caches nothing and the next inject retries.
    BaseFragment_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // Receives the same cached presenter as the other two fragment types.
    BaseFragment_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    // The same presenter again; a fragment injected by a separately built component gets a
    // different one.
    BaseFragment_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutFragment fragment) {
    // The helper's return value is ignored; the fragment is filled in place.
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  /**
   * Both setters must be called before build; calling one twice keeps the later value.
   */
  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder settingModule(SettingModule settingModule) {
      // A null module fails here with NullPointerException.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory; the module is checked under the SettingModule type.
     */
    public SettingFragmentComponent build() {
      // A missing input throws IllegalStateException; each successful call returns a new component
      // with empty caches.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingComponentImpl(settingModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get and throws NullPointerException with the
   * message below on null.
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
   * Same delegate-and-check pattern for the RxErrorHandler.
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
