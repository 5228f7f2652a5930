// Stand-in for DanmakuFlameMaster's DanmakuView (library not served; danmaku are not drawn as scrolling bitmaps): keeps the items it is given, runs the danmaku clock and shows the latest items' text.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends TextView implements IDanmakuView {
    private static final int DEFAULT_LINES = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> items = new ArrayList<>();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean visible = true;
    private long baseTime;
    private long resumedAt;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.TOP | Gravity.START);
        setTextColor(Color.WHITE);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        final float density = getResources().getDisplayMetrics().density;
        parser.setDisplayer(new IDisplayer() {
            @Override
            public float getDensity() {
                return density;
            }
        });
        // Parses on the calling thread, while the library's view parses on its drawing thread.
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            items.addAll(parsed.getCollection());
        }
        prepared = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                refresh();
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        baseTime = 0;
        resumedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        if (!paused) {
            baseTime = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (paused) {
            paused = false;
            resumedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void seekTo(Long ms) {
        baseTime = ms;
        resumedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        if (paused) {
            return baseTime;
        }
        return baseTime + SystemClock.uptimeMillis() - resumedAt;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        synchronized (items) {
            items.add(item);
        }
        if (config != null && config.getCacheStufferProxy() != null) {
            config.getCacheStufferProxy().prepareDrawing(item, false);
        }
        postRefresh();
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        // remeasure is ignored in this stub; the whole text is redrawn instead of the one item.
        postRefresh();
    }

    @Override
    public void release() {
        prepared = false;
        started = false;
        paused = false;
        synchronized (items) {
            items.clear();
        }
        postRefresh();
    }

    @Override
    public void show() {
        visible = true;
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        visible = false;
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean isShown() {
        // Returns only the show and hide flag, while the library's view also requires the view
        // itself to be shown.
        return visible;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    private void postRefresh() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    /** Shows the text of the latest items, one a line, as many lines as the context allows. */
    private void refresh() {
        int lines = DEFAULT_LINES;
        if (config != null && config.getMaximumLines().get(BaseDanmaku.TYPE_SCROLL_RL) != null) {
            lines = config.getMaximumLines().get(BaseDanmaku.TYPE_SCROLL_RL);
        }
        StringBuilder text = new StringBuilder();
        synchronized (items) {
            // Items never leave by time in this stub, unlike the library, where each scrolls off
            // after its duration; only the newest lines count.
            for (int i = Math.max(0, items.size() - lines); i < items.size(); i++) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(items.get(i).text);
            }
        }
        setText(text);
    }
}
