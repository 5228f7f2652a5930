package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out LiveModule's LiveDetailsView. Nothing is cached, so each get() reads the module again.
 */
public final class ProvideLivePresenterFactory implements Factory<LiveDetailsView> {
    private final LiveModule module;

    public ProvideLivePresenterFactory(LiveModule module) {
        this.module = module;
    }

    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static LiveDetailsView provideInstance(LiveModule module) {
        LiveDetailsView mServiceView = module.getView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }

    public static ProvideLivePresenterFactory create(LiveModule module) {
        return new ProvideLivePresenterFactory(module);
    }

    @Override
    public LiveDetailsView get() {
        return provideInstance(module);
    }
}
