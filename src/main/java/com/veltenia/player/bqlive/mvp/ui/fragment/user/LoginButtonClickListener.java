/*
 * Connects one bound view of LoginFragment to the fragment's onClick; the listener keeps only the
 * fragment, captured in its constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the login tap (btn_login) to the fragment's onClick, which checks the fields and logs in.
 */
class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;
    LoginButtonClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the base onClick lets the tap through its debounce check.
        fragment.onClick(view);
    }
}
