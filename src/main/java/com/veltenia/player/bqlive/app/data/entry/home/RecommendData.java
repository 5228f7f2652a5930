/*
 * Section row for the recommend list: the first constructor makes a header with the given title,
 * and the second wraps one LiveItemBean.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the recommend list: a section header ("热门", "推荐") or one live room.
 */
public class RecommendData extends SectionEntity<LiveItemBean> {

    public RecommendData(boolean isHeader, String header, boolean isMore, String more) {
        super(isHeader, header);
    }

    public RecommendData(LiveItemBean liveItemBean) {
        super(liveItemBean);
    }
}
