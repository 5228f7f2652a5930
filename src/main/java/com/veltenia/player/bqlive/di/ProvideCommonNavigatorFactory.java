/*
 * Builds a CommonNavigator on demand. get() reads the current LiveDetailsView from the stored
 * Provider and passes it to LiveModule.provideCommonNavigator. The static method then checks that
 * the result is not null, and Preconditions.checkNotNull throws a NullPointerException with the
 * given message if it is.
 */
package com.veltenia.player.bqlive.di;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.veltenia.player.bqlive.contract.LiveDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCommonNavigatorFactory implements Factory<CommonNavigator> {

    /**
     * The view is read through the Provider only when get() runs, not when the factory is
     * constructed.
     */
    private final Provider<LiveDetailsView> provider;


    public ProvideCommonNavigatorFactory(Provider<LiveDetailsView> app) {
        this.provider = app;
    }


    public static CommonNavigator provideCommonNavigator(LiveDetailsView app) {
        CommonNavigator mC = LiveModule.provideCommonNavigator(app);
        Preconditions.checkNotNull(mC, "Cannot return null from a non-@Nullable @Provides method");
        return mC;
    }

    public static ProvideCommonNavigatorFactory create(Provider<LiveDetailsView> app) {
        return new ProvideCommonNavigatorFactory(app);
    }
    @Override
    public CommonNavigator get() {
        // Nothing is cached here, so each call asks the provider again and returns a new
        // navigator.
        return provideCommonNavigator(provider.get());
    }
}
