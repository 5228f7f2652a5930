/*
 * Binds MainActionBean items to a sectioned list. Header items show a group name and other items
 * show an activity title. The base class chooses between convertHead and convert for each item.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Activity list of the action tab: one header per group, then the group's activities.
 */
public class MainActionAdapter extends BaseSectionQuickAdapter<MainActionBean, BaseViewHolder> {

    public MainActionAdapter(int layoutResId, int sectionHeadResId, @Nullable List<MainActionBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MainActionBean item) {
        // Only header is read for a header row, so its activity object may be absent.
        helper.setText(R.id.tv_action_head, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainActionBean item) {
        // A row without its activity shows an empty title.
        helper.setText(R.id.tv_action_title, item.t == null ? "" : item.t.getTitle());
    }
}
