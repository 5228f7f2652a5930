/*
 * Swaps styled danmaku text for an image-and-text span: prepareDrawing hands each item with
 * Spanned text to a new DrawableLoadThread, which shares the drawable cached here and calls
 * buildImageSpanText and the source view.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class DanmakuImageSpanRenderer extends BaseCacheStuffer.Proxy {
    IDanmakuView source;

    public DanmakuImageSpanRenderer(IDanmakuView source) {
        this.source=source;
    }
    Drawable drawable;
    @Override
    public void releaseResource(BaseDanmaku item) {

    }
    @Override
    public void prepareDrawing(BaseDanmaku item, boolean fromWorkerThread) {
        // Plain-string items are left untouched and start no thread.
        if (item.text instanceof Spanned) {
            new DrawableLoadThread(this,item).start();
        }
    }
    SpannableStringBuilder buildImageSpanText(Drawable drawable) {
        // The image span replaces the six placeholder characters with the drawable, and the
        // background span covers the image and the appended label alike.
        SpannableStringBuilder text = new SpannableStringBuilder("bitmap");
        ImageSpan span = new ImageSpan(drawable);
        text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append("图文混排");
        BackgroundColorSpan backSpan = new BackgroundColorSpan(Color.parseColor("#8A2233B1"));
        text.setSpan(backSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }

}
