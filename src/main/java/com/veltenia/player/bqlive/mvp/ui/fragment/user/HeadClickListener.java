/*
 * Links a bound view of PersonalFragment to its shared onClick through a debounced listener that
 * keeps only the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the avatar row tap (rlayout_head) to the fragment's onClick, which opens the photo choice.
 */
class HeadClickListener extends DebouncingOnClickListener {
    final PersonalFragment fragment;
    HeadClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same view that was tapped is handed on, so the handler can branch on it.
        fragment.onClick(view);
    }
}
