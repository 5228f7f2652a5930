package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 直播列表视图层
 * </pre>
 */
public interface ClassifierView extends IView {

    void setAdapter(LiveListAdapter adapter);

    /**
     * Kept separate from setAdapter, so the list can be emptied without supplying an adapter.
     */
    void clearList();

    /**
     * The counterpart of clearList: rows came, so the list shows again.
     */
    void showList();
}
