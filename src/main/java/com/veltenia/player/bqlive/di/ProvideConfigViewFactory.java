/*
 * Supplies the ConfigView held by a SplashModule to dependency injection. The module is fixed at
 * construction. Each get() routes through the static provideInstance, so the null check applies
 * whether the view is requested through a factory instance or directly.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ConfigView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SplashModule's ConfigView. Nothing is cached, so each get() reads the module again.
 */
public final class ProvideConfigViewFactory implements Factory<ConfigView> {

    private final SplashModule module;


    public ProvideConfigViewFactory(SplashModule module) {
        this.module = module;
    }


    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static ConfigView provideInstance(SplashModule module) {
        ConfigView mServiceView = module.getView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }


    /**
     * Static equivalent of the constructor; a new factory is made on every call.
     */
    public static ProvideConfigViewFactory create(SplashModule module) {
        return new ProvideConfigViewFactory(module);
    }

    @Override
    public ConfigView get() {
        return provideInstance(module);
    }
}
