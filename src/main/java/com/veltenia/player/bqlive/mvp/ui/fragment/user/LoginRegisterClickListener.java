/*
 * Attaches one bound view of LoginFragment to its shared onClick; the listener stores only the
 * fragment, and the base class debounces taps.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the register tap (ib_login_register) to the fragment's onClick, which shows the register screen.
 */
class LoginRegisterClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    LoginRegisterClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on as is, so the handler can tell which view fired.
        fragment.onClick(view);
    }
}
