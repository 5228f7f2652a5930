/*
 * Parse callback for SvgaGiftDialog: on success it hands the entity to the dialog's SVGA view and
 * starts playback, and on error it does nothing.
 */
package com.veltenia.player.bqlive.dialog.gift;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final SvgaGiftDialog owner;

    SvgaParseCallback(SvgaGiftDialog ref) {
        owner = ref;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        owner.svgaView.setVideoItem(svgaVideoEntity);
        owner.svgaView.startAnimation();
    }
}
