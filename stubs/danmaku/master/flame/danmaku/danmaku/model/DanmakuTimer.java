// Stand-in for DanmakuFlameMaster's DanmakuTimer (library not served): the danmaku clock, as the callback's parameter type.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
