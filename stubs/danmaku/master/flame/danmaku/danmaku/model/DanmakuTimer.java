// Stand-in for DanmakuFlameMaster's DanmakuTimer (library not served): the danmaku clock in milliseconds.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
