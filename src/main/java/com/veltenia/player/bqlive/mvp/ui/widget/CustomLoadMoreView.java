/*
 * Load-more footer for adapter lists: it names one layout and the three child views that the base
 * LoadMoreView switches between for the loading, failed and ended states.
 */
package com.veltenia.player.bqlive.mvp.ui.widget;

import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Load-more footer of the paged lists, from view_load_more: a loading row, a failed row (tap to
 * retry) and an end row.
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids returned below must all exist inside this layout, since the base class
        // finds each view by them.
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        // Shown while the next page is loading; the base class hides the other two views.
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        // Shown after a failed load; the other two state views are hidden.
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        // Shown once no more pages are left to load.
        return R.id.load_more_load_end_view;
    }
}
