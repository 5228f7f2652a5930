/*
 * Supplies the LoginView held by a ForgetModule as an injectable dependency. The factory stores
 * only the module. get() goes through the static provideInstance, so the module read and the null
 * check are shared by both entry points.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out ForgetModule's LoginView. Nothing is cached, so each get() reads the module again.
 */
public final class ProvideLoginViewFactory implements Factory<LoginView>{

    private final ForgetModule module;


    public ProvideLoginViewFactory(ForgetModule module) {
        this.module = module;
    }


    /**
     * A null view throws NullPointerException here, at injection time, not when the module is
     * built.
     */
    public static LoginView provideInstance(ForgetModule module) {
        LoginView mServiceView = module.getView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }


    /**
     * Static shorthand for the constructor; each call yields a new factory.
     */
    public static ProvideLoginViewFactory create(ForgetModule module) {
        return new ProvideLoginViewFactory(module);
    }

    @Override
    public LoginView get() {
        return provideInstance(module);
    }
}
