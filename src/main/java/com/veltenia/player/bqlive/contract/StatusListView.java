/*
 * Live list view with a status view: it takes a LiveRecommendAdapter and exposes its
 * MultipleStatusView and its Activity.
 */
package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.veltenia.player.bqlive.mvp.ui.adapter.LiveRecommendAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 直播视图层
 * </pre>
 */
public interface StatusListView extends IView {

    MultipleStatusView getStatusView();

    void setAdapter(LiveRecommendAdapter adapter);

    Activity getActivity();
}
