package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.veltenia.player.bqlive.contract.LiveDetailsView;
import com.veltenia.tv.player.app.R;

import net.lucode.hackware.magicindicator.b.b_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class LivePlayIndicatorAdapter extends a_2 {
    final LivePresenter presenter;
    final String[] titles;

    LivePlayIndicatorAdapter(LivePresenter presenter, String[] titles) {
        this.presenter = presenter;
        this.titles = titles;
    }

    @Override
    public int a() {
        // The tab count comes from presenter.channels, not titles, so titles needs at least as
        // many entries or titles[index] throws.
        return presenter.channels.length;
    }

    @Override
    public c_2 a(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineWidth(b_2.a(context, 50.0));
        indicator.setLineHeight(b_2.a(context, 3.0));
        indicator.setRoundRadius(b_2.a(context, 2.0));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_orange));
        return indicator;
    }

    @Override
    public d_2 a(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.item_live_play_indicator_layout);
        TextView title = titleView.findViewById(R.id.live_play_tv_title);
        title.setText(titles[index]);
        titleView.setOnPagerTitleChangeListener(new IndicatorTitleListener(this, title, context));
        // Order matters here. replaceFragment treats the old selectedIndex as the page being
        // replaced, so selectedIndex may only be updated after that call.
        titleView.setOnClickListener(v -> {
            // 切换页面
            presenter.indicatorHelper.a(index);
            // fragment
            ((LiveDetailsView) presenter.d).replaceFragment(presenter.channels[index], presenter.channels[presenter.selectedIndex]);
            // 记录上一次的选择位置
            presenter.selectedIndex = index;
        });
        return titleView;
    }
}
