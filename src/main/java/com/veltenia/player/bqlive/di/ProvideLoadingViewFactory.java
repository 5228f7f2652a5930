/*
 * Makes the LoadingView kept by a SettingModule available for injection. get() calls the static
 * provideInstance, which reads getLoadingView() from the stored module and null-checks it.
 * SettingModule returns the exact view passed to its constructor, so the injected LoadingView is
 * that same object.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out SettingModule's LoadingView. Nothing is cached, so each get() reads the module
 * again.
 */
public final class ProvideLoadingViewFactory implements Factory<LoadingView> {

    /**
     * The only state; the view is read from it at each request.
     */
    private final SettingModule module;


    public ProvideLoadingViewFactory(SettingModule module) {
        this.module = module;
    }


    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static LoadingView provideInstance(SettingModule module) {
        LoadingView mServiceView = module.getLoadingView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }


    public static ProvideLoadingViewFactory create(SettingModule module) {
        return new ProvideLoadingViewFactory(module);
    }

    @Override
    public LoadingView get() {
        return provideInstance(module);
    }
}
