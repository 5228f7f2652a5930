/*
 * Sets the passed-in RxCache builder to serve expired data when the source Observable fails. It
 * then returns null, so that the framework creates the RxCache instance itself.
 */
package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

public class RxCacheConfigModule implements ClientModule.RxCacheConfiguration {
    @Override
    public RxCache configRxCache(Context context, RxCache.Builder builder) {

        builder.useExpiredDataIfLoaderNotAvailable(true);
        // 返回 null 时由框架自行构建 RxCache
        return null;
    }
}
