// Stand-in for GSYVideoPlayer's IjkPlayerManager (library not served; nothing is decoded): keeps the log level.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
