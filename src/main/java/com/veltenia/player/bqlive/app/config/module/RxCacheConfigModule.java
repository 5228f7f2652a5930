package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.jess.arms.a.b.g_2;

import io.rx_cache2.internal.t;

public class RxCacheConfigModule implements g_2.c_2 {
    @Override
    public t a(Context context, t.a_2 builder) {

        builder.a(true);
        // 返回 null 时由框架自行构建 RxCache
        return null;
    }
}
