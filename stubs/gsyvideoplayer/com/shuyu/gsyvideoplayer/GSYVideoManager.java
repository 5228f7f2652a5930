// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served; nothing is decoded): knows the player whose media is current and the full-window player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * Returns the player itself in this stub; GSYVideoManager types its listener as a
     * GSYMediaPlayerListener.
     */
    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    /** Ends the current media: its player is told it completed. */
    public void releaseMediaPlayer() {
        GSYBaseVideoPlayer current = listener;
        listener = null;
        if (current != null) {
            current.onCompletion();
        }
    }

    /** Leaves the full-window player of the context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context);
    }
}
