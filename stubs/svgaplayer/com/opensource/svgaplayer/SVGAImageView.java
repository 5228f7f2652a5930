// Stand-in for SVGAPlayer's SVGAImageView (library not served; animations are not drawn): an ImageView that takes a video item; nothing plays.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The item is dropped, unlike the library, which shows it.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
    }

    public void startAnimation() {
    }
}
