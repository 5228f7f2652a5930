/*
 * Loads an icon on a background thread for one danmaku item and caches it on the renderer so later
 * items skip the download. It then replaces the item's text with an image span and asks the
 * danmaku view to redraw it.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class DrawableLoadThread extends Thread {
     final DanmakuImageSpanRenderer renderer;
    final BaseDanmaku item;
    DrawableLoadThread(DanmakuImageSpanRenderer renderer,BaseDanmaku item){
         this.renderer=renderer;
         this.item=item;
    }
    @Override
    public void run() {
        InputStream is = null;
        Drawable drawable = renderer.drawable;
        // If the download fails, the cache stays null and the item keeps its text, so the next
        // item retries.
        if (drawable == null) {
            try {
                is = new URL("http://www.bilibili.com/favicon.ico").openConnection().getInputStream();
                drawable = BitmapDrawable.createFromStream(is, "bitmap");
                renderer.drawable = drawable;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

        if (drawable != null) {
            // Bounds must be set before the image span can draw, and here the icon is fixed at 100
            // by 100.
            drawable.setBounds(0, 0, 100, 100);
            SpannableStringBuilder spannable = renderer.buildImageSpanText(drawable);
            item.text = spannable;
            if (renderer.source != null) {
                renderer.source.invalidateDanmaku(item, false);
            }
        }

    }
}
