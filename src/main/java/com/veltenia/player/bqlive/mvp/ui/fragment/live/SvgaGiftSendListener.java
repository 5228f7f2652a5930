/*
 * Turns a send from the gift dialog into an EventBus event tagged "SHOW_SVGA_GIFT", which
 * subscribers registered for that tag receive on the default bus.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import org.simple.eventbus.EventBus;

import com.veltenia.player.bqlive.app.holder.ItemHolder;
import com.veltenia.player.bqlive.dialog.gift.GiftDialog;

class SvgaGiftSendListener implements GiftDialog.GiftSendListener {
    
    SvgaGiftSendListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onSend(String url, int type) {
        // Both arguments are ignored. Every send posts a new ItemHolder tagged "SHOW_SVGA_GIFT".
        EventBus.getDefault().post(new ItemHolder(),"SHOW_SVGA_GIFT");
    }

    /**
     * Set once by the constructor, tying this listener to the chat fragment that created it.
     */
    final ChatFragment fragment;
}
