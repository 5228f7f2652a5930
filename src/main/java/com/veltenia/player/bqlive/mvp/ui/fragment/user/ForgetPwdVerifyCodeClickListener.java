/*
 * Routes a bound view's tap on ForgetPwdFragment to its shared onClick through a debounced
 * listener holding only the fragment from the constructor.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that forwards the get-code tap (tv_getverifice) to the fragment's onClick, which checks the phone and captcha and requests the SMS code.
 */
class ForgetPwdVerifyCodeClickListener extends DebouncingOnClickListener {
    final ForgetPwdFragment fragment;
    ForgetPwdVerifyCodeClickListener(ForgetPwdFragment_ViewBinding binding, ForgetPwdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called after the base onClick closes the static debounce flag, handing on the tapped
        // view.
        fragment.onClick(view);
    }
}
