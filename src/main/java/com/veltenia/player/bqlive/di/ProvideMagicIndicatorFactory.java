package com.veltenia.player.bqlive.di;

import net.lucode.hackware.magicindicator.c_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMagicIndicatorFactory implements Factory<c_2> {

    /**
     * A single stateless factory is shared. create() always returns it, but get() still builds a
     * new c_2 each time.
     */
    private static final ProvideMagicIndicatorFactory INSTANCE = new ProvideMagicIndicatorFactory();

    public static c_2 provideMagicIndicator() {
        c_2 mC = LiveModule.provideMagicIndicator();
        Preconditions.checkNotNull(mC, "Cannot return null from a non-@Nullable @Provides method");
        return mC;
    }
    public static ProvideMagicIndicatorFactory create() {
        return INSTANCE;
    }

    @Override
    public c_2 get() {
        return provideMagicIndicator();
    }
}
