// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (library not served; danmaku are not drawn): the renderer type and its Proxy, told about each item before it is shown.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public static abstract class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }
}
