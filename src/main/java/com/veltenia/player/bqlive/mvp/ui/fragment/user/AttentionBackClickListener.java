/*
 * Links one bound view of AttentionFragment to its onClick through a debounced listener; only the
 * fragment is kept, captured in the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the back tap (toolbar_back) to the fragment's onClick, which pops or finishes.
 */
class AttentionBackClickListener extends DebouncingOnClickListener {
    final AttentionFragment fragment;
    AttentionBackClickListener(AttentionFragment_ViewBinding binding, AttentionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick after the debounce check, with the tapped view passed
        // through unchanged.
        fragment.onClick(view);
    }
}
