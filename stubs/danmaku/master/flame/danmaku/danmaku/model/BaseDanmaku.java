// Stand-in for DanmakuFlameMaster's BaseDanmaku (library not served): one danmaku item with the fields the player sets.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int textColor;
    public float textSize = -1;
    public int padding = 0;
    public byte priority = 0;
    public boolean isLive;

    public BaseDanmaku(int type) {
    }

    /**
     * Ignores time, unlike the library's, which stores it.
     */
    public void setTime(long time) {
    }
}
