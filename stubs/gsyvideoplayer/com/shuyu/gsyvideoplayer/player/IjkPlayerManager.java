// Stand-in for GSYVideoPlayer's IjkPlayerManager (library not served; nothing is decoded): the log level is not used.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    public static void setLogLevel(int level) {
    }
}
