/*
 * Builds the ClassifierModel binding from a LiveClassifierModule and a provider of
 * LiveClassifierModel. get() pulls a model from the provider, passes it to the module's
 * provideLiveClassifierModel and rejects a null result. The static method runs the same conversion
 * for a caller that already holds a model, with no factory instance.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ClassifierModel;
import com.veltenia.player.bqlive.mvp.model.LiveClassifierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a LiveClassifierModel and passes it through
 * LiveClassifierModule to get a ClassifierModel.
 */
public final class ProvideLiveClassifierModelFactory implements Factory<ClassifierModel> {
    private final LiveClassifierModule module;

    /**
     * Asked anew on each get(); this factory caches nothing, so scoping comes from the provider.
     */
    private final Provider<LiveClassifierModel> modelProvider;

    public ProvideLiveClassifierModelFactory(LiveClassifierModule module, Provider<LiveClassifierModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static ClassifierModel provideLiveClassifierModel(LiveClassifierModule module, LiveClassifierModel model) {
        ClassifierModel mClassifierModel = module.provideLiveClassifierModel(model);
        Preconditions.checkNotNull(mClassifierModel, "Cannot return null from a non-@Nullable @Provides method");
        return mClassifierModel;
    }
    /**
     * Static counterpart of the constructor.
     */
    public static ProvideLiveClassifierModelFactory create(LiveClassifierModule module, Provider<LiveClassifierModel> modelProvider) {
        return new ProvideLiveClassifierModelFactory(module, modelProvider);
    }
    @Override
    public ClassifierModel get() {
        return provideLiveClassifierModel(module, modelProvider.get());
    }
}
