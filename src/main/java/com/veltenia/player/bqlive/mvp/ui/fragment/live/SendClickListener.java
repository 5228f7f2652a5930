/*
 * Click listener for ChatFragment's send text view; each accepted click is handed to
 * ChatFragment.onClick along with the clicked view.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    SendClickListener(ChatFragment_ViewBinding chatFragmentViewBinding, ChatFragment chatFragment) {
        this.binding = chatFragmentViewBinding;
        this.fragment = chatFragment;
    }

    @Override
    public void doClick(View view) {
        // Clicks that arrive before the debouncing base re-enables itself never reach this method.
        this.fragment.onClick(view);
    }

    final ChatFragment_ViewBinding binding;
    final ChatFragment fragment;
}
