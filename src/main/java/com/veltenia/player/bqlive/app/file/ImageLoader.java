/*
 * One static helper that hands an image URL to Glide for display in a view.
 */
package com.veltenia.player.bqlive.app.file;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /**
     * Loads the image at url into the view with Glide. A null url leaves the view cleared.
     */
    public static void loadImage(ImageView imageView, String url) {
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
