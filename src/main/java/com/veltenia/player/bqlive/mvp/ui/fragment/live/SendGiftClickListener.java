/*
 * Click listener for ChatFragment's gift image; accepted clicks go to the same
 * ChatFragment.onClick that the input and send views use.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendGiftClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View view) {
        // The debouncing base calls this only after it has briefly blocked further clicks.
        this.fragment.onClick(view);
    }

    SendGiftClickListener(ChatFragment_ViewBinding chatFragmentViewBinding, ChatFragment chatFragment) {
        this.binding = chatFragmentViewBinding;
        this.fragment = chatFragment;
    }

    final ChatFragment_ViewBinding binding;
    final ChatFragment fragment;
}
