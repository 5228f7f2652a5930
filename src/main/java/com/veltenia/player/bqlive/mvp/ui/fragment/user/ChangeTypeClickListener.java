/*
 * Routes a tap on one bound view of LoginFragment to its onClick; the fragment is stored in a
 * final field by the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the login-type tap (btn_change_type) to the fragment's onClick, which switches between password and SMS login.
 */
class ChangeTypeClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    ChangeTypeClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base onClick has let the tap through, so a double tap gives a
        // single call.
        fragment.onClick(view);
    }
}
