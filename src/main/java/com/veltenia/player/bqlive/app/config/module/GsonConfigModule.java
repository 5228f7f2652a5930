package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class GsonConfigModule implements com.jess.arms.a.b.a_2.a_3 {

    @Override
    public void a(Context context, GsonBuilder builder) {
        builder.serializeNulls().enableComplexMapKeySerialization();
    }
}
