// Stand-in for GSYVideoPlayer's GSYRenderView (library not served; nothing is rendered): the surface view added to the player's surface container.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GSYRenderView {
    /**
     * Plain View in this stub; GSYRenderView wraps a texture, surface or GL view.
     */
    private final View showView;

    public GSYRenderView(Context context) {
        showView = new View(context);
    }

    public void addView(ViewGroup container) {
        container.removeView(showView);
        container.addView(showView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRotation(float rotation) {
        showView.setRotation(rotation);
    }

    public void requestLayout() {
        showView.requestLayout();
    }
}
