/*
 * Supplies a SearchActivity with its SearchPresenter, built from a SearchModule and an
 * AppComponent. Builder.build requires both and hands them to initialize, which chains the
 * providers. The AppComponent's repository manager feeds the SearchModel factory, and that cached
 * model feeds the module's LiveItemModel factory. The presenter factory takes the LiveItemModel,
 * the module's LiveItemView and the AppComponent's RxErrorHandler and ImageLoader. Models, view
 * and presenter sit behind DoubleCheck, so one component instance creates each at most once and
 * hands that single presenter to every activity it injects.
 */
package com.veltenia.player.bqlive.di.component;

import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.veltenia.player.bqlive.di.ProvideLiveItemViewFactory;
import com.veltenia.player.bqlive.di.SearchModule;
import com.veltenia.player.bqlive.di.ProvideSearchModelFactory;
import com.veltenia.player.bqlive.mvp.model.SearchModel;
import com.veltenia.player.bqlive.mvp.model.SearchModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.SearchPresenter;
import com.veltenia.player.bqlive.mvp.presenter.SearchPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.activity.SearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchComponentImpl implements SearchActivityComponent {
  /**
   * Uncached wrapper: each get calls appComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached SearchModel; its only reader in this class is the LiveItemModel factory.
   */
  private Provider<SearchModel> searchModelProvider;

  /**
   * The presenter gets the model through this LiveItemModel contract, not through
   * searchModelProvider directly.
   */
  private Provider<LiveItemModel> liveItemModelProvider;

  /**
   * Produced by the module alone.
   */
  private Provider<LiveItemView> liveItemViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Passes through to appComponent without caching; only the presenter factory uses it.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One SearchPresenter per component instance; two activities injected by the same component
   * share it.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Reached only from Builder.build, so both arguments are already known to be non-null.
   */
  private SearchComponentImpl(SearchModule searchModuleParam, AppComponent appComponentParam) {

    initialize(searchModuleParam, appComponentParam);
  }

  /**
   * Returns a new Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: repository before model, model before LiveItemModel, and
   * the view, error handler and image loader before the presenter. A provider read before it is
   * assigned would be captured as null.
   */
  private void initialize(
    final SearchModule searchModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.searchModelProvider =
        DoubleCheck.provider(SearchModelFactory.create(repositoryManagerProvider));
    this.liveItemModelProvider =
        DoubleCheck.provider(
            ProvideSearchModelFactory.create(
                searchModuleParam, searchModelProvider));
    this.liveItemViewProvider =
        DoubleCheck.provider(
            ProvideLiveItemViewFactory.create(searchModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(
                liveItemModelProvider,
                liveItemViewProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider));
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Passes the presenter through the activity's base-class injector. The first call creates it
    // and later calls reuse the cached one. If creation throws, nothing is cached and the next
    // call retries.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchActivity activity) {
    // The helper's return value is ignored; the activity is filled in place.
    injectSearchActivity(activity);
  }

  /**
   * Both setters must run before build; a repeated setter call keeps the later value.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchModule(SearchModule searchModule) {
      // A null module throws NullPointerException here instead of in build.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builds a new component with empty caches each time; a missing input throws
     * IllegalStateException naming its type.
     */
    public SearchActivityComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(searchModule, appComponent);
    }
  }

  /**
   * Delegates each get to appComponent.repositoryManager() and throws NullPointerException with
   * the message below on a null result.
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

  /**
   * Same pattern for the ImageLoader, the last presenter input.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(
          imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }
}
