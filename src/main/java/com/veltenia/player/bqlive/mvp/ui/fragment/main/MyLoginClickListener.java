/*
 * Connects one bound view of MainMyFragment to its onMineLick handler through a debounced listener
 * that keeps the binding and the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls onMineLick on MainMyFragment with the clicked view.
 */
class MyLoginClickListener extends DebouncingOnClickListener {
    final MainMyFragment_ViewBinding binding;
    final MainMyFragment fragment;

    MyLoginClickListener(MainMyFragment_ViewBinding binding, MainMyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the base onClick passes the debounce check, with the tapped view
        // unchanged.
        fragment.onMineLick(view);

    }
}
