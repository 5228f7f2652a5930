/*
 * Read-only holder of two room lists, hot and recommended, each returned as stored without
 * copying.
 */
package com.veltenia.player.bqlive.app.data.entry.home;

import java.util.List;

/**
 * The recommend page: the hot rooms and the recommended rooms.
 */
public class RecommendListBean {

    private List<LiveItemBean> hot_list;
    private List<LiveItemBean> recommend_list;

    public List<LiveItemBean> getHot_list() {
        return hot_list;
    }

    public List<LiveItemBean> getRecommend_list() {
        return recommend_list;
    }
}
