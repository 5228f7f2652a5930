// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (library not served; danmaku are not drawn): the renderer for spanned text.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
