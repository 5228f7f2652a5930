// Stand-in for DanmakuFlameMaster's DanmakuFactory (library not served): creates danmaku items; only right-to-left scrolling items (type 1) are known.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        if (type == BaseDanmaku.TYPE_SCROLL_RL) {
            return new BaseDanmaku(type);
        }
        return null;
    }
}
