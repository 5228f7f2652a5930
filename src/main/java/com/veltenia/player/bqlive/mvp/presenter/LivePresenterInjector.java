package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.c_2;

/**
 * Writes LivePresenter fields directly, so those fields must stay visible within this package. The
 * factory calls these methods right after construction.
 */
public final class LivePresenterInjector implements b_2<LivePresenter> {
    public static void injectErrorHandler(LivePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectChannels(LivePresenter instance, BaseSupportFragment[] appDelegates) {
        instance.channels = appDelegates;
    }

    public static void injectNavigator(LivePresenter instance, CommonNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectIndicatorHelper(LivePresenter instance, c_2 indicatorHelper) {
        instance.indicatorHelper = indicatorHelper;
    }
}
