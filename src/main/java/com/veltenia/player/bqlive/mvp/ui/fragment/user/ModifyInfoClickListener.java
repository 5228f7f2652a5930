/*
 * Forwards taps on one bound view of PersonalFragment to its shared onClick, keeping only the
 * fragment captured by the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the save tap (btn_modify_info) to the fragment's onClick, which saves the profile.
 */
class ModifyInfoClickListener extends DebouncingOnClickListener {
    final PersonalFragment fragment;
    ModifyInfoClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called from the base onClick once per debounce window, so repeated taps in one pass
        // reach the handler once.
        fragment.onClick(view);
    }
}
