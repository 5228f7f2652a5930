package com.veltenia.player.bqlive.di;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMagicIndicatorFactory implements Factory<FragmentContainerHelper> {

    /**
     * A single stateless factory is shared. create() always returns it, but get() still builds a
     * new FragmentContainerHelper each time.
     */
    private static final ProvideMagicIndicatorFactory INSTANCE = new ProvideMagicIndicatorFactory();

    public static FragmentContainerHelper provideMagicIndicator() {
        FragmentContainerHelper mC = LiveModule.provideMagicIndicator();
        Preconditions.checkNotNull(mC, "Cannot return null from a non-@Nullable @Provides method");
        return mC;
    }
    public static ProvideMagicIndicatorFactory create() {
        return INSTANCE;
    }

    @Override
    public FragmentContainerHelper get() {
        return provideMagicIndicator();
    }
}
