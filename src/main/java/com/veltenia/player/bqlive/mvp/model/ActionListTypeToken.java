/*
 * Captures the generic type List<ActionData> in a Gson TypeToken subclass, so the full type
 * argument stays readable at runtime.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.data.entry.home.ActionData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActionListTypeToken extends TypeToken<List<ActionData>>{

    final MainActionModel model;

    ActionListTypeToken(MainActionModel model) {this.model = model;}
}
