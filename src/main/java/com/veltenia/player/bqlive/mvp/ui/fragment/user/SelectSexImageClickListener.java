/*
 * Attaches one bound view of PersonalFragment to its shared onClick through a debounced listener
 * that keeps only the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the sex arrow tap (img_select_sex) to the fragment's onClick, which opens the sex picker.
 */
class SelectSexImageClickListener extends DebouncingOnClickListener {
    final PersonalFragment fragment;
    SelectSexImageClickListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same view object is handed on, letting the handler tell this view from the other
        // sex-picker view.
        fragment.onClick(view);
    }
}
