/*
 * Builds the object graph that gives a RecommendFragment its RecommendPresenter. The Builder
 * collects a RecommendModule and an AppComponent, and build passes both to the private
 * constructor, whose initialize call chains the providers. The AppComponent's repository manager,
 * Gson and Application feed the RecommendModel factory. That cached model feeds the module's
 * HomeModel factory, which joins the module's StatusListView and further AppComponent values in
 * the presenter factory. Models, view and presenter are each wrapped in DoubleCheck, which holds
 * off calling the wrapped factory until the first get and then keeps that one result for this
 * component instance.
 */
package com.veltenia.player.bqlive.di.component;

import android.app.Application;

import com.veltenia.player.bqlive.contract.HomeModel;
import com.veltenia.player.bqlive.contract.StatusListView;
import com.veltenia.player.bqlive.di.ProvideStatusListViewFactory;
import com.veltenia.player.bqlive.di.RecommendModule;
import com.veltenia.player.bqlive.di.ProvideRecommendModelFactory;
import com.veltenia.player.bqlive.mvp.model.RecommendModel;
import com.veltenia.player.bqlive.mvp.model.RecommendModelFactory;
import com.veltenia.player.bqlive.mvp.presenter.RecommendPresenter;
import com.veltenia.player.bqlive.mvp.presenter.RecommendPresenterFactory;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.RecommendFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendComponentImpl implements RecommendFragmentComponent {
  /**
   * Pass-through wrapper around appComponent with no cache of its own, so each get calls
   * appComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One provider object feeds two consumers: the RecommendModel factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the first get builds one RecommendModel and every later get on this
   * component returns that same object.
   */
  private Provider<RecommendModel> recommendModelProvider;

  /**
   * The presenter receives the model only through this HomeModel provider, which the module's
   * factory makes from recommendModelProvider.
   */
  private Provider<HomeModel> homeModelProvider;

  /**
   * Built from the module alone, with no AppComponent inputs.
   */
  private Provider<StatusListView> statusListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds at most one RecommendPresenter per component instance; a component from a separate build
   * call gets its own.
   */
  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Only Builder.build calls this, after both arguments were checked, so initialize never sees
   * null here.
   */
  private RecommendComponentImpl(RecommendModule recommendModuleParam, AppComponent appComponentParam) {

    initialize(recommendModuleParam, appComponentParam);
  }

  /**
   * Returns a fresh Builder with neither input set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is read at the moment it is passed to the next
   * factory, so it must be assigned first. Moving the model line below the HomeModel line would
   * hand the HomeModel factory a null provider.
   */
  private void initialize(
    final RecommendModule recommendModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.recommendModelProvider =
        DoubleCheck.provider(
            RecommendModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.homeModelProvider =
        DoubleCheck.provider(
            ProvideRecommendModelFactory.create(
                recommendModuleParam, recommendModelProvider));
    // Depends only on the module, so it may sit anywhere before the presenter assignment.
    this.statusListViewProvider =
        DoubleCheck.provider(ProvideStatusListViewFactory.create(recommendModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenterFactory.create(
                homeModelProvider,
                statusListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call creates the models, the view and the presenter in turn. Later calls reuse the
   * cached presenter.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, recommendPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RecommendFragment fragment) {
    // The returned reference is ignored; the fragment is filled in place.
    injectRecommendFragment(fragment);
  }

  /**
   * Both setters must be called before build; calling one twice keeps the later value.
   */
  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder recommendModule(RecommendModule recommendModule) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a new component with fresh caches, so building twice from one Builder
     * gives two distinct presenters.
     */
    public RecommendFragmentComponent build() {
      // Throws IllegalStateException naming RecommendModule if the setter was never called; the
      // AppComponent check below works the same way.
      Preconditions.checkBuilderRequirement(recommendModule, RecommendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecommendComponentImpl(recommendModule, appComponent);
    }
  }

  /**
   * Delegates every get to appComponent.repositoryManager(); a null result throws
   * NullPointerException with the message below instead of passing null into the model factory.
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
   * Same delegate-and-check pattern as RepositoryManagerProvider, for the Gson instance.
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
   * Same pattern for the Application, which both the model and presenter factories read.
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
   * Same pattern for the RxErrorHandler handed to the presenter factory.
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
   * Same pattern for the ImageLoader given to the presenter.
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

  /**
   * Same pattern for the AppManager, the last presenter input.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(
          appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
