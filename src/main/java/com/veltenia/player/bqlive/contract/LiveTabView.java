package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <pre>
 *     desc   : 直播标签视图层
 * </pre>
 */
public interface LiveTabView extends IView {
    /**
     * 显示标签
     */
    void showLiveTabs(LiveBaseBean<List<LiveTabBean>> data);
}
