/*
 * Supplies the ForgetContract binding from a fixed ForgetModule and a provider of ForgetModel. On
 * get(), the model is fetched first, then handed to the module's provideForgetModel, and the
 * result is null-checked before it is returned. The static provideForgetModel runs the same step
 * with a model the caller already has.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ForgetContract;
import com.veltenia.player.bqlive.mvp.model.ForgetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a ForgetModel and passes it through ForgetModule to get a
 * ForgetContract.
 */
public final class ProvideForgetModelFactory implements Factory<ForgetContract> {

    private final ForgetModule module;

    /**
     * Queried on every get(), so whether the ForgetModel is shared is decided by this provider,
     * not by the factory.
     */
    private final Provider<ForgetModel> modelProvider;

    public ProvideForgetModelFactory(ForgetModule module, Provider<ForgetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * A null model comes back null from the module and is rejected here with NullPointerException.
     */
    public static ForgetContract provideForgetModel(ForgetModule module, ForgetModel model) {
        ForgetContract mLoginModel2 = module.provideForgetModel(model);
        Preconditions.checkNotNull(mLoginModel2, "Cannot return null from a non-@Nullable @Provides method");
        return mLoginModel2;
    }

    public static ProvideForgetModelFactory create(ForgetModule module, Provider<ForgetModel> modelProvider) {
        return new ProvideForgetModelFactory(module, modelProvider);
    }
    @Override
    public ForgetContract get() {
        return provideForgetModel(module, modelProvider.get());
    }
}
