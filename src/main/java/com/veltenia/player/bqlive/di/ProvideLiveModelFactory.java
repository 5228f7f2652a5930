/*
 * Provides the LiveDetailsModel binding from a LiveModule and a LiveModel provider. Each get()
 * first obtains a LiveModel, then lets the module's provideLiveModel turn it into a
 * LiveDetailsModel, and finally null-checks the outcome. The static provideLiveModel does the same
 * conversion for a model the caller supplies.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveDetailsModel;
import com.veltenia.player.bqlive.mvp.model.LiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a LiveModel and passes it through LiveModule to get a
 * LiveDetailsModel.
 */
public final class ProvideLiveModelFactory implements Factory<LiveDetailsModel> {

    private final LiveModule module;

    /**
     * Consulted on every get(); whether callers share one LiveModel depends on this provider's
     * scope.
     */
    private final Provider<LiveModel> modelProvider;

    public ProvideLiveModelFactory(LiveModule module, Provider<LiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static LiveDetailsModel provideLiveModel(LiveModule module, LiveModel model) {
        LiveDetailsModel liveDetailsModel = module.provideLiveModel(model);
        Preconditions.checkNotNull(liveDetailsModel, "Cannot return null from a non-@Nullable @Provides method");
        return liveDetailsModel;
    }

    public static ProvideLiveModelFactory create(LiveModule module, Provider<LiveModel> modelProvider) {
        return new ProvideLiveModelFactory(module, modelProvider);
    }
    @Override
    public LiveDetailsModel get() {
        return provideLiveModel(module, modelProvider.get());
    }
}
