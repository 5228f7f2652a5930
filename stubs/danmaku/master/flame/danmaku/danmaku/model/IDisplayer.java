// Stand-in for DanmakuFlameMaster's IDisplayer (library not served): the screen the danmaku are shown on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();
}
