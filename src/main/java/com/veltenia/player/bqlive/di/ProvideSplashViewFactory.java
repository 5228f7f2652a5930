package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ShareModel;
import com.veltenia.player.bqlive.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a SplashModel and passes it through SplashModule to get a
 * ShareModel.
 */
public final class ProvideSplashViewFactory implements Factory<ShareModel> {

    private final SplashModule module;

    private final Provider<SplashModel> modelProvider;

    public ProvideSplashViewFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static ShareModel provideSplashView(SplashModule module, SplashModel model) {
        ShareModel shareModel = module.provideSplashView(model);
        Preconditions.checkNotNull(shareModel, "Cannot return null from a non-@Nullable @Provides method");
        return shareModel;
    }

    public static ProvideSplashViewFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new ProvideSplashViewFactory(module, modelProvider);
    }
    @Override
    public ShareModel get() {
        return provideSplashView(module, modelProvider.get());
    }
}
