/*
 * Returns a new two-slot BaseSupportFragment array from LiveModule on every get(), after checking
 * that the array is not null.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentArrayFactory implements Factory<BaseSupportFragment[]> {

    /**
     * The factory holds no state, so create() returns this single instance. Sharing it does not
     * share arrays, because each get() builds a new one.
     */
    private static final ProvideFragmentArrayFactory INSTANCE = new ProvideFragmentArrayFactory();

    public static BaseSupportFragment[] provideFragmentArray() {
        BaseSupportFragment[] mB = LiveModule.provideFragmentArray();
        Preconditions.checkNotNull(mB, "Cannot return null from a non-@Nullable @Provides method");
        return mB;
    }
    public static ProvideFragmentArrayFactory create() {
        return INSTANCE;
    }

    @Override
    public BaseSupportFragment[] get() {
        return provideFragmentArray();
    }
}
