/*
 * Gson TypeToken for LinkedHashMap<String, String>, letting parsed JSON objects keep their key
 * order as String-to-String entries.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class StringMapTypeToken extends TypeToken<LinkedHashMap<String, String>> {
    final SearchPresenter presenter;


    StringMapTypeToken(SearchPresenter self) {
        presenter = self;
    }
}
