/*
 * Builds LivePresenter's tab strip: one title per channel and an orange underline of fixed width.
 * Clicking a title moves the indicator and asks the view to swap from the previously selected
 * channel's fragment to the clicked one. It then records the clicked index in
 * presenter.selectedIndex, which the next click swaps away from.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.veltenia.tv.player.app.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class LivePlayIndicatorAdapter extends CommonNavigatorAdapter {
    final LivePresenter presenter;
    final String[] titles;

    LivePlayIndicatorAdapter(LivePresenter presenter, String[] titles) {
        this.presenter = presenter;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from presenter.channels, not titles, so titles needs at least as many
        // entries or getTitleView goes out of bounds.
        return presenter.channels.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY takes the line width as given: 50dp wide, 3dp tall, with 2dp rounded
        // corners.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 50.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_orange));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.item_live_play_indicator_layout);
        TextView title = titleView.findViewById(R.id.live_play_tv_title);
        title.setText(titles[index]);
        titleView.setOnPagerTitleChangeListener(new IndicatorTitleListener(this, title, context));
        titleView.setOnClickListener(v -> {
            // 切换页面
            presenter.indicatorHelper.handlePageSelected(index);
            // fragment
            presenter.mRootView.replaceFragment(presenter.channels[index], presenter.channels[presenter.selectedIndex]);
            // 记录上一次的选择位置
            presenter.selectedIndex = index;
        });
        return titleView;
    }
}
