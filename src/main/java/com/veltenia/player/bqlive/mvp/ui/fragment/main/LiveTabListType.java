/*
 * Gson TypeToken subclass that captures the full generic type List<LiveTabBean>, so a JSON array
 * can be parsed into typed tab beans.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LiveTabListType extends
        TypeToken<List<LiveTabBean> > {
    final MainHomeFragment fragment;

    LiveTabListType(MainHomeFragment fragment) {
        this.fragment = fragment;
    }
}
