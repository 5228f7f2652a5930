/*
 * Connects one bound view of ForgetPwdFragment to its onClick through a debounced listener; the
 * fragment is captured once in the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the submit tap (btn_forget) to the fragment's onClick, which checks the fields and resets the password.
 */
class ForgetPwdSubmitClickListener extends DebouncingOnClickListener {
    final ForgetPwdFragment fragment;
    ForgetPwdSubmitClickListener(ForgetPwdFragment_ViewBinding binding, ForgetPwdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Entered from the base onClick only after the debounce check, so repeated taps in one
        // pass reach the handler once.
        fragment.onClick(view);
    }
}
