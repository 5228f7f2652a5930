/*
 * Routes taps on one bound view of MainMyFragment to onMineLick, holding the generated binding and
 * the fragment as final fields from the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls MainMyFragment.onMineLick once per burst of clicks, since the debouncing base suppresses
 * repeats.
 */
class MyRegisterClickListener extends DebouncingOnClickListener {
    final MainMyFragment_ViewBinding binding;
    final MainMyFragment fragment;

    MyRegisterClickListener(MainMyFragment_ViewBinding binding, MainMyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same view object that was clicked is handed on, so the shared handler can tell the
        // sources apart.
        fragment.onMineLick(view);

    }


}
