/*
 * Links a bound view of MainMyFragment to its shared onMineLick handler; the listener stores the
 * binding and fragment once, and the base class debounces.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to MainMyFragment.onMineLick. The debouncing base drops repeats until the next
 * frame.
 */
class MySignClickListener extends DebouncingOnClickListener {
    final MainMyFragment_ViewBinding binding;
    final MainMyFragment fragment;

    MySignClickListener(MainMyFragment_ViewBinding binding, MainMyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called from the base onClick only while the static debounce flag is open for this pass.
        fragment.onMineLick(view);

    }
}
