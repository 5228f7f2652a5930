/*
 * Returns the ServiceView held by a CustomerSerModule. Preconditions.checkNotNull throws a
 * NullPointerException if the module's getServiceView() returns null.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ServiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out CustomerSerModule's view. Nothing is cached, so each get() reads the module again.
 */
public final class ProvideServiceViewFactory implements Factory<ServiceView> {

    private final CustomerSerModule module;


    public ProvideServiceViewFactory(CustomerSerModule module) {
        this.module = module;
    }


    /**
     * This method is static, so callers can get the view straight from a module without making a
     * factory. The same null check applies either way.
     */
    public static ServiceView provideInstance(CustomerSerModule module) {
        ServiceView mServiceView = module.getServiceView();
        Preconditions.checkNotNull(mServiceView, "Cannot return null from a non-@Nullable @Provides method");
        return mServiceView;
    }


    /**
     * Unlike the shared-instance factories, this returns a new factory on each call because each
     * one has to keep its own module.
     */
    public static ProvideServiceViewFactory create(CustomerSerModule module) {
        return new ProvideServiceViewFactory(module);
    }

    @Override
    public ServiceView get() {
        return provideInstance(module);
    }
}
