/*
 * Colors a single pager title: the text turns color_333333 when its tab is selected and
 * color_999999 when it is deselected, and the enter and leave progress callbacks do nothing.
 * LivePlayIndicatorAdapter gives each title view its own instance, holding that text view and the
 * context used to look up the colors.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.veltenia.tv.player.app.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class IndicatorTitleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {

    final LivePlayIndicatorAdapter adapter;
    final TextView titleView;
    final Context context;

    IndicatorTitleListener(LivePlayIndicatorAdapter adapter, TextView titleView, Context context) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.context = context;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
    }
}
