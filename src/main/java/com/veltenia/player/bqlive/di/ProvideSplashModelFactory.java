/*
 * Produces the ShareModel binding from a SplashModule and a SplashModel provider. get() obtains a
 * SplashModel first, then passes it to the module's provideSplashModel and null-checks what comes
 * back. The static method lets a caller do that conversion with its own model. SplashModule also
 * supplies ConfigView through a separate factory.
 */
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
public final class ProvideSplashModelFactory implements Factory<ShareModel> {

    private final SplashModule module;

    /**
     * Queried on each get(); this factory keeps no model between calls.
     */
    private final Provider<SplashModel> modelProvider;

    public ProvideSplashModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static ShareModel provideSplashModel(SplashModule module, SplashModel model) {
        ShareModel shareModel = module.provideSplashModel(model);
        Preconditions.checkNotNull(shareModel, "Cannot return null from a non-@Nullable @Provides method");
        return shareModel;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ProvideSplashModelFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new ProvideSplashModelFactory(module, modelProvider);
    }
    @Override
    public ShareModel get() {
        return provideSplashModel(module, modelProvider.get());
    }
}
