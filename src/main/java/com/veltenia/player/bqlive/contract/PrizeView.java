/*
 * Prize view: it exposes its refresh layout and status view, takes a PrizeRecordAdapter, and shows
 * one prize's details or an error.
 */
package com.veltenia.player.bqlive.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.mvp.ui.adapter.PrizeRecordAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 中奖模块视图层
 * </pre>
 */
public interface PrizeView extends IView {

    SwipeRefreshLayout getRefreshLayout();

    void setAdapter(PrizeRecordAdapter adapter);

    /**
     * Scrolls the list to the given adapter position.
     */
    void scrollToPosition(int position);

    MultipleStatusView getStatusView();

    void showPrizeDetails(PrizeDetailsBean data);

    /**
     * Takes a messageId string instead of the message text.
     */
    void showPrizeError(String messageId);

    /**
     * Opens a prize's details using its id string.
     */
    void openPrizeDetails(String prizeId);
}
