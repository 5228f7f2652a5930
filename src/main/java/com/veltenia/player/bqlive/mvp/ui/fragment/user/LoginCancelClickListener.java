/*
 * Forwards taps on one view of LoginFragment to its shared onClick through a debounced listener
 * holding the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the cancel tap (ib_login_cancel) to the fragment's onClick, which pops or finishes.
 */
class LoginCancelClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    LoginCancelClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick after the debounce check, passing the tapped view
        // unchanged.
        fragment.onClick(view);
    }
}
