/*
 * Links one bound view of PersonalFragment to the fragment's onClick; only the fragment is stored,
 * set once by the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the sex label tap (tv_select_sex) to the fragment's onClick, which opens the sex picker.
 */
class SelectSexTextClickListener extends DebouncingOnClickListener {
    final PersonalFragment fragment;
    SelectSexTextClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick only after its debounce check, with the tapped view passed
        // through.
        fragment.onClick(view);
    }
}
