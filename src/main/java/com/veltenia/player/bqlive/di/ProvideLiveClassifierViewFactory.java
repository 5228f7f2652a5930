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
public final class ProvideLiveClassifierViewFactory implements Factory<ClassifierModel> {
    private final LiveClassifierModule module;

    private final Provider<LiveClassifierModel> modelProvider;

    public ProvideLiveClassifierViewFactory(LiveClassifierModule module, Provider<LiveClassifierModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static ClassifierModel provideLiveClassifierView(LiveClassifierModule module, LiveClassifierModel mModel) {
        ClassifierModel mClassifierModel = module.provideLiveClassifierView(mModel);
        Preconditions.checkNotNull(mClassifierModel, "Cannot return null from a non-@Nullable @Provides method");
        return mClassifierModel;
    }
    public static ProvideLiveClassifierViewFactory create(LiveClassifierModule module, Provider<LiveClassifierModel> modelProvider) {
        return new ProvideLiveClassifierViewFactory(module, modelProvider);
    }
    @Override
    public ClassifierModel get() {
        return provideLiveClassifierView(module, modelProvider.get());
    }
}
