package com.veltenia.player.bqlive.contract;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;

import com.veltenia.player.bqlive.mvp.ui.adapter.AttentionListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 关注模块视图层
 * </pre>
 */
public interface AttentionView extends IView {

    /**
     * Scrolls the list to the given adapter position. The other methods expose widgets so loading
     * state can be controlled from outside.
     */
    void scrollToPosition(int position);

    SwipeRefreshLayout getRefreshLayout();

    void setAdapter(AttentionListAdapter adapter);

    MultipleStatusView getStatusView();

    Activity getHostActivity();
}
