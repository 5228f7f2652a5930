/*
 * Connects a bound view of MainMineFragment to its shared click handler; the listener keeps the
 * binding and fragment, both fixed when it is built.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the clicked view to onMineLick. Rapid repeats are dropped by the debouncing base class.
 */
class MineSettingClickListener extends DebouncingOnClickListener {
    final MainMineFragment_ViewBinding binding;
    final MainMineFragment fragment;

    MineSettingClickListener(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view handed to onMineLick is the tapped view itself, so the handler can branch on
        // it.
        fragment.onMineLick(view);

    }

}
