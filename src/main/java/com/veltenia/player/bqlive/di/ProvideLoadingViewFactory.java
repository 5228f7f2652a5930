package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out PresenterModule's LoadingView. Nothing is cached, so each get() reads the module
 * again.
 */
public final class ProvideLoadingViewFactory implements Factory<LoadingView> {

    private final PresenterModule module;


    public ProvideLoadingViewFactory(PresenterModule module) {
        this.module = module;
    }


    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static LoadingView provideInstance(PresenterModule module) {
        LoadingView mServiceView = module.getLoadingView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }


    public static ProvideLoadingViewFactory create(PresenterModule module) {
        return new ProvideLoadingViewFactory(module);
    }

    @Override
    public LoadingView get() {
        return provideInstance(module);
    }
}
