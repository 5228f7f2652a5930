/*
 * Exposes the LiveDetailsView held by a LiveModule as an injectable binding. The factory holds
 * only the module. get() defers to the static provideInstance, which does the module read and the
 * null check, so both entry points behave the same.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LiveDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out LiveModule's LiveDetailsView. Nothing is cached, so each get() reads the module again.
 */
public final class ProvideLiveDetailsViewFactory implements Factory<LiveDetailsView> {
    /**
     * Set once in the constructor; all lookups go through it.
     */
    private final LiveModule module;

    public ProvideLiveDetailsViewFactory(LiveModule module) {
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

    public static ProvideLiveDetailsViewFactory create(LiveModule module) {
        return new ProvideLiveDetailsViewFactory(module);
    }

    @Override
    public LiveDetailsView get() {
        return provideInstance(module);
    }
}
