/*
 * Live details view: it shows the details and the follow result, exposes its AppCompatActivity,
 * and replaces one Fragmentation fragment with another.
 */
package com.veltenia.player.bqlive.contract;

import android.support.v7.app.AppCompatActivity;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;
import com.jess.arms.mvp.IView;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * <pre>
 *     desc   : 直播详情视图层
 * </pre>
 */
public interface LiveDetailsView extends IView {

    /**
     * The loading flag comes in the same call as the data.
     */
    void showLiveDetails(LiveBaseBean<LiveDetailsBean> data, boolean loading);

    void showAttention(LiveBaseBean<AttentionLiveBean> data);

    AppCompatActivity getActivity();

    /**
     * Takes the current fragment and the fragment that goes in its place.
     */
    void replaceFragment(ISupportFragment from, ISupportFragment to);
}
