/*
 * Live list view: it takes a LiveListAdapter and gets item lists without the LiveBaseBean wrapper.
 */
package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <pre>
 *     desc   : 直播列表视图层
 * </pre>
 */
public interface LiveItemView extends IView {

    void setAdapter(LiveListAdapter adapter);

    /**
     * Gets the bare list rather than the wrapped response.
     */
    void showLiveItems(List<LiveItemBean> data);

    Activity getActivity();
}
