/*
 * Adjusts the shared Gson builder so null fields are written as JSON null, and maps with
 * non-string keys are serialized as arrays of key/value entries.
 */
package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class GsonConfigModule implements com.jess.arms.di.module.AppModule.GsonConfiguration {

    @Override
    public void configGson(Context context, GsonBuilder builder) {
        builder.serializeNulls().enableComplexMapKeySerialization();
    }
}
