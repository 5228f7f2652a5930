/*
 * Writes LivePresenter's injected fields directly, with one static method per field, which
 * LivePresenterFactory calls after construction. The direct writes need this class in the same
 * package as LivePresenter and the fields to be non-private.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public final class LivePresenterInjector implements MembersInjector<LivePresenter> {
    /**
     * Each method overwrites its field with the value it is given, null included.
     */
    public static void injectErrorHandler(LivePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectChannels(LivePresenter instance, BaseSupportFragment[] channels) {
        instance.channels = channels;
    }

    public static void injectNavigator(LivePresenter instance, CommonNavigator navigator) {
        instance.commonNavigator = navigator;
    }

    public static void injectIndicatorHelper(LivePresenter instance, FragmentContainerHelper indicatorHelper) {
        instance.indicatorHelper = indicatorHelper;
    }

    @Override
    public void injectMembers(LivePresenter instance) {
        // The factory sets each field through the static inject methods.
    }
}
