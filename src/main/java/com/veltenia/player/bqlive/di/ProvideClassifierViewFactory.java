/*
 * Dagger-style factory that supplies the ClassifierView stored in a LiveClassifierModule. create()
 * or the constructor binds one module. get() delegates to the static provideInstance, which
 * callers can also use directly without a factory object.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ClassifierView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out LiveClassifierModule's ClassifierView. Nothing is cached, so each get() reads the
 * module again.
 */
public final class ProvideClassifierViewFactory implements Factory<ClassifierView> {
    /**
     * The only state; every get() reads the view through this same module.
     */
    private final LiveClassifierModule module;
    public ProvideClassifierViewFactory(LiveClassifierModule module) {
        this.module = module;
    }
    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static ClassifierView provideInstance(LiveClassifierModule module) {
        ClassifierView mServiceView = module.getView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }
    /**
     * Static entry point equivalent to the constructor.
     */
    public static ProvideClassifierViewFactory create(LiveClassifierModule module) {
        return new ProvideClassifierViewFactory(module);
    }
    @Override
    public ClassifierView get() {
        return provideInstance(module);
    }
}
